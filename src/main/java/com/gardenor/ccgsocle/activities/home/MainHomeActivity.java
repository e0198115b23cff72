/*
 * Builds the home screen: a coordinator layout with a custom toolbar, an express-reservation
 * floating button and a bottom tab bar whose selected tab decides which fragment fills the content
 * container. The static launch helpers put a tab type and an optional date into the intent; init
 * reads them back to choose the first tab, and the date is later handed to the on-display
 * fragment. A login listener switches the drawer between logged-in and logged-out states, while an
 * order-sync receiver stays registered from onCreate to onDestroy to cache synced orders. Back
 * presses first reveal a bar hidden by scrolling. A static fragment reference carries a share
 * request across the storage-permission round trip.
 */
package com.gardenor.ccgsocle.activities.home;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bratadex.data.IOrderSynchManager;
import com.bratadex.data.IUserManager;
import com.bratadex.model.interfaces.ILocality;
import com.bratadex.model.interfaces.IOrder;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.activities.base.BaseToolbarActivity;
import com.gardenor.ccgsocle.activities.express.ExpressReservationActivity;
import com.gardenor.ccgsocle.activities.settings.SettingsActivity;
import com.gardenor.ccgsocle.activities.webview.DrawerWebViewActivity;
import com.gardenor.ccgsocle.data.LocalityManager;
import com.gardenor.ccgsocle.data.LoginBroadcastReceiver;
import com.gardenor.ccgsocle.data.OrderSynchManager;
import com.gardenor.ccgsocle.data.UserManager;
import com.gardenor.ccgsocle.delegates.DrawerDelegate;
import com.gardenor.ccgsocle.fragments.concession.ConcessionFragment;
import com.gardenor.ccgsocle.fragments.home.EventsFragment;
import com.gardenor.ccgsocle.fragments.home.HomeFragment;
import com.gardenor.ccgsocle.fragments.home.MyTicketsFragment;
import com.gardenor.ccgsocle.fragments.home.OnDisplayFragment;
import com.gardenor.ccgsocle.fragments.home.ToComeFragment;
import com.gardenor.ccgsocle.fragments.home.mytheater.NotPagedMyTheaterFragment;
import com.gardenor.ccgsocle.fragments.webview.TheatreWebViewFragment;
import com.gardenor.ccgsocle.utils.AdjustUtil;
import com.gardenor.ccgsocle.utils.BundleManager;
import com.gardenor.ccgsocle.utils.FragmentUtil;
import com.gardenor.ccgsocle.utils.animations.AnimationsUtil;
import com.gardenor.ccgsocle.views.bottombar.BaseBottomBar;
import com.gardenor.ccgsocle.views.bottombar.BottomBar;
import com.gardenor.ccgsocle.views.bottombar.BottomBarTab;
import com.gardenor.ccgsocle.views.bottombar.BottomBarTabsCreator;
import com.gardenor.ccgsocle.views.bottombar.ShyOnVerticalScrollingBehavior;
import com.gardenor.ccgsocle.views.listing.mytickets.CurrentOrdersVerticalListingContainerView;
import com.gardenor.ccgsocle.views.toolbar.HomeToolbar;
import com.gardenor.core.coordinator.delegates.EasyCoordinatorActivityDelegate;
import com.gardenor.core.coordinator.delegates.EasyCoordinatorDrawerActivityDelegate;
import com.gardenor.core.coordinator.models.EasyToolbarParams;
import com.gardenor.core.floatingactionbutton.views.EasyFloatingActionButton;
import com.gardenor.core.rate.interfaces.IEasyRateLauncherActivity;
import com.gardenor.core.share.views.EasySharerBuilder;
import com.gardenor.core.share.views.EasySharerStyle;
import com.gardenor.util.screen.ScreenUtil;

import java.util.List;

/**
 * Home activity base that also lets the rating popup be launched, since canLaunchRatingPopup
 * returns true unconditionally.
 */
