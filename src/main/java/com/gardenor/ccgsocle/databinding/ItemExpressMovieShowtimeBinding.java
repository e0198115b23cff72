/*
 * Declares the typed binding for the express movie showtime item: it exposes the remaining-time
 * text, the reservation button and the showtime container as final fields and keeps the bindable
 * view model. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.item_express_movie_showtime, either into a given parent or detached. The bind overloads
 * wrap a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Storing and observing the view model is left to the
 * concrete subclass through setViewModel.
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
import com.gardenor.ccgsocle.mvvm.listing.express.BaseExpressMovieShowtimeVM;
import com.gardenor.ccgsocle.views.base.RoundedButton;
import com.gardenor.ccgsocle.views.showtime.ShowtimesContainerView;
import com.gardenor.util.view.font.FontTextView;

public abstract class ItemExpressMovieShowtimeBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView remainingTime;

  @NonNull
  public final RoundedButton reservationButton;

  @NonNull
  public final ShowtimesContainerView showtimeContainer;

  @Bindable
  protected BaseExpressMovieShowtimeVM mViewModel;

  /**
   * Receives views the subclass has already picked out of the mapped bindings array and keeps them
   * as public final fields. _localFieldCount is the number of observable slots the subclass may
   * register.
   */
  protected ItemExpressMovieShowtimeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FontTextView remainingTime, RoundedButton reservationButton,
      ShowtimesContainerView showtimeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remainingTime = remainingTime;
    this.reservationButton = reservationButton;
    this.showtimeContainer = showtimeContainer;
  }

  public abstract void setViewModel(@Nullable BaseExpressMovieShowtimeVM viewModel);

  @Nullable
  public BaseExpressMovieShowtimeVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemExpressMovieShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExpressMovieShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemExpressMovieShowtimeBinding>inflate(inflater, R.layout.item_express_movie_showtime, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemExpressMovieShowtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExpressMovieShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent is null and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a container.
    return DataBindingUtil.<ItemExpressMovieShowtimeBinding>inflate(inflater, R.layout.item_express_movie_showtime, null, false, bindingComponent);
  }

  public static ItemExpressMovieShowtimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemExpressMovieShowtimeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up or creates the binding for a view already inflated from this layout id, then casts
    // it to this type.
    return (ItemExpressMovieShowtimeBinding)bind(bindingComponent, view, R.layout.item_express_movie_showtime);
  }
}
