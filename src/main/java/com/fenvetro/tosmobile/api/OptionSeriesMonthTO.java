/*
 * Describes one option expiration series: a numeric expiration day id, display names, whether it
 * is AM-settled, the days to the last trading day, shares per contract held as a Decimal-composed
 * int, and the option class name. Months sort by expiration day id and then by name, while
 * equality and hashing use every field, and isEmpty treats an empty name as no month. readSelf and
 * writeSelf mirror each other with no version floor: expirationDayId and name are always present,
 * four fields need version 25 and amSettled needs version 72.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;

@lombok.Getter
public final class OptionSeriesMonthTO extends TransferObject implements Comparable<OptionSeriesMonthTO>, NamedItem
{
    public static final OptionSeriesMonthTO EMPTY;

    static {
        // Built and frozen in the static block so the shared default is read-only before any
        // caller sees it.
        EMPTY = new OptionSeriesMonthTO();
        EMPTY.setReadOnly();
    }

    /**
     * Expiration day identifier.
     */
    private int expirationDayId;

    /**
     * Name of the expiration.
     */
    private String expirationName = "";

    /**
     * Name of the option trade month.
     */
    private String name = "";

    /**
     * True if the option is AM-settled.
     */
    private boolean amSettled;

    /**
     * days to last trading day
     */
    private int daysToLastTradingDay;

    /**
     * spc - shares per contract, stored in Decimal-composed form
     */
    private int spc;

    /**
     * option class name
     */
    private String optionClassName = "";

    @Override
    public OptionSeriesMonthTO change() {
        // Narrows the superclass change() result to this class with a cast.
        return (OptionSeriesMonthTO) super.change();
    }

    @Override
    public OptionSeriesMonthTO cloneInternal() {
        OptionSeriesMonthTO clone = new OptionSeriesMonthTO();
        copySelf(clone);
        return clone;
    }

    /**
     * Every own field is a primitive or a String, so copying by assignment leaves nothing shared
     * that can be changed in place; spc is copied in its composed int form, not converted.
     */
    public void copySelf(OptionSeriesMonthTO ptoClone) {
        super.copySelf(ptoClone);
        ptoClone.amSettled = this.amSettled;
        ptoClone.daysToLastTradingDay = this.daysToLastTradingDay;
        ptoClone.expirationName = this.expirationName;
        ptoClone.expirationDayId = this.expirationDayId;
        ptoClone.name = this.name;
        ptoClone.optionClassName = this.optionClassName;
        ptoClone.spc = this.spc;
    }

    @Override
    public int compareTo(OptionSeriesMonthTO o) {
        // Orders by expirationDayId first, then by name as String.compareTo does; other fields are
        // ignored, so two months with equal id and name compare as 0 even when equals is false.
        // Example: ids 5 and 7 give a negative result, and equal ids with names "Jan" and "Mar"
        // give a negative result from the name.
        int comparisonResult = Integer.compare(this.expirationDayId, o.expirationDayId);
        final int EQ = 0;
        if (comparisonResult != EQ) {
            return comparisonResult;
        }
        comparisonResult = this.name.compareTo(o.name);
        return comparisonResult;
    }

    public boolean canEqual(Object other) {
        return other instanceof OptionSeriesMonthTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OptionSeriesMonthTO)) {
            return false;
        }
        OptionSeriesMonthTO other = (OptionSeriesMonthTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (amSettled != other.amSettled) {
            return false;
        }
        if (daysToLastTradingDay != other.daysToLastTradingDay) {
            return false;
        }
        if (expirationName == null ? other.expirationName != null : !expirationName.equals(other.expirationName)) {
            return false;
        }
        if (expirationDayId != other.expirationDayId) {
            return false;
        }
        if (name == null ? other.name != null : !name.equals(other.name)) {
            return false;
        }
        if (optionClassName == null ? other.optionClassName != null
                : !optionClassName.equals(other.optionClassName)) {
            return false;
        }
        // spc is compared in its composed int form, not as the double getSpc returns.
        return spc == other.spc;
    }

    @Override
    public int hashCode() {
        // Combines the same fields equals compares with multiply-by-31 steps; amSettled adds 1 or
        // 0, spc adds its raw composed int and a null string adds 0.
        int result = super.hashCode();
        result = result * 31 + (amSettled ? 1 : 0);
        result = result * 31 + daysToLastTradingDay;
        result = result * 31 + (expirationName == null ? 0 : expirationName.hashCode());
        result = result * 31 + expirationDayId;
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (optionClassName == null ? 0 : optionClassName.hashCode());
        result = result * 31 + spc;
        return result;
    }

    /**
     * Written by hand for NamedItem; Lombok skips generating a getter whose method already exists.
     */
    @Override
    public String getName() {
        return name;
    }

    public double getSpc() {
        return Decimal.toDouble(spc);
    }

    public void setSpc(double spc) {
        checkReadOnly();
        // Stores the double in Decimal-composed int form; that int is what equals, hashCode,
        // toString and the stream all use.
        this.spc = Decimal.compose(spc);
    }

    public void setAmSettled(boolean amSettled) {
        checkReadOnly();
        this.amSettled = amSettled;
    }

    public void setDaysToLastTradingDay(int daysToLastTradingDay) {
        checkReadOnly();
        this.daysToLastTradingDay = daysToLastTradingDay;
    }

    public void setExpirationDayId(int expirationDayId) {
        checkReadOnly();
        this.expirationDayId = expirationDayId;
    }

    public void setExpirationName(String expirationName) {
        checkReadOnly();
        checkIfNull(expirationName);
        this.expirationName = expirationName;
    }

    public void setName(String name) {
        checkReadOnly();
        checkIfNull(name);
        this.name = name;
    }

    public void setOptionClassName(String optionClassName) {
        checkReadOnly();
        checkIfNull(optionClassName);
        this.optionClassName = optionClassName;
    }

    /**
     * An empty name marks the month as empty, whatever the other fields hold, as on the EMPTY
     * instance.
     */
    public boolean isEmpty() {
        return name.isEmpty();
    }

    @Override
    public String toString() {
        // Prints spc as the stored composed int rather than the double from getSpc.
        return "OptionSeriesMonthTO(super=" + super.toString() + ", name=" + name + ", amSettled=" + amSettled
                + ", expiration_day_id=" + expirationDayId + ", expirationName=" + expirationName
                + ", daysToLastTradingDay=" + daysToLastTradingDay + ", spc=" + spc
                + ", optionClassName=" + optionClassName + ")";
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // No minimum version is checked here; each field is gated on its own.
        int version = in.getProtocolVersion();
        super.readSelf(in);
        // Example: at version 24 only expirationDayId and name are read after the superclass, and
        // the other fields keep their current values; from 25 to 71 every field except amSettled
        // is read.
        if (version >= 72) {
            this.amSettled = in.readBoolean();
        }
        if (version >= 25) {
            this.daysToLastTradingDay = in.readCompactInt();
        }
        if (version >= 25) {
            this.expirationName = in.readString();
        }
        // expirationDayId and name are read at every version, between the version-25 fields, so
        // this position must match writeSelf.
        this.expirationDayId = in.readCompactInt();
        this.name = in.readString();
        if (version >= 25) {
            this.optionClassName = in.readString();
        }
        if (version >= 25) {
            this.spc = in.readCompactInt();
        }
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // Writes the same fields in the same order and under the same version gates as readSelf,
        // so a stream written here reads back field for field.
        int version = out.getProtocolVersion();
        super.writeSelf(out);
        if (version >= 72) {
            out.writeBoolean(this.amSettled);
        }
        if (version >= 25) {
            out.writeCompactInt(this.daysToLastTradingDay);
        }
        if (version >= 25) {
            out.writeString(this.expirationName);
        }
        out.writeCompactInt(this.expirationDayId);
        out.writeString(this.name);
        if (version >= 25) {
            out.writeString(this.optionClassName);
        }
        if (version >= 25) {
            out.writeCompactInt(this.spc);
        }
    }
}
