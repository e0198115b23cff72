/*
 * Keeps the item_horizontal_movie_with_casting views in step with a HorizontalMovieVM by means of
 * dirty bits. setViewModel and change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later clears those bits and pushes the title, the poster URL and the details
 * model into the views. The included view_movie_details layout has its own binding, which is
 * invalidated, given the lifecycle owner and executed together with this one. Slot 1 observes the
 * view model and slot 0 observes the details model it returns. Clicks go through one fixed
 * listener that reads the current model at click time.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;

public class ItemHorizontalMovieWithCastingBindingImpl extends ItemHorizontalMovieWithCastingBinding implements com.gardenor.ccgsocle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five bound views; entry 2, the LinearLayout row, includes view_movie_details,
        // and that binding lands at index 4 of the bindings array.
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
     * Every invalidateAll, setLifecycleOwner and executeBindings on this binding is repeated on
     * the included binding.
     */
    @Nullable
    private final com.gardenor.ccgsocle.databinding.ViewMovieDetailsBinding mboundView21;
    /**
     * Built once with source id 1, so a model swap never needs a new listener; clicks arrive in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    public ItemHorizontalMovieWithCastingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHorizontalMovieWithCastingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 must match the slot ids used by updateRegistration and onFieldChange: 0
        // for the details model, 1 for the view model.
        super(bindingComponent, root, 2
            , (com.gardenor.util.view.ForegroundLinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.gardenor.util.view.font.FontTextView) bindings[3]
            );
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        // Clears the marker tags that mapBindings read.
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.gardenor.ccgsocle.databinding.ViewMovieDetailsBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.movieInformations.setTag(null);
        this.moviePoster.setTag(null);
        this.movieTitle.setTag(null);
        // Tags the root with this binding, so later bind calls on the root find it.
        setRootTag(root);
        // listeners
        mCallback45 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone passes the 0x7, 0x6 and 0x4 checks in
                // executeBindings, so every branch reruns.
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
            setViewModel((com.gardenor.ccgsocle.mvvm.listing.movie.HorizontalMovieVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.listing.movie.HorizontalMovieVM ViewModel) {
        // Moves observation in slot 1 to the new model before the field is replaced.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 rereads the title, the poster and the details model, but does not touch the
            // click listener, which only the 0x4 bit sets.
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
        // localFieldId is the slot given to updateRegistration; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetDetailsViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.movie.details.BaseMovieDetailsVM) object, fieldId);
            case 1 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.listing.movie.HorizontalMovieVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetDetailsViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.movie.details.BaseMovieDetailsVM ViewModelGetDetailsViewModel, int fieldId) {
        // Only fieldId 0, the change event for the whole object, counts; events for single
        // properties return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.listing.movie.HorizontalMovieVM ViewModel, int fieldId) {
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
            // Copying and clearing under the lock means changes that arrive during binding set new
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelPosterUrl = null;
        com.gardenor.ccgsocle.mvvm.listing.movie.HorizontalMovieVM viewModel = mViewModel;
        com.gardenor.ccgsocle.mvvm.viewmodels.movie.details.BaseMovieDetailsVM viewModelGetDetailsViewModel = null;

        // For example, a details-only change (0x1) skips the 0x6 block, so the title and the
        // poster are not reread, while the details model is.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With a null model the title and poster URL stay null and are written to the
                // views as null.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.posterUrl
                    viewModelPosterUrl = viewModel.getPosterUrl();
                }
            }

                // Runs for any dirty bit, 0x1 included, because the details model can be replaced
                // without the view model changing.
                if (viewModel != null) {
                    // read viewModel.detailsViewModel
                    viewModelGetDetailsViewModel = viewModel.getDetailsViewModel();
                }
                // Observes the details model just read, so its later changes set 0x1; the value is
                // null when there is no view model.
                updateRegistration(0, viewModelGetDetailsViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView21.setViewModel(viewModelGetDetailsViewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation; the listener looks up mViewModel on each click.
            this.movieInformations.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setPoster(this.moviePoster, viewModelPosterUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieTitle, viewModelTitle);
        }
        // Runs after setViewModel on the included binding above, so the details layout binds in
        // this same pass.
        executeBindingsOn(mboundView21);
    }
    /**
     * sourceId is not checked, since mCallback45 is the only callback; a click with no model set
     * is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.gardenor.ccgsocle.mvvm.listing.movie.HorizontalMovieVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick(callbackArg_0);
        }
    }
    // dirty flags: 0x1L viewModel.detailsViewModel, 0x2L viewModel, 0x4L everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
