/*
 * Connects an ExpressReservationVM to the express reservation layout. The view model's locality
 * selector view model and selector visibility are applied to an included selector-opener binding,
 * while the map, background, listing and button views are only handed to the base class. Bits
 * reach mDirtyFlags from setViewModel, invalidateAll and the observers on local fields 0 and 1.
 * executeBindings takes and clears those bits under the lock, recomputes only what they cover,
 * updates the include and then flushes the include's own pending bindings.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentExpressReservationBindingImpl extends FragmentExpressReservationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in the mapping array. Slot 1 receives the included binding, which sits under
        // the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_locality_selector_opener"},
            new int[] {1},
            new int[] {com.gardenor.ccgsocle.R.layout.view_locality_selector_opener});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 hold views located by id. They reach the base constructor in the order
        // listing (4), background (3), button (5), map (2).
        sViewsWithIds.put(com.gardenor.ccgsocle.R.id.map_container, 2);
        sViewsWithIds.put(com.gardenor.ccgsocle.R.id.express_showtimes_background, 3);
        sViewsWithIds.put(com.gardenor.ccgsocle.R.id.express_listing, 4);
        sViewsWithIds.put(com.gardenor.ccgsocle.R.id.fab, 5);
    }
    @Nullable
    private final ViewLocalitySelectorOpenerBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public FragmentExpressReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 6-entry array from one traversal of root, using the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentExpressReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.gardenor.ccgsocle.views.listing.express.ExpressShowtimesVerticalListingContainerView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.gardenor.core.floatingactionbutton.views.EasyFloatingActionButton) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (ViewLocalitySelectorOpenerBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Removes the mapping tag from the root LinearLayout.
        this.mboundView01.setTag(null);
        // Tags root with this binding, so later bind calls on the same view can find it.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any earlier partial bits are replaced by the
                // single all bit 0x4.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that every writer of mDirtyFlags uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued on the include also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is also the id passed to notifyPropertyChanged in setViewModel.
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.express.ExpressReservationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.fragments.express.ExpressReservationVM ViewModel) {
        // Local field 1 now observes the new view model, and onFieldChange routes its
        // notifications to onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change to any property listeners on this binding before the rebind is
        // requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the selector view model, 1
        // for the view model. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetLocalitySelectorViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.base.LocalitySelectorVM) object, fieldId);
            case 1 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.express.ExpressReservationVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetLocalitySelectorViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.base.LocalitySelectorVM ViewModelGetLocalitySelectorViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.fragments.express.ExpressReservationVM ViewModel, int fieldId) {
        switch (fieldId) {
            // A field id 0 notification from the view model sets 0x2, which makes the next pass
            // re-read both the selector visibility and the selector view model.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one synchronized step means bits set after the copy stay in
            // mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectorVisibility = 0;
        com.gardenor.ccgsocle.mvvm.viewmodels.base.LocalitySelectorVM viewModelGetLocalitySelectorViewModel = null;
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.express.ExpressReservationVM viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // Visibility depends only on the view model, so a change of the selector view
                // model alone (0x1) skips this read.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectorVisibility
                        viewModelSelectorVisibility = viewModel.getSelectorVisibility();
                    }
                }

                if (viewModel != null) {
                    // read viewModel.localitySelectorViewModel
                    viewModelGetLocalitySelectorViewModel = viewModel.getLocalitySelectorViewModel();
                }
                // With a null view model this passes null, which stops observing the previous
                // selector view model.
                updateRegistration(0, viewModelGetLocalitySelectorViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setViewModel(viewModelGetLocalitySelectorViewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: a newly set view model raises 0x2, so its getSelectorVisibility result is
            // applied here to the included root.
            this.mboundView0.getRoot().setVisibility(viewModelSelectorVisibility);
        }
        // Makes the include finish binding in the same pass as this binding.
        executeBindingsOn(mboundView0);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.localitySelectorViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
