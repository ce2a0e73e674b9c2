// Stands in for Compose's Composer.Empty: what a slot holds before anything is remembered in it.
package composer;

public final class EmptyComposerKey {
    public static final Object INSTANCE = r1.k.a;
}
