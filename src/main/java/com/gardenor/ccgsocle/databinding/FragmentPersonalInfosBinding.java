/*
 * Gives typed access to the fragment_personal_infos layout: it keeps the logout button view and a
 * bindable slot for the screen's view model, and offers static factories that inflate or bind that
 * layout through DataBindingUtil. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so every factory ends in one of two DataBindingUtil
 * calls. Writing the view model and refreshing the views is left to the subclass's setViewModel.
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
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.drawer.PersonalInfosFragmentVM;
import com.gardenor.ccgsocle.views.base.RoundedButton;

public abstract class FragmentPersonalInfosBinding extends ViewDataBinding {
  @NonNull
  public final RoundedButton logoutButton;

  /**
   * Current view model, returned as-is by getViewModel, so it may be null; the subclass's
   * setViewModel writes it and also schedules the rebind.
   */
  @Bindable
  protected PersonalInfosFragmentVM mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register
   * listeners in.
   */
  protected FragmentPersonalInfosBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RoundedButton logoutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutButton = logoutButton;
  }

  public abstract void setViewModel(@Nullable PersonalInfosFragmentVM viewModel);

  @Nullable
  public PersonalInfosFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPersonalInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonalInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only lends
    // layout parameters to the inflated view.
    return DataBindingUtil.<FragmentPersonalInfosBinding>inflate(inflater, R.layout.fragment_personal_infos, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPersonalInfosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonalInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the inflated root gets no parent layout parameters until it is added
    // somewhere.
    return DataBindingUtil.<FragmentPersonalInfosBinding>inflate(inflater, R.layout.fragment_personal_infos, null, false, bindingComponent);
  }

  public static FragmentPersonalInfosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPersonalInfosBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentPersonalInfosBinding)bind(bindingComponent, view, R.layout.fragment_personal_infos);
  }
}
