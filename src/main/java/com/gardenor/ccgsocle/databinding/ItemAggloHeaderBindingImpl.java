/*
 * Connects an AggloHeaderVM to a header row made of two LinearLayouts, two FontTextViews, an
 * ImageView and a layout exposed as theaterOfAggloId. A model set through setViewModel or
 * setVariable is observed in slot 0, and any change to it sets dirty bit 0x1. invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the lock. It then copies the model's
 * title, subtitle, arrow drawable, left margin and visibility into the views, and on bit 0x2 it
 * also attaches the one click listener to the root. That listener forwards clicks to the model's
 * onClick, but only while a model is set.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAggloHeaderBindingImpl extends ItemAggloHeaderBinding implements com.gardenor.ccgsocle.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null because this layout has no included layouts and no views found
     * only by id, so mapBindings locates every view through its binding tag.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;

    public ItemAggloHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, and the private constructor reads slots 0 to 5
        // from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAggloHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0, the view model, is used. Slot 2
        // becomes cityName, slot 4 dropdown, slot 3 localityName and slot 5 theaterOfAggloId.
        super(bindingComponent, root, 1
            , (com.gardenor.util.view.font.FontTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.gardenor.util.view.font.FontTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the views
        // carry no leftover tag values.
        this.cityName.setTag(null);
        this.dropdown.setTag(null);
        this.localityName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.theaterOfAggloId.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 1);
        // The first bind is scheduled only after mCallback49 exists, because that bind attaches it
        // to the root layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for a full refresh: executeBindings tests 0x3 for the
                // model values and 0x2 for the listener, so both run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any dirty bit is still set; this layout has no child bindings that
            // would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one this layout accepts. Any other id leaves the binding
        // untouched and returns false, so the caller can tell the variable does not belong here.
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.listing.selector.AggloHeaderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.listing.selector.AggloHeaderVM ViewModel) {
        // Moves the observer in slot 0 from the previous model to the new one, so later changes of
        // the new model reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules
        // executeBindings for the 0x1 bit set just above.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; a notice from any other slot returns false and does
        // not trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.listing.selector.AggloHeaderVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.listing.selector.AggloHeaderVM ViewModel, int fieldId) {
        // Only field id 0, a change of the whole model, marks the views dirty and returns true.
        // Notices about single properties return false and leave the views as they are.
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
        // Flags are copied and zeroed together under the lock. A change that arrives while the
        // views are being updated therefore sets a new bit and causes another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        int viewModelTheaterOfAgglomerationVisibility = 0;
        android.graphics.drawable.Drawable viewModelArrowDirection = null;
        int viewModelMarginLeft = 0;
        java.lang.String viewModelSubtitle = null;
        com.gardenor.ccgsocle.mvvm.listing.selector.AggloHeaderVM viewModel = mViewModel;

        // After setViewModel alone, dirtyFlags is 0x1: 0x1 & 0x3 is non-zero, so the values are
        // refreshed, while 0x1 & 0x2 is zero, so the listener is not set again. After
        // invalidateAll, 0x2 passes both tests.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults above are pushed as they are: null texts, a null
                // drawable, margin 0 and visibility 0, which is View.VISIBLE.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.theaterOfAgglomerationVisibility
                    viewModelTheaterOfAgglomerationVisibility = viewModel.getTheaterOfAgglomerationVisibility();
                    // read viewModel.getArrowDirection(getRoot().getContext())
                    viewModelArrowDirection = viewModel.getArrowDirection(getRoot().getContext());
                    // read viewModel.getMarginLeft(getRoot().getContext())
                    viewModelMarginLeft = viewModel.getMarginLeft(getRoot().getContext());
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityName, viewModelTitle);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dropdown, viewModelArrowDirection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localityName, viewModelSubtitle);
            // The left margin goes to the inner layout through a static helper on BaseLocalityVM,
            // not through a view setter.
            com.gardenor.ccgsocle.mvvm.listing.selector.BaseLocalityVM.setMarginLeft(this.mboundView1, viewModelMarginLeft);
            this.theaterOfAggloId.setVisibility(viewModelTheaterOfAgglomerationVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidation and
            // not on every model change.
            this.mboundView0.setOnClickListener(mCallback49);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.gardenor.ccgsocle.mvvm.listing.selector.AggloHeaderVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The model is read once into a local, so a setViewModel(null) on another thread cannot
        // clear it between this check and the call. sourceId is ignored because this layout has a
        // single click source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
