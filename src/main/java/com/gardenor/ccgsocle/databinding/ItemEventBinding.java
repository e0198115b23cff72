/*
 * Declares the typed view holder for the item_event layout: six public view references (a
 * background image and five styled text views) plus a nullable EventVM slot. The static inflate
 * and bind overloads all go through DataBindingUtil with R.layout.item_event, so they return a
 * concrete subclass with its views already located. Callers must then supply the view model
 * through the abstract setViewModel, which that subclass implements to fill the views.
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
import com.gardenor.ccgsocle.mvvm.listing.events.EventVM;
import com.gardenor.util.view.font.FontTextView;

public abstract class ItemEventBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final FontTextView eventDescription;

  @NonNull
  public final FontTextView eventSubtitle;

  @NonNull
  public final FontTextView eventTitle;

  @NonNull
  public final FontTextView theater;

  @NonNull
  public final FontTextView type;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel; stays null until a
   * view model is assigned.
   */
  @Bindable
  protected EventVM mViewModel;

  protected ItemEventBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage, FontTextView eventDescription, FontTextView eventSubtitle,
      FontTextView eventTitle, FontTextView theater, FontTextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.eventDescription = eventDescription;
    this.eventSubtitle = eventSubtitle;
    this.eventTitle = eventTitle;
    this.theater = theater;
    this.type = type;
  }

  /**
   * Implementations store the model and schedule a rebind; passing null is allowed and leaves
   * every bound view empty on the next rebind.
   */
  public abstract void setViewModel(@Nullable EventVM viewModel);

  @Nullable
  public EventVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, so any custom binding adapters
    // registered there also apply to this item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemEventBinding>inflate(inflater, R.layout.item_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters from a parent are not
   * applied; a list adapter usually uses the overload that takes the parent.
   */
  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemEventBinding>inflate(inflater, R.layout.item_event, null, false, component);
  }

  public static ItemEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEventBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The given view must be the root of an item_event layout; the result of the base bind is cast
    // to this type.
    return (ItemEventBinding)bind(component, view, R.layout.item_event);
  }
}
