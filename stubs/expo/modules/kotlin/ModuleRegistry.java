// Stands in for Expo's module registry: the module classes it installs into the JavaScript runtime.
package expo.modules.kotlin;

public class ModuleRegistry {
    public boolean classesInstalled;

    public void installModuleClasses() {
        classesInstalled = true;
    }

    public void onDestroy() {
        classesInstalled = false;
    }
}
