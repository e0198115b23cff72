/*
 * Typed binding for the fragment_express_reservation layout. It exposes four views found by id:
 * the showtimes listing, its background frame, a floating action button and a map container frame.
 * It also keeps a bindable ExpressReservationVM that a subclass assigns through setViewModel.
 * Static inflate and bind overloads all resolve to R.layout.fragment_express_reservation through
 * DataBindingUtil, and the forms without a DataBindingComponent pass the default component.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.express.ExpressReservationVM;
import com.gardenor.ccgsocle.views.listing.express.ExpressShowtimesVerticalListingContainerView;
import com.gardenor.core.floatingactionbutton.views.EasyFloatingActionButton;

public abstract class FragmentExpressReservationBinding extends ViewDataBinding {
  @NonNull
  public final ExpressShowtimesVerticalListingContainerView expressListing;

  @NonNull
  public final FrameLayout expressShowtimesBackground;

  @NonNull
  public final EasyFloatingActionButton fab;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * Null until the subclass's setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected ExpressReservationVM mViewModel;

  /**
   * The views arrive already looked up from the inflated layout and stay fixed for the binding's
   * lifetime as final fields.
   */
  protected FragmentExpressReservationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ExpressShowtimesVerticalListingContainerView expressListing,
      FrameLayout expressShowtimesBackground, EasyFloatingActionButton fab,
      FrameLayout mapContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expressListing = expressListing;
    this.expressShowtimesBackground = expressShowtimesBackground;
    this.fab = fab;
    this.mapContainer = mapContainer;
  }

  public abstract void setViewModel(@Nullable ExpressReservationVM viewModel);

  @Nullable
  public ExpressReservationVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExpressReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters. The component decides which binding adapters are used.
   */
  @NonNull
  public static FragmentExpressReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentExpressReservationBinding>inflate(inflater, R.layout.fragment_express_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpressReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentExpressReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentExpressReservationBinding>inflate(inflater, R.layout.fragment_express_reservation, null, false, component);
  }

  public static FragmentExpressReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for an already inflated view. The cast holds only if the view
   * came from this layout.
   */
  public static FragmentExpressReservationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentExpressReservationBinding)bind(component, view, R.layout.fragment_express_reservation);
  }
}
