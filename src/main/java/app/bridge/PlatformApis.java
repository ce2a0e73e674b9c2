/*
 * Static wrappers around newer Android framework calls, so callers reach them through one class:
 * view translation, ICU sign display, window rounded corners, camera extension sessions, input
 * configurations and render effects. Apart from the two empty methods, each one makes a single
 * framework call and keeps no state.
 */
package app.bridge;

import android.graphics.RenderEffect;
import android.hardware.camera2.CameraExtensionSession;
import android.hardware.camera2.params.ExtensionSessionConfiguration;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.MultiResolutionStreamInfo;
import android.icu.text.DecimalFormat;
import android.view.RoundedCorner;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import app.session.CameraSessionCallbacks;

import java.util.ArrayList;

public abstract class PlatformApis {

    public static void setTranslationText(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        // Stores the value under the "android:text" key, which is the key getTranslationText reads
        // from a response.
        builder.setValue("android:text", translationRequestValue);
    }

    public static TranslationResponseValue getTranslationText(ViewTranslationResponse viewTranslationResponse) {
        return viewTranslationResponse.getValue("android:text");
    }

    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }

    public static void showSign(DecimalFormat decimalFormat) {
        decimalFormat.setSignAlwaysShown(true);
    }

    public static void hideSign(DecimalFormat decimalFormat) {
        decimalFormat.setSignAlwaysShown(false);
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        // Position 0 is the top-left corner and 1 the top-right, matching the RoundedCorner
        // position constants.
        return windowInsets.getRoundedCorner(0);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(1);
    }

    public static ExtensionSessionConfiguration newExtensionSessionConfiguration(int extension, ArrayList outputs, CameraSessionCallbacks executor, CameraExtensionSession.StateCallback callback) {
        // The session callbacks object is passed where the framework expects an Executor, so it
        // must implement Executor.
        return new ExtensionSessionConfiguration(extension, outputs, executor, callback);
    }

    public static InputConfiguration newInputConfiguration(int format, ArrayList streamInfos) {
        // The framework constructor takes the stream list first and the format second, the reverse
        // of this method's parameters.
        return new InputConfiguration(streamInfos, format);
    }

    public static MultiResolutionStreamInfo newMultiResolutionStreamInfo(int width, int height, String physicalCameraId) {
        return new MultiResolutionStreamInfo(width, height, physicalCameraId);
    }

    public static RenderEffect newZeroOffsetEffect() {
        // An offset of zero on both axes leaves the content in place.
        return RenderEffect.createOffsetEffect(0.0f, 0.0f);
    }

    public static void noOp() {}

    public static void idle() {}
}
