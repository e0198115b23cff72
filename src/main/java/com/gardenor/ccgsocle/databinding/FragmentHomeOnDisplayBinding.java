/*
 * Typed binding for the fragment_home_on_display layout. It exposes a listing container, a
 * progress bar and the included locality selector-opener binding, and keeps a bindable
 * OnDisplayFragmentVM that a subclass sets through setViewModel. Static inflate and bind overloads
 * all go through DataBindingUtil with R.layout.fragment_home_on_display, using the default
 * component when none is passed.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.OnDisplayFragmentVM;
import com.gardenor.ccgsocle.views.listing.ondisplay.OnDisplayVerticalListingContainerView;

public abstract class FragmentHomeOnDisplayBinding extends ViewDataBinding {
  @NonNull
  public final OnDisplayVerticalListingContainerView listing;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Binding of the included selector layout. It is public here, so callers can reach its views and
   * variables directly.
   */
  @NonNull
  public final ViewLocalitySelectorOpenerBinding selector;

  @Bindable
  protected OnDisplayFragmentVM mViewModel;

  /**
   * The selector binding is built by the caller from the inflated include and handed in together
   * with the plain views.
   */
  protected FragmentHomeOnDisplayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, OnDisplayVerticalListingContainerView listing,
      ProgressBar progressBar, ViewLocalitySelectorOpenerBinding selector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listing = listing;
    this.progressBar = progressBar;
    this.selector = selector;
    // Registering the include as contained ties its rebinds to this binding.
    setContainedBinding(this.selector);
  }

  public abstract void setViewModel(@Nullable OnDisplayFragmentVM viewModel);

  /**
   * Returns null until a subclass's setViewModel has stored a view model.
   */
  @Nullable
  public OnDisplayFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeOnDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component lets binding adapters come from a specific DataBindingComponent instead of the
   * default one.
   */
  @NonNull
  public static FragmentHomeOnDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentHomeOnDisplayBinding>inflate(inflater, R.layout.fragment_home_on_display, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeOnDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeOnDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned root view is detached until the caller adds it.
    return DataBindingUtil.<FragmentHomeOnDisplayBinding>inflate(inflater, R.layout.fragment_home_on_display, null, false, component);
  }

  public static FragmentHomeOnDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a binding already attached to the view if one exists, and otherwise creates one for
   * this layout.
   */
  public static FragmentHomeOnDisplayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentHomeOnDisplayBinding)bind(component, view, R.layout.fragment_home_on_display);
  }
}
