/*
 * Exposes the views of the fragment_not_paged_my_theater layout as final fields and holds the
 * screen's NotPagedMyTheaterVM for binding. The static inflate and bind methods are the entry
 * points. Each overload without a component fills in DataBindingUtil's default component and
 * forwards to the overload that takes one. That overload asks DataBindingUtil to inflate or bind
 * this layout and returns the concrete binding it builds. The subclass stores the view model
 * through setViewModel, and getViewModel reads it back.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.NotPagedMyTheaterVM;
import com.gardenor.ccgsocle.views.base.ErrorView;
import com.gardenor.util.view.font.FontTextView;

/**
 * Each view field is assigned once in the constructor and never reassigned, so these references
 * stay the same for the life of the binding.
 */
public abstract class FragmentNotPagedMyTheaterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseContent;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FrameLayout flBlockMyTheatre;

  @NonNull
  public final FrameLayout flBlockTarifs;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivTheatrePhoto;

  @NonNull
  public final FontTextView tvTarifs;

  @NonNull
  public final View viewPhotoBackground;

  @Bindable
  protected NotPagedMyTheaterVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources this binding may register
   * for change events. The subclass casts the view arguments out of its mapped bindings array.
   */
  protected FragmentNotPagedMyTheaterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout baseContent, ErrorView errorView,
      FrameLayout flBlockMyTheatre, FrameLayout flBlockTarifs, Guideline guideline,
      ImageView ivTheatrePhoto, FontTextView tvTarifs, View viewPhotoBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContent = baseContent;
    this.errorView = errorView;
    this.flBlockMyTheatre = flBlockMyTheatre;
    this.flBlockTarifs = flBlockTarifs;
    this.guideline = guideline;
    this.ivTheatrePhoto = ivTheatrePhoto;
    this.tvTarifs = tvTarifs;
    this.viewPhotoBackground = viewPhotoBackground;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind. Null is accepted, and the
   * bound views then fall back to default values.
   */
  public abstract void setViewModel(@Nullable NotPagedMyTheaterVM viewModel);

  @Nullable
  public NotPagedMyTheaterVM getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentNotPagedMyTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotPagedMyTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root. root may be null, in which case
    // no parent is involved.
    return DataBindingUtil.<FragmentNotPagedMyTheaterBinding>inflate(inflater, R.layout.fragment_not_paged_my_theater, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotPagedMyTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotPagedMyTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return DataBindingUtil.<FragmentNotPagedMyTheaterBinding>inflate(inflater, R.layout.fragment_not_paged_my_theater, null, false, component);
  }

  public static FragmentNotPagedMyTheaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNotPagedMyTheaterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on view being the root of a fragment_not_paged_my_theater layout.
    return (FragmentNotPagedMyTheaterBinding)bind(component, view, R.layout.fragment_not_paged_my_theater);
  }
}
