/*
 * Gives typed access to the view_personal_info layout, a row made of an icon, a value and a hint
 * that is bound to a PersonalInfoVM. The static inflate and bind factories pass the layout id to
 * DataBindingUtil or ViewDataBinding.bind, which build the concrete subclass. The subclass fills
 * the three view fields and writes mViewModel when setViewModel runs. getViewModel returns that
 * field, which is null until a model has been set.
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
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.base.PersonalInfoVM;
import com.gardenor.util.view.font.FontTextView;

public abstract class ViewPersonalInfoBinding extends ViewDataBinding {
    /**
     * Text view for the hint. Its text and visibility both come from the model.
     */
    @NonNull
    public final FontTextView hint;
    /**
     * Image view whose drawable the model supplies.
     */
    @NonNull
    public final ImageView icon;
    /**
     * Text view for the value string.
     */
    @NonNull
    public final FontTextView value;
    @Bindable
    protected PersonalInfoVM mViewModel;

    protected ViewPersonalInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FontTextView hint, ImageView icon, FontTextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hint = hint;
        this.icon = icon;
        this.value = value;
    }

    /**
     * Implementations store the model, watch it for changes and schedule a rebind. Null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable PersonalInfoVM viewModel);

    @Nullable
    public PersonalInfoVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one was installed through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the view is added to root. A null root means no parent supplies
        // layout params.
        return ((ViewPersonalInfoBinding) (DataBindingUtil.<ViewPersonalInfoBinding>inflate(inflater, R.layout.view_personal_info, root, attachToRoot, component)));
    }

    @NonNull
    public static ViewPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the returned view is detached.
        return ((ViewPersonalInfoBinding) (DataBindingUtil.<ViewPersonalInfoBinding>inflate(inflater, R.layout.view_personal_info, null, false, component)));
    }

    public static ViewPersonalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPersonalInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id selects the binding class, so the view must have been inflated from
        // view_personal_info.
        return ((ViewPersonalInfoBinding) (bind(component, view, R.layout.view_personal_info)));
    }
}
