// Stands in for react-native-screens' screen observer type.
package La;

public interface i_2 {
}
