/*
 * Shows the signup form, creates the account through the API and then logs the new user in. The
 * view model calls onValidateButtonClick, and createAccount sends a User through
 * ApiObservable.INSTANCE.createUser. On success, connectAccount starts an email login on
 * UserManager.INSTANCE. The LoginListener registered between onAttach and onDetach receives that
 * login's result: success opens ValidationActivity and finishes the host activity, while login
 * errors are ignored. A failed account creation puts the validate button back in place of the
 * progress bar and shows an error dialog.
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
import com.bratadex.model.ApiRequestParams;
import com.bratadex.model.interfaces.IUser;
import com.bratadex.rx.subscriber.BaseSubscriber;
import com.gardenor.analytics.TagManager;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.activities.authentication.ValidationActivity;
import com.gardenor.ccgsocle.data.LoginBroadcastReceiver;
import com.gardenor.ccgsocle.data.UserManager;
import com.gardenor.ccgsocle.databinding.FragmentSignupBinding;
import com.gardenor.ccgsocle.fragments.base.BaseFragment;
import com.gardenor.ccgsocle.fragments.dialog.OrientableDialogFragment;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.authentication.AuthenticationVM;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.authentication.SignupFragmentVM;
import com.gardenor.ccgsocle.views.base.RoundedButton;
import com.gardenor.local_sdk.api.classic.ApiObservable;
import com.gardenor.local_sdk.model.object.User;

public class SignupFragment extends BaseFragment implements OrientableDialogFragment.OrientableDialogButtonListener,
        AuthenticationVM.OnValidateButtonClickListener {

    private RoundedButton mValidateButton;
    private ProgressBar mLoader;
    private SignupFragmentVM viewModel;
    /**
     * Created once with the fragment, so the same listener object is registered in onAttach and
     * removed in onDetach on every attach cycle.
     */
    private LoginListener mLoginListener = new LoginListener(UserManager.INSTANCE);

    public static SignupFragment getInstance() {
        return new SignupFragment();
    }

    @Override
    protected void tagScreen() {
        TagManager.ga()
                .screen("My_Connect")
                .tag();
        TagManager.loca().tagScreen("Login");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        UserManager.INSTANCE.registerListener(mLoginListener);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops login results from reaching this fragment once it has left its activity.
        UserManager.INSTANCE.unregisterListener(mLoginListener);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentSignupBinding signupBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_signup, container, false);

        mValidateButton = signupBinding.validateButton;
        mLoader = signupBinding.progressBar;
        // The view model receives this fragment as its validate listener and restores the form
        // contents from savedInstanceState.
        viewModel = new SignupFragmentVM(mValidateButton, this, savedInstanceState);
        signupBinding.setViewModel(viewModel);
        return signupBinding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        viewModel.onSaveInstanceState(outState);
    }

    @Override
    public void onValidateButtonClick(String firstName, String lastName,String email, String pseudo) {
        // The fourth form field is forwarded as the account password.
        createAccount(firstName, lastName, email, pseudo);
    }

    private void createAccount(final String firstName,final String lastName,final String email, final String password) {
        // The User constructor takes the last name before the first name, the reverse of this
        // method's parameter order.
        User user = new User(102, email, password, lastName, firstName);

        ApiRequestParams params = new ApiRequestParams();
        params.user = user;

        // The request runs asynchronously. onFailure handles errors and next receives the created
        // user.
        ApiObservable.INSTANCE.createUser(params).subscribe(new BaseSubscriber<IUser>() {
            @Override
            public void onFailure(Throwable error) {

                // The reply may arrive after the fragment has left its activity, when getString
                // and the child fragment manager cannot be used.
                if(!isAdded()) {
                    return;
                }

                mLoader.setVisibility(View.GONE);
                mValidateButton.setVisibility(View.VISIBLE);

                // The dialog text comes from fixed string resources; the Throwable itself is never
                // shown to the user.
                OrientableDialogFragment dialogFragment = OrientableDialogFragment.getInstance(
                        getString(R.string.oops_signup_fail),
                        getString(R.string.email_already_used),
                        getString(R.string.ok),
                        null, R.style.DialogStyle);

                dialogFragment.setOrientableDialogButtonListener(SignupFragment.this);
                dialogFragment.show(getChildFragmentManager(), "dialog");
            }

            @Override
            public void next(IUser user) {
                TagManager.ga().event("Account", "Subscription")
                    .label("My_Account_Created")
                    .tag();

                // Logs in right away with the credentials just created. The result comes back
                // through LoginListener rather than through this subscriber.
                connectAccount(email, password);
            }
        });
    }

    @Override
    public void onDialogPositiveButtonClicked(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }

    @Override
    public void onDialogNegativeButtonClicked(DialogInterface dialogInterface) {

    }

    private class LoginListener extends LoginBroadcastReceiver {

        public LoginListener(IUserManager iUserManager) {
            super(iUserManager);
        }

        @Override
        public void onLoginSuccess(boolean isExistingAccount) {
            // Opens the validation screen and closes the signup activity behind it, so going back
            // does not return to the form.
            ValidationActivity.openMe(getContext());
            getActivity().finish();
        }

        @Override
        public void onLoginError() {

        }

        @Override
        public void onLogout() {

        }
    }

    private void connectAccount(String email, String password) {
        UserManager.INSTANCE.connectWithEmail(email, password, 102, true);
    }
}
