// Stands in for Compose's modifier element handed to a dispose callback.
package J0;

public final class l {
}
