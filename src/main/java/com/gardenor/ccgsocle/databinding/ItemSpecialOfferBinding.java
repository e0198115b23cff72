/*
 * Declares the views of the special-offer item layout (title, subtitle and description text views,
 * a rounded button and an image) and the SpecialOfferVM they show, plus static ways to get the
 * binding. The four inflate overloads all end in DataBindingUtil.inflate with item_special_offer,
 * and both bind overloads attach to a view already inflated from that layout. Each overload given
 * no component uses the default binding component. The subclass supplies setViewModel, which
 * stores the model in mViewModel.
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
import com.gardenor.ccgsocle.mvvm.listing.mytheater.SpecialOfferVM;
import com.gardenor.ccgsocle.views.base.RoundedButton;
import com.gardenor.util.view.font.FontTextView;

public abstract class ItemSpecialOfferBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView description;

  @NonNull
  public final RoundedButton discoverButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FontTextView subtitle;

  @NonNull
  public final FontTextView title;

  @Bindable
  protected SpecialOfferVM mViewModel;

  protected ItemSpecialOfferBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FontTextView description, RoundedButton discoverButton, ImageView image,
      FontTextView subtitle, FontTextView title) {
    // _localFieldCount is the number of observable slots the base class keeps listeners for; the
    // implementation passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.discoverButton = discoverButton;
    this.image = image;
    this.subtitle = subtitle;
    // The views arrive already found and are stored as public finals, so callers reach them
    // without looking them up.
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SpecialOfferVM viewModel);

  @Nullable
  public SpecialOfferVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root still supplies layout parameters, but the inflated view is not
    // added to it.
    return (ItemSpecialOfferBinding) DataBindingUtil.inflate(inflater, R.layout.item_special_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpecialOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent and does not attach, so the inflated root gets no layout parameters from a
    // parent.
    return (ItemSpecialOfferBinding) DataBindingUtil.inflate(inflater, R.layout.item_special_offer, null, false, component);
  }

  public static ItemSpecialOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSpecialOfferBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when view was inflated from item_special_offer.
    return (ItemSpecialOfferBinding)bind(component, view, R.layout.item_special_offer);
  }
}
