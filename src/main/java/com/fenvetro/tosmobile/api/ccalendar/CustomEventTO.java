/*
 * Carries one custom calendar event as a DiffableObject: ids, flags, duration, text fields and a
 * list of date values. Setters guard against writes to read-only instances and reject nulls for
 * the text fields and the dates array. The class supports cloning, a shallow copy, equality and
 * hashing, diff and patch, and a binary stream format that needs protocol version 28 or later.
 * writeSelf and readSelf use the same fixed field order, with the dates array last, written as a
 * compact-int length followed by compact longs. diffImpl and patchImpl cover every field except
 * allDay and dates.
 */
package com.fenvetro.tosmobile.api.ccalendar;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.util.Arrays;

import java.io.IOException;
import java.io.InvalidObjectException;

public class CustomEventTO extends DiffableObject {

    public boolean allDay;

    public int calendarId;

    public String description = "";

    public long duration;

    public int id;

    public String link = "";

    public String location = "";

    public String name = "";


    /**
     * Marked transient, so default Java serialization skips it. The custom stream carries it
     * through writeSelf and readSelf. New instances share the empty array rather than holding
     * null.
     */
    public transient long[] dates = EMPTY_DATES;

    public static final long[] EMPTY_DATES = new long[0];

    /**
     * EMPTY_DATES is declared above this line, so it is already set when this instance is built.
     * That gives EMPTY a non-null dates array. The static block then makes EMPTY read-only, so
     * setters called on it fail checkReadOnly.
     */
    public static final CustomEventTO EMPTY = new CustomEventTO();
    static {
        EMPTY.setReadOnly();
    }
    public CustomEventTO() {

    }

    @Override
    public CustomEventTO cloneInternal() {
        final CustomEventTO result = new CustomEventTO();
        this.copySelf(result);
        return result;
    }

    @Override
    public CustomEventTO change() {
        return (CustomEventTO) super.change();
    }

    @Override
    public Object clone() {
        CustomEventTO result = (CustomEventTO) super.clone();
        result.setId(this.id);
        result.setName(this.name);
        result.setDescription(this.description);
        result.setCalendarId(this.calendarId);
        result.setDuration(this.duration);
        result.setLocation(this.location);
        result.setLink(this.link);
        result.setAllDay(this.allDay);
        result.dates = new long[this.dates.length];
        System.arraycopy(this.dates, 0, result.dates, 0, this.dates.length);
        return result;
    }

    /**
     * Shallow copy: dest.dates points at the same array as this.dates.
     */
    public void copySelf(CustomEventTO dest) {
        super.copySelf(dest);
        dest.allDay = this.allDay;
        dest.calendarId = this.calendarId;
        dest.dates = this.dates;
        dest.description = this.description;
        dest.duration = this.duration;
        dest.id = this.id;
        dest.link = this.link;
        dest.location = this.location;
        dest.name = this.name;
    }

    /**
     * For example, {3,7} gives "[3,7]", an empty array gives "[]" and null gives "null".
     */
    public final String toArrayString(long[] arr) {
        if (arr == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        for (int i = 0; i < arr.length; i++) {
            sb.append(arr[i]);
            if (i != arr.length - 1) {
                sb.append(',');
            }
        }
        sb.append(']');
        return sb.toString();
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!super.equals(o)) {
            return false;
        }

        // This cast runs only after super.equals returned true. An object of another type reaching
        // this line would throw ClassCastException.
        CustomEventTO that = (CustomEventTO) o;

        if (allDay != that.allDay) {
            return false;
        }

        if (calendarId != that.calendarId) {
            return false;
        }

        if (duration != that.duration) {
            return false;
        }

        if (id != that.id) {
            return false;
        }

        if (!Arrays.equals(dates, that.dates)) {
            return false;
        }

        // Null-tolerant comparison: two nulls count as equal, while null against a value does not.
        if (description != null ? !description.equals(that.description) : that.description != null) {
            return false;
        }

        if (link != null ? !link.equals(that.link) : that.link != null) {
            return false;
        }

        if (location != null ? !location.equals(that.location) : that.location != null) {
            return false;
        }

        return this.name != null ? this.name.equals(that.name) : that.name == null;
    }

    public int getCalendarId() {
        return calendarId;
    }

    public long[] getDates() {
        return dates;
    }

    public String getDescription() {
        return description;
    }

    public long getDuration() {
        return duration;
    }

    public DiffableObject getEmptyInstance() {
        // Returns the shared read-only instance, not a new one.
        return this.EMPTY;
    }

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    /**
     * Mixes the same fields that equals compares, using factor 31. The long duration is folded to
     * an int by XOR of its halves, so duration 1L<<32 contributes 1.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + calendarId;
        result = 31 * result + id;
        result = 31 * result + (int)(duration ^ (duration >>> 32));
        result = 31 * result + (allDay ? 1 : 0);
        result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
        result = 31 * result + (location != null ? location.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (link != null ? link.hashCode() : 0);
        result = 31 * result + (dates != null ? Arrays.hashCode(dates) : 0);
        return result;
    }

    public boolean isAllDay() {
        return allDay;
    }

    /**
     * Only reads the dates array. readSelf calls it last, after the scalar fields.
     */
    private void markIncomplete(CustomInputStream in) {
        this.dates = readLongArray(in);
    }

    /**
     * Writes the dates array. writeSelf calls it last, matching the read order.
     */
    private void writeNothing(CustomOutputStream out) {
        this.writeLongArray(this.dates, out);
    }

