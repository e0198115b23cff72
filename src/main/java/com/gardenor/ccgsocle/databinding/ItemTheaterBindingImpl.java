/*
 * Binds one theater row to a UniqueTheaterVM. The view model's title, subtitle, checkmark
 * visibility and left margin are pushed into the row's views, and a click on the outer frame is
 * forwarded to the view model's onClick. setViewModel and property notifications set bit 0x1 of
 * mDirtyFlags, invalidateAll sets bit 0x2, and each calls requestRebind. executeBindings later
 * takes and clears those bits under the object's lock and applies only the parts they select; the
 * click listener is attached only on a pass where bit 0x2 is set.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click-callback listener interface so the single OnClickListener built in the
 * constructor can call back into _internalCallbackOnClick.
 */
public class ItemTheaterBindingImpl extends ItemTheaterBinding implements com.gardenor.ccgsocle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so the layout has no included layouts and no views that are looked up by
        // id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public ItemTheaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-slot array, as the casts below show: 0 is the
        // FrameLayout, 1 the LinearLayout, 2 and 3 the two FontTextViews, and 4 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTheaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed-object slots; setViewModel uses slot 0 for the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.gardenor.util.view.font.FontTextView) bindings[2]
            , (com.gardenor.util.view.font.FontTextView) bindings[3]
            );
        // The tags only served to map these views, so they are cleared once the views are found.
        this.check.setTag(null);
        this.cityName.setTag(null);
        this.localityName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 1);
        // Marks the first full binding as pending, so values and the click listener get applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone is enough, because executeBindings
                // checks it against mask 0x3 for the values and mask 0x2 for the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a change and the next executeBindings.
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
            setViewModel((com.gardenor.ccgsocle.mvvm.listing.selector.UniqueTheaterVM) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable isn't part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.listing.selector.UniqueTheaterVM ViewModel) {
        // Moves observation slot 0 to the new view model so its property changes reach
        // onFieldChange; passing null just drops the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the value bit is set, so the click listener keeps what an earlier 0x2 pass
            // attached.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the viewModel variable (id 3) was replaced.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.listing.selector.UniqueTheaterVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.listing.selector.UniqueTheaterVM ViewModel, int fieldId) {
        // 0 means any property of the view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the caller schedule a rebind; a notification that names a
            // specific property id returns false and triggers nothing here.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a change landing during
            // binding sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        com.gardenor.ccgsocle.mvvm.listing.selector.UniqueTheaterVM viewModel = mViewModel;
        // With a null view model these defaults are bound: visibility 0 (View.VISIBLE), null texts
        // and margin 0.
        int viewModelCheckmarkVisibility = 0;
        java.lang.String viewModelSubtitle = null;
        int viewModelGetMarginLeftMviewModelInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.checkmarkVisibility
                    viewModelCheckmarkVisibility = viewModel.getCheckmarkVisibility();
                    // read viewModel.getMarginLeft(context)
                    viewModelGetMarginLeftMviewModelInt = viewModel.getMarginLeft(getRoot().getContext());
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
        }
        // Example: after the first pass the flags are 0. A property change sets 0x1, so 0x1 & 0x3
        // runs this block, while 0x1 & 0x2 is 0 and the listener is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            this.check.setVisibility(viewModelCheckmarkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityName, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localityName, viewModelSubtitle);
            // Hands the margin read from the view model to the static
            // BaseLocalityVM.setMarginLeft, together with the inner LinearLayout.
            com.gardenor.ccgsocle.mvvm.listing.selector.BaseLocalityVM.setMarginLeft(this.mboundView1, viewModelGetMarginLeftMviewModelInt);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.gardenor.ccgsocle.mvvm.listing.selector.UniqueTheaterVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives while no view model is set does nothing; sourceId isn't checked
        // because only callback 1 exists.
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
