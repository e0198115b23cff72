/*
 * Declares the binding type for the view_movie_certificate layout: one ImageView, warningTitle,
 * and a MovieCertificateVM that subclasses set through setViewModel. Every inflate and bind
 * overload ends in a DataBindingUtil call with that layout id, and the shorter ones pass the
 * default component.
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
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieCertificateVM;

public abstract class ViewMovieCertificateBinding extends ViewDataBinding {
    /**
     * Final, assigned once in the constructor from the view the subclass located.
     */
    @NonNull
    public final ImageView warningTitle;

    /**
     * Observable viewModel property; the implementation here announces changes to it under id 3.
     */
    @Bindable
    protected MovieCertificateVM mViewModel;

    protected ViewMovieCertificateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView warningTitle
    ) {
        // _localFieldCount is passed unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.warningTitle = warningTitle;
    }
    /**
     * The implementation in this document registers for the model's change notifications and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable MovieCertificateVM viewModel);

    @Nullable
    public MovieCertificateVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewMovieCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMovieCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A null root means the layout is inflated detached, whatever attachToRoot says.
        return androidx.databinding.DataBindingUtil.<ViewMovieCertificateBinding>inflate(inflater, com.gardenor.ccgsocle.R.layout.view_movie_certificate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewMovieCertificateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMovieCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the root view itself.
        return androidx.databinding.DataBindingUtil.<ViewMovieCertificateBinding>inflate(inflater, com.gardenor.ccgsocle.R.layout.view_movie_certificate, null, false, bindingComponent);
    }
    public static ViewMovieCertificateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewMovieCertificateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated view_movie_certificate layout.
        return (ViewMovieCertificateBinding)bind(bindingComponent, view, com.gardenor.ccgsocle.R.layout.view_movie_certificate);
    }
}
