/*
 * Declares the typed binding for the item_old_order_stub layout: public fields for its guidelines,
 * delete button, texts and TicketLayout, a bindable OldOrderStubVM slot, and static factories.
 * Every inflate overload ends in DataBindingUtil.inflate with that layout id, and both bind
 * overloads go through ViewDataBinding.bind, casting the result to this type. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.gardenor.ccgsocle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.listing.myorders.OldOrderStubVM;
import com.gardenor.ccgsocle.views.ticket.TicketLayout;
import com.gardenor.util.view.font.FontTextView;

public abstract class ItemOldOrderStubBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottom;

  @NonNull
  public final ImageButton btDeleteTicket;

  @NonNull
  public final Guideline guidelineTopTitle;

  @NonNull
  public final Guideline left;

  @NonNull
  public final Guideline right;

  @NonNull
  public final FontTextView subtitle;

  @NonNull
  public final TicketLayout ticketLayout;

  @NonNull
  public final FontTextView title;

  /**
   * Holds the current view model; the concrete binding's setViewModel writes it, and getViewModel
   * returns it as is, null until one is set.
   */
  @Bindable
  protected OldOrderStubVM mViewModel;

  /**
   * The local field count tells the base class how many observable slots to reserve for this
   * binding's expressions.
   */
  protected ItemOldOrderStubBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Guideline bottom, ImageButton btDeleteTicket, Guideline guidelineTopTitle, Guideline left,
      Guideline right, FontTextView subtitle, TicketLayout ticketLayout, FontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.btDeleteTicket = btDeleteTicket;
    this.guidelineTopTitle = guidelineTopTitle;
    this.left = left;
    this.right = right;
    this.subtitle = subtitle;
    this.ticketLayout = ticketLayout;
    this.title = title;
  }

  /**
   * Implemented by the concrete binding, which stores the value, observes it and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable OldOrderStubVM viewModel);

  @Nullable
  public OldOrderStubVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the root only supplies layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static ItemOldOrderStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOldOrderStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemOldOrderStubBinding)DataBindingUtil.inflate(inflater, R.layout.item_old_order_stub, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOldOrderStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static ItemOldOrderStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ItemOldOrderStubBinding)DataBindingUtil.inflate(inflater, R.layout.item_old_order_stub, null, false, component);
  }

  public static ItemOldOrderStubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_old_order_stub layout; the cast assumes the binding found
   * for it is of this type.
   */
  public static ItemOldOrderStubBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ItemOldOrderStubBinding)bind(component, view, R.layout.item_old_order_stub);
  }
}
