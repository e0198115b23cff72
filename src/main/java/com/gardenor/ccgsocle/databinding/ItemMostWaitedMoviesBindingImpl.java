/*
 * Keeps a MostWaitedMoviesVM in sync with the movieList container. Bit 0x1 marks a view-model
 * change and 0x2 a full rebind. setViewModel and change notifications only set bits and request a
 * rebind. executeBindings then reads the movie list and passes it to the view model class's static
 * setMostWaitedMovies, which fills the container.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMostWaitedMoviesBindingImpl extends ItemMostWaitedMoviesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMostWaitedMoviesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is movieList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemMostWaitedMoviesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, the view model.
        super(bindingComponent, root, 1
                , (com.gardenor.ccgsocle.views.listing.tocome.MostWaitedHorizontalListingContainerView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.movieList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit. It still falls inside the 0x3 mask, so the list is
            // pushed on the first pass even with no view model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No included layouts here, so only this binding's bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the viewModel variable id. Other ids return false.
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.listing.tocome.MostWaitedMoviesVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.listing.tocome.MostWaitedMoviesVM ViewModel) {
        // Moves the change observer from the previous view model to this one under local field id
        // 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.listing.tocome.MostWaitedMoviesVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.listing.tocome.MostWaitedMoviesVM ViewModel, int fieldId) {
        // Field id 0 means all properties changed, which marks the view model dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so changes during this pass set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.bratadex.model.interfaces.IMovie> viewModelMostWaitedMovies = null;
        com.gardenor.ccgsocle.mvvm.listing.tocome.MostWaitedMoviesVM ViewModel = mViewModel;

        // Either bit triggers the read. For example, after invalidateAll dirtyFlags is 0x2 and 0x2
        // & 0x3 = 0x2, so the list is read; with no view model it stays null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (ViewModel != null) {
                // read viewModel.mostWaitedMovies
                viewModelMostWaitedMovies = ViewModel.getMostWaitedMovies();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The static adapter is called even with a null list.
            com.gardenor.ccgsocle.mvvm.listing.tocome.MostWaitedMoviesVM.setMostWaitedMovies(this.movieList, viewModelMostWaitedMovies);
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;
}
