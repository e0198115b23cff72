/*
 * Binds the signup form to a SignupFragmentVM. Each data pass reads six field texts, six text
 * watchers and four focus listeners from the model and hands them to BindingAdapters for the six
 * IconedEditText views. The validate button's single click listener calls the model with the
 * progress bar. mDirtyFlags uses 0x1 when the model is set or reports a whole-object change and
 * 0x2 for a full rebind; both are cleared at the start of executeBindings.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.generated.callback.OnClickListener;

public class FragmentSignupBindingImpl extends FragmentSignupBinding implements com.gardenor.ccgsocle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the progress bar lacks a binding expression; it is found by id and stored in slot 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 8);
    }
    // 0x1: viewModel changed, 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The validate button's listener, with source id 1. Since it is the only listener,
     * _internalCallbackOnClick does not check the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Root ScrollView taken from slot 0, which the base class has no field for; its tag is cleared
     * in the constructor.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots, indices 0 to 8, with slot 0 holding the root ScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the view model; each cast must match the layout's view type
        // at that slot.
        super(bindingComponent, root, 1
            , (com.gardenor.ccgsocle.views.base.IconedEditText) bindings[4]
            , (com.gardenor.ccgsocle.views.base.IconedEditText) bindings[6]
            , (com.gardenor.ccgsocle.views.base.IconedEditText) bindings[3]
            , (com.gardenor.ccgsocle.views.base.IconedEditText) bindings[2]
            , (com.gardenor.ccgsocle.views.base.IconedEditText) bindings[1]
            , (com.gardenor.ccgsocle.views.base.IconedEditText) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (com.gardenor.ccgsocle.views.base.RoundedButton) bindings[7]
            );
        this.confirmEmailEdittext.setTag(null);
        this.confirmPasswordEdittext.setTag(null);
        this.emailEdittext.setTag(null);
        this.firstnameEdittext.setTag(null);
        // The root is stored before its tag is cleared; the progress bar, found by id, gets no
        // setTag call.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEdittext.setTag(null);
        this.passwordEdittext.setTag(null);
        this.validateButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new OnClickListener(this, 1);
        // Schedules the first pass with the full-rebind bit so the click listener is attached and
        // all fields are filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2; since the data blocks test 0x3, values are reloaded
                // too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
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
            setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.authentication.SignupFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.fragments.authentication.SignupFragmentVM ViewModel) {
        // Registering as local field 0 routes the model's change notifications to onFieldChange.
        // With a null model, the next pass hands null watchers, listeners and texts to every
        // adapter.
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
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.authentication.SignupFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.fragments.authentication.SignupFragmentVM ViewModel, int fieldId) {
        // Only the whole-object id 0 marks the data dirty; a single-property notification returns
        // false, so watchers and texts are not refreshed by it.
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
        // The flags are read and zeroed under one lock, so bits set during the pass trigger
        // another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the adapters when no model is set.
        java.lang.String viewModelEmail = null;
        android.view.View.OnFocusChangeListener viewModelEmailOnFocusChangeListener = null;
        java.lang.String viewModelFirstName = null;
        android.text.TextWatcher viewModelConfirmPasswordTextWatcher = null;
        android.text.TextWatcher viewModelEmailTextWatcher = null;
        java.lang.String viewModelName = null;
        android.view.View.OnFocusChangeListener viewModelConfirmEmailOnFocusChangeListener = null;
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.authentication.SignupFragmentVM viewModel = mViewModel;
        android.text.TextWatcher viewModelNameTextWatcher = null;
        android.text.TextWatcher viewModelFirstNameTextWatcher = null;
        java.lang.String viewModelConfirmEmail = null;
        java.lang.String viewModelPassword = null;
        android.view.View.OnFocusChangeListener viewModelPasswordOnFocusChangeListener = null;
        java.lang.String viewModelConfirmPassword = null;
        android.view.View.OnFocusChangeListener viewModelConfirmPasswordOnFocusChangeListener = null;
        android.text.TextWatcher viewModelPasswordTextWatcher = null;
        android.text.TextWatcher viewModelConfirmEmailTextWatcher = null;

        // Focus listeners are requested per field, with the edit text itself as argument, and only
        // for email, confirm email, password and confirm password. Name and first name get a
        // watcher and text only.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter runs once per pass, and its result is held in a local until the
                // adapter calls below.
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                    // read viewModel.getEmailOnFocusChangeListener(emailEdittext)
                    viewModelEmailOnFocusChangeListener = viewModel.getEmailOnFocusChangeListener(emailEdittext);
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.getFirstName();
                    // read viewModel.getConfirmPasswordTextWatcher()
                    viewModelConfirmPasswordTextWatcher = viewModel.getConfirmPasswordTextWatcher();
                    // read viewModel.getEmailTextWatcher()
                    viewModelEmailTextWatcher = viewModel.getEmailTextWatcher();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.getConfirmEmailOnFocusChangeListener(confirmEmailEdittext)
                    viewModelConfirmEmailOnFocusChangeListener = viewModel.getConfirmEmailOnFocusChangeListener(confirmEmailEdittext);
                    // read viewModel.getNameTextWatcher()
                    viewModelNameTextWatcher = viewModel.getNameTextWatcher();
                    // read viewModel.getFirstNameTextWatcher()
                    viewModelFirstNameTextWatcher = viewModel.getFirstNameTextWatcher();
                    // read viewModel.confirmEmail
                    viewModelConfirmEmail = viewModel.getConfirmEmail();
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                    // read viewModel.getPasswordOnFocusChangeListener(passwordEdittext)
                    viewModelPasswordOnFocusChangeListener = viewModel.getPasswordOnFocusChangeListener(passwordEdittext);
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = viewModel.getConfirmPassword();
                    // read viewModel.getConfirmPasswordOnFocusChangeListener(confirmPasswordEdittext)
                    viewModelConfirmPasswordOnFocusChangeListener = viewModel.getConfirmPasswordOnFocusChangeListener(confirmPasswordEdittext);
                    // read viewModel.getPasswordTextWatcher()
                    viewModelPasswordTextWatcher = viewModel.getPasswordTextWatcher();
                    // read viewModel.getConfirmEmailTextWatcher()
                    viewModelConfirmEmailTextWatcher = viewModel.getConfirmEmailTextWatcher();
                }
        }
        // Set only on a full rebind; the listener reads mViewModel at click time, so a later model
        // needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.validateButton.setOnClickListener(mCallback20);
        }
        // For each field the watcher goes in first, then the focus listener, then the text. Every
        // pass with bit 0x1 or 0x2 calls these adapters again with the current values.
        if ((dirtyFlags & 0x3L) != 0) {

            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.addTextChangedListener(this.confirmEmailEdittext, viewModelConfirmEmailTextWatcher);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.addTextFocusChangeListener(this.confirmEmailEdittext, viewModelConfirmEmailOnFocusChangeListener);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setEditText(this.confirmEmailEdittext, viewModelConfirmEmail);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.addTextChangedListener(this.confirmPasswordEdittext, viewModelConfirmPasswordTextWatcher);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.addTextFocusChangeListener(this.confirmPasswordEdittext, viewModelConfirmPasswordOnFocusChangeListener);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setEditText(this.confirmPasswordEdittext, viewModelConfirmPassword);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.addTextChangedListener(this.emailEdittext, viewModelEmailTextWatcher);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.addTextFocusChangeListener(this.emailEdittext, viewModelEmailOnFocusChangeListener);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setEditText(this.emailEdittext, viewModelEmail);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.addTextChangedListener(this.firstnameEdittext, viewModelFirstNameTextWatcher);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setEditText(this.firstnameEdittext, viewModelFirstName);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.addTextChangedListener(this.nameEdittext, viewModelNameTextWatcher);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setEditText(this.nameEdittext, viewModelName);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.addTextChangedListener(this.passwordEdittext, viewModelPasswordTextWatcher);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.addTextFocusChangeListener(this.passwordEdittext, viewModelPasswordOnFocusChangeListener);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setEditText(this.passwordEdittext, viewModelPassword);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.authentication.SignupFragmentVM viewModel = mViewModel;
        // The sourceId is not checked because mCallback20 is the only listener calling in.
        android.widget.ProgressBar viewModelJavaLangObjectNullprogressBar = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model the click does nothing; mViewModel was read once above, so the check and
        // the call use the same object.
        if (viewModelJavaLangObjectNull) {


            // The progress bar handed to the model is the one from slot 8 of the layout.
            viewModelJavaLangObjectNullprogressBar = progressBar;

            viewModel.onValidateButtonClick(viewModelJavaLangObjectNullprogressBar);
        }
    }
}
