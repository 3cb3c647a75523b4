/*
 * Defines a fixed set of chart aggregation periods as static constants that act like an enum. Each
 * constant is built by register, which adds it to NAME_MAP by name and to VALUES in declaration
 * order during class initialization. A period's value in seconds is its multiplier times the unit
 * length of its type, as given by toSeconds. valueOf and readResolve look constants up by name, so
 * a deserialized copy resolves to the registered instance. The custom stream format rejects
 * versions below 2 and adds multiplier and type from version 30.
 */
package com.fenvetro.tosmobile.api.chart;

import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.io.custom.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class that represents possible values of chart aggregation.
 */
public final class ChartAggregationPeriodEnum implements Serializable, CustomSerializable {

    /**
     * Both collections must be declared above the constants. Static fields initialize in text
     * order, so register would otherwise hit null collections.
     */
    public static final Map NAME_MAP = new HashMap();
    public static final List<ChartAggregationPeriodEnum> VALUES = new ArrayList<ChartAggregationPeriodEnum>();
    public static final int MINUTE_TYPE = 0;
    public static final int HOUR_TYPE = 1;
    public static final int DAY_TYPE = 2;
    public static final int WEEK_TYPE = 3;
    public static final int MONTH_TYPE = 4;
    public static final int OPTION_TYPE = 5;
    public static final int YEAR_TYPE = 6;

    /**
     * Takes a type code and returns that unit's length in seconds. A month counts as 30 days
     * (2592000) and a year as 360 days (31104000). The option type returns 0, so OPT_EXP ends up
     * with value 0. Unknown codes throw.
     */
    public static int toSeconds(int multiplier) {
        switch(multiplier) {
            case 0:
                return 60;
            case 1:
                return 3600;
            case 2:
                return 86400;
            case 3:
                return 604800;
            case 4:
                return 2592000;
            case 5:
                return 0;
            case 6:
                return 31104000;
            default:
                throw new IllegalArgumentException("Unexpected aggregation type: " + multiplier);
        }
    }

    /**
     * VALUES keeps this declaration order, so DAY2 to DAY4 come after MONTH, and QUARTER comes
     * after OPT_EXP.
     */
    public static final ChartAggregationPeriodEnum MIN1 =
            register("MIN1", 1, ChartAggregationPeriodEnum.MINUTE_TYPE);
    public static final ChartAggregationPeriodEnum MIN2 =
            register("MIN2", 2, ChartAggregationPeriodEnum.MINUTE_TYPE);
    public static final ChartAggregationPeriodEnum MIN3 =
            register("MIN3", 3, ChartAggregationPeriodEnum.MINUTE_TYPE);
    public static final ChartAggregationPeriodEnum MIN4 =
            register("MIN4", 4, ChartAggregationPeriodEnum.MINUTE_TYPE);
    public static final ChartAggregationPeriodEnum MIN5 =
            register("MIN5", 5, ChartAggregationPeriodEnum.MINUTE_TYPE);
    public static final ChartAggregationPeriodEnum MIN10 =
            register("MIN10", 10, ChartAggregationPeriodEnum.MINUTE_TYPE);
    public static final ChartAggregationPeriodEnum MIN15 =
            register("MIN15", 15, ChartAggregationPeriodEnum.MINUTE_TYPE);
    public static final ChartAggregationPeriodEnum MIN20 =
            register("MIN20", 20, ChartAggregationPeriodEnum.MINUTE_TYPE);
    public static final ChartAggregationPeriodEnum MIN30 =
            register("MIN30", 30, ChartAggregationPeriodEnum.MINUTE_TYPE);

    public static final ChartAggregationPeriodEnum HOUR1 =
            register("HOUR1", 1, ChartAggregationPeriodEnum.HOUR_TYPE);
    public static final ChartAggregationPeriodEnum HOUR2 =
            register("HOUR2", 2, ChartAggregationPeriodEnum.HOUR_TYPE);
    public static final ChartAggregationPeriodEnum HOUR4 =
            register("HOUR4", 4, ChartAggregationPeriodEnum.HOUR_TYPE);
    public static final ChartAggregationPeriodEnum HOUR6 =
            register("HOUR6", 6, ChartAggregationPeriodEnum.HOUR_TYPE);
    public static final ChartAggregationPeriodEnum HOUR12 =
            register("HOUR12", 12, ChartAggregationPeriodEnum.HOUR_TYPE);
    public static final ChartAggregationPeriodEnum HOUR24 =
            register("HOUR24", 24, ChartAggregationPeriodEnum.HOUR_TYPE);

