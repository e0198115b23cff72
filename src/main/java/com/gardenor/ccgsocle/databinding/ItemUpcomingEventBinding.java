/*
 * Declares the binding for an upcoming-event row. It holds a poster image, subtitle and title
 * texts, a RoundedButton for reservation, and the UpcomingEventVM the row shows. Its factories
 * inflate R.layout.item_upcoming_event or wrap an existing view of it. The constructor hands in
 * the four views once, and they stay fixed. setViewModel is left to the subclass that the layout
 * id resolves to.
 */
package com.gardenor.ccgsocle.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;

public abstract class ItemUpcomingEventBinding extends ViewDataBinding {
        @NonNull
    public final android.widget.ImageView moviePoster;
  @NonNull
    public final com.gardenor.util.view.font.FontTextView movieSubtitle;
  @NonNull
    public final com.gardenor.util.view.font.FontTextView movieTitle;
  @NonNull
    public final com.gardenor.ccgsocle.views.base.RoundedButton reservationButton;
  /**
   * Set only by the subclass's setViewModel; getViewModel returns it, or null before one is set.
   */
  @Bindable
    protected com.gardenor.ccgsocle.mvvm.listing.events.UpcomingEventVM mViewModel;
  
    /**
     * _localFieldCount is the number of watched fields the subclass tracks; the views arrive
     * already cast from the mapped layout.
     */
    protected ItemUpcomingEventBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView moviePoster, com.gardenor.util.view.font.FontTextView movieSubtitle, com.gardenor.util.view.font.FontTextView movieTitle, com.gardenor.ccgsocle.views.base.RoundedButton reservationButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moviePoster = moviePoster;
        this.movieSubtitle = movieSubtitle;
        this.movieTitle = movieTitle;
        this.reservationButton = reservationButton;
    }
    /**
     * Implementations store the view model and schedule a rebind; null is allowed by the
     * annotation.
     */
    public abstract void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.listing.events.UpcomingEventVM viewModel);
    @Nullable
    public com.gardenor.ccgsocle.mvvm.listing.events.UpcomingEventVM getViewModel() {
        return mViewModel;
    }
  @NonNull
    public static ItemUpcomingEventBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Falls back to the default DataBindingComponent, which may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUpcomingEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflated with no parent and not attached, so the caller must add the root to a
        // container.
        return androidx.databinding.DataBindingUtil
            .<ItemUpcomingEventBinding>inflate(inflater, R.layout.item_upcoming_event, null, false, component);
    }

    @NonNull
    public static ItemUpcomingEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Like the two-argument form, this fills in the default component before delegating.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUpcomingEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable  android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil
            .<ItemUpcomingEventBinding>inflate(inflater, R.layout.item_upcoming_event, root, attachToRoot, component);
    }
    /**
     * Binds an existing view of item_upcoming_event instead of inflating one.
     */
    public static ItemUpcomingEventBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemUpcomingEventBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The cast relies on item_upcoming_event resolving to a subclass of this type.
        return (ItemUpcomingEventBinding) bind(component, view, R.layout.item_upcoming_event);
    }
}
