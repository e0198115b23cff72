/*
 * Base class for the binding of the fragment_add_fidelity_card layout, exposing its laid-out
 * views, the two included sub-bindings, and two observable view model slots. The static inflate
 * and bind factories resolve that layout through DataBindingUtil and cast the result to this type,
 * so callers get typed access without looking up views by id. Concrete setters for the view models
 * live in a subclass that must also push them into the included bindings. Getters only return
 * whatever the last setter stored, which is null until a view model is assigned.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.AddFidelityCardParentVM;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.ScanFidelityCardVM;

public abstract class FragmentAddFidelityCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final IncludeManualFidelityBinding manuallyInclude;

  @NonNull
  public final TextView orTv;

  @NonNull
  public final IncludeScanFidelityBinding scanInclude;

  /**
   * Written only by the subclass setter, which also registers it for change notifications; read
   * back by getViewModelAddCard and by the binding pass.
   */
  @Bindable
  protected AddFidelityCardParentVM mViewModelAddCard;

  @Bindable
  protected ScanFidelityCardVM mViewModelScanCard;

  protected FragmentAddFidelityCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout linearLayout2, IncludeManualFidelityBinding manuallyInclude, TextView orTv,
      IncludeScanFidelityBinding scanInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout2 = linearLayout2;
    this.manuallyInclude = manuallyInclude;
    // Links the included binding to this one as its container, so the include is tied into this
    // binding's update cycle instead of running on its own.
    setContainedBinding(this.manuallyInclude);
    this.orTv = orTv;
    this.scanInclude = scanInclude;
    setContainedBinding(this.scanInclude);
  }

  /**
   * Implementations must store the value in mViewModelAddCard and schedule a rebind; passing null
   * clears the slot.
   */
  public abstract void setViewModelAddCard(@Nullable AddFidelityCardParentVM viewModelAddCard);

  @Nullable
  public AddFidelityCardParentVM getViewModelAddCard() {
    return mViewModelAddCard;
  }

  public abstract void setViewModelScanCard(@Nullable ScanFidelityCardVM viewModelScanCard);

  @Nullable
  public ScanFidelityCardVM getViewModelScanCard() {
    return mViewModelScanCard;
  }

  @NonNull
  public static FragmentAddFidelityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so any custom binding adapters come from that
    // global setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddFidelityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on fragment_add_fidelity_card being a data-binding layout whose binding
    // class is this type.
    return (FragmentAddFidelityCardBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_add_fidelity_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddFidelityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddFidelityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return (FragmentAddFidelityCardBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_add_fidelity_card, null, false, component);
  }

  public static FragmentAddFidelityCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAddFidelityCardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view passed in must be the root of an already inflated fragment_add_fidelity_card
    // layout.
    return (FragmentAddFidelityCardBinding)bind(component, view, R.layout.fragment_add_fidelity_card);
  }
}
