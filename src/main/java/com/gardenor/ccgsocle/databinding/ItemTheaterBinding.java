/*
 * Declares the theater item binding: a check image, plus city and locality name text views from
 * the item_theater layout, together with the UniqueTheaterVM they show. Callers get an instance in
 * one of two ways: by inflating item_theater through an inflate overload, or by attaching to a
 * view already inflated from it with bind. Every path goes through DataBindingUtil and, when no
 * component is given, uses the default binding component. A subclass provides setViewModel.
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
import com.gardenor.ccgsocle.mvvm.listing.selector.UniqueTheaterVM;
import com.gardenor.util.view.font.FontTextView;

public abstract class ItemTheaterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final FontTextView cityName;

  @NonNull
  public final FontTextView localityName;

  /**
   * Read by getViewModel and assigned only by a subclass, since setViewModel is abstract here;
   * null until then.
   */
  @Bindable
  protected UniqueTheaterVM mViewModel;

  protected ItemTheaterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView check, FontTextView cityName, FontTextView localityName) {
    // The three views are passed in already found and kept as public finals, so callers reach them
    // without a lookup.
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.cityName = cityName;
    this.localityName = localityName;
  }

  public abstract void setViewModel(@Nullable UniqueTheaterVM viewModel);

  @Nullable
  public UniqueTheaterVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root still supplies layout parameters, but the view is not added
    // to it.
    return (ItemTheaterBinding) DataBindingUtil.inflate(inflater, R.layout.item_theater, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attaching, so the root view gets no parent layout parameters.
    return (ItemTheaterBinding) DataBindingUtil.inflate(inflater, R.layout.item_theater, null, false, component);
  }

  public static ItemTheaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTheaterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from item_theater.
    return (ItemTheaterBinding)bind(component, view, R.layout.item_theater);
  }
}
