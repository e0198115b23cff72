/*
 * Shows one card's details. openMe packs the card into the intent through BundleManager, and
 * getContentFragment unpacks it from that same intent to build the details fragment. The toolbar
 * is fixed and titled with the fidelity card string, and its up arrow goes back.
 */
package com.gardenor.ccgsocle.activities.cardholder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bratadex.model.interfaces.ICard;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.activities.base.BaseToolbarActivity;
import com.gardenor.ccgsocle.fragments.cardholder.CardDetailsFragment;
import com.gardenor.ccgsocle.utils.BundleManager;
import com.gardenor.core.coordinator.models.EasyToolbarParams;

/**
 * One of the user's fidelity cards, tapped in the cards holder: its details, from which it is
 * reloaded.
 */
public class CardDetailsActivity extends BaseToolbarActivity {

    public static void openMe(Context context, ICard card) {
        Intent intent = new Intent(context, CardDetailsActivity.class);
        new BundleManager().attachCard(card).into(intent);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activateHomeAsUp();
    }

    @Override
    public Fragment getContentFragment() {
        // Reads the card from the intent that openMe filled, so this screen expects to be started
        // through openMe.
        return CardDetailsFragment.getInstance(new BundleManager().from(this).extractCard());
    }

    @Override
    public EasyToolbarParams createToolbarParams() {
        EasyToolbarParams params = new EasyToolbarParams();
        params.title = getString(R.string.my_fidelity_card);
        params.isCollapsing = false;
        return params;
    }
}
