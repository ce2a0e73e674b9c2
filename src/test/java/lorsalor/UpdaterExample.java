package lorsalor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start with this class doing the host's part: serves the folder -Dfolder, loads the
 * modules through the package list and calls the functions -Dcalls ("name[:argument] ...") in
 * order, printing each state event, each promise's result or rejection code and what it started.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdaterExample {
    @Rule
    public final Updater updater = new Updater(new File(System.getProperty("folder")));

    @Test
    public void run() throws Exception {
        updater.onEvent = body -> System.out.println("  event onStateChange " + body);
        for (String call : System.getProperty("calls", "getState").trim().split("\\s+")) {
            String[] parts = call.split(":");
            Object[] arguments = Arrays.stream(parts).skip(1).map(v -> v.matches("true|false") ? (Object) Boolean.valueOf(v) : v).toArray();
            Object result = updater.call(parts[0], arguments);
            System.out.println(parts[0] + (result instanceof String ? " rejected " : " resolved ") + result);
            for (Intent started; (started = shadowOf(updater.activity).getNextStartedActivity()) != null; ) {
                System.out.println("  started " + started);
            }
        }
    }
}
