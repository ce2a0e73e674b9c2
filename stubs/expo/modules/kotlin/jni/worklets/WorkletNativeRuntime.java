// Stands in for Expo's JNI worklet runtime (no native library here): keeps the pointer it is given.
package expo.modules.kotlin.jni.worklets;

public class WorkletNativeRuntime {
    public long runtimePointer;

    public void initHybrid(long runtimePointer) {
        this.runtimePointer = runtimePointer;
    }
}
