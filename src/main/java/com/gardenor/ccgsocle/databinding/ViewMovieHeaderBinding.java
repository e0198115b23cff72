/*
 * Declares the typed handle for the view_movie_header layout. It exposes the poster ImageView, the
 * title FontTextView and the trailer RoundedButton, plus a bindable BaseMovieHeaderVM. Every
 * static factory resolves to DataBindingUtil with R.layout.view_movie_header and casts the result.
 * ViewMovieHeaderBindingImpl supplies setViewModel and the rebinding.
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
import com.gardenor.ccgsocle.mvvm.viewmodels.movie.BaseMovieHeaderVM;
import com.gardenor.ccgsocle.views.base.RoundedButton;
import com.gardenor.util.view.font.FontTextView;

public abstract class ViewMovieHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moviePoster;

  @NonNull
  public final FontTextView movieTitle;

  @NonNull
  public final RoundedButton trailerButton;

  /**
   * Null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected BaseMovieHeaderVM mViewModel;

  /**
   * Views arrive from the subclass's bindings array: moviePoster is bindings[2], movieTitle
   * bindings[1] and trailerButton bindings[4].
   */
  protected ViewMovieHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView moviePoster, FontTextView movieTitle, RoundedButton trailerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moviePoster = moviePoster;
    this.movieTitle = movieTitle;
    this.trailerButton = trailerButton;
  }

  public abstract void setViewModel(@Nullable BaseMovieHeaderVM viewModel);

  @Nullable
  public BaseMovieHeaderVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewMovieHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMovieHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passes the caller's parent and attach flag straight through to DataBindingUtil.
    return (ViewMovieHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_movie_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMovieHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMovieHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent, so the header root is created detached and without parent layout params.
    return (ViewMovieHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_movie_header, null, false, component);
  }

  public static ViewMovieHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMovieHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing header view rather than inflating a new one.
    return (ViewMovieHeaderBinding)bind(component, view, R.layout.view_movie_header);
  }
}
