// Stands in for Expo UI's event dispatcher under its renamed name.
package h8;

public final class w_2 extends sheet.SheetState {
}
