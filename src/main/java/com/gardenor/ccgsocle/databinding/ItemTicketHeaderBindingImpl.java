/*
 * Keeps a ticket header row in step with a TicketHeaderVM. The row's date, movie title, seat
 * count, summary title and theatre texts, and the theatre's visibility, all come from the view
 * model. setViewModel, or a whole-object change reported by the watched view model, sets a dirty
 * bit and asks for a rebind. executeBindings later takes and clears the bits under the lock and
 * writes every value at once. The dirty-flag long is the only state shared by the setter, the
 * change callback and the binding pass, which is why every access to it is synchronized.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTicketHeaderBindingImpl extends ItemTicketHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds every view of
        // the row by its binding tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root LinearLayout of the row, kept so its binding tag can be cleared; no value is bound to
     * it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTicketHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a six-slot array: slot 0 is the root layout and
        // slots 1 to 5 are the text views handed to the superclass constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTicketHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of watched local fields; setViewModel uses slot 0 for the view model
        // through updateRegistration.
        super(bindingComponent, root, 1
            , (com.gardenor.util.view.font.FontTextView) bindings[2]
            , (com.gardenor.util.view.font.FontTextView) bindings[1]
            , (com.gardenor.util.view.font.FontTextView) bindings[4]
            , (com.gardenor.util.view.font.FontTextView) bindings[5]
            , (com.gardenor.util.view.font.FontTextView) bindings[3]
            );
        // Clears the tag each view carried so mapBindings could find it, now that the view is held
        // in a field.
        this.date.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.movieTitle.setTag(null);
        this.numberOfPlaces.setTag(null);
        this.summaryTitle.setTag(null);
        this.theater.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // object.
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, replacing its all-ones value with the
        // full-invalidate bit 0x2 and scheduling the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending view-model bit is dropped; 0x2 alone still
                // passes the 0x3 mask in executeBindings, so every view is refreshed anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass, and again after any
            // setViewModel or view-model change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the viewModel variable
        if (3 == variableId) {
            // The cast throws ClassCastException if id 3 arrives with an object of another type;
            // null is accepted and blanks the row on the next pass.
            setViewModel((com.gardenor.ccgsocle.mvvm.listing.myorders.TicketHeaderVM) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.listing.myorders.TicketHeaderVM ViewModel) {
        // Moves the change listener in slot 0 from the previous view model to this one, so only
        // the current object can mark the row dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that the viewModel variable (id 3) changed, then
        // schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.listing.myorders.TicketHeaderVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.listing.myorders.TicketHeaderVM ViewModel, int fieldId) {
        // Field id 0 is the data binding id for a change to all properties; a notice for any
        // single property returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock keeps a bit set by another thread
            // during the pass pending for the next pass, instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTheatreVisibility = 0;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelMovieTitle = null;
        com.gardenor.ccgsocle.mvvm.listing.myorders.TicketHeaderVM viewModel = mViewModel;
        java.lang.String viewModelSeats = null;
        java.lang.String viewModelTheatre = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, every string stays null and the visibility stays 0, which is
                // View.VISIBLE: the texts are cleared and the theatre view is shown.
                if (viewModel != null) {
                    // read viewModel.theatreVisibility
                    viewModelTheatreVisibility = viewModel.getTheatreVisibility();
                    // read viewModel.getTitle(getRoot().getContext())
                    viewModelTitle = viewModel.getTitle(getRoot().getContext());
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.movieTitle
                    viewModelMovieTitle = viewModel.getMovieTitle();
                    // read viewModel.getSeats(getRoot().getContext())
                    viewModelSeats = viewModel.getSeats(getRoot().getContext());
                    // read viewModel.theatre
                    viewModelTheatre = viewModel.getTheatre();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so all
            // five texts and the visibility are written even if only one value changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieTitle, viewModelMovieTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberOfPlaces, viewModelSeats);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryTitle, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.theater, viewModelTheatre);
            this.theater.setVisibility(viewModelTheatreVisibility);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x2 before any
     * binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
