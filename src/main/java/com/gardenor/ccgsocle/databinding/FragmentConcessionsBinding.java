/*
 * Binds fragment_concessions to a ConcessionVM. The abstract class exposes the selector container,
 * two guidelines, a promotion image, a listing view and a nested binding for an included locality
 * selector, together with the stored view model. Subclasses perform the view updates. inflate
 * builds a new tree from the layout and bind wraps an existing one, and the overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.gardenor.ccgsocle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.listing.concession.ConcessionListingContainerView;
import com.gardenor.ccgsocle.mvvm.viewmodels.concession.ConcessionVM;

public abstract class FragmentConcessionsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSelectorContainer;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivPromotion;

  @NonNull
  public final ConcessionListingContainerView rvFamilies;

  /**
   * A binding for the included view_locality_selector_opener layout, not a plain view, so the
   * included views and its own view model are reached through it.
   */
  @NonNull
  public final ViewLocalitySelectorOpenerBinding selector;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It is null until a view
   * model is set.
   */
  @Bindable
  protected ConcessionVM mViewModel;

  protected FragmentConcessionsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSelectorContainer, Guideline guidelineBottom, Guideline guidelineTop,
      ImageView ivPromotion, ConcessionListingContainerView rvFamilies,
      ViewLocalitySelectorOpenerBinding selector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSelectorContainer = flSelectorContainer;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.ivPromotion = ivPromotion;
    this.rvFamilies = rvFamilies;
    this.selector = selector;
    // Registers selector as a binding contained in this one. The subclass also forwards
    // invalidation, pending-work checks and the lifecycle owner to it.
    setContainedBinding(this.selector);
  }

  public abstract void setViewModel(@Nullable ConcessionVM viewModel);

  @Nullable
  public ConcessionVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConcessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. root may be null when there is no
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConcessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentConcessionsBinding>inflate(inflater, R.layout.fragment_concessions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConcessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConcessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attachment, so the caller must place the returned root view into a
    // hierarchy itself.
    return DataBindingUtil.<FragmentConcessionsBinding>inflate(inflater, R.layout.fragment_concessions, null, false, component);
  }

  public static FragmentConcessionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentConcessionsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The lookup is keyed by R.layout.fragment_concessions, so the view is expected to be the root
    // of a tree inflated from that layout.
    return (FragmentConcessionsBinding)bind(component, view, R.layout.fragment_concessions);
  }
}
