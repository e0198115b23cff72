/*
 * Shows search results for a query: getInstance stores the query in the fragment's arguments,
 * onCreateView reads it back and builds a listing view seeded with it, and updateSearch forwards
 * later query text to that same view.
 */
package com.gardenor.ccgsocle.fragments.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.gardenor.ccgsocle.fragments.base.BaseFragment;
import com.gardenor.ccgsocle.utils.BundleManager;
import com.gardenor.ccgsocle.views.listing.search.SearchResultVerticalListingContainerView;

public class SearchFragment extends BaseFragment {

    private SearchResultVerticalListingContainerView mListing;

    public static SearchFragment getInstance(String query) {
        SearchFragment fragment = new SearchFragment();

        new BundleManager()
                .attachString(query)
                .into(fragment);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        String query = new BundleManager().from(this)
                .extractString();


        mListing = new SearchResultVerticalListingContainerView(getContext());
        mListing.setData(query);
        return mListing;
    }

    /**
     * Only valid after onCreateView, which assigns mListing; called earlier, it would hit a null
     * field.
     */
    public void updateSearch(String search) {
        mListing.updateSearch(search);
    }
}
