// Stands in for Expo's JNI JSIContext (no native library here): keeps what it is given.
package expo.modules.kotlin.jni;

public class JSIContext {
    public final Object runtimeContext;
    public final long runtimePointer;

    public JSIContext(Object runtimeContext, long runtimePointer) {
        this.runtimeContext = runtimeContext;
        this.runtimePointer = runtimePointer;
    }
}
