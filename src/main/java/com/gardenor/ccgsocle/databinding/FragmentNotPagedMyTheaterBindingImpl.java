/*
 * Binds a NotPagedMyTheaterVM to the my-theater layout. It maps the layout's views and three
 * included layouts into fields, and it listens for change events from the view model and from the
 * three child view models that model exposes, recording each source as a bit in mDirtyFlags.
 * setViewModel and the change callbacks only set bits and request a rebind. executeBindings later
 * takes and clears the bits under the lock, re-reads only the getters whose bits are set, and
 * pushes the values into its own views. It then hands the child view models to the included
 * bindings and flushes those bindings at once.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.ccgsocle.R;

public class FragmentNotPagedMyTheaterBindingImpl extends FragmentNotPagedMyTheaterBinding {

    /**
     * For the 12 slots that mapBindings fills, records which included layout sits under which
     * parent slot. Slot 0 (the root) holds the locality selector at slot 6, slot 4 holds the
     * common block at slot 7, and slot 5 holds the prices pager at slot 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, mapped to slots 9 to 11 of the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_locality_selector_opener"},
            new int[] {6},
            new int[] {R.layout.view_locality_selector_opener});
        sIncludes.setIncludes(4, 
            new String[] {"view_common_block_my_theater"},
            new int[] {7},
            new int[] {R.layout.view_common_block_my_theater});
        sIncludes.setIncludes(5, 
            new String[] {"fragment_pager_prices"},
            new int[] {8},
            new int[] {R.layout.fragment_pager_prices});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_content, 9);
        sViewsWithIds.put(R.id.tv_tarifs, 10);
        sViewsWithIds.put(R.id.error_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Bindings of the included layouts. executeBindings sets their view models and then flushes
     * them right after updating its own views.
     */
    @Nullable
    private final com.gardenor.ccgsocle.databinding.ViewLocalitySelectorOpenerBinding mboundView0;
    @Nullable
    private final com.gardenor.ccgsocle.databinding.ViewCommonBlockMyTheaterBinding mboundView4;
    @Nullable
    private final com.gardenor.ccgsocle.databinding.FragmentPagerPricesBinding mboundView5;

    public FragmentNotPagedMyTheaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 12 slots holding tagged
        // views, id-mapped views and included bindings, placed in the order fixed by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNotPagedMyTheaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed sources, matching local field ids 0 to 3 in
        // onFieldChange and updateRegistration. Slots 1 to 5 are tagged views, and slots 9 to 11
        // come from sViewsWithIds.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.gardenor.ccgsocle.views.base.ErrorView) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.gardenor.util.view.font.FontTextView) bindings[10]
            , (android.view.View) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.flBlockMyTheatre.setTag(null);
        this.flBlockTarifs.setTag(null);
        this.guideline.setTag(null);
        this.ivTheatrePhoto.setTag(null);
        this.mboundView0 = (com.gardenor.ccgsocle.databinding.ViewLocalitySelectorOpenerBinding) bindings[6];
        // Marks each included binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView4 = (com.gardenor.ccgsocle.databinding.ViewCommonBlockMyTheaterBinding) bindings[7];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.gardenor.ccgsocle.databinding.FragmentPagerPricesBinding) bindings[8];
        setContainedBinding(this.mboundView5);
        this.viewPhotoBackground.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view returns it.
        setRootTag(root);
        // Runs only after every field is assigned, because invalidateAll touches the included
        // bindings and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing it replaces the initial all-ones value. The
                // 0x10 bit alone satisfies every mask tested in executeBindings, so the next pass
                // rebinds everything.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated as well, so a full rebind also refreshes their
        // views.
        mboundView0.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, under the lock, then each included binding in turn.
            // Pending work in any of them returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.NotPagedMyTheaterVM) variable);
        }
        else {
            // Any other id returns false, telling the caller that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.NotPagedMyTheaterVM ViewModel) {
        // Moves local field 3's listener from the previous model to the new one, so only the
        // current model's changes reach onFieldChange.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in every mask that executeBindings tests, so setting it makes the
            // next pass re-read all getters.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that the viewModel property changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each included binding so that they observe with the same
        // lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the updateRegistration calls: 0 is prices, 1 the locality
        // selector, 2 the common block and 3 the screen's view model. Returning true marks the
        // change as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetPricesVM((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.BasePagerPricesVM) object, fieldId);
            case 1 :
                return onChangeViewModelGetLocalitySelectorViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.base.LocalitySelectorVM) object, fieldId);
            case 2 :
                return onChangeViewModelGetCommonBlockVM((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.CommonBlockMyTheaterVM) object, fieldId);
            case 3 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.NotPagedMyTheaterVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetPricesVM(com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.BasePagerPricesVM ViewModelGetPricesVM, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets a bit. Changes to single properties
        // return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetLocalitySelectorViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.base.LocalitySelectorVM ViewModelGetLocalitySelectorViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCommonBlockVM(com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.CommonBlockMyTheaterVM ViewModelGetCommonBlockVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.NotPagedMyTheaterVM ViewModel, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the view model is null these defaults are bound: visibilities of 0 (View.VISIBLE),
        // no cover image, a guideline at 0f and null child models.
        java.lang.String ViewModelGetTheatreCoverImage = null;
        int ViewModelGetTheatreImageVisibility = 0;
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.NotPagedMyTheaterVM ViewModel = mViewModel;
        float floatViewModelGuidelinePercent = 0f;
        int ViewModelGetSelectorVisibility = 0;
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.BasePagerPricesVM ViewModelPricesVM = null;
        com.gardenor.ccgsocle.mvvm.viewmodels.base.LocalitySelectorVM ViewModelLocalitySelectorViewModel = null;
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.CommonBlockMyTheaterVM ViewModelCommonBlockVM = null;

        // Example: a whole-object change on the prices model sets only 0x1. 0x1 & 0x1f is nonzero,
        // but 0x1 & 0x18 is zero, so the screen getters are skipped. 0x1 & 0x19 is nonzero, so
        // getPricesVM is re-read and handed to the prices binding. The 0x1a and 0x1c branches are
        // skipped.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {



                        if (ViewModel != null) {
                            // read ViewModel.getTheatreImageVisibility()
                            ViewModelGetTheatreImageVisibility = ViewModel.getTheatreImageVisibility();
                            // read ViewModel.getSelectorVisibility()
                            ViewModelGetSelectorVisibility = ViewModel.getSelectorVisibility();
                            // read ViewModel.getTheatreCoverImage()
                            ViewModelGetTheatreCoverImage = ViewModel.getTheatreCoverImage();
                            // read ViewModel.getGuidelinePercent()
                            floatViewModelGuidelinePercent = ViewModel.getGuidelinePercent();
                        }
            }
            if ((dirtyFlags & 0x19L) != 0) {



                        if (ViewModel != null) {
                            // read ViewModel.getPricesVM()
                            ViewModelPricesVM = ViewModel.getPricesVM();
                        }
                        // Moves the listener from the previous prices model to the one just read.
                        // When the view model is null this passes null, and the old listener is
                        // dropped.
                        updateRegistration(0, ViewModelPricesVM);
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                        if (ViewModel != null) {
                            // read ViewModel.getLocalitySelectorViewModel()
                            ViewModelLocalitySelectorViewModel = ViewModel.getLocalitySelectorViewModel();
                        }
                        updateRegistration(1, ViewModelLocalitySelectorViewModel);
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                        if (ViewModel != null) {
                            // read ViewModel.getCommonBlockVM()
                            ViewModelCommonBlockVM = ViewModel.getCommonBlockVM();
                        }
                        updateRegistration(2, ViewModelCommonBlockVM);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.guideline.setGuidelinePercent(floatViewModelGuidelinePercent);
            // The photo image view and its background view receive the same visibility value.
            this.ivTheatrePhoto.setVisibility(ViewModelGetTheatreImageVisibility);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setImageCenterCropped(this.ivTheatrePhoto, ViewModelGetTheatreCoverImage);
            // The selector visibility applies to the included layout's root view, not to a view of
            // this layout.
            this.mboundView0.getRoot().setVisibility(ViewModelGetSelectorVisibility);
            this.viewPhotoBackground.setVisibility(ViewModelGetTheatreImageVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView0.setViewModel(ViewModelLocalitySelectorViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView4.setViewModel(ViewModelCommonBlockVM);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView5.setViewModel(ViewModelPricesVM);
        }
        // Flushes the included bindings now, so their views update in this same pass rather than
        // waiting for a rebind of their own.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pricesVM
        flag 1 (0x2L): viewModel.localitySelectorViewModel
        flag 2 (0x4L): viewModel.commonBlockVM
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
