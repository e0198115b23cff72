/*
 * Connects a BaseAmenitiesFilterVM to a filter bar: a filter button, a cancel button, and a
 * premium-filter card holding an icon, a label and its own cancel button. A model set through
 * setViewModel or setVariable is observed in slot 0, and its changes set dirty bit 0x1.
 * invalidateAll sets 0x2. executeBindings clears the flags under the lock, copies six texts,
 * drawables and visibilities from the model into the views, and on 0x2 attaches four click
 * listeners. Those share one dispatcher that picks the model method by source id 1 to 4 and does
 * nothing while no model is set.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.ccgsocle.R;

public class ItemAmenitiesFilterBindingImpl extends ItemAmenitiesFilterBinding implements com.gardenor.ccgsocle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // empty_view is the only view located by its id instead of a binding tag. It lands in slot
        // 7, and its tag is not cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The card groups the premium filter: its visibility comes from premiumFilterButtonVisibility,
     * and clicking it calls onClickPremiumFilter.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    public ItemAmenitiesFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 through 7, matching the highest index put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAmenitiesFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 2 is cancelFiltersButton, 6 cancelPremiumFiltersButton, 7 emptyView, 1
        // filterButton and 4 ivIcon. The root, the card and the label take slots 0, 3 and 5.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[6]
            , (android.view.View) bindings[7]
            , (com.gardenor.ccgsocle.views.base.RoundedButton) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.cancelFiltersButton.setTag(null);
        this.cancelPremiumFiltersButton.setTag(null);
        this.filterButton.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 1);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1
        // (filterButton) goes to onClick, 2 (cancelFiltersButton) to onCancelFilterButtonClick, 3
        // (the card) to onClickPremiumFilter and 4 (cancelPremiumFiltersButton) to
        // onClickCancelPremiumFilter.
        mCallback56 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 2);
        mCallback57 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 3);
        mCallback58 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 4);
        // Must come after all four listeners exist, because the first bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single 0x2 refreshes everything: the value block tests 0x3 and the listener
                // block tests 0x2.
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
        // Variable id 3 is the only one bound here; other ids return false and leave the binding
        // unchanged.
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.listing.ondisplay.BaseAmenitiesFilterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.listing.ondisplay.BaseAmenitiesFilterVM ViewModel) {
        // Moves the slot-0 observer to the new model, so its later changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs observers of this binding that viewModel changed, then schedules a rebind for
        // the 0x1 bit.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.listing.ondisplay.BaseAmenitiesFilterVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.listing.ondisplay.BaseAmenitiesFilterVM ViewModel, int fieldId) {
        // Only field id 0, meaning the whole model changed, marks the views dirty; changes to
        // single properties return false.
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
        // Copying and zeroing under one lock means a change arriving during the view updates sets
        // a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPremiumFilterButtonTextGetRootContext = null;
        int viewModelPremiumFilterButtonVisibility = 0;
        int viewModelCancelPremiumFilterButtonVisibility = 0;
        java.lang.String viewModelFilterButtonTextGetRootContext = null;
        int viewModelCancelFiltersButtonVisibility = 0;
        android.graphics.drawable.Drawable viewModelPremiumFilterIconDrawableGetRootContext = null;
        com.gardenor.ccgsocle.mvvm.listing.ondisplay.BaseAmenitiesFilterVM viewModel = mViewModel;

        // After setViewModel, dirtyFlags is 0x1. This block and the value block below run, while
        // the listener block (0x2) is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every text and the drawable stay null and all three
                // visibilities stay 0, which is View.VISIBLE, so the whole bar shows empty.
                if (viewModel != null) {
                    // read viewModel.getPremiumFilterButtonText(getRoot().getContext())
                    viewModelPremiumFilterButtonTextGetRootContext = viewModel.getPremiumFilterButtonText(getRoot().getContext());
                    // read viewModel.getPremiumFilterIconDrawable(getRoot().getContext())
                    viewModelPremiumFilterIconDrawableGetRootContext = viewModel.getPremiumFilterIconDrawable(getRoot().getContext());
                    // read viewModel.premiumFilterButtonVisibility
                    viewModelPremiumFilterButtonVisibility = viewModel.getPremiumFilterButtonVisibility();
                    // read viewModel.cancelPremiumFilterButtonVisibility
                    viewModelCancelPremiumFilterButtonVisibility = viewModel.getCancelPremiumFilterButtonVisibility();
                    // read viewModel.getFilterButtonText(getRoot().getContext())
                    viewModelFilterButtonTextGetRootContext = viewModel.getFilterButtonText(getRoot().getContext());
                    // read viewModel.cancelFiltersButtonVisibility
                    viewModelCancelFiltersButtonVisibility = viewModel.getCancelFiltersButtonVisibility();
                }
        }
        // The listener instances never change, so they are attached only on a full invalidation.
        // This block sets click listeners and the one below sets visibilities and content, so
        // their order does not matter.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelFiltersButton.setOnClickListener(mCallback56);
            this.cancelPremiumFiltersButton.setOnClickListener(mCallback58);
            this.filterButton.setOnClickListener(mCallback55);
            this.mboundView3.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.cancelFiltersButton.setVisibility(viewModelCancelFiltersButtonVisibility);
            this.cancelPremiumFiltersButton.setVisibility(viewModelCancelPremiumFilterButtonVisibility);
            // filterButton gets its text through its own setText, while the plain TextView in slot
            // 5 goes through TextViewBindingAdapter.
            this.filterButton.setText(viewModelFilterButtonTextGetRootContext);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, viewModelPremiumFilterIconDrawableGetRootContext);
            this.mboundView3.setVisibility(viewModelPremiumFilterButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPremiumFilterButtonTextGetRootContext);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.gardenor.ccgsocle.mvvm.listing.ondisplay.BaseAmenitiesFilterVM viewModel = mViewModel;



        // Each case tests the local copy of the model on its own. A source id outside 1 to 4 falls
        // through the switch and nothing happens.
        switch(sourceId) {
            case 1: {
                // Reading the model into a local once keeps the check and the call on the same
                // object even if setViewModel runs meanwhile.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCancelFilterButtonClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickPremiumFilter(callbackArg_0);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickCancelPremiumFilter(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
