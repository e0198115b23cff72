/*
 * Binds the fragment_cards_holder layout to a CardsHolderFragmentVM. The abstract class holds the
 * views the layout exposes (an add button, a footer and a listing) and the current view model, and
 * leaves setViewModel and the view updates to a concrete subclass. The inflate overloads build a
 * new view tree from the layout, and the bind overloads wrap a view that is already inflated. Each
 * overload without a DataBindingComponent passes DataBindingUtil's default component.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.cards.CardsHolderFragmentVM;
import com.gardenor.ccgsocle.views.base.RoundedButton;
import com.gardenor.ccgsocle.views.listing.cardholder.FidelityCardsVerticalListingContainerView;

public abstract class FragmentCardsHolderBinding extends ViewDataBinding {
  @NonNull
  public final RoundedButton addCard;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final FidelityCardsVerticalListingContainerView listing;

  @Bindable
  protected CardsHolderFragmentVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass tracks. The
   * views arrive already located and are kept in final fields, so callers reach them directly.
   */
  protected FragmentCardsHolderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RoundedButton addCard, LinearLayout footer, FidelityCardsVerticalListingContainerView listing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCard = addCard;
    this.footer = footer;
    this.listing = listing;
  }

  public abstract void setViewModel(@Nullable CardsHolderFragmentVM viewModel);

  @Nullable
  public CardsHolderFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCardsHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Follows LayoutInflater's rules: with attachToRoot true the new tree is added to root, and
    // root may be null when there is no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardsHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentCardsHolderBinding>inflate(inflater, R.layout.fragment_cards_holder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardsHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must put the returned binding's
    // root view into a hierarchy itself.
    return DataBindingUtil.<FragmentCardsHolderBinding>inflate(inflater, R.layout.fragment_cards_holder, null, false, component);
  }

  public static FragmentCardsHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCardsHolderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The lookup is keyed by R.layout.fragment_cards_holder, so the view is expected to be the
    // root of a tree inflated from that layout.
    return (FragmentCardsHolderBinding)bind(component, view, R.layout.fragment_cards_holder);
  }
}
