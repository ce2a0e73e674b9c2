/*
 * A JUnit rule that, before each test, serves a folder over a local HTTP server and routes HTTP to
 * it through the JVM proxy properties. It then builds a Robolectric activity and starts an app
 * context from the module list. Tests publish a manifest and package into the folder, call module
 * functions and read their results, rejection codes and emitted events. After each test the
 * context is destroyed and the server stopped.
 */
package lorsalor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.bridge.ModuleFactory;
import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.ModulesProvider;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import updates.UpdateServer;

/** The app started as its host starts it, reaching the update server stand-in (serving a temporary folder unless given one) through the proxy. */
final class Updater extends ExternalResource {
    /**
     * Null from the no-argument constructor until before() creates a temporary folder.
     */
    File folder;
    UpdateServer server;
    Activity activity;
    AppContext host;
    /**
     * Copy-on-write, so tests can read or iterate the list while events are added from whichever
     * thread sends them.
     */
    final List<Map<?, ?>> events = new CopyOnWriteArrayList<>();
    /**
     * Does nothing by default; tests replace it to act inside an event, for example to cancel a
     * download.
     */
    Consumer<Map<?, ?>> onEvent = body -> { };

    Updater() {
    }

    Updater(File folder) {
        this.folder = folder;
    }

    @Override
    protected void before() throws Exception {
        // A folder given to the constructor is kept; otherwise a fresh temporary folder prefixed
        // "served" is used.
        folder = folder != null ? folder : Files.createTempDirectory("served").toFile();
        server = new UpdateServer(folder);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        // setup() takes the activity through create, start and resume, so it can start other
        // activities.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = start(true);
    }

    @Override
    protected void after() {
        host.destroy();
        server.server.stop(0);
    }

    /**
     * With withActivity false the context gets a null activity, as the tests need for the
     * "activity" rejection.
     */
    AppContext start(boolean withActivity) throws Exception {
        return new AppContext((ModulesProvider) new ModuleFactory(15).invoke(), activity.getApplication(), withActivity ? activity : null,
                (name, body) -> {
                    // Each event is recorded before onEvent sees it, so a listener's own calls
                    // come after it in the list.
                    events.add((Map<?, ?>) body);
                    onEvent.accept((Map<?, ?>) body);
                });
    }

    /**
     * A 10-byte package whose manifest states the real size and checksum.
     */
    void publish(long build) throws Exception {
        publish(build, 10, 10, null);
    }

    /** A package of size bytes under a manifest that claims sizeBytes and the checksum (null: the real one). */
    void publish(long build, int size, long sizeBytes, String sha256) throws Exception {
        // The package is size zero bytes, while sizeBytes is only what the manifest claims, so the
        // two can differ on purpose.
        byte[] apk = new byte[size];
        Files.write(served("app.apk").toPath(), apk);
        // The positive BigInteger and %064x give the digest as 64 lowercase hex characters,
        // keeping leading zeros that toString(16) would drop.
        write(new JSONObject().put("schemaVersion", 1).put("platform", "android").put("release", new JSONObject()
                .put("build", build).put("sizeBytes", sizeBytes).put("downloadUrl", "http://10.0.2.2:18082/mobile-app/app.apk")
                .put("sha256", sha256 != null ? sha256 : String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(apk))))).toString());
    }

    void write(String manifest) throws Exception {
        Files.writeString(served("native-version.json").toPath(), manifest);
    }

    private File served(String name) {
        // Files go under mobile-app/, the path the download URL and the manifest fetch use, and
        // missing parent folders are created.
        File file = new File(folder, "mobile-app/" + name);
        file.getParentFile().mkdirs();
        return file;
    }

    /** The promise's result, or its rejection code; then runs what was posted to the UI thread. */
    Object call(String function, Object... values) throws Exception {
        try {
            // Waits up to 20 seconds; a rejected promise surfaces as an ExecutionException whose
            // cause message is the rejection code.
            return host.call("LorsaLor", function, values).get(20, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            return e.getCause().getMessage();
        } finally {
            // Idling the main looper even after a failure runs UI-thread work, such as starting an
            // activity, before the test asserts.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    Object phase(String function, Object... values) throws Exception {
        // Casts the result to a Map, so a rejection string here ends the test with a
        // ClassCastException.
        return ((Map<?, ?>) call(function, values)).get("phase");
    }

    List<String> updateFiles() {
        // Names are sorted so that lists compare the same whatever order the file system lists
        // them in.
        return Arrays.stream(new File(activity.getFilesDir(), "updates").list()).sorted().toList();
    }
}
