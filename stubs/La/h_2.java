// Stands in for react-native-screens' navigation state carried by its events.
package La;

public final class h_2 {
}
