/*
 * Concrete binding for the concession family item. It keeps the three views found in the inflated
 * hierarchy and records pending work as bits in mDirtyFlags: 0x1 for a view model change and 0x2
 * for a full refresh. setViewModel and change notifications from the view model only set bits and
 * request a rebind. executeBindings later takes and clears the bits under the object lock, then
 * copies the model's image URL and family name into the image and the label. Either bit leads to
 * the same single update, which pushes both values.
 */
package com.gardenor.ccgsocle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemConcessionFamilyBindingImpl extends ItemConcessionFamilyBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views that are found
     * only by id, so mapBindings collects only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemConcessionFamilyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array: index 0 holds the root ConstraintLayout, 1 the
        // image and 2 the name label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemConcessionFamilyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; slot 0 is used for the view model registration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.gardenor.util.view.font.FontTextView) bindings[2]
            );
        // The tags were used to locate views during mapping; clearing them leaves view tags free
        // once the views are found.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        // Links this binding to the root view, so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Sets the full refresh bit so the first rebind fills the views even if no model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x2 alone already falls inside the 0x3 mask that
                // executeBindings tests, so no update is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that is set means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the viewModel variable, the same id that setViewModel reports. Any other id
        // returns false so the caller knows this layout ignores it.
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.concession.ConcessionFamilyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.concession.ConcessionFamilyVM ViewModel) {
        // Moves the slot 0 observer from the old model to the new one; with null it only removes
        // the old observer.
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
                // Only slot 0 is ever registered, so every other slot falls through and returns
                // false.
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.concession.ConcessionFamilyVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.concession.ConcessionFamilyVM ViewModel, int fieldId) {
        // fieldId 0 means the whole object changed; a change to a single property returns false
        // and schedules nothing.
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
        // Taking and clearing the bits together means a change that arrives during the update sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFamilyName = null;
        java.lang.String viewModelImageUrl = null;
        com.gardenor.ccgsocle.mvvm.viewmodels.concession.ConcessionFamilyVM viewModel = mViewModel;

        // With a null model, both strings stay null and are still pushed, which blanks the views.
        // For example, setViewModel(null) sets 0x1, and 0x1 & 0x3 is nonzero, so the label text
        // becomes null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.familyName
                    viewModelFamilyName = viewModel.getFamilyName();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }


                // Receives a null URL when no model is set.
                com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setImageCenterCropped(this.ivImage, viewModelImageUrl);

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelFamilyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
