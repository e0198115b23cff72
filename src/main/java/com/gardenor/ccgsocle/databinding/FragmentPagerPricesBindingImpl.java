/*
 * Binds a BasePagerPricesVM to a row made of a prices button, a spacer and a special-offers
 * button. The view model supplies the special-offers text and visibility and the spacer's
 * visibility. The two button listeners share one callback, _internalCallbackOnClick, which chooses
 * onPriceButtonClick or onSpecialOffersClick by source id. Pending work is kept in mDirtyFlags
 * under the object's lock: 0x1 marks a new or changed view model and 0x2 a full refresh.
 * executeBindings clears the flags and pushes only what they cover.
 */
package com.gardenor.ccgsocle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the callback Listener so both button listeners can report back, each with its own
 * source id.
 */
public class FragmentPagerPricesBindingImpl extends FragmentPagerPricesBinding implements com.gardenor.ccgsocle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: the four views are all found through their binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.legacy.widget.Space mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback419;
    @Nullable
    private final android.view.View.OnClickListener mCallback420;

    public FragmentPagerPricesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the prices button, 2 the Space between the
        // buttons and 3 the special-offers button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPagerPricesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observed view model.
        super(bindingComponent, root, 1
            , (com.gardenor.ccgsocle.views.base.RoundedButton) bindings[1]
            , (com.gardenor.ccgsocle.views.base.RoundedButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.legacy.widget.Space) bindings[2];
        this.mboundView2.setTag(null);
        this.pricesButton.setTag(null);
        this.specialOffers.setTag(null);
        setRootTag(root);
        // listeners
        mCallback419 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 2);
        mCallback420 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough for a full refresh, since both masks used in executeBindings
                // (0x3 and 0x2) contain it.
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
            setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.BasePagerPricesVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.BasePagerPricesVM ViewModel) {
        // Moves the slot 0 observer to the new view model; null only drops the old one.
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
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.BasePagerPricesVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.BasePagerPricesVM ViewModel, int fieldId) {
        // Only a whole-object change (field id 0) marks the view model dirty; notices for other
        // property ids return false and trigger nothing.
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
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes that arrive during the
            // pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSpecialOffersButtonVisibility = 0;
        int viewModelSpaceBetweenButtonsVisibility = 0;
        java.lang.String viewModelSpecialOfferButtonTextGetRootContext = null;
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.BasePagerPricesVM viewModel = mViewModel;



        // Runs for a new view model or a full refresh. For example, after setViewModel the flags
        // are 0x1, so the text and visibilities are refreshed but the listeners are not attached
        // again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model both visibilities stay 0, which is View.VISIBLE, and the
                // button text becomes null.
                if (viewModel != null) {
                    // read viewModel.getSpecialOffersButtonVisibility()
                    viewModelSpecialOffersButtonVisibility = viewModel.getSpecialOffersButtonVisibility();
                    // read viewModel.getSpaceBetweenButtonsVisibility()
                    viewModelSpaceBetweenButtonsVisibility = viewModel.getSpaceBetweenButtonsVisibility();
                    // read viewModel.getSpecialOfferButtonText(getRootContext)
                    viewModelSpecialOfferButtonTextGetRootContext = viewModel.getSpecialOfferButtonText(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(viewModelSpaceBetweenButtonsVisibility);
            this.specialOffers.setText(viewModelSpecialOfferButtonTextGetRootContext);
            this.specialOffers.setVisibility(viewModelSpecialOffersButtonVisibility);
        }
        // The listeners never change, so they are attached only on a full refresh; each one looks
        // up the view model when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.pricesButton.setOnClickListener(mCallback420);
            this.specialOffers.setOnClickListener(mCallback419);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Chooses the handler by the id given to each listener in the constructor; an unknown id
        // does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.BasePagerPricesVM viewModel = mViewModel;



                // The view model is read once into a local, so the check and the call use the same
                // instance; a click with no view model is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The clicked view is passed through as callbackArg_0.
                    viewModel.onSpecialOffersClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.BasePagerPricesVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The prices handler also receives the clicked view and runs only when a view
                    // model is set.
                    viewModel.onPriceButtonClick(callbackArg_0);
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
