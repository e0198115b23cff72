/*
 * Declares the views of the include_manual_fidelity layout and the AddFidelityCardParentVM bound
 * to it, leaving setViewModel to a subclass. The static inflate and bind overloads all go through
 * DataBindingUtil with the include_manual_fidelity layout id, using the default
 * DataBindingComponent when none is given.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;

public abstract class IncludeManualFidelityBinding extends ViewDataBinding {
    @NonNull
    public final com.gardenor.ccgsocle.views.base.IconedEditText cardNumber;
    @NonNull
    public final com.gardenor.ccgsocle.views.base.IconedEditText code;
    @NonNull
    public final com.gardenor.util.view.font.FontTextView fillFiledsTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout linearLayout2;
    @NonNull
    public final com.gardenor.ccgsocle.views.base.IconedEditText name;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.gardenor.ccgsocle.views.base.RoundedButton saveButton;
    /**
     * Set by the subclass's setViewModel and null until then, which getViewModel passes through
     * unchanged.
     */
    @Bindable
    protected com.gardenor.ccgsocle.mvvm.viewmodels.fragments.AddFidelityCardParentVM mViewModel;

    /**
     * Takes the views the subclass located and the number of observable fields it tracks; the view
     * fields are final and assigned only here.
     */
    protected IncludeManualFidelityBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.gardenor.ccgsocle.views.base.IconedEditText cardNumber
        , com.gardenor.ccgsocle.views.base.IconedEditText code
        , com.gardenor.util.view.font.FontTextView fillFiledsTv
        , androidx.constraintlayout.widget.ConstraintLayout linearLayout2
        , com.gardenor.ccgsocle.views.base.IconedEditText name
        , android.widget.ProgressBar progressBar
        , com.gardenor.ccgsocle.views.base.RoundedButton saveButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNumber = cardNumber;
        this.code = code;
        this.fillFiledsTv = fillFiledsTv;
        this.linearLayout2 = linearLayout2;
        this.name = name;
        this.progressBar = progressBar;
        this.saveButton = saveButton;
    }
    /**
     * Subclasses decide how the model is stored and observed; callers may pass null.
     */
    public abstract void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.fragments.AddFidelityCardParentVM viewModel);
    @Nullable
    public com.gardenor.ccgsocle.mvvm.viewmodels.fragments.AddFidelityCardParentVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static IncludeManualFidelityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeManualFidelityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<IncludeManualFidelityBinding>inflate(inflater, R.layout.include_manual_fidelity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeManualFidelityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeManualFidelityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<IncludeManualFidelityBinding>inflate(inflater, R.layout.include_manual_fidelity, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an include_manual_fidelity layout, since the binding is looked
     * up by that layout id.
     */
    public static IncludeManualFidelityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeManualFidelityBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the binding made for this layout id is an IncludeManualFidelityBinding.
        return (IncludeManualFidelityBinding)bind(bindingComponent, view, R.layout.include_manual_fidelity);
    }
}
