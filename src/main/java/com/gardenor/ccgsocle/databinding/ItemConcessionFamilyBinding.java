/*
 * Holds the image view and name label of the concession family item layout, together with the
 * ConcessionFamilyVM they show, and offers static factories that create or attach that layout.
 * Each inflate overload ends in DataBindingUtil.inflate with R.layout.item_concession_family, and
 * each bind overload wraps a view that already exists. The returned object is a concrete subclass,
 * and that subclass implements setViewModel and the rebinding. Callers inflate or bind first, then
 * set a view model; the views are refreshed on the next rebind.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.viewmodels.concession.ConcessionFamilyVM;
import com.gardenor.util.view.font.FontTextView;

public abstract class ItemConcessionFamilyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FontTextView tvName;

  @Bindable
  protected ConcessionFamilyVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * listeners. The two views arrive already located in the inflated hierarchy and are fixed for
   * the life of the binding.
   */
  protected ItemConcessionFamilyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, FontTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  /**
   * Implementations store the model, watch it for changes and schedule a rebind; passing null
   * clears the displayed values on that rebind.
   */
  public abstract void setViewModel(@Nullable ConcessionFamilyVM viewModel);

  @Nullable
  public ConcessionFamilyVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent set on DataBindingUtil, which is null when none was
   * configured.
   */
  @NonNull
  public static ItemConcessionFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConcessionFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemConcessionFamilyBinding)DataBindingUtil.inflate(inflater, R.layout.item_concession_family, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the row gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemConcessionFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConcessionFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ItemConcessionFamilyBinding)DataBindingUtil.inflate(inflater, R.layout.item_concession_family, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_concession_family layout.
   */
  public static ItemConcessionFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemConcessionFamilyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ItemConcessionFamilyBinding)bind(component, view, R.layout.item_concession_family);
  }
}
