/*
 * Shows the coming-soon listing as a selector-based home screen. The view model is created in the
 * constructor. onCreateView takes the listing from the binding made by the base class's
 * initBinding and gives its recycler view an accessibility description. A locality change
 * refreshes that listing, and screen tags carry the locality that is current when they are sent.
 */
package com.gardenor.ccgsocle.fragments.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.analytics.ga.CustomDimGABuilder;
import com.gardenor.ccgsocle.data.LocalityManager;
import com.gardenor.ccgsocle.databinding.FragmentHomeToComeBinding;
import com.gardenor.ccgsocle.fragments.base.BaseSelectorFragment;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.BaseSelectorFragmentVM;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.ToComeFragmentVM;
import com.gardenor.ccgsocle.views.tocome.ToComeVerticalListingContainerView;

public class ToComeFragment extends BaseSelectorFragment {

    private ToComeVerticalListingContainerView mListing;
    private ToComeFragmentVM mToComeFragmentVM;

    /**
     * hasSelector() is called during construction, so it returns a constant that needs no instance
     * state.
     */
    public ToComeFragment() {
        mToComeFragmentVM = new ToComeFragmentVM(hasSelector());
    }

    public static ToComeFragment getInstance() {
        return new ToComeFragment();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentHomeToComeBinding binding = (FragmentHomeToComeBinding) initBinding(inflater, container, savedInstanceState);
        mListing = binding.listingToCome;
        // The description is set on the inner RecyclerView, which is the list element that screen
        // readers announce.
        mListing.getRecyclerView().setContentDescription(getString(R.string.content_description_to_come_listing));
        return binding.getRoot();
    }

    @Override
    protected void tagScreen() {
        ((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Coming_Soon")
                .customDimens(new CustomDimGABuilder().buildLocality(LocalityManager.get().getCurrentLocality()).build()))
                .tag();
    }

    @Override
    protected BaseSelectorFragmentVM getViewModel() {
        return mToComeFragmentVM;
    }

    /**
     * Refreshes the listing captured in onCreateView, so that view must already exist when this
     * runs.
     */
    @Override
    protected void onUpdateLocality() {
        mListing.update();
    }

    @Override
    protected boolean hasSelector() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_to_come;
    }

    /**
     * Returns 0, the same value as the events and on-display fragments.
     */
    @Override
    protected int getLocalityListingType() {
        return 0;
    }
}
