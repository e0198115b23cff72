/*
 * Base class for the binding of the fragment_base_movie layout, giving typed access to an alert
 * button, an ad banner view and the included showtimes section binding. One observable slot holds
 * the BaseMovieFragmentVM, written by a subclass setter and read back by getViewModel, which
 * returns null until it is set. The static inflate and bind factories resolve fragment_base_movie
 * through DataBindingUtil, using the default component unless one is passed in, and cast the
 * result to this type.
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
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.movie.BaseMovieFragmentVM;
import com.gardenor.ccgsocle.views.base.AlertButton;
import com.gardenor.core.ads.smart.views.EasySASBannerView;

public abstract class FragmentBaseMovieBinding extends ViewDataBinding {
  @NonNull
  public final AlertButton alertButton;

  @NonNull
  public final EasySASBannerView banner;

  @NonNull
  public final ViewMovieShowtimesBinding movieShowtimesSection;

  /**
   * Stays null until a subclass setViewModel call stores a value.
   */
  @Bindable
  protected BaseMovieFragmentVM mViewModel;

  protected FragmentBaseMovieBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AlertButton alertButton, EasySASBannerView banner,
      ViewMovieShowtimesBinding movieShowtimesSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertButton = alertButton;
    this.banner = banner;
    this.movieShowtimesSection = movieShowtimesSection;
    // Registers the showtimes include as contained in this binding so its updates run as part of
    // this binding's cycle.
    setContainedBinding(this.movieShowtimesSection);
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable BaseMovieFragmentVM viewModel);

  @Nullable
  public BaseMovieFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBaseMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on fragment_base_movie being a data-binding layout bound to this class.
    return (FragmentBaseMovieBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_base_movie, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so attaching the root view is up to the
    // caller.
    return (FragmentBaseMovieBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_base_movie, null, false, component);
  }

  public static FragmentBaseMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBaseMovieBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects the root view of an already inflated fragment_base_movie layout.
    return (FragmentBaseMovieBinding)bind(component, view, R.layout.fragment_base_movie);
  }
}
