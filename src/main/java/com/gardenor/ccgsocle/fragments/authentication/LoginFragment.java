/*
 * Shows the email login form and reacts to the result of a login started through the shared
 * UserManager.INSTANCE. onAttach registers a LoginBroadcastReceiver subclass with UserManager and
 * onDetach unregisters it, so login results reach this fragment only while it is attached. The
 * layout's view model calls back onValidateButtonClick, which starts connectWithEmail. On success
 * the host activity finishes. On failure the login button replaces the progress bar again and an
 * error dialog opens, whose OK button this fragment handles.
 */
package com.gardenor.ccgsocle.fragments.authentication;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bratadex.data.IUserManager;
import com.gardenor.analytics.TagManager;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.data.LoginBroadcastReceiver;
import com.gardenor.ccgsocle.data.UserManager;
import com.gardenor.ccgsocle.databinding.FragmentLoginBinding;
import com.gardenor.ccgsocle.fragments.base.BaseFragment;
import com.gardenor.ccgsocle.fragments.dialog.OrientableDialogFragment;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.authentication.AuthenticationVM;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.authentication.LoginFragmentVM;
import com.gardenor.ccgsocle.utils.AdjustUtil;
import com.gardenor.ccgsocle.views.base.RoundedButton;

public class LoginFragment extends BaseFragment implements OrientableDialogFragment.OrientableDialogButtonListener,
        AuthenticationVM.OnValidateButtonClickListener {

    private RoundedButton mLoginButton;
    private ProgressBar mLoader;
    private LoginFragmentVM viewModel;
    private LoginListener mLoginListener;

    public static LoginFragment getInstance() {
        return new LoginFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A new listener is built on each attach, and that same instance is the one onDetach
        // removes.
        mLoginListener = new LoginListener(UserManager.INSTANCE);
        UserManager.INSTANCE.registerListener(mLoginListener);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The listener is null only if onAttach never ran for this instance.
        if (mLoginListener != null) {
            UserManager.INSTANCE.unregisterListener(mLoginListener);
        }
    }

    private class LoginListener extends LoginBroadcastReceiver {

        public LoginListener(IUserManager iUserManager) {
            super(iUserManager);
        }

        @Override
        public void onLoginSuccess(boolean isExistingAccount) {
            // Records the login with Adjust before the host activity closes.
            AdjustUtil.Companion.trackAdjustEvent("ymzslq");
            getActivity().finish();
        }

        @Override
        public void onLoginError() {

            // The error can arrive after the fragment has left its activity. getString and
            // getChildFragmentManager need it attached, so the handler stops here.
            if(!isAdded()) {
                return;
            }
            mLoader.setVisibility(View.GONE);
            mLoginButton.setVisibility(View.VISIBLE);

            OrientableDialogFragment dialogFragment = OrientableDialogFragment.getInstance(
                    getString(R.string.oops_login_fail),
                    getString(R.string.login_error_happened),
                    getString(R.string.ok),
                    null, R.style.DialogStyle);

            // This fragment receives the dialog's button clicks, so onDialogPositiveButtonClicked
            // below is what dismisses it.
            dialogFragment.setOrientableDialogButtonListener(LoginFragment.this);
            dialogFragment.show(getChildFragmentManager(), "dialog");
        }

        @Override
        public void onLogout() {

        }
    }

    @Override
    protected void tagScreen() {
        TagManager.ga()
                .screen("My_Connect")
                .tag();
        TagManager.loca().tagScreen("Login");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentLoginBinding loginBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_login, container, false);

        mLoginButton = loginBinding.loginButton;
        mLoader = loginBinding.progressBar;
        // The view model gets this fragment as its validate listener, plus the saved state, so the
        // form contents survive recreation.
        viewModel = new LoginFragmentVM(mLoginButton, this, savedInstanceState);
        loginBinding.setViewModel(viewModel);
        return loginBinding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the view model write its form state into the same bundle it later receives in
        // onCreateView.
        viewModel.onSaveInstanceState(outState);
    }

    @Override
    public void onValidateButtonClick(String firstName, String lastName,String email, String pseudo) {
        // Only the email and the fourth field are used; the names are ignored. The fourth field
        // goes in the position where SignupFragment passes the password. The outcome arrives later
        // through LoginListener.
        UserManager.INSTANCE.connectWithEmail(email, pseudo, 102, false);
    }

    @Override
    public void onDialogPositiveButtonClicked(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }

    @Override
    public void onDialogNegativeButtonClicked(DialogInterface dialogInterface) {

    }
}
