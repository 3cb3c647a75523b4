/*
 * Draws one subtotal row with its own layout resource, reusing the column handling of its base
 * position view. Summary values are pushed one column at a time: each call wraps the summary map
 * in a fresh PositionItemTO, so a column cell that binds PositionItemTO data can show the summary
 * figures.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler.holder.subtotal;

import android.content.Context;
import android.util.AttributeSet;

import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.ViewHolder;
import com.fenvetro.tdmobile.android.ui.positions.BasePositionView;
import com.fenvetro.tosmobile.api.PositionItemTO;

public class SubtotalView extends BasePositionView {

    public SubtotalView(Context context) {
        this(context, null);
    }

    public SubtotalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubtotalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public int getViewLayoutId() {
        return R.layout.view_subtotal;
    }

    public void setColumnData(int columnIndex, EnumToDecimalMapTO summaryValues) {
        PositionItemTO item = new PositionItemTO();
        item.setInstrumentFieldsValues(summaryValues);

        // A column with no view holder is skipped, and its cell stays unchanged.
        ViewHolder viewHolder = getColumnViewHolder(columnIndex);
        if (viewHolder != null) {
            viewHolder.setData(item);
        }
    }

}
