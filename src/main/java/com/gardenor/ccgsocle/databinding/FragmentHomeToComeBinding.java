/*
 * Declares the binding for the fragment_home_to_come layout. It holds the to-come listing
 * container view and the bindable ToComeFragmentVM, while a subclass supplies setViewModel and the
 * update logic. The inflate overloads inflate that layout through DataBindingUtil with either the
 * default or a given component, and bind wraps an already inflated view.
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
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.ToComeFragmentVM;
import com.gardenor.ccgsocle.views.tocome.ToComeVerticalListingContainerView;

public abstract class FragmentHomeToComeBinding extends ViewDataBinding {
  @NonNull
  public final ToComeVerticalListingContainerView listingToCome;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected ToComeFragmentVM mViewModel;

  protected FragmentHomeToComeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ToComeVerticalListingContainerView listingToCome) {
    // _localFieldCount is the number of objects the subclass observes for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.listingToCome = listingToCome;
  }

  public abstract void setViewModel(@Nullable ToComeFragmentVM viewModel);

  @Nullable
  public ToComeFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeToComeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered as default in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeToComeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentHomeToComeBinding)DataBindingUtil.<FragmentHomeToComeBinding>inflate(inflater, R.layout.fragment_home_to_come, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeToComeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeToComeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attach, so the returned root view is detached.
    return (FragmentHomeToComeBinding)DataBindingUtil.<FragmentHomeToComeBinding>inflate(inflater, R.layout.fragment_home_to_come, null, false, component);
  }

  public static FragmentHomeToComeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeToComeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Uses the same layout id as inflate, so a view built from fragment_home_to_come is wrapped in
    // this binding type.
    return (FragmentHomeToComeBinding)bind(component, view, R.layout.fragment_home_to_come);
  }
}
