/*
 * Typed binding for the fragment_events layout. It holds the listing container view and keeps a
 * bindable EventsFragmentVM that a subclass assigns through setViewModel. All static inflate and
 * bind entry points end in DataBindingUtil with R.layout.fragment_events, and the overloads that
 * take no DataBindingComponent pass the default component.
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
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.EventsFragmentVM;
import com.gardenor.ccgsocle.views.listing.events.EventsVerticalListingContainerView;

public abstract class FragmentEventsBinding extends ViewDataBinding {
  @NonNull
  public final EventsVerticalListingContainerView listingEvents;

  /**
   * Only the subclass's setViewModel assigns this, so getViewModel returns null until a view model
   * has been set.
   */
  @Bindable
  protected EventsFragmentVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The listing view has
   * already been looked up by the caller and is stored as a final field.
   */
  protected FragmentEventsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EventsVerticalListingContainerView listingEvents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listingEvents = listingEvents;
  }

  public abstract void setViewModel(@Nullable EventsFragmentVM viewModel);

  @Nullable
  public EventsFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Passing attachToRoot true adds the inflated layout to root. With false, root only supplies
    // layout parameters.
    return DataBindingUtil.<FragmentEventsBinding>inflate(inflater, R.layout.fragment_events, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentEventsBinding>inflate(inflater, R.layout.fragment_events, null, false, component);
  }

  public static FragmentEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from fragment_events. The cast holds only when
   * the view really came from that layout.
   */
  public static FragmentEventsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentEventsBinding)bind(component, view, R.layout.fragment_events);
  }
}
