/*
 * Keeps a to-come home layout in step with a ToComeFragmentVM, with the included locality selector
 * binding held privately as mboundView0. Whole-object changes from the fragment view model (local
 * field 1, bit 0x2) or from its locality selector view model (local field 0, bit 0x1) set dirty
 * bits and request a rebind, and bit 0x4 means a full refresh. executeBindings snapshots and
 * clears the bits, sets the selector's view model and root visibility, then flushes the included
 * binding.
 */
package com.gardenor.ccgsocle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.ToComeFragmentVM;

public class FragmentHomeToComeBindingImpl extends FragmentHomeToComeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are three slots: 0 is the root LinearLayout, 1 the included selector and 2 the listing
    // container.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"view_locality_selector_opener"},
        new int[] {1},
        new int[] {R.layout.view_locality_selector_opener});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.listing_to_come, 2);
  }

  // views
  @Nullable
  private final ViewLocalitySelectorOpenerBinding mboundView0;

  @NonNull
  private final LinearLayout mboundView01;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows this to 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentHomeToComeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentHomeToComeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (com.gardenor.ccgsocle.views.tocome.ToComeVerticalListingContainerView) bindings[2]
        );
    this.mboundView0 = (com.gardenor.ccgsocle.databinding.ViewLocalitySelectorOpenerBinding) bindings[1];
    // Links the included binding to this one as its container before the first rebind is
    // requested.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 passes both the 0x7 and the 0x6 masks, so the next pass re-reads everything. The
      // included binding is invalidated too.
      mDirtyFlags = 0x4L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (3 == variableId) {
      setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.ToComeFragmentVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ToComeFragmentVM ViewModel) {
    // Observed under local field id 1, so its whole-object changes set bit 0x2 in
    // onChangeViewModel.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelGetLocalitySelectorViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.base.LocalitySelectorVM) object, fieldId);
      case 1 :
        return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.ToComeFragmentVM) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelGetLocalitySelectorViewModel(
      com.gardenor.ccgsocle.mvvm.viewmodels.base.LocalitySelectorVM object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel(
      com.gardenor.ccgsocle.mvvm.viewmodels.fragments.ToComeFragmentVM object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelSelectorVisibility = 0;
    com.gardenor.ccgsocle.mvvm.viewmodels.base.LocalitySelectorVM viewModelGetLocalitySelectorViewModel = null;
    com.gardenor.ccgsocle.mvvm.viewmodels.fragments.ToComeFragmentVM viewModel = mViewModel;

    // 0x7 covers all three bits, and 0x6 covers the fragment view model and a full refresh.
    // Example: a locality selector change alone gives 0x1, so the selector view model is re-read
    // and set but visibility is not.
    if ((dirtyFlags & 0x7L) != 0) {
      if ((dirtyFlags & 0x6L) != 0) {
        if (viewModel != null) {
          // read viewModel.selectorVisibility
          viewModelSelectorVisibility = viewModel.getSelectorVisibility();
        }
      }
      // With a null view model, null is passed to the selector and visibility stays at its default
      // of 0.
      if (viewModel != null) {
        // read viewModel.getLocalitySelectorViewModel()
        viewModelGetLocalitySelectorViewModel = viewModel.getLocalitySelectorViewModel();
      }

      // Observes the current locality selector view model under local field id 0, so its changes
      // set bit 0x1.
      updateRegistration(0, viewModelGetLocalitySelectorViewModel);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.mboundView0.setViewModel(viewModelGetLocalitySelectorViewModel);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView0.getRoot().setVisibility(viewModelSelectorVisibility);
    }
    // Flushes the included binding on every pass.
    executeBindingsOn(mboundView0);
  }
}
