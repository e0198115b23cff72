/*
 * Binds a PagedMyTheaterVM to a tabbed theater screen. The view model drives the visibility of the
 * content, loader and locality selector, the pager adapter, the tab names, and the listeners that
 * link the pager to the tabs. It also supplies view models for two included layouts. Three objects
 * are observed, each with its own dirty bit: the selector view model in slot 0 (0x1), the
 * common-block view model in slot 1 (0x2) and the main view model in slot 2 (0x4). executeBindings
 * re-reads only dirty parts, moves the observers to the current child view models, pushes the
 * values to the views and child bindings, and then runs the children's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach both included bindings, so
 * the whole tree stays in step.
 */
package com.gardenor.ccgsocle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPagedMyTheaterBindingImpl extends FragmentPagedMyTheaterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: from the constructor's casts, 0 is the root, 1 the container, 2 the
        // tabs, 3 the pager and 4 the loader; 5 and 6 hold the two included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The locality selector opener layout is included directly in view 0, the root, and its
        // binding is stored in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"view_locality_selector_opener"},
            new int[] {5},
            new int[] {com.gardenor.ccgsocle.R.layout.view_locality_selector_opener});
        // The common block layout is included in view 1, the container, and its binding is stored
        // in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"view_common_block_my_theater"},
            new int[] {6},
            new int[] {com.gardenor.ccgsocle.R.layout.view_common_block_my_theater});
        // No views are looked up by id alone; every view this class needs is tagged in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.gardenor.ccgsocle.databinding.ViewLocalitySelectorOpenerBinding mboundView5;
    @Nullable
    private final com.gardenor.ccgsocle.databinding.ViewCommonBlockMyTheaterBinding mboundView6;

    public FragmentPagedMyTheaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPagedMyTheaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots are reserved for the three observed view models; the casts take
        // the container from index 1, the loader from 4, the pager from 3 and the tabs from 2.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.container.setTag(null);
        this.loader.setTag(null);
        this.mboundView5 = (com.gardenor.ccgsocle.databinding.ViewLocalitySelectorOpenerBinding) bindings[5];
        // Registers the included binding as a child of this one, so its rebind requests are
        // handled through this binding.
        setContainedBinding(this.mboundView5);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView6 = (com.gardenor.ccgsocle.databinding.ViewCommonBlockMyTheaterBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.theaterPager.setTag(null);
        this.theaterTabs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit. The masks 0xc, 0xd and 0xe all contain it, so
                // one value is enough to run every branch of executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so their own views refresh in the same round instead
        // of only receiving new view models.
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either included binding still has some, even if this binding's
        // own flags are clear.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.PagedMyTheaterVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.PagedMyTheaterVM ViewModel) {
        // Slot 2 holds the main view model; slots 0 and 1 are taken over in executeBindings by the
        // child view models that it returns.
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
        // Forwarded so the included layouts observe with the same lifecycle owner as this binding.
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetLocalitySelectorViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.base.LocalitySelectorVM) object, fieldId);
            case 1 :
                return onChangeViewModelGetCommonBlockVM((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.CommonBlockMyTheaterVM) object, fieldId);
            case 2 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.PagedMyTheaterVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetLocalitySelectorViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.base.LocalitySelectorVM ViewModelGetLocalitySelectorViewModel, int fieldId) {
        // A whole-object change of the selector view model sets 0x1. Only the 0xd branch includes
        // that bit, so just the selector is re-read and passed on.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCommonBlockVM(com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.CommonBlockMyTheaterVM ViewModelGetCommonBlockVM, int fieldId) {
        // A whole-object change of the common-block view model sets 0x2, which only the 0xe branch
        // includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.PagedMyTheaterVM ViewModel, int fieldId) {
        // A change of the main view model sets 0x4. That bit is in all of the masks 0xc, 0xd and
        // 0xe, so every value taken from it is read again.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> viewModelGetTabsNameGetRootContext = null;
        int viewModelContentVisibility = 0;
        int viewModelProgressBarVisibility = 0;
        int viewModelSelectorVisibility = 0;
        androidx.fragment.app.FragmentPagerAdapter viewModelPagerAdapter = null;
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.PagedMyTheaterVM viewModel = mViewModel;
        com.gardenor.ccgsocle.mvvm.viewmodels.base.LocalitySelectorVM viewModelGetLocalitySelectorViewModel = null;
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.CommonBlockMyTheaterVM viewModelGetCommonBlockVM = null;
        com.google.android.material.tabs.TabLayout.OnTabSelectedListener viewModelGetOnTabSelectedListenerTheaterPager = null;
        androidx.viewpager.widget.ViewPager.OnPageChangeListener viewModelGetOnPageChangeListenerTheaterTabs = null;

        // 0xf is the union of all four bits, so the whole read phase is skipped when nothing is
        // dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // Runs for a main view model change or a full refresh. With a null view model the
            // visibilities stay 0, which is View.VISIBLE, so the container, loader and selector
            // are all shown, and the adapter, tab names and listeners stay null.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getOnTabSelectedListener(theaterPager)
                        viewModelGetOnTabSelectedListenerTheaterPager = viewModel.getOnTabSelectedListener(theaterPager);
                        // read viewModel.getProgressBarVisibility()
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                        // read viewModel.getContentVisibility()
                        viewModelContentVisibility = viewModel.getContentVisibility();
                        // read viewModel.getSelectorVisibility()
                        viewModelSelectorVisibility = viewModel.getSelectorVisibility();
                        // read viewModel.getTabsName(getRootContext)
                        viewModelGetTabsNameGetRootContext = viewModel.getTabsName(getRoot().getContext());
                        // read viewModel.getPagerAdapter()
                        viewModelPagerAdapter = viewModel.getPagerAdapter();
                        // read viewModel.getOnPageChangeListener(theaterTabs)
                        viewModelGetOnPageChangeListenerTheaterTabs = viewModel.getOnPageChangeListener(theaterTabs);
                    }
            }
            // Example: if only the selector view model changed, dirtyFlags is 0x1. Then 0x1 & 0xd
            // is nonzero, so the selector is fetched again, while 0x1 & 0xc and 0x1 & 0xe are
            // zero, so the pager, tabs and common block are left alone.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getLocalitySelectorViewModel()
                        viewModelGetLocalitySelectorViewModel = viewModel.getLocalitySelectorViewModel();
                    }
                    // Re-registers slot 0 so the observer follows whichever selector view model
                    // the main model returns now. A null value only drops the old observer.
                    updateRegistration(0, viewModelGetLocalitySelectorViewModel);
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getCommonBlockVM()
                        viewModelGetCommonBlockVM = viewModel.getCommonBlockVM();
                    }
                    // Likewise moves the slot 1 observer to the current common-block view model.
                    updateRegistration(1, viewModelGetCommonBlockVM);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.container.setVisibility(viewModelContentVisibility);
            this.loader.setVisibility(viewModelProgressBarVisibility);
            // The selector's visibility is applied to the included layout's root view, because the
            // included binding has no view of its own in this class.
            this.mboundView5.getRoot().setVisibility(viewModelSelectorVisibility);
            // These static helpers on PagedMyTheaterVM are called again on every main-model or
            // full-refresh pass, and they receive null values when no view model is set.
            com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.PagedMyTheaterVM.addPageChangeListener(this.theaterPager, viewModelGetOnPageChangeListenerTheaterTabs);
            com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.PagedMyTheaterVM.setPagerAdapter(this.theaterPager, viewModelPagerAdapter);
            com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.PagedMyTheaterVM.addTabSelectedListener(this.theaterTabs, viewModelGetOnTabSelectedListenerTheaterPager);
            com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.PagedMyTheaterVM.addTabs(this.theaterTabs, viewModelGetTabsNameGetRootContext);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passing the view model to the child marks the child dirty; its views are updated by
            // executeBindingsOn below, not here.
            this.mboundView5.setViewModel(viewModelGetLocalitySelectorViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView6.setViewModel(viewModelGetCommonBlockVM);
        }
        // Runs the children's pending bindings now, after they have received their new view
        // models, so parent and children are drawn in the same pass.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.localitySelectorViewModel
        flag 1 (0x2L): viewModel.commonBlockVM
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
