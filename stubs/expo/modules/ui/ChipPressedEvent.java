// Stands in for Expo UI's ChipPressedEvent record; the callbacks only hand it on.
package expo.modules.ui;

public final class ChipPressedEvent {
}
