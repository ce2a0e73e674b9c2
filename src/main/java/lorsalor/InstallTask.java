/*
 * Prepares installation of an update that is already downloaded. It clears stale files,
 * re-verifies the package against readyManifest and checks the install permission. It then either
 * reports the permission phase or hands a content URI to the UI thread to start installing. The
 * order matters because each later step assumes the earlier checks passed, and a missing manifest
 * or foreground activity aborts with an exception before any state is sent.
 */
package lorsalor;

import I8.ExecutorHelper;

import kotlin.jvm.internal.Intrinsics;

import Rc.EmptyMap;

import V.PermissionRequestRunnable;

import X2.FileUris;


import android.app.Activity;
import android.net.Uri;
import android.os.Build;

import org.json.JSONObject;
import kotlin.jvm.functions.Function0;

public final class InstallTask implements Function0 {

    public final boolean showPermissionPrompt;

    public final LorsaLorModule module;

    public InstallTask(LorsaLorModule module, boolean showPermissionPrompt) {
        this.module = module;
        this.showPermissionPrompt = showPermissionPrompt;
    }

    @Override
    public final Object invoke() {
        return install(this.module, this.showPermissionPrompt);
    }

    private static Object install(LorsaLorModule module, boolean showPermissionPrompt) {
        EmptyMap noExtras = EmptyMap.INSTANCE;
        LorsaLorModule.cleanupStaleFiles(module);
        JSONObject manifest = module.readyManifest;
        if (manifest == null) {
            throw new IllegalStateException("manifest");
        }
        LorsaLorModule.verifyDownload(module, module.getApkFile(manifest), manifest);
        Activity currentActivity = module.getAppContext().getCurrentActivity();
        if (currentActivity == null) {
            throw new IllegalStateException("activity");
        }
        // Before API 26 there is no per-app install permission, so the check is skipped. For
        // example, on API 25 canRequestInstalls is true without asking the package manager.
        boolean canRequestInstalls = Build.VERSION.SDK_INT < 26 || module.getReactContext().getPackageManager().canRequestPackageInstalls();
        if (!canRequestInstalls) {
            module.sendState("permission", noExtras);
            if (showPermissionPrompt) {
                currentActivity.runOnUiThread(new PermissionRequestRunnable(currentActivity, 29, module));
            }
            // Returning here leaves the verified package in place, so a later call can install it
            // once permission is granted.
            return module.state;
        }
        Uri uriForFile = FileUris.getUriForFile(module.getReactContext(), Intrinsics.stringPlus(module.getReactContext().getPackageName(), ".apk-updates"), module.getApkFile(manifest));
        module.sendState("installing", noExtras);
        currentActivity.runOnUiThread(new ExecutorHelper(currentActivity, module, uriForFile, 5, false));
        return module.state;
    }
}