    public static final ChartAggregationPeriodEnum DAY =
            register("DAY", 1, ChartAggregationPeriodEnum.DAY_TYPE);
    public static final ChartAggregationPeriodEnum WEEK =
            register("WEEK", 1, ChartAggregationPeriodEnum.WEEK_TYPE);
    public static final ChartAggregationPeriodEnum MONTH =
            register("MONTH", 1, ChartAggregationPeriodEnum.MONTH_TYPE);

    public static final ChartAggregationPeriodEnum DAY2 =
            register("DAY2", 2, ChartAggregationPeriodEnum.DAY_TYPE);
    public static final ChartAggregationPeriodEnum DAY3 =
            register("DAY3", 3, ChartAggregationPeriodEnum.DAY_TYPE);
    public static final ChartAggregationPeriodEnum DAY4 =
            register("DAY4", 4, ChartAggregationPeriodEnum.DAY_TYPE);

    public static final ChartAggregationPeriodEnum OPT_EXP =
            register("OPT_EXP", 1, ChartAggregationPeriodEnum.OPTION_TYPE);
    /**
     * Three month units: 3 × 2592000 = 7776000 seconds.
     */
    public static final ChartAggregationPeriodEnum QUARTER =
            register("QUARTER", 3, ChartAggregationPeriodEnum.MONTH_TYPE);
    public static final ChartAggregationPeriodEnum YEAR =
            register("YEAR", 1, ChartAggregationPeriodEnum.YEAR_TYPE);

    public String name;
    public int value;
    public int multiplier;
    public int type;

    /**
     * value is computed once here. For example, HOUR4 gives 4 × 3600 = 14400 seconds.
     */
    public ChartAggregationPeriodEnum(String name, int multiplier, int type) {
        this.name = name;
        this.value = multiplier * toSeconds(type);
        this.type = type;
        this.multiplier = multiplier;
    }

    /**
     * Used for deserialization. readSelf fills the fields, then readResolve swaps in the
     * registered constant.
     */
    public ChartAggregationPeriodEnum() {}

    /**
     * A repeated name replaces the NAME_MAP entry, but VALUES keeps both entries.
     */
    public static ChartAggregationPeriodEnum register(String name, int multiplier, int type) {
        ChartAggregationPeriodEnum aggregation = new ChartAggregationPeriodEnum(name, multiplier, type);
        NAME_MAP.put(name, aggregation);
        VALUES.add(aggregation);
        return aggregation;
    }

    /**
     * An unregistered name, including null, throws IllegalArgumentException with the name as its
     * message.
     */
    public static ChartAggregationPeriodEnum valueOf(String name) {
        ChartAggregationPeriodEnum v = (ChartAggregationPeriodEnum) NAME_MAP.get(name);
        if (v != null) {
            return v;
        }
        throw new IllegalArgumentException(name);
    }

    public int getMultiplier() {
        return this.multiplier;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Returns aggregation period in seconds.
     */
    public int getValue() {
        return this.value;
    }

    /**
     * Returns predefined aggregation alias.
     */
    public String name() {
        return this.name;
    }

    /**
     * Returns constant object for de-serialization.
     */
    public Object readResolve() throws ObjectStreamException {
        // Returns the constant registered under the read name, so identity comparison works after
        // deserialization.
        ChartAggregationPeriodEnum v = (ChartAggregationPeriodEnum) NAME_MAP.get(this.name);
        if (v != null) {
            return v;
        }
        throw new InvalidObjectException("Unknown ChartAggregationPeriodEnum: " + this.name);
    }

    /**
     * For versions 2 to 29, multiplier and type are not read and keep their prior values (0 on a
     * no-arg instance). value is read as stored and not recomputed.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if(protocolVersion < 2) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            if(protocolVersion >= 30) {
                this.multiplier = in.readCompactInt();
            }

            this.name = in.readString();
            if(protocolVersion >= 30) {
                this.type = in.readCompactInt();
            }

            this.value = in.readCompactInt();
        }
    }

    public String toString() {
        return "ChartAggregationPeriodEnum{name=\'" + this.name + '\'' + ", value=" + this.value + ", multiplier=" + this.multiplier + '}';
    }

    /**
     * Must match readSelf's layout for the same version, with multiplier and type written around
     * name only from version 30.
     */
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if(protocolVersion < 2) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            if(protocolVersion >= 30) {
                out.writeCompactInt(this.multiplier);
            }

            out.writeString(this.name);
            if(protocolVersion >= 30) {
                out.writeCompactInt(this.type);
            }

            out.writeCompactInt(this.value);
        }
    }
}
