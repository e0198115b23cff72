/*
 * Shows a theater's prices tab. getInstance attaches the theater to the fragment, and onCreateView
 * reads it back to build the PagerPricesVM that the data-bound layout displays.
 */
package com.gardenor.ccgsocle.fragments.mytheater;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bratadex.model.interfaces.ITheater;
import com.gardenor.ccgsocle.databinding.FragmentPagerPricesBinding;
import com.gardenor.ccgsocle.fragments.base.BaseFragment;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.PagerPricesVM;
import com.gardenor.ccgsocle.utils.BundleManager;

/**
 * The prices tab of a theater: its prices and special offers buttons.
 */
public class PricesFragment extends BaseFragment {

    public static Fragment getInstance(ITheater theater) {
        PricesFragment fragment = new PricesFragment();
        // The theater is attached to the fragment itself rather than passed to a constructor, and
        // onCreateView reads it back from there.
        new BundleManager().attachTheater(theater).into(fragment);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        FragmentPagerPricesBinding binding = FragmentPagerPricesBinding.inflate(inflater, container, false);
        binding.setViewModel(new PagerPricesVM(new BundleManager().from(this).extractTheater()));
        return binding.getRoot();
    }
}
