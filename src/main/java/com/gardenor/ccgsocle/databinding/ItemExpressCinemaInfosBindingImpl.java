/*
 * Fills a row with a theater's name and address from an ExpressTheaterInfosVM and keeps it
 * current. setViewModel registers a property listener and sets dirty bit 0x1; invalidateAll sets
 * 0x2. Either bit makes executeBindings ask the model for both strings, passing the root view's
 * Context. Both text views are then updated in one step. A null model leaves both texts null.
 */
package com.gardenor.ccgsocle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.mvvm.listing.express.ExpressTheaterInfosVM;

public class ItemExpressCinemaInfosBindingImpl extends ItemExpressCinemaInfosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemExpressCinemaInfosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at index 0, the name at 1 and the address at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemExpressCinemaInfosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is passed as address and bindings[1] as name, matching the slot layout
        // above.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.address.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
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
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.listing.express.ExpressTheaterInfosVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.listing.express.ExpressTheaterInfosVM ViewModel) {
        // Listens on local field 0 for property changes and drops any listener on the previous
        // model; then sets 0x1 and schedules the rebind.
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
                return onChangeViewModel((ExpressTheaterInfosVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ExpressTheaterInfosVM ViewModel, int fieldId) {
        // Only field id 0 marks the row dirty; any other reported id causes no refresh.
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
        // The Context locals stay null unless a model is present and a refresh is due.
        android.content.Context viewModelGetTheaterNameGetRootContext = null;
        java.lang.String viewModelGetTheaterName = null;
        java.lang.String viewModelGetTheaterAddress = null;
        android.content.Context viewModelGetTheaterAddressGetRootContext = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset under the lock; a change that arrives afterwards waits
            // for the next pass.
            mDirtyFlags = 0;
        }

        ExpressTheaterInfosVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                        // The root view's Context is passed to the model, which builds the name
                        // from it; a model is needed before any lookup is made.
                        viewModelGetTheaterNameGetRootContext = getRoot().getContext();
                        // read viewModel.getTheaterName(viewModelGetTheaterNameGetRootContext)
                        viewModelGetTheaterName = viewModel.getTheaterName(viewModelGetTheaterNameGetRootContext);
                    }

                    if (viewModel != null) {
                        viewModelGetTheaterAddressGetRootContext = getRoot().getContext();
                        // read viewModel.getTheaterAddress(viewModelGetTheaterAddressGetRootContext)
                        viewModelGetTheaterAddress = viewModel.getTheaterAddress(viewModelGetTheaterAddressGetRootContext);
                    }
            }
        }
        // Example: invalidateAll gives 0x2, and 0x2 & 0x3 is non-zero, so both texts are set even
        // when the model is null, which clears them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, viewModelGetTheaterAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelGetTheaterName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
