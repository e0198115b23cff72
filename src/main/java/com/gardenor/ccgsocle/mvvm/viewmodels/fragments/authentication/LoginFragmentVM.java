/*
 * Backs the login form. Two text watchers copy what is typed into the base's email and password
 * fields. shouldEnableButton allows the button only for a valid email with a non-empty password.
 * The form also opens the current theater's forgotten-password page in a web view, or the signup
 * screen.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.fragments.authentication;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.Nullable;

import com.gardenor.ccgsocle.activities.authentication.SignupActivity;
import com.gardenor.ccgsocle.activities.webview.WebViewActivity;
import com.gardenor.ccgsocle.data.LocalityManager;
import com.gardenor.ccgsocle.utils.FormUtil;
import com.gardenor.ccgsocle.views.base.RoundedButton;

/**
 * Login form: a valid email and a non-empty password enable the button.
 */
public class LoginFragmentVM extends AuthenticationVM {

    /**
     * Path appended to the current secondary locality's URL; it carries its own app query, so it
     * is appended as is.
     */
    private static final String PASSWORD_FORGOTTEN = "fid/mot-de-passe-oublie/?app=android";

    public LoginFragmentVM(RoundedButton loginButton, OnValidateButtonClickListener onValidateButtonClickListener, @Nullable Bundle savedInstanceState) {
        super(loginButton, onValidateButtonClickListener, savedInstanceState);
    }

    @Override
    protected boolean shouldEnableButton() {
        // For example, a valid email with an empty password gives false, and so does a non-empty
        // password with an invalid email.
        return FormUtil.isValidEmail(mEmail) && !TextUtils.isEmpty(mPassword);
    }

    public TextWatcher getLoginTextWatcher() {
        return new CustomTextWatcher(new OnTextChangeListener() {
            @Override
            public void onTextChanged(String charSequence) {
                // Only the stored email changes here; this watcher runs no enabling check itself.
                mEmail = charSequence;
            }
        });
    }

    public TextWatcher getPasswordTextWatcher() {
        return new CustomTextWatcher(new OnTextChangeListener() {
            @Override
            public void onTextChanged(String charSequence) {
                // Only the stored password changes here, as with the email watcher.
                mPassword = charSequence;
            }
        });
    }

    /**
     * Opens the current theater's password page.
     */
    public void onPasswordForgottenClick(Context context) {
        // Needs a current secondary locality: its URL followed by the password path becomes the
        // page address.
        WebViewActivity.openMe(context, Uri.parse(LocalityManager.get().getCurrentSecondaryLocality().getUrl() + PASSWORD_FORGOTTEN));
    }

    public void onSignupButtonClick(Context context) {
        SignupActivity.openMe(context);
    }
}
