/*
 * Concrete binding for fragment_current_tickets: it shows or hides the advice panel according to
 * the view model and sends clicks on the cross button to the view model. Bit 0x1 marks a changed
 * view model (through setViewModel or a notification with field id 0), and bit 0x2 marks a full
 * invalidation. executeBindings takes and clears the bits under the lock, updates the advice
 * visibility when either bit is set, and attaches the cross listener only on 0x2. A click runs
 * _internalCallbackOnClick, which uses whatever view model is current at that moment.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;

public class FragmentCurrentTicketsBindingImpl extends FragmentCurrentTicketsBinding implements com.gardenor.ccgsocle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the listing gets its slot (3) from its id. Slots 0 to 2 hold the root, the advice
        // panel and the cross button, which makes 4 slots for mapBindings.
        sViewsWithIds.put(R.id.ticket_listing, 3);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public FragmentCurrentTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCurrentTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (com.gardenor.ccgsocle.views.listing.mytickets.CurrentOrdersVerticalListingContainerView) bindings[3]
            );
        this.advice.setTag(null);
        this.cross.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright. Because the visibility mask 0x3 contains 0x2, visibility
                // is still refreshed even though a pending 0x1 is dropped.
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
        // Only id 3 is accepted, and its value must be a CurrentOrdersFragmentVM or null, or the
        // cast throws ClassCastException. Other ids return false and change nothing.
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.CurrentOrdersFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.CurrentOrdersFragmentVM ViewModel) {
        // Observes the new view model as local field 0, replacing any earlier registration, so its
        // notifications reach onFieldChange and set 0x1.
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
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.CurrentOrdersFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.CurrentOrdersFragmentVM ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty. Any other field id returns false.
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
        // Copying and clearing inside the lock keeps bits that arrive during the pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.CurrentOrdersFragmentVM viewModel = mViewModel;
        // The default 0 equals View.VISIBLE, so with a null view model the advice panel is made
        // visible.
        int viewModelGetAdviceVisibilityViewAndroidContextContextGetViewAndroidContextContextRootVisibilityInt0 = 0;

        // Mask 0x3 covers both bits. After setViewModel the flags are 0x1, and 0x1 & 0x3 = 0x1, so
        // visibility is recomputed. After invalidateAll the flags are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAdviceVisibility(getRoot().getContext())
                    viewModelGetAdviceVisibilityViewAndroidContextContextGetViewAndroidContextContextRootVisibilityInt0 = viewModel.getAdviceVisibility(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The value from getAdviceVisibility, which receives the root view's context, is used
            // as is as a View visibility constant.
            this.advice.setVisibility(viewModelGetAdviceVisibilityViewAndroidContextContextGetViewAndroidContextContextRootVisibilityInt0);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on a full invalidation. setViewModel leaves the existing listener in
            // place.
            this.cross.setOnClickListener(mCallback53);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.CurrentOrdersFragmentVM viewModel = mViewModel;



        // The view model is read at click time, so a click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Passes the clicked view, which is the cross button, through to the view model.
            viewModel.onCrossClicked(callbackArg_0);
        }
    }
}
