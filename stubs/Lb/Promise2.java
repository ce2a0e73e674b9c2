// Stands in for Expo's Promise under its renamed name: the JavaScript caller's promise, settled once.
package Lb;

public interface Promise2 {
    void resolve(Object value);

    void reject(String code, String message, Throwable cause);
}
