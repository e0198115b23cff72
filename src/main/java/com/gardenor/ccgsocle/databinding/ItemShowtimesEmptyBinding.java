/*
 * Declares the typed binding for the item_showtimes_empty layout, which exposes no views, only a
 * bindable EmptyVM slot and static factories. The inflate overloads go through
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

public abstract class ItemShowtimesEmptyBinding extends ViewDataBinding {
  /**
   * Returned as is by getViewModel; null until a view model is set.
   */
  @Bindable
  protected EmptyVM mViewModel;

  protected ItemShowtimesEmptyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EmptyVM viewModel);

  @Nullable
  public EmptyVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemShowtimesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShowtimesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemShowtimesEmptyBinding)DataBindingUtil.inflate(inflater, R.layout.item_showtimes_empty, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added.
   */
  @NonNull
  public static ItemShowtimesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShowtimesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ItemShowtimesEmptyBinding)DataBindingUtil.inflate(inflater, R.layout.item_showtimes_empty, null, false, component);
  }

  public static ItemShowtimesEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_showtimes_empty layout; the cast assumes the binding
   * found for it is of this type.
   */
  public static ItemShowtimesEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ItemShowtimesEmptyBinding)bind(component, view, R.layout.item_showtimes_empty);
  }
}
