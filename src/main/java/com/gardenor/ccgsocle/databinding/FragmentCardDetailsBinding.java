/*
 * Declares the card details layout binding: public fields for the content area, error view and
 * loader, the observable viewModel field, and factory methods. A concrete subclass supplies
 * setViewModel and the actual binding logic. Each inflate overload inflates fragment_card_details
 * through DataBindingUtil, using the default component when none is passed, and bind wraps a view
 * that has already been inflated.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.cards.CardDetailsFragmentVM;
import com.gardenor.ccgsocle.views.error.CardDetailsErrorView;

public abstract class FragmentCardDetailsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CardDetailsErrorView errorView;

  @NonNull
  public final ProgressBar loader;

  /**
   * Bindable property that holds the current view-model. It is written only by the subclass's
   * setViewModel, and getViewModel returns it.
   */
  @Bindable
  protected CardDetailsFragmentVM mViewModel;

  /**
   * _localFieldCount is how many observable objects the subclass tracks; the child views are
   * passed in from its mapped binding array.
   */
  protected FragmentCardDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, CardDetailsErrorView errorView, ProgressBar loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.errorView = errorView;
    this.loader = loader;
  }

  public abstract void setViewModel(@Nullable CardDetailsFragmentVM viewModel);

  @Nullable
  public CardDetailsFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, so no custom adapter component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentCardDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so no layout params from a parent apply.
    return (FragmentCardDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_card_details, null, false, component);
  }

  public static FragmentCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCardDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view inflated from fragment_card_details; the result is cast to this type.
    return (FragmentCardDetailsBinding)bind(component, view, R.layout.fragment_card_details);
  }
}
