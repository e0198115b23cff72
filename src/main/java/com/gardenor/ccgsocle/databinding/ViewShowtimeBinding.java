/*
 * Gives typed access to the view_showtime layout, a clickable card showing one showtime label
 * bound to a ShowtimeViewVM. The static inflate and bind factories pass the layout id to
 * DataBindingUtil or ViewDataBinding.bind, which build the concrete subclass. The subclass fills
 * textContainer and textTime and writes mViewModel in setViewModel. getViewModel returns that
 * field and is null until a model is set.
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
import com.gardenor.ccgsocle.views.showtime.ShowtimeViewVM;
import com.gardenor.util.view.font.FontTextView;

public abstract class ViewShowtimeBinding extends ViewDataBinding {
    /**
     * The card at the root of the layout. It takes clicks and receives the enabled state.
     */
    @NonNull
    public final CardView textContainer;
    /**
     * Text view for the showtime label.
     */
    @NonNull
    public final FontTextView textTime;
    @Bindable
    protected ShowtimeViewVM mViewModel;

    protected ViewShowtimeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CardView textContainer, FontTextView textTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textContainer = textContainer;
        this.textTime = textTime;
    }

    /**
     * Implementations store the model, watch it for changes and schedule a rebind. Null is
     * accepted, and clicks are then ignored.
     */
    public abstract void setViewModel(@Nullable ShowtimeViewVM viewModel);

    @Nullable
    public ShowtimeViewVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewShowtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one was installed through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewShowtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the view is added to root. A null root means no parent supplies
        // layout params.
        return ((ViewShowtimeBinding) (DataBindingUtil.<ViewShowtimeBinding>inflate(inflater, R.layout.view_showtime, root, attachToRoot, component)));
    }

    @NonNull
    public static ViewShowtimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewShowtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the returned view is detached.
        return ((ViewShowtimeBinding) (DataBindingUtil.<ViewShowtimeBinding>inflate(inflater, R.layout.view_showtime, null, false, component)));
    }

    public static ViewShowtimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewShowtimeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id selects the binding class, so the view must have been inflated from
        // view_showtime.
        return ((ViewShowtimeBinding) (bind(component, view, R.layout.view_showtime)));
    }
}
