/*
 * Exercises home's shell after a first start in which Springfield is chosen: each bottom-bar tab,
 * the overflow menu items, the drawer entries and the cinema selector, checking which activity or
 * tab fragment results. The @Before replays that start with a fresh Phone for every test, and the
 * server from StandInServerRule is shared by the class. Tabs are identified with
 * SplashActivityTest.shownTab, and the express button is read from home's private field
 * mFloatingActionButton by reflection.
 */
package com.gardenor.ccgsocle.activities.home;

import static com.gardenor.ccgsocle.activities.home.SplashActivityTest.shownTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bratadex.model.interfaces.IOrder;
import com.gardenor.ccgsocle.activities.authentication.LoginActivity;
import com.gardenor.ccgsocle.activities.express.ExpressReservationActivity;
import com.gardenor.ccgsocle.activities.loyalty.AddLoyaltyCardActivity;
import com.gardenor.ccgsocle.activities.selector.LocalitySelectorActivity;
import com.gardenor.ccgsocle.activities.settings.SettingsActivity;
import com.gardenor.ccgsocle.activities.webview.DrawerWebViewActivity;
import com.gardenor.ccgsocle.data.OrderSynchManager;
import com.gardenor.ccgsocle.data.StandInOrderKt;
import com.gardenor.ccgsocle.fragments.concession.ConcessionFragment;
import com.gardenor.ccgsocle.fragments.home.EventsFragment;
import com.gardenor.ccgsocle.fragments.home.MyTicketsFragment;
import com.gardenor.ccgsocle.fragments.home.OnDisplayFragment;
import com.gardenor.ccgsocle.fragments.home.ToComeFragment;
import com.gardenor.ccgsocle.fragments.home.mytheater.NotPagedMyTheaterFragment;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import standin.StandInServerRule;
import testing.Phone;

/**
 * The home shell: bottom bar, its tickets badge and express button; its options menu, drawer, and the change of cinema
 * from a screen's selector, from home as a person reaches it: a first start, Springfield chosen. On a tall screen,
 * that shows a cinema's first movies.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomeActivityTest {

    /**
     * One server for every test of the class.
     */
    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    private Phone phone;
    private Activity home;

    @Before
    public void chooseSpringfield() {
        // A fresh Phone each time, so every test begins from a first launch and its cinema choice.
        phone = new Phone();
        phone.launcher();
        // Choosing the cinema returns home, kept for the tests.
        home = phone.tap("Springfield, Il");
    }

    @Test
    public void eachBottomBarTabShowsItsFragmentAndOnlyNowShowingHasTheExpressButton() {
        // Now showing comes last, so the loop ends on the tab where the express button is visible,
        // which the tap after it needs.
        Map<String, Class<? extends Fragment>> tabs = new LinkedHashMap<>();
        tabs.put("Coming soon", ToComeFragment.class);
        tabs.put("Events", EventsFragment.class);
        tabs.put("My tickets", MyTicketsFragment.class);
        tabs.put("My cinema", NotPagedMyTheaterFragment.class);
        tabs.put("Snacks", ConcessionFragment.class);
        tabs.put("Now showing", OnDisplayFragment.class);
        View express = ReflectionHelpers.getField(home, "mFloatingActionButton");
        for (Map.Entry<String, Class<? extends Fragment>> tab : tabs.entrySet()) {
            assertTrue(tab.getKey(), tab.getValue().isInstance(shownTab(phone.tap(tab.getKey()))));
            // The button must be visible on now showing and hidden on each other tab.
            assertEquals(tab.getKey(), tab.getValue() == OnDisplayFragment.class, express.getVisibility() == View.VISIBLE);
        }
        assertTrue(phone.tap(express) instanceof ExpressReservationActivity);
    }

    @Test
    public void theOptionsMenuOpensTheLoyaltyCardTheSettingsAndThePrivacyPolicy() {
        Map<String, Class<? extends Activity>> items = new LinkedHashMap<>();
        items.put("Scan my loyalty card", AddLoyaltyCardActivity.class);
        items.put("Settings", SettingsActivity.class);
        items.put("Privacy policy", DrawerWebViewActivity.class);
        for (Map.Entry<String, Class<? extends Activity>> item : items.entrySet()) {
            // Choosing an item closes the menu, so it is opened again for each one, and back
            // returns to home before the next.
            phone.tap("More options");
            assertTrue(item.getKey(), item.getValue().isInstance(phone.tap(item.getKey())));
            assertTrue(phone.back() instanceof HomeActivity);
        }
    }

    @Test
    public void theDrawerOpensTheLoginAndItsPages() {
        phone.tap("Open the menu");
        // The drawer counts as open once both entries show.
        assertTrue(phone.texts().toString(), phone.texts().containsAll(Arrays.asList("FAQ", "Settings")));
        Activity page = phone.tap("FAQ");
        assertTrue(page instanceof DrawerWebViewActivity);
        // The FAQ page's address, passed in the arg_uri extra, carries the code of the chosen
        // cinema, 7772.
        assertEquals("https://www.venue-i.example/7772/fid/faq/?app=android", page.getIntent().getParcelableExtra("arg_uri").toString());
        assertTrue(phone.back() instanceof HomeActivity);
        assertTrue(phone.tap("LOG IN") instanceof LoginActivity);
    }

    @Test
    public void theCinemaChosenFromTheSelectorReloadsTheTab() {
        // Tapping the cinema's name on the tab opens the selector; choosing another city returns
        // home with that city's cinema and one of its movies.
        assertTrue(phone.tap("Riverside 12 Springfield") instanceof LocalitySelectorActivity);
        assertTrue(phone.tap("Decatur, Il") instanceof HomeActivity);
        assertTrue(phone.texts().toString(), phone.texts().containsAll(Arrays.asList("Riverside Lakeview 8", "Paper Kites")));
    }

    @Test
    public void theTicketsTabCountsTheCurrentOrders() {
        // Builds an order and caches it as belonging to no user, after checking that no text reads
        // 1 yet.
        IOrder order = StandInOrderKt.standInOrder("ORD-1002");
        assertFalse(phone.texts().contains("1"));
        OrderSynchManager.INSTANCE.cacheAsNoUser(order);
        // Lets pending work run so the tickets badge can update.
        Phone.settle();
        // The badge now shows one current order.
        assertTrue(phone.texts().toString(), phone.texts().contains("1"));
    }
}
