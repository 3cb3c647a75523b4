/*
 * Builds time-axis labels for a range of data indexes from the timestamps a TimestampDataSource
 * reports. updateLabels scans each pair of neighbouring samples for the coarsest calendar unit
 * that increases between them, aligns that boundary to a step such as 15 minutes or 6 hours, and
 * caches one label per left sample with the range it was built for. selectLabels then thins that
 * array by pixel spacing, favouring larger-scale labels where they crowd. It reads labels
 * directly, so updateLabels must run for the same range first, as getIndexes and getLabels do.
 */
package com.fenvetro.dxmobchart.chartviewcore.tools;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.TimeAxisCalculator;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.TimestampDataSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.labels.TimeAxisLabel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

public class TimeAxisCachingCalculator implements TimeAxisCalculator {

    /**
     * Step multiples tried per level, indexed in parallel with CALENDAR_FIELDS and UNIT_SECONDS:
     * minutes, hours, days, months, years.
     */
    public static final List LEVEL_STEPS = new ArrayList(5);

    static {
        LEVEL_STEPS.add(new int[] { 1, 5, 10, 15, 30 });
        LEVEL_STEPS.add(new int[] { 1, 3, 6, 12 });
        LEVEL_STEPS.add(new int[] { 1, 5, 10, 15 });
        LEVEL_STEPS.add(new int[] { 1, 3, 6 });
        LEVEL_STEPS.add(new int[] { 1, 5 });
    }

    public static final int[] CALENDAR_FIELDS = new int[] {
            Calendar.MINUTE, Calendar.HOUR_OF_DAY, Calendar.DAY_OF_MONTH, Calendar.MONTH, Calendar.YEAR
    };

    public static final int[] UNIT_SECONDS = new int[] {
            60, 60 * 60, 60 * 60 * 24, 60 * 60 * 24 * 20, 60 * 60 * 24 * 365
    };

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, since Calendar numbers Sunday as 1; MONTH_NAMES
     * takes the zero-based Calendar.MONTH directly.
     */
    public static final String[] DAY_NAMES = new String[] {
            "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"
    };

    public static final String[] MONTH_NAMES = new String[] {
            "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
    };
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM/dd/yy h:mm a");

    /**
     * Under one day the text is hour and minute with an unpadded hour, such as 9:05. Under 20 days
     * it is a weekday and date, such as Tue 14. Under a year it is the month abbreviation, and
     * otherwise the year; texts are interned.
     */
    public static String buildLongLabelText(Calendar calendar, int scaleSeconds) {
        String labelName;
        if (scaleSeconds < 24 * 60 * 60) {
            labelName = hourMinuteText(calendar);
        } else if (scaleSeconds < 24 * 60 * 60 * 20) {
            int wday = calendar.get(Calendar.DAY_OF_WEEK);
            String dayName = DAY_NAMES[wday - 1];
            int mday = calendar.get(Calendar.DATE);
            labelName = dayName + " " + mday;
        } else if (scaleSeconds < 24 * 60 * 60 * 365) {
            labelName = monthName(calendar);
        } else {
            labelName = yearText(calendar);
        }
        return labelName.intern();
    }

    public static String buildShortLabelText(Calendar calendar, int scaleSeconds) {
        return buildShortLabelText(calendar, scaleSeconds, true);
    }

    /**
     * Uses the same thresholds as the long form, but days show month/day such as 3/7. Below a day,
     * withDate false switches to the full DATE_FORMAT text.
     */
    public static String buildShortLabelText(Calendar calendar, int scaleSeconds, boolean withDate) {
        String labelName;
        if (scaleSeconds < 24 * 60 * 60) {
            labelName = withDate ? hourMinuteText(calendar) : formatDateTime(calendar);
        } else if (scaleSeconds < 24 * 60 * 60 * 20) {
            int mon = calendar.get(Calendar.MONTH) + 1;
            int mday = calendar.get(Calendar.DATE);
            labelName = String.format("%1$s/%2$s", mon, mday);
        } else if (scaleSeconds < 24 * 60 * 60 * 365) {
            labelName = monthName(calendar);
        } else {
            labelName = yearText(calendar);
        }
        return labelName.intern();
    }

    public static String formatDateTime(Calendar calendar) {
        return DATE_FORMAT.format(calendar.getTime());
    }

    /**
     * Mutates calendar: truncates field down to a multiple of step, zeroes every smaller field and
     * leaves calendar at that instant for callers to read afterwards. For example, MINUTE with
     * step 15 turns 10:47:32 into 10:45:00.
     */
    public static long alignToStep(Calendar calendar, int field, int step, long timeInMillis) {
        calendar.setTimeInMillis(timeInMillis);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);

