// Stands in for Compose's scroll state under its renamed name: its initial position.
package C0;

public final class H0_2 {
    public final int a;

    public H0_2(int initial) {
        this.a = initial;
    }
}
