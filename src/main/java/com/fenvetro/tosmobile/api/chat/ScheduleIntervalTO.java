/*
 * Describes one weekly interval by an opening and a closing weekday, hour and minute, each checked
 * against its range when built through the six-argument constructor. The validators throw
 * IllegalArgumentException for any value outside 1-7 for weekdays, 0-23 for hours or 0-59 for
 * minutes, and the constructor checks each value just before storing it. copySelf, diffImpl,
 * patchImpl, equals and hashCode handle the six fields in the same close-then-open order that
 * readSelf and writeSelf use on the wire from protocol version 61 on. EMPTY is a read-only
 * interval opening and closing at weekday 1, 00:00.
 */
package com.fenvetro.tosmobile.api.chat;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Interval of a schedule. Defines when the interval opens and when it closes.
 *
 */
@SuppressWarnings("WeakerAccess")
public class ScheduleIntervalTO extends DiffableObject {

    /**
     * Built with the same values the fields default to, so a no-argument instance matches EMPTY
     * field by field.
     */
    public static final ScheduleIntervalTO EMPTY = new ScheduleIntervalTO(1, 0, 0, 1, 0, 0);
    static {
        EMPTY.setReadOnly();
    }

    public int openWeekday = 1; // 1-7
    public int openHour; // 0-23
    public int openMinute; // 0-59
    public int closeWeekday = 1; // 1-7
    public int closeHour; // 0-23
    public int closeMinute; // 0-59

    /**
     * Keeps the field defaults and runs no validators; because the fields are public, direct
     * writes also bypass them.
     */
    public ScheduleIntervalTO() {
    }

    /**
     * Example: new ScheduleIntervalTO(1, 9, 0, 5, 17, 30) passes every check and stores weekday 1
     * at 09:00 to weekday 5 at 17:30, while passing 24 as openHour throws from validateHour and no
     * object is returned.
     */
    public ScheduleIntervalTO(int openWeekday, int openHour, int openMinute,
                              int closeWeekday, int closeHour, int closeMinute)
    {
        validateWeekday(openWeekday);
        this.openWeekday = openWeekday;

        validateHour(openHour);
        this.openHour = openHour;

        validateMinute(openMinute);
        this.openMinute = openMinute;

        validateWeekday(closeWeekday);
        this.closeWeekday = closeWeekday;

        validateHour(closeHour);
        this.closeHour = closeHour;

        validateMinute(closeMinute);
        this.closeMinute = closeMinute;
    }

    /**
     * Final, so a subclass cannot change the checks the constructor relies on; bounds are
     * inclusive, so 1 and 7 pass while 0 and 8 throw.
     */
    public final void validateWeekday(int weekday) {
        if (weekday < 1 || weekday > 7) {
            throw new IllegalArgumentException("weekday is out of range");
        }
    }

    /**
     * Inclusive bounds: 0 and 23 pass, while -1 and 24 throw.
     */
    public final void validateHour(int hour) {
        if (hour < 0 || hour > 23) {
            throw new IllegalArgumentException("hour is out of range");
        }
    }

    /**
     * Inclusive bounds: 0 and 59 pass, while -1 and 60 throw.
     */
    public final void validateMinute(int minute) {
        if (minute < 0 || minute > 59) {
            throw new IllegalArgumentException("minute is out of range");
        }
    }

    /**
     * Returns first day of the interval (1-7).
     */
    public int getOpenWeekday() {
        return openWeekday;
    }

    /**
     * Returns hours when interval starts (0-23).
     */
    public int getOpenHour() {
        return openHour;
    }

    /**
     * Returns minutes when interval starts (0-59).
     */
    public int getOpenMinute() {
        return openMinute;
    }

    /**
     * Returns last day of the interval (1-7).
     */
    public int getCloseWeekday() {
        return closeWeekday;
    }

    /**
     * Returns hours when interval ends (0-23).
     */
    public int getCloseHour() {
        return closeHour;
    }

    /**
     * Returns minutes when interval ends (0-59).
     */
    public int getCloseMinute() {
        return closeMinute;
    }

    @Override
    public ScheduleIntervalTO cloneInternal() {
        ScheduleIntervalTO res = new ScheduleIntervalTO();
        copySelf(res);
        return res;
    }

