/*
 * Declares the binding for a ticket line row. It exposes the price and price-title text views,
 * holds the TicketLineVM the row shows, and offers factories that inflate
 * R.layout.item_ticket_line or wrap an existing view of it. Every inflate and bind overload ends
 * in a DataBindingUtil or ViewDataBinding call with that layout id. That call returns the subclass
 * that implements setViewModel. The constructor hands in the views once, and they are never
 * replaced.
 */
package com.gardenor.ccgsocle.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;

public abstract class ItemTicketLineBinding extends ViewDataBinding {
        @NonNull
    public final com.gardenor.util.view.font.FontTextView price;
  @NonNull
    public final com.gardenor.util.view.font.FontTextView priceTitle;
  @Bindable
    protected com.gardenor.ccgsocle.mvvm.listing.myorders.TicketLineVM mViewModel;
  
    protected ItemTicketLineBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.gardenor.util.view.font.FontTextView price, com.gardenor.util.view.font.FontTextView priceTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.price = price;
        this.priceTitle = priceTitle;
    }
    /**
     * Implementations store the view model, watch it for whole-object changes and schedule a
     * rebind; null is allowed and empties both texts.
     */
    public abstract void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.listing.myorders.TicketLineVM viewModel);
    @Nullable
    public com.gardenor.ccgsocle.mvvm.listing.myorders.TicketLineVM getViewModel() {
        return mViewModel;
    }
  @NonNull
    public static ItemTicketLineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes on the default DataBindingComponent from DataBindingUtil, which may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTicketLineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // A null parent with attachToRoot false returns the row unattached, with no parent layout
        // params applied.
        return androidx.databinding.DataBindingUtil
            .<ItemTicketLineBinding>inflate(inflater, R.layout.item_ticket_line, null, false, component);
    }

    @NonNull
    public static ItemTicketLineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTicketLineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable  android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil
            .<ItemTicketLineBinding>inflate(inflater, R.layout.item_ticket_line, root, attachToRoot, component);
    }
    /**
     * Binds a view already inflated from item_ticket_line instead of inflating a new one.
     */
    public static ItemTicketLineBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemTicketLineBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The cast relies on the layout id resolving to a subclass of this type.
        return (ItemTicketLineBinding) bind(component, view, R.layout.item_ticket_line);
    }
}
