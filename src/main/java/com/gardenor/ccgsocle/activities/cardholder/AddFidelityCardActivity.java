/*
 * Hosts the card-adding fragment under a fixed toolbar titled with the fidelity card string, with
 * an up arrow that goes back. A fragment starts it for a result, so the answer goes to that
 * fragment's onActivityResult under REQUEST_CODE rather than to the hosting activity.
 */
package com.gardenor.ccgsocle.activities.cardholder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.activities.base.BaseToolbarActivity;
import com.gardenor.ccgsocle.fragments.cardholder.AddFidelityCardFragment;
import com.gardenor.core.coordinator.models.EasyToolbarParams;

/**
 * Adds a fidelity card to the user's account; the fragment gives back the updated user as the
 * result of request code {@link #REQUEST_CODE}.
 */
public class AddFidelityCardActivity extends BaseToolbarActivity {

    /**
     * Callers compare the request code in onActivityResult with this value to recognise this
     * screen's result.
     */
    public static final int REQUEST_CODE = 456;

    public static void openMeForResult(Context context, Fragment callerFragment) {
        callerFragment.startActivityForResult(new Intent(context, AddFidelityCardActivity.class), REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activateHomeAsUp();
    }

    @Override
    public Fragment getContentFragment() {
        return AddFidelityCardFragment.getInstance();
    }

    @Override
    public EasyToolbarParams createToolbarParams() {
        EasyToolbarParams params = new EasyToolbarParams();
        params.title = getString(R.string.my_fidelity_card);
        params.isCollapsing = false;
        return params;
    }
}
