/*
 * Copies a PersonalInfoVM's hint, hint visibility, icon and value into the view_personal_info
 * views. mDirtyFlags is a bit mask: 0x1 is set when the model is replaced or reports a
 * whole-object change, and 0x2 when everything is invalidated. Setters and change callbacks set
 * bits and request a rebind. executeBindings then takes and clears the mask under the lock, reads
 * all four values from the model and writes them together whenever either bit is set.
 */
package com.gardenor.ccgsocle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.base.PersonalInfoVM;
import com.gardenor.util.view.font.FontTextView;

public class ViewPersonalInfoBindingImpl extends ViewPersonalInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no id-only views, so mapBindings collects only the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set so the binding counts as pending before the constructor narrows
     * the mask to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewPersonalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the view array size: index 0 is the root LinearLayout, 1 the icon, 2 the value and
        // 3 the hint.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices follow the mapped view order, not the order of the super parameters: hint
        // is bindings[3], icon bindings[1], value bindings[2].
        super(bindingComponent, root, 1, ((FontTextView) (bindings[3])), ((ImageView) (bindings[1])), ((FontTextView) (bindings[2])));
        hint.setTag(null);
        icon.setTag(null);
        mboundView0 = ((android.widget.LinearLayout) (bindings[0]));
        mboundView0.setTag(null);
        value.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass shows the model's values, or the defaults if no
        // model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x2 still falls inside the 0x3 test, so all four views are
            // rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the variable id of viewModel
        if (3 == variableId) {
            // Any other id returns false. A value that is not a PersonalInfoVM throws
            // ClassCastException.
            setViewModel(((PersonalInfoVM) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonalInfoVM ViewModel) {
        // Slot 0 is the one observed slot, matching the count of 1 passed to super. The previous
        // model is replaced there, so only the current model's changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 3 is the viewModel id, the same one that setVariable checks.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(((PersonalInfoVM) (object)), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(PersonalInfoVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a whole-object change, sets 0x1 and returns true. Notifications for
            // single fields are ignored.
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the mask under one lock keeps a change that arrives mid-bind for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHint = null;
        // With no model the hint gets visibility 0 (View.VISIBLE), the icon a null drawable and
        // both texts null.
        int viewModelHintVisibility = 0;
        android.graphics.drawable.Drawable viewModelIcon = null;
        java.lang.String viewModelValue = null;
        PersonalInfoVM viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.hint
                viewModelHint = viewModel.getHint();
                // read viewModel.value
                viewModelValue = viewModel.getValue();
                // read viewModel.hintVisibility
                viewModelHintVisibility = viewModel.getHintVisibility();
                // read viewModel.getIcon(getRoot().getContext())
                viewModelIcon = viewModel.getIcon(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.hint, viewModelHint);
            // Visibility is applied only to the hint. The value and the icon are always shown.
            this.hint.setVisibility(viewModelHintVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.icon, viewModelIcon);
            TextViewBindingAdapter.setText(this.value, viewModelValue);
        }
    }
}
