/*
 * Binds the ticket footer to a TicketFooterVM by copying its payment-details and payment-total
 * strings into two text views; there is no click handling. setViewModel and property notifications
 * set bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2. Both call requestRebind, and
 * executeBindings refreshes both texts whenever either bit is set.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.ccgsocle.R;

public class ItemTicketFooterBindingImpl extends ItemTicketFooterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two title labels carry no expressions, so they are found by id: the total label goes
        // to slot 3 and the details title to slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payment_total_label, 3);
        sViewsWithIds.put(R.id.payment_details_title, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemTicketFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the RelativeLayout root, 1 the payment total, 2 the payment details, 3
        // the total label, and 4 the details title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTicketFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.gardenor.util.view.font.FontTextView) bindings[2]
            , (com.gardenor.util.view.font.FontTextView) bindings[4]
            , (com.gardenor.util.view.font.FontTextView) bindings[1]
            , (com.gardenor.util.view.font.FontTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on views found through binding tags; the two labels found by id
        // are left untouched.
        this.paymentDetails.setTag(null);
        this.paymentTotal.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only invalidation bit. Here it matters only through the 0x3 mask,
                // since there is no listener to attach.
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
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.listing.myorders.TicketFooterVM) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this layout lacks the variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.listing.myorders.TicketFooterVM ViewModel) {
        // Moves observation slot 0 to the new view model; with null, nothing stays observed.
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
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.listing.myorders.TicketFooterVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.listing.myorders.TicketFooterVM ViewModel, int fieldId) {
        // 0 means any property of the view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True triggers a rebind; a notification for a specific property id returns false.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and reset together under the lock, so changes made during binding
            // are kept for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardenor.ccgsocle.mvvm.listing.myorders.TicketFooterVM viewModel = mViewModel;
        java.lang.String viewModelPaymentDetails = null;
        java.lang.String viewModelPaymentTotal = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves both strings null, so both texts are set to null.
                if (viewModel != null) {
                    // read viewModel.paymentDetails
                    viewModelPaymentDetails = viewModel.getPaymentDetails();
                    // read viewModel.paymentTotal
                    viewModelPaymentTotal = viewModel.getPaymentTotal();
                }
        }
        // Any pending bit triggers both setText calls; for example, flags 0x1 after a change give
        // 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentDetails, viewModelPaymentDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentTotal, viewModelPaymentTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
