/*
 * Declares the typed binding for the item_express_empty layout, which exposes no child views and
 * has only a nullable EmptyVM slot. The static inflate and bind overloads pass
 * R.layout.item_express_empty to DataBindingUtil and return a concrete subclass. That subclass
 * implements setViewModel.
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

public abstract class ItemExpressEmptyBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setViewModel; getViewModel returns it unchanged, or null
   * before the first assignment.
   */
  @Bindable
  protected EmptyVM mViewModel;

  protected ItemExpressEmptyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the root view and the local field count reach the base; no child view is referenced.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EmptyVM viewModel);

  @Nullable
  public EmptyVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemExpressEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExpressEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Passing attachToRoot true with a non-null root adds the inflated row to that parent
    // immediately.
    return DataBindingUtil.<ItemExpressEmptyBinding>inflate(inflater, R.layout.item_express_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpressEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExpressEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached and without a parent, so no parent layout parameters are applied to the
    // root.
    return DataBindingUtil.<ItemExpressEmptyBinding>inflate(inflater, R.layout.item_express_empty, null, false, component);
  }

  public static ItemExpressEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemExpressEmptyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view inflated from item_express_empty and casts the base result to this binding
    // type.
    return (ItemExpressEmptyBinding)bind(component, view, R.layout.item_express_empty);
  }
}
