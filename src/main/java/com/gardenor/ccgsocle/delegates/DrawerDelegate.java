/*
 * Builds and runs an activity's navigation drawer. The constructor fills the navigation view with
 * a menu, a header and a hidden footer chosen from the login state in UserManager. It also wires
 * the toolbar toggle and tags account screens whenever the drawer opens. setLoggedIn and
 * setLoggedOut rebuild the menu and header when the login state changes. A single item listener
 * routes taps to native screens, to bundled legal HTML, or to web pages built from the current
 * secondary locality URL plus a fixed path and suffix.
 */
package com.gardenor.ccgsocle.delegates;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.net.Uri;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.MenuRes;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.gardenor.analytics.TagManager;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.activities.cardholder.CardsHolderActivity;
import com.gardenor.ccgsocle.activities.drawer.PersonalInfosActivity;
import com.gardenor.ccgsocle.activities.settings.SettingsActivity;
import com.gardenor.ccgsocle.activities.webview.DrawerWebViewActivity;
import com.gardenor.ccgsocle.data.LocalityManager;
import com.gardenor.ccgsocle.data.UserManager;
import com.gardenor.ccgsocle.utils.ShareUtil;
import com.gardenor.ccgsocle.views.drawer.LoginDrawerHeaderView;
import com.gardenor.ccgsocle.views.drawer.LogoutDrawerHeaderView;
import com.gardenor.core.coordinator.delegates.EasyCoordinatorDrawerActivityDelegate;
import com.gardenor.core.navigation.views.EasyNavigationView;
import com.gardenor.util.view.font.FontTextView;

public class DrawerDelegate {


    /**
     * These path segments are appended to the secondary locality's base URL, which must end with a
     * slash, and each is followed by APP_ANDROID_URL_SUFFIX; for FAQ this gives
     * <base>fid/faq/?app=android.
     */
    private static final String CGU = "fid/cgu/";
    private static final String FAQ = "fid/faq/";
    private static final String LOST_CARD = "fid/carte-perdue/";
    private static final String CONTACT = "contact/";
    private static final String MY_POINTS = "fid/points/";
    private static final String GIFT_SHOP = "fid/catalogue/";
    private static final String APP_ANDROID_URL_SUFFIX = "?app=android";

    private Context mContext;
    //Drawer
    private EasyNavigationView mNavigationView;
    private View mDrawerHeaderView;
    private View mDrawerFooterView;
    private DrawerLayout mDrawerLayout;

    /**
     * The item listener installed by setupNavigationView is a field initializer, which Java runs
     * before this constructor body, so it is already non-null when the navigation view is set up.
     */
    public DrawerDelegate(Activity context, EasyCoordinatorDrawerActivityDelegate easyCoordinatorActivityDelegate) {
        mContext = context;

        setupNavigationView(easyCoordinatorActivityDelegate);

        mDrawerLayout = easyCoordinatorActivityDelegate.getDrawerLayout();
        // Registering the toggle as a drawer listener makes the toolbar icon follow the drawer's
        // movement and lets toolbar taps open and close it.
        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                context,
                mDrawerLayout,
                easyCoordinatorActivityDelegate.getEasyToolbar(),
                R.string.open,
                R.string.close
        );
        mDrawerLayout.addDrawerListener(toggle);

        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // This runs on every full open, but account screens are tagged only while a user
                // is logged in.
                if (UserManager.INSTANCE.isLoggedIn()) {
                    TagManager.ga().screen("My_Account").tag();
                    TagManager.loca().tagScreen("Account");
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // syncState sets the toolbar indicator to match whether the drawer is currently open,
        // which the toggle cannot know before it is attached.
        toggle.syncState();
    }

