/*
 * Runs the locality picker in two modes, set by one boolean in the intent. In the first-launch
 * mode it is started plainly and shows no up arrow. In the result mode a fragment starts it for a
 * result with request code 0. The mode and a listing type are read from the intent and handed to
 * the fragment. The toolbar holds a search field instead of a title, and each change to its text
 * is passed to the created fragment.
 */
package com.gardenor.ccgsocle.activities.selector;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.gardenor.ccgsocle.activities.base.BaseToolbarActivity;
import com.gardenor.ccgsocle.fragments.selector.LocalitySelectorFragment;
import com.gardenor.ccgsocle.utils.BundleManager;
import com.gardenor.core.coordinator.models.EasyToolbarParams;

/**
 * The cinema choice: the list of localities under a search field that filters it. The first time
 * ever, the choice becomes the current locality and home opens; otherwise it goes back to the
 * calling fragment (request code 0) as its result.
 */
public class LocalitySelectorActivity extends BaseToolbarActivity {

    private boolean mIsLocalityNeverSelected;
    private int mLocalityListingType;

    public static void openFirstTimeEver(Context context) {
        context.startActivity(getOpenIntent(context, true, 0));
    }

    public static void openMeForResult(Context context, Fragment callerFragment, int localityListingType) {
        callerFragment.startActivityForResult(getOpenIntent(context, false, localityListingType), 0);
    }

    private static Intent getOpenIntent(Context context, boolean isLocalityNeverSelected, int localityListingType) {
        Intent intent = new Intent(context, LocalitySelectorActivity.class);
        new BundleManager().attachBoolean(isLocalityNeverSelected).attachInt(localityListingType).into(intent);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, which asks for the content fragment.
        BundleManager bm = new BundleManager().from(this);
        mIsLocalityNeverSelected = bm.extractBoolean();
        mLocalityListingType = bm.extractInt();
        super.onCreate(savedInstanceState);

        // Only the result mode gets the up arrow, which goes back through
        // BaseActivity.onSupportNavigateUp.
        if (!mIsLocalityNeverSelected) {
            activateHomeAsUp();
        }
    }

    @Override
    public Fragment getContentFragment() {
        return LocalitySelectorFragment.getInstance(mIsLocalityNeverSelected, mLocalityListingType);
    }

    @Override
    public EasyToolbarParams createToolbarParams() {
        SearchView searchView = new SearchView(this);
        // Shown expanded rather than as an icon, so the field can take typing as soon as the
        // screen opens.
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling, since
                // filtering already happens on every change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The fragment may not exist yet when the first text event arrives. In that case,
                // or while its view is missing, the change is simply ignored.
                Fragment fragment = mDelegate.getCreatedContentFragment();
                // The list exists once the fragment's view does.
                if (fragment instanceof LocalitySelectorFragment && fragment.getView() != null) {
                    ((LocalitySelectorFragment) fragment).onQueryTextChange(newText);
                }
                // True marks the change as handled, whether or not it reached the fragment.
                return true;
            }
        });
        EasyToolbarParams params = new EasyToolbarParams();
        params.toolbarCustomView = searchView;
        params.isCollapsing = false;
        return params;
    }
}
