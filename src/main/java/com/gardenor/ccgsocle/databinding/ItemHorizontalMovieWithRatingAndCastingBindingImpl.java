/*
 * Binds a HorizontalMovieVM to a horizontal movie row. The row shows a certificate icon, a poster,
 * a title and an included view_movie_details layout, and that included binding receives the view
 * model's details view model. setViewModel and change notifications only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later snapshots those bits, reads the view model, writes
 * the views, then runs the included binding's pending work in the same pass. Taps on
 * movieInformations go through mCallback32 to _internalCallbackOnClick, which forwards them to the
 * current view model's onClick.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.ccgsocle.R;

public class ItemHorizontalMovieWithRatingAndCastingBindingImpl extends ItemHorizontalMovieWithRatingAndCastingBinding implements com.gardenor.ccgsocle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The array is sized for the six binding slots. Slot 3 (the LinearLayout mboundView3)
        // hosts the view_movie_details include, and that include's binding is placed in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(3, new String[]{"view_movie_details"},
            new int[]{5}, new int[]{R.layout.view_movie_details});

        // No views are looked up by id alone, so every slot comes from a binding tag or the
        // include.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.gardenor.ccgsocle.databinding.ViewMovieDetailsBinding mboundView31;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public ItemHorizontalMovieWithRatingAndCastingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-entry array. Slots 0, 1 and 4 become the
        // superclass fields, slots 2 and 3 the private views, and slot 5 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHorizontalMovieWithRatingAndCastingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: id 0 is the details view model and id 1 is the view model
        // itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.gardenor.util.view.ForegroundLinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.gardenor.util.view.font.FontTextView) bindings[4]
            );
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        // Clears the tag mapBindings used to find this view, once the view is held in a field.
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.gardenor.ccgsocle.databinding.ViewMovieDetailsBinding) bindings[5];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.mboundView31);
        this.movieInformations.setTag(null);
        this.moviePoster.setTag(null);
        this.movieTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass writes every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x4, the full-rebind bit. 0x4 also passes the 0x6 and
                // 0x7 masks, so for example 0x4 & 0x6 = 0x4 and every block in executeBindings
                // runs.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty bits, so it must be invalidated separately.
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or the included one still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for viewModel. Any other id returns false so the caller knows the
        // variable was not taken.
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
        // Moves the observer kept under local field id 1 to the new view model, so its change
        // notifications reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in the bit so other pending bits, such as a first-pass 0x4, are kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids given to updateRegistration: 0 for the details view model
        // and 1 for the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetDetailsViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.movie.details.BaseMovieDetailsVM) object, fieldId);
            case 1 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.listing.movie.HorizontalMovieVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetDetailsViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.movie.details.BaseMovieDetailsVM ViewModelGetDetailsViewModel, int fieldId) {
        // Field id 0 means all properties changed. Only then is the details bit set and true
        // returned to ask for a rebind.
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelCertificateImgAndroidDrawableNull = null;
        int viewModelCertificateVisibility = 0;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelPosterUrl = null;
        com.gardenor.ccgsocle.mvvm.viewmodels.movie.details.BaseMovieDetailsVM viewModelGetDetailsViewModel = null;
        com.gardenor.ccgsocle.mvvm.listing.movie.HorizontalMovieVM ViewModel = mViewModel;
        java.lang.String viewModelCertificatVoiceAndroidStringNull = null;

        // Any dirty bit means the details view model must be re-read, because the included binding
        // gets it whenever 0x7 matches.
        if ((dirtyFlags & 0x7L) != 0) {


            // View-model reads run only for the 0x2 or 0x4 bits. A change on the details view
            // model alone (0x1) skips them, and the views below are left as they are.
            if ((dirtyFlags & 0x6L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.getCertificateImg(getRoot().getContext())
                    viewModelCertificateImgAndroidDrawableNull = ViewModel.getCertificateImg(getRoot().getContext());
                    // read viewModel.title
                    viewModelTitle = ViewModel.getTitle();
                    // read viewModel.getCertificateVisibility()
                    viewModelCertificateVisibility = ViewModel.getCertificateVisibility();
                    // read viewModel.posterUrl
                    viewModelPosterUrl = ViewModel.getPosterUrl();
                    // read viewModel.getCertificatVoice(getRoot().getContext())
                    viewModelCertificatVoiceAndroidStringNull = ViewModel.getCertificatVoice(getRoot().getContext());
                }
            }


            if (ViewModel != null) {
                // read viewModel.detailsViewModel
                viewModelGetDetailsViewModel = ViewModel.getDetailsViewModel();
            }
                // Re-registers slot 0 to the current details view model on every such pass,
                // including null. A replaced view model therefore stops the old details object
                // from being watched.
                updateRegistration(0, viewModelGetDetailsViewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setDrawable(this.mboundView2, viewModelCertificateImgAndroidDrawableNull);
            this.mboundView2.setVisibility(viewModelCertificateVisibility);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setPoster(this.moviePoster, viewModelPosterUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieTitle, viewModelTitle);
            // The content description is written only when the build SDK level is 4 or above.
            if (getBuildSdkInt() >= 4) {
                this.mboundView2.setContentDescription(viewModelCertificatVoiceAndroidStringNull);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes null to the included binding when there is no view model.
            this.mboundView31.setViewModel(viewModelGetDetailsViewModel);
        }
        // Only the full-rebind bit attaches the listener, since mCallback32 never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.movieInformations.setOnClickListener(mCallback32);
        }
        // Runs the included binding's pending work now, so both layouts update in the same frame.
        executeBindingsOn(mboundView31);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.gardenor.ccgsocle.mvvm.listing.movie.HorizontalMovieVM ViewModel = mViewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local. A setViewModel on another thread therefore cannot
        // turn it null between the check and the call, and taps with no view model are dropped.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {




            ViewModel.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailsViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
