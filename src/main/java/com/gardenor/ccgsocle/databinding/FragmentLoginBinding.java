/*
 * Declares the binding for the fragment_login layout. It exposes the create-account and login
 * buttons, the email and password fields, the progress bar and a bindable LoginFragmentVM, while a
 * subclass supplies setViewModel and the view updates. The static inflate overloads inflate
 * fragment_login through DataBindingUtil, using the default component unless one is passed, and
 * bind wraps an existing view.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.authentication.LoginFragmentVM;
import com.gardenor.ccgsocle.views.base.IconedEditText;
import com.gardenor.ccgsocle.views.base.RoundedButton;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final RoundedButton createAccountButton;

  @NonNull
  public final IconedEditText emailEdittext;

  @NonNull
  public final RoundedButton loginButton;

  @NonNull
  public final IconedEditText passwordEdittext;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected LoginFragmentVM mViewModel;

  protected FragmentLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RoundedButton createAccountButton, IconedEditText emailEdittext, RoundedButton loginButton,
      IconedEditText passwordEdittext, ProgressBar progressBar) {
    // _localFieldCount tells the base class how many objects the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccountButton = createAccountButton;
    this.emailEdittext = emailEdittext;
    this.loginButton = loginButton;
    this.passwordEdittext = passwordEdittext;
    this.progressBar = progressBar;
  }

  /**
   * Implemented by the subclass; getViewModel returns whatever it stored.
   */
  public abstract void setViewModel(@Nullable LoginFragmentVM viewModel);

  @Nullable
  public LoginFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated view is added to root as its child.
    return (FragmentLoginBinding)DataBindingUtil.<FragmentLoginBinding>inflate(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned root view is detached.
    return (FragmentLoginBinding)DataBindingUtil.<FragmentLoginBinding>inflate(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Shares fragment_login's layout id with inflate, so the view must come from that layout.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
