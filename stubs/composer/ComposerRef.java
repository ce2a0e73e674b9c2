// Stands in for Compose's Composer interface: composables draw by emitting nodes into it.
package composer;

public interface ComposerRef {
    void emit(Object... node);
}
