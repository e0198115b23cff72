/*
 * Binding for the view_movie_note layout: it exposes the layout's star view, its card container
 * and two font text views as public final fields, and holds the MovieNoteVM that the layout reads.
 * The static inflate overloads inflate the layout through DataBindingUtil and cast the result to
 * this type. The bind overloads attach to a view that is already inflated. Subclasses supply
 * setViewModel, which must store the view model in mViewModel for getViewModel to return it.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.viewmodels.movie.note.MovieNoteVM;
import com.gardenor.ccgsocle.views.base.FiveStarsView;
import com.gardenor.util.view.font.FontTextView;

/**
 * Abstract: the concrete subclass owns dirty tracking and pushes view model values into these
 * views.
 */
public abstract class ViewMovieNoteBinding extends ViewDataBinding {
  @NonNull
  public final FiveStarsView fiveStarView;

  @NonNull
  public final CardView fiveStarViewContainer;

  @NonNull
  public final FontTextView grade;

  @NonNull
  public final FontTextView noteOrigin;

  /**
   * Set only through the subclass's setViewModel and may be null; with null, the views get empty
   * text, a note of 0.0 and visibility 0.
   */
  @Bindable
  protected MovieNoteVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the concrete
   * subclass passes 1, for the view model.
   */
  protected ViewMovieNoteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FiveStarsView fiveStarView, CardView fiveStarViewContainer, FontTextView grade,
      FontTextView noteOrigin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fiveStarView = fiveStarView;
    this.fiveStarViewContainer = fiveStarViewContainer;
    this.grade = grade;
    this.noteOrigin = noteOrigin;
  }

  public abstract void setViewModel(@Nullable MovieNoteVM viewModel);

  @Nullable
  public MovieNoteVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewMovieNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent; callers that need custom binding
    // adapters use the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMovieNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root is passed on to the inflater but the new view is not added to
    // it.
    return (ViewMovieNoteBinding) DataBindingUtil.inflate(inflater, R.layout.view_movie_note, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewMovieNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMovieNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and no attaching, so the returned root view has no parent.
    return (ViewMovieNoteBinding) DataBindingUtil.inflate(inflater, R.layout.view_movie_note, null, false, bindingComponent);
  }

  public static ViewMovieNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMovieNoteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Delegates to the base bind, passing this layout's id, and casts the result to this binding
    // type.
    return (ViewMovieNoteBinding)bind(bindingComponent, view, R.layout.view_movie_note);
  }
}
