/*
 * Keeps a ticket line row's price and price-title texts equal to the linePrice and lineLabel of a
 * TicketLineVM. Setting the view model, or a whole-object change notice from it, raises a dirty
 * bit and requests a rebind. executeBindings then takes and clears the bits under the lock and
 * writes both texts. The dirty-flag long is shared by these methods, so each access to it is
 * synchronized.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTicketLineBindingImpl extends ItemTicketLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root RelativeLayout, kept only so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemTicketLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the price view and 2 the price-title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTicketLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares the single watched field, which setViewModel fills through
        // updateRegistration slot 0.
        super(bindingComponent, root, 1
            , (com.gardenor.util.view.font.FontTextView) bindings[1]
            , (com.gardenor.util.view.font.FontTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.priceTitle.setTag(null);
        setRootTag(root);
        // Runs after the views are assigned, so the first pass finds both text views; sets the
        // flags to 0x2 and schedules that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it replaces any pending bits but alone passes
                // the 0x3 test, so both texts are rewritten.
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
        // 3 is the binding id of the viewModel variable
        if (3 == variableId) {
            // Accepts null, which leaves both texts empty after the next pass.
            setViewModel((com.gardenor.ccgsocle.mvvm.listing.myorders.TicketLineVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.listing.myorders.TicketLineVM ViewModel) {
        // Re-points the slot-0 listener at the new view model, so the old one can no longer mark
        // the row dirty.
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
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.listing.myorders.TicketLineVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.listing.myorders.TicketLineVM ViewModel, int fieldId) {
        // Only a whole-object change (field id 0) marks the row dirty; a notice for one property
        // returns false, and the texts keep their old values.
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
            // Reading and zeroing together under the lock keeps a bit that is set during the pass
            // pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLinePrice = null;
        com.gardenor.ccgsocle.mvvm.listing.myorders.TicketLineVM viewModel = mViewModel;
        java.lang.String viewModelLineLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves both strings null, so both texts are cleared.
                if (viewModel != null) {
                    // read viewModel.linePrice
                    viewModelLinePrice = viewModel.getLinePrice();
                    // read viewModel.lineLabel
                    viewModelLineLabel = viewModel.getLineLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setViewModel leaves the flags at 0x1, and 0x1 & 0x3 = 0x1, so both setText
            // calls run.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, viewModelLinePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTitle, viewModelLineLabel);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
