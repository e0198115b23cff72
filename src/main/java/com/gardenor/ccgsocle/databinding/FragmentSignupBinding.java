/*
 * Declares the views of the fragment_signup layout and the SignupFragmentVM it binds, leaving the
 * binding work to a subclass that implements setViewModel. Every static inflate and bind overload
 * ends in DataBindingUtil with the fragment_signup layout id. The overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent().
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;

public abstract class FragmentSignupBinding extends ViewDataBinding {
    @NonNull
    public final com.gardenor.ccgsocle.views.base.IconedEditText confirmEmailEdittext;
    @NonNull
    public final com.gardenor.ccgsocle.views.base.IconedEditText confirmPasswordEdittext;
    @NonNull
    public final com.gardenor.ccgsocle.views.base.IconedEditText emailEdittext;
    @NonNull
    public final com.gardenor.ccgsocle.views.base.IconedEditText firstnameEdittext;
    @NonNull
    public final com.gardenor.ccgsocle.views.base.IconedEditText nameEdittext;
    @NonNull
    public final com.gardenor.ccgsocle.views.base.IconedEditText passwordEdittext;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.gardenor.ccgsocle.views.base.RoundedButton validateButton;
    /**
     * Holds the model last given to setViewModel; it stays null until then, so getViewModel may
     * return null.
     */
    @Bindable
    protected com.gardenor.ccgsocle.mvvm.viewmodels.fragments.authentication.SignupFragmentVM mViewModel;

    /**
     * The subclass passes each view it found in the layout and the count of observable fields it
     * tracks; the view fields are final and set only here.
     */
    protected FragmentSignupBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.gardenor.ccgsocle.views.base.IconedEditText confirmEmailEdittext
        , com.gardenor.ccgsocle.views.base.IconedEditText confirmPasswordEdittext
        , com.gardenor.ccgsocle.views.base.IconedEditText emailEdittext
        , com.gardenor.ccgsocle.views.base.IconedEditText firstnameEdittext
        , com.gardenor.ccgsocle.views.base.IconedEditText nameEdittext
        , com.gardenor.ccgsocle.views.base.IconedEditText passwordEdittext
        , android.widget.ProgressBar progressBar
        , com.gardenor.ccgsocle.views.base.RoundedButton validateButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmEmailEdittext = confirmEmailEdittext;
        this.confirmPasswordEdittext = confirmPasswordEdittext;
        this.emailEdittext = emailEdittext;
        this.firstnameEdittext = firstnameEdittext;
        this.nameEdittext = nameEdittext;
        this.passwordEdittext = passwordEdittext;
        this.progressBar = progressBar;
        this.validateButton = validateButton;
    }
    /**
     * In FragmentSignupBindingImpl this stores the model, marks the data dirty and schedules a
     * rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.fragments.authentication.SignupFragmentVM viewModel);
    @Nullable
    public com.gardenor.ccgsocle.mvvm.viewmodels.fragments.authentication.SignupFragmentVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentSignupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<FragmentSignupBinding>inflate(inflater, R.layout.fragment_signup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSignupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the root view gets no layout parameters
        // from a parent.
        return androidx.databinding.DataBindingUtil.<FragmentSignupBinding>inflate(inflater, R.layout.fragment_signup, null, false, bindingComponent);
    }
    /**
     * The view must be the root of a layout inflated from fragment_signup, since the binding is
     * looked up by that layout id.
     */
    public static FragmentSignupBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSignupBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the binding produced for this layout id is a FragmentSignupBinding.
        return (FragmentSignupBinding)bind(bindingComponent, view, R.layout.fragment_signup);
    }
}
