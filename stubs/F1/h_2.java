// Stands in for Compose's SaveableStateRegistry: the parent registry a saved holder is restored under.
package F1;

public final class h_2 {
}
