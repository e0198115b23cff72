package testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bratadex.model.ApiRequestParams;
import com.bratadex.model.interfaces.ILocality;
import com.bratadex.model.interfaces.INetwork;
import com.gardenor.ccgsocle.data.LocalityManager;
import com.gardenor.local_sdk.api.classic.ApiObservableCache;
import com.gardenor.local_sdk.utils.ModelDateUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;
import rx.observers.TestSubscriber;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * What a person sees and waits for under Robolectric: the main looper runs, and the answers of the stand-in server
 * (fetched on background threads) arrive, until a condition holds.
 */
public final class Ui {

    private Ui() {
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Has the view models' factory forget the application of a previous test: it keeps the first one it is given (one a
     * process on a phone), which AndroidViewModels store with. Call before the activity starts.
     */
    public static void forgetPreviousApplication() {
        try {
            Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the app started, which must be of {@code type}, created and resumed from its intent. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent[] started = new Intent[1];
        waitUntil("the next screen", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(started[0].toString(), type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** The single answer of an API call (the stand-in's), as the app's subscriber would get it. */
    public static <T> T answer(Observable<? extends T> call) {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        call.subscribe(subscriber);
        waitUntil("the answer", () -> !subscriber.getOnCompletedEvents().isEmpty() || !subscriber.getOnErrorEvents().isEmpty());
        subscriber.assertNoErrors();
        return subscriber.getOnNextEvents().get(0);
    }

    /** Today plus {@code offset} days. */
    public static Date day(int offset) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, offset);
        return day.getTime();
    }

    /** The day tab's text for today plus {@code dayOffset} days. */
    public static String tab(int dayOffset) {
        return ModelDateUtil.INSTANCE.getTabDatesFormat().format(day(dayOffset));
    }

    /** Makes the stand-in's cinema with this code the current one, as the cinema choice does. */
    public static ILocality chooseCinema(String code) {
        AtomicReference<INetwork> network = new AtomicReference<>();
        ApiObservableCache.INSTANCE.localities(new ApiRequestParams()).subscribe(network::set);
        waitUntil("the cinemas", () -> network.get() != null);
        for (ILocality locality : network.get().getLocalities()) {
            if (locality.getCode().equals(code)) {
                LocalityManager.get().setLocalityList(network.get().getLocalities());
                LocalityManager.get().updateCurrentLocality(locality);
                return locality;
            }
        }
        throw new AssertionError("No cinema " + code);
    }

    /**
     * Logs in from home's drawer, through the login screen, as a person does (the stand-in's account:
     * jane@example.com, secret); the login closes on home, its drawer still open.
     */
    public static Activity logIn(Phone phone, String email, String password) {
        phone.tap("Open the menu");
        phone.tap("LOG IN");
        phone.type("Email", email);
        phone.type("Password", password);
        return phone.tap("LOG IN");
    }

    /** Taps the shown view with this text (or its first clickable parent), as a person does. */
    public static void clickOn(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("No \"" + text + "\" in " + texts(root));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the shown text views under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