    /**
     * Resolves the label declared for the application through the package manager and returns it
     * as plain text.
     */
    public static String getApplicationName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        PackageManager packageManager = context.getPackageManager();
        return applicationInfo.loadLabel(packageManager).toString();
    }

    private void setupNavigationView(EasyCoordinatorDrawerActivityDelegate easyCoordinatorActivityDelegate) {
        mNavigationView = easyCoordinatorActivityDelegate.getEasyNavigationView();

        UserManager userManager = UserManager.INSTANCE;
        final boolean isLoggedIn = userManager.isLoggedIn();
        // getUser() is null-checked before loyalty is read, so a missing user counts as not loyal.
        final boolean isLoyal = userManager.getUser() != null && userManager.getUser().isLoyal();
        mNavigationView.inflateMenu(
                getDrawerMenu(
                        isLoggedIn,
                        isLoyal
                )
        );

        // Passing null removes the default tint, so menu icons keep the colors of their own
        // drawables.
        mNavigationView.setItemIconTintList(null);
        ColorStateList textColorStateList = ContextCompat.getColorStateList(mContext, R.color.textColorDark);
        mNavigationView.setItemTextColor(textColorStateList);
        // The header is kept in a field so updateDrawerNavigationView can later remove this exact
        // view.
        mDrawerHeaderView = getDrawerHeaderView();
        mNavigationView.addHeaderView(mDrawerHeaderView);

        mDrawerFooterView = getDrawerFooterView();
        mDrawerFooterView.setVisibility(View.GONE);
        // The footer is added directly as a child of the navigation view and starts hidden;
        // setLoggedOut keeps it hidden.
        mNavigationView.addView(mDrawerFooterView);
        mNavigationView.setNavigationItemSelectedListener(mNavigationItemSelectedListener);
    }

    /**
     * This dialog is opened only from the contact item for loyal users. The positive button starts
     * ShareUtil's contact intent built with an empty string. The negative button loads the contact
     * web page for the current secondary locality, and the neutral button just dismisses.
     */
    private void openContactUsDialog() {
        new AlertDialog.Builder(mContext, R.style.DialogStyle)
                .setTitle(R.string.contact_us_dialog_title)
                .setMessage(R.string.your_request_concerns)
                .setPositiveButton(R.string.my_fidelity_card, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = ShareUtil.buildContactUsDrawer(mContext, "");
                        mContext.startActivity(intent);
                    }
                  })
                .setNegativeButton(R.string.another_topic, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        DrawerWebViewActivity.openMe(
                                mContext,
                                mContext.getResources().getString(R.string.contact),
                                Uri.parse(LocalityManager.get().getCurrentSecondaryLocality().getUrl() + CONTACT + APP_ANDROID_URL_SUFFIX)
                        );
                    }
                })
                .setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * A fresh header is built on each call from UserManager's state, not from any argument:
     * logged-out users get the plain header and logged-in users one filled with the current user.
     */
    private View getDrawerHeaderView() {
        if (!UserManager.INSTANCE.isLoggedIn()) {
            return new LogoutDrawerHeaderView(mContext);
        }
        LoginDrawerHeaderView loginDrawerHeaderView = new LoginDrawerHeaderView(mContext);
        loginDrawerHeaderView.setData(UserManager.INSTANCE.getUser());
        return loginDrawerHeaderView;
    }

    public View getDrawerFooterView() {
        Resources resources = mContext.getResources();
        FontTextView fontTextView = new FontTextView(mContext);
        // The empty string fills the resource's format argument, so that slot shows nothing.
        fontTextView.setText(resources.getString(R.string.activate_card_on_site_and_access_fidelity, ""));
        fontTextView.setTextColor(ContextCompat.getColor(mContext, R.color.textColorLabel));
        fontTextView.setGravity(Gravity.CENTER);
        // FrameLayout params with bottom gravity pin the text, full width, to the bottom of the
        // navigation view, with the side and top/bottom padding dimens as margins.
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        frameParams.setMargins(resources.getDimensionPixelSize(R.dimen.common_padding_side),
                resources.getDimensionPixelSize(R.dimen.common_padding_top_bottom),
                resources.getDimensionPixelSize(R.dimen.common_padding_side),
                resources.getDimensionPixelSize(R.dimen.common_padding_top_bottom));
        fontTextView.setLayoutParams(frameParams);
        return fontTextView;
    }

    /**
     * Precondition: UserManager must already hold a user, since getUser() is dereferenced without
     * a check.
     */
    public void setLoggedIn() {
        updateDrawerNavigationView(true, UserManager.INSTANCE.getUser().isLoyal());

    }

    public void setLoggedOut() {
        mDrawerFooterView.setVisibility(View.GONE);
        updateDrawerNavigationView(false, false);
    }

    /**
     * Clearing first stops inflateMenu from appending a second copy of the items. The old header
     * must be removed before the field is replaced, or it stays in the view. The new header reads
     * UserManager rather than isLoggedIn, so UserManager must already reflect the new state.
     */
    private void updateDrawerNavigationView(boolean isLoggedIn, boolean isLoyal) {
        mNavigationView.getMenu().clear();
        mNavigationView.removeHeaderView(mDrawerHeaderView);
        mDrawerHeaderView = getDrawerHeaderView();
        mNavigationView.inflateMenu(
                getDrawerMenu(
                        isLoggedIn,
                        isLoyal
                )
        );
        mNavigationView.addHeaderView(mDrawerHeaderView);
    }

    /**
     * Returns the logged-in menu whenever isLoggedIn is true and the logged-out menu otherwise.
     */
    @MenuRes
    private int getDrawerMenu(boolean isLoggedIn, boolean isLoyal) {
        if (isLoggedIn) {
            return R.menu.drawer_view_login_without_fid;
        } else {
            return R.menu.drawer_view_logout;
        }
    }

    /**
     * Returning true marks the item as handled and lets NavigationView show it as selected; any id
     * outside these cases returns false. Every web destination reads the current secondary
     * locality at tap time, so a locality change applies from the next tap.
     */
    private NavigationView.OnNavigationItemSelectedListener mNavigationItemSelectedListener = new NavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.personal_infos:
                    PersonalInfosActivity.openMe(mContext);
                    return true;
                case R.id.cards_holder:
                    CardsHolderActivity.openMe(mContext);
                    return true;
                case R.id.my_points:
                    DrawerWebViewActivity.openMe(
                            mContext,
                            mContext.getResources().getString(R.string.my_points),
                            Uri.parse(LocalityManager.get().getCurrentSecondaryLocality().getUrl() + MY_POINTS + APP_ANDROID_URL_SUFFIX)
                    );
                    return true;
                case R.id.card_lost:
                    DrawerWebViewActivity.openMe(
                            mContext,
                            mContext.getResources().getString(R.string.card_lost),
                            Uri.parse(LocalityManager.get().getCurrentSecondaryLocality().getUrl() + LOST_CARD + APP_ANDROID_URL_SUFFIX)
                    );
                    return true;
                case R.id.faq:
                    DrawerWebViewActivity.openMe(
                            mContext,
                            mContext.getResources().getString(R.string.faq),
                            Uri.parse(LocalityManager.get().getCurrentSecondaryLocality().getUrl() + FAQ + APP_ANDROID_URL_SUFFIX)
                    );
                    return true;
                case R.id.general_sell_conditions:
                    DrawerWebViewActivity.openMe(
                            mContext,
                            mContext.getResources().getString(R.string.general_sell_conditions),
                            Uri.parse(LocalityManager.get().getCurrentSecondaryLocality().getUrl() + CGU + APP_ANDROID_URL_SUFFIX)
                    );
                    return true;
                case R.id.contact_us:
                    // isLoggedIn is checked first so getUser() is dereferenced only for a
                    // logged-in user; loyal users get the choice dialog, while everyone else goes
                    // straight to the contact page.
                    boolean isLoyal = UserManager.INSTANCE.isLoggedIn() && UserManager.INSTANCE.getUser().isLoyal();
                    if (isLoyal) {
                        openContactUsDialog();
                    } else {
                        DrawerWebViewActivity.openMe(
                                mContext,
                                mContext.getResources().getString(R.string.contact),
                                Uri.parse(LocalityManager.get().getCurrentSecondaryLocality().getUrl() + CONTACT + APP_ANDROID_URL_SUFFIX)
                        );
                    }
                    return true;
                case R.id.gift_shop:
                    DrawerWebViewActivity.openMe(
                            mContext,
                            mContext.getResources().getString(R.string.gifts),
                            Uri.parse(LocalityManager.get().getCurrentSecondaryLocality().getUrl() + GIFT_SHOP + APP_ANDROID_URL_SUFFIX)
                    );
                    // The gift shop entry also tags a screen after its web view has been started.
                    TagManager.loca().tagScreen("Store");
                    return true;
                // The legal pages load bundled HTML assets instead of locality URLs, so they stay
                // the same whatever the locality.
                case R.id.privacy:
                    DrawerWebViewActivity.openMe(
                            mContext,
                            mContext.getString(R.string.privacy_policy),
                            Uri.parse("file:///android_asset/legal/privacy_fr.html")
                    );
                    return true;
                case R.id.ad_ids:
                    DrawerWebViewActivity.openMe(
                            mContext,
                            mContext.getString(R.string.advertising_ids),
                            Uri.parse("file:///android_asset/legal/ad_ids_fr.html")
                    );
                    return true;
                case R.id.settings:
                    SettingsActivity.openMe(mContext);
                    return true;
            }
            return false;
        }
    };
}
