/*
 * Chooses the text colour for a quote field. The first method decides which number decides the
 * colour: NET and NET_CHANGE_PERCENT use their own value, while the bid, ask and last fields use a
 * change reading. The second method maps that number to a colour through UIConstants.
 */
package com.fenvetro.tdmobile.ui.quotes;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.DecimalFieldEnum;
import com.fenvetro.tdmobile.ui.UIConstants;

public class ColorUtils {
    public static int getFieldColor(FieldDataSource src, DecimalFieldEnum field, int row) {
        int value = 0;
        int change = 0;
        if (field == DecimalFieldEnum.NET || field == DecimalFieldEnum.NET_CHANGE_PERCENT)
            value = src.getValue(field, row);
        else if (field == DecimalFieldEnum.BID || field == DecimalFieldEnum.BID_SIZE)
            change = src.getChange(DecimalFieldEnum.BID, row);
        else if (field == DecimalFieldEnum.ASK || field == DecimalFieldEnum.ASK_SIZE)
            change = src.getChange(DecimalFieldEnum.ASK, row);
        else if (field == DecimalFieldEnum.LAST)
            change = src.getChange(field, row);
        // White (0xFFFFFF) is returned only when both readings are NaN; fields outside the listed
        // groups keep their initial 0 values.
        return Decimal.isNaN(value) && Decimal.isNaN(change) ? 0xFFFFFF : getFieldColor(value, change, field);
    }

    public static int getFieldColor(int value, int change, DecimalFieldEnum field) {
        // Net fields are coloured by the sign-style value, and all other fields by their change.
        return field == DecimalFieldEnum.NET || field == DecimalFieldEnum.NET_CHANGE_PERCENT ?
                UIConstants.getDecimalChangeColor(value) :
                UIConstants.getChangeColor(change);
    }
}