public abstract class MainHomeActivity
        extends
        BaseToolbarActivity
        implements
        IEasyRateLauncherActivity {

    /**
     * Express reservation button; it is created hidden and pops in when the on-display tab is
     * selected.
     */
    protected EasyFloatingActionButton mFloatingActionButton;
    /**
     * Y position in pixels that the bottom bar's top must stay above for back to behave normally;
     * onCreate sets it to screen height minus status bar and toolbar heights, e.g. 1920 - 72 - 168
     * = 1680.
     */
    protected int backButtonBehaviorThreshold = 0;

    protected BottomBar mBottomNavigationView;
    private DrawerDelegate mDrawerDelegate;
    private LoginListener mLoginListener;
    private final OrderSynchListener mOrderSynchListener = new OrderSynchListener();
    /**
     * Date string read from the launch intent, null when the intent came from
     * getIntentWithTabType; it is only used when an on-display fragment has to be created.
     */
    private String mInitialDate;

    /**
     * Static so that the permission result, which arrives on an activity, can still reach the
     * fragment that asked to share; set before the request and cleared once the share sheet is
     * shown.
     */
    private static Fragment currentFragmentForShare;

    private BaseBottomBar.OnTabSelectedListener mOnTabSelectedListener = new BaseBottomBar.OnTabSelectedListener() {
        @Override
        public void onTabSelected(final int position) {
            // Leaving the on-display tab hides the button with a pop animation; returning to it
            // shows the button again.
            if(position != mBottomNavigationView.getPositionForType("ON_DISPLAY"))
                AnimationsUtil.popAnim(View.GONE, mFloatingActionButton, 150, 300);
            else
                showExpressButton();
            //Get fragment associate with bottom bar tab
            String type = mBottomNavigationView.getTabWithPosition(position).getType();
            // The fragment is looked up or built from the tab's type string, and that same string
            // is used as the tag, so a later selection of the tab finds and resurfaces the same
            // fragment.
            Fragment fragmentForBottomBar = getBottomBarTabAssociatedFragment(type, mInitialDate);
            FragmentUtil.INSTANCE.addOrResurfaceFragment(getSupportFragmentManager(), R.id.home_content_container, fragmentForBottomBar, type);
        }

    };

    public static void openMe(final Context context) {
        // Starts on the on-display tab with no date.
        context.startActivity(MainHomeActivity.getIntentWithTabType(context, "ON_DISPLAY"));
    }

    public static void openMeWithType(final Context context, final String type) {
        context.startActivity(MainHomeActivity.getIntentWithTabType(context, type));
    }

    /**
     * Intent flags come from getIntentWithTabTypeAndDate, so a non-activity context can also use
     * this.
     */
    public static void openMeWithTypeAndDate(final Context context, final String type, final String date) {
        Intent intentToStart = MainHomeActivity.getIntentWithTabTypeAndDate(context, type, date);
        Log.d("OPEN APP", "Open me with position home");
        context.startActivity(intentToStart);
    }

    public static Intent getIntentWithTabTypeAndDate(final Context context, final String type, final String date) {
        // The intent targets HomeActivity rather than this abstract class.
        Intent openMeIntent = new Intent(context, HomeActivity.class);
        // NEW_TASK allows starting from a context that is not an activity; CLEAR_TOP removes
        // activities above an existing home instance.
        openMeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Tab type and date are attached here and read back in init through extractBottomBarTab
        // and extractString, so both sides must keep using the same BundleManager pair.
        new BundleManager().attachBottomBarTab(type).attachString(date).into(openMeIntent);
        return openMeIntent;
    }

    public static Intent getIntentWithTabType(final Context context, final String type) {
        // Passing a null date means the on-display fragment is created without an initial date.
        Intent openMeIntent = MainHomeActivity.getIntentWithTabTypeAndDate(context, type, null);
        return openMeIntent;
    }

    /**
     * create delegate
     */
    @Override
    protected EasyCoordinatorActivityDelegate createDelegate() {
        // The drawer variant is required, because onCreate casts getEasyDelegate() to
        // EasyCoordinatorDrawerActivityDelegate for the DrawerDelegate.
        return new EasyCoordinatorDrawerActivityDelegate();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.settings_no_ticketing, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.settings:
                SettingsActivity.openMe(this);
                return true;
            case R.id.privacy:
                String privacyUrl = "http://cinema.example/page?id=10356";
                if (privacyUrl.isEmpty()) {
                    privacyUrl = "file:///android_asset/legal/privacy_fr.html";
                }
                // Opens the privacy page in the drawer web view under the localized title.
                DrawerWebViewActivity.openMe(this, getString(R.string.privacy_policy), Uri.parse(privacyUrl));
                return true;
            case R.id.ad_ids:
                // Advertising IDs page is a bundled asset, so it needs no network.
                DrawerWebViewActivity.openMe(this, getString(R.string.advertising_ids), Uri.parse("file:///android_asset/legal/ad_ids_fr.html"));
                return true;

        }

        // Items not handled above, such as home or up, go to the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init uses the toolbar and coordinator layout prepared by the base class, so it runs
        // after super.onCreate.
        init(savedInstanceState);
        mDrawerDelegate = new DrawerDelegate(this, (EasyCoordinatorDrawerActivityDelegate) getEasyDelegate());
        mLoginListener = new LoginListener(UserManager.INSTANCE);
        // Registered for the life of home, so that an answer that comes after the tickets tab is
        // left is still kept.
        OrderSynchManager.INSTANCE.registerListener(mOrderSynchListener);
        // Computed once at creation; a configuration change that recreates the activity computes
        // it again.
        backButtonBehaviorThreshold = ScreenUtil.getScreenHeight(this)
                - ScreenUtil.getStatusBarHeight(this)
                - ScreenUtil.getToolbarHeight(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Login events are received from onStart on, so drawer state is updated whenever a login
        // or logout is broadcast while the activity is started.
        UserManager.INSTANCE.registerListener(mLoginListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both listeners are removed at destruction, matching the order-sync registration made in
        // onCreate.
        UserManager.INSTANCE.unregisterListener(mLoginListener);
        OrderSynchManager.INSTANCE.unregisterListener(mOrderSynchListener);
    }

    @Override
    public Fragment getContentFragment() {
        // Content fragment supplied to the base toolbar activity.
        return HomeFragment.getInstance();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The bottom bar stores its selected tab so that it can be restored after recreation.
        mBottomNavigationView.saveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the bottom bar's state after onCreate, on top of the saved state already passed
        // to attach in setupBottomBar.
        mBottomNavigationView.restoreState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lets the bottom bar refresh its tabs each time the screen comes back to the foreground.
        mBottomNavigationView.onResume();
    }

    @Override
    public EasyToolbarParams createToolbarParams() {
        EasyToolbarParams params = new EasyToolbarParams();
        // HomeToolbar replaces the standard toolbar content.
        params.toolbarCustomView = new HomeToolbar(this);
        return params;
    }

    private void init(final Bundle savedInstanceState) {

        // Zero insets let the custom HomeToolbar use the full toolbar width with no start gap.
        getEasyToolbar().setContentInsetStartWithNavigation(0);
        getEasyToolbar().setContentInsetsAbsolute(0, 0);
        getEasyToolbar().setPopupTheme(R.style.PopupTheme);
        //Populate coordinator view with content

        getEasyDelegate().getEasyCoordinatorLayout().addView(setupFloatingActionButton(), createFloatingActionButtonParams());

        // Each extract uses a fresh BundleManager bound to this activity's intent.
        mInitialDate = new BundleManager().from(this).extractString();
        String bottomBarTab = new BundleManager().from(this).extractBottomBarTab();


        getEasyDelegate().getEasyCoordinatorLayout().addView(setupBottomBar(savedInstanceState, bottomBarTab), createBottomBarLayoutParams());

    }

    /**
     * Allows to retrieve the fab view in order to add it into the coordinator layout
     */
    private EasyFloatingActionButton setupFloatingActionButton() {
        mFloatingActionButton = new EasyFloatingActionButton(this);
        mFloatingActionButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.fab_express_reserve));
        mFloatingActionButton.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorFloatingActionButton));
        mFloatingActionButton.setUseCompatPadding(true);
        // Starts hidden; onTabSelected or showExpressButton reveal it.
        mFloatingActionButton.setVisibility(View.GONE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Transition names need API 21, so older devices open the reservation screen without
            // the shared-element transition.
            mFloatingActionButton.setTransitionName(getString(R.string.transition_express));
        }

        mFloatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is passed as the shared view for the transition into the express
                // reservation screen.
                ExpressReservationActivity.openMe(MainHomeActivity.this, mFloatingActionButton);
            }
        });

        return mFloatingActionButton;
    }

    /**
     * Allows to retrieve the bottom bar view in order to add it into the coordinator layout
     */
    public BottomBar setupBottomBar(final Bundle savedInstanceState, final String initialPosition) {
        mBottomNavigationView = new BottomBar(this);
        mBottomNavigationView.setOnTabSelectedListener(mOnTabSelectedListener);
        // The initial value is the tab type string read from the intent, not an index; the
        // listener must be set before attach so that the first selection can load its fragment.
        mBottomNavigationView.attach(savedInstanceState, getListOfBottomBarItems(), initialPosition);
        return mBottomNavigationView;
    }

    private CoordinatorLayout.LayoutParams createBottomBarLayoutParams() {
        final CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        // The bar slides away on vertical scroll, offset by its own height; onBackPressed relies
        // on this behavior type when it casts.
        params.setBehavior(new ShyOnVerticalScrollingBehavior<View>(
                getResources().getDimensionPixelSize(R.dimen.bottom_bar_height),
                0,
                true,
                false));
        return params;
    }

    private CoordinatorLayout.LayoutParams createFloatingActionButtonParams() {
        final CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.fab_dimensions),
                getResources().getDimensionPixelSize(R.dimen.fab_dimensions));
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        // A bottom margin equal to the bar height keeps the button above the bottom bar.
        params.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.bottom_bar_height));
        // Same behavior and offset as the bottom bar, so the button and the bar hide and show
        // together.
        params.setBehavior(new ShyOnVerticalScrollingBehavior<View>(
                getResources().getDimensionPixelSize(R.dimen.bottom_bar_height),
                0,
                true,
                false));
        return params;
    }

    @Override
    public void onBackPressed() {
        // A bar whose top is above the threshold is on screen, so back works normally; e.g.
        // threshold 1680 and bar Y 1600 goes back, while bar Y 1800 means it has scrolled off.
        if (mBottomNavigationView.getY() < backButtonBehaviorThreshold) {
            super.onBackPressed();
        } else {
            // Rather than leaving, the back press brings both hidden views back; the casts depend
            // on the behaviors set in the two layout-param builders.
            final ShyOnVerticalScrollingBehavior floatingButtonBehavior = (ShyOnVerticalScrollingBehavior) ((CoordinatorLayout.LayoutParams) mFloatingActionButton.getLayoutParams()).getBehavior();
            floatingButtonBehavior.show(mFloatingActionButton);
            final ShyOnVerticalScrollingBehavior bottomBarBehavior = (ShyOnVerticalScrollingBehavior) ((CoordinatorLayout.LayoutParams) mBottomNavigationView.getLayoutParams()).getBehavior();
            bottomBarBehavior.show(mBottomNavigationView);
        }
    }

    /**
     * Allows to retrieve the Fragment used in home screen depending on the bottom bar tab type
     *
     * @param type retrieve the fragment associated with the type
     * @param date initial date passed to the on display fragment
     * @return the existing fragment tagged with the type, or a new one for the type
     */
    protected Fragment getBottomBarTabAssociatedFragment(String type, String date) {
        // Tags match the type strings used in onTabSelected, so an already added fragment is
        // reused and keeps its state.
        Fragment tab = getSupportFragmentManager().findFragmentByTag(type);
        // Tracked on every call, including when an existing fragment is reused.
        AdjustUtil.Companion.trackAdjustEvent("sghm19");
        if (tab != null) {
            return tab;
        }
        switch (type) {
            case "ON_DISPLAY":
                // Only this tab gets the date from the launch intent.
                return OnDisplayFragment.getInstance(date);
            case "COMING_SOON":
                return ToComeFragment.getInstance();
            case "EVENTS":
                return EventsFragment.getInstance();
            case "TICKETS":
                return MyTicketsFragment.getInstance();
            case "MY_CINEMA":
                return NotPagedMyTheaterFragment.getInstance();
            case "CONCESSION":
                return ConcessionFragment.Companion.getInstance();
            default:
                // An unknown type yields an empty Fragment, so the container is blank rather than
                // failing.
                return new Fragment();
        }
    }

    private Fragment handleTheatreWebview() {
        // With a current locality, the theatre page is shown in a web view built from the locality
        // URL plus a fixed suffix; with none, the native not-paged theatre fragment is used.
        ILocality locality = LocalityManager.get().getCurrentLocality();
        if (locality != null) {
            return TheatreWebViewFragment.getInstance(Uri.parse(locality.getUrl() + "votre-cinema/?app=1"));
        } else {
            return NotPagedMyTheaterFragment.getInstance();
        }
    }

    /**
     * Method used to provide a variable list of navigation buttons
     * <p/>
     * List used to create tab bar items
     *
     * @return the list creating bottomBarTab
     */
    private List<BottomBarTab> getListOfBottomBarItems() {
        // Tab list, including its order and types, comes from BottomBarTabsCreator; the type
        // strings must match those handled in getBottomBarTabAssociatedFragment.
        return BottomBarTabsCreator.createTabsList(this);
    }

    public void showExpressButton() {
        // Checking visibility first prevents the pop animation from replaying on a button that is
        // already shown.
        if (mFloatingActionButton != null
                && mFloatingActionButton.getVisibility() != View.VISIBLE) {
            AnimationsUtil.popAnim(View.VISIBLE, mFloatingActionButton, 150, 300);
        }
    }

    public static void requestWriteExternalStoragePermission(final AppCompatActivity activity,
                                                             final int requestCode, final Fragment fragment) {
        // Before API 23 the method returns without storing the fragment, requesting anything or
        // opening the share sheet.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        // Stored before the request, because the result comes back through
        // onRequestPermissionsResult, which has no reference to the fragment.
        currentFragmentForShare = fragment;

        // requestPermissions is an API 23 method on Activity, which the version check above
        // guards.
        activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        // Decides from the current permission state, not from requestCode or grantResults, and
        // shares only if a fragment is waiting.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED &&
                currentFragmentForShare != null) {
            onPermissionsGrant(currentFragmentForShare);
        }
    }

    public static void onPermissionsGrant(final Fragment fragment) {
        if (ActivityCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            // Plain-text send intent that is shown as a bottom-sheet chooser in the fragment's
            // child fragment manager.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            EasySharerBuilder
                    .with(fragment.getContext(), fragment.getChildFragmentManager(), sharingIntent)
                    .style(EasySharerStyle.BOTTOM_SHEET)
                    .build().show(fragment.getChildFragmentManager());
            // Cleared only after a successful share; if the check fails, the fragment stays stored
            // for a later result.
            currentFragmentForShare = null;
        }
    }

    @Override
    public boolean canLaunchRatingPopup() {
        return true;
    }

    /**
     * Keeps the drawer's login state in step with the user manager's broadcasts.
     */
    private class LoginListener extends LoginBroadcastReceiver {

        public LoginListener(final IUserManager userManager) {
            super(userManager);
        }

        @Override
        public void onLoginSuccess(boolean isNewUser) {
            // The delegate is created in onCreate, before onStart registers this listener; the
            // null check covers any event that arrives without it.
            if (mDrawerDelegate != null) {
                mDrawerDelegate.setLoggedIn();
            }
        }

        @Override
        public void onLoginError() {
        }

        @Override
        public void onLogout() {
            if (mDrawerDelegate != null) {
                mDrawerDelegate.setLoggedOut();
            }
        }
    }

    /**
     * An order that the account took is kept as the logged-in user's order, and the tickets list
     * shows it again if it is on screen. A failed sync changes nothing: the order keeps its button.
     */
    private class OrderSynchListener extends BroadcastReceiver implements IOrderSynchManager.OnOrderSynchListener {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the success action is handled; the order is read from the "order_key" extra and
            // cached for the user logged in when the broadcast arrives.
            if ("synch_success".equals(intent.getAction())) {
                OrderSynchManager.INSTANCE.cacheAsCurrentUser((IOrder) intent.getParcelableExtra("order_key"), UserManager.INSTANCE.getUser());
                // The lookup searches the whole activity view tree, so the list is found only
                // while the tickets fragment's view is attached.
                CurrentOrdersVerticalListingContainerView listing = findViewById(R.id.ticket_listing);
                if (listing != null) {
                    listing.updateView();
                }
            }
        }
    }
}
