// Stands in for Expo UI's HorizontalPagerPageScrollEvent record; the callbacks only hand it on.
package expo.modules.ui;

public final class HorizontalPagerPageScrollEvent {
}
