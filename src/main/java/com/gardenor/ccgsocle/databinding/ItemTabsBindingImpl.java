/*
 * Binds a TabsVM to a layout whose root view is itself the dayTabs TabLayout. It sets the
 * background from the view model's color and hands the dates, tab-selection listener, update flag
 * and initial date to the static TabsVM.setTabs. Dirty bit 0x1 (new view model or whole-object
 * change) and bit 0x2 (invalidateAll) are treated alike: any pass that sees either bit re-reads
 * all five values and calls both setters. Flags are taken and cleared under synchronized(this).
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTabsBindingImpl extends ItemTabsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The one-slot array holds only the root, which is the TabLayout, so one view is both the
        // binding root and dayTabs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[0]
            );
        this.dayTabs.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 in place of the all-ones starting value, so the first pass calls setTabs
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false and changes nothing.
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.listing.ondisplay.TabsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.listing.ondisplay.TabsVM ViewModel) {
        // Slot 0 now listens to the new view model; any earlier one is dropped from that slot.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.listing.ondisplay.TabsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.listing.ondisplay.TabsVM ViewModel, int fieldId) {
        // A whole-object notice (fieldId 0) sets bit 0x1; notices for single properties return
        // false and bring no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Copying and then clearing under the lock keeps changes made during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.gardenor.ccgsocle.mvvm.listing.ondisplay.TabsVM viewModel = mViewModel;
        // viewModel.getBackgroundColor(
        //getRoot().getContext())
        int viewModelGetBackgroundColor = 0;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getInitialDate()
        java.util.Date viewModelInitialDate = null;
        // viewModel.getDates()
        java.util.List<com.bratadex.model.interfaces.IShowtimeAvailableDate> viewModelDates = null;
        // viewModel.shouldUpdateView()
        boolean viewModelShouldUpdateView = false;
        // viewModel.getOnTabSelectedListener()
        com.google.android.material.tabs.TabLayout.OnTabSelectedListener viewModelOnTabSelectedListener = null;

        // With a null view model none of the getters run, so setTabs receives null dates, listener
        // and initial date, a false update flag, and the background color is 0.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if ((dirtyFlags & 0x3L) != 0 && viewModelJavaLangObjectNull) {


            // read viewModel.getInitialDate()
            viewModelInitialDate = viewModel.getInitialDate();
            // read viewModel.getOnTabSelectedListener()
            viewModelOnTabSelectedListener = viewModel.getOnTabSelectedListener();
            // read viewModel.getDates()
            viewModelDates = viewModel.getDates();
            // read viewModel.shouldUpdateView()
            viewModelShouldUpdateView = viewModel.shouldUpdateView();
            // read viewModel.getBackgroundColor(
            //getRoot().getContext())
            viewModelGetBackgroundColor = viewModel.getBackgroundColor(
            getRoot().getContext());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // convertColorToDrawable wraps the int in a ColorDrawable, so a color of 0 gives a
            // fully transparent background rather than no background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dayTabs, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetBackgroundColor));
            // Called on every pass with 0x1 or 0x2 set, including view-model swaps; how the
            // shouldUpdateView flag is used is up to TabsVM.setTabs.
            com.gardenor.ccgsocle.mvvm.listing.ondisplay.TabsVM.setTabs(this.dayTabs, viewModelDates, viewModelOnTabSelectedListener, viewModelShouldUpdateView, viewModelInitialDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
