/*
 * Defines a fixed catalog of shared DecimalCell constants for quote lists. Each one pairs a label
 * string resource (sometimes a second one too) with a TOSDecimalFieldEnum field, and many also
 * take an int format value. Every cell is built once, during class initialization, through the
 * DecimalCell factories newCell and newFractionCell. The class has no methods and no mutable
 * state, so every reference to a constant gets the same instance. Format values are written as
 * plain literals everywhere except SIZE_FORMAT, so cells that share a number still have to be
 * edited one by one.
 */
package com.fenvetro.tdmobile.quotes;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.cells.DecimalCell;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

public class QuoteCells {

	// Format flags shared by the bid and ask size cells.
	public static final int SIZE_FORMAT = 53;

	/**
	 * NET_CELL and LAST_PERCENTS pass 0 where the other cells pass an R.string id as the label.
	 * NET_CELL also adds the trailing true flag, which LAST_PERCENTS does not.
	 */
	public static final DecimalCell<TOSDecimalFieldEnum> NET_CELL = DecimalCell.newCell(0,
			TOSDecimalFieldEnum.NET, 65, true);

	/**
	 * Reads the same field with the same format 66 as NET_CHANGE_PERCENT below; only the label
	 * argument differs, and the two are separate instances, so changing one leaves the other as it
	 * is.
	 */
	public static final DecimalCell<TOSDecimalFieldEnum> LAST_PERCENTS = DecimalCell.newCell(0,
			TOSDecimalFieldEnum.NET_CHANGE_PERCENT, 66);

	public static final DecimalCell<TOSDecimalFieldEnum> VOLUME = DecimalCell.newCell(R.string.volume,
			TOSDecimalFieldEnum.VOLUME, 56);

	/**
	 * ASK and BID are built the same way apart from label and field, and so are ASK_SIZE and
	 * BID_SIZE. They use the two-argument newFractionCell, which takes no format value.
	 */
	public static final DecimalCell<TOSDecimalFieldEnum> ASK = DecimalCell.newFractionCell(R.string.ask,
			TOSDecimalFieldEnum.ASK);

	/**
	 * Both size cells take SIZE_FORMAT rather than a literal, so changing that constant changes
	 * ASK_SIZE and BID_SIZE together and no other cell in this class.
	 */
	public static final DecimalCell<TOSDecimalFieldEnum> ASK_SIZE = DecimalCell.newCell(R.string.size,
			TOSDecimalFieldEnum.ASK_SIZE, SIZE_FORMAT);

	public static final DecimalCell<TOSDecimalFieldEnum> BID = DecimalCell.newFractionCell(R.string.bid,
			TOSDecimalFieldEnum.BID);

	public static final DecimalCell<TOSDecimalFieldEnum> BID_SIZE = DecimalCell.newCell(R.string.size,
			TOSDecimalFieldEnum.BID_SIZE, SIZE_FORMAT);

	/**
	 * LAST uses the newFractionCell overload that takes a format. Its 49 is also given to
	 * LAST_SIZE, LAST_SIZE_X, OPEN, CLOSE, LOW, HIGH and DAY_CLOSE, but each is an independent
	 * literal, not a shared constant.
	 */
	public static final DecimalCell<TOSDecimalFieldEnum> LAST = DecimalCell.newFractionCell(R.string.last,
			TOSDecimalFieldEnum.LAST, 49);

	public static final DecimalCell<TOSDecimalFieldEnum> LAST_SIZE = DecimalCell.newCell(R.string.last_size,
			TOSDecimalFieldEnum.LAST_SIZE, 49);

	/**
	 * Reads the same LAST_SIZE field with the same 49 as LAST_SIZE. It uses the four-argument
	 * overload, which takes R.string.size as a second string next to R.string.last_size.
	 */
	public static final DecimalCell<TOSDecimalFieldEnum> LAST_SIZE_X = DecimalCell.newCell(
			R.string.last_size, R.string.size, TOSDecimalFieldEnum.LAST_SIZE,
            49);

