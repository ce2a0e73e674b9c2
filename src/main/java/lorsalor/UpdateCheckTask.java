/*
 * Runs one updater operation on LorsaLorModule per instance, chosen by step, and returns the
 * module's state. Checking downloads and validates the release manifest and stores it in
 * readyManifest. Downloading requires that manifest: it streams the package to download.part,
 * verifies it and renames it into place before writing the ready file. Discarding deletes the
 * files in the updates directory. The shared downloadRunning flag acts as a cancel signal, cleared
 * when a download starts and answered with "cancelled" whenever it is set, and any failure
 * propagates out of invoke unwrapped.
 */
package lorsalor;

import Rc.EmptyMap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONObject;

public final class UpdateCheckTask implements Function0 {

    public final int step;

    public final LorsaLorModule module;

    public UpdateCheckTask(LorsaLorModule module, int step) {
        this.step = step;
        this.module = module;
    }

    // Step 0 returns the state, 1 checks for an update, 2 downloads it,
    // 3 discards the downloaded files, any other step shuts the updater down.
    @Override
    public final Object invoke() {
        try {
            switch (this.step) {
                case 0:
                    LorsaLorModule.cleanupStaleFiles(this.module);
                    return this.module.state;
                case 1:
                    return checkForUpdate(this.module);
                case 2:
                    return downloadUpdate(this.module);
                case 3:
                    return discardDownload(this.module);
                default:
                    // Shutting down sets the cancel flag and disconnects any transfer before
                    // stopping the executor, so a download in progress stops at its next flag
                    // check.
                    this.module.downloadRunning.set(true);
                    HttpURLConnection connection = this.module.activeConnection;
                    if (connection != null) {
                        connection.disconnect();
                    }
                    this.module.executor.shutdown();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static Object checkForUpdate(LorsaLorModule module) throws Exception {
        EmptyMap noExtras = EmptyMap.INSTANCE;
        LorsaLorModule.cleanupStaleFiles(module);
        // No check runs while an update is ready, awaiting permission or installing, so
        // readyManifest is not replaced in those phases and the current state is returned instead.
        if (!CollectionsKt.contains(CollectionsKt.listOf(new String[]{"ready", "permission", "installing"}), module.state.get("phase"))) {
            module.sendState("checking", noExtras);
            // One package name selects a plain-HTTP endpoint, and every other name selects the
            // HTTPS one.
            HttpURLConnection connection = LorsaLorModule.openFollowingRedirects(module,
                    new URL(Intrinsics.areEqual(module.getReactContext().getPackageName(), "example.app.mobile.qa")
                            ? "http://10.0.2.2:18082/mobile-app/native-version.json"
                            : "https://app.example/mobile-app/native-version.json"));
            try {
                InputStream inputStream = connection.getInputStream();
                String manifestText;
                try {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    byte[] chunk = new byte[4096];
                    // Reads at most one byte past the 64 KiB limit so an oversized manifest is detected.
                    while (buffer.size() <= 65536) {
                        // For example, with 65536 bytes buffered the request shrinks to 1 byte. If
                        // one more byte arrives the total is 65537, the loop ends and the size
                        // check below rejects it, while end of stream at exactly 65536 bytes is
                        // accepted.
                        int read = inputStream.read(chunk, 0, Math.min(4096, 65537 - buffer.size()));
                        if (read == -1) {
                            break;
                        }
                        buffer.write(chunk, 0, read);
                    }
                    byte[] bytes = buffer.toByteArray();
                    if (bytes.length > 65536) {
                        throw new IllegalArgumentException("manifest");
                    }
                    manifestText = new String(bytes, Charsets.UTF_8);
                } catch (Throwable thrown) {
                    // closeFinally closes the stream and keeps the original exception as the one
                    // rethrown.
                    CloseableKt.closeFinally(inputStream, thrown);
                    throw thrown;
                }
                CloseableKt.closeFinally(inputStream, null);
                JSONObject response = new JSONObject(manifestText);
                // Only schema version 1 for android is accepted. A missing key makes getInt or
                // getString throw a JSONException instead.
                if (response.getInt("schemaVersion") != 1 || !Intrinsics.areEqual(response.getString("platform"), "android")) {
                    throw new IllegalArgumentException("manifest");
                }
                if (response.isNull("release")) {
                    // A null release clears readyManifest, so a later download fails with
                    // "manifest" rather than fetching an older release.
                    module.readyManifest = null;
                    module.sendState("unpublished", noExtras);
                } else {
                    JSONObject release = response.getJSONObject("release");
                    Intrinsics.checkNotNullExpressionValue(release, "getJSONObject(...)");
                    module.validateManifest(release);
                    module.readyManifest = release;
                    // For example, release build 42 against installed code 41 reports available,
                    // while a build of 41 or lower reports current.
                    module.sendState(release.getLong("build") > module.getInstalledVersionCode() ? "available" : "current", noExtras);
                }
            } finally {
                connection.disconnect();
                // Clearing activeConnection keeps a later cancel from disconnecting a connection
                // that has already finished.
                module.activeConnection = null;
            }
        }
        return module.state;
    }

    private static Object downloadUpdate(LorsaLorModule module) throws Exception {
        JSONObject manifest = module.readyManifest;
        if (manifest == null) {
            throw new IllegalStateException("manifest");
        }
        // Only a strictly newer build is downloaded; an equal build fails with "version".
        if (manifest.getLong("build") <= module.getInstalledVersionCode()) {
            throw new IllegalArgumentException("version");
        }
        // The flag is cleared before any work, so a cancel left over from an earlier run does not
        // abort this one.
        module.downloadRunning.set(false);
        File[] files = module.getUpdatesDir().listFiles();
        if (files != null) {
            // Leftover partial downloads and packages are removed first.
            ArrayList<File> staleFiles = new ArrayList<>();
            for (File file : files) {
                Intrinsics.checkNotNull(file);
                // Only .part and .apk files are removed here, so other files in the directory
                // survive.
                if (FilesKt.getExtension(file).equals("part") || FilesKt.getExtension(file).equals("apk")) {
                    staleFiles.add(file);
                }
            }
            for (File file : staleFiles) {
                file.delete();
            }
        }
        module.getReadyFile().delete();
        File partFile = new File(module.getUpdatesDir(), "download.part");
        long sizeBytes = manifest.getLong("sizeBytes");
        // 16 MiB must stay free beyond the package itself.
        if (module.getUpdatesDir().getUsableSpace() <= 16777216L + sizeBytes) {
            throw new IllegalArgumentException("storage");
        }
        module.sendState("downloading", MapsKt.mapOf(new Pair[]{new Pair<>("received", 0L), new Pair<>("total", sizeBytes)}));
        HttpURLConnection connection = LorsaLorModule.openFollowingRedirects(module, new URL(manifest.getString("downloadUrl")));
        try {
            long contentLength = connection.getHeaderFieldLong("Content-Length", -1L);
            // A missing Content-Length reads as -1 and is tolerated, because the byte count is
            // still enforced while reading.
            if (contentLength != -1L && contentLength != sizeBytes) {
                throw new IllegalArgumentException("size");
            }
            InputStream inputStream = connection.getInputStream();
            try {
                FileOutputStream output = new FileOutputStream(partFile);
                try {
                    byte[] buffer = new byte[65536];
                    long received = 0L;
                    long lastProgressNanos = 0L;
                    while (true) {
                        // Cancellation is checked before every read, so it takes effect within one
                        // 64 KiB buffer after the flag is set, or as soon as a blocked read
                        // returns.
                        if (module.downloadRunning.get()) {
                            throw new IllegalStateException("cancelled");
                        }
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        received += (long) read;
                        // Failing as soon as the count passes sizeBytes stops an oversized body
                        // from filling the disk.
                        if (received > sizeBytes) {
                            throw new IllegalArgumentException("size");
                        }
                        output.write(buffer, 0, read);
                        long now = System.nanoTime();
                        // Progress is reported at most every 200 ms and once complete.
                        if (now - lastProgressNanos > 200000000L || received == sizeBytes) {
                            module.sendState("downloading", MapsKt.mapOf(new Pair[]{new Pair<>("received", received), new Pair<>("total", sizeBytes)}));
                            lastProgressNanos = now;
                        }
                    }
                    // A stream that ends early is rejected here, so a truncated package never
                    // reaches verification.
                    if (received != sizeBytes) {
                        throw new IllegalArgumentException("size");
                    }
                } catch (Throwable thrown) {
                    CloseableKt.closeFinally(output, thrown);
                    throw thrown;
                }
                output.close();
            } catch (Throwable thrown) {
                CloseableKt.closeFinally(inputStream, thrown);
                throw thrown;
            }
            inputStream.close();
            // The flag is checked again after closing and again after verification, because both
            // steps can take time after the last read.
            if (module.downloadRunning.get()) {
                throw new IllegalStateException("cancelled");
            }
            EmptyMap noExtras = EmptyMap.INSTANCE;
            module.sendState("verifying", noExtras);
            LorsaLorModule.verifyDownload(module, partFile, manifest);
            if (module.downloadRunning.get()) {
                throw new IllegalStateException("cancelled");
            }
            // The verified file is renamed to the package file name from the manifest, so the
            // delete of partFile in the finally block then finds nothing to remove.
            if (!partFile.renameTo(module.getApkFile(manifest))) {
                throw new IllegalArgumentException("storage");
            }
            File readyTempFile = new File(module.getUpdatesDir(), "ready.tmp");
            String manifestText = manifest.toString();
            Intrinsics.checkNotNullExpressionValue(manifestText, "toString(...)");
            // The ready file is written as ready.tmp and then renamed, so an interrupted write
            // leaves only the temporary file rather than a partial ready file.
            FilesKt.writeText(readyTempFile, manifestText, Charsets.UTF_8);
            if (!readyTempFile.renameTo(module.getReadyFile())) {
                throw new IllegalArgumentException("storage");
            }
            module.sendState("ready", noExtras);
        } finally {
            connection.disconnect();
            module.activeConnection = null;
            // On failure or cancellation this removes the partial download.
            partFile.delete();
        }
        return module.state;
    }

    private static Object discardDownload(LorsaLorModule module) throws Exception {
        // Unlike the cleanup in downloadUpdate, this deletes every file in the updates directory,
        // not just .part and .apk files.
        module.getReadyFile().delete();
        File[] files = module.getUpdatesDir().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        JSONObject manifest = module.readyManifest;
        // readyManifest is kept, so an update that is still newer returns to available without
        // another check; otherwise the phase becomes idle.
        module.sendState(manifest != null && manifest.getLong("build") > module.getInstalledVersionCode() ? "available" : "idle", EmptyMap.INSTANCE);
        return module.state;
    }

    // Lets checked exceptions pass through invoke() unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
