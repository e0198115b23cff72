/*
 * Declares the binding type for item_empty_special_offers. It exposes no named views, only a
 * bindable EmptyVM slot and static factories. Each inflate overload calls DataBindingUtil.inflate
 * with this layout id, and each bind overload calls the base class bind with it. Overloads without
 * a component fall back to DataBindingUtil's default component. setViewModel is abstract, so the
 * subclass, ItemEmptySpecialOffersBindingImpl here, decides how assignment affects rebinding.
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
import com.gardenor.ccgsocle.mvvm.listing.empty.EmptyVM;

public abstract class ItemEmptySpecialOffersBinding extends ViewDataBinding {
    @Bindable
    protected EmptyVM mViewModel;

    /**
     * The constructor takes only the base arguments because this layout exposes no named child
     * views. _localFieldCount is the number of observable field slots.
     */
    protected ItemEmptySpecialOffersBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable EmptyVM viewModel);

    @Nullable
    public EmptyVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemEmptySpecialOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEmptySpecialOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds only when this layout resolves to this binding type. attachToRoot true
        // also adds the view to root.
        return (ItemEmptySpecialOffersBinding) DataBindingUtil.inflate(inflater, R.layout.item_empty_special_offers,
                root, attachToRoot, component);
    }

    @NonNull
    public static ItemEmptySpecialOffersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEmptySpecialOffersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the root view is neither attached nor given
        // parent layout params.
        return (ItemEmptySpecialOffersBinding) DataBindingUtil.inflate(inflater, R.layout.item_empty_special_offers,
                null, false, component);
    }

    public static ItemEmptySpecialOffersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEmptySpecialOffersBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // This casts the binding that the base class returns for the view under this layout id.
        return (ItemEmptySpecialOffersBinding)bind(component, view, R.layout.item_empty_special_offers);
    }
}
