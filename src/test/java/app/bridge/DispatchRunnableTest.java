/*
 * Covers the behaviors DispatchRunnable selects by constructor and kind: forwarding capture
 * completion and failure, reading an image file as Base64, date and time pickers settling a
 * promise, clicking a year view or removing observers, and releasing a surface. The results list
 * collects everything that callbacks and the promise report. Both the resolve and reject callbacks
 * of the promise append their first argument to that same list, so tests count entries to show
 * that a promise settled exactly once.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import androidx.lifecycle.LifecycleBoundObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import app.calendar.CalendarHolder;
import app.dialogs.DialogFragmentHost;
import app.observers.ObserverWrapper;
import app.pages.CaptureCallbackHolder;
import app.picker.PickerResultHandler;
import app.picker.PromiseResolver;
import app.release.SurfaceReleaser;
import app.surface.SurfaceListener;
import app.texture.TextureViewHolder;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.camera.ImageStoreManager;
import com.reactcommunity.rndatetimepicker.DatePickerModule;
import com.reactcommunity.rndatetimepicker.MaterialDatePickerModule;
import com.reactcommunity.rndatetimepicker.MaterialTimePickerModule;
import com.reactcommunity.rndatetimepicker.TimePickerModule;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    /**
     * A fully set-up activity gives the picker modules and dialogs a working context under
     * Robolectric.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ArrayList<Object> results = new ArrayList<>();
    private final PromiseImpl promise = new PromiseImpl(args -> results.add(args[0]), args -> results.add(args[0]));

    @Test
    public void forwardsCompletionAndFailureThroughHolder() {
        CaptureFixtures callback = new CaptureFixtures();
        CaptureCallbackHolder holder = new CaptureCallbackHolder(Runnable::run, callback);
        // Session, request and result are null; the fixture ignores them, so only the order of
        // forwarded events is checked.
        holder.onCaptureCompleted(null, null, null);
        holder.onCaptureFailed(null, null, null);
        assertEquals(Arrays.asList("completed", "failed"), callback.calls);
    }

    @Test
    public void readsImageAsBase64OrReportsError() throws Exception {
        File image = File.createTempFile("image", ".jpg");
        // The bytes 1, 2, 3 encode in Base64 as AQID, which the success callback is expected to
        // receive.
        Files.write(image.toPath(), new byte[] {1, 2, 3});
        ImageStoreManager manager = new ImageStoreManager(activity);
        new DispatchRunnable(manager, "file://" + image, (com.facebook.react.bridge.Callback) args -> results.add(args[0]), null, 2).run();
        // A missing file must reach the error callback passed as the fourth argument, which adds
        // the marker "error".
        new DispatchRunnable(manager, "file:///missing", null, (com.facebook.react.bridge.Callback) args -> results.add("error"), 2).run();
        assertEquals(Arrays.asList("AQID", "error"), results);
    }

    @Test(expected = NullPointerException.class)
    public void pointOfInterestKindThrows() {
        // The five-argument form with two doubles and a flag, given a null first argument, fails
        // with NullPointerException when run.
        new DispatchRunnable(null, "session", 0.5, 0.5, true).run();
    }

    @Test
    public void datePickersResolveChosenDateOnce() {
        ReadableMap options = new ReadableMap();
        // A value of 0.0 milliseconds is the epoch, which the assertion below expects to come back
        // as year 1970.
        options.put("value", 0.0);
        DatePickerModule module = new DatePickerModule(activity);
        new DispatchRunnable(module, new PromiseResolver(), options, promise, 4).run();
        // The positive button settles the promise with dateSetAction; the dismiss that follows
        // must not settle it a second time.
        module.dialog.onClick(module.dialog, DialogInterface.BUTTON_POSITIVE);
        module.dialog.dismiss();
        MaterialDatePickerModule material = new MaterialDatePickerModule(activity);
        // The material date picker uses the other argument order with kind 5; dismissing it
        // without a choice settles with dismissedAction.
        new DispatchRunnable(options, promise, new PickerResultHandler(), material, 5).run();
        material.dialog.dismiss();
        // Runs queued main-looper work so any posted dismiss results arrive before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals("dateSetAction", ((Map) results.get(0)).get("action"));
        assertEquals(1970, ((Map) results.get(0)).get("year"));
        assertEquals("dismissedAction", ((Map) results.get(1)).get("action"));
        // Exactly two entries, one per picker, which shows that the dismiss after the positive
        // click added nothing.
        assertEquals(2, results.size());
    }

    @Test
    public void timePickersResolveChosenTime() {
        // Empty options leave the starting time to the modules; only the reported action is
        // checked.
        ReadableMap options = new ReadableMap();
        TimePickerModule module = new TimePickerModule(activity);
        new DispatchRunnable(module, new PromiseResolver(), options, promise, 8).run();
        module.dialog.onClick(module.dialog, DialogInterface.BUTTON_POSITIVE);
        MaterialTimePickerModule material = new MaterialTimePickerModule(activity);
        // Kind 6 with the material time module must settle with timeSetAction, just as kind 8 did
        // for the plain module.
        new DispatchRunnable(options, promise, new PickerResultHandler(), material, 6).run();
        material.dialog.onClick(material.dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("timeSetAction", ((Map) results.get(0)).get("action"));
        assertEquals("timeSetAction", ((Map) results.get(1)).get("action"));
    }

    @Test
    public void clicksYearViewElseDetachesOwnersObservers() {
        Calendar calendar = Calendar.getInstance();
        DialogFragmentHost host = new DialogFragmentHost();
        // The host's dialog holds only the year TextView, and that view's text decides which
        // branch the runnable takes.
        host.dialog = new Dialog(activity);
        TextView year = new TextView(activity);
        // The text is the current year of the same calendar the holder wraps, so the runnable
        // finds this view and clicks it.
        year.setText(String.valueOf(calendar.get(Calendar.YEAR)));
        year.setOnClickListener(view -> results.add("clicked"));
        host.dialog.setContentView(year);
        ObserverWrapper owner = new ObserverWrapper();
        LiveData liveData = new LiveData();
        Observer mine = value -> {};
        Observer other = value -> {};
        // The observer map is filled directly: mine is bound to owner, other to a different
        // ObserverWrapper.
        liveData.b.map.put(mine, new LifecycleBoundObserver(owner));
        liveData.b.map.put(other, new LifecycleBoundObserver(new ObserverWrapper()));
        new DispatchRunnable(host, new CalendarHolder(calendar), null, liveData, owner).run();
        // The first run finds the year view, and its click listener adds "clicked".
        assertEquals(Arrays.asList("clicked"), results);
        // With no view matching the year, the second run takes the observer branch instead.
        year.setText("none");
        new DispatchRunnable(host, new CalendarHolder(calendar), null, liveData, owner).run();
        // Only the observer bound to owner is removed; other, bound to another owner, stays.
        assertEquals(Arrays.asList(other), new ArrayList<>(liveData.b.map.keySet()));
    }

    @Test
    public void releasesSurfaceAndClearsOnlyCapturedListeners() {
        TextureViewHolder holder = new TextureViewHolder();
        SurfaceReleaser releaser = new SurfaceReleaser();
        SurfaceListener listener = new SurfaceListener();
        // The holder's releaser and listener are the same objects the runnable gets, while its
        // callback is a different SurfaceCallback instance.
        holder.surfaceReleaser = releaser;
        holder.surfaceListener = listener;
        holder.surfaceCallback = new app.camera.SurfaceCallback();
        Surface surface = new Surface(new SurfaceTexture(0));
        new DispatchRunnable(holder, surface, listener, new app.camera.SurfaceCallback(), 9).run();
        assertTrue(releaser.released.isDone());
        // Fields holding the same objects the runnable captured are cleared to null.
        assertNull(holder.surfaceReleaser);
        assertNull(holder.surfaceListener);
        // The holder's callback is not the one passed in, so it is left in place.
        assertFalse(holder.surfaceCallback == null);
        // The surface itself is released and is no longer valid.
        assertFalse(surface.isValid());
    }
}
