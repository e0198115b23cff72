/*
 * Binds fragment_current_tickets to a CurrentOrdersFragmentVM. The abstract class exposes an
 * advice panel, a cross button, the ticket listing view and the stored view model, and a concrete
 * subclass implements setViewModel and the view updates. The inflate overloads create a new tree
 * from the layout and the bind overloads wrap an existing one, with the overloads that take no
 * component using DataBindingUtil.getDefaultComponent().
 */
package com.gardenor.ccgsocle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.CurrentOrdersFragmentVM;
import com.gardenor.ccgsocle.views.listing.mytickets.CurrentOrdersVerticalListingContainerView;

public abstract class FragmentCurrentTicketsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout advice;

  @NonNull
  public final ImageButton cross;

  @NonNull
  public final CurrentOrdersVerticalListingContainerView ticketListing;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel. It is null until a view model
   * is set.
   */
  @Bindable
  protected CurrentOrdersFragmentVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass tracks. The
   * three views arrive already located and are kept in final fields.
   */
  protected FragmentCurrentTicketsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout advice, ImageButton cross,
      CurrentOrdersVerticalListingContainerView ticketListing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advice = advice;
    this.cross = cross;
    this.ticketListing = ticketListing;
  }

  public abstract void setViewModel(@Nullable CurrentOrdersFragmentVM viewModel);

  @Nullable
  public CurrentOrdersFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCurrentTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. root may be null when there is no
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCurrentTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentCurrentTicketsBinding>inflate(inflater, R.layout.fragment_current_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurrentTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCurrentTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy.
    return DataBindingUtil.<FragmentCurrentTicketsBinding>inflate(inflater, R.layout.fragment_current_tickets, null, false, component);
  }

  public static FragmentCurrentTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCurrentTicketsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The lookup is keyed by R.layout.fragment_current_tickets, so the view is expected to be the
    // root of a tree inflated from that layout.
    return (FragmentCurrentTicketsBinding)bind(component, view, R.layout.fragment_current_tickets);
  }
}
