// Stands in for Kotlin's null checks under their renamed name; the name comes first.
package checks;

public final class Intrinsics extends gd.Intrinsics {
}
