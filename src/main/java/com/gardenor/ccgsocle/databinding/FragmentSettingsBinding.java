/*
 * Gives typed access to the fragment_settings layout: nine views kept as final fields (text
 * labels, the logo image and three NotificationSwitchView toggles) plus a bindable settings view
 * model. Static factories inflate or bind the layout through DataBindingUtil, and those without a
 * component argument fall back to DataBindingUtil.getDefaultComponent(). Setting the view model
 * and updating the views is the subclass's job.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.settings.SettingsVM;
import com.gardenor.ccgsocle.views.settings.NotificationSwitchView;
import com.gardenor.util.view.font.FontTextView;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView address;

  @NonNull
  public final FontTextView design;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FontTextView rights;

  @NonNull
  public final ImageView settingsLogoAc;

  /**
   * The three switches share the NotificationSwitchView type; the subclass decides which of them
   * get values and listeners from the view model.
   */
  @NonNull
  public final NotificationSwitchView switchAlertMovieOut;

  @NonNull
  public final NotificationSwitchView switchAlertSpecialEvents;

  @NonNull
  public final NotificationSwitchView switchBeginingOfShowtime;

  @NonNull
  public final FontTextView version;

  /**
   * Current settings view model, written by the subclass's setViewModel and returned as-is by
   * getViewModel, so it may be null.
   */
  @Bindable
  protected SettingsVM mViewModel;

  /**
   * Views arrive by position in the order of the field declarations; two arguments of the same
   * type passed the other way round would still compile and fill the wrong fields.
   */
  protected FragmentSettingsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FontTextView address, FontTextView design, FontTextView name,
      FontTextView rights, ImageView settingsLogoAc, NotificationSwitchView switchAlertMovieOut,
      NotificationSwitchView switchAlertSpecialEvents, NotificationSwitchView switchBeginingOfShowtime,
      FontTextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.design = design;
    this.name = name;
    this.rights = rights;
    this.settingsLogoAc = settingsLogoAc;
    this.switchAlertMovieOut = switchAlertMovieOut;
    this.switchAlertSpecialEvents = switchAlertSpecialEvents;
    this.switchBeginingOfShowtime = switchBeginingOfShowtime;
    this.version = version;
  }

  public abstract void setViewModel(@Nullable SettingsVM viewModel);

  @Nullable
  public SettingsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout parameters.
    return DataBindingUtil.<FragmentSettingsBinding>inflate(inflater, R.layout.fragment_settings, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return DataBindingUtil.<FragmentSettingsBinding>inflate(inflater, R.layout.fragment_settings, null, false, bindingComponent);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSettingsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes view is the root of a fragment_settings layout.
    return (FragmentSettingsBinding)bind(bindingComponent, view, R.layout.fragment_settings);
  }
}
