/*
 * Header row of the options list, built on DoubleScrollableListItem. It places a fixed-width
 * strike header in the centre, with sortable column headers scrolling on each side. Every column
 * header, left or right, is inflated from the same layout and bound by a ColumnHeaderViewHolder
 * for its column.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.options;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.ViewHolder;
import com.fenvetro.tdmobile.android.ui.quotes.list.ColumnHeaderViewHolder;
import com.fenvetro.tdmobile.android.ui.syncscroll.DoubleScrollableListItem;
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn;
import com.fenvetro.tosmobile.api.SpreadOptionPairDataTO;

public class OptionsListHeader extends DoubleScrollableListItem<SpreadOptionPairDataTO, ISortableColumn<SpreadOptionPairDataTO>> {

	public OptionsListHeader(Context context) {
		this(context, null);
	}

	public OptionsListHeader(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public OptionsListHeader(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		View strikeHeaderView = inflater.inflate(R.layout.list_header_strike, this, false);
		// It uses the same centre-width dimension as OptionsListItem, so the strike header lines
		// up with the strike cells below it.
		int width = getResources().getDimensionPixelOffset(R.dimen.options_center_column_width);
		addCenterView(strikeHeaderView, width);
	}

	@Override
	public View createColumnView(ISortableColumn<SpreadOptionPairDataTO> column, boolean fromLeft) {
		return inflater.inflate(R.layout.options_header_column, this, false);
	}

	@Override
	public ViewHolder<SpreadOptionPairDataTO> createColumnViewHolder(
			ISortableColumn<SpreadOptionPairDataTO> column, View view, boolean fromLeft) {
		return new ColumnHeaderViewHolder<SpreadOptionPairDataTO>(column, view);
	}
}
