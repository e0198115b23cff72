/*
 * Declares the typed binding for the item_old_orders_empty layout, which exposes no views, only a
 * bindable EmptyVM slot and static factories. Every inflate overload ends in
 * DataBindingUtil.inflate with that layout id, and the bind overloads go through
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent(),
 * and each result is cast to this type.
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

public abstract class ItemOldOrdersEmptyBinding extends ViewDataBinding {
  /**
   * Returned as is by getViewModel; it stays null until the concrete binding's setViewModel runs.
   */
  @Bindable
  protected EmptyVM mViewModel;

  /**
   * No view fields are passed because the layout's only bound text view is held privately by the
   * concrete binding.
   */
  protected ItemOldOrdersEmptyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EmptyVM viewModel);

  @Nullable
  public EmptyVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the root only supplies layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static ItemOldOrdersEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOldOrdersEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemOldOrdersEmptyBinding)DataBindingUtil.inflate(inflater, R.layout.item_old_orders_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOldOrdersEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOldOrdersEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ItemOldOrdersEmptyBinding)DataBindingUtil.inflate(inflater, R.layout.item_old_orders_empty, null, false, component);
  }

  public static ItemOldOrdersEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_old_orders_empty layout; the cast assumes the binding
   * found for it is of this type.
   */
  public static ItemOldOrdersEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ItemOldOrdersEmptyBinding)bind(component, view, R.layout.item_old_orders_empty);
  }
}
