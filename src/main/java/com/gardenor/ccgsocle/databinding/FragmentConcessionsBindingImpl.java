/*
 * Concrete binding for fragment_concessions: it writes the view model's promotional text and image
 * URL into a text view and the promotion image, and passes the view model's locality selector view
 * model down to the included selector binding. Each observed object has a local field and a dirty
 * bit: field 0 and bit 0x1 for the locality selector view model, field 1 and 0x2 for the selector
 * binding, field 2 and 0x4 for this binding's view model. Bit 0x8 marks a full invalidation.
 * executeBindings tests masks of these bits so it refreshes only what changed, then runs the
 * selector's own pending bindings. Invalidation, pending-work checks and the lifecycle owner are
 * all forwarded to selector.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;

public class FragmentConcessionsBindingImpl extends FragmentConcessionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 8 binding slots. The view in slot 1, the selector container, includes
        // view_locality_selector_opener, and that layout's binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_locality_selector_opener"},
            new int[] {4},
            new int[] {R.layout.view_locality_selector_opener});
        sViewsWithIds = new android.util.SparseIntArray();
        // The guidelines and the listing take slots 5 to 7 by id. Slots 0 to 3 hold the root, the
        // container, the promotion image and the promotional text view.
        sViewsWithIds.put(R.id.guideline_bottom, 5);
        sViewsWithIds.put(R.id.guideline_top, 6);
        sViewsWithIds.put(R.id.rv_families, 7);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.gardenor.util.view.font.FontTextView mboundView3;

    public FragmentConcessionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentConcessionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three observed objects that onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.gardenor.ccgsocle.mvvm.listing.concession.ConcessionListingContainerView) bindings[7]
            , (com.gardenor.ccgsocle.databinding.ViewLocalitySelectorOpenerBinding) bindings[4]
            );
        this.flSelectorContainer.setTag(null);
        this.ivPromotion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The text view that shows the promotional text. Only executeBindings writes to it.
        this.mboundView3 = (com.gardenor.util.view.font.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The masks 0xc and 0xd both contain 0x8, so both blocks in executeBindings run
                // after a full invalidation.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included binding as well, so its views are also rebound from scratch.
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
        // Pending work in the included selector also counts as pending for this binding.
        if (selector.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.concession.ConcessionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.concession.ConcessionVM ViewModel) {
        // Observed as local field 2, so its notifications arrive in onFieldChange case 2 and set
        // bit 0x4.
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
        // The included selector gets the same lifecycle owner as this binding.
        selector.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetLocalitySelectorViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.base.LocalitySelectorVM) object, fieldId);
            case 1 :
                return onChangeSelector((com.gardenor.ccgsocle.databinding.ViewLocalitySelectorOpenerBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.concession.ConcessionVM) object, fieldId);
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
     * Sets bit 0x2, which neither mask 0xc nor 0xd contains. A pass caused only by this bit skips
     * this binding's own updates and just runs executeBindingsOn(selector).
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
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.concession.ConcessionVM ViewModel, int fieldId) {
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
        // These locals start as null, so a null view model pushes a null text and a null image URL
        // to the views.
        java.lang.String viewModelGetPromotionalText = null;
        java.lang.String viewModelGetPromotionalImageUrl = null;
        com.gardenor.ccgsocle.mvvm.viewmodels.concession.ConcessionVM viewModel = mViewModel;
        com.gardenor.ccgsocle.mvvm.viewmodels.base.LocalitySelectorVM viewModelGetLocalitySelectorViewModel = null;

        // Mask 0xc combines 0x4 and 0x8. After setViewModel the flags are 0x4, and 0x4 & 0xc =
        // 0x4, so the promotional values are read again.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.promotionalText
                    viewModelGetPromotionalText = viewModel.getPromotionalText();
                    // read viewModel.promotionalImageUrl
                    viewModelGetPromotionalImageUrl = viewModel.getPromotionalImageUrl();
                }
        }
        // Mask 0xd adds 0x1. A notification from the locality selector view model alone gives
        // flags 0x1, and 0x1 & 0xc = 0 leaves the text and image untouched, while 0x1 & 0xd = 0x1
        // reads and passes on the locality view model again.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLocalitySelectorViewModel()
                    viewModelGetLocalitySelectorViewModel = viewModel.getLocalitySelectorViewModel();
                }
                // Runs even when the view model is null. Registering null in field 0 drops the
                // observation of the previous locality selector view model.
                updateRegistration(0, viewModelGetLocalitySelectorViewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setImageCenterCropped(this.ivPromotion, viewModelGetPromotionalImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGetPromotionalText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The selector binding may receive null here when the view model or its locality
            // selector view model is null.
            this.selector.setViewModel(viewModelGetLocalitySelectorViewModel);
        }
        // Runs the included binding's pending work on every pass, after this binding's own
        // updates.
        executeBindingsOn(selector);
    }
}
