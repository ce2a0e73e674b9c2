// Stands in for Expo's module definition: the module's name, its functions by name with their
// argument types, and what runs when the host destroys the module.
package expo.modules.kotlin.modules;

import java.util.HashMap;
import java.util.Map;

import kotlin.Function;
import kotlin.jvm.functions.Function0;

public final class ModuleDefinition {
    public String name;
    public final Map<String, Function0[]> argumentTypes = new HashMap<>();
    public final Map<String, Function> functions = new HashMap<>();
    public Function0 onDestroy;

    public ModuleDefinition Name(String name) {
        this.name = name;
        return this;
    }

    public ModuleDefinition AsyncFunction(String name, Function0[] argumentTypes, Function body) {
        this.argumentTypes.put(name, argumentTypes);
        functions.put(name, body);
        return this;
    }

    public ModuleDefinition OnDestroy(Function0 block) {
        onDestroy = block;
        return this;
    }
}
