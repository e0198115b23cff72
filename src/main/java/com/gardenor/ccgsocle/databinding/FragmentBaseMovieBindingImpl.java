/*
 * Ties a movie fragment layout to a BaseMovieFragmentVM. A scroll view holds a LinearLayout into
 * which six sub-layouts are included, and each sub-layout has its own child binding that receives
 * a sub-view-model read from the fragment view-model. The view-model, its five sub-view-models and
 * the showtimes child binding are tracked through local field ids 0 to 7, and each id owns one bit
 * of mDirtyFlags. A change sets its bit. executeBindings then reads and clears the bits under the
 * lock, re-reads only the getters those bits cover, moves observers to the new objects, pushes
 * values to views and child bindings, and runs the children's pending bindings in the same pass.
 * invalidateAll and setViewModel only mark bits and ask the base class to schedule that pass.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBaseMovieBindingImpl extends FragmentBaseMovieBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 11 binding slots. The six included layouts sit under view slot 1, the
        // LinearLayout, and take slots 4 to 9 in the order given, so the header lands in slot 4
        // and the showtimes section in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"view_movie_header", "view_movie_note_container", "view_movie_allocine_link", "view_movie_certificate", "view_movie_synopsis", "view_movie_showtimes"},
            new int[] {4, 5, 6, 7, 8, 9},
            new int[] {com.gardenor.ccgsocle.R.layout.view_movie_header, com.gardenor.ccgsocle.R.layout.view_movie_note_container, com.gardenor.ccgsocle.R.layout.view_movie_allocine_link, com.gardenor.ccgsocle.R.layout.view_movie_certificate, com.gardenor.ccgsocle.R.layout.view_movie_synopsis, com.gardenor.ccgsocle.R.layout.view_movie_showtimes});
        sViewsWithIds = new android.util.SparseIntArray();
        // The banner has an id but no expressions. It is mapped to slot 10 only so the superclass
        // can expose it as a field.
        sViewsWithIds.put(com.gardenor.ccgsocle.R.id.banner, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Child bindings for included slots 4 to 8. Slot 9, the showtimes section, is held by the
     * superclass as movieShowtimesSection.
     */
    @Nullable
    private final com.gardenor.ccgsocle.databinding.ViewMovieHeaderBinding mboundView11;
    @Nullable
    private final com.gardenor.ccgsocle.databinding.ViewMovieNoteContainerBinding mboundView12;
    @Nullable
    private final com.gardenor.ccgsocle.databinding.ViewMovieAllocineLinkBinding mboundView13;
    @Nullable
    private final com.gardenor.ccgsocle.databinding.ViewMovieCertificateBinding mboundView14;
    @Nullable
    private final com.gardenor.ccgsocle.databinding.ViewMovieSynopsisBinding mboundView15;
    /**
     * Shows the next showtime date text, and its visibility is bound too.
     */
    @NonNull
    private final com.gardenor.util.view.font.FontTextView mboundView2;

    public FragmentBaseMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 11-element array indexed by binding slot,
        // using the view tags, sIncludes and sViewsWithIds to place each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBaseMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observed fields, ids 0 to 7, which matches the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (com.gardenor.ccgsocle.views.base.AlertButton) bindings[3]
            , (com.gardenor.core.ads.smart.views.EasySASBannerView) bindings[10]
            , (com.gardenor.ccgsocle.databinding.ViewMovieShowtimesBinding) bindings[9]
            );
        // Clears the marker tag that mapBindings used to find this view. The same is done for
        // every bound view that is not an include.
        this.alertButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.gardenor.ccgsocle.databinding.ViewMovieHeaderBinding) bindings[4];
        // Links the included child to this binding, so the child's rebind requests are routed
        // through this one instead of being scheduled on their own.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.gardenor.ccgsocle.databinding.ViewMovieNoteContainerBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.gardenor.ccgsocle.databinding.ViewMovieAllocineLinkBinding) bindings[6];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.gardenor.ccgsocle.databinding.ViewMovieCertificateBinding) bindings[7];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.gardenor.ccgsocle.databinding.ViewMovieSynopsisBinding) bindings[8];
        setContainedBinding(this.mboundView15);
        this.mboundView2 = (com.gardenor.util.view.font.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and child binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 8 (0x100) rather than OR-ing it. Every mask tested in
                // executeBindings contains 0x100, so a full invalidation runs every branch
                // whatever bits were pending before.
                mDirtyFlags = 0x100L;
        }
        // The children bind their own internal views, so they are invalidated as well. Their own
        // flags are separate from this binding's flags.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        movieShowtimesSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding has any set bit, or while any child still has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (movieShowtimesSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the viewModel variable, the same id passed to notifyPropertyChanged. Any other
        // id returns false so the caller knows it was not handled here.
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.movie.BaseMovieFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.fragments.movie.BaseMovieFragmentVM ViewModel) {
        // Moves the slot-7 observer from the previous view-model to the new one. With null it only
        // removes the old observer, and later changes arrive through onChangeViewModel.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 7 makes the next pass re-read the plain getters and all five sub-view-models,
            // because every mask in executeBindings includes 0x80.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's own viewModel property. The request that follows
        // schedules the pass that applies it.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        movieShowtimesSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names which observed object fired. Each handler reacts only to fieldId 0,
        // which the data binding library uses for a change to the whole object, and sets that
        // object's bit. A single named property change returns false and leaves the flags
        // untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMovieNotesContainer((com.gardenor.ccgsocle.mvvm.viewmodels.movie.note.MovieNotesContainerVM) object, fieldId);
            case 1 :
                return onChangeViewModelACLinkVM((com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieACLinkVM) object, fieldId);
            case 2 :
                return onChangeViewModelMovieSynopsisVM((com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieSynopsisVM) object, fieldId);
            case 3 :
                return onChangeViewModelCertificateVM((com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieCertificateVM) object, fieldId);
            case 4 :
                return onChangeViewModelMovieHeaderVM((com.gardenor.ccgsocle.mvvm.viewmodels.movie.BaseMovieHeaderVM) object, fieldId);
            case 5 :
                // Sets flag 5 (0x20) when the showtimes child binding reports a change. No mask in
                // executeBindings tests that bit, so it only keeps hasPendingBindings true until
                // the next pass clears it.
                return onChangeMovieShowtimesSection((com.gardenor.ccgsocle.databinding.ViewMovieShowtimesBinding) object, fieldId);
            case 6 :
                return onChangeViewModelMovieShowtimeSectionVM((com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieShowtimeSectionVM) object, fieldId);
            case 7 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.movie.BaseMovieFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMovieNotesContainer(com.gardenor.ccgsocle.mvvm.viewmodels.movie.note.MovieNotesContainerVM ViewModelMovieNotesContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelACLinkVM(com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieACLinkVM ViewModelACLinkVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMovieSynopsisVM(com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieSynopsisVM ViewModelMovieSynopsisVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCertificateVM(com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieCertificateVM ViewModelCertificateVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMovieHeaderVM(com.gardenor.ccgsocle.mvvm.viewmodels.movie.BaseMovieHeaderVM ViewModelMovieHeaderVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMovieShowtimesSection(com.gardenor.ccgsocle.databinding.ViewMovieShowtimesBinding MovieShowtimesSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMovieShowtimeSectionVM(com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieShowtimeSectionVM ViewModelMovieShowtimeSectionVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.fragments.movie.BaseMovieFragmentVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being updated therefore sets a fresh bit and gets its own later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so a concurrent setViewModel cannot mix two view-models within
        // one pass.
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.movie.BaseMovieFragmentVM viewModel = mViewModel;
        java.lang.String viewModelNextShowtimeDateVMGetNextShowtimeDateText = null;
        com.gardenor.ccgsocle.mvvm.viewmodels.movie.note.MovieNotesContainerVM viewModelMovieNotesContainer = null;
        int viewModelNextShowtimeDateVMGetNextShowtimeDateVisibilityViewVISIBLEViewGONE = 0;
        int viewModelMovieNotesVisibilityViewVISIBLEViewGONE = 0;
        int viewModelACLinkVisibilityViewVISIBLEViewGONE = 0;
        com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieACLinkVM viewModelACLinkVM = null;
        com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieSynopsisVM viewModelMovieSynopsisVM = null;
        com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieCertificateVM viewModelCertificateVM = null;
        int viewModelCertificateVisibilityViewVISIBLEViewGONE = 0;
        com.gardenor.ccgsocle.mvvm.viewmodels.movie.BaseMovieHeaderVM viewModelMovieHeaderVM = null;
        com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieShowtimeSectionVM viewModelMovieShowtimeSectionVM = null;
        com.gardenor.ccgsocle.views.base.AlertButton.OnClickListener viewModelAlertClickListener = null;

        // 0x1df covers flags 0 to 4 and 6 to 8, which is every bit except flag 5.
        if ((dirtyFlags & 0x1dfL) != 0) {


            // 0x180 means the view-model itself changed or a full bind was requested. The plain
            // getters read here depend only on the view-model object.
            if((dirtyFlags & 0x180L) != 0) {
                if(viewModel != null) {
                    // read viewModel.movieNotesVisibility
                    viewModelMovieNotesVisibilityViewVISIBLEViewGONE = viewModel.getMovieNotesVisibility();
                    // read viewModel.ACLinkVisibility
                    viewModelACLinkVisibilityViewVISIBLEViewGONE = viewModel.getACLinkVisibility();
                    // read viewModel.certificateVisibility
                    viewModelCertificateVisibilityViewVISIBLEViewGONE = viewModel.getCertificateVisibility();
                    // read viewModel.alertClickListener
                    viewModelAlertClickListener = viewModel.getAlertClickListener();
                    // read viewModel.getNextShowtimeDateText(getRoot().getContext())
                    viewModelNextShowtimeDateVMGetNextShowtimeDateText = viewModel.getNextShowtimeDateText(getRoot().getContext());
                    // read viewModel.getNextShowtimeDateVisibility()
                    viewModelNextShowtimeDateVMGetNextShowtimeDateVisibilityViewVISIBLEViewGONE = viewModel.getNextShowtimeDateVisibility();
                }
            }
            // 0x181 adds flag 0. For example, when the notes container fires a whole-object
            // change, onChangeViewModelMovieNotesContainer sets 0x1. This branch then re-reads the
            // container, the observer is re-registered on it, and the block further down hands it
            // to the notes child.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.movieNotesContainer
                    viewModelMovieNotesContainer = viewModel.getMovieNotesContainer();
                }
                // Registering null, which is what happens when viewModel is null, removes the
                // slot-0 observer. A different object moves the observer to that object.
                updateRegistration(0, viewModelMovieNotesContainer);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ACLinkVM
                    viewModelACLinkVM = viewModel.getACLinkVM();
                }
                updateRegistration(1, viewModelACLinkVM);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.movieSynopsisVM
                    viewModelMovieSynopsisVM = viewModel.getMovieSynopsisVM();
                }
                updateRegistration(2, viewModelMovieSynopsisVM);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.certificateVM
                    viewModelCertificateVM = viewModel.getCertificateVM();
                }
                updateRegistration(3, viewModelCertificateVM);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.movieHeaderVM
                    viewModelMovieHeaderVM = viewModel.getMovieHeaderVM();
                }
                updateRegistration(4, viewModelMovieHeaderVM);
            }
            // 0x1c0 covers flag 6 (the showtime section VM), flag 7 and flag 8.
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.movieShowtimeSectionVM
                    viewModelMovieShowtimeSectionVM = viewModel.getMovieShowtimeSectionVM();
                }
                updateRegistration(6, viewModelMovieShowtimeSectionVM);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.onAlertButtonClick(this.alertButton, viewModelAlertClickListener);
            this.mboundView12.getRoot().setVisibility(viewModelMovieNotesVisibilityViewVISIBLEViewGONE);
            this.mboundView13.getRoot().setVisibility(viewModelACLinkVisibilityViewVISIBLEViewGONE);
            this.mboundView14.getRoot().setVisibility(viewModelCertificateVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNextShowtimeDateVMGetNextShowtimeDateText);
            this.mboundView2.setVisibility(viewModelNextShowtimeDateVMGetNextShowtimeDateVisibilityViewVISIBLEViewGONE);
        }
        // Each child receives its sub-view-model only when that sub-view-model's bit, the
        // view-model bit or the full-bind bit is set.
        if ((dirtyFlags & 0x190L) != 0) {
            this.mboundView11.setViewModel(viewModelMovieHeaderVM);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.mboundView12.setViewModel(viewModelMovieNotesContainer);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.mboundView13.setViewModel(viewModelACLinkVM);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.mboundView14.setViewModel(viewModelCertificateVM);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.mboundView15.setViewModel(viewModelMovieSynopsisVM);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.movieShowtimesSection.setViewModel(viewModelMovieShowtimeSectionVM);
        }
        // Flushes each child's pending work immediately, so the included views update in the same
        // pass as this binding's own views.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(movieShowtimesSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.movieNotesContainer
        flag 1 (0x2L): viewModel.ACLinkVM
        flag 2 (0x4L): viewModel.movieSynopsisVM
        flag 3 (0x8L): viewModel.certificateVM
        flag 4 (0x10L): viewModel.movieHeaderVM
        flag 5 (0x20L): movieShowtimesSection
        flag 6 (0x40L): viewModel.movieShowtimeSectionVM
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
