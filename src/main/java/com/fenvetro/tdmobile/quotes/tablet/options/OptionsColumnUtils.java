/*
 * Builds the full set of sortable columns for the options table over SpreadOptionPairDataTO rows.
 * The order of the list is the order in which the columns are created and returned. Most columns
 * wrap a DecimalCell made by one of four private factory helpers that choose default precision, an
 * explicit precision, fractional formatting, or a main value paired with a change field. Two
 * columns are dedicated classes rather than DecimalCell wrappers. Each call builds new column and
 * cell objects, so callers get an independent list.
 */
package com.fenvetro.tdmobile.quotes.tablet.options;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.cells.DecimalCell;
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn;
import com.fenvetro.tosmobile.api.SpreadOptionPairDataTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.util.ArrayList;
import java.util.List;

public class OptionsColumnUtils {

    /**
     * Returns a fresh list each time, so a caller may reorder or trim it without affecting other
     * callers.
     */
    public static List<ISortableColumn<SpreadOptionPairDataTO>> createColumnInfos() {
        List<ISortableColumn<SpreadOptionPairDataTO>> colInfos = new ArrayList<ISortableColumn<SpreadOptionPairDataTO>>();

        // Last, bid and ask are the only columns that pair the shown value with a change field,
        // for example LAST with LAST_CHANGE.
        colInfos.add(addChangeableColumn(R.string.last, TOSDecimalFieldEnum.LAST, TOSDecimalFieldEnum.LAST_CHANGE));
        colInfos.add(addChangeableColumn(R.string.bid, TOSDecimalFieldEnum.BID, TOSDecimalFieldEnum.BID_CHANGE));
        colInfos.add(addChangeableColumn(R.string.ask, TOSDecimalFieldEnum.ASK, TOSDecimalFieldEnum.ASK_CHANGE));
        // The third argument is passed to DecimalCell.newCell as the precision; 2 is used for
        // percentage-like and probability fields.
        colInfos.add(addColumn(R.string.net_percent_change, TOSDecimalFieldEnum.NET_CHANGE_PERCENT, 2));
        colInfos.add(addColumn(R.string.ask_size_cell, TOSDecimalFieldEnum.ASK_SIZE));
        colInfos.add(addColumn(R.string.bid_size_cell, TOSDecimalFieldEnum.BID_SIZE));
        colInfos.add(addColumn(R.string.cov_return_cell, TOSDecimalFieldEnum.COVERED_RETURN, 2));
        colInfos.add(addColumn(R.string.delta_cell, TOSDecimalFieldEnum.DELTA));
        colInfos.add(addColumn(R.string.extrinsic, TOSDecimalFieldEnum.EXTRINSIC));
        colInfos.add(addColumn(R.string.gamma, TOSDecimalFieldEnum.GAMMA));
        colInfos.add(addFractionColumn(R.string.high_cell, TOSDecimalFieldEnum.HIGH));
        colInfos.add(addColumn(R.string.implied_volatility, TOSDecimalFieldEnum.IMPLIED_VOLATILITY, 2));
        colInfos.add(addColumn(R.string.intrinsic, TOSDecimalFieldEnum.INTRINSIC));
        colInfos.add(addColumn(R.string.last_size_cell, TOSDecimalFieldEnum.LAST_SIZE));
        colInfos.add(addFractionColumn(R.string.low_cell, TOSDecimalFieldEnum.LOW));
        colInfos.add(addFractionColumn(R.string.mark, TOSDecimalFieldEnum.MARK));
        colInfos.add(addColumn(R.string.max_cov_return, TOSDecimalFieldEnum.MAX_COVERED_RETURN, 2));
        colInfos.add(addFractionColumn(R.string.net_change_cell, TOSDecimalFieldEnum.NET));
        colInfos.add(addFractionColumn(R.string.open_cell, TOSDecimalFieldEnum.OPEN));
        colInfos.add(addColumn(R.string.open_int, TOSDecimalFieldEnum.OPEN_INT, 49));
        // Option code and the bid/ask size column use their own column classes instead of a single
        // DecimalCell.
        colInfos.add(new OptionCodeColumn());
        colInfos.add(addColumn(R.string.position_cell, TOSDecimalFieldEnum.POSITION));
        colInfos.add(addColumn(R.string.probability_itm, TOSDecimalFieldEnum.PROBABILITY_ITM, 2));
        colInfos.add(addColumn(R.string.probability_otm, TOSDecimalFieldEnum.PROBABILITY_OTM, 2));
        colInfos.add(addColumn(R.string.probability_of_touching, TOSDecimalFieldEnum.PROBABILITY_OF_TOUCHING, 2));
        colInfos.add(addColumn(R.string.return_on_capital, TOSDecimalFieldEnum.RETURN_ON_CAPITAL, 2));
        colInfos.add(addColumn(R.string.return_on_risk, TOSDecimalFieldEnum.RETURN_ON_RISK, 2));
        colInfos.add(addColumn(R.string.rho, TOSDecimalFieldEnum.RHO));
        colInfos.add(new BidAskSizeOptionColumn());
        colInfos.add(addFractionColumn(R.string.theo_price, TOSDecimalFieldEnum.THEO_PRICE));
        colInfos.add(addColumn(R.string.theta, TOSDecimalFieldEnum.THETA));
        colInfos.add(addColumn(R.string.vega, TOSDecimalFieldEnum.VEGA));
        colInfos.add(addColumn(R.string.volume, TOSDecimalFieldEnum.VOLUME));

        return colInfos;
    }

    /**
     * Uses DecimalCell.newCell without a precision, so DecimalCell's default applies.
     */
    private static OptionColumn addColumn(int headerId, TOSDecimalFieldEnum field) {
        return new OptionColumn(DecimalCell.newCell(headerId, field));
    }

    /**
     * Same as the two-argument form, but forwards the caller's precision to the cell.
     */
    private static OptionColumn addColumn(int headerId, TOSDecimalFieldEnum field, int precision) {
        return new OptionColumn(DecimalCell.newCell(headerId, field, precision));
    }

    /**
     * Uses a fraction cell, the same cell kind the changeable columns use for their main value.
     */
    private static OptionColumn addFractionColumn(int headerId, TOSDecimalFieldEnum field) {
        return new OptionColumn(DecimalCell.newFractionCell(headerId, field));
    }

    /**
     * The main value is shown as a fraction cell; the secondary field is handed to
     * OptionChangeableColumn, which owns how the change is used.
     */
    private static OptionChangeableColumn addChangeableColumn(int headerId, TOSDecimalFieldEnum mainField, TOSDecimalFieldEnum secondaryField) {
        return new OptionChangeableColumn(DecimalCell.newFractionCell(headerId, mainField), secondaryField);
    }
}
