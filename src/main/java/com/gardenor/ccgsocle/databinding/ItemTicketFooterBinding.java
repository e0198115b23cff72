/*
 * Base binding type for the item_ticket_footer layout. It exposes four FontTextViews for the
 * payment details, the payment total and their titles, plus the TicketFooterVM they display. The
 * static inflate and bind overloads end in DataBindingUtil with that layout, with the shorter
 * forms using the default DataBindingComponent. Subclasses implement setViewModel and pass the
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
import com.gardenor.ccgsocle.mvvm.listing.myorders.TicketFooterVM;
import com.gardenor.util.view.font.FontTextView;

public abstract class ItemTicketFooterBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView paymentDetails;

  @NonNull
  public final FontTextView paymentDetailsTitle;

  @NonNull
  public final FontTextView paymentTotal;

  @NonNull
  public final FontTextView paymentTotalLabel;

  @Bindable
  protected TicketFooterVM mViewModel;

  protected ItemTicketFooterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FontTextView paymentDetails, FontTextView paymentDetailsTitle,
      FontTextView paymentTotal, FontTextView paymentTotalLabel) {
    // _localFieldCount tells the base class how many observed-object slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentDetails = paymentDetails;
    this.paymentDetailsTitle = paymentDetailsTitle;
    this.paymentTotal = paymentTotal;
    this.paymentTotalLabel = paymentTotalLabel;
  }

  public abstract void setViewModel(@Nullable TicketFooterVM viewModel);

  @Nullable
  public TicketFooterVM getViewModel() {
    // Returns whatever setViewModel last stored, which may be null.
    return mViewModel;
  }

  @NonNull
  public static ItemTicketFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTicketFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // A non-null root with attachToRoot false only lends layout parameters; the view isn't added
    // to it.
    return DataBindingUtil.<ItemTicketFooterBinding>inflate(inflater, R.layout.item_ticket_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTicketFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated detached, without parent layout parameters.
    return DataBindingUtil.<ItemTicketFooterBinding>inflate(inflater, R.layout.item_ticket_footer, null, false, component);
  }

  public static ItemTicketFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTicketFooterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an item_ticket_footer layout for the cast to hold.
    return (ItemTicketFooterBinding)bind(component, view, R.layout.item_ticket_footer);
  }
}
