/*
 * Binding for the empty state item of current tickets. It holds no view references, only an
 * EmptyVM, and offers static factories that create or attach R.layout.item_current_tickets_empty.
 * The object returned is a concrete subclass that implements setViewModel.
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

public abstract class ItemCurrentTicketsEmptyBinding extends ViewDataBinding {
  @Bindable
  protected EmptyVM mViewModel;

  /**
   * No views are passed because the layout exposes none; the count sets the observable slots the
   * base class reserves.
   */
  protected ItemCurrentTicketsEmptyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and request a rebind.
   */
  public abstract void setViewModel(@Nullable EmptyVM viewModel);

  @Nullable
  public EmptyVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component set on DataBindingUtil, which is null when none was configured.
   */
  @NonNull
  public static ItemCurrentTicketsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCurrentTicketsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemCurrentTicketsEmptyBinding)DataBindingUtil.inflate(inflater, R.layout.item_current_tickets_empty, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the layout gets no params from a container.
   */
  @NonNull
  public static ItemCurrentTicketsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCurrentTicketsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ItemCurrentTicketsEmptyBinding)DataBindingUtil.inflate(inflater, R.layout.item_current_tickets_empty, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_current_tickets_empty layout.
   */
  public static ItemCurrentTicketsEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCurrentTicketsEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ItemCurrentTicketsEmptyBinding)bind(component, view, R.layout.item_current_tickets_empty);
  }
}
