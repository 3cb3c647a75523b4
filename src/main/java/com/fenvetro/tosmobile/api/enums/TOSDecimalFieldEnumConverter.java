/*
 * Translates field identifiers from the TOS-specific enum into the Mobile Trader API's
 * DecimalFieldEnum through one static lookup table. The table is filled once, in the static
 * initializer, when the class is first used, and convert only reads from it afterwards. Each entry
 * pairs a constant with the API constant of the same name, so the translation is a rename and
 * carries no value conversion. Any TOS constant that has no entry here translates to null. Adding
 * a constant to TOSDecimalFieldEnum therefore needs a matching put below, or callers of convert
 * get null for it.
 */
package com.fenvetro.tosmobile.api.enums;

import com.fenvetro.mobtr.api.DecimalFieldEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * This internal TOS class that provides conversion from TOS specific enum set to Mobile Trader API enum set
 */
public class TOSDecimalFieldEnumConverter {

    /**
     * A plain HashMap exposed as a public field, so other code can read it directly. Any later put
     * or remove from outside changes what convert returns for every caller. Keys are TOS constants
     * and values are the same-named API constants.
     */
    public static final Map<TOSDecimalFieldEnum, DecimalFieldEnum> decimalFieldMap = new HashMap<TOSDecimalFieldEnum, DecimalFieldEnum>();
    static {
        // Each line adds one pair. The order of the lines does not matter. Putting the same key
        // twice keeps only the last value.
        decimalFieldMap.put(TOSDecimalFieldEnum.MARK, DecimalFieldEnum.MARK);
        decimalFieldMap.put(TOSDecimalFieldEnum.BID, DecimalFieldEnum.BID);
        decimalFieldMap.put(TOSDecimalFieldEnum.ASK, DecimalFieldEnum.ASK);
        decimalFieldMap.put(TOSDecimalFieldEnum.LAST, DecimalFieldEnum.LAST);
        decimalFieldMap.put(TOSDecimalFieldEnum.NET, DecimalFieldEnum.NET);
        decimalFieldMap.put(TOSDecimalFieldEnum.HIGH, DecimalFieldEnum.HIGH);
        decimalFieldMap.put(TOSDecimalFieldEnum.LOW, DecimalFieldEnum.LOW);
        decimalFieldMap.put(TOSDecimalFieldEnum.OPEN, DecimalFieldEnum.OPEN);
        decimalFieldMap.put(TOSDecimalFieldEnum.CLOSE, DecimalFieldEnum.CLOSE);
        decimalFieldMap.put(TOSDecimalFieldEnum.HIGH52, DecimalFieldEnum.HIGH52);
        decimalFieldMap.put(TOSDecimalFieldEnum.LOW52, DecimalFieldEnum.LOW52);
        decimalFieldMap.put(TOSDecimalFieldEnum.YIELD, DecimalFieldEnum.YIELD);
        decimalFieldMap.put(TOSDecimalFieldEnum.PE, DecimalFieldEnum.PE);
        decimalFieldMap.put(TOSDecimalFieldEnum.EPS, DecimalFieldEnum.EPS);
        decimalFieldMap.put(TOSDecimalFieldEnum.BID_SIZE, DecimalFieldEnum.BID_SIZE);
        decimalFieldMap.put(TOSDecimalFieldEnum.ASK_SIZE, DecimalFieldEnum.ASK_SIZE);
        decimalFieldMap.put(TOSDecimalFieldEnum.LAST_SIZE, DecimalFieldEnum.LAST_SIZE);
        decimalFieldMap.put(TOSDecimalFieldEnum.VOLUME, DecimalFieldEnum.VOLUME);
        decimalFieldMap.put(TOSDecimalFieldEnum.SHARES, DecimalFieldEnum.SHARES);
        decimalFieldMap.put(TOSDecimalFieldEnum.OPEN_INT, DecimalFieldEnum.OPEN_INT);
        decimalFieldMap.put(TOSDecimalFieldEnum.VOLATILITY_INDEX, DecimalFieldEnum.VOLATILITY_INDEX);
        decimalFieldMap.put(TOSDecimalFieldEnum.FRONT_VOLATILITY, DecimalFieldEnum.FRONT_VOLATILITY);
        decimalFieldMap.put(TOSDecimalFieldEnum.BACK_VOLATILITY, DecimalFieldEnum.BACK_VOLATILITY);
        decimalFieldMap.put(TOSDecimalFieldEnum.VOLATILITY_DIFFERENCE, DecimalFieldEnum.VOLATILITY_DIFFERENCE);
        decimalFieldMap.put(TOSDecimalFieldEnum.PUT_CALL_RATIO, DecimalFieldEnum.PUT_CALL_RATIO);
        decimalFieldMap.put(TOSDecimalFieldEnum.PUT_VOLUME_INDEX, DecimalFieldEnum.PUT_VOLUME_INDEX);
        decimalFieldMap.put(TOSDecimalFieldEnum.CALL_VOLUME_INDEX, DecimalFieldEnum.CALL_VOLUME_INDEX);
        decimalFieldMap.put(TOSDecimalFieldEnum.OPTION_VOLUME_INDEX, DecimalFieldEnum.OPTION_VOLUME_INDEX);
        decimalFieldMap.put(TOSDecimalFieldEnum.QUANTITY, DecimalFieldEnum.QUANTITY);
        decimalFieldMap.put(TOSDecimalFieldEnum.OPEN_PRICE, DecimalFieldEnum.OPEN_PRICE);
        decimalFieldMap.put(TOSDecimalFieldEnum.PLANNED_BUY, DecimalFieldEnum.PLANNED_BUY);
        decimalFieldMap.put(TOSDecimalFieldEnum.PLANNED_SELL, DecimalFieldEnum.PLANNED_SELL);
        decimalFieldMap.put(TOSDecimalFieldEnum.CASH, DecimalFieldEnum.CASH);
        decimalFieldMap.put(TOSDecimalFieldEnum.EQUITY, DecimalFieldEnum.EQUITY);
        decimalFieldMap.put(TOSDecimalFieldEnum.NET_LIQ, DecimalFieldEnum.NET_LIQ);
        decimalFieldMap.put(TOSDecimalFieldEnum.DOLLARS_TO_LIQ, DecimalFieldEnum.DOLLARS_TO_LIQ);
        decimalFieldMap.put(TOSDecimalFieldEnum.STOCK_BP, DecimalFieldEnum.STOCK_BP);
        decimalFieldMap.put(TOSDecimalFieldEnum.OPTION_BP, DecimalFieldEnum.OPTION_BP);
        decimalFieldMap.put(TOSDecimalFieldEnum.DTBP, DecimalFieldEnum.DTBP);
        decimalFieldMap.put(TOSDecimalFieldEnum.PL_OPEN, DecimalFieldEnum.PL_OPEN);
        decimalFieldMap.put(TOSDecimalFieldEnum.PL_DAY, DecimalFieldEnum.PL_DAY);
        decimalFieldMap.put(TOSDecimalFieldEnum.PL_YTD, DecimalFieldEnum.PL_YTD);
        decimalFieldMap.put(TOSDecimalFieldEnum.MARGIN, DecimalFieldEnum.MARGIN);
        decimalFieldMap.put(TOSDecimalFieldEnum.BETA, DecimalFieldEnum.BETA);
        decimalFieldMap.put(TOSDecimalFieldEnum.DELTA, DecimalFieldEnum.DELTA);
        decimalFieldMap.put(TOSDecimalFieldEnum.GAMMA, DecimalFieldEnum.GAMMA);
        decimalFieldMap.put(TOSDecimalFieldEnum.THETA, DecimalFieldEnum.THETA);
        decimalFieldMap.put(TOSDecimalFieldEnum.RHO, DecimalFieldEnum.RHO);
        decimalFieldMap.put(TOSDecimalFieldEnum.VEGA, DecimalFieldEnum.VEGA);
        decimalFieldMap.put(TOSDecimalFieldEnum.MARKET_CAP, DecimalFieldEnum.MARKET_CAP);
        decimalFieldMap.put(TOSDecimalFieldEnum.VWAP, DecimalFieldEnum.VWAP);
        decimalFieldMap.put(TOSDecimalFieldEnum.BP_EFFECT, DecimalFieldEnum.BP_EFFECT);
        decimalFieldMap.put(TOSDecimalFieldEnum.NET_CHANGE_PERCENT, DecimalFieldEnum.NET_CHANGE_PERCENT);
        decimalFieldMap.put(TOSDecimalFieldEnum.ITM, DecimalFieldEnum.ITM);
        // The last two pairs. A new mapping can be appended after them in the same form.
        decimalFieldMap.put(TOSDecimalFieldEnum.FPL, DecimalFieldEnum.FPL);
        decimalFieldMap.put(TOSDecimalFieldEnum.UPL, DecimalFieldEnum.UPL);
    }

    /**
     * The lookup is a single HashMap get, so the result is null both for a TOS constant that has
     * no entry and for a null argument, because no null key is ever put. Callers must handle a
     * null result instead of expecting an exception.
     */
    public static DecimalFieldEnum convert(TOSDecimalFieldEnum decimalField) {
        return decimalFieldMap.get(decimalField);
    }

}
