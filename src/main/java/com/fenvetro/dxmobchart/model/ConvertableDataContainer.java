package com.fenvetro.dxmobchart.model;

import com.fenvetro.dxmobchart.chartviewcore.core.converters.ValueConverter;

/**
 * Implementation which contains and provides access to some data and its value converter
 * @param <T> type of data container provides access to
 */
public interface ConvertableDataContainer<T> {
    /**
     * Converter for the values returned by getData.
     */
    ValueConverter getValueConverter();
    T getData();
}
