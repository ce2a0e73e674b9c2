// Stands in for React Native's Promise: native code resolves or rejects it once.
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);

    void reject(String code, String message);
}
