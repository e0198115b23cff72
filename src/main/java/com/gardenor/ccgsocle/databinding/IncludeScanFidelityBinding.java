/*
 * Declares the typed binding for the include_scan_fidelity layout, keeping the scan button, the
 * root ConstraintLayout and the title TextView as final fields together with the
 * ScanFidelityCardVM that a subclass stores through setViewModel. The static inflate overloads
 * inflate that layout through DataBindingUtil and cast the result, and the bind overloads wrap a
 * view that is already inflated; the overloads without a DataBindingComponent use
 * DataBindingUtil's default component.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.ScanFidelityCardVM;
import com.gardenor.ccgsocle.views.base.RoundedButton;

public abstract class IncludeScanFidelityBinding extends ViewDataBinding {
    @NonNull
    public final RoundedButton buttonScanFidelityCard;
    @NonNull
    public final ConstraintLayout linearLayout2;
    @NonNull
    public final TextView titleScanYourFidelityCard;

    @Bindable
    protected ScanFidelityCardVM mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
     * subclass may register.
     */
    protected IncludeScanFidelityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RoundedButton buttonScanFidelityCard
        , ConstraintLayout linearLayout2
        , TextView titleScanYourFidelityCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonScanFidelityCard = buttonScanFidelityCard;
        this.linearLayout2 = linearLayout2;
        this.titleScanYourFidelityCard = titleScanYourFidelityCard;
    }
    public abstract void setViewModel(@Nullable ScanFidelityCardVM viewModel);

    @Nullable
    public ScanFidelityCardVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static IncludeScanFidelityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the result matches the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeScanFidelityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeScanFidelityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.include_scan_fidelity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeScanFidelityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeScanFidelityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the view is inflated detached and the caller must
        // add the root to a hierarchy itself.
        return (IncludeScanFidelityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.include_scan_fidelity, null, false, bindingComponent);
    }
    public static IncludeScanFidelityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the view having been inflated from include_scan_fidelity.
     */
    public static IncludeScanFidelityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeScanFidelityBinding)bind(bindingComponent, view, R.layout.include_scan_fidelity);
    }
}
