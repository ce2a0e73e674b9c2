// Stands in for the slot that Expo UI's tooltip box reads through a delegated property; it is only carried.
package Z9;

public final class d_2 {
}
