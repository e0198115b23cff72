package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.text.method.TransformationMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.platform.app.InstrumentationRegistry;

import com.gardenor.ccgsocle.data.LocalityManager;
import com.gardenor.ccgsocle.services.SplashDelegateService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import rx.plugins.RxJavaHooks;

/**
 * The phone's part in running the app under Robolectric, for the start (StartApp) and the tests. A new Phone is a new
 * process of the app (its in-memory state forgotten, its preferences kept). An activity starts from its intent as
 * Android starts it (resolved in the manifest, created, started, resumed and shown, the one below paused and stopped),
 * the main thread and the network settle, and each activity the app then starts is followed the same way (a
 * finished one is destroyed, its result handed to the one that asked for it) until none is started. The services
 * the app starts or binds run as the system runs them.
 */
public final class Phone {

    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    private static final AtomicInteger BACKGROUND_WORK = new AtomicInteger();

    static {
        // counted while it runs: an action unsubscribed before it runs never ends
        RxJavaHooks.setOnScheduleAction(action -> () -> {
            BACKGROUND_WORK.incrementAndGet();
            try {
                action.call();
            } finally {
                BACKGROUND_WORK.decrementAndGet();
            }
        });
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Screen> stack = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    public Phone() {
        // a new process: what an earlier one started is gone, the cinema it held in memory and the receivers it
        // registered too, the application starts
        shadowOf(app).clearNextStartedActivities();
        ReflectionHelpers.setStaticField(LocalityManager.class, "mInstance", null);
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        app.onCreate();
        // used by touch, as a phone is: a button that is enabled doesn't take the focus
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // the system hands the splash the binder of the service it binds
        Service splashService = service(new Intent(app, SplashDelegateService.class)).get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, SplashDelegateService.class), splashService.onBind(null));
    }

    /** Starts the app from the manifest's MAIN/LAUNCHER activity. */
    public Activity launcher() {
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Opens a link as Android delivers one: ACTION_VIEW with the link as data. */
    public Activity open(String link) {
        return start(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /** Starts the activity of the intent, then follows the activities started after it. */
    public Activity start(Intent intent) {
        launch(intent, -1);
        return follow();
    }

    /** The activity on screen. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /** Taps the view showing the text (its text, hint or content description). */
    public Activity tap(String text) {
        return tap(showing(text));
    }

    /** The view showing the text (its text, hint or content description). */
    private View showing(String text) {
        for (View root : windows()) {
            View view = find(root, text);
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("Nothing shows \"" + text + "\" on " + texts());
    }

    /** Taps the view (or the list item or clickable view holding it), then follows what the tap starts. */
    public Activity tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            list.performItemClick(view, list.getPositionForView(view), list.getItemIdAtPosition(list.getPositionForView(view)));
        } else {
            view.performClick();
        }
        return follow();
    }

    /** Long-presses the view showing the text (or the long-clickable view holding it), then follows what it starts. */
    public Activity longPress(String text) {
        View view = showing(text);
        while (!view.isLongClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performLongClick();
        return follow();
    }

    /** Types the text into the field showing this hint (or text), in place of its text, as the keyboard does. */
    public void type(String hint, String text) {
        ((TextView) showing(hint)).setText(text);
        settle();
    }

    /** Presses the back button. */
    public Activity back() {
        top().onBackPressed();
        return follow();
    }

    /** The texts on screen, window by window from the bottom one, each top to bottom. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View root : windows()) {
            List<TextView> views = new ArrayList<>();
            collect(root, views);
            views.sort(Comparator.comparingInt((TextView v) -> location(v)[1]).thenComparingInt(v -> location(v)[0]));
            for (TextView view : views) {
                texts.add(shown(view).toString());
            }
        }
        return texts;
    }

    /** Draws the screen into a PNG file. */
    public void screenshot(File png) throws IOException {
        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        for (View root : windows()) {
            int[] at = location(root);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Runs the main thread, its clock going on and the screen drawn, until it and the app's background work (RxJava's
     * schedulers: the network) stay quiet.
     */
    public static void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long giveUp = System.currentTimeMillis() + 20_000;
        for (int quiet = 0; quiet < 5 && System.currentTimeMillis() < giveUp; ) {
            boolean busy = !main.isIdle() || BACKGROUND_WORK.get() > 0;
            main.idleFor(Duration.ofMillis(200));
            // the screen is drawn, as each frame: what moves as it is drawn (a drawer sliding in) goes on
            WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
            for (String name : windows.getViewRootNames()) {
                windows.getRootView(name).draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
            }
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Follows the activities and services that the app started, until none is started. */
    public Activity follow() {
        while (true) {
            settle();
            for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
                service(started).startCommand(0, 1);
            }
            // the last started comes first: launched in the order the app started them
            List<IntentForResult> started = new ArrayList<>();
            for (IntentForResult next; (next = shadowOf(app).getNextStartedActivityForResult()) != null; ) {
                started.add(0, next);
            }
            for (IntentForResult next : started) {
                if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction())) {
                    // no one answers the system's permission dialog here: denied
                    String[] asked = next.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                    int[] denied = new int[asked.length];
                    Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
                    top().onRequestPermissionsResult(next.requestCode, asked, denied);
                } else {
                    launch(next.intent, next.requestCode);
                }
            }
            if (!started.isEmpty()) {
                continue;
            }
            Screen top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (top == null || !top.controller.get().isFinishing()) {
                return top();
            }
            stack.remove(top);
            Activity below = top();
            if (below != null && top.requestCode >= 0) {
                shadowOf(below).callOnActivityResult(top.requestCode, shadowOf(top.controller.get()).getResultCode(),
                        shadowOf(top.controller.get()).getResultIntent());
            }
            end(top.controller);
            if (below != null) {
                stack.get(stack.size() - 1).controller.restart().resume();
            }
        }
    }

    private void launch(Intent intent, int requestCode) {
        ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, 0);
        if (resolved == null) {
            System.out.println("(leaves the app: " + intent + ")");
            return;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(resolved.activityInfo.name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // CLEAR_TOP: an instance of the activity in the stack goes, with all above it (standard launch mode)
        for (int i = stack.size() - 1; i >= 0 && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0; i--) {
            if (type.isInstance(stack.get(i).controller.get())) {
                while (stack.size() > i) {
                    end(stack.remove(stack.size() - 1).controller);
                }
            }
        }
        Screen below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null && state(below.controller) == Lifecycle.State.RESUMED) {
            below.controller.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
        if (!controller.get().isFinishing()) {
            controller.start().postCreate(null).resume().visible();
        }
        stack.add(new Screen(controller, requestCode));
        if (below != null && below.controller.get().isFinishing()) {
            stack.remove(below);
            end(below.controller);
        } else if (below != null && state(below.controller).isAtLeast(Lifecycle.State.STARTED)) {
            below.controller.stop();
        }
    }

    /** Ends an activity as Android does, from the state it reached. */
    private static void end(ActivityController<? extends Activity> controller) {
        if (state(controller) == Lifecycle.State.RESUMED) {
            controller.pause();
        }
        if (state(controller).isAtLeast(Lifecycle.State.STARTED)) {
            controller.stop();
        }
        controller.destroy();
    }

    private static Lifecycle.State state(ActivityController<? extends Activity> controller) {
        return ((LifecycleOwner) controller.get()).getLifecycle().getCurrentState();
    }

    private ServiceController<? extends Service> service(Intent intent) {
        ResolveInfo resolved = app.getPackageManager().resolveService(intent, 0);
        return services.computeIfAbsent(resolved.serviceInfo.name, name -> {
            try {
                return Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** The windows on screen from the bottom one: the top activity's, then its dialogs and pop-ups. */
    private List<View> windows() {
        List<View> windows = new ArrayList<>();
        if (top() == null) {
            return windows;
        }
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            Context context = root.getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (root.isShown() && (root == top().getWindow().peekDecorView() || context == top())) {
                windows.add(root);
            }
        }
        return windows;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(shown((TextView) view))
                || text.contentEquals(String.valueOf(view.getContentDescription()))) {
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

    private static void collect(View view, List<TextView> views) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && shown((TextView) view).length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            views.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    private static CharSequence shown(TextView view) {
        if (view.getText().length() == 0 && view.getHint() != null) {
            return view.getHint();
        }
        TransformationMethod transformation = view.getTransformationMethod();
        return transformation == null ? view.getText() : transformation.getTransformation(view.getText(), view);
    }

    private static int[] location(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at;
    }
}
