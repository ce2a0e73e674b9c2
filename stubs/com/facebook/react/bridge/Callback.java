// Stands in for React Native's Callback: a JavaScript function that native code calls with results.
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
