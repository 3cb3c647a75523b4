/*
 * Single-text order column whose text color is chosen per order. Subclasses supply getText and
 * getTextColor, and getTexts wraps the text in a one-element array. The column's view holder
 * stores the color before running the base binding, so the text is painted with it.
 */
package com.fenvetro.tdmobile.android.ui.orders.columns;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.ui.syncscroll.CustomColumn;
import com.fenvetro.tosmobile.api.OrderEventTO;

public abstract class ColorOrderColumn extends OrderColumn {

    public ColorOrderColumn(int titleStringId) {
        super(titleStringId);
    }

    @Override
    public CustomColumn.ColumnViewHolder<OrderEventTO> createColumnViewHolder(View view) {
        return new ColorOrderColumnViewHolder(view);
    }

    public abstract String getText(Context context, OrderEventTO order);

    public abstract int getTextColor(Context context, OrderEventTO order);

    @Override
    @Nullable
    public String[] getTexts(Context context, OrderEventTO order) {
        return new String[] { getText(context, order) };
    }

    public class ColorOrderColumnViewHolder extends OrderColumnViewHolder {

        public ColorOrderColumnViewHolder(View card) {
            super(card);
        }

        @Override
        public void setData(OrderEventTO data) {
            if (data != null) {
                // The color has to be stored first: the base setData calls applyTextColors, which
                // falls back to textColor when getSigns returns null. Null data leaves the cell
                // unchanged.
                setColor(getTextColor(getContext(), data));
                super.setData(data);
            }
        }
    }
}
