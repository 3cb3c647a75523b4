/*
 * Immutable holder that pairs a decimal field with a column name, an alignment and a format code;
 * FORMAT_DOLLAR and FORMAT_QUANTITY are the named codes.
 */
package com.fenvetro.tdmobile.ui.positions;

import com.fenvetro.mobtr.api.DecimalFieldEnum;

public final class PositionColumnDescriptor {
    public final DecimalFieldEnum field;
    public final String name;
    public final int alignment;

    public final static int FORMAT_DOLLAR = 1;
    public final static int FORMAT_QUANTITY = 2;
    public final int format;

    public PositionColumnDescriptor(DecimalFieldEnum field, String name, int alignment, int format) {
        this.field = field;
        this.name = name;
        this.alignment = alignment;
        this.format = format;
    }
}
