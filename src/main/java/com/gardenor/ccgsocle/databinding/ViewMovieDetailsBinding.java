/*
 * Declares the binding type for the view_movie_details layout: five FontTextViews for casting,
 * infos, preview, realisator and release, plus a BaseMovieDetailsVM that subclasses set through
 * setViewModel. Every inflate and bind overload ends in a DataBindingUtil call with the
 * view_movie_details layout id, and the shorter ones supply DataBindingUtil's default component.
 * Callers receive an instance of a concrete subclass, typed as this class.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.mvvm.viewmodels.movie.details.BaseMovieDetailsVM;
import com.gardenor.util.view.font.FontTextView;

public abstract class ViewMovieDetailsBinding extends ViewDataBinding {
    /**
     * All five views are final and are assigned once from the constructor arguments.
     */
    @NonNull
    public final FontTextView movieCasting;
    @NonNull
    public final FontTextView movieInfos;
    @NonNull
    public final FontTextView moviePreview;
    @NonNull
    public final FontTextView movieRealisator;
    @NonNull
    public final FontTextView movieRelease;

    /**
     * Observable viewModel property held for subclasses; it stays null until setViewModel runs.
     */
    @Bindable
    protected BaseMovieDetailsVM mViewModel;

    /**
     * The five views share one type, so a subclass that passes them in the wrong order still
     * compiles but fills the wrong fields.
     */
    protected ViewMovieDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FontTextView movieCasting
        , FontTextView movieInfos
        , FontTextView moviePreview
        , FontTextView movieRealisator
        , FontTextView movieRelease
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.movieCasting = movieCasting;
        this.movieInfos = movieInfos;
        this.moviePreview = moviePreview;
        this.movieRealisator = movieRealisator;
        this.movieRelease = movieRelease;
    }
    /**
     * Subclasses decide how the model is stored and when the views are rebound.
     */
    public abstract void setViewModel(@Nullable BaseMovieDetailsVM viewModel);

    @Nullable
    public BaseMovieDetailsVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewMovieDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; root may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMovieDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root before the binding is
        // returned.
        return androidx.databinding.DataBindingUtil.<ViewMovieDetailsBinding>inflate(inflater, com.gardenor.ccgsocle.R.layout.view_movie_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewMovieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMovieDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent layout params applied to the root view.
        return androidx.databinding.DataBindingUtil.<ViewMovieDetailsBinding>inflate(inflater, com.gardenor.ccgsocle.R.layout.view_movie_details, null, false, bindingComponent);
    }
    public static ViewMovieDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewMovieDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated and must be the root of view_movie_details.
        return (ViewMovieDetailsBinding)bind(bindingComponent, view, com.gardenor.ccgsocle.R.layout.view_movie_details);
    }
}
