/*
 * Binds a LocalitySelectorVM to a three-view layout: a FrameLayout selector that holds a
 * FontTextView for the locality name and an ImageView arrow. Setting the view model, or a
 * whole-object change notification from it, sets dirty bit 0x1 and asks for a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings later takes the dirty bits under the lock,
 * reads the arrow visibility, name, clickability and listener from the view model, and writes them
 * into the three views. mDirtyFlags is the state all these methods share, and they change it
 * inside synchronized(this).
 */
package com.gardenor.ccgsocle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardenor.util.view.font.FontTextView;

public class ViewLocalitySelectorOpenerBindingImpl extends ViewLocalitySelectorOpenerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewLocalitySelectorOpenerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the length of the bindings array that mapBindings fills; the private
        // constructor reads slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewLocalitySelectorOpenerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 is the view model registered in
        // setViewModel; bindings slot 2 becomes arrow, 1 becomes localityName and 0 becomes
        // selector.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (FontTextView) bindings[1]
            , (FrameLayout) bindings[0]
            );
        this.arrow.setTag(null);
        this.localityName.setTag(null);
        this.selector.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get values even if setViewModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone passes the 0x3 mask in
                // executeBindings and so rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, since the field starts as all ones, until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 3, so a caller can tell that the variable is not
        // part of this layout; a wrong object type for id 3 fails on the cast.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.base.LocalitySelectorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.base.LocalitySelectorVM ViewModel) {
        // Ties local field 0 to the new view model, so its change callbacks arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 3, the viewModel, changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.base.LocalitySelectorVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.base.LocalitySelectorVM ViewModel, int fieldId) {
        // Only a whole-object notification marks the view model dirty; a notification for any
        // single property id returns false and leaves the views as they are.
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
            // Copying and clearing in one locked step means a change that arrives during binding
            // sets the bits again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model these defaults are written: 0 is View.VISIBLE, the text is
        // cleared, and clickableOrNot receives false and a null listener.
        int viewModelArrowVisibility = 0;
        java.lang.String viewModelLocalityName = null;
        boolean viewModelIsClickable = false;
        android.view.View.OnClickListener viewModelClickListener = null;
        com.gardenor.ccgsocle.mvvm.viewmodels.base.LocalitySelectorVM viewModel = mViewModel;

        // Either bit, a view-model change (0x1) or a full invalidate (0x2), rereads all four
        // values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.arrowVisibility
                    viewModelArrowVisibility = viewModel.getArrowVisibility();
                    // read viewModel.localityName
                    viewModelLocalityName = viewModel.getLocalityName();
                    // read viewModel.isClickable
                    viewModelIsClickable = viewModel.isClickable();
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.getClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.arrow.setVisibility(viewModelArrowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localityName, viewModelLocalityName);
            // Clickability and its listener are applied together through the view model's static
            // helper, not through separate setters.
            com.gardenor.ccgsocle.mvvm.viewmodels.base.LocalitySelectorVM.clickableOrNot(this.selector, viewModelIsClickable, viewModelClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
