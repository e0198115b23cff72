/*
 * Holds the eleven views of one current order row, a poster image, six text labels, a checkbox and
 * three buttons, together with the CurrentOrderVM they show. Each static inflate overload ends in
 * DataBindingUtil.inflate with R.layout.item_current_order, and each bind overload wraps a row
 * view that already exists. The object returned is a concrete subclass that implements
 * setViewModel, fills the views and sends button clicks to the model. A row is created through a
 * factory, given a model, and then refreshed on rebind.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.listing.myorders.CurrentOrderVM;
import com.gardenor.ccgsocle.views.base.RoundedButton;
import com.gardenor.util.view.font.FontTextView;

public abstract class ItemCurrentOrderBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FontTextView date;

  @NonNull
  public final RoundedButton electronicPassButton;

  @NonNull
  public final FontTextView hour;

  @NonNull
  public final ImageView moviePoster;

  @NonNull
  public final FontTextView movieTitle;

  @NonNull
  public final FontTextView numberOfPlaces;

  @NonNull
  public final RoundedButton shareButton;

  /**
   * An ImageButton, unlike the two RoundedButton fields, so it needs its own type in the
   * constructor signature.
   */
  @NonNull
  public final ImageButton synchButton;

  @NonNull
  public final FontTextView theater;

  /**
   * Text label whose text and background are both driven by the model in the subclass.
   */
  @NonNull
  public final FontTextView timeRemainingSticker;

  @Bindable
  protected CurrentOrderVM mViewModel;

  /**
   * The views come in a fixed order that a subclass must match when it casts entries of its
   * bindings array. _localFieldCount sets how many observable slots the base class reserves.
   */
  protected ItemCurrentOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, FontTextView date, RoundedButton electronicPassButton, FontTextView hour,
      ImageView moviePoster, FontTextView movieTitle, FontTextView numberOfPlaces,
      RoundedButton shareButton, ImageButton synchButton, FontTextView theater,
      FontTextView timeRemainingSticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.date = date;
    this.electronicPassButton = electronicPassButton;
    this.hour = hour;
    this.moviePoster = moviePoster;
    this.movieTitle = movieTitle;
    this.numberOfPlaces = numberOfPlaces;
    this.shareButton = shareButton;
    this.synchButton = synchButton;
    this.theater = theater;
    this.timeRemainingSticker = timeRemainingSticker;
  }

  /**
   * Implementations register for the model's changes and request a rebind.
   */
  public abstract void setViewModel(@Nullable CurrentOrderVM viewModel);

  @Nullable
  public CurrentOrderVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component set on DataBindingUtil, which is null when none was configured.
   */
  @NonNull
  public static ItemCurrentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCurrentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemCurrentOrderBinding)DataBindingUtil.inflate(inflater, R.layout.item_current_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ItemCurrentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCurrentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ItemCurrentOrderBinding)DataBindingUtil.inflate(inflater, R.layout.item_current_order, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_current_order layout.
   */
  public static ItemCurrentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCurrentOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ItemCurrentOrderBinding)bind(component, view, R.layout.item_current_order);
  }
}
