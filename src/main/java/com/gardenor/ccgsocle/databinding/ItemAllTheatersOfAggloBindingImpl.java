/*
 * Connects an AllTheatersOfAggloVM to a list row with a FrameLayout root, a city name text and a
 * check image. setViewModel or setVariable stores the model and observes it in slot 0, and model
 * changes set dirty bit 0x1. invalidateAll sets bit 0x2. executeBindings clears the flags under
 * the lock, writes the model's context-based title and checkmark visibility into the views, and on
 * bit 0x2 attaches the click listener to the root. Clicks reach the model's onClick only while a
 * model is set.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAllTheatersOfAggloBindingImpl extends ItemAllTheatersOfAggloBinding implements com.gardenor.ccgsocle.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so all three views are found through their binding
     * tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public ItemAllTheatersOfAggloBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root FrameLayout, 1 is cityName and 2 is check.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAllTheatersOfAggloBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.gardenor.util.view.font.FontTextView) bindings[1]
            );
        // Clears the markers mapBindings used to locate the views.
        this.check.setTag(null);
        this.cityName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback21 is built, because the first bind attaches that listener to the
        // root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests 0x3 for values and 0x2 for the listener, so this single
                // bit refreshes both.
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
        // Only variable id 3 is accepted; other ids return false and change nothing.
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.listing.selector.AllTheatersOfAggloVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.listing.selector.AllTheatersOfAggloVM ViewModel) {
        // Moves the slot-0 observer from the old model to the new one before the field is
        // replaced.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the viewModel property change to observers of this binding, then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.listing.selector.AllTheatersOfAggloVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.listing.selector.AllTheatersOfAggloVM ViewModel, int fieldId) {
        // Only field id 0, a whole-model change, triggers a rebind; notices about single
        // properties return false.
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
        // Taking and zeroing the flags in one locked step lets a change made during the view
        // updates set a new bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetTitleGetRootContext = null;
        com.gardenor.ccgsocle.mvvm.listing.selector.AllTheatersOfAggloVM viewModel = mViewModel;
        int viewModelCheckmarkVisibility = 0;

        // dirtyFlags of 0x1 after setViewModel passes this test but not the 0x2 test below, so
        // values are refreshed and the listener is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the title stays null and the checkmark visibility stays 0, which
                // is View.VISIBLE.
                if (viewModel != null) {
                    // read viewModel.getTitle(getRoot().getContext())
                    viewModelGetTitleGetRootContext = viewModel.getTitle(getRoot().getContext());
                    // read viewModel.checkmarkVisibility
                    viewModelCheckmarkVisibility = viewModel.getCheckmarkVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.check.setVisibility(viewModelCheckmarkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityName, viewModelGetTitleGetRootContext);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Set only on a full invalidation, because the listener instance never changes.
            this.mboundView0.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.gardenor.ccgsocle.mvvm.listing.selector.AllTheatersOfAggloVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Reading mViewModel into a local once keeps the null check and the call on the same
        // object even if the model is replaced meanwhile. sourceId is unused since only one
        // listener exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
