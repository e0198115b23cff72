/*
 * Shows the settings screen: onCreateView inflates the data-binding layout, attaches a new
 * SettingsVM built from the context, and returns the binding's root view.
 */
package com.gardenor.ccgsocle.fragments.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.databinding.FragmentSettingsBinding;
import com.gardenor.ccgsocle.fragments.base.BaseFragment;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.settings.SettingsVM;

public class SettingsFragment extends BaseFragment {

    public static SettingsFragment getInstance() {
        return new SettingsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to container
        // itself; a fresh view model is bound each time the view is created.
        FragmentSettingsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);

        binding.setViewModel(new SettingsVM(getContext()));

        return binding.getRoot();
    }
}
