// Stands in for a Material3 header cell.
package Q;

public final class C_2 {
}