	/**
	 * OPEN, CLOSE, LOW, HIGH and DAY_CLOSE end with the boolean true, as NET_CELL does. All other
	 * cells use overloads without that argument.
	 */
	public static final DecimalCell<TOSDecimalFieldEnum> OPEN = DecimalCell.newCell(
			R.string.open_cell, TOSDecimalFieldEnum.OPEN, 49, true);

	/**
	 * CLOSE and DAY_CLOSE share the format 49 and the true flag, but they read different fields
	 * (CLOSE and DAY_CLOSE) and carry different label pairs.
	 */
	public static final DecimalCell<TOSDecimalFieldEnum> CLOSE = DecimalCell.newCell(
			R.string.yesterday_close, R.string.yesterday_close_short, TOSDecimalFieldEnum.CLOSE,
                49, true);

	/**
	 * OPEN_INT passes 48, a format value no other cell in this class uses.
	 */
	public static final DecimalCell<TOSDecimalFieldEnum> OPEN_INT = DecimalCell.newCell(
			R.string.open_interest, R.string.open_interest_short, TOSDecimalFieldEnum.OPEN_INT,
            48);

	public static final DecimalCell<TOSDecimalFieldEnum> LOW = DecimalCell.newCell(R.string.low,
			TOSDecimalFieldEnum.LOW, 49, true);

	public static final DecimalCell<TOSDecimalFieldEnum> HIGH = DecimalCell.newCell(R.string.high,
			TOSDecimalFieldEnum.HIGH, 49, true);

	/**
	 * The format 64 is shared by NET_CHANGE, MARK_CHANGE, ETH_NET_CHANGE and ETH_LAST_PRICE. The
	 * 66 below is shared by NET_CHANGE_PERCENT, MARK_PERCENT_CHANGE, ETH_PERCENT_CHANGE and
	 * LAST_PERCENTS.
	 */
	public static final DecimalCell<TOSDecimalFieldEnum> NET_CHANGE = DecimalCell.newCell(
			R.string.net_change_cell, TOSDecimalFieldEnum.NET_CHANGE, 64);

	public static final DecimalCell<TOSDecimalFieldEnum> NET_CHANGE_PERCENT = DecimalCell.newCell(
			R.string.net_percent_change, TOSDecimalFieldEnum.NET_CHANGE_PERCENT,
            66);

	public static final DecimalCell<TOSDecimalFieldEnum> MARK = DecimalCell
			.newFractionCell(R.string.mark, TOSDecimalFieldEnum.MARK);

	/**
	 * MARK_CHANGE is the only 64-format cell built with newFractionCell; NET_CHANGE,
	 * ETH_NET_CHANGE and ETH_LAST_PRICE use newCell with the same value.
	 */
	public static final DecimalCell<TOSDecimalFieldEnum> MARK_CHANGE = DecimalCell.newFractionCell(
			R.string.mark_change, TOSDecimalFieldEnum.MARK_CHANGE, 64);

	public static final DecimalCell<TOSDecimalFieldEnum> MARK_PERCENT_CHANGE = DecimalCell.newCell(
			R.string.mark_percent_change, TOSDecimalFieldEnum.MARK_PERCENT_CHANGE,
            66);

	/**
	 * Format 2 is passed here and as a separate literal in many later cells, from PERCENT_ITM
	 * through VOL_INDEX, including PL_PERCENT, YIELD and BORROW_RATE.
	 */
	public static final DecimalCell<TOSDecimalFieldEnum> MARK_PERCENT_UNDERLYING = DecimalCell.newCell(
			R.string.mark_percent_underlying, TOSDecimalFieldEnum.MARK_PERCENT_UNDERLYING,
			2);

