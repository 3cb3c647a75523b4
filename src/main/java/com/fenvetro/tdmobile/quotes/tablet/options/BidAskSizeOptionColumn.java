/*
 * Renders an option chain column that shows bid and ask sizes for either the call side or the put
 * side of a strike pair. getText picks that side's values. getBidAskText reads both sizes and
 * shows a dash when either one is NaN or infinite. Otherwise formatBidAskSize formats both sizes
 * with the cell's decimal format.
 */
package com.fenvetro.tdmobile.quotes.tablet.options;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.cells.DecimalCell;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tosmobile.api.SpreadOptionPairDataTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

public class BidAskSizeOptionColumn extends OptionColumn {

    public BidAskSizeOptionColumn() {
        super(DecimalCell.newCell(R.string.bid_ask_size_cell, TOSDecimalFieldEnum.BID_ASK_SIZE));
    }

    /**
     * Both sizes share the cell's format and are joined as "<bid> x <ask> " with a trailing space,
     * so sizes 10 and 25 render as "10 x 25 " under a plain integer format.
     */
    public final String formatBidAskSize(long bid, long ask, DecimalCell cell) {
        int format = cell.getFormat();
        return String.format("%s x %s ", FormatHelper.formatLongDecimalNumber(bid, format),
                FormatHelper.formatLongDecimalNumber(ask, format));
    }

    public final String getBidAskText(EnumToDecimalMapTO values, DecimalCell cell) {
        long bid = values.getLongDecimal(TOSDecimalFieldEnum.BID_SIZE);
        long ask = values.getLongDecimal(TOSDecimalFieldEnum.ASK_SIZE);

        // One unusable side blanks the whole pair, so the cell never shows a partial quote.
        if (isInvalidPair(bid, ask)) {
            return "-";
        }

        return formatBidAskSize(bid, ask, cell);
    }

    public final boolean isInvalidPair(long bid, long ask) {
        return LongDecimalWide.isNaN(ask) || LongDecimalWide.isNaN(bid) || LongDecimalWide.isInfinite(ask) || LongDecimalWide.isInfinite(bid);
    }

    @Override
    public String getText(SpreadOptionPairDataTO pairData, boolean isCall) {
        return getBidAskText(isCall ? pairData.getCallValues() : pairData.getPutValues(), getCell());
    }

}
