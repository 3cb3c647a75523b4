/*
 * Base for order columns that show one string per order: subclasses supply getText, and getTexts
 * wraps that value in a one-element array.
 */
package com.fenvetro.tdmobile.android.ui.orders.columns;

import android.content.Context;

import androidx.annotation.Nullable;

import com.fenvetro.tosmobile.api.OrderEventTO;

public abstract class SimpleOrderColumn extends OrderColumn {
    public SimpleOrderColumn(int titleRes) {
        super(titleRes);
    }

    public abstract String getText(Context context, OrderEventTO orderEventTO);

    @Nullable
    @Override
    public String[] getTexts(Context context, OrderEventTO item) {
        return new String[]{getText(context, item)};
    }
}
