/*
 * Holds what one symbol-level row of the positions tree needs: the grouped SymbolPositions, a
 * separate PositionItemTO, optional open-trade column data and the key of the group the row
 * belongs to.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler.holder.symbolPosition;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.OpenTradeColumnData;
import com.fenvetro.tdmobile.model.positions.SymbolPositions;
import com.fenvetro.tosmobile.api.PositionItemTO;

public class SymbolPositionItem {

    @NonNull
    public final SymbolPositions symbolPositions;
    @NonNull
    public final PositionItemTO positionItemTO;
    @Nullable
    public final OpenTradeColumnData openTradeColumnData;
    /**
     * Sent with the aggregated row in a ShowCombinedPositionsEvent when the row is tapped on a
     * phone.
     */
    public final String groupKey;
    /**
     * The only field that can change after construction; it starts as true.
     */
    public boolean showBottomLine = true;

    public SymbolPositionItem(@NonNull SymbolPositions symbolPositions,
                              @NonNull PositionItemTO positionItemTO,
                              @Nullable OpenTradeColumnData openTradeColumnData,
                              String groupKey) {
        this.symbolPositions = symbolPositions;
        this.positionItemTO = positionItemTO;
        this.openTradeColumnData = openTradeColumnData;
        this.groupKey = groupKey;
    }

}
