/*
 * Drives the fiche layout, a LinearLayout holding four FontTextViews, from a
 * MovieDetailsWithCastingVM that is observed in slot 0. A new view model, or a notification with
 * field id 0, sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings swaps the bits out
 * under the lock, reads four texts and four visibilities, and writes them all with
 * TextViewBindingAdapter.setText and setVisibility. ViewMovieHeaderBindingImpl holds one of these
 * as its included binding and passes its details view model in through setViewModel.
 */
package com.gardenor.ccgsocle.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewMovieDetailsFicheBindingImpl extends ViewMovieDetailsFicheBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewMovieDetailsFicheBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root LinearLayout and 1 to 4 are movieRelease,
        // movieRealisator, movieCasting and movieInfos in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewMovieDetailsFicheBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to keep a single observer slot, which setViewModel fills with
        // the view model.
        super(bindingComponent, root, 1
            , (com.gardenor.util.view.font.FontTextView) bindings[3]
            , (com.gardenor.util.view.font.FontTextView) bindings[4]
            , (com.gardenor.util.view.font.FontTextView) bindings[2]
            , (com.gardenor.util.view.font.FontTextView) bindings[1]
            );
        this.movieCasting.setTag(null);
        this.movieInfos.setTag(null);
        this.movieRealisator.setTag(null);
        this.movieRelease.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2 with a rebind scheduled, so the first pass runs with the
        // null-view-model defaults if no view model arrives before it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any value with bit 0x2 set is enough for executeBindings to refresh all four
                // views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since this layout contains no child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A parent binding sets this variable through id 3; any other id is refused with false.
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.movie.details.MovieDetailsWithCastingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.movie.details.MovieDetailsWithCastingVM ViewModel) {
        // Rebinds observer slot 0 to the new view model and releases the old one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // The views are updated when executeBindings runs, not by this method directly.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Notifications arrive keyed by the slot given to updateRegistration; slot 0 is the view
        // model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.movie.details.MovieDetailsWithCastingVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.movie.details.MovieDetailsWithCastingVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Example: the view model reports field id 0, the flags go from 0 to 0x1, and the next
            // pass refreshes every view. Any other field id returns false and leaves the flags
            // alone.
            case 0: {
                synchronized(this) {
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
        // Swapping to 0 under the same lock that setViewModel and the change handler use means a
        // bit set during this pass survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardenor.ccgsocle.mvvm.viewmodels.movie.details.MovieDetailsWithCastingVM viewModel = mViewModel;
        // Both known bits fall in mask 0x3, so any pending change rewrites every text and
        // visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.movieInfosVisibility
            int viewModelMovieInfosVisibility = 0;
            // read viewModel.releaseTextVisibility
            int viewModelReleaseTextVisibility = 0;
            // read viewModel.getDirectorsText(getRoot().getContext())
            Spanned viewModelGetDirectorsTextRootGetContext = null;
            // read viewModel.directorsVisibility
            int viewModelDirectorsVisibility = 0;
            // read viewModel.getMovieInfosText(getRoot().getContext())
            java.lang.String viewModelGetMovieInfosTextRootGetContext = null;
            // read viewModel.movieCastingVisibility
            int viewModelMovieCastingVisibility = 0;
            // read viewModel.getMovieCastingText(getRoot().getContext())
            Spanned viewModelGetMovieCastingTextRootGetContext = null;
            // read viewModel.getReleaseText(getRoot().getContext())
            Spanned viewModelGetReleaseTextRootGetContext = null;

            // Each text getter receives the root view's Context. A null view model leaves every
            // visibility at 0 (View.VISIBLE) and every text null.
            if (viewModel != null) {
                // read viewModel.movieInfosVisibility
                viewModelMovieInfosVisibility = viewModel.getMovieInfosVisibility();
                // read viewModel.releaseTextVisibility
                viewModelReleaseTextVisibility = viewModel.getReleaseTextVisibility();
                // read viewModel.getDirectorsText(getRoot().getContext())
                viewModelGetDirectorsTextRootGetContext = viewModel.getDirectorsText(getRoot().getContext());
                // read viewModel.directorsVisibility
                viewModelDirectorsVisibility = viewModel.getDirectorsVisibility();
                // read viewModel.getMovieInfosText(getRoot().getContext())
                viewModelGetMovieInfosTextRootGetContext = viewModel.getMovieInfosText(getRoot().getContext());
                // read viewModel.movieCastingVisibility
                viewModelMovieCastingVisibility = viewModel.getMovieCastingVisibility();
                // read viewModel.getMovieCastingText(getRoot().getContext())
                viewModelGetMovieCastingTextRootGetContext = viewModel.getMovieCastingText(getRoot().getContext());
                // read viewModel.getReleaseText(getRoot().getContext())
                viewModelGetReleaseTextRootGetContext = viewModel.getReleaseText(getRoot().getContext());
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // Unlike ViewMovieDetailsBindingImpl, every text here, Spanned or String, goes through
            // TextViewBindingAdapter.setText, and each view's text is set before its visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieCasting, viewModelGetMovieCastingTextRootGetContext);
            this.movieCasting.setVisibility(viewModelMovieCastingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieInfos, viewModelGetMovieInfosTextRootGetContext);
            this.movieInfos.setVisibility(viewModelMovieInfosVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieRealisator, viewModelGetDirectorsTextRootGetContext);
            this.movieRealisator.setVisibility(viewModelDirectorsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieRelease, viewModelGetReleaseTextRootGetContext);
            this.movieRelease.setVisibility(viewModelReleaseTextVisibility);
        }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
