/*
 * Declares the binding for the colored title row. It has the same single title view and TitleVM as
 * the plain title row, but its factories inflate or wrap R.layout.item_title_colored. Each
 * overload without a component fills in the default DataBindingComponent and calls the overload
 * that takes one. That overload then calls DataBindingUtil or ViewDataBinding with this layout id.
 */
package com.gardenor.ccgsocle.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;

public abstract class ItemTitleColoredBinding extends ViewDataBinding {
        @NonNull
    public final com.gardenor.util.view.font.FontTextView title;
  @Bindable
    protected com.gardenor.ccgsocle.mvvm.listing.tocome.TitleVM mViewModel;
  
    protected ItemTitleColoredBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.gardenor.util.view.font.FontTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    /**
     * Implementations accept null, which empties the title on the next pass.
     */
    public abstract void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.listing.tocome.TitleVM viewModel);
    @Nullable
    public com.gardenor.ccgsocle.mvvm.listing.tocome.TitleVM getViewModel() {
        return mViewModel;
    }
  @NonNull
    public static ItemTitleColoredBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes on the default component, which may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTitleColoredBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // With a null parent and attachToRoot false, the row is returned unattached for the caller
        // to place.
        return androidx.databinding.DataBindingUtil
            .<ItemTitleColoredBinding>inflate(inflater, R.layout.item_title_colored, null, false, component);
    }

    @NonNull
    public static ItemTitleColoredBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTitleColoredBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable  android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil
            .<ItemTitleColoredBinding>inflate(inflater, R.layout.item_title_colored, root, attachToRoot, component);
    }
    /**
     * Binds a view already inflated from item_title_colored instead of inflating a new one.
     */
    public static ItemTitleColoredBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemTitleColoredBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The cast relies on item_title_colored resolving to a subclass of this type.
        return (ItemTitleColoredBinding) bind(component, view, R.layout.item_title_colored);
    }
}
