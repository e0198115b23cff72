/*
 * Declares the binding for a title row: one title text view and the TitleVM it shows, with
 * factories that inflate R.layout.item_title or wrap an existing view of it. The overloads without
 * a component pass the default DataBindingComponent on to the overloads that take one. Both
 * inflate and bind follow that pattern.
 */
package com.gardenor.ccgsocle.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;

public abstract class ItemTitleBinding extends ViewDataBinding {
        @NonNull
    public final com.gardenor.util.view.font.FontTextView title;
  @Bindable
    protected com.gardenor.ccgsocle.mvvm.listing.tocome.TitleVM mViewModel;
  
    protected ItemTitleBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.gardenor.util.view.font.FontTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    /**
     * Implementations accept null, which clears the title text on the next pass.
     */
    public abstract void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.listing.tocome.TitleVM viewModel);
    @Nullable
    public com.gardenor.ccgsocle.mvvm.listing.tocome.TitleVM getViewModel() {
        return mViewModel;
    }
  @NonNull
    public static ItemTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The default component may be null; it is passed on unchanged.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // With no parent and attachToRoot false, the row comes back detached, and the caller adds
        // it to a container.
        return androidx.databinding.DataBindingUtil
            .<ItemTitleBinding>inflate(inflater, R.layout.item_title, null, false, component);
    }

    @NonNull
    public static ItemTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable  android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil
            .<ItemTitleBinding>inflate(inflater, R.layout.item_title, root, attachToRoot, component);
    }
    /**
     * Binds a view already inflated from item_title rather than creating one.
     */
    public static ItemTitleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemTitleBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The cast relies on item_title resolving to a subclass of this type.
        return (ItemTitleBinding) bind(component, view, R.layout.item_title);
    }
}
