/*
 * Defines shared, preconfigured decimal cells, each pairing a string resource label with a
 * TOSDecimalFieldEnum field for position columns. Every constant is built once, in declaration
 * order, when the class is first loaded. Each constant is a single instance shared by every caller
 * that references it. Most cells come from DecimalCell.newCell, many with an extra int argument,
 * and some chain setColored(true). The three price-style cells come from newFractionCell and take
 * no extra argument.
 */
package com.fenvetro.tdmobile.android.ui.positions;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.cells.DecimalCell;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

public class PositionsCells {
    /**
     * The constant holds whatever setColored returns, so that call must return a DecimalCell of
     * the same type for this to compile. The 512 third argument is shared with NET_LIQ, PL_YTD,
     * MARGIN, ABS_OPEN_COST, BP_EFFECT, INITIAL_MARGIN, OPEN_COST, FPL and UPL.
     */
    public static final DecimalCell<TOSDecimalFieldEnum> PL_DAY_CELL = DecimalCell.newCell(R.string.pl_day, TOSDecimalFieldEnum.PL_DAY, 512).setColored(true);
    public static final DecimalCell<TOSDecimalFieldEnum> PL_OPEN_CELL = DecimalCell.newCell(R.string.pl_open, TOSDecimalFieldEnum.PL_OPEN, 512).setColored(true);
    /**
     * Uses 66 as its third argument, the same as NET_CHANGE_PERCENT_CELL and
     * MARK_PERCENT_CHANGE_CELL, but unlike those two it is also colored.
     */
    public static final DecimalCell<TOSDecimalFieldEnum> PL_PERCENT_CELL = DecimalCell.newCell(R.string.pl_percent, TOSDecimalFieldEnum.PL_PERCENT, 66).setColored(true);
    /**
     * Labelled with R.string.trade_price but reads the OPEN_PRICE field, so changing either side
     * changes what this column shows.
     */
    public static final DecimalCell<TOSDecimalFieldEnum> TRADE_PRICE_CELL = DecimalCell.newFractionCell(R.string.trade_price, TOSDecimalFieldEnum.OPEN_PRICE);
    public static final DecimalCell<TOSDecimalFieldEnum> NET_LIQ_CELL = DecimalCell.newCell(R.string.net_liq, TOSDecimalFieldEnum.NET_LIQ, 512).setColored(true);
    public static final DecimalCell<TOSDecimalFieldEnum> MARK_CELL = DecimalCell.newFractionCell(R.string.mark, TOSDecimalFieldEnum.MARK);
    /**
     * The four greek cells (delta, gamma, vega, theta) use the two-argument newCell overload and
     * are not colored.
     */
    public static final DecimalCell<TOSDecimalFieldEnum> DELTA_CELL = DecimalCell.newCell(R.string.delta, TOSDecimalFieldEnum.DELTA);
    public static final DecimalCell<TOSDecimalFieldEnum> GAMMA_CELL = DecimalCell.newCell(R.string.gamma, TOSDecimalFieldEnum.GAMMA);
    public static final DecimalCell<TOSDecimalFieldEnum> VEGA_CELL = DecimalCell.newCell(R.string.vega, TOSDecimalFieldEnum.VEGA);
    public static final DecimalCell<TOSDecimalFieldEnum> THETA_CELL = DecimalCell.newCell(R.string.theta, TOSDecimalFieldEnum.THETA);
    public static final DecimalCell<TOSDecimalFieldEnum> PL_YTD_CELL = DecimalCell.newCell(R.string.pl_ytd, TOSDecimalFieldEnum.PL_YTD, 512).setColored(true);
    public static final DecimalCell<TOSDecimalFieldEnum> MARGIN_CELL = DecimalCell.newCell(R.string.margin, TOSDecimalFieldEnum.MARGIN, 512).setColored(true);
    /**
     * The label resource is abs_total_cost while the field is ABS_OPEN_COST. OPEN_COST_CELL
     * further down pairs the plain cost label with OPEN_COST and is not colored.
     */
    public static final DecimalCell<TOSDecimalFieldEnum> ABS_OPEN_COST_CELL = DecimalCell.newCell(R.string.abs_total_cost, TOSDecimalFieldEnum.ABS_OPEN_COST, 512).setColored(true);
    public static final DecimalCell<TOSDecimalFieldEnum> BP_EFFECT_CELL = DecimalCell.newCell(R.string.bp_effect, TOSDecimalFieldEnum.BP_EFFECT, 512).setColored(true);
    public static final DecimalCell<TOSDecimalFieldEnum> INITIAL_MARGIN_CELL = DecimalCell.newCell(R.string.initial_margin, TOSDecimalFieldEnum.INITIAL_MARGIN, 512).setColored(true);
    /**
     * The only cell here that passes 64, and it is not colored.
     */
    public static final DecimalCell<TOSDecimalFieldEnum> QUANTITY_CELL = DecimalCell.newCell(R.string.quantity, TOSDecimalFieldEnum.QUANTITY, 64);
    /**
     * The only cell here that passes 2; it reads the 30-day historical volatility field and is
     * colored.
     */
    public static final DecimalCell<TOSDecimalFieldEnum> HIST_VOLATILITY_CELL = DecimalCell.newCell(R.string.hist_volatility, TOSDecimalFieldEnum.HISTORICAL_VOLATILITY_30_DAYS, 2).setColored(true);
    public static final DecimalCell<TOSDecimalFieldEnum> MARK_CHANGE_CELL = DecimalCell.newFractionCell(R.string.mark_change, TOSDecimalFieldEnum.MARK_CHANGE);
    public static final DecimalCell<TOSDecimalFieldEnum> NET_CHANGE_PERCENT_CELL = DecimalCell.newCell(R.string.net_percent_change, TOSDecimalFieldEnum.NET_CHANGE_PERCENT, 66);
    public static final DecimalCell<TOSDecimalFieldEnum> OPEN_COST_CELL = DecimalCell.newCell(R.string.cost, TOSDecimalFieldEnum.OPEN_COST, 512);
    public static final DecimalCell<TOSDecimalFieldEnum> MARK_PERCENT_CHANGE_CELL = DecimalCell.newCell(R.string.mark_percent_change, TOSDecimalFieldEnum.MARK_PERCENT_CHANGE, 66);
    /**
     * FPL and UPL break the *_CELL naming pattern but are built the same way as OPEN_COST_CELL:
     * third argument 512 and no coloring.
     */
    public static final DecimalCell<TOSDecimalFieldEnum> FPL = DecimalCell.newCell(R.string.fpl, TOSDecimalFieldEnum.FPL, 512);
    public static final DecimalCell<TOSDecimalFieldEnum> UPL = DecimalCell.newCell(R.string.unrealized_pl, TOSDecimalFieldEnum.UPL, 512);
}
