/*
 * Keeps the login layout in step with a LoginFragmentVM. On each rebind it writes the view model's
 * email and password into the two fields and gives each field a text watcher from the view model,
 * and it routes three clicks to view model methods. Only the view model is observed (local field
 * 0, bit 0x1), and bit 0x2 is a full refresh, the only case that attaches the click listeners.
 * Each click goes through an OnClickListener that carries a source id back to
 * _internalCallbackOnClick, which reads the current view model at click time.
 */
package com.gardenor.ccgsocle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.generated.callback.OnClickListener;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.authentication.LoginFragmentVM;
import com.gardenor.util.view.font.FontTextView;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts. Only progress_bar is mapped by id, at index 7 of the 8
    // binding slots.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_bar, 7);
  }

  // views
  @NonNull
  private final NestedScrollView mboundView0;

  @NonNull
  private final FontTextView mboundView4;

  @NonNull
  private final LinearLayout mboundView5;

  /**
   * Source ids by field: mCallback22 is 1 (login button), mCallback23 is 2 (the text view at index
   * 4) and mCallback24 is 3 (create-account button).
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback23;

  @Nullable
  private final android.view.View.OnClickListener mCallback24;

  @Nullable
  private final android.view.View.OnClickListener mCallback22;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows this to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed object, the view model. The view indexes are 6 create-account button, 1 email,
    // 3 login button, 2 password and 7 progress bar.
    super(bindingComponent, root, 1
        , (com.gardenor.ccgsocle.views.base.RoundedButton) bindings[6]
        , (com.gardenor.ccgsocle.views.base.IconedEditText) bindings[1]
        , (com.gardenor.ccgsocle.views.base.RoundedButton) bindings[3]
        , (com.gardenor.ccgsocle.views.base.IconedEditText) bindings[2]
        , (android.widget.ProgressBar) bindings[7]
        );
    this.createAccountButton.setTag(null);
    this.emailEdittext.setTag(null);
    this.loginButton.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (com.gardenor.util.view.font.FontTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.passwordEdittext.setTag(null);
    setRootTag(root);
    // listeners
    mCallback23 = new OnClickListener(this, 2);
    mCallback24 = new OnClickListener(this, 3);
    mCallback22 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 passes both the 0x3 and the 0x2 masks, so the next pass reads the view model and
      // attaches the listeners.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // There is no included binding, so only this binding's own flags count.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (3 == variableId) {
      setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.authentication.LoginFragmentVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LoginFragmentVM ViewModel) {
    // Observed under local field id 0, so its whole-object changes set bit 0x1.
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
        return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.authentication.LoginFragmentVM) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(
      com.gardenor.ccgsocle.mvvm.viewmodels.fragments.authentication.LoginFragmentVM object,
      int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelEmail = null;
    android.text.TextWatcher viewModelLoginTextWatcher = null;
    java.lang.String viewModelPassword = null;
    com.gardenor.ccgsocle.mvvm.viewmodels.fragments.authentication.LoginFragmentVM viewModel = mViewModel;
    android.text.TextWatcher viewModelPasswordTextWatcher = null;

    // 0x3 means a view model change or a full refresh. With a null view model all four values stay
    // null and are written as null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.email
        viewModelEmail = viewModel.getEmail();
        // read viewModel.loginTextWatcher
        viewModelLoginTextWatcher = viewModel.getLoginTextWatcher();
        // read viewModel.password
        viewModelPassword = viewModel.getPassword();
        // read viewModel.passwordTextWatcher
        viewModelPasswordTextWatcher = viewModel.getPasswordTextWatcher();
      }
    }
    // Listeners are attached only on a full refresh. Example: setViewModel after construction
    // gives 0x1, and 0x1 & 0x2 = 0, so they are not set again.
    if ((dirtyFlags & 0x2L) != 0) {

      this.createAccountButton.setOnClickListener(mCallback24);
      this.loginButton.setOnClickListener(mCallback22);
      this.mboundView4.setOnClickListener(mCallback23);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.emailEdittext.setText(viewModelEmail);
      // Called on every pass that has bit 0x1 or 0x2, passing whatever watcher the view model
      // returns, possibly null.
      com.gardenor.ccgsocle.mvvm.base.BindingAdapters.addTextChangedListener(this.emailEdittext, viewModelLoginTextWatcher);
      this.passwordEdittext.setText(viewModelPassword);
      com.gardenor.ccgsocle.mvvm.base.BindingAdapters.addTextChangedListener(this.passwordEdittext, viewModelPasswordTextWatcher);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case reads mViewModel once into a local, so the null check and the call see the same
    // object. With no view model, the click does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.authentication.LoginFragmentVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          // The login click hands the progress bar view to the view model.
          viewModel.onValidateButtonClick(progressBar);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.authentication.LoginFragmentVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          // Passes the context of this binding's root view.
          viewModel.onPasswordForgottenClick(getRoot().getContext());
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.authentication.LoginFragmentVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          // The create-account click also passes the root view's context.
          viewModel.onSignupButtonClick(getRoot().getContext());
        }
        break;
      }
    }
  }
}
