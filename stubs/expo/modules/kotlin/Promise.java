// Stands in for Expo's Promise: the JavaScript caller's promise, settled once.
package expo.modules.kotlin;

public interface Promise {
    void resolve(Object value);

    void reject(String code, String message, Throwable cause);
}
