/*
 * Ties the card details layout to a CardDetailsFragmentVM. It shows the card number, validity
 * date, remaining credit, a QR code, and a tip text with its visibility, and it wires a button
 * whose click calls the view-model's onCreditCardClick with the root context. Only one object is
 * observed, the view-model itself; any whole-object change sets flag 0x1 and makes the next pass
 * re-read every getter. Flag 0x2 is set only by invalidateAll and alone attaches the button's
 * click listener, which reads mViewModel at click time rather than at bind time.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCardDetailsBindingImpl extends FragmentCardDetailsBinding implements com.gardenor.ccgsocle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no expressions. They are mapped to slots 7 to 9 only so
        // the superclass can expose them as content, errorView and loader.
        sViewsWithIds.put(com.gardenor.ccgsocle.R.id.content, 7);
        sViewsWithIds.put(com.gardenor.ccgsocle.R.id.error_view, 8);
        sViewsWithIds.put(com.gardenor.ccgsocle.R.id.loader, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.gardenor.util.view.font.FontTextView mboundView1;
    @NonNull
    private final com.gardenor.util.view.font.FontTextView mboundView2;
    @NonNull
    private final com.gardenor.util.view.font.FontTextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.gardenor.util.view.font.FontTextView mboundView5;
    @NonNull
    private final com.gardenor.ccgsocle.views.base.RoundedButton mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public FragmentCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field, id 0, which is the view-model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (com.gardenor.ccgsocle.views.error.CardDetailsErrorView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.gardenor.util.view.font.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.gardenor.util.view.font.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.gardenor.util.view.font.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.gardenor.util.view.font.FontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.gardenor.ccgsocle.views.base.RoundedButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full bind. Both masks used in executeBindings cover it.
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
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.cards.CardDetailsFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.fragments.cards.CardDetailsFragmentVM ViewModel) {
        // Moves the slot-0 observer to the new view-model, or drops it when the argument is null.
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
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.cards.CardDetailsFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.fragments.cards.CardDetailsFragmentVM ViewModel, int fieldId) {
        // Only a whole-object change (fieldId 0) counts. A single named property change returns
        // false and is ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.content.Context viewModelGetFidTipViewGetRootContext = null;
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.cards.CardDetailsFragmentVM viewModel = mViewModel;
        int viewModelFidTipVisibilityViewVISIBLEViewGONE = 0;
        android.text.Spanned viewModelCreditLeft = null;
        android.text.Spanned viewModelValidDate = null;
        java.lang.String viewModelGetFidTip = null;
        java.lang.String viewModelCardNumber = null;
        java.lang.String viewModelQrCodeSource = null;
        android.content.Context viewModelCreditLeftViewGetRootContext = null;
        android.content.Context viewModelValidDateViewGetRootContext = null;
        android.content.Context viewModelCardNumberViewGetRootContext = null;

        // 0x3 means either the view-model changed or a full bind was requested, and both cases
        // re-read every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view-model every local keeps its default, so the texts, spans and QR
                // source are pushed as null and the tip visibility as 0, which is View.VISIBLE.
                if(viewModel != null) {
                    // read viewModel.getFidTip(getRoot().getContext())
                    viewModelGetFidTipViewGetRootContext = getRoot().getContext();
                    // read viewModel.getCreditLeft(getRoot().getContext())
                    viewModelCreditLeftViewGetRootContext = getRoot().getContext();
                    // read viewModel.getValidDate(getRoot().getContext())
                    viewModelValidDateViewGetRootContext = getRoot().getContext();
                    // read viewModel.getCardNumber(getRoot().getContext())
                    viewModelCardNumberViewGetRootContext = getRoot().getContext();

                    viewModelGetFidTip = viewModel.getFidTip(viewModelGetFidTipViewGetRootContext);
                    // read viewModel.fidTipVisibility
                    viewModelFidTipVisibilityViewVISIBLEViewGONE = viewModel.getFidTipVisibility();
                    viewModelCreditLeft = viewModel.getCreditLeft(viewModelCreditLeftViewGetRootContext);
                    viewModelValidDate = viewModel.getValidDate(viewModelValidDateViewGetRootContext);
                    // read viewModel.qrCodeSource
                    viewModelQrCodeSource = viewModel.getQrCodeSource();
                    viewModelCardNumber = viewModel.getCardNumber(viewModelCardNumberViewGetRootContext);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCardNumber);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setSpannedText(this.mboundView2, viewModelValidDate);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setSpannedText(this.mboundView3, viewModelCreditLeft);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setQrCode(this.mboundView4, viewModelQrCodeSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelGetFidTip);
            this.mboundView5.setVisibility(viewModelFidTipVisibilityViewVISIBLEViewGONE);
        }
        // Only a full invalidation attaches the listener. A later view-model change does not need
        // it, because the click handler reads mViewModel when it runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView6.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.cards.CardDetailsFragmentVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // A click with no view-model set does nothing. This binding has only one callback, so
        // sourceId is not checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onCreditCardClick(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
