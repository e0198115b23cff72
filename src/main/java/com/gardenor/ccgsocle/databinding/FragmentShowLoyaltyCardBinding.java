/*
 * Gives typed access to the views of the loyalty card layout: two buttons, a guideline, an image
 * and the card number text. It also holds a bindable view model slot that the subclass's
 * setViewModel fills. Callers get an instance from one of the static inflate methods, or wrap an
 * already inflated view with bind, and then call setViewModel. Every one of these paths resolves
 * to the fragment_show_loyalty_card layout.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.ShowLoyaltyCardVM;
import com.gardenor.ccgsocle.views.base.RoundedButton;
import com.gardenor.util.view.font.FontTextView;

public abstract class FragmentShowLoyaltyCardBinding extends ViewDataBinding {
  @NonNull
  public final RoundedButton deleteLoyaltyCardButton;

  @NonNull
  public final RoundedButton editLoyaltyCardButton;

  @NonNull
  public final Guideline guideline50PercentLoyalty;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final FontTextView numberCard;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it unchanged, so it stays
   * null until a view model is set.
   */
  @Bindable
  protected ShowLoyaltyCardVM mViewModel;

  /**
   * Receives views the subclass has already located and stores each once; _localFieldCount tells
   * the base class how many observable slots to reserve.
   */
  protected FragmentShowLoyaltyCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RoundedButton deleteLoyaltyCardButton,
      RoundedButton editLoyaltyCardButton, Guideline guideline50PercentLoyalty,
      ImageView imageView5, FontTextView numberCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteLoyaltyCardButton = deleteLoyaltyCardButton;
    this.editLoyaltyCardButton = editLoyaltyCardButton;
    this.guideline50PercentLoyalty = guideline50PercentLoyalty;
    this.imageView5 = imageView5;
    this.numberCard = numberCard;
  }

  public abstract void setViewModel(@Nullable ShowLoyaltyCardVM viewModel);

  @Nullable
  public ShowLoyaltyCardVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShowLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because data binding returns the binding class tied to this layout id; with a
   * non-null root and attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static FragmentShowLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (FragmentShowLoyaltyCardBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_show_loyalty_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentShowLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentShowLoyaltyCardBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_show_loyalty_card, null, false, component);
  }

  public static FragmentShowLoyaltyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout; the layout id lets the library check that the
   * view belongs to it, and an existing binding on the view is returned.
   */
  public static FragmentShowLoyaltyCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentShowLoyaltyCardBinding)bind(component, view, R.layout.fragment_show_loyalty_card);
  }
}
