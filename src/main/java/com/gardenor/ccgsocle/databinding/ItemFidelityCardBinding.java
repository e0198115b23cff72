/*
 * Declares the typed binding for the fidelity card item layout, R.layout.item_fidelity_card. It
 * keeps a bindable FidelityCardVM and leaves setting it to the subclass. It exposes no view
 * fields. The inflate overloads inflate the layout into a given parent or detached. The bind
 * overloads wrap a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.cards.FidelityCardVM;

public abstract class ItemFidelityCardBinding extends ViewDataBinding {
  @Bindable
  protected FidelityCardVM mViewModel;

  /**
   * No views are passed up because none are exposed as fields. Subclasses take their views from
   * the mapped bindings array.
   */
  protected ItemFidelityCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FidelityCardVM viewModel);

  @Nullable
  public FidelityCardVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFidelityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFidelityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemFidelityCardBinding>inflate(inflater, R.layout.item_fidelity_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFidelityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFidelityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached variant with a null parent and no attach, so the caller must add the returned root
    // itself.
    return DataBindingUtil.<ItemFidelityCardBinding>inflate(inflater, R.layout.item_fidelity_card, null, false, bindingComponent);
  }

  public static ItemFidelityCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFidelityCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemFidelityCardBinding)bind(bindingComponent, view, R.layout.item_fidelity_card);
  }
}
