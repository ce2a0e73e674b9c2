// Stands in for Material3's DatePickerDefaults object.
package L0;

public final class v0_2 {
}
