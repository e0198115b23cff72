/*
 * Declares the binding for the no_result_with_filters layout, which has no public view handles and
 * holds only an EmptyVM variable. Its inflate and bind overloads all go through DataBindingUtil
 * with that layout id, using the default DataBindingComponent when none is given.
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
import com.gardenor.ccgsocle.mvvm.listing.empty.EmptyVM;

public abstract class NoResultWithFiltersBinding extends ViewDataBinding {
  /**
   * Holds the value given to the subclass's setViewModel; returned by getViewModel and may be
   * null.
   */
  @Bindable
  protected EmptyVM mViewModel;

  protected NoResultWithFiltersBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EmptyVM viewModel);

  @Nullable
  public EmptyVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NoResultWithFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoResultWithFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is also added to root, which supplies its layout
    // parameters.
    return DataBindingUtil.<NoResultWithFiltersBinding>inflate(inflater, R.layout.no_result_with_filters, root, attachToRoot, component);
  }

  @NonNull
  public static NoResultWithFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoResultWithFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached and with no parent.
    return DataBindingUtil.<NoResultWithFiltersBinding>inflate(inflater, R.layout.no_result_with_filters, null, false, component);
  }

  public static NoResultWithFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NoResultWithFiltersBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from no_result_with_filters for the cast to this type to hold.
    return (NoResultWithFiltersBinding)bind(component, view, R.layout.no_result_with_filters);
  }
}
