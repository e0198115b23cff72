/*
 * Declares the typed binding for the view_locality_selector_opener layout. It exposes an arrow
 * image, a locality name text and the enclosing FrameLayout, plus a bindable LocalitySelectorVM. A
 * concrete subclass supplies setViewModel and the view updates. The inflate overloads create the
 * views from the layout, and the bind overloads attach to an existing view. Each path goes through
 * DataBindingUtil with the given component or the default one.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.viewmodels.base.LocalitySelectorVM;
import com.gardenor.util.view.font.FontTextView;

public abstract class ViewLocalitySelectorOpenerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final FontTextView localityName;

  @NonNull
  public final FrameLayout selector;

  /**
   * Holds the locality selector model that the subclass's setViewModel stores, and getViewModel
   * returns it. It is null until a model has been set.
   */
  @Bindable
  protected LocalitySelectorVM mViewModel;

  /**
   * Stores the three views that the subclass located from the layout. _localFieldCount is
   * forwarded to ViewDataBinding as the number of observable slots.
   */
  protected ViewLocalitySelectorOpenerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, FontTextView localityName, FrameLayout selector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.localityName = localityName;
    this.selector = selector;
  }

  /**
   * The concrete binding implements this, including any registration for change notifications and
   * the rebind it requests.
   */
  public abstract void setViewModel(@Nullable LocalitySelectorVM viewModel);

  @Nullable
  public LocalitySelectorVM getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default DataBindingComponent. attachToRoot decides whether the new
   * hierarchy is added to root or only takes its layout parameters.
   */
  @NonNull
  public static ViewLocalitySelectorOpenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLocalitySelectorOpenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates view_locality_selector_opener through DataBindingUtil, which yields the binding for
    // that layout and casts it to this type.
    return (ViewLocalitySelectorOpenerBinding) DataBindingUtil.inflate(inflater, R.layout.view_locality_selector_opener, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewLocalitySelectorOpenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned hierarchy has no parent and no parent layout
   * parameters.
   */
  @NonNull
  public static ViewLocalitySelectorOpenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ViewLocalitySelectorOpenerBinding) DataBindingUtil.inflate(inflater, R.layout.view_locality_selector_opener, null, false, bindingComponent);
  }

  public static ViewLocalitySelectorOpenerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from view_locality_selector_opener for the cast to this binding type to
   * succeed.
   */
  public static ViewLocalitySelectorOpenerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ViewLocalitySelectorOpenerBinding)bind(bindingComponent, view, R.layout.view_locality_selector_opener);
  }
}
