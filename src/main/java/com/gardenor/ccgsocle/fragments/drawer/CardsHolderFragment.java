/*
 * Shows the user's fidelity cards in a data-bound listing and lets the view model's add button
 * launch the add-card activity for a result. When that activity returns an intent under its
 * request code, the user it carries is stored in UserManager and the listing is refreshed.
 */
package com.gardenor.ccgsocle.fragments.drawer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bratadex.model.interfaces.IUser;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.activities.cardholder.AddFidelityCardActivity;
import com.gardenor.ccgsocle.data.UserManager;
import com.gardenor.ccgsocle.databinding.FragmentCardsHolderBinding;
import com.gardenor.ccgsocle.fragments.base.BaseFragment;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.cards.CardsHolderFragmentVM;
import com.gardenor.ccgsocle.views.listing.cardholder.FidelityCardsVerticalListingContainerView;

public class CardsHolderFragment extends BaseFragment implements CardsHolderFragmentVM.OnAddButtonClickListener {
    /**
     * Captured in onCreateView so onActivityResult can refresh it; it stays null until the view
     * has been created.
     */
    private FidelityCardsVerticalListingContainerView mListing;

    public static CardsHolderFragment getInstance() {
        return new CardsHolderFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentCardsHolderBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cards_holder, container, false);
        // The view model receives this fragment as its add-button listener, which routes clicks to
        // onAddButtonClick.
        binding.setViewModel(new CardsHolderFragmentVM(this));
        mListing = binding.listing;

        return binding.getRoot();
    }

    @Override
    public void onAddButtonClick(Context context) {
        // The fragment itself is handed over, and onActivityResult below only reacts to
        // AddFidelityCardActivity.REQUEST_CODE.
        AddFidelityCardActivity.openMeForResult(context, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not consulted: any intent with AddFidelityCardActivity's request code replaces the stored user.
        // A result with no intent leaves both the user and the list untouched.
        if (requestCode == AddFidelityCardActivity.REQUEST_CODE && data != null) {
            // The extra under "User_key" is cast to IUser. UserManager holds the returned user
            // before update() runs.
            UserManager.INSTANCE.setUser((IUser) data.getParcelableExtra("User_key"));
            mListing.update();
        }
    }
}
