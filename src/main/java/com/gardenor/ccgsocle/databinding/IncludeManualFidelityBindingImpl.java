/*
 * Connects the manual fidelity-card form to an AddFidelityCardParentVM. The three IconedEditText
 * fields get their text, text watchers and visibility, the progress bar gets its visibility, and
 * the save button gets its enabled state, visibility and a click handler. Change notifications
 * arrive through onFieldChange, which sets one bit in mDirtyFlags for each source; setViewModel
 * and invalidateAll set broader bits, and each of them asks for a rebind. executeBindings later
 * takes and clears the bits under the object's lock, re-reads only the view-model values whose
 * bits are set and pushes them into the views, while save-button clicks reach
 * _internalCallbackOnClick and go on to the current view model.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.ccgsocle.R;

public class IncludeManualFidelityBindingImpl extends IncludeManualFidelityBinding implements com.gardenor.ccgsocle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title text view is looked up by id here, into slot 6 of the bindings array;
        // slots 0 to 5 are filled by mapBindings without an entry in this table, so the array size
        // passed below is 7.
        sViewsWithIds.put(R.id.fill_fileds_tv, 6);
    }
    /**
     * The single click listener for the save button, created once in the constructor with source
     * id 1 and attached in executeBindings only when bit 0x40 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public IncludeManualFidelityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the seven views into an array that the private constructor unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeManualFidelityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can register, matching ids 0 to 5
        // in onFieldChange; the indices pick each view, with slot 0 the root ConstraintLayout and
        // slot 6 the title found by id.
        super(bindingComponent, root, 6
            , (com.gardenor.ccgsocle.views.base.IconedEditText) bindings[2]
            , (com.gardenor.ccgsocle.views.base.IconedEditText) bindings[3]
            , (com.gardenor.util.view.font.FontTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.gardenor.ccgsocle.views.base.IconedEditText) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (com.gardenor.ccgsocle.views.base.RoundedButton) bindings[5]
            );
        // Tags are reset to null on each view kept as a field; the title in slot 6 is not touched
        // because it was found by id.
        this.cardNumber.setTag(null);
        this.code.setTag(null);
        this.linearLayout2.setTag(null);
        this.name.setTag(null);
        this.progressBar.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 1);
        // Runs last, after the callback exists, and overwrites the initial all-ones value of
        // mDirtyFlags with 0x40 so the first pass attaches the listener and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone is enough for a full refresh because every mask tested in
                // executeBindings includes it (0x60, 0x61, 0x62, 0x64, 0x68, 0x70); this replaces,
                // rather than adds to, any pending bits.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from change notifications that have
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.AddFidelityCardParentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.fragments.AddFidelityCardParentVM ViewModel) {
        // Registers the new view model in slot 5 so its whole-object changes reach onFieldChange;
        // passing null drops the listener held on the previous one.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes the next pass re-read every view-model value, since each mask in
            // executeBindings includes 0x20 as well.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 to 4 are the observable fields
        // read in executeBindings, 5 is the view model itself, and any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoaderVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelKeyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelValidateButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelValidateButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.AddFidelityCardParentVM) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks only its own bit and returns true when fieldId is 0, the id sent
     * for a change of the whole object; any other field id returns false and schedules nothing.
     */
    private boolean onChangeViewModelNameVisibility(androidx.databinding.ObservableInt ViewModelNameVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaderVisibility(androidx.databinding.ObservableInt ViewModelLoaderVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyVisibility(androidx.databinding.ObservableInt ViewModelKeyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidateButtonVisibility(androidx.databinding.ObservableInt ViewModelValidateButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidateButtonEnabled(androidx.databinding.ObservableBoolean ViewModelValidateButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of the view model sets 0x20, the same bit as setViewModel, so every
     * value is read again on the next pass.
     */
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.fragments.AddFidelityCardParentVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so that a notification arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every step of this pass uses the same view model even if
        // setViewModel runs meanwhile.
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.AddFidelityCardParentVM viewModel = mViewModel;
        // Every local starts at its default, so with a null view model the texts and watchers stay
        // null, each visibility stays 0 (View.VISIBLE) and the save button is bound as disabled.
        java.lang.String viewModelCardPassword = null;
        androidx.databinding.ObservableInt viewModelNameVisibility = null;
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.AddFidelityCardParentVM.MyTextWatcher viewModelCardPasswordWatcher = null;
        androidx.databinding.ObservableInt viewModelLoaderVisibility = null;
        androidx.databinding.ObservableInt viewModelKeyVisibility = null;
        androidx.databinding.ObservableInt viewModelValidateButtonVisibility = null;
        androidx.databinding.ObservableBoolean viewModelValidateButtonEnabled = null;
        java.lang.String viewModelCardNumber = null;
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.AddFidelityCardParentVM.MyTextWatcher viewModelCardNameWatcher = null;
        int viewModelNameVisibilityGet = 0;
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.AddFidelityCardParentVM.MyTextWatcher viewModelCardNumberWatcher = null;
        int viewModelKeyVisibilityGet = 0;
        java.lang.String viewModelCardName = null;
        int viewModelLoaderVisibilityGet = 0;
        boolean viewModelValidateButtonEnabledGet = false;
        int viewModelValidateButtonVisibilityGet = 0;

        // 0x7f covers all seven bits; when none is set nothing below is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Text values and watchers depend only on the view model itself (0x20) or a full
            // refresh (0x40), never on the observable fields.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cardPasswordWatcher
                    viewModelCardPasswordWatcher = viewModel.getCardPasswordWatcher();
                    // read viewModel.cardPassword
                    viewModelCardPassword = viewModel.getCardPassword();
                    // read viewModel.cardNumberWatcher
                    viewModelCardNumberWatcher = viewModel.getCardNumberWatcher();
                    // read viewModel.cardNumber
                    viewModelCardNumber = viewModel.getCardNumber();
                    // read viewModel.cardName
                    viewModelCardName = viewModel.getCardName();
                    // read viewModel.cardNameWatcher
                    viewModelCardNameWatcher = viewModel.getCardNameWatcher();
                }
            }
            // Mask 0x61 is the name-visibility bit plus 0x20 and 0x40. Example: a change in
            // nameVisibility alone gives dirtyFlags 0x1, so 0x1 & 0x61 is non-zero and this block
            // runs, while 0x1 & 0x60 is zero and the text fields are not rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nameVisibility
                    viewModelNameVisibility = viewModel.getNameVisibility();
                }
                // Called even when the value is null, so slot 0 follows whatever object the view
                // model now returns and stops listening to one it replaced.
                updateRegistration(0, viewModelNameVisibility);

                if (viewModelNameVisibility != null) {
                    // read viewModel.nameVisibility.get()
                    viewModelNameVisibilityGet = viewModelNameVisibility.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loaderVisibility
                    viewModelLoaderVisibility = viewModel.getLoaderVisibility();
                }
                updateRegistration(1, viewModelLoaderVisibility);

                if (viewModelLoaderVisibility != null) {
                    // read viewModel.loaderVisibility.get()
                    viewModelLoaderVisibilityGet = viewModelLoaderVisibility.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.keyVisibility
                    viewModelKeyVisibility = viewModel.getKeyVisibility();
                }
                updateRegistration(2, viewModelKeyVisibility);

                if (viewModelKeyVisibility != null) {
                    // read viewModel.keyVisibility.get()
                    viewModelKeyVisibilityGet = viewModelKeyVisibility.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.validateButtonVisibility
                    viewModelValidateButtonVisibility = viewModel.getValidateButtonVisibility();
                }
                updateRegistration(3, viewModelValidateButtonVisibility);

                if (viewModelValidateButtonVisibility != null) {
                    // read viewModel.validateButtonVisibility.get()
                    viewModelValidateButtonVisibilityGet = viewModelValidateButtonVisibility.get();
                }
            }
            // When viewModelValidateButtonEnabled is null the local keeps false, so the save
            // button is bound as disabled.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.validateButtonEnabled
                    viewModelValidateButtonEnabled = viewModel.getValidateButtonEnabled();
                }
                updateRegistration(4, viewModelValidateButtonEnabled);

                if (viewModelValidateButtonEnabled != null) {
                    // read viewModel.validateButtonEnabled.get()
                    viewModelValidateButtonEnabledGet = viewModelValidateButtonEnabled.get();
                }
            }
        }
        // The apply phase uses the same masks as the read phase, so a view is written only when
        // its value was just read.
        if ((dirtyFlags & 0x60L) != 0) {

            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setEditText(this.cardNumber, viewModelCardNumber);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.addTextChangedListener(this.cardNumber, (com.gardenor.ccgsocle.mvvm.viewmodels.fragments.AddFidelityCardParentVM.MyTextWatcher)viewModelCardNumberWatcher);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setEditText(this.code, viewModelCardPassword);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.addTextChangedListener(this.code, (com.gardenor.ccgsocle.mvvm.viewmodels.fragments.AddFidelityCardParentVM.MyTextWatcher)viewModelCardPasswordWatcher);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setEditText(this.name, viewModelCardName);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.addTextChangedListener(this.name, (com.gardenor.ccgsocle.mvvm.viewmodels.fragments.AddFidelityCardParentVM.MyTextWatcher)viewModelCardNameWatcher);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The code field's visibility comes from keyVisibility.
            this.code.setVisibility(viewModelKeyVisibilityGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.name.setVisibility(viewModelNameVisibilityGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.progressBar.setVisibility(viewModelLoaderVisibilityGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setEnabled(this.saveButton, viewModelValidateButtonEnabledGet);
        }
        // The listener is attached only on a full refresh, which the constructor triggers; a new
        // view model needs no reattachment because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.saveButton.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.saveButton.setVisibility(viewModelValidateButtonVisibilityGet);
        }
    }
    /**
     * sourceId is not checked because this binding creates only one callback, with id 1.
     * mViewModel is copied into a local before the null check so it cannot turn null between the
     * check and the call; with no view model the click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.AddFidelityCardParentVM viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickValidate(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nameVisibility
        flag 1 (0x2L): viewModel.loaderVisibility
        flag 2 (0x4L): viewModel.keyVisibility
        flag 3 (0x8L): viewModel.validateButtonVisibility
        flag 4 (0x10L): viewModel.validateButtonEnabled
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
