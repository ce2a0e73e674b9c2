// Stands in for Expo's Package: one library's contribution to the app's generated package list.
package expo.modules.core.interfaces;

public interface Package {
}
