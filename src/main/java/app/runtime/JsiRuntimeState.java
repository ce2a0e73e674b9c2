package app.runtime;

import expo.modules.kotlin.ModuleRegistry;
import expo.modules.kotlin.jni.JSIContext;
import expo.modules.kotlin.jni.worklets.WorkletNativeRuntime;

/** The JavaScript runtime's state: its native runtime, its JSI context once installed, its modules. */
public final class JsiRuntimeState {
    public WorkletNativeRuntime runtime;
    public JSIContext jsiContext;
    private final ModuleRegistry moduleRegistry;

    public JsiRuntimeState(ModuleRegistry moduleRegistry) {
        this.moduleRegistry = moduleRegistry;
    }

    public ModuleRegistry getModuleRegistry() {
        return moduleRegistry;
    }
}
