/*
 * FieldsContainer whose defaults are a fixed set of general quote fields. These cover prices and
 * their changes, bid and ask with sizes, high, low, open and close, volatility and ratio figures,
 * earnings measures, volume, open interest and market cap.
 */
package com.fenvetro.tdmobile.quotes.model;

import com.fenvetro.mobtr.api.struct.EnumSetTO;

import static com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum.*;

public class QuotesFieldsContainer extends FieldsContainer {

    /**
     * Filled once by the static block and shared by all instances. Unlike OptionFieldsContainer it
     * adds close, beta, yield, PE, EPS and the volatility indices, but not the Greeks.
     */
    public static final EnumSetTO quotesFields = new EnumSetTO();

    static {
        quotesFields.add(LAST);
        quotesFields.add(LAST_CHANGE);
        quotesFields.add(NET);
        quotesFields.add(NET_CHANGE_PERCENT);
        quotesFields.add(BID);
        quotesFields.add(BID_CHANGE);
        quotesFields.add(ASK);
        quotesFields.add(ASK_CHANGE);
        quotesFields.add(BID_SIZE);
        quotesFields.add(ASK_SIZE);
        quotesFields.add(HIGH);
        quotesFields.add(LOW);
        quotesFields.add(OPEN);
        quotesFields.add(CLOSE);
        quotesFields.add(BETA);
        quotesFields.add(PUT_CALL_RATIO);
        quotesFields.add(YIELD);
        quotesFields.add(OPTION_VOLUME_INDEX);
        quotesFields.add(VOLATILITY_INDEX);
        quotesFields.add(IMPLIED_VOLATILITY);
        quotesFields.add(HISTORICAL_VOLATILITY_30_DAYS);
        quotesFields.add(PE);
        quotesFields.add(EPS);
        quotesFields.add(VOLUME);
        quotesFields.add(OPEN_INT);
        quotesFields.add(MARKET_CAP);
        quotesFields.add(MARKET_MAKER_MOVE);
    }

    @Override
    public EnumSetTO getDefaultFields() {
        return quotesFields;
    }
}
