/*
 * Option column whose decimal field is stored in a public, changeable field and added to the
 * fields the parent column requests.
 */
package com.fenvetro.tdmobile.quotes.tablet.options;

import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tdmobile.android.ui.generic.lists.cells.DecimalCell;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

public class OptionChangeableColumn extends OptionColumn {
    public TOSDecimalFieldEnum field;

    public OptionChangeableColumn(DecimalCell<TOSDecimalFieldEnum> cell, TOSDecimalFieldEnum asset) {
        super(cell);
        this.field =asset;
    }

    @Override
    public EnumSetTO<TOSDecimalFieldEnum> getRequestedFields() {
        // The field is read on each call, so changing it affects the next request, and UNDEFINED
        // is never added.
        EnumSetTO<TOSDecimalFieldEnum> requested = super.getRequestedFields();
        //this handles the not requesting an unsupported field
        if (!this.field.equals(TOSDecimalFieldEnum.UNDEFINED) )
            requested.add(this.field);
        return requested;
    }
}
