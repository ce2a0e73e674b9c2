// Stands in for Compose's LinkAnnotation: a link whose a gives its styles.
package u2;

public final class n_2 {
    private final M_2 styles;

    public n_2(M_2 styles) {
        this.styles = styles;
    }

    public M_2 a() {
        return styles;
    }
}
