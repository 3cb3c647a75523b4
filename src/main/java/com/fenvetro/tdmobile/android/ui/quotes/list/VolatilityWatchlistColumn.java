/*
 * Shows and sorts a volatility column for watchlist quotes, using implied volatility for options
 * and the volatility index for all other instruments. Both fields are requested, so either one is
 * present whatever the row type. `getText` also records the type of the last item it formatted,
 * and `configureSortCriteria` picks the sort field from that stored type.
 */
package com.fenvetro.tdmobile.android.ui.quotes.list;

import android.content.Context;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.ColumnsRequestBuilder;
import com.fenvetro.tdmobile.android.ui.columns.SimpleTextFieldColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.ColumnsUtils;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.InstrumentTypeEnum;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

public class VolatilityWatchlistColumn extends SimpleTextFieldColumn<WLQuoteItemData> {

    public final Context context;
    /**
     * Starts as UNDEFINED, so before any item has been formatted the sort criteria use
     * `VOLATILITY_INDEX`.
     */
    public InstrumentTypeEnum instrumentType;

    public VolatilityWatchlistColumn(Context context, int columnId) {
        super(R.string.implied_volatility, columnId);
        this.context = context;
        this.instrumentType = InstrumentTypeEnum.UNDEFINED;
    }

    @Override
    public String getText(WLQuoteItemData item) {
        // Overwritten on every call, so it holds the type of the last item formatted, not of the
        // whole list.
        this.instrumentType = item.getData().getInstrument().getInstrumentType();

        final long volatilityValue = item.getData().getValues().getLongDecimal(getVolatilityField(item));
        if (LongDecimalWide.isNaN(volatilityValue) || LongDecimalWide.isInfinite(volatilityValue)) {
            // NaN or infinite values show zero with no decimals and no label.
            return FormatHelper.formatLongDecimalNumber(0L, 0);
        }

        // For an option the result is the implied volatility with two decimals, a space, and the
        // short implied-volatility label; any other type gets the volatility-index label.
        return FormatHelper.formatLongDecimalNumber(volatilityValue, 2) + " " + getVolatilityLabel(item);
    }

    @Override
    public int compareAscending(WLQuoteItemData lhs, WLQuoteItemData rhs) {
        // Each side reads its own field by type, so an option and a stock in one list are compared
        // using different fields.
        return ColumnsUtils.compareLongDecimal(
            lhs.getData().getValues().getLongDecimal(getVolatilityField(lhs)),
            rhs.getData().getValues().getLongDecimal(getVolatilityField(rhs)),
            true);
    }

    @Override
    public int compareDescending(WLQuoteItemData lhs, WLQuoteItemData rhs) {
        return ColumnsUtils.compareLongDecimal(
            lhs.getData().getValues().getLongDecimal(getVolatilityField(lhs)),
            rhs.getData().getValues().getLongDecimal(getVolatilityField(rhs)),
            false);
    }

    @Override
    public EnumSetTO getRequestedFields() {
        final EnumSetTO<TOSDecimalFieldEnum> fields = new EnumSetTO<>();
        fields.add(TOSDecimalFieldEnum.IMPLIED_VOLATILITY);
        fields.add(TOSDecimalFieldEnum.VOLATILITY_INDEX);
        return fields;
    }

    @Override
    public void configureSortCriteria(ColumnsRequestBuilder columnsRequestBuilder) {
        // Uses the field for the stored type; if `getText` was last called for an option, the
        // request sorts by implied volatility.
        columnsRequestBuilder.getQuoteSortCriteria().setDecimalField(getVolatilityFieldForType(instrumentType));
    }

    public final TOSDecimalFieldEnum getVolatilityField(WLQuoteItemData item) {
        return getVolatilityFieldForType(item.getData().getInstrument().getInstrumentType());
    }

    public final TOSDecimalFieldEnum getVolatilityFieldForType(InstrumentTypeEnum instrumentType) {
        return instrumentType == InstrumentTypeEnum.OPTION ? TOSDecimalFieldEnum.IMPLIED_VOLATILITY
                : TOSDecimalFieldEnum.VOLATILITY_INDEX;
    }

    public final String getVolatilityLabel(WLQuoteItemData item) {
        final InstrumentTO instrument = item.getData().getInstrument();
        final int labelRes = instrument.getInstrumentType() == InstrumentTypeEnum.OPTION ? R.string.implied_volatility_short : R.string.volatility_index_short;
        return context.getString(labelRes);
    }
}
