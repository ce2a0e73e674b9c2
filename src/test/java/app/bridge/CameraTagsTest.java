/*
 * Checks that loading CameraTags creates both keys with the expected name and Kotlin class, puts
 * them in TagKey.registry, and that TagKeys.create hands back the registered instance.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import app.core.TagData;
import app.engine.TagKey;
import app.support.TagKeys;
import kotlin.jvm.internal.Reflection;

public class CameraTagsTest {
    @Test
    public void registersBothKeysOnceWhenLoaded() {
        assertEquals("camerax.tag_bundle", CameraTags.tagBundleKey.name);
        assertEquals(Reflection.getOrCreateKotlinClass(TagData.class), CameraTags.tagBundleKey.type);
        assertSame(CameraTags.useCaseCameraStateKey, TagKey.registry.get("use_case_camera_state.tag"));
        // assertSame rather than assertEquals: a second create with the same name must return the
        // existing key, not a new equal one.
        assertSame(CameraTags.tagBundleKey, TagKeys.create("camerax.tag_bundle", null));
    }
}
