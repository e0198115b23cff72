/*
 * Declares the binding type for item_event_as_landscape. It exposes the background ImageView, five
 * FontTextViews and a bindable EventVM slot. The subclass constructor supplies the six views once
 * and they never change. The inflate overloads all resolve to DataBindingUtil.inflate with this
 * layout id, and the bind overloads to the base class bind with it, using DataBindingUtil's
 * default component when none is given. setViewModel is abstract and is implemented by
 * ItemEventAsLandscapeBindingImpl, which registers the model and schedules a rebind.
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
import com.gardenor.ccgsocle.mvvm.listing.events.EventVM;
import com.gardenor.util.view.font.FontTextView;

public abstract class ItemEventAsLandscapeBinding extends ViewDataBinding {
    /**
     * This view receives the poster URL through a binding adapter in the subclass.
     */
    @NonNull
    public final ImageView bgImage;
    /**
     * These text views show the description, subtitle, title, site and type text of the view
     * model. The subclass also sets each view's visibility from a matching view-model value.
     */
    @NonNull
    public final FontTextView eventDescription;
    @NonNull
    public final FontTextView eventSubtitle;
    @NonNull
    public final FontTextView eventTitle;
    @NonNull
    public final FontTextView theater;
    @NonNull
    public final FontTextView type;
    @Bindable
    protected EventVM mViewModel;

    /**
     * The views arrive in parameter order, which the subclass fills from different binding slots.
     * _localFieldCount is forwarded to the base class.
     */
    protected ItemEventAsLandscapeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView bgImage, FontTextView eventDescription, FontTextView eventSubtitle,
        FontTextView eventTitle, FontTextView theater, FontTextView type) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.eventDescription = eventDescription;
        this.eventSubtitle = eventSubtitle;
        this.eventTitle = eventTitle;
        this.theater = theater;
        this.type = type;
    }

    public abstract void setViewModel(@Nullable EventVM viewModel);

    @Nullable
    public EventVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemEventAsLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEventAsLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds only if this layout resolves to this binding type. attachToRoot true also
        // adds the inflated view to root.
        return (ItemEventAsLandscapeBinding) DataBindingUtil.inflate(inflater, R.layout.item_event_as_landscape,
                root, attachToRoot, component);
    }

    @NonNull
    public static ItemEventAsLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEventAsLandscapeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Because no parent is given, the root is left unattached and gets no layout params from a
        // parent.
        return (ItemEventAsLandscapeBinding) DataBindingUtil.inflate(inflater, R.layout.item_event_as_landscape,
                null, false, component);
    }

    public static ItemEventAsLandscapeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEventAsLandscapeBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // This returns the binding that the base class finds or creates for the view under this
        // layout id, cast to this type.
        return (ItemEventAsLandscapeBinding)bind(component, view, R.layout.item_event_as_landscape);
    }
}
