/*
 * Declares the typed handle for the view_movie_details_fiche layout: four FontTextViews and a
 * bindable MovieDetailsWithCastingVM. Its static inflate and bind helpers all go through
 * DataBindingUtil and cast the result to this type. ViewMovieDetailsFicheBindingImpl implements
 * setViewModel and the rebinding. getViewModel returns whatever was last stored in mViewModel,
 * which starts as null.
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
import com.gardenor.ccgsocle.mvvm.viewmodels.movie.details.MovieDetailsWithCastingVM;
import com.gardenor.util.view.font.FontTextView;

public abstract class ViewMovieDetailsFicheBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView movieCasting;

  @NonNull
  public final FontTextView movieInfos;

  @NonNull
  public final FontTextView movieRealisator;

  @NonNull
  public final FontTextView movieRelease;

  /**
   * Written only by the subclass's setViewModel and null until then.
   */
  @Bindable
  protected MovieDetailsWithCastingVM mViewModel;

  /**
   * The four views arrive already resolved by the subclass from its mapBindings array.
   * _localFieldCount is the number of observer slots that subclass registers.
   */
  protected ViewMovieDetailsFicheBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FontTextView movieCasting, FontTextView movieInfos, FontTextView movieRealisator,
      FontTextView movieRelease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.movieCasting = movieCasting;
    this.movieInfos = movieInfos;
    this.movieRealisator = movieRealisator;
    this.movieRelease = movieRelease;
  }

  public abstract void setViewModel(@Nullable MovieDetailsWithCastingVM viewModel);

  @Nullable
  public MovieDetailsWithCastingVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewMovieDetailsFicheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMovieDetailsFicheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, the parent only supplies layout params and the returned root stays
    // detached.
    return (ViewMovieDetailsFicheBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_movie_details_fiche, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMovieDetailsFicheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMovieDetailsFicheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no layout params from
    // a parent.
    return (ViewMovieDetailsFicheBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_movie_details_fiche, null, false, component);
  }

  public static ViewMovieDetailsFicheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMovieDetailsFicheBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (ViewMovieDetailsFicheBinding)bind(component, view, R.layout.view_movie_details_fiche);
  }
}
