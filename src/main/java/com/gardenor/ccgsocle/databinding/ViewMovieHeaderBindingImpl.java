/*
 * Binds the movie header layout to a BaseMovieHeaderVM and forwards its details view model to an
 * included fiche binding. Two observer slots are kept: slot 1 watches the header view model and
 * sets bit 0x2, and slot 0 watches the details view model it returns and sets bit 0x1.
 * invalidateAll sets bit 0x4. executeBindings uses these bits to decide whether to re-read title,
 * poster and trailer visibility. It always hands the current details view model to the child, then
 * runs the child's pending bindings in the same pass. Trailer clicks reach
 * _internalCallbackOnClick, which calls the current view model.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewMovieHeaderBindingImpl extends ViewMovieHeaderBinding implements com.gardenor.ccgsocle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, matching mapBindings below. The include sits inside view 3, the
        // RelativeLayout, and its binding is stored at index 5, which is why the constructor reads
        // a ViewMovieDetailsFicheBinding from bindings[5].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(3, 
            new String[] {"view_movie_details_fiche"},
            new int[] {5},
            new int[] {com.gardenor.ccgsocle.R.layout.view_movie_details_fiche});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @Nullable
    private final com.gardenor.ccgsocle.databinding.ViewMovieDetailsFicheBinding mboundView31;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public ViewMovieHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewMovieHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for viewModel.detailsVM and 1 for viewModel itself.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (com.gardenor.util.view.font.FontTextView) bindings[1]
            , (com.gardenor.ccgsocle.views.base.RoundedButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.gardenor.ccgsocle.databinding.ViewMovieDetailsFicheBinding) bindings[5];
        // Makes this binding the container of the fiche binding, so the child's rebind requests
        // are routed through this binding.
        setContainedBinding(this.mboundView31);
        this.moviePoster.setTag(null);
        this.movieTitle.setTag(null);
        this.trailerButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 1);
        // mCallback33 must exist before this call, because the first pass carries bit 0x4 and
        // attaches it to trailerButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in mask 0x6, so title, poster and trailer visibility are refreshed. It
                // is also the only bit that re-attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        // The included fiche binding is invalidated as well, so a full refresh reaches every view
        // in the layout.
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable; other ids return false.
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.movie.BaseMovieHeaderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.movie.BaseMovieHeaderVM ViewModel) {
        // Slot 1 follows the header view model. Slot 0 is re-pointed separately during
        // executeBindings to whatever detailsVM this view model returns.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes with the same lifecycle.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries the details view model's notifications and slot 1 the header view
        // model's; their bits are 0x1 and 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailsVM((com.gardenor.ccgsocle.mvvm.viewmodels.movie.details.MovieDetailsWithCastingVM) object, fieldId);
            case 1 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.movie.BaseMovieHeaderVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailsVM(com.gardenor.ccgsocle.mvvm.viewmodels.movie.details.MovieDetailsWithCastingVM ViewModelDetailsVM, int fieldId) {
        switch (fieldId) {
            // A details change only sets 0x1. That later re-reads detailsVM and passes it to the
            // child without touching title, poster or trailer.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.movie.BaseMovieHeaderVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 counts; any other field id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Captured once so every read in this pass uses the same view model.
        com.gardenor.ccgsocle.mvvm.viewmodels.movie.BaseMovieHeaderVM viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.getTitle()
            java.lang.String viewModelGetTitle = null;
            // read viewModel.trailerVisibility
            int viewModelTrailerVisibility = 0;
            // read viewModel.detailsVM
            com.gardenor.ccgsocle.mvvm.viewmodels.movie.details.MovieDetailsWithCastingVM viewModelDetailsVM = null;
            // read viewModel.getPosterUrl()
            java.lang.String viewModelGetPosterUrl = null;

            // detailsVM is read whenever any bit is set. Slot 0 is then re-pointed at it, or
            // cleared when it is null, so the binding observes the details object it last handed
            // to the child.
            if (viewModel != null) {
                // Example: flags 0x1 (details changed only) fail this 0x6 test, so the title,
                // poster and trailer getters are skipped; flags 0x2 or 0x4 pass it.
                if ((dirtyFlags & 0x6L) != 0) {
                    // read viewModel.getTitle()
                    viewModelGetTitle = viewModel.getTitle();
                    // read viewModel.trailerVisibility
                    viewModelTrailerVisibility = viewModel.getTrailerVisibility();
                    // read viewModel.getPosterUrl()
                    viewModelGetPosterUrl = viewModel.getPosterUrl();
                }
                // read viewModel.detailsVM
                viewModelDetailsVM = viewModel.getDetailsVM();
            }
            // observe viewModel.detailsVM
            updateRegistration(0, viewModelDetailsVM);

        if ((dirtyFlags & 0x6L) != 0) {

            // The poster URL string, null when there is no view model, goes through
            // BindingAdapters.setPoster.
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setPoster(this.moviePoster, viewModelGetPosterUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieTitle, viewModelGetTitle);
            this.trailerButton.setVisibility(viewModelTrailerVisibility);
        }
            // With a null header view model the child receives null, and its own pass then falls
            // back to visible views with null text.
            this.mboundView31.setViewModel(viewModelDetailsVM);
        }
        // mCallback33 never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.trailerButton.setOnClickListener(mCallback33);
        }
        // Runs the child's pending bindings now, so header and fiche views update in the same
        // pass.
        executeBindingsOn(mboundView31);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.gardenor.ccgsocle.mvvm.viewmodels.movie.BaseMovieHeaderVM viewModel = mViewModel;



        // The view model is read at click time, so a click before setViewModel, or after it is set
        // to null, does nothing. sourceId is not checked because the only callback is created with
        // id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Passes the root view's Context to the view model's trailer handler.
            viewModel.onTrailerButtonClick(getRoot().getContext());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailsVM
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
