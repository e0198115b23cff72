/*
 * Declares the typed binding for the fragment_order_verso_details_stub layout. It exposes the
 * layout's back button, a RecyclerView for the ticket content and a bindable
 * OrderVersoDetailFragmentVM. Static inflate and bind methods build instances through
 * DataBindingUtil with either the default or a given DataBindingComponent. A subclass supplies the
 * views and implements setViewModel.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.OrderVersoDetailFragmentVM;

public abstract class FragmentOrderVersoDetailsStubBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final RecyclerView ticketContent;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it is null until a
     * model is set.
     */
    @Bindable
    protected OrderVersoDetailFragmentVM mViewModel;

    protected FragmentOrderVersoDetailsStubBinding(DataBindingComponent _bindingComponent,
            View _root, int _localFieldCount, ImageButton backButton,
            RecyclerView ticketContent) {
        // The local field count goes to ViewDataBinding first; both view fields are then fixed for
        // the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.ticketContent = ticketContent;
    }

    public abstract void setViewModel(
            @Nullable
            OrderVersoDetailFragmentVM viewModel);

    @Nullable
    public OrderVersoDetailFragmentVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOrderVersoDetailsStubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public
    static FragmentOrderVersoDetailsStubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping this layout id to a subclass of this type.
        return (FragmentOrderVersoDetailsStubBinding) DataBindingUtil.inflate(inflater,                 R.layout.fragment_order_verso_details_stub, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOrderVersoDetailsStubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public
    static FragmentOrderVersoDetailsStubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With no parent and no attach, the caller must add the returned root view to a hierarchy.
        return (FragmentOrderVersoDetailsStubBinding) DataBindingUtil.inflate(inflater,                R.layout.fragment_order_verso_details_stub, null, false, bindingComponent);
    }

    public static FragmentOrderVersoDetailsStubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOrderVersoDetailsStubBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The view passed in must be the root of this layout, because bind resolves the binding by
        // this layout id.
        return (FragmentOrderVersoDetailsStubBinding) bind(bindingComponent, view, R.layout.fragment_order_verso_details_stub);
    }
}
