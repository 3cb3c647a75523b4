package com.fenvetro.dxmobchart.chartviewcore.core.autoheight;

import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;

/**
 * An extension of {@link AutoHeightGuide} interface for multi data source support
 */
public interface MultiSourceAutoHeightGuide extends AutoHeightGuide {

    /**
     * Adds a datasource for charts with multiple series on one canvas
     * @param dataSource The data source instance
     */
    void addDataSource(DataSource dataSource);

    /**
     * Removes a data source from the list of data sources
     * @param dataSource The data source to remove
     */
    void removeDataSource(DataSource dataSource);

    /**
     * Clears all saved values and fields from the auto height guide
     */
    void clear();

}
