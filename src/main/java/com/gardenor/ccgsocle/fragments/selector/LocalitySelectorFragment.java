/*
 * Lets the user pick a locality and then acts on the choice. The factory stores a first-run flag
 * and a listing type as arguments; onCreate restores them from the saved state when one exists,
 * otherwise from the arguments, and onSaveInstanceState writes them back in the same order.
 * onCreate also requests location permission when fine location is not granted, and a later grant
 * is passed on to the listing view built in onCreateView. The listing calls back
 * onLocalitySelected or onNoLocalitySelected, which store or return the choice and finish the host
 * activity.
 */
package com.gardenor.ccgsocle.fragments.selector;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bratadex.model.interfaces.IAgglomeration;
import com.bratadex.model.interfaces.ILocality;
import com.bratadex.model.interfaces.ITheater;
import com.localytics.android.Localytics;
import com.gardenor.ccgsocle.activities.home.HomeActivity;
import com.gardenor.ccgsocle.data.DeepLinkResolver;
import com.gardenor.ccgsocle.data.LocalityManager;
import com.gardenor.ccgsocle.data.UserPreferences;
import com.gardenor.ccgsocle.fragments.base.BaseFragment;
import com.gardenor.ccgsocle.utils.BundleManager;
import com.gardenor.ccgsocle.views.listing.selector.LocalitySelectorListingContainerView;

public class LocalitySelectorFragment extends BaseFragment implements LocalitySelectorListingContainerView.OnLocalitySelectedListener {

    /**
     * We're following this pattern :
     * {@link #getInstance(boolean, int)} : public method to get an instance of this fragment
     * {@link BundleManager} : we then wrap the instance building with a {@link BundleManager}
     * onSaveInstanceState() : we will take care of saving all of our values here as well
     * onCreate() : and extracting them using BundleManager (the .from() method accepts both the fragment and a saved Bundle)
     */

    private static int PERMISSION_REQUEST_CODE = 1;

    private LocalitySelectorListingContainerView mListing;

    private boolean mIsLocalityNeverSelected;
    private int mLocalityListingType;

    /**
     * Values are attached boolean first, then int; onCreate and onSaveInstanceState read and write
     * them in that same order.
     */
    public static LocalitySelectorFragment getInstance(boolean isLocalityNeverSelected, int listingType) {
        LocalitySelectorFragment fragment = new LocalitySelectorFragment();

        new BundleManager()
                .attachBoolean(isLocalityNeverSelected)
                .attachInt(listingType)
                .into(fragment);

        return fragment;
    }



    /**
     * Fields are read before super.onCreate, so they are set ahead of any later lifecycle step; a
     * recreated fragment takes them from savedInstanceState, which onSaveInstanceState filled.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        BundleManager manager = null;

        if (savedInstanceState == null) {
            manager = new BundleManager().from(this);
        } else {
            manager = new BundleManager().from(savedInstanceState);
        }

        mIsLocalityNeverSelected = manager.extractBoolean();
        mLocalityListingType = manager.extractInt();

        super.onCreate(savedInstanceState);

        // Both coarse and fine location are requested whenever checkPermission reports fine
        // location as not granted.
        if (!checkPermission()) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        new BundleManager()
                .attachBoolean(mIsLocalityNeverSelected)
                .attachInt(mLocalityListingType)
                .into(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // grantResults follows the order of the requested permissions, so index 0 is coarse
        // location; the listing may not exist yet if the result arrives before onCreateView, hence
        // the null check.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (null != mListing) {
                mListing.onUserLocationPermissionGranted();
            }
        }
    }

    private boolean checkPermission() {
        int fineLocationPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        return fineLocationPermission == PackageManager.PERMISSION_GRANTED;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mListing = new LocalitySelectorListingContainerView(getContext());
        mListing.setLocalityListingType(mLocalityListingType);
        mListing.setOnTheaterClickListener(this);

        return mListing;
    }

    /**
     * A null locality just closes the activity. On first run the choice becomes the current
     * locality, its name (and for an agglomeration each non-null theater name) is set as a
     * Localytics profile attribute, and a stored deep link is opened and cleared, or else the home
     * screen opens. Otherwise the locality code and a type of "agglo" or "theater" are set as the
     * activity result. Both paths end by finishing the activity.
     */
    @Override
    public void onLocalitySelected(ILocality locality) {

        if (locality == null) {
            getActivity().finish();
            return;
        }

        if (mIsLocalityNeverSelected) {

            LocalityManager.get().updateCurrentLocality(locality);

            if (locality instanceof IAgglomeration) {
                Localytics.setProfileAttribute("Agglomeration", locality.getName(), Localytics.ProfileScope.APPLICATION);
                // Each theater overwrites the same "Theater" attribute, so the last non-null
                // theater in the list is the value left.
                for (ITheater theater : ((IAgglomeration) locality).getTheaters()) {
                    if (theater != null) {
                        Localytics.setProfileAttribute("Theater", theater.getName(), Localytics.ProfileScope.APPLICATION);
                    }
                }
            } else {
                Localytics.setProfileAttribute("Theater", locality.getName(), Localytics.ProfileScope.APPLICATION);
            }

            Uri uriToOpen = UserPreferences.INSTANCE.getUriToOpen(getContext());

            if (uriToOpen != null) {
                DeepLinkResolver.openFromUri(getContext(), uriToOpen);
                // Storing null replaces the pending link once it has been opened.
                UserPreferences.INSTANCE.addUriToOpen(getContext(), null);
            } else {
                HomeActivity.openMe(getContext());
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("locality", locality.getCode());
            if (locality instanceof IAgglomeration) {
                intent.putExtra("type", "agglo");
            } else {
                intent.putExtra("type", "theater");
            }

            getActivity().setResult(Activity.RESULT_CANCELED, intent);
        }

        getActivity().finish();
    }

    @Override
    public void onNoLocalitySelected() {
        getActivity().finish();
    }

    public void onQueryTextChange(String newText) {
        mListing.onQueryTextChange(newText);
    }
}
