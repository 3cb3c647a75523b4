/*
 * FieldsContainer whose defaults are a fixed set of option quote fields: last, bid and ask with
 * sizes, net change, volume, open, open interest, high, low and the Greeks delta, gamma, theta and
 * vega.
 */
package com.fenvetro.tdmobile.quotes.model;

import com.fenvetro.mobtr.api.struct.EnumSetTO;

import static com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum.*;

public class OptionFieldsContainer extends FieldsContainer {

    /**
     * Filled once by the static block. The set is public and mutable, so a change made through it
     * reaches every instance's defaults.
     */
    public static final EnumSetTO optionFields = new EnumSetTO();

    static {
        optionFields.add(LAST);
        optionFields.add(BID);
        optionFields.add(BID_SIZE);
        optionFields.add(ASK);
        optionFields.add(ASK_SIZE);
        optionFields.add(NET);
        optionFields.add(NET_CHANGE_PERCENT);
        optionFields.add(VOLUME);
        optionFields.add(OPEN);
        optionFields.add(OPEN_INT);
        optionFields.add(DELTA);
        optionFields.add(GAMMA);
        optionFields.add(THETA);
        optionFields.add(VEGA);
        optionFields.add(HIGH);
        optionFields.add(LOW);
    }

    @Override
    public EnumSetTO getDefaultFields() {
        return optionFields;
    }
}
