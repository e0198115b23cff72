/*
 * Declares the day-tab item binding: one TabLayout, dayTabs, and the TabsVM it shows. The inflate
 * and bind helpers all resolve against the item_tabs layout, and the overloads given no component
 * use the default one. Setting the view model is left to the subclass.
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

import com.google.android.material.tabs.TabLayout;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.listing.ondisplay.TabsVM;

public abstract class ItemTabsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout dayTabs;

  /**
   * Filled by the subclass's setViewModel and returned by getViewModel; null until a view model is
   * set.
   */
  @Bindable
  protected TabsVM mViewModel;

  protected ItemTabsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TabLayout dayTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    // _localFieldCount goes to the base class as the number of observable slots; the
    // implementation passes 1.
    this.dayTabs = dayTabs;
  }

  public abstract void setViewModel(@Nullable TabsVM viewModel);

  @Nullable
  public TabsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root supplies layout parameters only, and the tabs view is not
    // added to it.
    return (ItemTabsBinding) DataBindingUtil.inflate(inflater, R.layout.item_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given and nothing is attached, so no parent layout parameters are applied.
    return (ItemTabsBinding) DataBindingUtil.inflate(inflater, R.layout.item_tabs, null, false, component);
  }

  public static ItemTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTabsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from item_tabs.
    return (ItemTabsBinding)bind(component, view, R.layout.item_tabs);
  }
}
