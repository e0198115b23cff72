/*
 * Declares the typed binding for the fragment_order_details_stub layout. Public final fields hold
 * its views, a protected bindable field holds the OrderDetailsFragmentStubsVM, and static inflate
 * and bind methods create an instance through DataBindingUtil. A concrete subclass supplies the
 * views to the constructor and implements setViewModel, while callers reach the views and the
 * model through this type.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.OrderDetailsFragmentStubsVM;
import com.gardenor.ccgsocle.views.base.RoundedButton;
import com.gardenor.util.view.font.FontTextView;

public abstract class FragmentOrderDetailsStubBinding extends ViewDataBinding {
    @NonNull
    public final ImageView barcode;
    @NonNull
    public final LinearLayout barcodeContainer;
    @NonNull
    public final FontTextView barcodeStr;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final FontTextView date;
    @NonNull
    public final RoundedButton electronicPassButton;
    @NonNull
    public final FontTextView glassesCount;
    @NonNull
    public final FontTextView hour;
    @NonNull
    public final FontTextView movieTitle;
    @NonNull
    public final FontTextView numberOfPlaces;
    @NonNull
    public final FontTextView theater;
    @Bindable
    protected OrderDetailsFragmentStubsVM mViewModel;

    protected FragmentOrderDetailsStubBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, ImageView barcode, LinearLayout barcodeContainer,
            FontTextView barcodeStr, ImageButton closeButton, FontTextView date,
            RoundedButton electronicPassButton, FontTextView glassesCount, FontTextView hour,
            FontTextView movieTitle, FontTextView numberOfPlaces, FontTextView theater) {
        // Passes the observed local field count to ViewDataBinding first; each view field is then
        // assigned once here and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.barcode = barcode;
        this.barcodeContainer = barcodeContainer;
        this.barcodeStr = barcodeStr;
        this.closeButton = closeButton;
        this.date = date;
        this.electronicPassButton = electronicPassButton;
        this.glassesCount = glassesCount;
        this.hour = hour;
        this.movieTitle = movieTitle;
        this.numberOfPlaces = numberOfPlaces;
        this.theater = theater;
    }

    public abstract void setViewModel(
            @Nullable
            OrderDetailsFragmentStubsVM viewModel);

    @Nullable
    public OrderDetailsFragmentStubsVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOrderDetailsStubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public
    static FragmentOrderDetailsStubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the concrete binding class registered for this layout id, and the
        // cast requires it to be a subclass of this type.
        return (FragmentOrderDetailsStubBinding) DataBindingUtil.inflate(inflater,                 R.layout.fragment_order_details_stub, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOrderDetailsStubBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent applies the root's layout parameters until the
        // caller attaches the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public
    static FragmentOrderDetailsStubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned root view is detached.
        return (FragmentOrderDetailsStubBinding) DataBindingUtil.inflate(inflater,                R.layout.fragment_order_details_stub, null, false, bindingComponent);
    }

    public static FragmentOrderDetailsStubBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOrderDetailsStubBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Calls ViewDataBinding's static bind with this layout id, so the view must be the root of
        // that layout.
        return (FragmentOrderDetailsStubBinding) bind(bindingComponent, view, R.layout.fragment_order_details_stub);
    }
}
