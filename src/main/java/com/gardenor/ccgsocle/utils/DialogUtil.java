/*
 * Decides how a showtime reservation starts. A logged-out user whose warning preference is still
 * on first gets a three-way dialog; everyone else goes straight to the reservation web view.
 */
package com.gardenor.ccgsocle.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import com.bratadex.model.interfaces.IMovie;
import com.bratadex.model.interfaces.ISchedule;
import com.bratadex.model.interfaces.IShowtime;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.activities.authentication.LoginActivity;
import com.gardenor.ccgsocle.activities.webview.ReservationWebViewActivity;
import com.gardenor.ccgsocle.data.UserManager;
import com.gardenor.ccgsocle.data.UserPreferences;

public class DialogUtil {

    /**
     * Si l'utilisateur n'est pas connecté et que l'avertissement est actif, propose de passer par la connexion
     * ou de continuer la réservation sans se connecter.
     * Sinon ouvre directement la réservation.
     */
    public static void openShowtimeDialog(final Context context, final IShowtime showtime, final ISchedule schedule, final IMovie movie) {


        // The dialog appears only if both hold: no user is logged in and the stored preference
        // still asks for the warning.
        if (!UserManager.INSTANCE.isLoggedIn() && UserPreferences.INSTANCE.shouldShowLogoutWarningBeforeReservation(context)) {

            String url = "";
            if (!TextUtils.isEmpty("http://www.cinema.example/"))
                url = "http://www.cinema.example/";

            // The dialog is built on a ContextThemeWrapper with DialogStyle, so the dialog theme
            // applies whatever the caller's context is.
            new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.DialogStyle))
                    .setTitle(R.string.log_in)
                    .setMessage(context.getResources().getString(R.string.online_sell_not_log_in_message, url))
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Continues to the reservation without changing the preference, so the
                            // warning will appear again next time.
                            ReservationWebViewActivity.openMe(context, context.getResources().getString(R.string.reservation), showtime, schedule, movie);
                        }
                    })
                    .setNeutralButton(R.string.connect_or_register, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens login only. The reservation is not started from this button.
                            LoginActivity.openMe(context);
                        }
                    })
                    .setNegativeButton(R.string.ok_dont_ask_anymore, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The preference is saved as false before the reservation opens, so
                            // later calls skip the dialog.
                            UserPreferences.INSTANCE.showLogoutWarningBeforeReservation(context, false);
                            ReservationWebViewActivity.openMe(context, context.getResources().getString(R.string.reservation), showtime, schedule, movie);
                        }
                    })
                    .show();
            // The analytics event is sent each time the dialog is shown, whichever button is then
            // pressed.
            AdjustUtil.Companion.trackAdjustEvent("rkbqd7");
        } else if (!TextUtils.isEmpty(showtime.getReservationUrl())) {
            ReservationWebViewActivity.openMe(context, context.getResources().getString(R.string.reservation), showtime, schedule, movie);
        }

    }
}
