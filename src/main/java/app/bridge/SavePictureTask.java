/*
 * Launched through invoke, which makes a fresh copy with create and runs invokeSuspend once with
 * Unit. The block never suspends, so it writes the file, builds the response Bundle and hands it
 * off in one pass. A failed write instead rejects promise with E_TAKING_PICTURE_FAILED, the
 * exception's message and the exception itself.
 */
package app.bridge;

import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.callbacks.ImageObserver;
import app.promise.PendingPromise;
import expo.modules.camera.ExpoCameraView;
import expo.modules.camera.PictureOptions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * The launched block that saves a taken picture to its file, then resolves the promise with the
 * file's uri, or in fast mode (the promise already resolved) hands the response to the observer.
 */
public final class SavePictureTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExpoCameraView view;
    public final byte[] bytes;
    public final PendingPromise promise;
    public final PictureOptions options;
    public final ImageObserver observer;
    public final File file;

    public SavePictureTask(ExpoCameraView view, byte[] bytes, PendingPromise promise, PictureOptions options, ImageObserver observer, File file, Continuation completion) {
        super(2, completion);
        this.view = view;
        this.bytes = bytes;
        this.promise = promise;
        this.options = options;
        this.observer = observer;
        this.file = file;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SavePictureTask(view, bytes, promise, options, observer, file, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SavePictureTask) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // try-with-resources closes the stream whether the write succeeds or fails, so an
        // IOException thrown by close also lands in the catch.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            promise.reject("E_TAKING_PICTURE_FAILED", e.getMessage(), e);
            // Returning here keeps a failed save from also resolving the promise or reaching the
            // observer.
            return kotlin.Unit.INSTANCE;
        }
        Bundle response = new Bundle();
        response.putString("uri", Uri.fromFile(file).toString());
        // Only one of the two paths gets the response, so a fast-mode save never settles the
        // promise here.
        if (options.getFastMode()) {
            observer.onPictureSaved(response);
        } else {
            promise.resolve(response);
        }
        return kotlin.Unit.INSTANCE;
    }
}
