// Stands in for Expo UI's DateRangePickerResult record (fields marked as Expo's @Field): the range picked, in epoch milliseconds.
package expo.modules.ui;

import app.recordfields.FieldMarker;

public final class DateRangePickerResult {
    @FieldMarker
    public final Long startDate;
    @FieldMarker
    public final Long endDate;

    public DateRangePickerResult(Long startDate, Long endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
