/*
 * Declares the binding for the fragment_pager_prices layout. It holds the prices and
 * special-offers buttons and a BasePagerPricesVM variable. The static inflate overloads and bind
 * methods go through DataBindingUtil with that layout id, and they fall back to the default
 * component when none is given. Subclasses supply setViewModel.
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
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.BasePagerPricesVM;
import com.gardenor.ccgsocle.views.base.RoundedButton;

public abstract class FragmentPagerPricesBinding extends ViewDataBinding {
  @NonNull
  public final RoundedButton pricesButton;

  @NonNull
  public final RoundedButton specialOffers;

  @Bindable
  protected BasePagerPricesVM mViewModel;

  protected FragmentPagerPricesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RoundedButton pricesButton, RoundedButton specialOffers) {
    // _localFieldCount sets how many observable objects the subclass may register with the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.pricesButton = pricesButton;
    this.specialOffers = specialOffers;
  }

  public abstract void setViewModel(@Nullable BasePagerPricesVM viewModel);

  @Nullable
  public BasePagerPricesVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPagerPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPagerPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view.
    return DataBindingUtil.<FragmentPagerPricesBinding>inflate(inflater, R.layout.fragment_pager_prices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPagerPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPagerPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent without attaching, so the returned root has no parent until the caller
    // adds it.
    return DataBindingUtil.<FragmentPagerPricesBinding>inflate(inflater, R.layout.fragment_pager_prices, null, false, component);
  }

  public static FragmentPagerPricesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPagerPricesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view already inflated from fragment_pager_prices and casts the binding found for
    // it to this type.
    return (FragmentPagerPricesBinding)bind(component, view, R.layout.fragment_pager_prices);
  }
}
