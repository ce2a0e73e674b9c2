// Stands in for Expo UI's CheckedChangeEvent record: the new checked value.
package expo.modules.ui;

public final class CheckedChangeEvent {
    public final boolean checked;

    public CheckedChangeEvent(boolean checked) {
        this.checked = checked;
    }
}
