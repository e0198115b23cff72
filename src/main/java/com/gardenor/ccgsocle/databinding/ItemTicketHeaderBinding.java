/*
 * Base binding type for the item_ticket_header layout. It exposes five FontTextViews (date, movie
 * title, number of places, summary title and theater) and the TicketHeaderVM behind them. The
 * static inflate and bind overloads all end in DataBindingUtil with that layout, with the shorter
 * forms passing the default DataBindingComponent. Subclasses provide setViewModel and pass the
 * located views into the constructor.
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
import com.gardenor.ccgsocle.mvvm.listing.myorders.TicketHeaderVM;
import com.gardenor.util.view.font.FontTextView;

public abstract class ItemTicketHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView date;

  @NonNull
  public final FontTextView movieTitle;

  @NonNull
  public final FontTextView numberOfPlaces;

  @NonNull
  public final FontTextView summaryTitle;

  @NonNull
  public final FontTextView theater;

  @Bindable
  protected TicketHeaderVM mViewModel;

  protected ItemTicketHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FontTextView date, FontTextView movieTitle,
      FontTextView numberOfPlaces, FontTextView summaryTitle, FontTextView theater) {
    // _localFieldCount is how many observed-object slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.movieTitle = movieTitle;
    this.numberOfPlaces = numberOfPlaces;
    this.summaryTitle = summaryTitle;
    this.theater = theater;
  }

  public abstract void setViewModel(@Nullable TicketHeaderVM viewModel);

  @Nullable
  public TicketHeaderVM getViewModel() {
    // Returns the stored view model, which may be null.
    return mViewModel;
  }

  @NonNull
  public static ItemTicketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTicketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false and a non-null root, root gives layout parameters only and the view
    // isn't added to it.
    return DataBindingUtil.<ItemTicketHeaderBinding>inflate(inflater, R.layout.item_ticket_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTicketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the root view gets no parent layout parameters.
    return DataBindingUtil.<ItemTicketHeaderBinding>inflate(inflater, R.layout.item_ticket_header, null, false, component);
  }

  public static ItemTicketHeaderBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTicketHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an item_ticket_header layout, or the cast cannot hold.
    return (ItemTicketHeaderBinding)bind(component, view, R.layout.item_ticket_header);
  }
}
