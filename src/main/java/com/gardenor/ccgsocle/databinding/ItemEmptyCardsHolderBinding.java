/*
 * Declares the binding type for item_empty_cards_holder. It exposes the cardsImg ImageView and a
 * bindable EmptyVM slot, along with static factories. Every inflate overload ends in
 * DataBindingUtil.inflate with this layout id, and both bind overloads end in the base class bind
 * with the same id. Overloads without a component pass DataBindingUtil's default component.
 * setViewModel is abstract, so a subclass such as ItemEmptyCardsHolderBindingImpl decides whether
 * assigning a view model leads to a rebind.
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
import com.gardenor.ccgsocle.mvvm.listing.empty.EmptyVM;

public abstract class ItemEmptyCardsHolderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cardsImg;
    @Bindable
    protected EmptyVM mViewModel;

    /**
     * _localFieldCount goes straight to the base class as the number of observable field slots.
     */
    protected ItemEmptyCardsHolderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView cardsImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardsImg = cardsImg;
    }

    public abstract void setViewModel(@Nullable EmptyVM viewModel);

    @Nullable
    public EmptyVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemEmptyCardsHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEmptyCardsHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast succeeds only if this layout resolves to this binding type. With attachToRoot
        // true, the inflated view is also added to root.
        return (ItemEmptyCardsHolderBinding) DataBindingUtil.inflate(inflater, R.layout.item_empty_cards_holder,
                root, attachToRoot, component);
    }

    @NonNull
    public static ItemEmptyCardsHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEmptyCardsHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Because no parent is passed, the new root view is neither attached nor given layout
        // params from a parent.
        return (ItemEmptyCardsHolderBinding) DataBindingUtil.inflate(inflater, R.layout.item_empty_cards_holder,
                null, false, component);
    }

    public static ItemEmptyCardsHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEmptyCardsHolderBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // This casts whatever binding the base class returns for the view under this layout id.
        return (ItemEmptyCardsHolderBinding)bind(component, view, R.layout.item_empty_cards_holder);
    }
}
