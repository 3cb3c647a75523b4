/*
 * Groups quote columns by four data point models (2, 4, 8 and 16) and serves each group as an
 * ordered list. Each column passed to addColumn goes into every model map for which its model
 * positions give a default position, keyed by that position, so the lists follow position order.
 * getDefaultDataPoints maps types 0 to 3 onto those models and caches one unmodifiable copy per
 * type. updateColumns empties the maps and caches before delegating to the base class, and
 * currentType decides what getDefaultColumns returns.
 */
package com.fenvetro.tdmobile.android.ui.columns;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.DataPointsUtils;
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

/**
 * Columns provider which keeps the default columns of the data point models 2, 4, 8 and 16,
 * ordered by their default position, and returns them for the current type.
 */
public class DataPointsProvider extends QuoteColumnsProviderBase {

    /**
     * Keyed by default position. A TreeMap keeps its keys ascending, so values() comes out in
     * display order. A second column at the same position replaces the first.
     */
    public final TreeMap<Integer, ISortableColumn<WLQuoteItemData>> columnsModel2 = new TreeMap<>();
    public final TreeMap<Integer, ISortableColumn<WLQuoteItemData>> columnsModel4 = new TreeMap<>();
    public final TreeMap<Integer, ISortableColumn<WLQuoteItemData>> columnsModel8 = new TreeMap<>();
    public final TreeMap<Integer, ISortableColumn<WLQuoteItemData>> columnsModel16 = new TreeMap<>();

    /**
     * Passed unchanged to getDefaultDataPoints, which accepts only 0 to 3.
     */
    public int currentType;
    /**
     * Lazily built lists, one per type. null means the list must be rebuilt, and updateColumns
     * sets all four back to null.
     */
    public List<ISortableColumn<WLQuoteItemData>> cachedType0Columns;
    public List<ISortableColumn<WLQuoteItemData>> cachedType1Columns;
    public List<ISortableColumn<WLQuoteItemData>> cachedType2Columns;
    public List<ISortableColumn<WLQuoteItemData>> cachedType3Columns;

    public DataPointsProvider(@NonNull Context context, int dataPointsLen) {
        super(context);
        setCurrentType(dataPointsLen);
        // Columns are built here only when the studies data is already current; otherwise the maps
        // stay empty until updateColumns runs.
        if (studiesDataProvider.isUpToDate()) {
            updateColumns();
        }
    }

    /**
     * @return ordered list of default columns for the current type.
     */
    @Override
    @NonNull
    public List<ISortableColumn<WLQuoteItemData>> getDefaultColumns() {
        return getDefaultDataPoints(currentType);
    }

    /**
     * Ordered list of default columns for the given type: 0, 1, 2 and 3 use the columns of the
     * data point models 2, 4, 8 and 16. The lists are cached until the columns are updated.
     * @param type - type of the requested data points.
     * @return ordered unmodifiable list of columns.
     */
    @NonNull
    public List<ISortableColumn<WLQuoteItemData>> getDefaultDataPoints(int type) {
        List<ISortableColumn<WLQuoteItemData>> defaultColumns;
        switch(type) {
            case 0:
                if (cachedType0Columns == null) {
                    // The map's values are copied into a new list before wrapping, so later puts
                    // into the map do not show through the cached list. A list built while the map
                    // is empty stays cached, empty, until updateColumns clears it.
                    cachedType0Columns = Collections.unmodifiableList(new ArrayList<>(columnsModel2.values()));
                }
                defaultColumns = cachedType0Columns;
                break;
            case 1:
                if (cachedType1Columns == null) {
                    cachedType1Columns = Collections.unmodifiableList(new ArrayList<>(columnsModel4.values()));
                }
                defaultColumns = cachedType1Columns;
                break;
            case 2:
                if (cachedType2Columns == null) {
                    cachedType2Columns = Collections.unmodifiableList(new ArrayList<>(columnsModel8.values()));
                }
                defaultColumns = cachedType2Columns;
                break;
            case 3:
                if (cachedType3Columns == null) {
                    cachedType3Columns = Collections.unmodifiableList(new ArrayList<>(columnsModel16.values()));
                }
                defaultColumns = cachedType3Columns;
                break;
            // Any other type, such as 4 or -1, throws instead of returning an empty list.
            default: throw new UnsupportedOperationException("Unsupported instrument type");
        }
        return defaultColumns;
    }

    @Override
    public void addColumn(ISortableColumn<WLQuoteItemData> column, DataPointsUtils.ModelPosition[] modelPositions) {
        super.addColumn(column, modelPositions);
        // -1 means the column has no default place in that model, so it is left out of that map.
        // For example, positions given only for models 2 and 8 put the column in columnsModel2 and
        // columnsModel8 only.
        int position2 = getDefaultPositionForModel(modelPositions, 2);
        if (position2 != -1) {
            columnsModel2.put(position2, column);
        }
        int position4 = getDefaultPositionForModel(modelPositions, 4);
        if (position4 != -1) {
            columnsModel4.put(position4, column);
        }
        int position8 = getDefaultPositionForModel(modelPositions, 8);
        if (position8 != -1) {
            columnsModel8.put(position8, column);
        }
        int position16 = getDefaultPositionForModel(modelPositions, 16);
        if (position16 != -1) {
            columnsModel16.put(position16, column);
        }
    }

    @Override
    public void updateColumns() {
        // Maps and caches are cleared before the base class runs. Any columns then added through
        // addColumn start from empty maps, and no list cached from the old columns is served.
        columnsModel2.clear();
        columnsModel4.clear();
        columnsModel8.clear();
        columnsModel16.clear();
        cachedType0Columns = null;
        cachedType1Columns = null;
        cachedType2Columns = null;
        cachedType3Columns = null;
        super.updateColumns();
    }

    public int getCurrentType() {
        return currentType;
    }

    /**
     * The value is stored as given, with no range check; anything outside 0 to 3 makes
     * getDefaultColumns throw.
     */
    public void setCurrentType(int maxDataPointsAvailable) {
        currentType = maxDataPointsAvailable;
    }
}
