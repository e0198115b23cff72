/*
 * Shows the confirmation that the account was created, under a fixed, non-collapsing toolbar
 * titled with the sign-up string. Its up arrow acts as the back button through
 * BaseActivity.onSupportNavigateUp, and the body is the fragment that getContentFragment returns.
 */
package com.gardenor.ccgsocle.activities.authentication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.activities.base.BaseToolbarActivity;
import com.gardenor.ccgsocle.fragments.authentication.ValidationFragment;
import com.gardenor.core.coordinator.models.EasyToolbarParams;

/**
 * Tells the user that the account is created.
 */
public class ValidationActivity extends BaseToolbarActivity {

    /**
     * Attaches no extras, so the screen receives no input of its own.
     */
    public static void openMe(Context context) {
        context.startActivity(new Intent(context, ValidationActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activateHomeAsUp();
    }

    @Override
    public Fragment getContentFragment() {
        return ValidationFragment.getInstance();
    }

    @Override
    public EasyToolbarParams createToolbarParams() {
        EasyToolbarParams params = new EasyToolbarParams();
        params.title = getString(R.string.sign_up);
        params.isCollapsing = false;
        return params;
    }
}
