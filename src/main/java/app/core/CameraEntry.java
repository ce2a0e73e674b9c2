package app.core;

import androidx.lifecycle.C_2;

/** A camera known to the app; its info reports the camera's state as live data. */
public final class CameraEntry {
    public final Info info = new Info();

    public Info cameraInfo() {
        return info;
    }

    public static final class Info {
        public final C_2 stateData = new C_2();

        public C_2 stateData() {
            return stateData;
        }
    }
}
