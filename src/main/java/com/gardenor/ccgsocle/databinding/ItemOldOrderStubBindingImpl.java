/*
 * Binds an OldOrderStubVM to a ticket-style row of a FrameLayout root, a TicketLayout, title and
 * subtitle texts, a delete button and four guidelines. Dirty bits track what changed: 0x1 for the
 * shadow LiveData, 0x2 for the delete-visibility LiveData, 0x4 for the view model and 0x8 for a
 * full invalidate. executeBindings updates only the views whose mask hits a set bit. Both LiveData
 * values are re-fetched and re-observed whenever their pass runs. Root clicks, root long clicks
 * and delete clicks reach the view model through three callback objects that call back here with a
 * source id.
 */
package com.gardenor.ccgsocle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;

public class ItemOldOrderStubBindingImpl extends ItemOldOrderStubBinding implements com.gardenor.ccgsocle.generated.callback.OnClickListener.Listener, com.gardenor.ccgsocle.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here so the scan still places
        // them, at indices 5 to 8, after the bound views at 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top_title, 5);
        sViewsWithIds.put(R.id.left, 6);
        sViewsWithIds.put(R.id.right, 7);
        sViewsWithIds.put(R.id.bottom, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public ItemOldOrderStubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The scan fills 9 slots: 0 the root, 1 the TicketLayout, 2 the title, 3 the subtitle, 4
        // the delete button, then the four guidelines from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOldOrderStubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the shadow LiveData, 1 for the delete-visibility LiveData,
        // 2 for the view model itself.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.gardenor.util.view.font.FontTextView) bindings[3]
            , (com.gardenor.ccgsocle.views.ticket.TicketLayout) bindings[1]
            , (com.gardenor.util.view.font.FontTextView) bindings[2]
            );
        // Only the bound views have their tags cleared; the guidelines, found by id, are not
        // touched.
        this.btDeleteTicket.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.ticketLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 1);
        mCallback38 = new com.gardenor.ccgsocle.generated.callback.OnLongClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone stands for a full rebind: every mask tested in executeBindings
                // includes it, and it is the only bit that attaches the listeners, which happens
                // after construction and after any later invalidate.
                mDirtyFlags = 0x8L;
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
        // 3 is the generated id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.listing.myorders.OldOrderStubVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.listing.myorders.OldOrderStubVM ViewModel) {
        // The view model takes slot 2, so its whole-object notices come back through onFieldChange
        // as local id 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 sits in masks 0xc, 0xd and 0xe, so a new view model refreshes texts, poster,
            // shadow and delete-button visibility, but does not reattach the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the slot order from the constructor; an id outside 0 to 2 returns false
        // and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShadowAccentuadedLd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDeleteButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.listing.myorders.OldOrderStubVM) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler only marks its own bit and executeBindings does the reading, so several notices
     * before the scheduled rebind runs merge into one pass.
     */
    private boolean onChangeViewModelShadowAccentuadedLd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShadowAccentuadedLd, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0 counts, and it sets bit 0x2 so that just the delete button's visibility is
     * recomputed.
     */
    private boolean onChangeViewModelDeleteButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDeleteButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.listing.myorders.OldOrderStubVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means notices arriving mid-bind set new bits
            // and schedule another pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShadowAccentuadedLdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShadowAccentuadedLd = null;
        java.lang.String viewModelPosterUrl = null;
        java.lang.String viewModelSubtitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShadowAccentuadedLdGetValue = false;
        java.lang.Boolean viewModelDeleteButtonVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDeleteButtonVisibleGetValue = false;
        int viewModelDeleteButtonVisibleVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDeleteButtonVisible = null;
        java.lang.String viewModelTitle = null;
        com.gardenor.ccgsocle.mvvm.listing.myorders.OldOrderStubVM viewModel = mViewModel;

        // Mask 0xf is any of the four bits; every later mask is a subset of it, so with no bit set
        // no value is read and no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc is the view-model bit plus the invalidate bit, so the three plain strings are
            // re-read only when the view model itself changes, not on LiveData emissions.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.posterUrl
                        viewModelPosterUrl = viewModel.getPosterUrl();
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
            }
            // 0xd adds the shadow LiveData bit 0x1 to 0xc.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shadowAccentuadedLd
                        viewModelShadowAccentuadedLd = viewModel.getShadowAccentuadedLd();
                    }
                    // Re-registering on every pass keeps slot 0 observing whatever LiveData the
                    // current view model returns, so the observer follows a swapped view model;
                    // LiveData emissions reach the binding only if a lifecycle owner has been set
                    // on it.
                    updateLiveDataRegistration(0, viewModelShadowAccentuadedLd);


                    // A null LiveData or a null value leaves the Boolean null, and safeUnbox then
                    // yields false, so the shadow is not accentuated.
                    if (viewModelShadowAccentuadedLd != null) {
                        // read viewModel.shadowAccentuadedLd.getValue()
                        viewModelShadowAccentuadedLdGetValue = viewModelShadowAccentuadedLd.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shadowAccentuadedLd.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShadowAccentuadedLdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShadowAccentuadedLdGetValue);
                }
            // 0xe adds the delete-visibility bit 0x2 to 0xc; for example when that LiveData emits
            // true the flags are 0x2, only this branch and the visibility update run, and the
            // button becomes VISIBLE.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteButtonVisible
                        viewModelDeleteButtonVisible = viewModel.getDeleteButtonVisible();
                    }
                    updateLiveDataRegistration(1, viewModelDeleteButtonVisible);


                    // As with the shadow, a missing LiveData or value unboxes to false, which
                    // hides the button with GONE, so it takes no layout space.
                    if (viewModelDeleteButtonVisible != null) {
                        // read viewModel.deleteButtonVisible.getValue()
                        viewModelDeleteButtonVisibleGetValue = viewModelDeleteButtonVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.deleteButtonVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDeleteButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeleteButtonVisibleGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelDeleteButtonVisibleGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.deleteButtonVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelDeleteButtonVisibleVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDeleteButtonVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full rebind; they read mViewModel when fired, so a
            // later view-model swap needs no reattachment.
            this.btDeleteTicket.setOnClickListener(mCallback39);
            this.mboundView0.setOnClickListener(mCallback37);
            this.mboundView0.setOnLongClickListener(mCallback38);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.btDeleteTicket.setVisibility(viewModelDeleteButtonVisibleVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitle);
            // The poster url and the shadow go through static adapters on TicketLayout under
            // different masks, so a shadow emission does not reload the poster.
            com.gardenor.ccgsocle.views.ticket.TicketLayout.setPosterUrl(this.ticketLayout, viewModelPosterUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.gardenor.ccgsocle.views.ticket.TicketLayout.setShadowAccentuated(this.ticketLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelShadowAccentuadedLdGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.gardenor.ccgsocle.mvvm.listing.myorders.OldOrderStubVM viewModel = mViewModel;

        // sourceId 1 is the root click, which passes the clicked view and the root's context to
        // onClickTicket; 3 is the delete button, which passes only the context. Any other id does
        // nothing, and a null view model turns either click into a no-op.
        if(sourceId == 1) {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.onClickTicket(callbackArg_0, getRoot().getContext());
            }
        }
        else if(sourceId == 3) {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.onClickDelete(getRoot().getContext());
            }
        }
    }
    /**
     * sourceId is not checked because 2 is the only long-click source; the result tells Android
     * whether the long click was consumed, and with no view model it is false.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onLongClickTicket(view)
        boolean viewModelOnLongClickTicketCallbackArg_01 = false;
        // viewModel
        com.gardenor.ccgsocle.mvvm.listing.myorders.OldOrderStubVM viewModel = mViewModel;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelOnLongClickTicketCallbackArg_01 = viewModel.onLongClickTicket(callbackArg_0);
        }
        return viewModelOnLongClickTicketCallbackArg_01;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
