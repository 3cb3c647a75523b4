/*
 * Gives cells the value of a decimal field and its change for a row index.
 */
package com.fenvetro.tdmobile.ui.quotes;

import com.fenvetro.mobtr.api.DecimalFieldEnum;

public interface FieldDataSource {
    public int getValue(DecimalFieldEnum field, int index);

    public int getChange(DecimalFieldEnum field, int index);
}
