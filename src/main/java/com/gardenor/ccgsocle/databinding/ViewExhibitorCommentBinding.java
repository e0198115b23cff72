/*
 * Declares the typed binding for the view_exhibitor_comment layout. It exposes the comment text
 * view and a bindable ExhibitorCommentVm slot, and leaves setViewModel and the view updates to a
 * concrete subclass. The inflate overloads create the views from the layout, and the bind
 * overloads attach to an existing view. Each path goes through DataBindingUtil with the given
 * component or the default one.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.viewmodels.movie.ExhibitorCommentVm;
import com.gardenor.util.view.font.FontTextView;

public abstract class ViewExhibitorCommentBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView theaterNoteText;

  /**
   * Holds the current exhibitor comment model. The subclass's setViewModel writes it, and it is
   * null until a model has been set.
   */
  @Bindable
  protected ExhibitorCommentVm mViewModel;

  /**
   * Stores the comment text view that the subclass located. _localFieldCount is forwarded to
   * ViewDataBinding as the number of observable slots.
   */
  protected ViewExhibitorCommentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FontTextView theaterNoteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.theaterNoteText = theaterNoteText;
  }

  /**
   * The concrete binding implements this. It registers the model for change notifications, stores
   * it and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ExhibitorCommentVm viewModel);

  @Nullable
  public ExhibitorCommentVm getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the hierarchy is returned
   * unattached.
   */
  @NonNull
  public static ViewExhibitorCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewExhibitorCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ViewExhibitorCommentBinding) DataBindingUtil.inflate(inflater, R.layout.view_exhibitor_comment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewExhibitorCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is detached and lacks parent layout parameters until it
   * is added somewhere.
   */
  @NonNull
  public static ViewExhibitorCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ViewExhibitorCommentBinding) DataBindingUtil.inflate(inflater, R.layout.view_exhibitor_comment, null, false, bindingComponent);
  }

  public static ViewExhibitorCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from view_exhibitor_comment for the cast to hold.
   */
  public static ViewExhibitorCommentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ViewExhibitorCommentBinding)bind(bindingComponent, view, R.layout.view_exhibitor_comment);
  }
}
