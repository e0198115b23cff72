/*
 * Lists the user's fidelity cards under a fixed toolbar titled with the cards holder string, with
 * an up arrow that acts as back.
 */
package com.gardenor.ccgsocle.activities.cardholder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.activities.base.BaseToolbarActivity;
import com.gardenor.ccgsocle.fragments.drawer.CardsHolderFragment;
import com.gardenor.core.coordinator.models.EasyToolbarParams;

/**
 * The user's fidelity cards, with a button to add one.
 */
public class CardsHolderActivity extends BaseToolbarActivity {

    public static void openMe(Context context) {
        context.startActivity(getOpenIntent(context));
    }

    /**
     * Builds the launch intent without starting it and attaches no extras. openMe starts it as it
     * is, and other callers can start it themselves.
     */
    public static Intent getOpenIntent(Context context) {
        return new Intent(context, CardsHolderActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activateHomeAsUp();
    }

    @Override
    public Fragment getContentFragment() {
        return CardsHolderFragment.getInstance();
    }

    @Override
    public EasyToolbarParams createToolbarParams() {
        EasyToolbarParams params = new EasyToolbarParams();
        params.title = getString(R.string.cards_holder);
        params.isCollapsing = false;
        return params;
    }
}
