// Stands in for Expo UI's DateRangePickerResult record: the range picked, in epoch milliseconds.
package expo.modules.ui;

public final class DateRangePickerResult {
    public final Long startDate;
    public final Long endDate;

    public DateRangePickerResult(Long startDate, Long endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
