// Stands in for Expo's ModulesProvider: names the module classes that the host creates.
package expo.modules.kotlin;

import java.util.List;

import expo.modules.kotlin.modules.Module;

public interface ModulesProvider {
    List<Class<? extends Module>> getModulesList();
}
