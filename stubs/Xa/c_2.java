// Stands in for Expo's generated package list under its renamed name: the app's packages and the
// modules that the host creates.
package Xa;

import java.util.List;

import expo.modules.core.interfaces.Package;
import expo.modules.kotlin.ModulesProvider;
import expo.modules.kotlin.modules.Module;

public final class c_2 implements ModulesProvider {
    public static List<Package> getPackageList() {
        return List.of();
    }

    @Override
    public List<Class<? extends Module>> getModulesList() {
        return List.of(lorsalor.LorsaLorModule.class);
    }
}
