/*
 * Binds the vertical_listing_binding layout. The root FrameLayout is slot 0, and the list,
 * progress bar and error view are found by view id into slots 1 to 3. They get no bound values,
 * and the EmptyVM variable is only stored. Bits 0x1 and 0x2 in mDirtyFlags follow the same scheme
 * as the other bindings, but executeBindings only clears them.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.listing.empty.EmptyVM;

public class VerticalListingBindingBindingImpl extends VerticalListingBindingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views carry ids but no bound expressions, so mapBindings finds them by id. The
        // numbers are their slot indices, and the constructor casts by them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.easy_list, 1);
        sViewsWithIds.put(R.id.easy_progress_bar, 2);
        sViewsWithIds.put(R.id.recycler_error_view, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public VerticalListingBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VerticalListingBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.gardenor.core.recycler.views.EasyRecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (com.gardenor.ccgsocle.views.base.ErrorView) bindings[3]
            );
        // Only the root has its tag cleared, because the other three views are located by id
        // rather than by tag.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 and schedules a pass.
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
        // Only id 3 is accepted, so other ids return false.
        if (3 == variableId) {
            setViewModel((EmptyVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EmptyVM ViewModel) {
        // Stores the reference without registering it or requesting a rebind, and no view reads
        // from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((EmptyVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(EmptyVM ViewModel, int fieldId) {
        // Field id 0 stands for every property changing, and it sets bit 0x1.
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
            // Clearing the flags is all a pass does, since no view takes a value from the
            // variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
