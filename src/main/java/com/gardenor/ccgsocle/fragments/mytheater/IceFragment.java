/*
 * Shows a single ICE logo centred in an ImageView built in code, with no layout file, arguments or
 * state.
 */
package com.gardenor.ccgsocle.fragments.mytheater;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.fragments.base.BaseFragment;

/**
 * The magazine tab of a theater: the ICE premium screens.
 */
public class IceFragment extends BaseFragment {

    public static Fragment getInstance() {
        return new IceFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView view = new ImageView(inflater.getContext());
        // CENTER draws the drawable at its own size, unscaled, in the middle of the space the
        // parent gives it.
        view.setScaleType(ImageView.ScaleType.CENTER);
        view.setImageResource(R.drawable.ic_logo_ice);
        return view;
    }
}
