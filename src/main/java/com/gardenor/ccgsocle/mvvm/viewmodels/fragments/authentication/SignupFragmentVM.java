/*
 * Sign-up form view model that adds email and password confirmation to the base authentication
 * fields. Each text watcher copies its field and lets the base class re-check the form, enabling
 * validate only when isFormValid passes. Focus listeners show or hide a per-field error when that
 * field loses focus. The confirmation fields are saved and restored alongside the base fields.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.fragments.authentication;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.utils.FormUtil;
import com.gardenor.ccgsocle.views.base.IconedEditText;
import com.gardenor.ccgsocle.views.base.RoundedButton;

public class SignupFragmentVM extends AuthenticationVM {

    /**
     * Bundle keys for the confirmation fields, distinct from the base class keys.
     */
    private final static String EMAIL_CONFIRM = "EMAIL_CONFIRM";
    private final static String PASSWORD_CONFIRM = "PASSWORD_CONFIRM";


    private String mConfirmEmail;
    private String mConfirmPassword;

    /**
     * By this point the super constructor has already restored the base fields and run
     * shouldEnableButton, before the two confirmation fields below are read from the Bundle.
     */
    public SignupFragmentVM(RoundedButton validateButton, OnValidateButtonClickListener onValidateButtonClickListener, @Nullable Bundle savedInstanceState) {
        super(validateButton, onValidateButtonClickListener, savedInstanceState);
        if (savedInstanceState != null) {
            mConfirmEmail = savedInstanceState.getString(EMAIL_CONFIRM);
            mConfirmPassword = savedInstanceState.getString(PASSWORD_CONFIRM);
        }
    }

    /**
     * Calls super first so the base fields are written, then adds the two confirmation keys.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(PASSWORD_CONFIRM, mConfirmPassword);
        outState.putString(EMAIL_CONFIRM, mConfirmEmail);
    }

    @Override
    protected boolean shouldEnableButton() {
        return isFormValid();
    }

    /**
     * Each getter returns a new watcher, so every call yields a separate listener writing the same
     * field.
     */
    public TextWatcher getNameTextWatcher() {
        return new CustomTextWatcher(new OnTextChangeListener() {
            @Override
            public void onTextChanged(String charSequence) {
                mName = charSequence;
            }
        });
    }

    public TextWatcher getFirstNameTextWatcher() {
        return new CustomTextWatcher(new OnTextChangeListener() {
            @Override
            public void onTextChanged(String charSequence) {
                mFirstName = charSequence;
            }
        });
    }

    public TextWatcher getEmailTextWatcher() {
        return new CustomTextWatcher(new OnTextChangeListener() {
            @Override
            public void onTextChanged(String charSequence) {
                mEmail = charSequence;
            }
        });
    }

    public TextWatcher getConfirmEmailTextWatcher() {
        return new CustomTextWatcher(new OnTextChangeListener() {
            @Override
            public void onTextChanged(String charSequence) {
                mConfirmEmail = charSequence;
            }
        });
    }

    public TextWatcher getPasswordTextWatcher() {
        return new CustomTextWatcher(new OnTextChangeListener() {
            @Override
            public void onTextChanged(String charSequence) {
                mPassword = charSequence;
            }
        });
    }

    public TextWatcher getConfirmPasswordTextWatcher() {
        return new CustomTextWatcher(new OnTextChangeListener() {
            @Override
            public void onTextChanged(String charSequence) {
                mConfirmPassword = charSequence;
            }
        });
    }

    /**
     * Validation runs only when focus is lost, so no error appears while the user is still typing.
     * The captured view, not focusedView, receives the error.
     */
    public View.OnFocusChangeListener getEmailOnFocusChangeListener(final IconedEditText view) {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View focusedView, boolean hasFocus) {
                if (!hasFocus) {
                    toggleError(view, R.string.email_not_valid, !FormUtil.isValidEmail(mEmail));
                }
            }
        };
    }

    public View.OnFocusChangeListener getConfirmEmailOnFocusChangeListener(final IconedEditText view) {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View focusedView, boolean hasFocus) {
                if (!hasFocus) {
                    toggleError(view, R.string.email_not_the_same, !isConfirmEmailValid());
                }
            }
        };
    }

    public View.OnFocusChangeListener getPasswordOnFocusChangeListener(final IconedEditText view) {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View focusedView, boolean hasFocus) {
                if (!hasFocus) {
                    toggleError(view, R.string.password_not_valid, !FormUtil.isValidPassword(mPassword));
                }
            }
        };
    }

    public View.OnFocusChangeListener getConfirmPasswordOnFocusChangeListener(final IconedEditText view) {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View focusedView, boolean hasFocus) {
                if (!hasFocus) {
                    toggleError(view, R.string.password_not_the_same, !isConfirmPasswordValid());
                }
            }
        };
    }


    /**
     * Shows the resolved message when isInvalid is true and hides any error otherwise, so a
     * corrected field clears its error on the next focus loss.
     */
    private void toggleError(IconedEditText view, @StringRes int errorMessage, boolean isInvalid) {
        if (isInvalid) {
            view.showError(getString(view.getContext(), errorMessage));
        } else {
            view.hideError();
        }
    }

    /**
     * All six checks must pass: name and first name filled, the email valid per FormUtil and equal
     * to its confirmation, and the password valid and equal to its confirmation. An empty
     * confirmation fails the equality check.
     */
    private boolean isFormValid() {
        return !TextUtils.isEmpty(mName) && !TextUtils.isEmpty(mFirstName) && FormUtil.isValidEmail(mEmail) &&
                isConfirmEmailValid() && FormUtil.isValidPassword(mPassword) && isConfirmPasswordValid();
    }

    /**
     * A null email counts as unconfirmed even when the confirmation is also null, so two blank
     * fields do not match.
     */
    private boolean isConfirmEmailValid() {
        return mEmail != null && mEmail.equals(mConfirmEmail);
    }

    private boolean isConfirmPasswordValid() {
        return mPassword != null && mPassword.equals(mConfirmPassword);
    }

    /**
     * Same empty-string mapping as the base getters, applied to the confirmation fields.
     */
    public String getConfirmEmail() {
        return TextUtils.isEmpty(mConfirmEmail) ? "" : mConfirmEmail;
    }

    public String getConfirmPassword() {
        return TextUtils.isEmpty(mConfirmPassword) ? "" : mConfirmPassword;
    }
}
