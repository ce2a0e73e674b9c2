package app.core;

import androidx.lifecycle.MutableLiveData;

/** A camera known to the app; its info reports the camera's state as live data. */
public final class CameraEntry {
    public final Info info = new Info();

    public Info cameraInfo() {
        return info;
    }

    public static final class Info {
        public final MutableLiveData stateData = new MutableLiveData();

        public MutableLiveData stateData() {
            return stateData;
        }
    }
}
