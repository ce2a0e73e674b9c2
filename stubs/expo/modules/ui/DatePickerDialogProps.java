// Stands in for Expo UI's DatePickerDialog props record; the content only hands it on.
package expo.modules.ui;

public final class DatePickerDialogProps {
}
