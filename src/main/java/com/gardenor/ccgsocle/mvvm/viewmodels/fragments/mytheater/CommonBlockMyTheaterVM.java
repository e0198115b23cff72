/*
 * Supplies the block shared by theater screens: address, screen count, fitting text and phone,
 * plus route, contact, call and alert actions. Each part's visibility depends on which theater
 * fields are present. Most getters hide or empty their view for a null theater, but the phone
 * getters and dialing read the theater without a null check. Toggling the alert stores the state
 * through UserPreferences, and on activation it also calls the optional OnAlertActivatedListener.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bratadex.model.interfaces.ITheater;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.analytics.ga.CustomDimGABuilder;
import com.gardenor.ccgsocle.data.UserPreferences;
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel;
import com.gardenor.ccgsocle.utils.ShareUtil;
import com.gardenor.ccgsocle.utils.map.GMapUtil;
import com.gardenor.ccgsocle.views.base.AlertButton;
import com.gardenor.util.application.IntentUtil;

public class CommonBlockMyTheaterVM extends BaseViewModel {
    private final ITheater mTheater;

    private OnAlertActivatedListener mOnAlertActivatedListener;

    public CommonBlockMyTheaterVM(ITheater theater, OnAlertActivatedListener onAlertActivatedListener) {
        this.mTheater = theater;
        this.mOnAlertActivatedListener = onAlertActivatedListener;
    }

    public String getAddressText(Context context){
        // Fills address, postal code and city into one resource string even when some are empty;
        // getAddressVisibility hides it unless all three are non-empty.
        return mTheater != null ? getString(context, R.string.X_coma_break_X_space_X,
                mTheater.getAddress(),mTheater.getPostalCode(), mTheater.getCity()) : "";
    }

    public int getAddressVisibility(){
        return mTheater != null && !TextUtils.isEmpty(mTheater.getAddress()) && !TextUtils.isEmpty(mTheater.getPostalCode())
                && !TextUtils.isEmpty(mTheater.getCity()) ? View.VISIBLE : View.GONE;
    }

    public int getRouteButtonVisibility() {
        return mTheater != null && mTheater.hasValidLocationForGMaps() ? View.VISIBLE : View.GONE;
    }

    public int getContactButtonVisibility() {
        return mTheater != null && !TextUtils.isEmpty(mTheater.getEmail()) ? View.VISIBLE : View.GONE;
    }

    public int getCinemaAttributesVisibility() {
        // The attributes row shows if either the screen count or the technical details are
        // visible, and hides only when both are gone.
        return getScreenCountVisibility() != View.GONE || getTechnicDetailsVisibility() != View.GONE ? View.VISIBLE : View.GONE;
    }

    public String getScreenCountText(Context context) {
        return mTheater == null ? null : getString(context, R.string.X_rooms, mTheater.getScreenCount());
    }

    public int getScreenCountVisibility() {
        // A screen count of 0 or less hides the count text.
        return mTheater != null && mTheater.getScreenCount() > 0 ? View.VISIBLE : View.GONE;
    }

    public String getTechnicDetailsText(Context context) {
        return mTheater == null ? null : mTheater.getFitting();
    }

    public int getTechnicDetailsVisibility() {
        return mTheater != null && !TextUtils.isEmpty(mTheater.getFitting()) ? View.VISIBLE : View.GONE;
    }

    public int getSpaceBetweenLocationAndContactButtonsVisibility() {
        // The spacer needs both buttons visible; a theater with a route but no email hides the
        // gap.
        return getRouteButtonVisibility() != View.GONE && getContactButtonVisibility() != View.GONE ? View.VISIBLE : View.GONE;
    }

    public int getPhoneVisibility(){
        return TextUtils.isEmpty(mTheater.getContactPhone()) ? View.GONE : View.VISIBLE;
    }

    public boolean getAlertInitialStatus(Context context) {
        return UserPreferences.INSTANCE.isTheaterOnAlert(context, mTheater);
    }

    public String getPhoneContact(){
        return TextUtils.isEmpty(mTheater.getContactPhone()) ? "" : mTheater.getContactPhone();
    }

    public void onRouteClick(View v) {
        if (null != mTheater) {
            GMapUtil.INSTANCE.startIntentForDirections(mTheater.getLocationForGMaps(), v.getContext());
        }
    }

    public void dialPhoneNumber(final Context context){
        try {
            // ACTION_DIAL with a tel: URI opens the dialer with the number filled in; no call is
            // placed and no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mTheater.getContactPhone()));
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, context.getString(R.string.cant_make_phonecall), Toast.LENGTH_SHORT).show();
        }
    }

    public AlertButton.OnClickListener getAlertClickListener(final Context context){
        return new AlertButton.OnClickListener() {
            @Override
            public void onClick() {

                // The toggle returns the new state. Only switching the alert on also turns on
                // special-event alerts and notifies the listener; switching it off leaves the
                // special-event setting unchanged.
                boolean enabled = UserPreferences.INSTANCE.toggleOnAlertTheater(context, mTheater);
                if(enabled){
                    UserPreferences.INSTANCE.setAlertSpecialEvents(context, true);
                }
                if(enabled && mOnAlertActivatedListener != null){
                    mOnAlertActivatedListener.onAlertActivated();
                }
                // Runs on every toggle, whether the alert was switched on or off.
                CustomDimGABuilder.updateSessionCustomDim(context, 13);
            }
        };
    }

    public void onContactClick(final View v) {
        Intent intent = ShareUtil.buildContactUsTheater(v.getContext(), mTheater);
        // Checking that an activity can handle the intent before starting it avoids
        // ActivityNotFoundException; otherwise a long toast is shown.
        if (IntentUtil.isIntentAvailable(v.getContext(), intent)) {
            v.getContext().startActivity(intent);
        } else {
            Toast.makeText(v.getContext(), getString(v.getContext(), R.string.unsupported_operation), Toast.LENGTH_LONG).show();
        }
    }

    public interface OnAlertActivatedListener {
        void onAlertActivated();
    }
}