	public static final DecimalCell<TOSDecimalFieldEnum> PERCENT_ITM = DecimalCell.newCell(
			R.string.percent_itm, TOSDecimalFieldEnum.PERCENT_ITM, 2);

	public static final DecimalCell<TOSDecimalFieldEnum> PERCENT_OTM = DecimalCell.newCell(
			R.string.percent_otm, TOSDecimalFieldEnum.PERCENT_OTM, 2);

    public static final DecimalCell<TOSDecimalFieldEnum> EPR_LOWER = DecimalCell.newCell(
            R.string.epr_lower, TOSDecimalFieldEnum.EPR_LOWER, 2);

    public static final DecimalCell<TOSDecimalFieldEnum> EPR_UPPER = DecimalCell.newCell(
            R.string.epr_upper, TOSDecimalFieldEnum.EPR_UPPER, 2);

	public static final DecimalCell<TOSDecimalFieldEnum> ETH_NET_CHANGE = DecimalCell.newCell(
			R.string.eth_net_change, TOSDecimalFieldEnum.ETH_NET_CHANGE, 64);

	public static final DecimalCell<TOSDecimalFieldEnum> ETH_LAST_PRICE = DecimalCell.newCell(
			R.string.eth_last, TOSDecimalFieldEnum.ETH_LAST_PRICE, 64);

	public static final DecimalCell<TOSDecimalFieldEnum> ETH_PERCENT_CHANGE = DecimalCell.newCell(
			R.string.eth_percent_change, TOSDecimalFieldEnum.ETH_PERCENT_CHANGE,
            66);

	/**
	 * Both 52-week value cells use the three-argument overload with two labels and no format
	 * value. Their date cells below pass 0 as the label instead.
	 */
	public static final DecimalCell<TOSDecimalFieldEnum> WEEK_LOW_52 = DecimalCell.newCell(
			R.string.week_low_52, R.string.week_low_52_short, TOSDecimalFieldEnum.LOW52);

	public static final DecimalCell<TOSDecimalFieldEnum> WEEK_HIGH_52 = DecimalCell.newCell(
			R.string.week_high_52, R.string.week_high_52_short, TOSDecimalFieldEnum.HIGH52);

	/**
	 * HIGH52_DATE names the type argument explicitly, while LOW52_DATE leaves it to inference.
	 * Both pass the same argument types, so both resolve to the same newCell overload.
	 */
	public static final DecimalCell<TOSDecimalFieldEnum> HIGH52_DATE = DecimalCell
			.<TOSDecimalFieldEnum> newCell(0, TOSDecimalFieldEnum.HIGH52_DATE);

	public static final DecimalCell<TOSDecimalFieldEnum> LOW52_DATE = DecimalCell.newCell(0,
			TOSDecimalFieldEnum.LOW52_DATE);

	public static final DecimalCell<TOSDecimalFieldEnum> DAY_CLOSE = DecimalCell.newCell(R.string.day_close,
			R.string.day_close_short, TOSDecimalFieldEnum.DAY_CLOSE, 49, true);

	public static final DecimalCell<TOSDecimalFieldEnum> PROBABILITY_ITM = DecimalCell.newCell(
			R.string.probability_itm, TOSDecimalFieldEnum.PROBABILITY_ITM,
			2);

	/**
	 * THETA, VEGA, GAMMA, DELTA and RHO all use the two-argument newCell, with no format value and
	 * no flag.
	 */
	public static final DecimalCell<TOSDecimalFieldEnum> THETA = DecimalCell.newCell(R.string.theta,
			TOSDecimalFieldEnum.THETA);

	public static final DecimalCell<TOSDecimalFieldEnum> VEGA = DecimalCell.newCell(R.string.vega,
			TOSDecimalFieldEnum.VEGA);

	public static final DecimalCell<TOSDecimalFieldEnum> RETURN_ON_RISK = DecimalCell.newCell(
			R.string.return_on_risk, TOSDecimalFieldEnum.RETURN_ON_RISK,
			2);

