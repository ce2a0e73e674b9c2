// Stands in for Expo UI's DatePickerResult record (its field marked as Expo's @Field): the date picked, in epoch milliseconds.
package expo.modules.ui;

import app.recordfields.FieldMarker;

public final class DatePickerResult {
    @FieldMarker
    public final Long date;

    public DatePickerResult(Long date) {
        this.date = date;
    }
}
