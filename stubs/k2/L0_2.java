// Stands in for Compose's SoftwareKeyboardController: b shows the keyboard.
package k2;

public final class L0_2 {
    public boolean shown;

    public void b() {
        shown = true;
    }
}
