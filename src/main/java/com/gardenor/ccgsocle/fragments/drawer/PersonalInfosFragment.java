/*
 * Displays the current user's details through a data-bound view model and offers a logout button.
 * The button clears the session through UserManager and finishes the hosting activity. If no user
 * is stored, the layout is returned with no view model and no logout handler.
 */
package com.gardenor.ccgsocle.fragments.drawer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bratadex.model.interfaces.IUser;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.data.UserManager;
import com.gardenor.ccgsocle.databinding.FragmentPersonalInfosBinding;
import com.gardenor.ccgsocle.fragments.base.BaseFragment;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.drawer.PersonalInfosFragmentVM;

public class PersonalInfosFragment extends BaseFragment {
    public static PersonalInfosFragment getInstance() {
        return new PersonalInfosFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentPersonalInfosBinding binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_personal_infos, container, false);
        IUser user = UserManager.INSTANCE.getUser();

        if (user != null) {
            // The user read at creation is passed in once; this code pushes no later UserManager
            // changes to the view model.
            binding.setViewModel(new PersonalInfosFragmentVM(user));

            binding.logoutButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserManager.INSTANCE.logout();
                    // finish() closes the whole hosting activity, not only this fragment.
                    getActivity().finish();
                }
            });
        }

        return binding.getRoot();
    }
}
