// Stands in for Compose's Composer interface under its renamed name.
package r1;

public interface l extends composer.ComposerRef {
}
