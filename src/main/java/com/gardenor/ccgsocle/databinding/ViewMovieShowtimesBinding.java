/*
 * Binding for the view_movie_showtimes layout: it exposes the content and schedules LinearLayouts,
 * the error view, the progress bar and the included tabs binding, and holds the
 * MovieShowtimeSectionVM that the layout reads. The constructor registers the tabs binding as
 * contained by this one. The static inflate overloads inflate the layout through DataBindingUtil
 * and cast the result, and the bind overloads wrap a view that is already inflated. Subclasses
 * store the view model through setViewModel.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieShowtimeSectionVM;
import com.gardenor.ccgsocle.views.base.ErrorView;

/**
 * Abstract: the subclass maps the views and applies the section view model to them.
 */
public abstract class ViewMovieShowtimesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout schedulesContainer;

  /**
   * The item_tabs layout included in this one, exposed as its own binding so its view model can be
   * set from here.
   */
  @NonNull
  public final ItemTabsBinding tabs;

  /**
   * The subclass fills this field in setViewModel; null hides nothing and passes a null TabsVM to
   * the tabs binding.
   */
  @Bindable
  protected MovieShowtimeSectionVM mViewModel;

  /**
   * The subclass passes 3 local field slots: the TabsVM, the tabs binding and the section view
   * model.
   */
  protected ViewMovieShowtimesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ErrorView errorView, ProgressBar progressBar,
      LinearLayout schedulesContainer, ItemTabsBinding tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.schedulesContainer = schedulesContainer;
    this.tabs = tabs;
    // Registers the included tabs binding as contained by this one.
    setContainedBinding(this.tabs);
  }

  public abstract void setViewModel(@Nullable MovieShowtimeSectionVM viewModel);

  @Nullable
  public MovieShowtimeSectionVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewMovieShowtimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMovieShowtimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // root is passed on to the inflater, and the new view is attached to it only when attachToRoot
    // is true.
    return (ViewMovieShowtimesBinding) DataBindingUtil.inflate(inflater, R.layout.view_movie_showtimes, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewMovieShowtimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMovieShowtimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attaching.
    return (ViewMovieShowtimesBinding) DataBindingUtil.inflate(inflater, R.layout.view_movie_showtimes, null, false, bindingComponent);
  }

  public static ViewMovieShowtimesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMovieShowtimesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id passed to the base bind selects this layout, and the result is cast to this
    // binding type.
    return (ViewMovieShowtimesBinding)bind(bindingComponent, view, R.layout.view_movie_showtimes);
  }
}
