/*
 * Concrete binding that maps the fragment_add_fidelity_card views into four slots and keeps the
 * included scan and manual bindings supplied with their view models. Setters and change callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings later reads and clears those
 * bits under a lock and pushes each view model into its include only when the matching bit or the
 * full-invalidation bit is set. Invalidation, pending checks and lifecycle owners are all
 * forwarded to both includes, so they stay in step with this binding.
 */
package com.gardenor.ccgsocle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.AddFidelityCardParentVM;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.ScanFidelityCardVM;

public class FragmentAddFidelityCardBindingImpl extends FragmentAddFidelityCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the root ConstraintLayout that holds both includes, 1 and 2 receive the
    // scan and manual include bindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"include_scan_fidelity", "include_manual_fidelity"},
        new int[] {1, 2},
        new int[] {R.layout.include_scan_fidelity,
            R.layout.include_manual_fidelity});
    sViewsWithIds = new SparseIntArray();
    // or_tv has an id but no expressions, so it is only captured into slot 3 for direct access.
    sViewsWithIds.put(R.id.or_tv, 3);
  }

  public FragmentAddFidelityCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated views once and fills a four-element array indexed by the slot
    // numbers above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentAddFidelityCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.gardenor.ccgsocle.databinding.IncludeManualFidelityBinding) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.gardenor.ccgsocle.databinding.IncludeScanFidelityBinding) bindings[1]
        );
    this.linearLayout2.setTag(null);
    // Stores this binding on the root view so a later bind on the same view finds it.
    setRootTag(root);
    // Marks everything dirty so the first binding pass pushes whatever view models are set by
    // then.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is a bit above the four mapped flags that stands for everything; executeBindings
        // masks with 0x11 and 0x18, so this bit alone makes both includes receive their view
        // models.
        mDirtyFlags = 0x10L;
    }
    scanInclude.invalidateAll();
    manuallyInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work if this binding or either include still has dirty bits.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (scanInclude.hasPendingBindings()) {
        return true;
    }
    if (manuallyInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  // variable ids: 2 = viewModelAddCard, 1 = viewModelScanCard, 0 = all properties
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setViewModelAddCard((AddFidelityCardParentVM) variable);
    }
    else if (1 == variableId) {
      setViewModelScanCard((ScanFidelityCardVM) variable);
    }
    else {
      // Unknown ids are rejected so callers can try other bindings; a known id with a wrong object
      // type throws ClassCastException at the cast.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModelAddCard(@Nullable AddFidelityCardParentVM ViewModelAddCard) {
    // Local field 0 attaches a change listener to the new view model and drops the one on the
    // previous object.
    updateRegistration(0, ViewModelAddCard);
    this.mViewModelAddCard = ViewModelAddCard;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public void setViewModelScanCard(@Nullable ScanFidelityCardVM ViewModelScanCard) {
    // Uses local field 3 and dirty bit 0x8, matching the case-3 branch of onFieldChange.
    updateRegistration(3, ViewModelScanCard);
    this.mViewModelScanCard = ViewModelScanCard;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each include gets the same owner so its own lifecycle-aware bindings follow the fragment's
    // lifecycle.
    scanInclude.setLifecycleOwner(lifecycleOwner);
    manuallyInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, so each case must stay paired with the
    // setter that uses that slot.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAddCard((AddFidelityCardParentVM) object, fieldId);
      case 1 :
        return onChangeScanInclude((IncludeScanFidelityBinding) object, fieldId);
      case 2 :
        return onChangeManuallyInclude((IncludeManualFidelityBinding) object, fieldId);
      case 3 :
        return onChangeViewModelScanCard((ScanFidelityCardVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAddCard(AddFidelityCardParentVM ViewModelAddCard, int fieldId) {
    // Field id 0 means the whole object changed; other property ids return false, so no rebind is
    // requested for them.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeScanInclude(IncludeScanFidelityBinding ScanInclude, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeManuallyInclude(IncludeManualFidelityBinding ManuallyInclude, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelScanCard(ScanFidelityCardVM ViewModelScanCard, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing under the lock lets changes arriving during this pass set fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AddFidelityCardParentVM viewModelAddCard = mViewModelAddCard;
    ScanFidelityCardVM viewModelScanCard = mViewModelScanCard;

    // 0x11 is the add-card bit plus the full bit; after only setViewModelScanCard the flags are
    // 0x8, so 0x8 & 0x11 is 0 and the manual include is left alone, while 0x8 & 0x18 is nonzero
    // and the scan include is updated.
    if ((dirtyFlags & 0x11L) != 0) {
      this.manuallyInclude.setViewModel(viewModelAddCard);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.scanInclude.setViewModel(viewModelScanCard);
    }
    // Runs after the view models are handed over, so each include binds the current values in the
    // same pass.
    executeBindingsOn(scanInclude);
    executeBindingsOn(manuallyInclude);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModelAddCard
      flag 1 (0x2L): scanInclude
      flag 2 (0x4L): manuallyInclude
      flag 3 (0x8L): viewModelScanCard
    flag mapping end*/
}
