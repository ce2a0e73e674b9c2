// Stands in for Expo's promise bridge: settles the JavaScript caller's promise, here a future that
// fails with the rejection code as its message.
package expo.modules.kotlin;

import java.util.concurrent.CompletableFuture;


public final class PromiseImpl extends CompletableFuture<Object> implements Promise {
    @Override
    public void resolve(Object value) {
        complete(value);
    }

    @Override
    public void reject(String code, String message, Throwable cause) {
        completeExceptionally(new IllegalStateException(code, cause));
    }
}
