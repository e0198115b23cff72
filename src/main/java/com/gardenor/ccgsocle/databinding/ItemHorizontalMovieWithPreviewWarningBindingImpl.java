/*
 * Binds the item_horizontal_movie_with_preview_warning views to a
 * WithPreviewWarningHorizontalMovieVM with dirty bits. setViewModel and change callbacks mark
 * mDirtyFlags and request a rebind. executeBindings then clears the bits and writes the title, the
 * poster, the click listener and the details model. The included view_movie_details binding is
 * invalidated, given the lifecycle owner and executed together with this one. Slot 1 observes the
 * model and slot 0 observes its details model. Clicks go through a reusable OnClickListenerImpl
 * that is pointed at the current model during each rebind, so the listener is tied to the model
 * instead of being fixed once.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;

public class ItemHorizontalMovieWithPreviewWarningBindingImpl extends ItemHorizontalMovieWithPreviewWarningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five bound views; row 2 includes view_movie_details, and its binding is stored
        // at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"view_movie_details"},
            new int[] {4},
            new int[] {R.layout.view_movie_details});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Every invalidate, lifecycle owner and execute call made here is repeated on this included
     * binding.
     */
    @Nullable
    private final com.gardenor.ccgsocle.databinding.ViewMovieDetailsBinding mboundView21;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public ItemHorizontalMovieWithPreviewWarningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-entry array whose indices match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHorizontalMovieWithPreviewWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 matches the slots used below: 0 for the details model, 1 for the model.
        super(bindingComponent, root, 2
            , (com.gardenor.util.view.ForegroundLinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.gardenor.util.view.font.FontTextView) bindings[3]
            );
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        // Removes the marker tags that mapBindings used to find the views.
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.gardenor.ccgsocle.databinding.ViewMovieDetailsBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.movieInformations.setTag(null);
        this.moviePoster.setTag(null);
        this.movieTitle.setTag(null);
        // Tags the root so that later bind calls on it return this binding.
        setRootTag(root);
        // No listener is set up here; the first executeBindings attaches one once a model is
        // present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x7 check in executeBindings and also the 0x6 check (0x4 & 0x6 =
                // 0x4), so a full invalidation rewrites every view.
                mDirtyFlags = 0x4L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.listing.movie.WithPreviewWarningHorizontalMovieVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.listing.movie.WithPreviewWarningHorizontalMovieVM ViewModel) {
        // Moves observation in slot 1 from the old model to the new one.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls within the 0x6 mask, so setting a model rebuilds the click listener as
            // well as the title and the poster.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetDetailsViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.movie.details.BaseMovieDetailsVM) object, fieldId);
            case 1 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.listing.movie.WithPreviewWarningHorizontalMovieVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetDetailsViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.movie.details.BaseMovieDetailsVM ViewModelGetDetailsViewModel, int fieldId) {
        // Only fieldId 0, the change event for the whole object, marks the details model dirty;
        // other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.listing.movie.WithPreviewWarningHorizontalMovieVM ViewModel, int fieldId) {
        // A whole-object change on the model sets 0x2, so its title, poster, listener and details
        // model are all read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps bits set by concurrent changes for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelPosterUrl = null;
        com.gardenor.ccgsocle.mvvm.listing.movie.WithPreviewWarningHorizontalMovieVM viewModel = mViewModel;
        com.gardenor.ccgsocle.mvvm.viewmodels.movie.details.BaseMovieDetailsVM viewModelGetDetailsViewModel = null;

        // For example, a details-only change (0x1) skips the 0x6 block and the 0x6 write block, so
        // only the included layout is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With a null model the title, the poster URL and the listener stay null, and the
                // views are cleared with those nulls.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.posterUrl
                    viewModelPosterUrl = viewModel.getPosterUrl();
                }
            }

                // Runs for every dirty bit, so a replaced details model is picked up even when the
                // model itself did not change.
                if (viewModel != null) {
                    // read viewModel.detailsViewModel
                    viewModelGetDetailsViewModel = viewModel.getDetailsViewModel();
                }
                // Observes the details model just read, so its changes set 0x1.
                updateRegistration(0, viewModelGetDetailsViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView21.setViewModel(viewModelGetDetailsViewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model gives a null listener, because setValue returns null.
            this.movieInformations.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setPoster(this.moviePoster, viewModelPosterUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieTitle, viewModelTitle);
        }
        // Executes after the included binding has received its model, so it binds in this same
        // pass.
        executeBindingsOn(mboundView21);
    }
    /**
     * One instance is created lazily and reused across rebinds; setValue repoints it at the
     * current model instead of allocating a new listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gardenor.ccgsocle.mvvm.listing.movie.WithPreviewWarningHorizontalMovieVM value;
        public OnClickListenerImpl setValue(com.gardenor.ccgsocle.mvvm.listing.movie.WithPreviewWarningHorizontalMovieVM value) {
            this.value = value;
            // Returning null for a null model leaves the view without a listener rather than with
            // one that has no target.
            return value == null ? null : this;
        }        @Override
        public void onClick(android.view.View arg0) { 
            // value is the model given by the last setValue call.
            this.value.onClick(arg0);
        }
    }

    // dirty flags: 0x1L viewModel.detailsViewModel, 0x2L viewModel, 0x4L everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
