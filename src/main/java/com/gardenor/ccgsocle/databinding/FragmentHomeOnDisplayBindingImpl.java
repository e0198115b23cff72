/*
 * Keeps the views of a home-screen layout in step with an OnDisplayFragmentVM: a LinearLayout
 * root, an included locality selector binding, a listing container and a progress bar. Setting the
 * view model, or a whole-object change from it, from its locality selector view model or from the
 * included binding, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits under the lock, then pushes the selector view model and the selector's
 * visibility into the included binding. The bits are 0x1 for the locality selector view model, 0x2
 * for the included binding, 0x4 for the fragment view model and 0x8 for a full refresh.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeOnDisplayBindingImpl extends FragmentHomeOnDisplayBinding {

    /**
     * Slot 0, the root, includes the locality selector opener layout at binding index 1.
     * sViewsWithIds puts listing at index 2 and progress_bar at 3, which is why mapBindings is
     * asked for 4 slots.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_locality_selector_opener"},
            new int[] {1},
            new int[] {com.gardenor.ccgsocle.R.layout.view_locality_selector_opener});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gardenor.ccgsocle.R.id.listing, 2);
        sViewsWithIds.put(com.gardenor.ccgsocle.R.id.progress_bar, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeOnDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeOnDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed objects, matching the local field ids 0 to 2 that
        // onFieldChange dispatches.
        super(bindingComponent, root, 3
            , (com.gardenor.ccgsocle.views.listing.ondisplay.OnDisplayVerticalListingContainerView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (com.gardenor.ccgsocle.databinding.ViewLocalitySelectorOpenerBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set. 0x8 passes both the 0xd and the 0xc masks in
                // executeBindings, so the next pass re-reads every view model value.
                mDirtyFlags = 0x8L;
        }
        selector.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selector.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the view model variable, the same id that notifyPropertyChanged reports. Any
        // other id returns false, so the caller knows the variable was not applied.
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.OnDisplayFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.fragments.OnDisplayFragmentVM ViewModel) {
        // Observes the new view model under local field id 2, so its changes reach
        // onChangeViewModel and set bit 0x4.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        selector.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 marks anything dirty. A change to any other single property id returns
        // false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetLocalitySelectorViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.base.LocalitySelectorVM) object, fieldId);
            case 1 :
                return onChangeSelector((com.gardenor.ccgsocle.databinding.ViewLocalitySelectorOpenerBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.OnDisplayFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetLocalitySelectorViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.base.LocalitySelectorVM ViewModelGetLocalitySelectorViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in neither the 0xd nor the 0xc mask. On its own it only makes hasPendingBindings
     * true and leads to executeBindingsOn(selector) at the end of the pass.
     */
    private boolean onChangeSelector(com.gardenor.ccgsocle.databinding.ViewLocalitySelectorOpenerBinding Selector, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.fragments.OnDisplayFragmentVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while views
        // are being written then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectorVisibility = 0;
        com.gardenor.ccgsocle.mvvm.viewmodels.base.LocalitySelectorVM viewModelGetLocalitySelectorViewModel = null;
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.OnDisplayFragmentVM viewModel = mViewModel;


        // 0xd is 0x1|0x4|0x8. Example: after setViewModel the flags are 0x4, and 0x4 & 0xd = 0x4,
        // so both values are read.
        if ((dirtyFlags & 0xdL) != 0) {



                // 0xc is 0x4|0x8. A change only in the locality selector view model (0x1) leaves
                // the visibility unread.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectorVisibility
                        viewModelSelectorVisibility = viewModel.getSelectorVisibility();
                    }
                }
                // With a null view model both values stay at their defaults, null and 0.
                if (viewModel != null) {
                    // read viewModel.getLocalitySelectorViewModel()
                    viewModelGetLocalitySelectorViewModel = viewModel.getLocalitySelectorViewModel();
                }

            // Re-registers whichever locality selector view model is current under local field id
            // 0, so its changes set bit 0x1.
            updateRegistration(0, viewModelGetLocalitySelectorViewModel);


        }
        if ((dirtyFlags & 0xdL) != 0) {

            selector.setViewModel(viewModelGetLocalitySelectorViewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // This is guarded by the same 0xc mask as the read, so the default 0 is not written
            // when only bit 0x1 is set.
            this.selector.getRoot().setVisibility(viewModelSelectorVisibility);
        }
        // Runs on every pass, so pending work of the included binding is flushed together with
        // this one's.
        executeBindingsOn(selector);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
