/*
 * Binding for the view_movie_note_container layout. It has no view fields of its own: it only
 * holds the MovieNotesContainerVM that the layout reads, which the subclass's setViewModel stores
 * and getViewModel returns. The static inflate overloads inflate the layout through
 * DataBindingUtil and cast the result, and the bind overloads wrap a view that is already
 * inflated.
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
import com.gardenor.ccgsocle.mvvm.viewmodels.movie.note.MovieNotesContainerVM;

/**
 * Abstract: the subclass owns the two included note bindings and the dirty tracking.
 */
public abstract class ViewMovieNoteContainerBinding extends ViewDataBinding {
  /**
   * The subclass fills this field in setViewModel; null clears the child note view models on the
   * next rebind.
   */
  @Bindable
  protected MovieNotesContainerVM mViewModel;

  /**
   * The subclass passes 3 here: one slot for the container view model and one for each child note
   * view model.
   */
  protected ViewMovieNoteContainerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MovieNotesContainerVM viewModel);

  @Nullable
  public MovieNotesContainerVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewMovieNoteContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set for the process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMovieNoteContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root is passed on to the inflater, and the new view is added to it only when attachToRoot is
    // true.
    return (ViewMovieNoteContainerBinding) DataBindingUtil.inflate(inflater, R.layout.view_movie_note_container, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewMovieNoteContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMovieNoteContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attaching.
    return (ViewMovieNoteContainerBinding) DataBindingUtil.inflate(inflater, R.layout.view_movie_note_container, null, false, bindingComponent);
  }

  public static ViewMovieNoteContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMovieNoteContainerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id passed to the base bind selects this layout, and the result is cast to this
    // binding type.
    return (ViewMovieNoteContainerBinding)bind(bindingComponent, view, R.layout.view_movie_note_container);
  }
}
