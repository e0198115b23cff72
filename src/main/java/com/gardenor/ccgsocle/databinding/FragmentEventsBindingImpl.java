/*
 * Binds an EventsFragmentVM to the events layout and passes its locality selector view model down
 * to an included selector-opener binding. The observables registered as local fields 0 (the
 * selector view model) and 1 (the view model itself) set bits in mDirtyFlags when they change.
 * setViewModel and invalidateAll also set bits and then request a rebind. executeBindings
 * snapshots and clears the bits, re-reads only the values those bits cover, pushes them into the
 * included binding and its root visibility, and finally runs the include's own pending work.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEventsBindingImpl extends FragmentEventsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three view slots: 0 is the root LinearLayout, 1 is the included selector binding placed
        // under slot 0, and 2 is the listing found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_locality_selector_opener"},
            new int[] {1},
            new int[] {com.gardenor.ccgsocle.R.layout.view_locality_selector_opener});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gardenor.ccgsocle.R.id.listing_events, 2);
    }
    @Nullable
    private final ViewLocalitySelectorOpenerBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public FragmentEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 3-slot array using the indices set
        // up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching the ids 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.gardenor.ccgsocle.views.listing.events.EventsVerticalListingContainerView) bindings[2]
            );
        this.mboundView0 = (ViewLocalitySelectorOpenerBinding) bindings[1];
        // Registering the include as contained makes its rebinds follow this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag read during mapping, so the root no longer carries it.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit, which executeBindings treats as refresh everything,
                // because both its 0x7 and 0x6 masks include that bit.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the include here keeps hasPendingBindings true until executeBindingsOn has
        // run on it too.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Any other id returns false, so the caller knows the
        // variable does not belong to this binding.
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.EventsFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.fragments.EventsFragmentVM ViewModel) {
        // Moves the observer to the new view model, so changes on the old one stop marking this
        // binding dirty.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included selector observes with the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetLocalitySelectorViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.base.LocalitySelectorVM) object, fieldId);
            case 1 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.EventsFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetLocalitySelectorViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.base.LocalitySelectorVM ViewModelGetLocalitySelectorViewModel, int fieldId) {
        // A change signalled with field id 0 marks the selector view model dirty. Other field ids
        // are ignored and return false.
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
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.fragments.EventsFragmentVM ViewModel, int fieldId) {
        switch (fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectorVisibility = 0;
        com.gardenor.ccgsocle.mvvm.viewmodels.base.LocalitySelectorVM viewModelGetLocalitySelectorViewModel = null;
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.EventsFragmentVM viewModel = mViewModel;

        // Example: after only the locality selector notifies, dirtyFlags is 0x1. The selector view
        // model is then re-read and re-set, but the 0x6 test fails and visibility is left
        // untouched.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    // When viewModel is null the visibility stays 0, which equals View.VISIBLE, so
                    // the selector is shown.
                    if (viewModel != null) {
                        // read viewModel.selectorVisibility
                        viewModelSelectorVisibility = viewModel.getSelectorVisibility();
                    }
                }

                if (viewModel != null) {
                    // read viewModel.localitySelectorViewModel
                    viewModelGetLocalitySelectorViewModel = viewModel.getLocalitySelectorViewModel();
                }
                // Re-registers slot 0 on whatever selector view model the current view model
                // returns, and stops observing the previous one when that value is null.
                updateRegistration(0, viewModelGetLocalitySelectorViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setViewModel(viewModelGetLocalitySelectorViewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.getRoot().setVisibility(viewModelSelectorVisibility);
        }
        // Runs last, so the include binds with the view model and visibility just set above.
        executeBindingsOn(mboundView0);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.localitySelectorViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
