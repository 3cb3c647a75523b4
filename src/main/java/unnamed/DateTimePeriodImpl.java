/*
 * A kotlinx-datetime period stored as months, days and nanoseconds, each returned unchanged by its
 * getter.
 */
package unnamed;

import kotlinx.datetime.DateTimePeriod;

public final class DateTimePeriodImpl extends DateTimePeriod {
    public final int days;
    public final int totalMonths;
    public final long totalNanoseconds;

    @Override
    public int getDays() {
        return this.days;
    }

    @Override
    public int getTotalMonths$kotlinx_datetime() {
        return this.totalMonths;
    }

    @Override
    public long getTotalNanoseconds$kotlinx_datetime() {
        return this.totalNanoseconds;
    }

    /**
     * Arguments come months first, then days, then nanoseconds. The superclass receives null, and
     * no value is normalized or range-checked.
     */
    public DateTimePeriodImpl(int totalMonths, int days, long totalNanoseconds) {
        super(null);
        this.totalMonths = totalMonths;
        this.days = days;
        this.totalNanoseconds = totalNanoseconds;
    }
}
