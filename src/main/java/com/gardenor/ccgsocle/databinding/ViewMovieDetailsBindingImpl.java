/*
 * Keeps a ConstraintLayout of five FontTextViews in step with a BaseMovieDetailsVM. Two things set
 * a bit in mDirtyFlags and ask for a rebind: a call to setViewModel, or a change notification from
 * the view model. executeBindings then takes those bits, reads every text and visibility from the
 * view model and writes them into the views. The view model is observed in registration slot 0, so
 * onFieldChange routes its notifications to onChangeViewModel. Bit 0x1 means the view model
 * changed and bit 0x2 means a full invalidation. Either bit refreshes every view, and the bits are
 * read and cleared under the object's lock.
 */
package com.gardenor.ccgsocle.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewMovieDetailsBindingImpl extends ViewMovieDetailsBinding {

    /**
     * Both are passed to mapBindings as null because this layout has no included layout and no
     * extra views mapped by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMovieDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a six-slot array: index 0 is the root ConstraintLayout and indices 1
        // to 5 are the text views handed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewMovieDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observer slots this binding uses, matching the single slot 0 that
        // setViewModel registers.
        super(bindingComponent, root, 1
            , (com.gardenor.util.view.font.FontTextView) bindings[4]
            , (com.gardenor.util.view.font.FontTextView) bindings[5]
            , (com.gardenor.util.view.font.FontTextView) bindings[2]
            , (com.gardenor.util.view.font.FontTextView) bindings[3]
            , (com.gardenor.util.view.font.FontTextView) bindings[1]
            );
        this.movieCasting.setTag(null);
        this.movieInfos.setTag(null);
        this.moviePreview.setTag(null);
        this.movieRealisator.setTag(null);
        this.movieRelease.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so a later bind or getBinding on that view returns
        // it.
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first pass, so the views are filled even before
        // any view model is set, using the null-view-model defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x2 alone already makes executeBindings refresh every view,
        // because its test uses mask 0x3.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones starting value, and false only after
        // executeBindings has cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3 is accepted; any other id returns false and leaves the binding
        // untouched. Null passes the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.movie.details.BaseMovieDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.movie.details.BaseMovieDetailsVM ViewModel) {
        // Moves observer slot 0 from the previous view model to this one, or drops it for null, so
        // only the current view model's notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: right after construction the flags are 0x2, this makes them 0x3, and one
            // executeBindings pass then clears them back to 0.
            mDirtyFlags |= 0x1L;
        }
        // Reports a change of variable 3, the same id setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.movie.details.BaseMovieDetailsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.movie.details.BaseMovieDetailsVM ViewModel, int fieldId) {
        // Only field id 0 marks the binding dirty; a notification for any other field id returns
        // false and sets no bit.
        switch (fieldId) {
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every getter below is called on the same object.
        com.gardenor.ccgsocle.mvvm.viewmodels.movie.details.BaseMovieDetailsVM viewModel = mViewModel;
        // Mask 0x3 covers both the view-model bit and the invalidation bit, so either one rewrites
        // every view; individual properties are not tracked.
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
            // read viewModel.moviePreviewWarningVisibility
            int viewModelMoviePreviewWarningVisibility = 0;
            // read viewModel.movieCastingVisibility
            int viewModelMovieCastingVisibility = 0;
            // read viewModel.getMovieCastingText(getRoot().getContext())
            Spanned viewModelGetMovieCastingTextRootGetContext = null;
            // read viewModel.getReleaseText(getRoot().getContext())
            Spanned viewModelGetReleaseTextRootGetContext = null;

            // With a null view model every visibility stays 0 (View.VISIBLE) and every text stays
            // null. Otherwise each text getter receives the root view's Context on every pass.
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
                // read viewModel.moviePreviewWarningVisibility
                viewModelMoviePreviewWarningVisibility = viewModel.getMoviePreviewWarningVisibility();
                // read viewModel.movieCastingVisibility
                viewModelMovieCastingVisibility = viewModel.getMovieCastingVisibility();
                // read viewModel.getMovieCastingText(getRoot().getContext())
                viewModelGetMovieCastingTextRootGetContext = viewModel.getMovieCastingText(getRoot().getContext());
                // read viewModel.getReleaseText(getRoot().getContext())
                viewModelGetReleaseTextRootGetContext = viewModel.getReleaseText(getRoot().getContext());
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // movieCasting, movieRealisator and movieRelease get Spanned text through
            // BindingAdapters.setSpannedText. movieInfos gets a String through
            // TextViewBindingAdapter.setText. moviePreview only has its visibility set.
            this.movieCasting.setVisibility(viewModelMovieCastingVisibility);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setSpannedText(this.movieCasting, viewModelGetMovieCastingTextRootGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieInfos, viewModelGetMovieInfosTextRootGetContext);
            this.movieInfos.setVisibility(viewModelMovieInfosVisibility);
            this.moviePreview.setVisibility(viewModelMoviePreviewWarningVisibility);
            this.movieRealisator.setVisibility(viewModelDirectorsVisibility);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setSpannedText(this.movieRealisator, viewModelGetDirectorsTextRootGetContext);
            this.movieRelease.setVisibility(viewModelReleaseTextVisibility);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setSpannedText(this.movieRelease, viewModelGetReleaseTextRootGetContext);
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