	public static final DecimalCell<TOSDecimalFieldEnum> IMPLIED_VOLATILITY_CELL = DecimalCell.newCell(
			R.string.implied_volatility, TOSDecimalFieldEnum.IMPLIED_VOLATILITY,
			2);

	public static final DecimalCell<TOSDecimalFieldEnum> RETURN_ON_CAPITAL = DecimalCell.newCell(
			R.string.return_on_capital, TOSDecimalFieldEnum.RETURN_ON_CAPITAL,
			2);

	public static final DecimalCell<TOSDecimalFieldEnum> GAMMA = DecimalCell.newCell(R.string.gamma,
			TOSDecimalFieldEnum.GAMMA);

	/**
	 * INTRINSIC, THEO_PRICE and EXTRINSIC use the two-argument newFractionCell, the same factory
	 * as ASK, BID and MARK.
	 */
	public static final DecimalCell<TOSDecimalFieldEnum> INTRINSIC = DecimalCell.newFractionCell(
			R.string.intrinsic, TOSDecimalFieldEnum.INTRINSIC);

	public static final DecimalCell<TOSDecimalFieldEnum> THEO_PRICE = DecimalCell.newFractionCell(
			R.string.theo_price, TOSDecimalFieldEnum.THEO_PRICE);

	public static final DecimalCell<TOSDecimalFieldEnum> PROBABILITY_OTM = DecimalCell.newCell(
			R.string.probability_otm, TOSDecimalFieldEnum.PROBABILITY_OTM,
			2);

	public static final DecimalCell<TOSDecimalFieldEnum> PROBABILITY_OF_TOUCHING = DecimalCell
			.newCell(R.string.probability_of_touching, TOSDecimalFieldEnum.PROBABILITY_OF_TOUCHING,
					2);

	public static final DecimalCell<TOSDecimalFieldEnum> DELTA = DecimalCell.newCell(R.string.delta,
			TOSDecimalFieldEnum.DELTA);

	public static final DecimalCell<TOSDecimalFieldEnum> COVERED_RETURN = DecimalCell.newCell(
			R.string.covered_return, TOSDecimalFieldEnum.COVERED_RETURN,
			2);

	public static final DecimalCell<TOSDecimalFieldEnum> EXTRINSIC = DecimalCell.newFractionCell(
			R.string.extrinsic, TOSDecimalFieldEnum.EXTRINSIC);

	public static final DecimalCell<TOSDecimalFieldEnum> MAX_COVERED_RETURN = DecimalCell.newCell(
			R.string.max_cov_return, TOSDecimalFieldEnum.MAX_COVERED_RETURN,
			2);

	public static final DecimalCell<TOSDecimalFieldEnum> RHO = DecimalCell.newCell(R.string.rho,
			TOSDecimalFieldEnum.RHO);

	/**
	 * Format 512 is shared by INITIAL_MARGIN, PL_OPEN, PL_DAY, PL_YTD, AVG_TRADE_PRICE,
	 * POSITION_NET_LIQ and EBITDA. PL_PERCENT, which sits in the same group, uses 2 instead.
	 */
	public static final DecimalCell<TOSDecimalFieldEnum> INITIAL_MARGIN = DecimalCell.newCell(
			R.string.initial_margin, TOSDecimalFieldEnum.INITIAL_MARGIN, 512);

	public static final DecimalCell<TOSDecimalFieldEnum> PL_PERCENT = DecimalCell.newCell(
			R.string.pl_percent, TOSDecimalFieldEnum.PL_PERCENT, 2);

	public static final DecimalCell<TOSDecimalFieldEnum> PL_OPEN = DecimalCell.newCell(
			R.string.pl_open, TOSDecimalFieldEnum.PL_OPEN, 512);

