/*
 * Shows a fixed confirmation layout whose back-to-home button finishes the hosting activity.
 */
package com.gardenor.ccgsocle.fragments.authentication;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.fragments.base.BaseFragment;
import com.gardenor.ccgsocle.views.base.RoundedButton;

public class ValidationFragment extends BaseFragment {

    public static ValidationFragment getInstance() {
        return new ValidationFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_validation, container, false);
        RoundedButton button = v.findViewById(R.id.back_to_home_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing the activity, rather than removing the fragment, closes the whole
                // validation screen in one step.
                getActivity().finish();
            }
        });

        return v;
    }
}
