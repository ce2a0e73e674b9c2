/*
 * Robolectric tests that call PlatformApis helpers on real framework objects and read the results
 * back through the framework's own getters instead of the helpers. The translation tests build a
 * request and a response, the sign test toggles a single DecimalFormat, the insets test reads
 * rounded corners, and the camera test passes a stream info into an input configuration. Each test
 * creates its own objects, so no state carries from one test to the next.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.ImageFormat;
import android.hardware.camera2.CameraExtensionCharacteristics;
import android.hardware.camera2.params.ExtensionSessionConfiguration;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.MultiResolutionStreamInfo;
import android.icu.text.DecimalFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.RoundedCorner;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session.CameraSessionCallbacks;

@RunWith(RobolectricTestRunner.class)
public class PlatformApisTest {
    @Test
    public void buildsTranslationRequestWithText() {
        AutofillId id = new AutofillId(5);
        ViewTranslationRequest.Builder builder = PlatformApis.newTranslationRequestBuilder(id, 3L);
        TranslationRequestValue value = TranslationRequestValue.forText("hello");
        PlatformApis.setTranslationText(builder, value);
        ViewTranslationRequest request = builder.build();
        // The expected id is a child built from parent id 5 and the value 3, with 0 as the last
        // argument. This shows the builder derives a new child id from the long it receives
        // instead of keeping the parent id.
        assertEquals(new AutofillId(id, 3L, 0), request.getAutofillId());
        // "android:text" is the framework's key for a view's text value, so setTranslationText has
        // to store the value under that key for getValue to find it.
        assertEquals("hello", request.getValue("android:text").getText());
    }

    @Test
    public void readsTranslatedText() {
        TranslationResponseValue value = new TranslationResponseValue.Builder(0).setText("hola").build();
        ViewTranslationResponse response = new ViewTranslationResponse.Builder(new AutofillId(1)).setValue("android:text", value).build();
        // assertSame means the helper returns the stored response value object itself, not an
        // equal copy.
        assertSame(value, PlatformApis.getTranslationText(response));
    }

    @Test
    public void switchesSignDisplay() {
        DecimalFormat format = new DecimalFormat("0");
        // One format instance is toggled. With pattern "0", 5 formats as "+5" after showSign and
        // as plain "5" after hideSign, so hideSign has to undo what showSign set.
        PlatformApis.showSign(format);
        assertEquals("+5", format.format(5));
        PlatformApis.hideSign(format);
        assertEquals("5", format.format(5));
    }

    @Test
    public void readsTopCorners() {
        RoundedCorner left = new RoundedCorner(RoundedCorner.POSITION_TOP_LEFT, 8, 8, 8);
        WindowInsets insets = new WindowInsets.Builder().setRoundedCorner(RoundedCorner.POSITION_TOP_LEFT, left).build();
        assertEquals(left, PlatformApis.getTopLeftCorner(insets));
        // Only the top-left corner was set. The missing top-right corner comes back as null rather
        // than a substitute value.
        assertNull(PlatformApis.getTopRightCorner(insets));
    }

    @Test
    public void buildsCameraConfigurations() {
        CameraSessionCallbacks executor = new CameraSessionCallbacks(new Handler(Looper.getMainLooper()));
        ExtensionSessionConfiguration config = PlatformApis.newExtensionSessionConfiguration(
                CameraExtensionCharacteristics.EXTENSION_NIGHT, new ArrayList(), executor, null);
        assertSame(executor, config.getExecutor());
        MultiResolutionStreamInfo info = PlatformApis.newMultiResolutionStreamInfo(640, 480, "0");
        assertEquals("0", info.getPhysicalCameraId());
        // The input configuration is built from the one 640x480 stream info, and its width reads
        // back as 640 from that entry.
        InputConfiguration input = PlatformApis.newInputConfiguration(ImageFormat.PRIVATE, new ArrayList(Arrays.asList(info)));
        assertEquals(ImageFormat.PRIVATE, input.getFormat());
        assertEquals(640, input.getWidth());
    }

    @Test
    public void makesZeroOffsetEffect() {
        // Only checks that an effect is returned. Its values are not inspected.
        assertNotNull(PlatformApis.newZeroOffsetEffect());
    }
}
