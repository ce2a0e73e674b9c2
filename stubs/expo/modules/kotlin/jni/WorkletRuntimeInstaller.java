// Stands in for Expo's JNI runtime installer (no native library here): keeps what it is given.
package expo.modules.kotlin.jni;

public class WorkletRuntimeInstaller {
    public final Object runtimeContext;

    public WorkletRuntimeInstaller(Object runtimeContext) {
        this.runtimeContext = runtimeContext;
    }

    public JSIContext a(long runtimePointer) {
        return new JSIContext(runtimeContext, runtimePointer);
    }
}
