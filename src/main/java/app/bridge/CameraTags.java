/*
 * Builds two tag keys once at class load: one typed to TagData for the tag bundle and one typed to
 * Integer for the use-case camera state, both through TagKeys with classes from the shared
 * factory.
 */
package app.bridge;

import app.core.TagData;
import app.engine.TagKey;
import app.lang.ClassFactory;
import app.lang.Classes;
import app.support.TagKeys;

import java.util.HashMap;

public abstract class CameraTags {
    public static final TagKey tagBundleKey;
    public static final TagKey useCaseCameraStateKey;

    static {
        // reading the field makes sure TagKey is initialised first
        HashMap hashMap = TagKey.registry;
        ClassFactory factory = Classes.factory;
        tagBundleKey = TagKeys.create("camerax.tag_bundle", factory.classOf(TagData.class));
        useCaseCameraStateKey = TagKeys.create("use_case_camera_state.tag", factory.classOf(Integer.class));
    }
}
