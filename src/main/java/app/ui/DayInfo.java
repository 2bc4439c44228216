/*
 * Three final fields set once in the constructor; because the object is immutable, one cached
 * instance can be shared between callers.
 */
package app.ui;

/** DateFormatter's cached day of one minute: the minute, the start of its day and its year. */
public final class DayInfo {
    public final long minute;
    public final long dayStart;
    public final int year;

    public DayInfo(long minute, long dayStart, int year) {
        this.minute = minute;
        this.dayStart = dayStart;
        this.year = year;
    }
}
