/*
 * Holds the default column positions for five groups of quote columns: watchlist, stock and ETF,
 * indices, futures and options. Each group counts up from 0, mostly by offsets from an earlier
 * constant. Each group also has a mutable extra index that starts just past its last default.
 * These are instance fields, so every helper instance carries its own extra counters.
 */
package com.fenvetro.tdmobile.android.ui.columns;

/**
 * Default positions of the quote columns for each group, and the next free position of every group.
 */
public class QuoteColumnsDefaultIndexHelper {
    /**
     * Watchlist positions run from 0 to 18: spark chart 0, last 1, net change 2, and then net
     * change plus 1 to 16.
     */
    public final int SPARK_CHART_WATCHLIST = 0;
    public final int LAST_WATCHLIST = SPARK_CHART_WATCHLIST + 1;
    public final int NET_CHANGE_WATCHLIST = LAST_WATCHLIST + 1;
    public final int OPEN_WATCHLIST = NET_CHANGE_WATCHLIST + 1;
    /**
     * Offsets from net change keep the sequence without gaps: open is 3, bid size is 4, and so on
     * up to BID_X_WATCHLIST at 2 + 16 = 18.
     */
    public final int BID_SIZE_WATCHLIST = NET_CHANGE_WATCHLIST + 2;
    public final int ASK_SIZE_WATCHLIST = NET_CHANGE_WATCHLIST + 3;
    public final int SIZE_BID_ASK_WATCHLIST = NET_CHANGE_WATCHLIST + 4;
    public final int VOLUME_WATCHLIST = NET_CHANGE_WATCHLIST + 5;
    public final int HIGH_WATCHLIST = NET_CHANGE_WATCHLIST + 6;
    public final int LOW_WATCHLIST = NET_CHANGE_WATCHLIST + 7;
    public final int WEEK_HIGH_52_WATCHLIST = NET_CHANGE_WATCHLIST + 8;
    public final int WEEK_LOW_52_WATCHLIST = NET_CHANGE_WATCHLIST + 9;
    public final int QUOTE_TREND_WATCHLIST = NET_CHANGE_WATCHLIST + 10;
    public final int STRENGTH_METER_WATCHLIST = NET_CHANGE_WATCHLIST + 11;
    public final int MARKET_MAKER_MOVE_WATCHLIST = NET_CHANGE_WATCHLIST + 12;
    public final int LAST_SIZE_WATCHLIST = NET_CHANGE_WATCHLIST + 13;
    public final int LAST_X_WATCHLIST = NET_CHANGE_WATCHLIST + 14;
    public final int ASK_X_WATCHLIST = NET_CHANGE_WATCHLIST + 15;
    public final int BID_X_WATCHLIST = NET_CHANGE_WATCHLIST + 16;

    /**
     * First watchlist position after the defaults, 19. It is not final, so it can move past
     * positions already taken by extra columns.
     */
    public int extraWatchlistIndex = BID_X_WATCHLIST + 1;

    /**
     * Stock and ETF positions: market cap 0, volume 1, sizzle index 2, and then sizzle index plus
     * 1 to 17.
     */
    public final int MARKET_CAP_STOCK_ETF = 0;
    public final int VOLUME_STOCK_ETF = MARKET_CAP_STOCK_ETF + 1;
    public final int SIZZLE_INDEX_STOCK_ETF = VOLUME_STOCK_ETF + 1;
    public final int VOL_INDEX_STOCK_ETF = SIZZLE_INDEX_STOCK_ETF + 1;
    public final int PUT_CALL_RATIO_STOCK_ETF = SIZZLE_INDEX_STOCK_ETF + 2;
    public final int OPEN_STOCK_ETF = SIZZLE_INDEX_STOCK_ETF + 3;
    public final int HIGH_STOCK_ETF = SIZZLE_INDEX_STOCK_ETF + 4;
    public final int LOW_STOCK_ETF = SIZZLE_INDEX_STOCK_ETF + 5;
    public final int CLOSE_STOCK_ETF = SIZZLE_INDEX_STOCK_ETF + 6;
    public final int WEEK_HIGH_52_STOCK_ETF = SIZZLE_INDEX_STOCK_ETF + 7;
    public final int WEEK_LOW_52_STOCK_ETF = SIZZLE_INDEX_STOCK_ETF + 8;
    public final int YIELD_STOCK_ETF = SIZZLE_INDEX_STOCK_ETF + 9;
    public final int PE_STOCK_ETF = SIZZLE_INDEX_STOCK_ETF + 10;
    public final int EPS_STOCK_ETF = SIZZLE_INDEX_STOCK_ETF + 11;
    public final int DIV_AMOUNT_STOCK_ETF = SIZZLE_INDEX_STOCK_ETF + 12;
    public final int DIV_FREQUENCY_STOCK_ETF = SIZZLE_INDEX_STOCK_ETF + 13;
    public final int EXD_DIV_DATE_STOCK_ETF = SIZZLE_INDEX_STOCK_ETF + 14;
    public final int SHARES_STOCK_ETF = SIZZLE_INDEX_STOCK_ETF + 15;
    public final int BETA_STOCK_ETF = SIZZLE_INDEX_STOCK_ETF + 16;
    /**
     * 2 + 17 = 19 is the last stock and ETF default.
     */
    public final int LAST_SIZE_STOCK_ETF = SIZZLE_INDEX_STOCK_ETF + 17;

