/*
 * Defines a closed set of chart bar periods as shared constants, each with a name and a length
 * built from a 60-unit minute. Each call to the constructor with a name registers the instance in
 * MAP_BY_NAME and appends it to VALUES, so valueOf and readResolve can map a name back to its
 * shared constant. Equality and hashing use only the name. The stream form is the name followed by
 * the length as a compact int, and it is refused for protocol versions below 2.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

public class ChartAggregationPeriodEnum implements CustomSerializable {
    
    /**
     * Must be declared before the constants below: static initializers run in text order, and each
     * constructor call writes into this table and into VALUES, which would otherwise still be
     * null.
     */
    private static final Hashtable MAP_BY_NAME = new Hashtable();
    
    public static final Vector VALUES = new Vector();
    
    private static final long serialVersionUID = 8128828400427716038L;
    
    private static final int MINUTE_LENGTH = 60;
    private static final int HOUR_LENGTH = 60 * MINUTE_LENGTH;
    private static final int DAY_LENGTH = 24 * HOUR_LENGTH;
    private static final int WEEK_LENGTH = 7 * DAY_LENGTH;
    /**
     * A month is fixed at 30 days, so with DAY_LENGTH at 24 * 3600 = 86400 this comes to 2592000,
     * well inside int range.
     */
    private static final int MONTH_LENGTH = 30 * DAY_LENGTH;
    

    /**
     * Example lengths: MIN5 is 5 * 60 = 300, HOUR2 is 2 * 3600 = 7200 and WEEK is 7 * 86400 =
     * 604800. VALUES keeps the constants in this declaration order.
     */
    public static final ChartAggregationPeriodEnum MIN1 = new ChartAggregationPeriodEnum("MIN1", MINUTE_LENGTH);
    public static final ChartAggregationPeriodEnum MIN2 = new ChartAggregationPeriodEnum("MIN2", 2 * MINUTE_LENGTH);
    public static final ChartAggregationPeriodEnum MIN3 = new ChartAggregationPeriodEnum("MIN3", 3 * MINUTE_LENGTH);
    public static final ChartAggregationPeriodEnum MIN4 = new ChartAggregationPeriodEnum("MIN4", 4 * MINUTE_LENGTH);
    public static final ChartAggregationPeriodEnum MIN5 = new ChartAggregationPeriodEnum("MIN5", 5 * MINUTE_LENGTH);
    public static final ChartAggregationPeriodEnum MIN10 = new ChartAggregationPeriodEnum("MIN10", 10 * MINUTE_LENGTH);
    public static final ChartAggregationPeriodEnum MIN15 = new ChartAggregationPeriodEnum("MIN15", 15 * MINUTE_LENGTH);
    public static final ChartAggregationPeriodEnum MIN20 = new ChartAggregationPeriodEnum("MIN20", 20 * MINUTE_LENGTH);
    public static final ChartAggregationPeriodEnum MIN30 = new ChartAggregationPeriodEnum("MIN30", 30 * MINUTE_LENGTH);
    public static final ChartAggregationPeriodEnum HOUR1 = new ChartAggregationPeriodEnum("HOUR1", HOUR_LENGTH);
    public static final ChartAggregationPeriodEnum HOUR2 = new ChartAggregationPeriodEnum("HOUR2", 2 * HOUR_LENGTH);
    public static final ChartAggregationPeriodEnum DAY = new ChartAggregationPeriodEnum("DAY", DAY_LENGTH);
    public static final ChartAggregationPeriodEnum WEEK = new ChartAggregationPeriodEnum("WEEK", WEEK_LENGTH);
    public static final ChartAggregationPeriodEnum MONTH = new ChartAggregationPeriodEnum("MONTH", MONTH_LENGTH);
    
    
    private int value;
    private String name;

    /**
     * A second instance with a name already in use replaces that name's entry in MAP_BY_NAME and
     * adds a second element to VALUES. A null name makes Hashtable.put throw NullPointerException.
     */
    public ChartAggregationPeriodEnum(String name, int value) {
        this.name = name;
        this.value = value;
        MAP_BY_NAME.put(name, this);
        VALUES.addElement(this);
    }

    public String name() {
        return name;
    }

    public int getValue() {
        return value;
    }    

    /**
     * An unknown name raises IllegalArgumentException carrying that name instead of returning
     * null.
     */
    public static ChartAggregationPeriodEnum valueOf(String name) {
        ChartAggregationPeriodEnum result = (ChartAggregationPeriodEnum) MAP_BY_NAME.get(name);
        if (result == null) {
            throw new IllegalArgumentException(name);
        }
        return result;
    }

    /**
     * Lets a copy that has just been read be replaced by the registered constant of the same name;
     * a name missing from the table fails with IOException.
     */
    Object readResolve() throws IOException {
        ChartAggregationPeriodEnum result = (ChartAggregationPeriodEnum) MAP_BY_NAME.get(name);
        if (result == null) {
            throw new IOException("Unknown ChartAggregationPeriodEnum: " + name);
        }
        return result;
    }
            
    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }

    /**
     * Compares names only, so two instances with the same name and different lengths are equal,
     * and an argument whose name is null is never equal.
     */
    public boolean equals(Object obj) {                    
        if (!(obj instanceof ChartAggregationPeriodEnum))                     
            return false;                    
        String other_name = ((ChartAggregationPeriodEnum) obj).name();                    
        return other_name != null && other_name.equals(name);        
    }    
    
    public String toString() {                    
        return "AggregationPeriod(" + name + ", " + "value=" + value + ")";        
    }
    
    /**
     * Leaves name and value unset and registers nothing; readSelf fills in both fields afterwards.
     */
    public ChartAggregationPeriodEnum() {
    }

    /**
     * Must read in the same order writeSelf writes: the name first, then the length as a compact
     * int.
     */
    public void readSelf(CustomInputStream in) throws IOException {                    
        int version = in.getProtocolVersion();
        if (version < 2)
            throw new IOException("Unable to serialize/deserialize this class for protocol version " + version);
        name = in.readString();
        value = in.readCompactInt();                    
    }

    public void writeSelf(CustomOutputStream out) throws IOException {                    
        int version = out.getProtocolVersion();
        if (version < 2)
            throw new IOException("Unable to serialize/deserialize this class for protocol version " + version);
        out.writeString(name);
        out.writeCompactInt(value);        
    }
    
}
