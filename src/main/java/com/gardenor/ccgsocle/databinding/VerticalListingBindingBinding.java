/*
 * Declares the binding for the vertical_listing_binding layout. It exposes the list, the progress
 * bar and the error view, and holds an EmptyVM variable. Every inflate and bind overload passes
 * that layout id to DataBindingUtil and uses the default DataBindingComponent when none is given.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.listing.empty.EmptyVM;
import com.gardenor.ccgsocle.views.base.ErrorView;
import com.gardenor.core.recycler.views.EasyRecyclerView;

public abstract class VerticalListingBindingBinding extends ViewDataBinding {
  /**
   * The list view. It is found by id and set only once, in the constructor.
   */
  @NonNull
  public final EasyRecyclerView easyList;

  /**
   * Progress bar found by id in the same layout.
   */
  @NonNull
  public final ProgressBar easyProgressBar;

  /**
   * Error view found by id in the same layout.
   */
  @NonNull
  public final ErrorView recyclerErrorView;

  @Bindable
  protected EmptyVM mViewModel;

  /**
   * The three views are stored as given, and _localFieldCount goes to ViewDataBinding as the
   * number of observable slots.
   */
  protected VerticalListingBindingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EasyRecyclerView easyList, ProgressBar easyProgressBar,
      ErrorView recyclerErrorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.easyList = easyList;
    this.easyProgressBar = easyProgressBar;
    this.recyclerErrorView = recyclerErrorView;
  }

  public abstract void setViewModel(@Nullable EmptyVM viewModel);

  @Nullable
  public EmptyVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VerticalListingBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerticalListingBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // root supplies layout parameters, and with attachToRoot true the inflated view is also added
    // to it.
    return DataBindingUtil.<VerticalListingBindingBinding>inflate(inflater, R.layout.vertical_listing_binding, root, attachToRoot, component);
  }

  @NonNull
  public static VerticalListingBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerticalListingBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching.
    return DataBindingUtil.<VerticalListingBindingBinding>inflate(inflater, R.layout.vertical_listing_binding, null, false, component);
  }

  public static VerticalListingBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VerticalListingBindingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Casts the binding found for view, so the view must come from vertical_listing_binding.
    return (VerticalListingBindingBinding)bind(component, view, R.layout.vertical_listing_binding);
  }
}