    /**
     * Starts at 20.
     */
    public int extraStockEtfIndex = LAST_SIZE_STOCK_ETF + 1;

    /**
     * Indices use the same layout as stock and ETF but have no last size entry, so they end at
     * beta, 2 + 16 = 18.
     */
    public final int MARKET_CAP_INDICES = 0;
    public final int VOLUME_INDICES = MARKET_CAP_INDICES + 1;
    public final int SIZZLE_INDEX_INDICES = VOLUME_INDICES + 1;
    public final int VOL_INDEX_INDICES = SIZZLE_INDEX_INDICES + 1;
    public final int PUT_CALL_RATIO_INDICES = SIZZLE_INDEX_INDICES + 2;
    public final int OPEN_INDICES = SIZZLE_INDEX_INDICES + 3;
    public final int HIGH_INDICES = SIZZLE_INDEX_INDICES + 4;
    public final int LOW_INDICES = SIZZLE_INDEX_INDICES + 5;
    public final int CLOSE_INDICES = SIZZLE_INDEX_INDICES + 6;
    public final int WEEK_HIGH_52_INDICES = SIZZLE_INDEX_INDICES + 7;
    public final int WEEK_LOW_52_INDICES = SIZZLE_INDEX_INDICES + 8;
    public final int YIELD_INDICES = SIZZLE_INDEX_INDICES + 9;
    public final int PE_INDICES = SIZZLE_INDEX_INDICES + 10;
    public final int EPS_INDICES = SIZZLE_INDEX_INDICES + 11;
    public final int DIV_AMOUNT_INDICES = SIZZLE_INDEX_INDICES + 12;
    public final int DIV_FREQUENCY_INDICES = SIZZLE_INDEX_INDICES + 13;
    public final int EXD_DIV_DATE_INDICES = SIZZLE_INDEX_INDICES + 14;
    public final int SHARES_INDICES = SIZZLE_INDEX_INDICES + 15;
    public final int BETA_INDICES = SIZZLE_INDEX_INDICES + 16;

    /**
     * Starts at 19.
     */
    public int extraIndicesIndex = BETA_INDICES + 1;

    /**
     * Futures positions: days to expiration 0, expiration 1, volume 2, and then volume plus 1 to
     * 6.
     */
    public final int DAYS_TO_EXP_FUTURES = 0;
    public final int EXPIRATION_FUTURES = DAYS_TO_EXP_FUTURES + 1;
    public final int VOLUME_FUTURES = EXPIRATION_FUTURES + 1;
    public final int OPEN_FUTURES = VOLUME_FUTURES + 1;
    public final int HIGH_FUTURES = VOLUME_FUTURES + 2;
    public final int LOW_FUTURES = VOLUME_FUTURES + 3;
    public final int CLOSE_FUTURES = VOLUME_FUTURES + 4;
    public final int VOL_INDEX_FUTURES = VOLUME_FUTURES + 5;
    public final int PUT_CALL_RATIO_FUTURES = VOLUME_FUTURES + 6;

    /**
     * Starts at 9, one past PUT_CALL_RATIO_FUTURES at 2 + 6 = 8.
     */
    public int extraFuturesIndex = PUT_CALL_RATIO_FUTURES + 1;

    /**
     * Options positions: volume 0, open 1, high 2, and low 3, written as open + 2.
     */
    public final int VOLUME_OPTIONS = 0;
    public final int OPEN_OPTIONS = VOLUME_OPTIONS + 1;
    public final int HIGH_OPTIONS = OPEN_OPTIONS + 1;
    public final int LOW_OPTIONS = OPEN_OPTIONS + 2;
    /**
     * From here the offsets are taken from high. Open interest is 2 + 2 = 4 and vega is 2 + 7 = 9,
     * so no gap follows low.
     */
    public final int OPEN_INT_OPTIONS = HIGH_OPTIONS + 2;
    public final int SIZE_BID_ASK_OPTIONS = HIGH_OPTIONS + 3;
    public final int DELTA_OPTIONS = HIGH_OPTIONS + 4;
    public final int GAMMA_OPTIONS = HIGH_OPTIONS + 5;
    public final int THETA_OPTIONS = HIGH_OPTIONS + 6;
    public final int VEGA_OPTIONS = HIGH_OPTIONS + 7;

    /**
     * Starts at 10.
     */
    public int extraOptionsIndex = VEGA_OPTIONS + 1;
}
