// Stands in for Expo UI's DatePickerResult record: the date picked, in epoch milliseconds.
package expo.modules.ui;

public final class DatePickerResult {
    public final Long date;

    public DatePickerResult(Long date) {
        this.date = date;
    }
}
