/*
 * Copies a MovieSynopsisVM's synopsis text and visibility into the view_movie_synopsis views. The
 * long mDirtyFlags records pending work: bit 0x1 is set when the model is replaced or reports a
 * change, and bit 0x2 when everything is invalidated. Setters and change callbacks set bits and
 * request a rebind. executeBindings later takes and clears the mask under the object lock and
 * writes both views whenever either bit is set.
 */
package com.gardenor.ccgsocle.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.mvvm.base.BindingAdapters;
import com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieSynopsisVM;
import com.gardenor.util.view.font.FontTextView;

public class ViewMovieSynopsisBindingImpl extends ViewMovieSynopsisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no id-only views, so mapBindings collects only the
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set so the binding counts as pending before the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewMovieSynopsisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the view array: index 0 is the root LinearLayout and index 1 the
        // synopsis text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewMovieSynopsisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, ((FontTextView) (bindings[1])));
        mboundView0 = ((android.widget.LinearLayout) (bindings[0]));
        // The tags are cleared once the views are captured in fields.
        mboundView0.setTag(null);
        synopsisText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass shows the model's values, or the defaults if
        // no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending 0x1. 0x2 still falls inside the 0x3
            // test, so both views are rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the variable id of viewModel
        if (3 == variableId) {
            // Any other id returns false so the caller knows the variable was not handled. A
            // non-MovieSynopsisVM value here throws ClassCastException.
            setViewModel(((MovieSynopsisVM) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MovieSynopsisVM ViewModel) {
        // Slot 0 is the single observed slot, matching the count of 1 passed to super. Registering
        // there replaces the previous model, so only the current model's notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 3 is the viewModel id, the same one that setVariable checks.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(((MovieSynopsisVM) (object)), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MovieSynopsisVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 (a whole-object change) marks the views dirty. Notifications for any
            // other field return false and trigger no rebind.
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the mask together under the lock means a change that arrives
            // during binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spanned viewModelSynopsis = null;
        // With no model these defaults are bound: visibility 0, which is View.VISIBLE, and null
        // text.
        int viewModelSynopsisVisibility = 0;
        MovieSynopsisVM viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.synopsis
                viewModelSynopsis = viewModel.getSynopsis();
                // read viewModel.synopsisVisibility
                viewModelSynopsisVisibility = viewModel.getSynopsisVisibility();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(viewModelSynopsisVisibility);
            // The Spanned synopsis goes through BindingAdapters.setSpannedText. A null model
            // passes null.
            BindingAdapters.setSpannedText(this.synopsisText, viewModelSynopsis);
        }
    }
}
