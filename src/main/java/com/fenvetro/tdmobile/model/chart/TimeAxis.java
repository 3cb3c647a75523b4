/*
 * Builds, thins and draws the labels of a chart's time axis. buildLabels (through buildAxis) walks
 * an array of start times in seconds and puts a label on each entry where a calendar field changes
 * from the next entry. The label gets a scale of base step length times a multiple, two texts and
 * a fractional offset. buildVisibleLabels then uses chooseScale to keep only labels coarse enough
 * for the zoom, and resolves overlaps in favour of the coarser label. drawAxis and drawDots paint
 * the resulting positions. CalendarHelper supplies the calendar fields, step lengths and zero
 * values, all indexed by the same scale index.
 */
package com.fenvetro.tdmobile.model.chart;

import com.fenvetro.tdmobile.model.localization.LocalizedString;
import com.fenvetro.tdmobile.model.util.CalendarHelper;
import com.fenvetro.tdmobile.model.util.CalendarHelperFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimeAxis {
    /**
     * Indexed by the same scale index as CalendarHelper.STEPS and STEP_LENGTHS, so the list needs
     * an entry for each index used there. Each array is in ascending order, and both buildLabels
     * and chooseScale scan it from the end so that the largest fitting multiple wins.
     */
    public static final List stepMultiples = new ArrayList(5);  // multiples for each scale

    static {
        stepMultiples.add(new int[] { 5, 10, 15, 30 });
        stepMultiples.add(new int[] { 3, 6, 12 });
        stepMultiples.add(new int[] { 5, 10, 15 });
        stepMultiples.add(new int[] { 3, 6 });
        stepMultiples.add(new int[] { 5 });
    }

    /**
     * Both text builders return this when the scale base matches none of their cases.
     */
    public static final LocalizedString errorLabel = LocalizedString.localizedString(
                                                                                "chart_time_axis_label_error",
                                                                                "Error");

    /**
     * Indexed directly by Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7, so slot 0 only
     * pads the array.
     */
    public static final LocalizedString[] dayNames = {
            LocalizedString.localizedString("chart_axis_day_zeros", "000"),
            LocalizedString.localizedString("chart_axis_day_sun", "Sun"),
            LocalizedString.localizedString("chart_axis_day_mon", "Mon"),
            LocalizedString.localizedString("chart_axis_day_tue", "Tue"),
            LocalizedString.localizedString("chart_axis_day_wed", "Wed"),
            LocalizedString.localizedString("chart_axis_day_thu", "Thu"),
            LocalizedString.localizedString("chart_axis_day_fri", "Fri"),
            LocalizedString.localizedString("chart_axis_day_sat", "Sat")
    };

    /**
     * Indexed by Calendar.MONTH, which is zero-based, so January is slot 0.
     */
    public static final LocalizedString[] monthNames = {
            LocalizedString.localizedString("chart_axis_month_jan", "Jan"),
            LocalizedString.localizedString("chart_axis_month_feb", "Feb"),
            LocalizedString.localizedString("chart_axis_month_mar", "Mar"),
            LocalizedString.localizedString("chart_axis_month_apr", "Apr"),
            LocalizedString.localizedString("chart_axis_month_may", "May"),
            LocalizedString.localizedString("chart_axis_month_jun", "Jun"),
            LocalizedString.localizedString("chart_axis_month_jul", "Jul"),
            LocalizedString.localizedString("chart_axis_month_aug", "Aug"),
            LocalizedString.localizedString("chart_axis_month_sep", "Sep"),
            LocalizedString.localizedString("chart_axis_month_oct", "Oct"),
            LocalizedString.localizedString("chart_axis_month_nov", "Nov"),
            LocalizedString.localizedString("chart_axis_month_dec", "Dec")
    };

    /**
     * Single characters get a leading zero ("5" becomes "05"), an empty string becomes "0", and
     * longer strings are cut to their first two characters ("123" becomes "12").
     */
    public static String padTwo(String s) {
        if (s.length() >= 2) {
            return s.substring(0, 2);
        }
        return "0" + s;
    }

    /**
     * Returns an array parallel to sourceStartTime, with a label at entry i only where some
     * calendar field of entry i+1 exceeds that of entry i. Other slots stay null, and the last
     * slot is always null because the loop starts one below it.
     */
    public static TimeAxisLabel[] buildLabels(int[] sourceStartTime, int startOffset, int endOffset, int rowLength, boolean cstTime) {
        CalendarHelper calendarHelper = CalendarHelperFactory.getCalendarHelper();
        TimeAxisLabel[] result = new TimeAxisLabel[sourceStartTime.length];
        Calendar emptyCal = getCalendar(cstTime);
        Calendar cal1 = getCalendar(cstTime);
        Calendar cal2 = getCalendar(cstTime);
        int index = sourceStartTime.length - 1;
        // An empty input returns the empty result before any element is read.
        if (index < 0) {
            return result;
        }
        int minTime = sourceStartTime[index];
        // Times are seconds and are widened to long before multiplying, because int arithmetic
        // would overflow for epoch seconds times 1000.
        long timeZ = ((long) minTime) * 1000;
        cal1.setTimeInMillis(timeZ);

        // Each pass compares entry i (in cal2) against entry i+1 (in cal1, whose millis are in
        // timeZ).
        for (int i = index - 1; i >= 0; i--) {
            int stepTime = sourceStartTime[i];
            long stepTimeMillis = ((long) stepTime) * 1000;
            cal2.setTimeInMillis(stepTimeMillis);
            // Find the best fitting scale
            TimeAxisLabelScale scale = null;
            int[] STEPS = CalendarHelper.STEPS;
            // Scans from the last STEPS index down and stops at the first field where entry i+1 is
            // greater, so the highest such index picks the label scale.
            for (int scaleIndex = STEPS.length - 1; scaleIndex >= 0; scaleIndex--) {
                int calendarField = STEPS[scaleIndex];
                int scaleMaxValue = cal1.get(calendarField);
                int scaleMinValue = cal2.get(calendarField);
                if (scaleMaxValue <= scaleMinValue) {
                    // We need a finer scale to represent the label
                    continue;
                }

                int[] multiples = (int[]) stepMultiples.get(scaleIndex);
                int toRepLabelMinutes = 1;

                // Pick the largest multiple at which the value crosses a boundary
                for (int multipleIndex = multiples.length-1; multipleIndex >= 0; multipleIndex--) {
                    int multiple = multiples[multipleIndex];
                    if (scaleMinValue/multiple < scaleMaxValue/multiple) {
                        toRepLabelMinutes = multiple;
                        break;
                    }
                }

                int scaleBase = CalendarHelper.STEP_LENGTHS[scaleIndex];
                scale = new TimeAxisLabelScale(scaleBase, toRepLabelMinutes);
                // Put the label
                calendarHelper.setTimeInMillis(emptyCal, cal1.getTimeInMillis());
                emptyCal.set(calendarField, (scaleMaxValue / toRepLabelMinutes) * toRepLabelMinutes);
                // Reuses scaleIndex to reset every finer field to its STEP_ZEROES value; the outer
                // loop ends with the break below, so the changed index does no harm.
                for (--scaleIndex; scaleIndex >= 0; scaleIndex--) {
                    emptyCal.set(STEPS[scaleIndex], CalendarHelper.STEP_ZEROES[scaleIndex]);
                }
                long timeMinutesZ_min = emptyCal.getTimeInMillis();
                long timeMinutesZ_max = timeZ;

                // This is the label time's fraction of the way from entry i to entry i+1. For
                // example, entries at 1000 s and 1060 s with a label at 1030 s give 0.5.
                double offset = (double) (timeMinutesZ_min - stepTimeMillis) / (timeMinutesZ_max - stepTimeMillis);
                result[i] = new TimeAxisLabel(buildMinLabelText(emptyCal, scale), buildMaxLabelText(emptyCal, scale), scale, offset);
                break;
            }

            // Entry i becomes the later side of the next pair, and swapping the calendars lets
            // cal1 hold it without allocating a new calendar.
            timeZ = stepTimeMillis;

            // reuse the calendars
            Calendar swap = cal1;
            cal1 = cal2;
            cal2 = swap;
        }
        return result;
    }

    /**
     * Wraps the labels from buildLabels in a new TimeAxis instance.
     */
    public static TimeAxis buildAxis(int[] sourceStartTime, int startOffset, int endOffset, int rowLength, boolean cstTime) {
        TimeAxis timeAxis = new TimeAxis();
        TimeAxisLabel[] labels = buildLabels(sourceStartTime, startOffset, endOffset, rowLength, cstTime);
        timeAxis.labels = labels;
        return timeAxis;
    }

    /**
     * The text shown when the label's base equals the base that chooseScale picks: hour and minute
     * for minute or hour bases, month and day for day or week bases, the month name for a month
     * base, and the year for a year base.
     */
    public static String buildMinLabelText(Calendar cal2, TimeAxisLabelScale scale) {
        String result;
        switch(scale.getBase()) {
            case CalendarHelper.MINUTE_LENGTH:  // label every few minutes
            case CalendarHelper.HOUR_LENGTH: // label every few hours
                result = formatHourMinute(cal2);
                break;
            case CalendarHelper.DAY_LENGTH: // label every few days
            case CalendarHelper.WEEK_LENGTH: {  // label every few weeks
                int dayOfMonth = cal2.get(Calendar.DAY_OF_MONTH);
                // Calendar.MONTH is zero-based, so 1 is added; with the fallback pattern, March 7
                // formats as "3/7".
                int month = cal2.get(Calendar.MONTH) + 1;
                String pattern = LocalizedString.getString("chart_time_axis_MMM_dd_format", "%1$s/%2$s");

                result = LocalizedString.format(pattern, new Object[] { month, dayOfMonth });
                break;
            }
            case CalendarHelper.MONTH_LENGTH:  // label every few months
                result = monthNames[cal2.get(Calendar.MONTH)].toString();
                break;
            case CalendarHelper.YEAR_LENGTH:  // label every few years
                result = String.valueOf(cal2.get(Calendar.YEAR));
                break;
            default:  // this should never appear. And if it does, we need to fix it.
                result = errorLabel.toString();
                break;
        }
        return result;
    }

    /**
     * The text shown when the label is coarser than the chosen base. For a day base it gives the
     * weekday and the day of the month, such as "Tue 14" with the fallback pattern.
     */
    public static String buildMaxLabelText(Calendar cal2, TimeAxisLabelScale scale) {
        String result;
        switch(scale.getBase()) {
            case CalendarHelper.MINUTE_LENGTH:  // label every few minutes
            case CalendarHelper.HOUR_LENGTH: // label every few hours
                result = formatHourMinute(cal2);
                break;
            case CalendarHelper.DAY_LENGTH: { // label every few days
                int dayOfWeek = cal2.get(Calendar.DAY_OF_WEEK);
                int dayOfMonth = cal2.get(Calendar.DAY_OF_MONTH);
                String pattern = LocalizedString.getString("chart_time_axis_EEE_dd_format", "%1$s %2$s");

                result = LocalizedString.format(pattern, new Object[] { dayNames[dayOfWeek].toString(), dayOfMonth });
                break;
            }
            case CalendarHelper.MONTH_LENGTH: { // label every few months
                int month = cal2.get(Calendar.MONTH);
                result = monthNames[month].toString();
                break;
            }
            case CalendarHelper.YEAR_LENGTH: // label every few years
                result = String.valueOf(cal2.get(Calendar.YEAR));
                break;
            default:
                result = errorLabel.toString();
                break;
        }
        return result;
    }

    /**
     * Picks the finest label scale allowed at the given zoom step. When labelWidth/timePerPoint is
     * below 1, step shrinks by that ratio; for example, width 40 and 80 per point give 0.5, so a
     * step of 600 becomes 300. The negated test also catches NaN, which casts step to 0.
     */
    public static TimeAxisLabelScale chooseScale(int step, int timePerPoint, int labelWidth) {
        float labelsPerScreen = (float) labelWidth / timePerPoint;
        if (!(labelsPerScreen >= 1)) {
            step = (int) (step * labelsPerScreen);
        }
        int scaleIndex = CalendarHelper.STEP_LENGTHS.length;
        int scaleBase;
        // Scans step lengths from the end and stops at the first that is not above step, or at
        // index 0 if none fits.
        do {
            scaleIndex--;
            scaleBase = CalendarHelper.STEP_LENGTHS[scaleIndex];
        } while (scaleBase > step && scaleIndex > 0);
        int[] multiples = (int[]) stepMultiples.get(scaleIndex);
        int scaleFactor;
        int j = multiples.length;
        // Within that base, picks the largest multiple whose product with the base is not above
        // step, falling back to the first multiple.
        do {
            --j;
            scaleFactor = multiples[j];
        } while (scaleFactor * scaleBase > step && j > 0);
        return new TimeAxisLabelScale(scaleBase, scaleFactor);
    }

    /**
     * The hour is unpadded and the minute is padded to two digits, so 9 hours 5 minutes gives
     * "9:05".
     */
    public static String formatHourMinute(Calendar cal) {
        return hourOf(cal) + ":" + padTwo(String.valueOf(cal.get(Calendar.MINUTE)));
    }

    public static int hourOf(Calendar cal) {
        return cal.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * cstTime selects the factory's CST calendar; otherwise the factory's default calendar is
     * used.
     */
    public static Calendar getCalendar(boolean cstTime) {
        return cstTime ? CalendarHelperFactory.getCalendarFactory().getCstInstance() :
                CalendarHelperFactory.getCalendarFactory().getInstance();
    }

    /**
     * Holds the result of buildLabels: one slot per source time, and null where no label was put.
     */
    public TimeAxisLabel[] labels;

    /**
     * Returns the labels in decreasing x order. It keeps one pending label, commits it once a
     * later candidate no longer overlaps it, and commits the last pending label after the loop.
     * Each committed label gets its x position and whether it shows its min text.
     */
    public List<TimeAxisLabel> buildVisibleLabels(int startOffset, int endOffset, int zoom, int timePerPoint, int labelWidth) {
        List<TimeAxisLabel> labels = new ArrayList<TimeAxisLabel>(32);
        TimeAxisLabelScale maxFrequentScale = chooseScale(zoom, timePerPoint, labelWidth);

        TimeAxisLabel maxIntersecting = null;
        int maxIntersectionPoint = 0;

        int labelsTotal = this.labels.length;
        // The walk covers indexes from min(endOffset, labels.length) - 1 down to startOffset, with
        // a negative startOffset treated as 0.
        int startLabelIndex = endOffset > labelsTotal ? labelsTotal : endOffset;
        startOffset = startOffset < 0 ? 0 : startOffset;

        while (startLabelIndex > startOffset) {
            TimeAxisLabel nextTime = this.labels[--startLabelIndex];
            if (nextTime != null) {
                // Our label is not appropriate for zoom level
                if (nextTime.getScale().getScale() < maxFrequentScale.getScale() ) continue;

                // The x position is the point's centre plus the fractional offset; for example,
                // timePerPoint 10, index 3 and offset 0.5 give 30 + 5 + 5 = 40.
                int labelMiddle = timePerPoint * startLabelIndex + (timePerPoint / 2) + (int)(nextTime.getOffset()*timePerPoint);
                if (maxIntersecting != null) {
                    // If our current label doesn't intersect with the maximum label..
                    if (labelMiddle + labelWidth <= maxIntersectionPoint) {
                        maxIntersecting.setVisibilityParams(maxIntersectionPoint, maxIntersecting.getScale().getBase() == maxFrequentScale.getBase());
                        labels.add(maxIntersecting);
                    } else {
                        // When the two overlap, the pending label is kept unless the candidate has
                        // a strictly larger scale, in which case the candidate replaces it.
                        if (nextTime.getScale().getScale() <= maxIntersecting.getScale().getScale()) {
                            continue;
                        }
                    }
                }
                maxIntersecting = nextTime;
                maxIntersectionPoint = labelMiddle;
            }
        }

        if (maxIntersecting != null) {
            maxIntersecting.setVisibilityParams(maxIntersectionPoint, maxIntersecting.getScale().getBase() == maxFrequentScale.getBase());
            labels.add(maxIntersecting);
        }
        return labels;
    }

    /**
     * Centres each label's text horizontally on its x position, at y 0.
     */
    public static void drawAxis(List<TimeAxisLabel> labels, ChartGraphics graphics, int lineColor) {
        graphics.setColor(lineColor);
        for (int i = 0; i < labels.size(); i++) {
            TimeAxisLabel label = labels.get(i);
            String text = label.getText();
            int pos = label.getXPos();
            int stringWidth = graphics.getStringWidth(text);
            graphics.drawString(pos - stringWidth / 2, 0, text);
        }
    }

    /**
     * Marks each label's x position with a filled rectangle in the line colour.
     */
    public static void drawDots(List<TimeAxisLabel> labels, ChartGraphics ch, int lineColor) {
        ch.setColor(lineColor);

        for (int i = 0; i < labels.size(); i++) {
            TimeAxisLabel label = (TimeAxisLabel) labels.get(i);
            int pos = label.getXPos();
            ch.fillRect(pos - 1, -1, pos + 1, 1);
        }
    }
}
