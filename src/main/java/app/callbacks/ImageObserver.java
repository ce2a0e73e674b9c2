package app.callbacks;

import android.os.Bundle;

import expo.modules.camera.ExpoCameraView;

/** Hands a saved picture's response on to the camera view. */
public final class ImageObserver {
    public final ExpoCameraView view;

    public ImageObserver(ExpoCameraView view) {
        this.view = view;
    }

    public void onPictureSaved(Bundle response) {
        view.onPictureSaved(response);
    }
}
