/*
 * Binds a WithShowtimesHorizontalMovieVM to a showtimes row. The same view model is handed to an
 * included item_horizontal_movie_with_rating_and_casting binding, and its schedules, selected date
 * and movie are passed to a static adapter that fills schedulesContainer. Dirty bits follow the
 * same pattern: 0x1 for a view-model change and 0x2 for a full rebind. Each pass ends by running
 * the included binding's pending work.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.ccgsocle.R;

public class ItemMovieShowtimesBindingImpl extends ItemMovieShowtimesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root (slot 0) includes item_horizontal_movie_with_rating_and_casting, whose binding
        // is placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"item_horizontal_movie_with_rating_and_casting"},
            new int[]{2}, new int[]{R.layout.item_horizontal_movie_with_rating_and_casting});

        // These three views have no binding tag and are located by id into slots 3, 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator_black, 3);
        sViewsWithIds.put(R.id.separator_cell_color, 4);
        sViewsWithIds.put(R.id.guideline3, 5);
    }

    // views
    @Nullable
    private final com.gardenor.ccgsocle.databinding.ItemHorizontalMovieWithRatingAndCastingBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ItemMovieShowtimesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemMovieShowtimesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the view model. Slot 1 is schedulesContainer.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        );
        this.mboundView0 = (com.gardenor.ccgsocle.databinding.ItemHorizontalMovieWithRatingAndCastingBinding) bindings[2];
        // Links the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.schedulesContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included binding has its own dirty bits and needs its own invalidation.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included row still has work.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.listing.movie.WithShowtimesHorizontalMovieVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.listing.movie.WithShowtimesHorizontalMovieVM ViewModel) {
        // Moves the change observer to the new view model under local field id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.listing.movie.WithShowtimesHorizontalMovieVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.listing.movie.WithShowtimesHorizontalMovieVM ViewModel, int fieldId) {
        // Field id 0 means all properties changed.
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
            // Snapshot and clear under the lock so changes arriving mid-pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date viewModelSelectedDate = null;
        java.util.List viewModelSchedules = null;
        com.bratadex.model.interfaces.IMovie viewModelMovie = null;
        com.gardenor.ccgsocle.mvvm.listing.movie.WithShowtimesHorizontalMovieVM ViewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // With no view model all three values stay null and are passed on as null.
            if (ViewModel != null) {
                // read viewModel.selectedDate
                viewModelSelectedDate = ViewModel.getSelectedDate();
                // read viewModel.schedules
                viewModelSchedules = ViewModel.getSchedules();
                // read viewModel.movie
                viewModelMovie = ViewModel.getMovie();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same object goes to the included binding, whose setViewModel takes a
            // HorizontalMovieVM.
            this.mboundView0.setViewModel(ViewModel);
            // Rebuilds the showtimes views from the schedules, the selected date and the movie.
            com.gardenor.ccgsocle.mvvm.listing.movie.WithShowtimesHorizontalMovieVM.setShowtimesViews(this.schedulesContainer, viewModelSchedules, viewModelSelectedDate, viewModelMovie);
        }
        // Runs the included row's pending bindings in the same pass.
        executeBindingsOn(mboundView0);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
