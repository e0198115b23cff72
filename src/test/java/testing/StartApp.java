package testing;

import android.app.Activity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import standin.StandInServerRule;

/**
 * The start (README.md): the app as a phone runs it, under Robolectric, with the stand-in server up. Not a test (the
 * normal run leaves it out): {@code mvn -B -q test -Dtest=StartApp [-Dlink=...] [-Dtaps="text|text"] [-Dlater=true]}.
 * Starts the launcher activity, or opens the link, follows the activities the app starts and prints the screen (its
 * texts, top to bottom) and saves it as target/start/N.png; then taps the view showing each text in turn, printing the
 * screen after each; with -Dlater=true it then starts the app again from the launcher, as a later start: a new
 * process, the preferences kept.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    private int screens;

    @Test
    public void start() throws Exception {
        String link = System.getProperty("link", "");
        Phone phone = new Phone();
        show(phone, link.isEmpty() ? phone.launcher() : phone.open(link), link.isEmpty() ? "start" : "open " + link);
        for (String text : System.getProperty("taps", "").split("\\|")) {
            if (!text.isEmpty()) {
                show(phone, phone.tap(text), "tap \"" + text + "\"");
            }
        }
        if (Boolean.getBoolean("later")) {
            phone = new Phone();
            show(phone, phone.launcher(), "later start");
        }
    }

    private void show(Phone phone, Activity activity, String step) throws Exception {
        File png = new File("target/start/" + ++screens + ".png");
        phone.screenshot(png);
        System.out.println("== " + step + ": " + activity.getClass().getSimpleName() + " (" + png + ")");
        for (String text : phone.texts()) {
            System.out.println("   " + text.replace('\n', ' '));
        }
    }
}
