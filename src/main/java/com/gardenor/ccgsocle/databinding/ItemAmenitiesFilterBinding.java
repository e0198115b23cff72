/*
 * Typed entry point for the item_amenities_filter layout. It exposes two cancel buttons, a filter
 * RoundedButton, an icon ImageView and an untyped emptyView, and holds the bound
 * BaseAmenitiesFilterVM. The inflate and bind overloads all delegate to DataBindingUtil with that
 * layout id, falling back to the default component, and cast the result. The subclass implements
 * setViewModel to store the model and refresh the views.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.listing.ondisplay.BaseAmenitiesFilterVM;
import com.gardenor.ccgsocle.views.base.RoundedButton;

public abstract class ItemAmenitiesFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton cancelFiltersButton;

  @NonNull
  public final ImageButton cancelPremiumFiltersButton;

  /**
   * Typed as plain View; the subclass finds it by id and binds nothing to it.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final RoundedButton filterButton;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as BaseAmenitiesFilterVM, so any subclass of that model can be bound. It is null until
   * setViewModel runs.
   */
  @Bindable
  protected BaseAmenitiesFilterVM mViewModel;

  protected ItemAmenitiesFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageButton cancelFiltersButton, ImageButton cancelPremiumFiltersButton, View emptyView,
      RoundedButton filterButton, ImageView ivIcon) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelFiltersButton = cancelFiltersButton;
    this.cancelPremiumFiltersButton = cancelPremiumFiltersButton;
    this.emptyView = emptyView;
    this.filterButton = filterButton;
    this.ivIcon = ivIcon;
  }

  public abstract void setViewModel(@Nullable BaseAmenitiesFilterVM viewModel);

  @Nullable
  public BaseAmenitiesFilterVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAmenitiesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAmenitiesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil building the binding registered for
    // item_amenities_filter. With attachToRoot false, root only provides layout parameters.
    return (ItemAmenitiesFilterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_amenities_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAmenitiesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAmenitiesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attachment, so the caller must place binding.getRoot() into a container.
    return (ItemAmenitiesFilterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_amenities_filter, null, false, component);
  }

  public static ItemAmenitiesFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAmenitiesFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view that was already inflated from item_amenities_filter.
    return (ItemAmenitiesFilterBinding)bind(component, view, R.layout.item_amenities_filter);
  }
}
