/*
 * Holds typed references to the views of the item_horizontal_movie_with_casting layout and to its
 * HorizontalMovieVM variable, on top of the Android data binding library's ViewDataBinding. The
 * static inflate overloads all end in DataBindingUtil.inflate with that layout resource, and the
 * bind overloads wrap a view that is already inflated. Overloads without a DataBindingComponent
 * use the default component. ItemHorizontalMovieWithCastingBindingImpl fills the three view fields
 * through the protected constructor and implements setViewModel, which stores the model that
 * getViewModel returns.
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
import com.gardenor.ccgsocle.mvvm.listing.movie.HorizontalMovieVM;
import com.gardenor.util.view.ForegroundLinearLayout;
import com.gardenor.util.view.font.FontTextView;

public abstract class ItemHorizontalMovieWithCastingBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass's setViewModel; it stays null until a model is set, and
     * getViewModel returns it as it is.
     */
    @Bindable
    protected HorizontalMovieVM mViewModel;

    /**
     * The subclass passes this view as bindings[0]; clicks on it are forwarded to the view model.
     */
    @NonNull
    public final ForegroundLinearLayout movieInformations;

    /**
     * Filled from the view model's poster URL through BindingAdapters.setPoster.
     */
    @NonNull
    public final ImageView moviePoster;

    /**
     * The subclass passes this view as bindings[3], because index 2 is the row that hosts the
     * included details layout.
     */
    @NonNull
    public final FontTextView movieTitle;



    /**
     * _localFieldCount sizes the base class's table of observed objects; the subclass passes 2,
     * one slot for the view model and one for its details model.
     */
    protected ItemHorizontalMovieWithCastingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ForegroundLinearLayout movieInformations, ImageView moviePoster, FontTextView movieTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.movieInformations = movieInformations;
        this.moviePoster = moviePoster;
        this.movieTitle = movieTitle;
    }

    @Nullable
    public HorizontalMovieVM getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations register the new model for change events and request a rebind, not just
     * assign the field.
     */
    public abstract void setViewModel(@Nullable HorizontalMovieVM viewModel);

    @NonNull
    public static ItemHorizontalMovieWithCastingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The root view is added to root only when attachToRoot is true; otherwise root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHorizontalMovieWithCastingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHorizontalMovieWithCastingBinding>inflate(inflater, R.layout.item_horizontal_movie_with_casting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHorizontalMovieWithCastingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root has no layout params until it is added to
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHorizontalMovieWithCastingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHorizontalMovieWithCastingBinding>inflate(inflater, R.layout.item_horizontal_movie_with_casting, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was inflated without data binding, using the default component.
     */
    public static ItemHorizontalMovieWithCastingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHorizontalMovieWithCastingBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast only holds for a view whose layout is item_horizontal_movie_with_casting,
        // because bind picks the binding class by layout id.
        return (ItemHorizontalMovieWithCastingBinding)bind(bindingComponent, view, R.layout.item_horizontal_movie_with_casting);
    }
}
