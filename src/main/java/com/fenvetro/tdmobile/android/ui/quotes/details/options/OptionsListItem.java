/*
 * One row of the options list. A fixed-width centre holds the strike text, the call and put
 * position and order icons, and a divider, with scrolling column groups on the left and right from
 * DoubleScrollableListItem. Each column view gets click and long-click listeners chosen by its
 * side. These listeners look up the column from the clicked view and forward it, with a fromLeft
 * flag, to the single OnColumnClickListener. Column view holders come from OptionColumn, so every
 * column given to this row must be an OptionColumn.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.options;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.ViewHolder;
import com.fenvetro.tdmobile.android.ui.syncscroll.DoubleScrollableListItem;
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.ScrollingView;
import com.fenvetro.tdmobile.android.ui.syncscroll.SpannableColumn;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.quotes.tablet.options.OptionColumn;
import com.fenvetro.tosmobile.api.SpreadOptionPairDataTO;

public class OptionsListItem extends DoubleScrollableListItem<SpreadOptionPairDataTO, ISortableColumn<SpreadOptionPairDataTO>> {

	public final TextView strikeColumnText;

	public final ImageView callPositionIcon;
	public final ImageView putPositionIcon;
	public final ImageView callOrderIcon;
	public final ImageView putOrderIcon;
	public View divider;

	public OptionsListItem(Context context) {
		this(context, null);
	}

	public OptionsListItem(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public OptionsListItem(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		// The centre view is inflated unattached and then added through addCenterView at the
		// shared centre-column width. Its children are looked up only after that.
		View centerView = inflater.inflate(R.layout.options_item_center, this, false);
		int width = getResources().getDimensionPixelOffset(R.dimen.options_center_column_width);
		addCenterView(centerView, width);
		strikeColumnText = centerView.findViewById(R.id.strike_column);
		callPositionIcon = centerView.findViewById(R.id.position_call);
		putPositionIcon = centerView.findViewById(R.id.position_put);
		callOrderIcon = centerView.findViewById(R.id.order_call);
		putOrderIcon = centerView.findViewById(R.id.order_put);
		divider = centerView.findViewById(R.id.divider);
		// The bottom-line fields used by showItmDivider are set up outside this class, and
		// showItmDivider null-checks each one.
		addBottomLines();
	}

	@Override
	public View createColumnView(ISortableColumn<SpreadOptionPairDataTO> column, boolean fromLeft) {
		// The side fixes which listener pair is attached, and that is how callbacks learn fromLeft
		// without asking the view.
		View view = super.createColumnView(column, fromLeft);
		view.setOnClickListener(fromLeft ? leftClickListener : rightClickListener);
		view.setOnLongClickListener(fromLeft ? leftLongClickListener : rightLongClickListener);
		return view;
	}

	@Override
	public ViewHolder<SpreadOptionPairDataTO> createColumnViewHolder(
			ISortableColumn<SpreadOptionPairDataTO> column, View view, boolean fromLeft) {
		//noinspection unchecked
		return ((OptionColumn) column).createColumnViewHolder(view, fromLeft);
	}

	/**
	 * Finds the column view at this position in the chosen side's ScrollingView and expects its
	 * tag to hold an OptionColumnViewHolder. The highlight becomes the view's selected state, and
	 * the holder shows or hides its own itm divider.
	 */
	public void setItmHighlighted(int position, boolean fromLeft, boolean highlighted, boolean itm) {
		ScrollingView scrollingView = fromLeft ? scrollingViewLeft : scrollingViewRight;
		View view = scrollingView.getColumnView(position);

		view.setSelected(highlighted);
		((OptionColumn.OptionColumnViewHolder) view.getTag()).showItmDivider(itm);
	}

	/**
	 * Same lookup as setItmHighlighted, but only the view's activated state changes.
	 */
	public void setActivated(int position, boolean fromLeft, boolean activated) {
		ScrollingView scrollingView = fromLeft ? scrollingViewLeft : scrollingViewRight;
		View view = scrollingView.getColumnView(position);

		view.setActivated(activated);
	}

	/**
	 * Null drawables clear the icons, which matches OptionsIconsHelper returning null when there
	 * is no direction.
	 */
	public void setPositions (@Nullable Drawable callDrawable, @Nullable Drawable putDrawable){
		callPositionIcon.setImageDrawable(callDrawable);
		putPositionIcon.setImageDrawable(putDrawable);
	}

	public void setOrders (@Nullable Drawable callDrawable, @Nullable Drawable putDrawable){
		callOrderIcon.setImageDrawable(callDrawable);
		putOrderIcon.setImageDrawable(putDrawable);
	}

	public void setText(String text) {
		strikeColumnText.setText(text);
	}

	/**
	 * With neither side true, the centre divider takes the theme colour and all bottom lines hide.
	 * With both true, only the full line shows. For example, left=true and right=false makes the
	 * divider transparent, shows the left line and hides the full and right lines.
	 */
	public void showItmDivider(boolean left, boolean right) {
		int color = !left && !right ? ThemeManager.getRes(getContext(), R.attr.dividerSecondaryColor) : android.R.color.transparent;
		divider.setBackgroundColor(ContextCompat.getColor(getContext(), color));
		if (bottomLineViewFull != null) {
			bottomLineViewFull.setVisibility(left && right ? View.VISIBLE : View.GONE);
		}
		if (bottomLineViewLeft != null) {
			bottomLineViewLeft.setVisibility(left && !right ? View.VISIBLE : View.GONE);
		}
		if (bottomLineViewRight != null) {
			bottomLineViewRight.setVisibility(!left && right ? View.VISIBLE : View.GONE);
		}
	}

	public void setOnColumnClickListener(OnColumnClickListener columnClickListener) {
		this.columnClickListener = columnClickListener;
	}

	public interface OnColumnClickListener {
		void onClick(OptionColumn column, boolean fromLeft);
		boolean onLongClick(OptionColumn column, boolean fromLeft);
	}

	/**
	 * This stays null until setOnColumnClickListener is called, and every click listener below
	 * does nothing while it is null.
	 */
	public OnColumnClickListener columnClickListener;

	public final View.OnClickListener leftClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// ScrollingView.getColumn can return null for a view with no column, and the click is
			// then dropped.
			SpannableColumn column = ScrollingView.getColumn(v);
			if (column != null && columnClickListener != null) {
				columnClickListener.onClick((OptionColumn) column, true);
			}
		}
	};

	public final View.OnClickListener rightClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			SpannableColumn column = ScrollingView.getColumn(v);
			if (column != null && columnClickListener != null) {
				columnClickListener.onClick((OptionColumn) column, false);
			}
		}
	};

	public final View.OnLongClickListener leftLongClickListener = new View.OnLongClickListener() {
		@Override
		public boolean onLongClick(View v) {
			// Returns false when no column or callback is present, so the long click is reported
			// as not consumed.
			SpannableColumn column = ScrollingView.getColumn(v);
			if (column != null && columnClickListener != null) {
				return columnClickListener.onLongClick((OptionColumn) column, true);
			}
			return false;
		}
	};

	public final View.OnLongClickListener rightLongClickListener = new View.OnLongClickListener() {
		@Override
		public boolean onLongClick(View v) {
			SpannableColumn column = ScrollingView.getColumn(v);
			if (column != null && columnClickListener != null) {
				return columnClickListener.onLongClick((OptionColumn) column, false);
			}
			return false;
		}
	};
}
