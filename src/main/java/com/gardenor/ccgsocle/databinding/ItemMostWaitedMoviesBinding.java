/*
 * Declares the binding for the item_most_waited_movies layout: a
 * MostWaitedHorizontalListingContainerView field and a bindable MostWaitedMoviesVM. The static
 * inflate and bind factories build the concrete binding through DataBindingUtil, using either a
 * given DataBindingComponent or the default one. Subclasses set mViewModel in setViewModel and
 * push its movies into movieList.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.listing.tocome.MostWaitedMoviesVM;
import com.gardenor.ccgsocle.views.listing.tocome.MostWaitedHorizontalListingContainerView;

public abstract class ItemMostWaitedMoviesBinding extends ViewDataBinding {
  /**
   * The list container filled from the view model's most waited movies.
   */
  @NonNull
  public final MostWaitedHorizontalListingContainerView movieList;

  /**
   * Protected so the concrete binding's setViewModel can store it. getViewModel only returns it.
   */
  @Bindable
  protected MostWaitedMoviesVM mViewModel;

  protected ItemMostWaitedMoviesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MostWaitedHorizontalListingContainerView movieList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.movieList = movieList;
  }

  public abstract void setViewModel(@Nullable MostWaitedMoviesVM viewModel);

  @Nullable
  public MostWaitedMoviesVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMostWaitedMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMostWaitedMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because this layout is mapped to a binding of this type.
    return (ItemMostWaitedMoviesBinding)DataBindingUtil.inflate(inflater, R.layout.item_most_waited_movies, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMostWaitedMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMostWaitedMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (ItemMostWaitedMoviesBinding)DataBindingUtil.inflate(inflater, R.layout.item_most_waited_movies, null, false, component);
  }

  public static ItemMostWaitedMoviesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMostWaitedMoviesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an already-inflated view of item_most_waited_movies instead of inflating a new one.
    return (ItemMostWaitedMoviesBinding)bind(component, view, R.layout.item_most_waited_movies);
  }
}
