package app.media;

import android.os.HandlerThread;

import java.util.concurrent.Executor;

import app.runtime.PipelineState;

/** The camera's running pipeline, with the executor and handler thread it runs on. */
public final class CameraRuntime {
    public final PipelineState pipeline;
    public final Executor executor;
    public final HandlerThread handlerThread;

    public CameraRuntime(PipelineState pipeline, Executor executor, HandlerThread handlerThread) {
        this.pipeline = pipeline;
        this.executor = executor;
        this.handlerThread = handlerThread;
    }
}
