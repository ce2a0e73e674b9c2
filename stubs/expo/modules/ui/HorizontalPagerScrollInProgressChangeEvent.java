// Stands in for Expo UI's HorizontalPagerScrollInProgressChangeEvent record; the callbacks only hand it on.
package expo.modules.ui;

public final class HorizontalPagerScrollInProgressChangeEvent {
}
