/*
 * Gives typed access to the view_movie_synopsis layout, which shows a movie synopsis bound to a
 * MovieSynopsisVM. The static inflate and bind factories pass the layout id to DataBindingUtil or
 * ViewDataBinding.bind, and those create the concrete subclass. Callers then hand a model to
 * setViewModel. The subclass fills synopsisText and writes mViewModel, and getViewModel only reads
 * that field back, so it returns null until a model has been set.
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
import com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieSynopsisVM;
import com.gardenor.util.view.font.FontTextView;

public abstract class ViewMovieSynopsisBinding extends ViewDataBinding {
    /**
     * The text view that shows the synopsis. It is assigned once in the constructor from the view
     * that the subclass mapped out of the layout.
     */
    @NonNull
    public final FontTextView synopsisText;
    @Bindable
    protected MovieSynopsisVM mViewModel;

    protected ViewMovieSynopsisBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FontTextView synopsisText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.synopsisText = synopsisText;
    }

    /**
     * Implementations store the model, watch it for change notifications and schedule a rebind.
     * Null is accepted.
     */
    public abstract void setViewModel(@Nullable MovieSynopsisVM viewModel);

    @Nullable
    public MovieSynopsisVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewMovieSynopsisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one was installed through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMovieSynopsisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated view is added to root. A null root means no parent
        // supplies layout params.
        return ((ViewMovieSynopsisBinding) (DataBindingUtil.<ViewMovieSynopsisBinding>inflate(inflater, R.layout.view_movie_synopsis, root, attachToRoot, component)));
    }

    @NonNull
    public static ViewMovieSynopsisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMovieSynopsisBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the view comes back detached and its layout params are not
        // resolved against any container.
        return ((ViewMovieSynopsisBinding) (DataBindingUtil.<ViewMovieSynopsisBinding>inflate(inflater, R.layout.view_movie_synopsis, null, false, component)));
    }

    public static ViewMovieSynopsisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMovieSynopsisBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id selects the binding class, so the view must have been inflated from
        // view_movie_synopsis.
        return ((ViewMovieSynopsisBinding) (bind(component, view, R.layout.view_movie_synopsis)));
    }
}
