/*
 * Runs one deferred task chosen by kind, casting up to four captured values back inside run. The
 * tasks relay capture completion or failure to a capture callback, call image-store and date or
 * time picker module entry points, select the calendar's year in a picker dialog, and release a
 * texture view's surface. Two constructors fix kind to 3 or 7 and map their arguments into the
 * generic fields. The general constructor leaves kind and argument order to the caller.
 */
package app.bridge;

import android.app.Dialog;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.LifecycleBoundObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.camera.ImageStoreManager;
import com.reactcommunity.rndatetimepicker.DatePickerModule;
import com.reactcommunity.rndatetimepicker.MaterialDatePickerModule;
import com.reactcommunity.rndatetimepicker.MaterialTimePickerModule;
import com.reactcommunity.rndatetimepicker.TimePickerModule;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;

import app.calendar.CalendarHolder;
import app.camera.SurfaceCallback;
import app.dialogs.DialogFragmentHost;
import app.iteration.MapIterator;
import app.observers.ObserverWrapper;
import app.pages.CaptureCallbackHolder;
import app.picker.DialogHost;
import app.picker.PickerResultHandler;
import app.picker.PromiseResolver;
import app.predicates.ViewTextPredicate;
import app.release.SurfaceReleaser;
import app.settings.SettingsHolder;
import app.surface.SurfaceListener;
import app.texture.TextureViewHolder;
import app.util.DebugLog;
import app.views.ViewFinder;

public final class DispatchRunnable implements Runnable {
    /**
     * Branch selector for run; values outside 0 to 8 run the default surface-release branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DispatchRunnable(Object first, Object second, Object third, Object fourth, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Cases 0 and 1 relay a capture's completion or failure to the same holder callback,
            // on whichever thread runs this.
            case 0: {
                CaptureCallbackHolder captureCallbackHolder = (CaptureCallbackHolder) this.first;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.second;
                CaptureRequest captureRequest = (CaptureRequest) this.third;
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) this.fourth;
                captureCallbackHolder.callback.onCaptureCompleted(cameraCaptureSession, captureRequest, totalCaptureResult);
                return;
            }
            case 1: {
                CaptureCallbackHolder captureCallbackHolder = (CaptureCallbackHolder) this.first;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.second;
                CaptureRequest captureRequest = (CaptureRequest) this.third;
                CaptureFailure captureFailure = (CaptureFailure) this.fourth;
                captureCallbackHolder.callback.onCaptureFailed(cameraCaptureSession, captureRequest, captureFailure);
                return;
            }
            case 2:
                ImageStoreManager.a((ImageStoreManager) this.first, (String) this.second, (Callback) this.third, (Callback) this.fourth);
                return;
            case 3:
                throw null;
            case 4:
                // Each picker branch hands its captured module, options map and promise to that
                // module's static entry point; the argument order differs between modules and must
                // match the casts.
                DatePickerModule.a((DatePickerModule) this.first, (PromiseResolver) this.second, (ReadableMap) this.third, (Promise) this.fourth);
                return;
            case 5:
                MaterialDatePickerModule.a((ReadableMap) this.first, (Promise) this.second, (PickerResultHandler) this.third, (MaterialDatePickerModule) this.fourth);
                return;
            case 6:
                MaterialTimePickerModule.a((ReadableMap) this.first, (Promise) this.second, (PickerResultHandler) this.third, (MaterialTimePickerModule) this.fourth);
                return;
            // Runs while the picker dialog is shown. If a view displaying the calendar's year
            // exists in the dialog's window, that view is clicked. Otherwise the branch walks the
            // entries taken from liveData and removes each observer whose entry check against
            // owner passes. Nothing happens when the dialog, window or decor view is missing.
            case 7: {
                DialogHost dialogHost = (DialogFragmentHost) this.first;
                CalendarHolder calendarHolder = (CalendarHolder) this.second;
                LiveData liveData = (LiveData) this.third;
                ObserverWrapper owner = (ObserverWrapper) this.fourth;
                Dialog dialog = dialogHost.dialog;
                if (dialog == null) {
                    return;
                }
                Window window = dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        // Looks for a view whose text is the calendar's year and clicks it.
                        View yearView = ViewFinder.findView(decorView, new ViewTextPredicate(String.valueOf(((Calendar) calendarHolder.calendar).get(Calendar.YEAR)), 1));
                        if (yearView != null) {
                            yearView.performClick();
                            return;
                        } else {
                            // no matching view: detach every observer bound to the owner
                            LiveData.a("removeObservers");
                            Iterator iterator = liveData.b.iterator();
                            while (true) {
                                MapIterator entries = (MapIterator) iterator;
                                if (!entries.hasNext()) {
                                    return;
                                }
                                Map.Entry entry = (Map.Entry) entries.next();
                                if (((LifecycleBoundObserver) entry.getValue()).c(owner)) {
                                    liveData.i((Observer) entry.getKey());
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 8:
                TimePickerModule.a((TimePickerModule) this.first, (PromiseResolver) this.second, (ReadableMap) this.third, (Promise) this.fourth);
                return;
            // Releases a texture view's surface. Any pending releaser runs and is cleared first,
            // then the surface is released. The listener and callback fields are cleared only if
            // they still hold the ones captured here, so ones installed since are kept.
            default: {
                TextureViewHolder textureView = (TextureViewHolder) this.first;
                Surface surface = (Surface) this.second;
                SurfaceListener surfaceListener = (SurfaceListener) this.third;
                SurfaceCallback surfaceCallback = (SurfaceCallback) this.fourth;
                DebugLog.debug("TextureViewImpl", "Safe to release surface.");
                SurfaceReleaser surfaceReleaser = textureView.surfaceReleaser;
                if (surfaceReleaser != null) {
                    surfaceReleaser.release();
                    textureView.surfaceReleaser = null;
                }
                surface.release();
                if (textureView.surfaceListener == surfaceListener) {
                    textureView.surfaceListener = null;
                }
                if (textureView.surfaceCallback == surfaceCallback) {
                    textureView.surfaceCallback = null;
                    return;
                }
                return;
            }
        }
    }

    /**
     * Constructor that fixes kind to 3; cameraSettings is not stored, and sessionId, x, y and
     * result fill the four fields in that order.
     */
    public DispatchRunnable(SettingsHolder cameraSettings, String sessionId, Double x, Double y, Boolean result) {
        this.kind = 3;
        this.first = sessionId;
        this.second = x;
        this.third = y;
        this.fourth = result;
    }

    /**
     * Constructor for the year-selection branch: kind is fixed to 7, viewFinder is not stored, and
     * liveData and owner go to the third and fourth fields, where that branch reads them.
     */
    public DispatchRunnable(DialogFragmentHost dialogFragmentHost, CalendarHolder calendarHolder, ViewFinder viewFinder, LiveData liveData, ObserverWrapper owner) {
        this.kind = 7;
        this.first = dialogFragmentHost;
        this.second = calendarHolder;
        this.third = liveData;
        this.fourth = owner;
    }
}
