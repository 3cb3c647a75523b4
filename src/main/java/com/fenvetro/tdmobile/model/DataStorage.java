/*
 * Key-value settings interface with typed getters and setters per string key, hasValue to test a
 * key, remove, and flush, which ChartStudyStorage calls after writing a group of values.
 */
package com.fenvetro.tdmobile.model;

public interface DataStorage {
    public String getString(String key);
    public boolean hasValue(String key);
    public int getInt(String key);
    public boolean getBoolean(String key);
    public double getDouble(String key);
    public long getLong(String key);

    public void setString(String key, String value);
    public void setInt(String key, int value);
    public void setBoolean(String key, boolean value);
    public void setDouble(String key, double value);
    public void setLong(String key, long value);

    public void remove(String key);

    public void flush();
}
