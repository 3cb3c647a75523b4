/*
 * Defines the chart time ranges as shared constants, each a count of a unit (today, days, months,
 * year to date, years) paired with a default aggregation period. As in ChartAggregationPeriodEnum,
 * each constructor call registers the instance by name in MAP_BY_NAME and in VALUES, valueOf and
 * readResolve look names up there, and equality and hashing rest on the name alone. The stream
 * form writes count, default period, name and unit, in that order, and is refused below protocol
 * version 4.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

public class ChartRangeEnum implements CustomSerializable {
    /**
     * Unit codes stored in the unit field; 0 is given to none of the constants below.
     */
    public final static int UNIT_UNDEFINED = 0;

    public final static int UNIT_TODAY = 1;
    public final static int UNIT_DAY = 2;
    public final static int UNIT_MONTH = 3;
    public final static int UNIT_YTD = 4;
    public final static int UNIT_YEAR = 5;

    /**
     * Declared ahead of the constants because each constructor call uses this table and VALUES
     * during static initialization.
     */
    private static final Hashtable MAP_BY_NAME = new Hashtable();

    public static final Vector VALUES = new Vector();

    private static final long serialVersionUID = 8128828400427716038L;

    /**
     * Building these constants first loads ChartAggregationPeriodEnum, so the period constants
     * passed in are already set. Example: DAY10 is a count of 10 in UNIT_DAY with MIN15 as its
     * default period, and YEAR5 and the longer ranges default to WEEK.
     */
    public static final ChartRangeEnum TODAY = new ChartRangeEnum("TODAY", 1, UNIT_TODAY, ChartAggregationPeriodEnum.MIN1);
    public static final ChartRangeEnum DAY1 = new ChartRangeEnum("DAY1", 1, UNIT_DAY, ChartAggregationPeriodEnum.MIN1);
    public static final ChartRangeEnum DAY2 = new ChartRangeEnum("DAY2", 2, UNIT_DAY, ChartAggregationPeriodEnum.MIN1);
    public static final ChartRangeEnum DAY3 = new ChartRangeEnum("DAY3", 3, UNIT_DAY, ChartAggregationPeriodEnum.MIN5);
    public static final ChartRangeEnum DAY4 = new ChartRangeEnum("DAY4", 4, UNIT_DAY, ChartAggregationPeriodEnum.MIN5);
    public static final ChartRangeEnum DAY5 = new ChartRangeEnum("DAY5", 5, UNIT_DAY, ChartAggregationPeriodEnum.MIN5);
    public static final ChartRangeEnum DAY10 = new ChartRangeEnum("DAY10", 10, UNIT_DAY, ChartAggregationPeriodEnum.MIN15);
    public static final ChartRangeEnum DAY15 = new ChartRangeEnum("DAY15", 15, UNIT_DAY, ChartAggregationPeriodEnum.MIN15);
    public static final ChartRangeEnum DAY20 = new ChartRangeEnum("DAY20", 20, UNIT_DAY, ChartAggregationPeriodEnum.MIN15);

    public static final ChartRangeEnum MONTH1 = new ChartRangeEnum("MONTH1", 1, UNIT_MONTH, ChartAggregationPeriodEnum.DAY);
    public static final ChartRangeEnum MONTH3 = new ChartRangeEnum("MONTH3", 3, UNIT_MONTH, ChartAggregationPeriodEnum.DAY);
    public static final ChartRangeEnum MONTH6 = new ChartRangeEnum("MONTH6", 6, UNIT_MONTH, ChartAggregationPeriodEnum.DAY);
    public static final ChartRangeEnum MONTH9 = new ChartRangeEnum("MONTH9", 9, UNIT_MONTH, ChartAggregationPeriodEnum.DAY);

    /**
     * YTD keeps a count of 1, so only its unit tells it apart from YEAR1.
     */
    public static final ChartRangeEnum YTD = new ChartRangeEnum("YTD", 1, UNIT_YTD, ChartAggregationPeriodEnum.DAY);

    public static final ChartRangeEnum YEAR1 = new ChartRangeEnum("YEAR1", 1, UNIT_YEAR, ChartAggregationPeriodEnum.DAY);
    public static final ChartRangeEnum YEAR2 = new ChartRangeEnum("YEAR2", 2, UNIT_YEAR, ChartAggregationPeriodEnum.DAY);
    public static final ChartRangeEnum YEAR3 = new ChartRangeEnum("YEAR3", 3, UNIT_YEAR, ChartAggregationPeriodEnum.DAY);
    public static final ChartRangeEnum YEAR4 = new ChartRangeEnum("YEAR4", 4, UNIT_YEAR, ChartAggregationPeriodEnum.DAY);
    public static final ChartRangeEnum YEAR5 = new ChartRangeEnum("YEAR5", 5, UNIT_YEAR, ChartAggregationPeriodEnum.WEEK);
    public static final ChartRangeEnum YEAR10 = new ChartRangeEnum("YEAR10", 10, UNIT_YEAR, ChartAggregationPeriodEnum.WEEK);
    public static final ChartRangeEnum YEAR15 = new ChartRangeEnum("YEAR15", 15, UNIT_YEAR, ChartAggregationPeriodEnum.WEEK);
    public static final ChartRangeEnum YEAR20 = new ChartRangeEnum("YEAR20", 20, UNIT_YEAR, ChartAggregationPeriodEnum.WEEK);

    private int count;
    private int unit;
    private String name;
    /**
     * Default aggregation period paired with this range; it is streamed as a nested custom object,
     * not by name.
     */
    private ChartAggregationPeriodEnum default_period;

    /**
     * Reusing a name overwrites the earlier map entry, while VALUES gains a second element.
     */
    public ChartRangeEnum(String name, int count, int unit, ChartAggregationPeriodEnum default_period) {
        this.name = name;
        this.count = count;
        this.unit = unit;
        this.default_period = default_period;
        MAP_BY_NAME.put(name, this);
        VALUES.addElement(this);
    }

    public String name() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public int getUnit() {
        return unit;
    }

    public ChartAggregationPeriodEnum getDefaultPeriod() {
        return default_period;
    }
    
    public static ChartRangeEnum valueOf(String name) {
        ChartRangeEnum result = (ChartRangeEnum) MAP_BY_NAME.get(name);
        if (result == null) {
            throw new IllegalArgumentException(name);
        }
        return result;
    }

    /**
     * Returns the registered constant for the name that was read, or throws IOException if no
     * constant has that name.
     */
    Object readResolve() throws IOException {
        ChartRangeEnum result = (ChartRangeEnum) MAP_BY_NAME.get(name);
        if (result == null) {
            throw new IOException("Unknown ChartRangeEnum: " + name);
        }
        return result;
    }
            
    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }

    /**
     * Only names are compared; count, unit and default period play no part.
     */
    public boolean equals(Object obj) {                    
        if (!(obj instanceof ChartRangeEnum))                     
            return false;                    
        String other_name = ((ChartRangeEnum) obj).name();                    
        return other_name != null && other_name.equals(name);
    }    
        
    public String toString() {                    
        return "ChartRangeEnum(" + name + ", " + "count=" + count + "unit=" + unit + ")";        
    }
    
    /**
     * Creates an unregistered instance with empty fields for readSelf to fill.
     */
    public ChartRangeEnum() {
    }

    /**
     * Reads count, default period, name and unit in exactly the order writeSelf writes them; a
     * mismatch would shift every field that follows.
     */
    public void readSelf(CustomInputStream in) throws IOException {                    
        int version = in.getProtocolVersion();
        if (version < 4)
            throw new IOException("Unable to serialize/deserialize this class for protocol version " + version);
        count = in.readCompactInt();
        default_period = (ChartAggregationPeriodEnum)in.readCustomSerializable();
        name = in.readString();
        unit = in.readCompactInt();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {                    
        int version = out.getProtocolVersion();
        if (version < 4)
            throw new IOException("Unable to serialize/deserialize this class for protocol version " + version);
        out.writeCompactInt(count);
        out.writeCustomSerializable(default_period);
        out.writeString(name);
        out.writeCompactInt(unit);
    }
    
}
