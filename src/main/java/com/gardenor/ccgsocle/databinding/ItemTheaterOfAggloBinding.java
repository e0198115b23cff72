/*
 * Base binding type for the item_theater_of_agglo layout. It holds the checkmark ImageView, the
 * locality FontTextView and the TheaterOfAggloVM shown in them. Its static inflate and bind
 * overloads all end in DataBindingUtil with that layout resource, and subclasses implement
 * setViewModel and pass the located views into the constructor.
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
import com.gardenor.ccgsocle.mvvm.listing.selector.TheaterOfAggloVM;
import com.gardenor.util.view.font.FontTextView;

public abstract class ItemTheaterOfAggloBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final FontTextView localityName;

  @Bindable
  protected TheaterOfAggloVM mViewModel;

  protected ItemTheaterOfAggloBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView check, FontTextView localityName) {
    // _localFieldCount tells the base class how many observed-object slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.localityName = localityName;
  }

  public abstract void setViewModel(@Nullable TheaterOfAggloVM viewModel);

  @Nullable
  public TheaterOfAggloVM getViewModel() {
    // Returns whatever setViewModel last stored, which may be null.
    return mViewModel;
  }

  @NonNull
  public static ItemTheaterOfAggloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterOfAggloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // view isn't added to it.
    return DataBindingUtil.<ItemTheaterOfAggloBinding>inflate(inflater, R.layout.item_theater_of_agglo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTheaterOfAggloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterOfAggloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent to supply layout parameters.
    return DataBindingUtil.<ItemTheaterOfAggloBinding>inflate(inflater, R.layout.item_theater_of_agglo, null, false, component);
  }

  public static ItemTheaterOfAggloBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTheaterOfAggloBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an item_theater_of_agglo layout for this cast to hold.
    return (ItemTheaterOfAggloBinding)bind(component, view, R.layout.item_theater_of_agglo);
  }
}
