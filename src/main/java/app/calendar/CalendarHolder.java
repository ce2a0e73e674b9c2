package app.calendar;

/** Holds the calendar of the date a picker shows. */
public final class CalendarHolder {
    public final Object calendar;

    public CalendarHolder(Object calendar) {
        this.calendar = calendar;
    }
}
