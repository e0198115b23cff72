/*
 * Declares the typed binding for the item_agglo_header layout, holding the city and locality
 * FontTextViews, the dropdown ImageView and the LinearLayout theaterOfAggloId as final fields,
 * plus the AggloHeaderVM that a subclass stores through setViewModel. The inflate overloads
 * inflate that layout through DataBindingUtil and cast the result, while bind wraps a view that is
 * already inflated; the forms without a DataBindingComponent use the default component.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.listing.selector.AggloHeaderVM;
import com.gardenor.util.view.font.FontTextView;

public abstract class ItemAggloHeaderBinding extends ViewDataBinding {
    @NonNull
    public final FontTextView cityName;
    @NonNull
    public final ImageView dropdown;
    @NonNull
    public final FontTextView localityName;
    @NonNull
    public final LinearLayout theaterOfAggloId;

    @Bindable
    protected AggloHeaderVM mViewModel;

    /**
     * The views arrive already found and cast by the subclass; this constructor only stores them
     * and passes _localFieldCount on to ViewDataBinding.
     */
    protected ItemAggloHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FontTextView cityName
        , ImageView dropdown
        , FontTextView localityName
        , LinearLayout theaterOfAggloId
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityName = cityName;
        this.dropdown = dropdown;
        this.localityName = localityName;
        this.theaterOfAggloId = theaterOfAggloId;
    }
    public abstract void setViewModel(@Nullable AggloHeaderVM viewModel);

    /**
     * Returns null until setViewModel has stored a model, or after it has stored null.
     */
    @Nullable
    public AggloHeaderVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemAggloHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAggloHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAggloHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_agglo_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAggloHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAggloHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and detached, so the caller must attach the root view.
        return (ItemAggloHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_agglo_header, null, false, bindingComponent);
    }
    public static ItemAggloHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the view having been inflated from item_agglo_header.
     */
    public static ItemAggloHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAggloHeaderBinding)bind(bindingComponent, view, R.layout.item_agglo_header);
    }
}