    /**
     * Reads a compact-int count, then that many compact longs. The first allocation is capped at
     * 1024 and doubles as needed, so a large claimed count does not reserve memory up front. For
     * n=3000 the capacity goes 1024, 2048, 3000. Any failure, including a negative count or
     * IOException, is rethrown unchecked through sneakyThrow.
     */
    public final long[] readLongArray(CustomInputStream in) {
        try {
            int n = in.readCompactInt();
            if (n < 0) {
                throw new InvalidObjectException("Invalid array length: " + n);
            }
            long[] array = new long[Math.min(n, 1024)];
            for (int i = 0; i < n; i++) {
                if (i == array.length) {
                    // Doubling is done in long so it cannot overflow int, and it is capped at n,
                    // so the final array holds exactly n entries.
                    long[] grown = new long[(int) Math.min((long) n, 2L * array.length)];
                    System.arraycopy(array, 0, grown, 0, array.length);
                    array = grown;
                }
                array[i] = in.readCompactLong();
            }

            return array;
        } catch (Throwable thrown) {
            throw CustomEventTO.<RuntimeException>sneakyThrow(thrown);
        }
    }

    /**
     * Writes the length, then each element. A null array fails on dest.length, and that failure is
     * rethrown unchecked.
     */
    public final void writeLongArray(long[] dest, CustomOutputStream out) {
        try {
            out.writeCompactInt(dest.length);
            for (int i = 0; i < dest.length; i++) {
                out.writeCompactLong(dest[i]);
            }

        } catch (Throwable thrown) {
            throw CustomEventTO.<RuntimeException>sneakyThrow(thrown);
        }
    }

    /**
     * Each field becomes the result of Util.patch on its current value and the patch's value.
     * allDay and dates are left unchanged.
     */
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        CustomEventTO patch = (CustomEventTO) diff;
        this.calendarId = Util.patch(this.calendarId, patch.calendarId);
        this.description = (String) Util.patch(this.description, patch.description);
        this.duration = Util.patch(this.duration, patch.duration);
        this.id = Util.patch(this.id, patch.id);
        this.link = (String) Util.patch(this.link, patch.link);
        this.location = (String) Util.patch(this.location, patch.location);
        this.name = (String) Util.patch(this.name, patch.name);
    }

    /**
     * Turns this object into a diff against base: each field is replaced by Util.diff of this
     * value against the base value.
     */
    public void diffImpl(DiffableObject o) {
        super.diffImpl(o);
        CustomEventTO base = (CustomEventTO) o;
        this.calendarId = Util.diff(this.calendarId, base.calendarId);
        this.description = (String) Util.diff(this.description, base.description);
        this.duration = Util.diff(this.duration, base.duration);
        this.id = Util.diff(this.id, base.id);
        this.link = (String) Util.diff(this.link, base.link);
        this.location = (String) Util.diff(this.location, base.location);
        this.name = (String) Util.diff(this.name, base.name);
    }


    /**
     * The field order must match writeSelf exactly. Any other order misreads every field that
     * follows.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 28) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            super.readSelf(in);
            this.allDay = in.readBoolean();
            this.calendarId = in.readCompactInt();
            this.description = in.readString();
            this.duration = in.readCompactLong();
            this.id = in.readCompactInt();
            this.link = in.readString();
            this.location = in.readString();
            this.name = in.readString();
            this.markIncomplete(in);
        }
    }


    public void setAllDay(final boolean allDay) {
        this.checkReadOnly();
        this.allDay = allDay;
    }

    public void setCalendarId(final int calendarId) {
        this.checkReadOnly();
        this.calendarId = calendarId;
    }

    /**
     * Stores the caller's array reference without copying it.
     */
    public void setDates(long[] dates) {
        this.checkReadOnly();
        this.checkIfNull(dates);
        this.dates = dates;
    }

    public void setDescription(final String description) {
        this.checkReadOnly();
        this.checkIfNull(description);
        this.description = description;
    }

    public void setDuration(final long duration) {
        this.checkReadOnly();
        this.duration = duration;
    }

    public void setId(final int id) {
        this.checkReadOnly();
        this.id = id;
    }

    public void setLink(final String link) {
        this.checkReadOnly();
        this.checkIfNull(link);
        this.link = link;
    }

    public void setLocation(final String location) {
        this.checkReadOnly();
        this.checkIfNull(location);
        this.location = location;
    }

    public void setName(final String name) {
        this.checkReadOnly();
        this.checkIfNull(name);
        this.name = name;
    }

    public String toString() {
        return "CustomEventTO{allDay=" + allDay + ", calendarId=" + calendarId + ", id=" + id + ", duration=" + duration
                + ", name=\'" + name + '\'' + ", location=\'" + location + '\'' + ", description=\'" + description + '\'' + ", link=\'" + link + '\'' + ", dates=" + toArrayString(dates)
                + '}';
    }

    /**
     * Writes in the order readSelf reads: allDay, calendarId, description, duration, id, link,
     * location, name, then dates.
     */
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 28) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            super.writeSelf(out);
            out.writeBoolean(this.allDay);
            out.writeCompactInt(this.calendarId);
            out.writeString(this.description);
            out.writeCompactLong(this.duration);
            out.writeCompactInt(this.id);
            out.writeString(this.link);
            out.writeString(this.location);
            out.writeString(this.name);
            this.writeNothing(out);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so checked exceptions pass through
        // undeclared. The RuntimeException return type lets callers write throw sneakyThrow(...),
        // which tells the compiler that the path ends there.
        throw (T) thrown;
    }

}
