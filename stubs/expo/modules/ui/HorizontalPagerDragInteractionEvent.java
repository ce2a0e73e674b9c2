// Stands in for Expo UI's HorizontalPagerDragInteractionEvent record; the callbacks only hand it on.
package expo.modules.ui;

public final class HorizontalPagerDragInteractionEvent {
}
