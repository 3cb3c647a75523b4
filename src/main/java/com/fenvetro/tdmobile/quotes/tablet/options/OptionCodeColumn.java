/*
 * Column that shows the option's display symbol for the call or put side instead of a formatted
 * decimal value, registered under the OPTION_CODE cell.
 */
package com.fenvetro.tdmobile.quotes.tablet.options;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.cells.DecimalCell;
import com.fenvetro.tosmobile.api.SpreadOptionPairDataTO;
import com.fenvetro.tosmobile.api.SpreadOptionPairTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

public class OptionCodeColumn extends OptionColumn {
    public OptionCodeColumn() {
        super(DecimalCell.newCell(R.string.option_code_cell, TOSDecimalFieldEnum.OPTION_CODE));
    }

    @Override
    public String getText(SpreadOptionPairDataTO data, boolean isCall) {
        SpreadOptionPairTO spo = data.getSpreadPair();
        return isCall ? spo.getBaseCallDisplaySymbol() : spo.getBasePutDisplaySymbol();
    }
}
