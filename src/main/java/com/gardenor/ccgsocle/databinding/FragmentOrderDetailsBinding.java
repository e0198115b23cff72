/*
 * Exposes the views of the fragment_order_details layout as final fields and holds an
 * OrderDetailsFragmentVM for binding. The fields cover the barcode and poster images, the order
 * text fields and the cancel button. Each static inflate or bind overload without a component
 * supplies DataBindingUtil's default component and forwards to the overload that takes one. That
 * overload inflates or binds this layout through DataBindingUtil. A concrete subclass implements
 * setViewModel, and getViewModel returns the stored model.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.OrderDetailsFragmentVM;
import com.gardenor.ccgsocle.views.base.RoundedButton;
import com.gardenor.util.view.font.FontTextView;

/**
 * The twelve view references are fixed in the constructor, so callers reach views directly through
 * these fields without looking them up by id.
 */
public abstract class FragmentOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barcode;

  @NonNull
  public final RoundedButton cancelOrderButton;

  @NonNull
  public final FontTextView date;

  @NonNull
  public final FontTextView glassesCount;

  @NonNull
  public final FontTextView hour;

  @NonNull
  public final LinearLayout layoutMovieTicketInfo;

  @NonNull
  public final ImageView moviePoster;

  @NonNull
  public final FontTextView movieTitle;

  @NonNull
  public final FontTextView numberOfPlaces;

  @NonNull
  public final FontTextView ratesToJustify;

  @NonNull
  public final TextView textNotCancellable;

  @NonNull
  public final FontTextView theater;

  @Bindable
  protected OrderDetailsFragmentVM mViewModel;

  /**
   * _localFieldCount sets how many observable sources the base class can track for this binding.
   */
  protected FragmentOrderDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView barcode, RoundedButton cancelOrderButton, FontTextView date,
      FontTextView glassesCount, FontTextView hour, LinearLayout layoutMovieTicketInfo,
      ImageView moviePoster, FontTextView movieTitle, FontTextView numberOfPlaces,
      FontTextView ratesToJustify, TextView textNotCancellable, FontTextView theater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcode = barcode;
    this.cancelOrderButton = cancelOrderButton;
    this.date = date;
    this.glassesCount = glassesCount;
    this.hour = hour;
    this.layoutMovieTicketInfo = layoutMovieTicketInfo;
    this.moviePoster = moviePoster;
    this.movieTitle = movieTitle;
    this.numberOfPlaces = numberOfPlaces;
    this.ratesToJustify = ratesToJustify;
    this.textNotCancellable = textNotCancellable;
    this.theater = theater;
  }

  /**
   * Null is accepted as the view model.
   */
  public abstract void setViewModel(@Nullable OrderDetailsFragmentVM viewModel);

  @Nullable
  public OrderDetailsFragmentVM getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root. root may be null.
    return DataBindingUtil.<FragmentOrderDetailsBinding>inflate(inflater, R.layout.fragment_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view to
    // a hierarchy.
    return DataBindingUtil.<FragmentOrderDetailsBinding>inflate(inflater, R.layout.fragment_order_details, null, false, component);
  }

  public static FragmentOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOrderDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on view being the root of a fragment_order_details layout.
    return (FragmentOrderDetailsBinding)bind(component, view, R.layout.fragment_order_details);
  }
}
