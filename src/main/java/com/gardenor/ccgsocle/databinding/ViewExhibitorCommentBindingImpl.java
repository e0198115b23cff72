/*
 * Concrete binding that shows a theater name and an exhibitor comment from an ExhibitorCommentVm.
 * Setting the model, or a change notification from it with field id 0, sets bit 0x1, and
 * invalidateAll sets bit 0x2. Each rebind leads to executeBindings, which rewrites both texts
 * whenever either bit is set. With no model, both texts are set to null.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewExhibitorCommentBindingImpl extends ViewExhibitorCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id alone; every view this binding needs is found through its
        // layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.gardenor.util.view.font.FontTextView mboundView1;

    public ViewExhibitorCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is the theater name text and 2 is the comment
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewExhibitorCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the view model. Slot 2 becomes the public theaterNoteText
        // field.
        super(bindingComponent, root, 1
            , (com.gardenor.util.view.font.FontTextView) bindings[2]
            );
        // The root and the name text are kept privately; the name text is only written by
        // executeBindings and is not exposed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.gardenor.util.view.font.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.theaterNoteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which is enough to trigger the text update because
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the same id that setViewModel announces through notifyPropertyChanged; any other
        // id is rejected with false.
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.movie.ExhibitorCommentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.movie.ExhibitorCommentVm ViewModel) {
        // Slot 0 registration routes the model's notifications to onFieldChange, and replacing the
        // model moves that registration to the new object.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.movie.ExhibitorCommentVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.movie.ExhibitorCommentVm ViewModel, int fieldId) {
        // Only field id 0 marks the model dirty. A notification for a single other property id
        // returns false and leaves the texts unchanged.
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
        // Reads and clears the flags atomically, so a model set during this pass raises new bits
        // and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These null defaults are what a null model writes, which empties both text views.
        java.lang.String viewModelTheaterName = null;
        java.lang.String viewModelComment = null;
        com.gardenor.ccgsocle.mvvm.viewmodels.movie.ExhibitorCommentVm viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                    // read viewModel.theaterName
                    viewModelTheaterName = viewModel.getTheaterName();
                }
            if ((dirtyFlags & 0x3L) != 0) {

                // mboundView1 receives the theater name and theaterNoteText receives the comment.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTheaterName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.theaterNoteText, viewModelComment);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
