package com.fenvetro.dxmobchart.chartviewcore.core.converters;

/**
 * Interface to convert time to index and vice versa
 */
public interface TimeIndexConverter {

    /**
     * @return whether the time source has data to convert
     */
    boolean isValid();

    /**
     * Returns index in the converter for exact time
     * @param time the time in milliseconds to convert to index
     * @return the index value for specified time point
     */
    float timeToIndex(long time);

    /**
     * Returns time for exact index
     * @param index the index in the converter
     * @return time in milliseconds for the specified index
     */
    long indexToTime(float index);

    /**
     * Returns first element index in time source
     * @return  first element index
     */
    float getFirstIndex();


    /**
     * Returns last element index in time source
     * @return last element index
     */
    float getLastIndex();

}
