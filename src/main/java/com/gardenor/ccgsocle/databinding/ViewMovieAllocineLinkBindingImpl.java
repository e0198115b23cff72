/*
 * Binds a MovieACLinkVM to a ForegroundLinearLayout root that holds two FontTextViews. Setting the
 * view model, or a whole-object change from it, sets dirty bit 0x1; invalidateAll sets 0x2.
 * executeBindings writes the sourceAllocine text from the view model's getText on either bit, but
 * attaches the click listener to the root only on 0x2. A click on the root goes through
 * mCallback36 into _internalCallbackOnClick, which forwards it to the view model's onClick when
 * one is set.
 */
package com.gardenor.ccgsocle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewMovieAllocineLinkBindingImpl extends ViewMovieAllocineLinkBinding implements com.gardenor.ccgsocle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps more_infos_buttons to slot 2 so that view is found by its id; no expression binds
        // it, and its tag is not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gardenor.ccgsocle.R.id.more_infos_buttons, 2);
    }
    // views
    @NonNull
    private final com.gardenor.util.view.ForegroundLinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public ViewMovieAllocineLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root layout, 1 is sourceAllocine and 2 is moreInfosButtons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewMovieAllocineLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.gardenor.util.view.font.FontTextView) bindings[2]
            , (com.gardenor.util.view.font.FontTextView) bindings[1]
            );
        this.mboundView0 = (com.gardenor.util.view.ForegroundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sourceAllocine.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that attaches the click listener in executeBindings.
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
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieACLinkVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieACLinkVM ViewModel) {
        // Ties local field 0 to the new model so its notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the viewModel property (id 3) to observers; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieACLinkVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieACLinkVM ViewModel, int fieldId) {
        // Only whole-object notifications mark the model dirty; a single property id returns
        // false.
        if (fieldId == com.gardenor.ccgsocle.BR._all) {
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
            // Taking and clearing the flags together lets a change made during binding schedule a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned viewModelText = null;
        com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieACLinkVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model viewModelText stays null, so the text is cleared.
                if (viewModel != null) {
                    // read viewModel.getText(getRoot().getContext())
                    viewModelText = viewModel.getText(getRoot().getContext());
                }
        }
        // The listener does not depend on the view model, so it is set on a full invalidation,
        // first through the constructor's invalidateAll, and not on each model change; it stays
        // attached when the model becomes null.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceAllocine, viewModelText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieACLinkVM viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
