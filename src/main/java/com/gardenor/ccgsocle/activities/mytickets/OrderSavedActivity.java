package com.gardenor.ccgsocle.activities.mytickets;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.bratadex.model.interfaces.ILiteTheater;
import com.bratadex.model.interfaces.IMovie;
import com.bratadex.model.interfaces.IOrder;
import com.bratadex.model.interfaces.IShowtime;
import com.bratadex.model.interfaces.ITicket;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.activities.base.BaseToolbarActivity;
import com.gardenor.ccgsocle.data.OrderSynchManager;
import com.gardenor.ccgsocle.data.UserManager;
import com.gardenor.ccgsocle.fragments.mytickets.OrderDetailsFragment;
import com.gardenor.ccgsocle.utils.BundleManager;
import com.gardenor.core.coordinator.models.EasyToolbarParams;

/**
 * The end of a booking. On success the order is kept, so that the tickets tab lists it, and its
 * ticket is shown: when logged in it is sent to the account (home keeps it as the user's order once
 * the account has it, else it waits among the user's orders to send again), else it is kept as an
 * anonymous order. On failure the user is told, and the screen closes.
 */
public class OrderSavedActivity extends BaseToolbarActivity {

    @Nullable
    private IOrder mOrder;

    public static void openMe(Context context, @Nullable IOrder order, @Nullable ITicket ticket, @Nullable IMovie movie,
                              @Nullable IShowtime showtime, @Nullable ILiteTheater theater, boolean success) {
        Intent intent = new Intent(context, OrderSavedActivity.class);
        new BundleManager().attachOrder(order).attachBoolean(success).into(intent);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, which asks for the content fragment.
        BundleManager bm = new BundleManager().from(this);
        mOrder = bm.extractBoolean() ? bm.extractOrder() : null;
        super.onCreate(savedInstanceState);
        activateHomeAsUp();

        if (mOrder == null) {
            new AlertDialog.Builder(this, R.style.DialogStyle)
                    .setTitle(R.string.error_dialog_title)
                    .setMessage(R.string.request_error_happened_check_connection)
                    .setPositiveButton(R.string.ok, null)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            finish();
                        }
                    })
                    .show();
        } else if (savedInstanceState == null) {
            if (UserManager.INSTANCE.isLoggedIn()) {
                OrderSynchManager.INSTANCE.synchOrder(mOrder, UserManager.INSTANCE.getUser());
            } else {
                OrderSynchManager.INSTANCE.cacheAsNoUser(mOrder);
            }
        }
    }

    @Override
    public Fragment getContentFragment() {
        return mOrder != null ? OrderDetailsFragment.Companion.getInstance(mOrder) : null;
    }

    @Override
    public EasyToolbarParams createToolbarParams() {
        EasyToolbarParams params = new EasyToolbarParams();
        params.title = getString(R.string.ticket);
        params.isCollapsing = false;
        return params;
    }
}
