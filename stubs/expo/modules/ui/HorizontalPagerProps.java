// Stands in for Expo UI's HorizontalPager props record; the pager only hands it on.
package expo.modules.ui;

public final class HorizontalPagerProps {
}