    @Override
    public ScheduleIntervalTO change() {
        return (ScheduleIntervalTO) super.change();
    }

    public boolean canEqual(Object o) {
        return o instanceof ScheduleIntervalTO;
    }

    /**
     * Copies the six fields after the superclass state; cloneInternal relies on this to fill a
     * fresh no-argument instance.
     */
    public void copySelf(ScheduleIntervalTO to) {
        super.copySelf(to);
        to.closeHour = closeHour;
        to.closeMinute = closeMinute;
        to.closeWeekday = closeWeekday;
        to.openHour = openHour;
        to.openMinute = openMinute;
        to.openWeekday = openWeekday;
    }

    @Override
    public void diffImpl(DiffableObject object) {
        super.diffImpl(object);
        ScheduleIntervalTO to = (ScheduleIntervalTO) object;
        // Each field is overwritten with what Util.diff returns for its value and the other
        // object's value, in the same order patchImpl uses.
        closeHour = Util.diff(closeHour, to.closeHour);
        closeMinute = Util.diff(closeMinute, to.closeMinute);
        closeWeekday = Util.diff(closeWeekday, to.closeWeekday);
        openHour = Util.diff(openHour, to.openHour);
        openMinute = Util.diff(openMinute, to.openMinute);
        openWeekday = Util.diff(openWeekday, to.openWeekday);
    }

    @Override
    public void patchImpl(DiffableObject object) {
        super.patchImpl(object);
        ScheduleIntervalTO to = (ScheduleIntervalTO) object;
        closeHour = Util.patch(closeHour, to.closeHour);
        closeMinute = Util.patch(closeMinute, to.closeMinute);
        closeWeekday = Util.patch(closeWeekday, to.closeWeekday);
        openHour = Util.patch(openHour, to.openHour);
        openMinute = Util.patch(openMinute, to.openMinute);
        openWeekday = Util.patch(openWeekday, to.openWeekday);
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ScheduleIntervalTO)) {
            return false;
        }
        ScheduleIntervalTO that = (ScheduleIntervalTO) o;
        if (!that.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (closeHour != that.closeHour) {
            return false;
        }
        if (closeMinute != that.closeMinute) {
            return false;
        }
        if (closeWeekday != that.closeWeekday) {
            return false;
        }
        if (openHour != that.openHour) {
            return false;
        }
        if (openMinute != that.openMinute) {
            return false;
        }
        return openWeekday == that.openWeekday;
    }

    @Override
    public int hashCode() {
        // Folds the six fields into the superclass hash with factor 31 in close-then-open order,
        // so each field's weight depends on its position in this chain.
        return (((((super.hashCode() * 31 + closeHour) * 31 + closeMinute) * 31 + closeWeekday) * 31 + openHour)
                * 31 + openMinute) * 31 + openWeekday;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int pv = in.getProtocolVersion();
        // Intervals are only supported from protocol version 61; lower versions fail with
        // InvalidObjectException before any field is read.
        if (pv < 61) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + pv);
        }
        super.readSelf(in);
        // Fields arrive closing values first, then opening values, matching writeSelf; the values
        // are stored as read, without going through the validators.
        closeHour = in.readCompactInt();
        closeMinute = in.readCompactInt();
        closeWeekday = in.readCompactInt();
        openHour = in.readCompactInt();
        openMinute = in.readCompactInt();
        openWeekday = in.readCompactInt();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int pv = out.getProtocolVersion();
        if (pv < 61) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + pv);
        }
        super.writeSelf(out);
        // Order must stay in step with readSelf, or the six compact ints would land in the wrong
        // fields.
        out.writeCompactInt(closeHour);
        out.writeCompactInt(closeMinute);
        out.writeCompactInt(closeWeekday);
        out.writeCompactInt(openHour);
        out.writeCompactInt(openMinute);
        out.writeCompactInt(openWeekday);
    }

    @Override
    public String toString() {
        return "ScheduleIntervalTO(super=" + super.toString() + ", openWeekday=" + openWeekday + ", openHour=" + openHour
                + ", openMinute=" + openMinute + ", closeWeekday=" + closeWeekday + ", closeHour=" + closeHour
                + ", closeMinute=" + closeMinute + ")";
    }
}
