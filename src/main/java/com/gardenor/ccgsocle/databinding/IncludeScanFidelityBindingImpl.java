/*
 * Binds the scan-fidelity include to a ScanFidelityCardVM; the only effect on the views is the
 * scan button's click handler. mDirtyFlags uses two bits: 0x1 for a view-model change, set by
 * setViewModel and onChangeViewModel, and 0x2 for a full refresh, set by invalidateAll.
 * executeBindings acts only on 0x2, attaching the listener created in the constructor, and clicks
 * then pass through _internalCallbackOnClick to the view model current at click time.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.ccgsocle.R;

public class IncludeScanFidelityBindingImpl extends IncludeScanFidelityBinding implements com.gardenor.ccgsocle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is mapped by id, into slot 2; the button and the root take slots 1 and 0.
        sViewsWithIds.put(R.id.title_scan_your_fidelity_card, 2);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback52;

    public IncludeScanFidelityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are requested, matching the highest index, 2, used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeScanFidelityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which setViewModel fills with the view model.
        super(bindingComponent, root, 1
            , (com.gardenor.ccgsocle.views.base.RoundedButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonScanFidelityCard.setTag(null);
        this.linearLayout2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 1);
        // Sets the dirty bits to 0x2, replacing the initial all-ones value, so the first pass
        // attaches the click listener.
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
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.ScanFidelityCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.fragments.ScanFidelityCardVM ViewModel) {
        // Slot 0 follows the view model so its whole-object changes reach onChangeViewModel; null
        // drops the listener on the old one.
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
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.ScanFidelityCardVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.fragments.ScanFidelityCardVM ViewModel, int fieldId) {
        // Only fieldId 0, a whole-object change, sets bit 0x1; any other property id returns
        // false.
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
        // Take and clear the bits under the lock so notifications arriving during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.ScanFidelityCardVM viewModel = mViewModel;
        // Bit 0x1 alone changes no view here; only a full refresh (0x2) attaches the listener, and
        // since the listener reads mViewModel at click time it still reaches a newly set view
        // model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonScanFidelityCard.setOnClickListener(mCallback52);
        }
    }
    /**
     * mViewModel is copied into a local so the null check and the call use the same object; with
     * no view model the click does nothing, and sourceId is not read because only id 1 exists.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.ScanFidelityCardVM viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickScan();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
