// Stands in for a Material3 value published in pairs.
package L0;

public final class R0_2 {
}
