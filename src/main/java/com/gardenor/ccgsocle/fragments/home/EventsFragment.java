/*
 * Shows the events listing as one of the selector-based home screens. The view model is created in
 * the constructor. The listing view is taken in onCreateView from the data-binding object that the
 * base class's initBinding returns, and later locality changes are passed to that listing. The
 * remaining methods supply fixed values or actions that BaseSelectorFragment asks for.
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
import com.gardenor.ccgsocle.databinding.FragmentEventsBinding;
import com.gardenor.ccgsocle.fragments.base.BaseSelectorFragment;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.BaseSelectorFragmentVM;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.EventsFragmentVM;
import com.gardenor.ccgsocle.views.listing.events.EventsVerticalListingContainerView;

public class EventsFragment extends BaseSelectorFragment {

    private EventsVerticalListingContainerView mListingContainerView;
    private EventsFragmentVM mEventsFragmentVM;

    /**
     * hasSelector() is called here during construction, before this class's fields are assigned,
     * so it must keep returning a constant rather than reading instance state.
     */
    public EventsFragment() {
        mEventsFragmentVM = new EventsFragmentVM(hasSelector());
    }

    public static EventsFragment getInstance() {
        return new EventsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentEventsBinding binding = (FragmentEventsBinding) initBinding(inflater, container, savedInstanceState);
        mListingContainerView = binding.listingEvents;
        return binding.getRoot();
    }

    /**
     * The locality dimension is read from LocalityManager at the moment of tagging, so it reflects
     * whichever locality is current then.
     */
    @Override
    protected void tagScreen() {
        ((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Events_Main")
                .customDimens(new CustomDimGABuilder().buildLocality(LocalityManager.get().getCurrentLocality()).build()))
                .tag();
    }

    @Override
    protected BaseSelectorFragmentVM getViewModel() {
        return mEventsFragmentVM;
    }

    /**
     * Uses the listing captured in onCreateView, so the view must already have been created when
     * this runs.
     */
    @Override
    protected void onUpdateLocality() {
        mListingContainerView.updateList();
    }

    @Override
    protected boolean hasSelector() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_events;
    }

    /**
     * The events, on-display and coming-soon fragments in this package all return 0 here.
     */
    @Override
    protected int getLocalityListingType() {
        return 0;
    }
}
