/*
 * Implements the loyalty card binding. The constructor locates seven view slots, creates two click
 * listeners and marks the full-refresh bit so that the first pass runs. setViewModel and
 * view-model change notifications set bit 0x1 in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears the flags, pushes the card number into the QR image and the text view,
 * and attaches the listeners only on a full refresh. Clicks come back through
 * _internalCallbackOnClick, which forwards them to the current view model's edit or delete
 * handler.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.generated.callback.OnClickListener;

public class FragmentShowLoyaltyCardBindingImpl extends FragmentShowLoyaltyCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView5, 5);
        sViewsWithIds.put(R.id.guideline_50_percent_loyalty, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public FragmentShowLoyaltyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, indices 0 to 6: the root, numberCard, the QR image,
        // the two buttons and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentShowLoyaltyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves a single observable slot, index 0, which updateRegistration uses for the view
        // model.
        super(bindingComponent, root, 1
            , (com.gardenor.ccgsocle.views.base.RoundedButton) bindings[4]
            , (com.gardenor.ccgsocle.views.base.RoundedButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.gardenor.util.view.font.FontTextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // then stores this binding on the root so that later bind calls on that view return it.
        this.deleteLoyaltyCardButton.setTag(null);
        this.editLoyaltyCardButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.numberCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 1);
        mCallback60 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-refresh bit 0x2. Because the value blocks test
                // against 0x3, a flag of 0x2 refreshes both the listeners and the card number
                // fields.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model's, so a caller can tell the variable
        // was not accepted.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.ShowLoyaltyCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.fragments.ShowLoyaltyCardVM ViewModel) {
        // Registering under local field 0 moves the change observer from any previous view model
        // to this one, so the old model's changes no longer reach onFieldChange; null just drops
        // the registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass refreshes the QR code and text but leaves the
            // attached listeners alone.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its viewModel variable changed; requestRebind
        // then schedules the pass rather than running it here.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.ShowLoyaltyCardVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the bindings dirty; a notification that names a specific property
     * returns false and triggers no rebind.
     */
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.fragments.ShowLoyaltyCardVM ViewModel, int fieldId) {
        switch (fieldId) {
            // 0 means any property of the view model changed
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a change that arrives during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCardNumberStr = null;
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.ShowLoyaltyCardVM viewModel = mViewModel;
        java.lang.String viewModelCardNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model both strings stay null, and the QR adapter and the text view
                // are handed null.
                if (viewModel != null) {
                    // read viewModel.cardNumberStr
                    viewModelCardNumberStr = viewModel.getCardNumberStr();
                    // read viewModel.cardNumber
                    viewModelCardNumber = viewModel.getCardNumber();
                }
        }
        // Example: after setViewModel the flags are 0x1; 0x1 & 0x2 is 0, so this block is skipped,
        // while 0x1 & 0x3 is 1, so the value blocks still run.
        if ((dirtyFlags & 0x2L) != 0) {

            this.deleteLoyaltyCardButton.setOnClickListener(mCallback60);
            this.editLoyaltyCardButton.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The card number feeds two views: the string form goes to the QR code adapter and the
            // other getter goes to the visible text.
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setQrCode(this.mboundView2, viewModelCardNumberStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberCard, viewModelCardNumber);
        }
    }
    // callback impls
    @Nullable
    private final View.OnClickListener mCallback59;
    /**
     * mCallback60 is the delete listener and mCallback59 the edit one; both are final and assigned
     * in the constructor before invalidateAll.
     */
    @Nullable
    private final View.OnClickListener mCallback60;
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // sourceId 1 comes from mCallback59 on editLoyaltyCardButton; if no view model is set,
            // the click is dropped.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.gardenor.ccgsocle.mvvm.viewmodels.fragments.ShowLoyaltyCardVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEditButton();
                }
                break;
            }
            // sourceId 2 comes from mCallback60 on deleteLoyaltyCardButton, with the same null
            // guard.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.gardenor.ccgsocle.mvvm.viewmodels.fragments.ShowLoyaltyCardVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDeleteButton();
                }
                break;
            }
            // Any other sourceId matches no listener created here and does nothing.
            default: {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
