/*
 * Declares the typed binding for the item_express_cinema_infos layout: two text views for a
 * theater's address and name, plus a nullable ExpressTheaterInfosVM. The inflate and bind
 * overloads all resolve R.layout.item_express_cinema_infos through DataBindingUtil and return a
 * concrete subclass. That subclass implements setViewModel to fill both text views from the model.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.listing.express.ExpressTheaterInfosVM;

public abstract class ItemExpressCinemaInfosBinding extends ViewDataBinding {
  /**
   * Shows the theater address text the subclass reads from the view model; the text is null when
   * there is no model.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView name;

  /**
   * Null until setViewModel runs; getViewModel returns this same reference.
   */
  @Bindable
  protected ExpressTheaterInfosVM mViewModel;

  /**
   * The two views are received in the order address, name, which need not match their index order
   * in the layout.
   */
  protected ItemExpressCinemaInfosBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.name = name;
  }

  public abstract void setViewModel(@Nullable ExpressTheaterInfosVM viewModel);

  @Nullable
  public ExpressTheaterInfosVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemExpressCinemaInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExpressCinemaInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Uses the given component for binding adapters; a null component is passed through as-is.
    return DataBindingUtil.<ItemExpressCinemaInfosBinding>inflate(inflater, R.layout.item_express_cinema_infos, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpressCinemaInfosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExpressCinemaInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemExpressCinemaInfosBinding>inflate(inflater, R.layout.item_express_cinema_infos, null, false, component);
  }

  public static ItemExpressCinemaInfosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemExpressCinemaInfosBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an item_express_cinema_infos layout; the base result is cast to
    // this type.
    return (ItemExpressCinemaInfosBinding)bind(component, view, R.layout.item_express_cinema_infos);
  }
}
