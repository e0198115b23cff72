/*
 * Declares the binding for the item_movie_showtimes layout. It exposes guideline3,
 * schedulesContainer and the two separator images, plus a bindable WithShowtimesHorizontalMovieVM.
 * The static inflate and bind overloads create the concrete binding through DataBindingUtil, with
 * a given DataBindingComponent or the default one. The concrete subclass writes mViewModel and
 * fills schedulesContainer.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.listing.movie.WithShowtimesHorizontalMovieVM;

public abstract class ItemMovieShowtimesBinding extends ViewDataBinding {
  /**
   * Found by id only, not written by any binding expression here.
   */
  @NonNull
  public final Guideline guideline3;

  /**
   * The container whose children are set from the view model's schedules.
   */
  @NonNull
  public final LinearLayout schedulesContainer;

  @NonNull
  public final AppCompatImageView separatorBlack;

  @NonNull
  public final AppCompatImageView separatorCellColor;

  /**
   * Protected so the concrete setViewModel can store it. getViewModel only returns it.
   */
  @Bindable
  protected WithShowtimesHorizontalMovieVM mViewModel;

  protected ItemMovieShowtimesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline3, LinearLayout schedulesContainer, AppCompatImageView separatorBlack,
      AppCompatImageView separatorCellColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline3 = guideline3;
    this.schedulesContainer = schedulesContainer;
    this.separatorBlack = separatorBlack;
    this.separatorCellColor = separatorCellColor;
  }

  public abstract void setViewModel(@Nullable WithShowtimesHorizontalMovieVM viewModel);

  @Nullable
  public WithShowtimesHorizontalMovieVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMovieShowtimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMovieShowtimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemMovieShowtimesBinding)DataBindingUtil.inflate(inflater, R.layout.item_movie_showtimes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMovieShowtimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMovieShowtimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and not attached, so the caller places the returned root.
    return (ItemMovieShowtimesBinding)DataBindingUtil.inflate(inflater, R.layout.item_movie_showtimes, null, false, component);
  }

  public static ItemMovieShowtimesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMovieShowtimesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Maps an already-inflated item_movie_showtimes view instead of inflating.
    return (ItemMovieShowtimesBinding)bind(component, view, R.layout.item_movie_showtimes);
  }
}
