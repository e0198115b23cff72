/*
 * Concrete binding for the theater block: it locates the views once, then keeps them in step with
 * a CommonBlockMyTheaterVM through a two-bit dirty mask. Setting the model, or a change
 * notification from it with field id 0, sets bit 0x1, and invalidateAll sets bit 0x2. Each
 * requestRebind leads to executeBindings, which copies texts, visibilities and alert settings from
 * the model when either bit is set, and attaches the three click listeners only when 0x2 is set.
 * The listeners route through _internalCallbackOnClick, which reads the model at click time, so
 * replacing the model never needs them re-attached.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;

import com.gardenor.ccgsocle.R;

public class ViewCommonBlockMyTheaterBindingImpl extends ViewCommonBlockMyTheaterBinding implements com.gardenor.ccgsocle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped here. ll_cinema_attributes
        // lands in slot 8 of the bindings array, which is how the constructor finds
        // llCinemaAttributes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_cinema_attributes, 8);
    }
    // views
    @NonNull
    private final Space mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ViewCommonBlockMyTheaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots, indices 0 to 8, one for each view the constructor reads from the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewCommonBlockMyTheaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, because only the view model, registered in slot 0, is
        // observed. The array indices choose which view fills each field; for example, slot 7
        // becomes alertButton and slot 0, the root LinearLayout, becomes commonPart.
        super(bindingComponent, root, 1
            , (com.gardenor.ccgsocle.views.base.AutoAlertButton) bindings[7]
            , (com.gardenor.ccgsocle.views.base.RoundedButton) bindings[5]
            , (com.gardenor.ccgsocle.views.base.RoundedButton) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (com.gardenor.util.view.font.FontTextView) bindings[6]
            , (com.gardenor.util.view.font.FontTextView) bindings[1]
            , (com.gardenor.util.view.font.FontTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, so later tag lookups on them
        // see null.
        this.alertButton.setTag(null);
        this.buttonContact.setTag(null);
        this.buttonRoute.setTag(null);
        this.commonPart.setTag(null);
        // The Space in slot 4 is kept privately because only its visibility is bound; no public
        // field exposes it.
        this.mboundView4 = (Space) bindings[4];
        this.mboundView4.setTag(null);
        this.technicDetails.setTag(null);
        this.theaterAddress.setTag(null);
        this.theaterPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 1);
        // Marks the binding dirty so that the first executeBindings attaches the listeners and
        // applies the model, or the default values if no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. The model section still runs because executeBindings tests
                // the mask 0x3, so for example 0x2 & 0x3 = 0x2, which is non-zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is the model bit, the listener bit, or the
            // all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.CommonBlockMyTheaterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.CommonBlockMyTheaterVM ViewModel) {
        // Registers the model in observable slot 0, so that its change notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 under the lock that executeBindings also takes, so a set that happens
            // during a binding pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other localFieldId reports that nothing
        // changed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.CommonBlockMyTheaterVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.CommonBlockMyTheaterVM ViewModel, int fieldId) {
        // Only a notification with field id 0 marks the model dirty and returns true.
        // Notifications for any other property id are ignored, so they do not refresh this block.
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
        // Takes the flags and clears them in one locked step. A change that arrives after this
        // step sets fresh bits and gets its own pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults are written to the views: null texts, visibility 0
        // (View.VISIBLE), a null alert listener and an initial alert status of false.
        java.lang.String viewModelPhoneContact = null;
        int viewModelGetSpaceBetweenLocationAndContactButtonsVisibility = 0;
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.CommonBlockMyTheaterVM viewModel = mViewModel;
        int viewModelGetRouteButtonVisibility = 0;
        com.gardenor.ccgsocle.views.base.AlertButton.OnClickListener viewModelGetAlertClickListenerViewGetRootGetContext = null;
        java.lang.String viewModelGetTechnicDetailsTextViewGetRootGetContext = null;
        java.lang.String viewModelGetAddressTextViewGetRootGetContext = null;
        int viewModelGetPhoneVisibility = 0;
        int viewModelGetContactButtonVisibility = 0;
        int viewModelGetAddressVisibility = 0;
        int viewModelGetTechnicDetailsVisibility = 0;
        boolean viewModelGetAlertInitialStatusViewGetRootGetContext = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each context-dependent getter receives the root view's context, so the model can
                // resolve resources and strings against it.
                if (viewModel != null) {
                    // read viewModel.phoneContact
                    viewModelPhoneContact = viewModel.getPhoneContact();
                    // read viewModel.getAddressText(getRoot().getContext())
                    viewModelGetAddressTextViewGetRootGetContext = viewModel.getAddressText(getRoot().getContext());
                    // read viewModel.getSpaceBetweenLocationAndContactButtonsVisibility()
                    viewModelGetSpaceBetweenLocationAndContactButtonsVisibility = viewModel.getSpaceBetweenLocationAndContactButtonsVisibility();
                    // read viewModel.getRouteButtonVisibility()
                    viewModelGetRouteButtonVisibility = viewModel.getRouteButtonVisibility();
                    // read viewModel.getAlertClickListener(getRoot().getContext())
                    viewModelGetAlertClickListenerViewGetRootGetContext = viewModel.getAlertClickListener(getRoot().getContext());
                    // read viewModel.getTechnicDetailsText(getRoot().getContext())
                    viewModelGetTechnicDetailsTextViewGetRootGetContext = viewModel.getTechnicDetailsText(getRoot().getContext());
                    // read viewModel.getPhoneVisibility()
                    viewModelGetPhoneVisibility = viewModel.getPhoneVisibility();
                    // read viewModel.getContactButtonVisibility()
                    viewModelGetContactButtonVisibility = viewModel.getContactButtonVisibility();
                    // read viewModel.getAddressVisibility()
                    viewModelGetAddressVisibility = viewModel.getAddressVisibility();
                    // read viewModel.getTechnicDetailsVisibility()
                    viewModelGetTechnicDetailsVisibility = viewModel.getTechnicDetailsVisibility();
                    // read viewModel.getAlertInitialStatus(getRoot().getContext())
                    viewModelGetAlertInitialStatusViewGetRootGetContext = viewModel.getAlertInitialStatus(getRoot().getContext());
                }
            if ((dirtyFlags & 0x3L) != 0) {

                // The alert button goes through two static adapters: the first installs the
                // model's click listener, the second applies its initial status.
                com.gardenor.ccgsocle.mvvm.base.BindingAdapters.onAlertButtonClick(this.alertButton, viewModelGetAlertClickListenerViewGetRootGetContext);
                com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.BaseMyTheaterVM.setInitialAlertStatus(this.alertButton, viewModelGetAlertInitialStatusViewGetRootGetContext);
                this.buttonContact.setVisibility(viewModelGetContactButtonVisibility);
                this.buttonRoute.setVisibility(viewModelGetRouteButtonVisibility);
                this.mboundView4.setVisibility(viewModelGetSpaceBetweenLocationAndContactButtonsVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.technicDetails, viewModelGetTechnicDetailsTextViewGetRootGetContext);
                this.technicDetails.setVisibility(viewModelGetTechnicDetailsVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.theaterAddress, viewModelGetAddressTextViewGetRootGetContext);
                this.theaterAddress.setVisibility(viewModelGetAddressVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.theaterPhone, viewModelPhoneContact);
                this.theaterPhone.setVisibility(viewModelGetPhoneVisibility);
            }
        }
        // Bit 0x2 is set only by invalidateAll, so the listeners are attached once and are not
        // re-attached when the model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonContact.setOnClickListener(mCallback7);
            this.buttonRoute.setOnClickListener(mCallback6);
            this.theaterPhone.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing when it is null. A tap before
        // any model is set, or after the model is cleared, is therefore ignored.
        switch(sourceId) {
            case 1: {
                // viewModel.dialPhoneNumber(getRoot().getContext())
                com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.CommonBlockMyTheaterVM viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The phone text dials through the model using the root view's context, while
                    // the two buttons pass the clicked view itself.
                    viewModel.dialPhoneNumber(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // viewModel.onRouteClick(callbackArg_0)
                com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.CommonBlockMyTheaterVM viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRouteClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel.onContactClick(callbackArg_0)
                com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.CommonBlockMyTheaterVM viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onContactClick(callbackArg_0);
                }
                break;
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
