/*
 * Declares the binding type for the view_movie_allocine_link layout. It exposes two FontTextViews
 * and holds a MovieACLinkVM that subclasses set through setViewModel. Every inflate and bind
 * overload ends in a DataBindingUtil call with that layout id, and the shorter ones pass
 * DataBindingUtil's default component. Callers get back an instance of a concrete subclass, typed
 * as this class.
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

import com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieACLinkVM;
import com.gardenor.util.view.font.FontTextView;

public abstract class ViewMovieAllocineLinkBinding extends ViewDataBinding {
    /**
     * Both views are final and are assigned once in the constructor from views the subclass has
     * already located.
     */
    @NonNull
    public final FontTextView moreInfosButtons;
    @NonNull
    public final FontTextView sourceAllocine;

    @Bindable
    protected MovieACLinkVM mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, and it is passed
     * straight to ViewDataBinding.
     */
    protected ViewMovieAllocineLinkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FontTextView moreInfosButtons
        , FontTextView sourceAllocine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreInfosButtons = moreInfosButtons;
        this.sourceAllocine = sourceAllocine;
    }
    /**
     * The implementation in this document stores the model, registers for its change notifications
     * and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable MovieACLinkVM viewModel);

    @Nullable
    public MovieACLinkVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewMovieAllocineLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMovieAllocineLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ViewMovieAllocineLinkBinding>inflate(inflater, com.gardenor.ccgsocle.R.layout.view_movie_allocine_link, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewMovieAllocineLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMovieAllocineLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no layout params from a parent are applied to the root view.
        return androidx.databinding.DataBindingUtil.<ViewMovieAllocineLinkBinding>inflate(inflater, com.gardenor.ccgsocle.R.layout.view_movie_allocine_link, null, false, bindingComponent);
    }
    public static ViewMovieAllocineLinkBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewMovieAllocineLinkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a view_movie_allocine_link layout that is already inflated.
        return (ViewMovieAllocineLinkBinding)bind(bindingComponent, view, com.gardenor.ccgsocle.R.layout.view_movie_allocine_link);
    }
}
