// Stands in for Expo UI's HorizontalPagerCurrentPageChangeEvent record; the callbacks only hand it on.
package expo.modules.ui;

public final class HorizontalPagerCurrentPageChangeEvent {
}
