/*
 * Declares the binding for the item_old_order layout: an image and two FontTextView fields (title
 * and subtitle) plus a bindable OldOrderVM. Static inflate and bind overloads create the concrete
 * binding through DataBindingUtil, with a given or default DataBindingComponent. setViewModel is
 * left to the concrete subclass, which stores mViewModel.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.listing.myorders.OldOrderVM;
import com.gardenor.util.view.font.FontTextView;

public abstract class ItemOldOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final FontTextView subtitle;

  @NonNull
  public final FontTextView title;

  /**
   * Protected so the concrete setViewModel can store it. getViewModel only returns it.
   */
  @Bindable
  protected OldOrderVM mViewModel;

  protected ItemOldOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView image, FontTextView subtitle, FontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable OldOrderVM viewModel);

  @Nullable
  public OldOrderVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOldOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. With attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOldOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemOldOrderBinding)DataBindingUtil.inflate(inflater, R.layout.item_old_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOldOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOldOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and not attached, so the caller adds the root view.
    return (ItemOldOrderBinding)DataBindingUtil.inflate(inflater, R.layout.item_old_order, null, false, component);
  }

  public static ItemOldOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOldOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Maps an existing item_old_order view instead of inflating a new one.
    return (ItemOldOrderBinding)bind(component, view, R.layout.item_old_order);
  }
}
