/*
 * Defines a closed set of chart time ranges, each a count of some unit (such as 90 days or 5
 * years) paired with a default aggregation period, all built once in the static block through
 * register. register files every instance by name in the registry and appends it to VALUES and
 * TIME_RANGES, and adds only the ones flagged with ticks to TICKS_RANGES. valueOf and readResolve
 * turn a name back into the registered instance, so lookups and Java deserialization yield the
 * same objects. readSelf and writeSelf carry the four fields in a custom stream format for
 * protocol versions 0x04 and up.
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

public final class ChartRangeEnum implements Serializable, CustomSerializable {

	/**
	 * Codes stored in unit; none of the ranges registered in the static block uses UNIT_UNDEFINED.
	 */
	public static final int UNIT_UNDEFINED = 0;
    public static final int UNIT_TODAY = 1;
    public static final int UNIT_DAY = 2;
    public static final int UNIT_MONTH = 3;
    public static final int UNIT_YTD = 4;
    public static final int UNIT_YEAR = 5;
    public static final int UNIT_WTD = 6;
    public static final int UNIT_MAX = 7;

    // ranges by name, used by valueOf and readResolve
    public static final Map registry = new HashMap();

    /**
     * These lists and the registry must stay declared above the static block, because static
     * initializers run in text order and register would otherwise find them null.
     */
    public static final List<ChartRangeEnum> VALUES = new ArrayList<>();
    /**
     * register adds every range here, so it holds the same entries in the same order as VALUES.
     */
    public static final List<ChartRangeEnum> TIME_RANGES = new ArrayList<>();
    public static final List<ChartRangeEnum> TICKS_RANGES = new ArrayList<>();

    // days
    public static final ChartRangeEnum TODAY;
    public static final ChartRangeEnum WTD;
    public static final ChartRangeEnum DAY1;
    public static final ChartRangeEnum DAY2;
    public static final ChartRangeEnum DAY3;
    public static final ChartRangeEnum DAY4;
    public static final ChartRangeEnum DAY5;
    public static final ChartRangeEnum DAY10;
    public static final ChartRangeEnum DAY15;
    public static final ChartRangeEnum DAY20;
    public static final ChartRangeEnum DAY30;
    public static final ChartRangeEnum DAY90;
    public static final ChartRangeEnum DAY180;
    public static final ChartRangeEnum DAY360;

    // Months
    public static final ChartRangeEnum MONTH1;
    public static final ChartRangeEnum MONTH3;
    public static final ChartRangeEnum MONTH6;
    public static final ChartRangeEnum MONTH9;

    // Years
    public static final ChartRangeEnum YTD;
    public static final ChartRangeEnum YEAR1;
    public static final ChartRangeEnum YEAR2;
    public static final ChartRangeEnum YEAR3;
    public static final ChartRangeEnum YEAR4;
    public static final ChartRangeEnum YEAR5;
    public static final ChartRangeEnum YEAR10;
    public static final ChartRangeEnum YEAR15;
    public static final ChartRangeEnum YEAR20;

    public static final ChartRangeEnum MAX;

    static {
	    // Registration order fixes the order of VALUES, TIME_RANGES and TICKS_RANGES; TODAY, WTD,
	    // YTD and MAX use count 1 together with a unit of their own.
	    TODAY = register("TODAY", 1, UNIT_TODAY, ChartAggregationPeriodEnum.MIN1, false);
        WTD = register("WTD", 1, UNIT_WTD, ChartAggregationPeriodEnum.DAY, false);

        // Only DAY1 through DAY5 pass true for ticks, so TICKS_RANGES holds exactly these five, in
        // this order.
        DAY1 = register("DAY1", 1, UNIT_DAY, ChartAggregationPeriodEnum.MIN1, true);
        DAY2 = register("DAY2", 2, UNIT_DAY, ChartAggregationPeriodEnum.MIN1, true);
        DAY3 = register("DAY3", 3, UNIT_DAY, ChartAggregationPeriodEnum.MIN5, true);
        DAY4 = register("DAY4", 4, UNIT_DAY, ChartAggregationPeriodEnum.MIN5, true);
        DAY5 = register("DAY5", 5, UNIT_DAY, ChartAggregationPeriodEnum.MIN5, true);
        DAY10 = register("DAY10", 10, UNIT_DAY, ChartAggregationPeriodEnum.MIN15, false);
        DAY15 = register("DAY15", 15, UNIT_DAY, ChartAggregationPeriodEnum.MIN15, false);
        DAY20 = register("DAY20", 20, UNIT_DAY, ChartAggregationPeriodEnum.MIN15, false);
        DAY30 = register("DAY30", 30, UNIT_DAY, ChartAggregationPeriodEnum.MIN15, false);
        DAY90 = register("DAY90", 90, UNIT_DAY, ChartAggregationPeriodEnum.MIN15, false);
        DAY180 = register("DAY180", 180, UNIT_DAY, ChartAggregationPeriodEnum.HOUR1, false);
        DAY360 = register("DAY360", 360, UNIT_DAY, ChartAggregationPeriodEnum.HOUR1, false);

        MONTH1 = register("MONTH1", 1, UNIT_MONTH, ChartAggregationPeriodEnum.DAY, false);
        MONTH3 = register("MONTH3", 3, UNIT_MONTH, ChartAggregationPeriodEnum.DAY, false);
        MONTH6 = register("MONTH6", 6, UNIT_MONTH, ChartAggregationPeriodEnum.DAY, false);
        MONTH9 = register("MONTH9", 9, UNIT_MONTH, ChartAggregationPeriodEnum.DAY, false);

        YTD = register("YTD", 1, UNIT_YTD, ChartAggregationPeriodEnum.DAY, false);
        YEAR1 = register("YEAR1", 1, UNIT_YEAR, ChartAggregationPeriodEnum.DAY, false);
        YEAR2 = register("YEAR2", 2, UNIT_YEAR, ChartAggregationPeriodEnum.DAY, false);
        YEAR3 = register("YEAR3", 3, UNIT_YEAR, ChartAggregationPeriodEnum.DAY, false);
        YEAR4 = register("YEAR4", 4, UNIT_YEAR, ChartAggregationPeriodEnum.DAY, false);
        YEAR5 = register("YEAR5", 5, UNIT_YEAR, ChartAggregationPeriodEnum.WEEK, false);
        YEAR10 = register("YEAR10", 10, UNIT_YEAR, ChartAggregationPeriodEnum.WEEK, false);
        YEAR15 = register("YEAR15", 15, UNIT_YEAR, ChartAggregationPeriodEnum.WEEK, false);
        YEAR20 = register("YEAR20", 20, UNIT_YEAR, ChartAggregationPeriodEnum.WEEK, false);

        MAX = register("MAX", 1, UNIT_MAX, ChartAggregationPeriodEnum.WEEK, false);
    }

    /**
     * A repeated rangeName overwrites the earlier registry entry, while both instances remain in
     * the lists. Being public, it can also add ranges after class load.
     */
    public static ChartRangeEnum register(String rangeName, int count, int unit, ChartAggregationPeriodEnum defaultPeriod, boolean ticks)
    {
        ChartRangeEnum chartRange =  new ChartRangeEnum(rangeName, count, unit, defaultPeriod);
        registry.put(rangeName, chartRange);
        VALUES.add(chartRange);
        TIME_RANGES.add(chartRange);
        if (ticks) TICKS_RANGES.add(chartRange);
        return chartRange;
    }
    public int count;
    public int unit;

    public ChartAggregationPeriodEnum defaultPeriod;public String rangeName;

    /**
     * count and unit together give the span: DAY90 is count 90 with UNIT_DAY and defaults to
     * MIN15, while YEAR5 is count 5 with UNIT_YEAR and defaults to WEEK.
     */
    public ChartRangeEnum(String rangeName, int count, int unit, ChartAggregationPeriodEnum defaultPeriod) {
        this.count = count;
        this.defaultPeriod = defaultPeriod;
        this.rangeName = rangeName;
        this.unit = unit;
    }

    /**
     * Throws IllegalArgumentException carrying the name whenever the registry has no entry for it.
     */
    public static ChartRangeEnum valueOf(String name) {
        ChartRangeEnum res = (ChartRangeEnum)registry.get(name);
        if (res == null) throw new IllegalArgumentException(name);
        return res;
    }

    public int getCount() { return count; }

    public ChartAggregationPeriodEnum getDefaultPeriod() { return defaultPeriod; }

    public int getUnit() { return unit; }

    /**
     * Returns rangeName, the registry key, so for a registered range valueOf(name()) returns that
     * same range.
     */
    public String name() { return rangeName; }

    /**
     * Leaves count and unit at 0 and defaultPeriod and rangeName null until readSelf fills them
     * in.
     */
    public ChartRangeEnum() {
    }

    /**
     * Java serialization hook that swaps the freshly read object for the registered one with the
     * same rangeName, so callers get the instance created in the static block; a name missing from
     * the registry throws InvalidObjectException.
     */
    public Object readResolve()
        throws ObjectStreamException
    {
        ChartRangeEnum chartRange = (ChartRangeEnum) registry.get(rangeName);
        if (chartRange == null)
            throw new InvalidObjectException("Unknown ChartRangeEnum: " + rangeName);
        return chartRange;
    }

    @Override
    public void readSelf(CustomInputStream input) throws IOException
    {
        // Versions below 0x04 are refused before any field is read: 0x03 throws, while 0x04 reads
        // count, defaultPeriod, rangeName and unit in writeSelf's order.
        int version = input.getProtocolVersion();
        if (version < 0x04)
            throw new InvalidObjectException((new StringBuilder()).append("Unable to serialize/deserialize this class for protocol version ").append(version).toString());
        // The fields land on this instance; this method does not replace it with the registered
        // range.
        count = input.readCompactInt();
        defaultPeriod = (ChartAggregationPeriodEnum) input.readCustomSerializable();
        rangeName = input.readString();
        unit = input.readCompactInt();
    }

    @Override
    public String toString() { return rangeName; }

    /**
     * The field order must match readSelf; count and unit go out as compact ints, defaultPeriod
     * through its own custom serialization.
     */
    @Override
    public void writeSelf(CustomOutputStream output) throws IOException
    {
        int version = output.getProtocolVersion();
        if (version < 0x04)
            throw new InvalidObjectException((new StringBuilder()).append("Unable to serialize/deserialize this class for protocol version ").append(version).toString());
        output.writeCompactInt(count);
        output.writeCustomSerializable(defaultPeriod);
        output.writeString(rangeName);
        output.writeCompactInt(unit);
    }
}
