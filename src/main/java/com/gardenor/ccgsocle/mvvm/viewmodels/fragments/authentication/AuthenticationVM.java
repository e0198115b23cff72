/*
 * Base view model for authentication forms. It stores the name, first name, email and password
 * typed by the user, and keeps the validate button's enabled state in step with a check defined by
 * the subclass. It restores and saves these fields through a Bundle. Subclasses attach
 * CustomTextWatcher instances that write a field and then re-run the check, and clicking validate
 * hands all four values to the listener.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.fragments.authentication;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel;
import com.gardenor.ccgsocle.views.base.RoundedButton;

public abstract class AuthenticationVM extends BaseViewModel {

    private final static String NAME = "NAME";
    private final static String FIRST_NAME = "FIRST_NAME";
    private final static String EMAIL = "EMAIL";
    private final static String PASSWORD = "PASSWORD";


    private final RoundedButton mValidateButton;
    private OnValidateButtonClickListener mOnValidateButtonClickListener;

    String mName;
    String mFirstName;
    String mEmail;
    String mPassword;

    interface OnTextChangeListener {
        void onTextChanged(String charSequence);
    }

    /**
     * Called from this constructor during restore, so an override runs before the subclass
     * constructor body and sees only the fields set so far.
     */
    protected abstract boolean shouldEnableButton();

    AuthenticationVM(RoundedButton validateButton, @Nullable OnValidateButtonClickListener onValidateButtonClickListener, @Nullable Bundle savedInstanceState) {
        this.mValidateButton = validateButton;
        this.mOnValidateButtonClickListener = onValidateButtonClickListener;
        // The button starts disabled and is enabled only from restored state or after a later text
        // change.
        mValidateButton.setEnable(false);
        if (savedInstanceState != null) {
            mName = savedInstanceState.getString(NAME);
            mFirstName = savedInstanceState.getString(FIRST_NAME);
            mEmail = savedInstanceState.getString(EMAIL);
            mPassword = savedInstanceState.getString(PASSWORD);
            mValidateButton.setEnable(shouldEnableButton());
        }
    }

    /**
     * The button is hidden and the progress bar shown even when no listener is set; nothing here
     * shows the button again.
     */
    public void onValidateButtonClick(ProgressBar progressBar) {
        mValidateButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        if (mOnValidateButtonClickListener != null) {
            mOnValidateButtonClickListener.onValidateButtonClick(mName, mFirstName, mEmail, mPassword);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putString(NAME, mName);
        outState.putString(FIRST_NAME, mFirstName);
        outState.putString(EMAIL, mEmail);
        outState.putString(PASSWORD, mPassword);
    }

    /**
     * Each getter turns a null or empty field into an empty string, so bound text fields never
     * receive null.
     */
    public String getName() {
        return TextUtils.isEmpty(mName) ? "" : mName;
    }

    public String getFirstName() {
        return TextUtils.isEmpty(mFirstName) ? "" : mFirstName;
    }

    public String getEmail() {
        return TextUtils.isEmpty(mEmail) ? "" : mEmail;
    }

    public String getPassword() {
        return TextUtils.isEmpty(mPassword) ? "" : mPassword;
    }


    /**
     * Order matters in onTextChanged: the field is written first, so the enable check then reads
     * the new text. For example, typing the last missing character enables the button on that same
     * keystroke.
     */
    protected class CustomTextWatcher implements TextWatcher {

        private final OnTextChangeListener mOnTextChangeListener;

        CustomTextWatcher(OnTextChangeListener onTextChangeListener) {
            this.mOnTextChangeListener = onTextChangeListener;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }


        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            mOnTextChangeListener.onTextChanged(charSequence.toString());
            mValidateButton.setEnable(shouldEnableButton());
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    public interface OnValidateButtonClickListener {

        void onValidateButtonClick(String name, String firstname, String email, String password);

    }
}
