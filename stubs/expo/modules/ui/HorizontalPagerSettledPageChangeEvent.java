// Stands in for Expo UI's HorizontalPagerSettledPageChangeEvent record; the callbacks only hand it on.
package expo.modules.ui;

public final class HorizontalPagerSettledPageChangeEvent {
}