	public static final DecimalCell<TOSDecimalFieldEnum> PL_DAY = DecimalCell.newCell(R.string.pl_day,
			TOSDecimalFieldEnum.PL_DAY, 512);

	public static final DecimalCell<TOSDecimalFieldEnum> PL_YTD = DecimalCell.newCell(R.string.pl_year,
			TOSDecimalFieldEnum.PL_YTD, 512);

	public static final DecimalCell<TOSDecimalFieldEnum> AVG_TRADE_PRICE = DecimalCell.newCell(
			R.string.avg_trade_price, R.string.avg_trade_price_short,
			TOSDecimalFieldEnum.AVG_TRADE_PRICE, 512);

	/**
	 * POSITION_QTY reads the QUANTITY field, and its format 112 appears nowhere else in this
	 * class.
	 */
	public static final DecimalCell<TOSDecimalFieldEnum> POSITION_QTY = DecimalCell.newCell(
			R.string.position_quantity, R.string.position_quantity_short, TOSDecimalFieldEnum.QUANTITY,
			112);

	public static final DecimalCell<TOSDecimalFieldEnum> POSITION_NET_LIQ = DecimalCell.newCell(
			R.string.position_net_liq, R.string.position_net_liq_short, TOSDecimalFieldEnum.NET_LIQ,
			512);

	public static final DecimalCell<TOSDecimalFieldEnum> PE = DecimalCell.newCell(R.string.pe,
			TOSDecimalFieldEnum.PE);

	public static final DecimalCell<TOSDecimalFieldEnum> EXD_DIV_DATE = DecimalCell.newCell(
			R.string.exd_div_date, TOSDecimalFieldEnum.EXD_DIV_DATE);

	public static final DecimalCell<TOSDecimalFieldEnum> DIV_AMOUNT = DecimalCell.newCell(
			R.string.div_amount, R.string.div_amount_short, TOSDecimalFieldEnum.DIV_AMOUNT);

	/**
	 * Passes R.string.tick_size as both string arguments, so both labels resolve to the same text.
	 * The field read is PRICE_TICK.
	 */
	public static final DecimalCell<TOSDecimalFieldEnum> TICK_SIZE = DecimalCell.newCell(
			R.string.tick_size, R.string.tick_size, TOSDecimalFieldEnum.PRICE_TICK);

	public static final DecimalCell<TOSDecimalFieldEnum> DIV_FREQUENCY = DecimalCell.newCell(
			R.string.div_frequency, R.string.div_frequency_short, TOSDecimalFieldEnum.DIV_FREQUENCY);

	public static final DecimalCell<TOSDecimalFieldEnum> EPS = DecimalCell.newCell(R.string.eps,
			TOSDecimalFieldEnum.EPS);

	/**
	 * MARKET_CAP uses 24 and SHARES uses 25. Each value is used only once in this class.
	 */
	public static final DecimalCell<TOSDecimalFieldEnum> MARKET_CAP = DecimalCell.newCell(
			R.string.market_cap, TOSDecimalFieldEnum.MARKET_CAP, 24);

	public static final DecimalCell<TOSDecimalFieldEnum> YIELD = DecimalCell.newCell(R.string.yield,
			TOSDecimalFieldEnum.YIELD, 2);

	public static final DecimalCell<TOSDecimalFieldEnum> BORROW_STATUS = DecimalCell.newCell(
			R.string.htb_etb, TOSDecimalFieldEnum.BORROW_STATUS);

	public static final DecimalCell<TOSDecimalFieldEnum> BORROW_RATE = DecimalCell.newCell(
			R.string.borrowing_rate, TOSDecimalFieldEnum.BORROW_RATE,
			2);

	public static final DecimalCell<TOSDecimalFieldEnum> BETA = DecimalCell.newCell(R.string.beta,
			TOSDecimalFieldEnum.BETA);

	public static final DecimalCell<TOSDecimalFieldEnum> SHARES = DecimalCell.newCell(R.string.shares,
			TOSDecimalFieldEnum.SHARES, 25);

