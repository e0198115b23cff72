/*
 * Declares the typed binding for the item_events_empty layout, which exposes no child views and
 * has only a nullable EmptyVM slot. The inflate and bind overloads go through DataBindingUtil with
 * R.layout.item_events_empty and return a concrete subclass. That subclass implements
 * setViewModel.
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

public abstract class ItemEventsEmptyBinding extends ViewDataBinding {
  /**
   * Holds the model set through setViewModel; getViewModel returns it unchanged, including null.
   */
  @Bindable
  protected EmptyVM mViewModel;

  protected ItemEventsEmptyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // No view references are passed up, because this layout has no bound child views.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EmptyVM viewModel);

  @Nullable
  public EmptyVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemEventsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEventsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The parent is used for layout parameters; with attachToRoot true the inflated root is also
    // added to it.
    return DataBindingUtil.<ItemEventsEmptyBinding>inflate(inflater, R.layout.item_events_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEventsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return DataBindingUtil.<ItemEventsEmptyBinding>inflate(inflater, R.layout.item_events_empty, null, false, component);
  }

  public static ItemEventsEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEventsEmptyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects the root view of an item_events_empty layout and casts the base result to this type.
    return (ItemEventsEmptyBinding)bind(component, view, R.layout.item_events_empty);
  }
}
