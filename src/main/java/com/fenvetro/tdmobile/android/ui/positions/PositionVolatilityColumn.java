/*
 * Shows implied volatility, labelled "IV", for option rows, and the volatility index, labelled
 * "VI", for any other row. getPositionItemType only ever returns OPTION or BASE_WITH_OPTIONS, so
 * the SUMMARY branch runs only when a caller passes that type to the two-argument getText. getText
 * saves the sign of the value it formatted into a field, and getSign returns that field whatever
 * item it is given. A sign is therefore only meaningful after getText has run for the same row.
 * Both volatility fields are requested, so either one can be read.
 */
package com.fenvetro.tdmobile.android.ui.positions;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.SimpleTextFieldColumn;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tosmobile.api.InstrumentTypeEnum;
import com.fenvetro.tosmobile.api.PositionItemTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

/**
 * Universal column for displaying option items implied volatility and base items volatility index
 */
public class PositionVolatilityColumn extends SimpleTextFieldColumn<PositionItemTO> {

    /**
     * Integer.MIN_VALUE until the first getText call sets a real sign. It holds the last formatted
     * row's sign, not a per-row value.
     */
    public int sign = Integer.MIN_VALUE;

    public PositionVolatilityColumn() {
        super(R.string.implied_volatility);
    }

    private long getVolatility(PositionItemTO item) {
        PositionItemType itemType = getPositionItemType(item);
        return item.getInstrumentFieldValues().getLongDecimal(getVolatilityField(itemType));
    }

    public static PositionItemType getPositionItemType(PositionItemTO item) {
        // Any instrument type other than OPTION is treated as a base row, so the volatility index
        // is read for it.
        return InstrumentTypeEnum.OPTION.equals(item.getInstrument().getInstrumentType()) ? PositionItemType.OPTION : PositionItemType.BASE_WITH_OPTIONS;
    }

    public final TOSDecimalFieldEnum getVolatilityField(PositionItemType itemType) {
        return itemType == PositionItemType.OPTION ? TOSDecimalFieldEnum.IMPLIED_VOLATILITY : TOSDecimalFieldEnum.VOLATILITY_INDEX;
    }

    public final String getVolatilityLabel(PositionItemType itemType) {
        return itemType == PositionItemType.OPTION ? "IV" : "VI";
    }

    @Override
    public int compareAscending(PositionItemTO e1, PositionItemTO e2) {
        long v1 = getVolatility(e1);
        long v2 = getVolatility(e2);
        return LongDecimalWide.compare(v1, v2);
    }

    @Override
    public int compareDescending(PositionItemTO e1, PositionItemTO e2) {
        long v1 = getVolatility(e1);
        long v2 = getVolatility(e2);
        return LongDecimalWide.compare(v2, v1);
    }

    @Override
    public String getText(PositionItemTO item) {
        PositionItemType itemType = getPositionItemType(item);
        return getText(item, itemType);
    }

    public String getText(PositionItemTO item, PositionItemType itemType) {
        if (itemType == PositionItemType.SUMMARY) {
            // Summary rows always get a sign of 0 and a zero value formatted with argument 0, and
            // no field is read.
            sign = 0;
            return FormatHelper.formatLongDecimalNumber(0L, 0);
        }

        String volatilityLabel = getVolatilityLabel(itemType);

        long volatility = getVolatility(item);
        // The sign is taken before the NaN and infinity check, so it keeps the raw value's sign
        // even when the text falls back to zero.
        sign = LongDecimalWide.sign(volatility);
        if (LongDecimalWide.isNaN(volatility) || LongDecimalWide.isInfinite(volatility)) {
            return FormatHelper.formatLongDecimalNumber(0L, 0);
        } else {
            // The value is formatted with argument 2, then a space and the label, giving for
            // example "<number> IV" for an option row.
            return FormatHelper.formatLongDecimalNumber(volatility, 2) + " " + volatilityLabel;
        }
    }

    @Override
    public boolean isEmpty(PositionItemTO item) {
        // Only NaN counts as empty. An infinite value is not empty, yet getText shows it as zero.
        return LongDecimalWide.isNaN(getVolatility(item));
    }

    @Override
    public int getCategory() {
        return 5;
    }

    @Override
    public int getSign(PositionItemTO item) {
        return sign;
    }

    @Override
    public EnumSetTO getRequestedFields() {
        // A fresh set is built on each call, holding both fields, because the field needed depends
        // on each row's instrument type.
        EnumSetTO enumSetTO = new EnumSetTO<>();
        enumSetTO.add(TOSDecimalFieldEnum.IMPLIED_VOLATILITY);
        enumSetTO.add(TOSDecimalFieldEnum.VOLATILITY_INDEX);
        return enumSetTO;
    }
}
