/*
 * Typed entry point for the item_all_theaters_of_agglo layout, giving direct access to the check
 * image and the cityName text view and holding the bound AllTheatersOfAggloVM. All inflate and
 * bind overloads go through DataBindingUtil with that layout id and cast the result to this type.
 * They use the default component when the caller gives none. Subclasses supply setViewModel, which
 * stores the model and refreshes the views.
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
import com.gardenor.ccgsocle.mvvm.listing.selector.AllTheatersOfAggloVM;
import com.gardenor.util.view.font.FontTextView;

public abstract class ItemAllTheatersOfAggloBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final FontTextView cityName;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it and yields null until a
   * model is set.
   */
  @Bindable
  protected AllTheatersOfAggloVM mViewModel;

  protected ItemAllTheatersOfAggloBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView check, FontTextView cityName) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.cityName = cityName;
  }

  public abstract void setViewModel(@Nullable AllTheatersOfAggloVM viewModel);

  @Nullable
  public AllTheatersOfAggloVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAllTheatersOfAggloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAllTheatersOfAggloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil builds the binding class registered for this layout
    // id. When attachToRoot is false, root only supplies layout parameters.
    return (ItemAllTheatersOfAggloBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_all_theaters_of_agglo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllTheatersOfAggloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAllTheatersOfAggloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and does not attach the result, so the caller must add
    // binding.getRoot() to a container itself.
    return (ItemAllTheatersOfAggloBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_all_theaters_of_agglo, null, false, component);
  }

  public static ItemAllTheatersOfAggloBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAllTheatersOfAggloBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view that was already inflated from item_all_theaters_of_agglo and wraps it in
    // this binding type.
    return (ItemAllTheatersOfAggloBinding)bind(component, view, R.layout.item_all_theaters_of_agglo);
  }
}