	public static final DecimalCell<TOSDecimalFieldEnum> EBITDA = DecimalCell.newCell(R.string.ebitda,
			TOSDecimalFieldEnum.EBITDA, 512);

	public static final DecimalCell<TOSDecimalFieldEnum> APPROXIMATE_BORROW_SIZE = DecimalCell.newCell(
			R.string.approximate_borrow_size, R.string.approximate_borrow_size_short,
            TOSDecimalFieldEnum.APPROXIMATE_BORROW_SIZE);

	public static final DecimalCell<TOSDecimalFieldEnum> BACK_VOL = DecimalCell.newCell(
			R.string.back_vol, TOSDecimalFieldEnum.BACK_VOLATILITY, 2);

	public static final DecimalCell<TOSDecimalFieldEnum> FRONT_VOL = DecimalCell.newCell(
			R.string.front_vol, TOSDecimalFieldEnum.FRONT_VOLATILITY,
			2);

	public static final DecimalCell<TOSDecimalFieldEnum> WEIGHTED_BACK_VOL = DecimalCell.newCell(
			R.string.weighted_back_vol, TOSDecimalFieldEnum.WEIGHTED_BACK_VOLATILITY,
			2);

	public static final DecimalCell<TOSDecimalFieldEnum> FRONT_EXPECTED_MOVE = DecimalCell.newCell(
			R.string.front_expected_move, TOSDecimalFieldEnum.FRONT_EXPECTED_MOVE);

	public static final DecimalCell<TOSDecimalFieldEnum> BACK_EXPECTED_MOVE = DecimalCell.newCell(
			R.string.back_expected_move, TOSDecimalFieldEnum.BACK_EXPECTED_MOVE);

	public static final DecimalCell<TOSDecimalFieldEnum> EXPECTED_MOVE_DIFF = DecimalCell.newCell(
			R.string.expected_move_diff, TOSDecimalFieldEnum.EXPECTED_MOVE_DIFFERENCE);

	public static final DecimalCell<TOSDecimalFieldEnum> VOL_DIFF = DecimalCell.newCell(R.string.vol_diff,
			TOSDecimalFieldEnum.VOLATILITY_DIFFERENCE, 2);

	public static final DecimalCell<TOSDecimalFieldEnum> VOL_INDEX = DecimalCell.newCell(
			R.string.vol_index, TOSDecimalFieldEnum.VOLATILITY_INDEX,
			2);

	public static final DecimalCell<TOSDecimalFieldEnum> MARKET_MAKER_MOVE = DecimalCell.newCell(
			R.string.market_maker_move, TOSDecimalFieldEnum.MARKET_MAKER_MOVE);

	public static final DecimalCell<TOSDecimalFieldEnum> PUT_CALL_RATIO = DecimalCell.newCell(
			R.string.put_call_ratio, TOSDecimalFieldEnum.PUT_CALL_RATIO);

	/**
	 * The three sizzle cells read OPTION_VOLUME_INDEX, CALL_VOLUME_INDEX and PUT_VOLUME_INDEX, so
	 * their constant names don't match their field names.
	 */
	public static final DecimalCell<TOSDecimalFieldEnum> SIZZLE_INDEX = DecimalCell.newCell(
			R.string.sizzle_index, TOSDecimalFieldEnum.OPTION_VOLUME_INDEX);

	public static final DecimalCell<TOSDecimalFieldEnum> CALL_SIZZLE_INDEX = DecimalCell.newCell(
			R.string.call_sizzle_index, TOSDecimalFieldEnum.CALL_VOLUME_INDEX);

	public static final DecimalCell<TOSDecimalFieldEnum> PUT_SIZZLE_INDEX = DecimalCell.newCell(
			R.string.put_sizzle_index, TOSDecimalFieldEnum.PUT_VOLUME_INDEX);

}
