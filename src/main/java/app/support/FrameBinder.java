package app.support;

import android.util.LongSparseArray;

import app.frames.FrameIndex;

/** Files a frame's information under its timestamp. */
public final class FrameBinder {
    public static void bind(FrameIndex index, LongSparseArray array) {
        array.put(index.timestamp, index);
    }
}
