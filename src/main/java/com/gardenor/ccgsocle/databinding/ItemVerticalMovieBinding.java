/*
 * Declares the binding for the item_vertical_movie layout: public handles to the poster image, the
 * title and subtitle text views, and the VerticalMovieVM variable a subclass binds. Every static
 * inflate and bind overload ends in DataBindingUtil with that layout id, and uses the default
 * DataBindingComponent when none is passed. The subclass does the actual view updates.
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
import com.gardenor.ccgsocle.mvvm.listing.movie.VerticalMovieVM;
import com.gardenor.util.view.font.FontTextView;

public abstract class ItemVerticalMovieBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moviePoster;

  @NonNull
  public final FontTextView movieSubtitle;

  @NonNull
  public final FontTextView movieTitle;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel; may be null.
   */
  @Bindable
  protected VerticalMovieVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, handed on to
   * ViewDataBinding.
   */
  protected ItemVerticalMovieBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView moviePoster, FontTextView movieSubtitle, FontTextView movieTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moviePoster = moviePoster;
    this.movieSubtitle = movieSubtitle;
    this.movieTitle = movieTitle;
  }

  public abstract void setViewModel(@Nullable VerticalMovieVM viewModel);

  @Nullable
  public VerticalMovieVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVerticalMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVerticalMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // root supplies layout parameters, and with attachToRoot true the inflated view is also added
    // to it.
    return DataBindingUtil.<ItemVerticalMovieBinding>inflate(inflater, R.layout.item_vertical_movie, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerticalMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVerticalMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the row gets no layout parameters from a
    // container.
    return DataBindingUtil.<ItemVerticalMovieBinding>inflate(inflater, R.layout.item_vertical_movie, null, false, component);
  }

  public static ItemVerticalMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVerticalMovieBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Casts the binding found for view to this type, so the view must come from
    // item_vertical_movie.
    return (ItemVerticalMovieBinding)bind(component, view, R.layout.item_vertical_movie);
  }
}
