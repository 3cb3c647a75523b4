/*
 * Supplies the sign and display text for each column of the positions summary row, whose data is a
 * map of decimal fields rather than a single position. Each method unwraps the column decorator,
 * checks the concrete column type in a fixed order and delegates to the first match. Column types
 * that neither method handles get sign 0 and null text.
 */
package com.fenvetro.tdmobile.android.ui.positions;

import android.view.View;

import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tdmobile.android.ui.columns.SimpleTextFieldColumn;
import com.fenvetro.tdmobile.android.ui.columns.SortableColumnModel;
import com.fenvetro.tdmobile.android.ui.positions.recycler.viewHolders.PositionsBaseSummaryViewHolder;
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.model.positions.PositionsModel;
import com.fenvetro.tosmobile.api.BetaWeightingDataTO;
import com.fenvetro.tosmobile.api.PositionItemTO;

import java.util.Map;

public class PositionsSummaryViewHolder extends PositionsBaseSummaryViewHolder<EnumToDecimalMapTO> {

    public PositionsSummaryViewHolder(View itemView, SortableColumnModel<PositionItemWrapper, PositionSortableColumnDecorator> model, ThemeManager.ColorChangeHolder colorChangeHolder)  {
        super(itemView, model, colorChangeHolder);
    }

    @Override
    public int getColumnSign(PositionSortableColumnDecorator column, EnumToDecimalMapTO item) {
        // PositionColumn reads the summary map directly. SimpleTextFieldColumn is given null, so
        // it has no position to take its sign from.
        ISortableColumn<PositionItemTO> decoratee = column.getPositionItemColumn();
        if (decoratee instanceof PositionColumn) {
            return ((PositionColumn) decoratee).getSign(item);
        }
        if (decoratee instanceof SimpleTextFieldColumn) {
            return ((SimpleTextFieldColumn) decoratee).getSign(null);
        }
        return 0;
    }

    @Override
    public String getColumnValue(PositionSortableColumnDecorator column, EnumToDecimalMapTO item) {
        // A new PositionItemTO is built and filled with the summary map on every call, so columns
        // written for positions can read the summary totals.
        PositionItemTO positionItem = new PositionItemTO();

        positionItem.setInstrumentFieldsValues(item);

        ISortableColumn<PositionItemTO> decoratee = column.getPositionItemColumn();

        // The volatility and beta checks come before SimpleTextFieldColumn, so if either class
        // also extends it, its summary-specific getText still wins.
        if (decoratee instanceof PositionVolatilityColumn) {
            return ((PositionVolatilityColumn) decoratee).getText(positionItem, PositionItemType.SUMMARY);
        }
        if (decoratee instanceof PositionBetaWtColumn) {
            // Beta-weighted text uses the model's summary beta values, read from the singleton on
            // each call.
            Map<String, BetaWeightingDataTO> betaValues = PositionsModel.getInstance().getBetaWeightingSummaryValues();

            return ((PositionBetaWtColumn) decoratee).getText(positionItem, betaValues);
        }
        if (decoratee instanceof SimpleTextFieldColumn) {
            return ((SimpleTextFieldColumn) decoratee).getText(positionItem);
        }
        return null;
    }

}
