package app.session;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Runs a camera session's callbacks on the handler's thread. */
public final class CameraSessionCallbacks implements Executor {
    public final Handler handler;

    public CameraSessionCallbacks(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable callback) {
        handler.post(callback);
    }
}
