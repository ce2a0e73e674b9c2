// Stands in for Expo UI's ButtonPressedEvent record; the callbacks only hand it on.
package expo.modules.ui.button;

public final class ButtonPressedEvent {
}