        switch (field) {
            case Calendar.MINUTE:
                calendar.set(Calendar.MINUTE, (calendar.get(Calendar.MINUTE) / step) * step);
                break;

            case Calendar.HOUR_OF_DAY:
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.HOUR_OF_DAY, (calendar.get(Calendar.HOUR_OF_DAY) / step) * step);
                break;

            case Calendar.DAY_OF_MONTH:
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                // Days start at 1, so truncation can reach 0: day 3 with step 5 becomes 0 and is
                // moved to 1, while day 14 becomes 10.
                int mday = (calendar.get(Calendar.DAY_OF_MONTH) / step) * step;
                calendar.set(Calendar.DAY_OF_MONTH, mday == 0 ? 1 : mday);
                break;

            case Calendar.MONTH:
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.MONTH, (calendar.get(Calendar.MONTH) / step) * step);
                break;

            case Calendar.YEAR:
            default:
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.MONTH, 0);
                calendar.set(Calendar.YEAR, (calendar.get(Calendar.YEAR) / step) * step);
                break;
        }

        return calendar.getTimeInMillis();
    }

    public static String monthName(Calendar calendar) {
        return MONTH_NAMES[calendar.get(Calendar.MONTH)];
    }

    /**
     * Walks UNIT_SECONDS from the largest unit down and returns the field of the first unit not
     * above stepSeconds, falling back to MINUTE; 7200 gives HOUR_OF_DAY and 30 gives MINUTE.
     */
    public static int calendarFieldForStep(int stepSeconds) {
        int i = UNIT_SECONDS.length;
        do {
            i--;
        } while (UNIT_SECONDS[i] > stepSeconds && i > 0);
        return CALENDAR_FIELDS[i];
    }

    /**
     * Pads a one-character string with a leading zero, so minute 5 becomes 05; longer text is cut
     * to its first two characters.
     */
    public static String twoDigits(String text) {
        return text.length() >= 2 ? text.substring(0, 2) : ("0" + text);
    }

    public static String hourMinuteText(Calendar calendar) {
        return hourOfDay(calendar) + ":" + twoDigits(String.valueOf(calendar.get(Calendar.MINUTE)));
    }

    public static int hourOfDay(Calendar calendar) {
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static String yearText(Calendar calendar) {
        return String.valueOf(calendar.get(Calendar.YEAR));
    }

    public final TimestampDataSource dataSource;
    public TimeZone timeZone;

    public int lastStart;
    public int lastEnd;
    /**
     * One entry per index from lastStart to lastEnd; entry k marks a boundary between samples k
     * and k+1, and the last entry stays null, as does any pair with no increasing field.
     */
    public TimeAxisLabel[] labels;

    public TimeAxisCachingCalculator(TimestampDataSource dataSource, TimeZone timeZone) {
        this.dataSource = dataSource;
        this.timeZone = timeZone;
    }

    // Build labels well aligned to years, months, days, hours and minutes,
    // in one pass from the end to the beginning
    public final void updateLabels(int start, int end) {
        // The cache is keyed only on the range, so changed timestamps for the same range are
        // ignored until reset or setTimeZone clears labels.
        if (labels != null && start == lastStart && end == lastEnd) {
            return;
        }

        long[] times = getTimes(start, end);
        int labelCount = times.length;
        TimeAxisLabel[] outputLabels = new TimeAxisLabel[labelCount];
        Calendar upperLabelCalendar = Calendar.getInstance(timeZone);
        Calendar leftCalendar = Calendar.getInstance(timeZone);
        Calendar rightCalendar = Calendar.getInstance(timeZone);
        for (int i = labelCount - 1; i > 0; i--) {
            int left = i - 1;
            int right = i;
            long leftTime = times[left];
            leftCalendar.setTimeInMillis(leftTime);
            long rightTime = times[right];
            rightCalendar.setTimeInMillis(rightTime);
            // Checks fields from YEAR down to MINUTE and stops at the first whose value increases,
            // so a month change wins over the day and hour that change with it.
            for (int l = CALENDAR_FIELDS.length - 1; outputLabels[left] == null && l >= 0; l--) {
                int field = CALENDAR_FIELDS[l];
                int rightLabelValue = rightCalendar.get(field);
                int leftValue = leftCalendar.get(field);
                if (leftValue >= rightLabelValue) {
                    continue;
                }
                int[] fieldSteps = (int[])LEVEL_STEPS.get(l);
                // If the label already built for the right sample, from the previous iteration,
                // reports a step above this field, only step 1 is tried.
                if (outputLabels[right] != null && outputLabels[right].getStep() > field) {
                    fieldSteps = new int[] {1};
                }
                // Tries the largest multiple first: for hours 10 to 11, steps 12, 6 and 3 put both
                // values in the same bucket, so step 1 is chosen.
                for (int step = fieldSteps.length - 1; step >= 0; step--) {
                    int s = fieldSteps[step];
                    if (leftValue / s >= rightLabelValue / s) {
                        continue;
                    }
                    // The right time is aligned down, so the boundary falls at or before the right
                    // sample; for 10:58 and 11:03 at HOUR_OF_DAY it is 11:00, giving scale 3600
                    // and offset 2/5 = 0.4.
                    int scaleSeconds = UNIT_SECONDS[l] * s;
                    long alignedLeftTime = alignToStep(upperLabelCalendar, field, s, rightTime);
                    double offset = (double)(alignedLeftTime - leftTime) / (rightTime - leftTime);
                    // Text is read from upperLabelCalendar, which alignToStep just set; the
                    // position is the left sample's absolute index plus the offset.
                    outputLabels[left] = new TimeAxisLabel(
                            buildShortLabelText(upperLabelCalendar, scaleSeconds),
                            buildLongLabelText(upperLabelCalendar, scaleSeconds),
                            scaleSeconds,
                            offset,
                            field,
                            start + i - 1 + (float)offset
                    );
                    break;
                }
            }
        }
        labels = outputLabels;
        lastStart = start;
        lastEnd = end;
    }

    /**
     * Scans from the right end of the range to index 0 and holds one pending candidate. A label at
     * least minXGap pixels to its left commits the candidate; a nearer one may replace it, so the
     * result runs right to left.
     */
    public final List selectLabels(
            int start,
            int end,
            long aggregationSeconds,
            int step,
            int minXGap
    ) {
        List selectedLabels = new ArrayList();
        TimeAxisLabel upperLabel = null;
        // Converts the pixel gap to a span of data time: 60000, gap 50 and step 10 give 300, which
        // calendarFieldForStep maps to MINUTE, and labels of that field get the short style.
        int xMinGap = (int)((aggregationSeconds / 1000f) * minXGap / step);
        int step1 = calendarFieldForStep(xMinGap);
        int shift = end - start;
        int lastX = 0;
        for (int idx = shift; idx >= 0; idx--) {
            TimeAxisLabel label = labels[idx];
            // With a span of 300, a five-minute label (scale 300) passes, but a one-minute label
            // (60) is too fine and is skipped.
            if (label == null || (label.getScale() * 2) < xMinGap) {
                continue;
            }
            // Index 3 with step 10 and offset 0.4 lands at 30 + 5 + 4 = 39 pixels.
            int x1 = idx * step + (step / 2) + (int)(label.getOffset() * step);
            if (upperLabel != null && x1 + minXGap <= lastX) {
                upperLabel.setXPos(lastX);
                upperLabel.setShortStyle(upperLabel.getStep() == step1);
                selectedLabels.add(upperLabel);
            } else {
                if (upperLabel != null) {
                    // A crowded label is dropped if its scale is not above the candidate's. It is
                    // also dropped if it shares the candidate's step and the last committed label
                    // has a smaller scale than the candidate; otherwise it replaces the candidate.
                    if (label.getStep() == upperLabel.getStep() && !selectedLabels.isEmpty()
                            && ((TimeAxisLabel)selectedLabels.get(selectedLabels.size() - 1)).getScale() < upperLabel.getScale()
                            || label.getScale() <= upperLabel.getScale()) {
                        continue;
                    }
                }
            }
            upperLabel = label;
            lastX = x1;
        }
        if (upperLabel != null) {
            upperLabel.setXPos(lastX);
            upperLabel.setShortStyle(
                    upperLabel.getStep() == step1
            );
            selectedLabels.add(upperLabel);
        }
        return selectedLabels;
    }

    public List<Float> getIndexes(int start, int end, int step, int minXGap) {
        updateLabels(start, end);
        return toIndexes(
                selectLabels(start, end, dataSource.getAggregationPeriod(), step, minXGap)
        );
    }

    public List<TimeAxisLabel> getLabels(int start, int end, int step, int minXGap) {
        updateLabels(start, end);
        return selectLabels(
                start, end, dataSource.getAggregationPeriod(), step, minXGap
        );
    }

    public List toIndexes(List labels) {
        List result = new ArrayList();
        Iterator it = labels.iterator();
        while (it.hasNext()) {
            TimeAxisLabel label = (TimeAxisLabel)it.next();
            result.add(label.getIndex());
        }
        return result;
    }

    public final long[] getTimes(int start, int end) {
        long[] times = new long[end - start + 1];
        for (int i = start; i <= end; i++) {
            times[i - start] = getDataSource().getTime(i);
        }
        return times;
    }

    public final TimestampDataSource getDataSource() {
        return dataSource;
    }

    public void reset() {
        labels = null;
    }
    
    /**
     * Clearing labels makes the next update rebuild alignment and texts in the new zone, even for
     * an unchanged range.
     */
    public void setTimeZone(TimeZone timezone) {
        this.timeZone = timezone;
        this.labels = null;
    }
}
