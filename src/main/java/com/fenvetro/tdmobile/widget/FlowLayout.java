/*
 * Arranges the views an Adapter produces into rows, measuring every child to one fixed column
 * width. onMeasure stores each child's computed position in its FlowLayoutParams, and onLayout
 * only applies those stored positions, so a measure pass must come first. Adapter changes reach
 * refreshViews through the registered data observer. refreshViews detaches all children and
 * rebuilds them in adapter order, reusing detached views by item ID through the recycler, and then
 * requests layout.
 */
package com.fenvetro.tdmobile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import androidx.collection.LongSparseArray;

import com.fenvetro.tdmobile.android.R;

/**
 * Lays out the views of an [Adapter] in rows with a fixed number of columns.
 * <p/>
 * Views are created and filled in through the adapter and are recycled
 * by using the ID supplied by `getItemId`.
 */
public class FlowLayout extends ViewGroup {

	/**
	 * Upper bound in pixels for both the child height spec and the measured height; 0, the default
	 * when the attribute is missing, disables the cap.
	 */
	public final int maxHeight;
	/**
	 * Lower bound for the column width, so a narrow layout makes each child wider than the width
	 * divided by the column count.
	 */
	public final int minColumnWidth;
	public final AdapterDataObserver dataObserver;
	public final ViewRecycler viewRecycler;

	public Adapter adapter;

	/**
	 * Guards refreshViews against re-entry, such as an observer callback fired while children are
	 * being rebuilt.
	 */
	public boolean inRefresh;

	public FlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
		try {
			maxHeight = typedArray.getDimensionPixelSize(R.styleable.FlowLayout_maxHeight, 0);
		} finally {
			typedArray.recycle();
		}
		minColumnWidth = getResources().getDimensionPixelSize(R.dimen.custom_legs_min_width);
		dataObserver = new AdapterDataObserver();
		viewRecycler = new ViewRecycler();
	}

	public static void removeRecycledView(FlowLayout flowLayout, View view, boolean animate) {
		flowLayout.removeDetachedView(view, animate);
	}

	public static void refreshFromObserver(FlowLayout flowLayout) {
		flowLayout.refreshViews();
	}

	private int getColumnCount() {
		return getResources().getInteger(R.integer.custom_legs_columns);
	}

	/**
	 * Gets the view last shown for this item ID and passes it to the adapter as convertView. A
	 * reused view is still a detached child, so it is reattached rather than added again. takeView
	 * drops it from the recycler, so one view is never handed to two positions.
	 */
	public final void addViewForPosition(int position) {
		long itemId = adapter.getItemId(position);
		View viewForReuse = viewRecycler.takeView(itemId);
		View view = adapter.getView(position, viewForReuse, this);

		LayoutParams layoutParams = view.getLayoutParams();
		// Children need params before they are attached; the default spans the parent width and
		// wraps the height.
		if (layoutParams == null) {
			layoutParams = generateDefaultLayoutParams();
		}
		if (viewForReuse != null) {
			attachViewToParent(view, position, layoutParams);
		} else {
			addViewInLayout(view, position, layoutParams);
		}
	}

	/**
	 * Only FlowLayoutParams pass, so params of any other type are converted through
	 * generateLayoutParams(LayoutParams), which copies width and height but no margins.
	 */
	@Override
	public boolean checkLayoutParams(LayoutParams p) {
		return p instanceof FlowLayoutParams;
	}

	@Override
	public FlowLayoutParams generateDefaultLayoutParams() {
		return new FlowLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}

	@Override
	public FlowLayoutParams generateLayoutParams(AttributeSet attrs) {
		return new FlowLayoutParams(getContext(), attrs);
	}

	@Override
	public FlowLayoutParams generateLayoutParams(LayoutParams p) {
		return new FlowLayoutParams(p.width, p.height);
	}

	public final void refreshViews() {
		if (inRefresh) {
			return;
		}
		// The flag is set before the rebuild and cleared after requestLayout, so a nested call in
		// between returns at once.
		inRefresh = true;
		rebuildChildren();
		requestLayout();
		inRefresh = false;
	}

	public final void rebuildChildren() {
		// Every child is detached first; addViewForPosition reattaches those whose item IDs come
		// back, and the rest stay in the recycler.
		detachAllViewsFromParent();

		int adapterCount = adapter != null ? adapter.getCount() : 0;
		for (int position = 0; position < adapterCount; position++) {
			addViewForPosition(position);
		}
		// Views still in the recycler belong to item IDs the adapter no longer reports, so they
		// are removed for good. The loop below then stores each current child under its ID for the
		// next rebuild; this relies on child index i matching adapter position i.
		viewRecycler.clearViews();
		for (int i = 0, childCount = getChildCount(); i < childCount; i++) {
			viewRecycler.storeView(getChildAt(i), adapter.getItemId(i));
		}
	}

	/**
	 * Returns current Adapter.
	 *
	 * @return the Adapter responsible for rendering each view and providing content.
	 */
	public Adapter getAdapter() {
		return adapter;
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0, childCount = getChildCount(); i < childCount; i++) {
			View child = getChildAt(i);
			FlowLayoutParams layoutParams = (FlowLayoutParams) child.getLayoutParams();
			// The position comes from onMeasure and excludes the margin, so the margin is added
			// here.
			int left = layoutParams.positionLeft + layoutParams.leftMargin;
			int top = layoutParams.positionTop + layoutParams.topMargin;
			int right = left + child.getMeasuredWidth();
			int bottom = top + child.getMeasuredHeight();
			child.layout(left, top, right, bottom);
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Rebuilds when the child count no longer matches the adapter, for example after children
		// were removed outside refreshViews.
		if (adapter != null && adapter.getCount() != getChildCount()) {
			rebuildChildren();
		}

		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int maxRight = widthSize - getPaddingRight();

		// With a maxHeight set, children are measured AT_MOST that height instead of using the
		// parent's height spec.
		heightMeasureSpec = maxHeight > 0
				? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
				: heightMeasureSpec;

		int columnCount = getColumnCount();
		// Example: width 1000, no padding and 3 columns gives 333.33, truncated to 333; if
		// minColumnWidth were 400, every child would be measured exactly 400 wide.
		float columnWidth = ((float) (widthSize - getPaddingStart() - getPaddingEnd())) / (float) columnCount;
		int fixedWidth = Math.max((int) columnWidth, minColumnWidth);
		int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(fixedWidth, MeasureSpec.EXACTLY);

		int currentTop = getPaddingTop();
		int currentLeft = getPaddingLeft();
		int maxChildRight = 0;

		int maxColumnHeight = 0;

		for (int i = 0, childCount = getChildCount(); i < childCount; i++) {
			View child = getChildAt(i);
			measureChildWithMargins(child, childWidthMeasureSpec, 0, heightMeasureSpec, 0);
			FlowLayoutParams layoutParams = (FlowLayoutParams) child.getLayoutParams();
			int childMarginWidth = layoutParams.leftMargin + layoutParams.rightMargin;
			// A new row starts only at an index that is a multiple of columnCount, and only when
			// that child would cross the right padding edge; other children stay on the current
			// row even if they extend past it. Example: 3 columns of 333 with zero margins in
			// width 1000, so the fourth child would end at 1332 and moves to the next row.
			if (i != 0 && i % columnCount == 0 && currentLeft + child.getMeasuredWidth() + childMarginWidth > maxRight) {
				currentTop += maxColumnHeight;
				maxColumnHeight = 0;

				// The row's right edge is kept before resetting, so the widest row decides the
				// measured width.
				maxChildRight = Math.max(maxChildRight, currentLeft);
				currentLeft = getPaddingLeft();
			}
			layoutParams.positionLeft = currentLeft;
			layoutParams.positionTop = currentTop;
			currentLeft += child.getMeasuredWidth() + childMarginWidth;

			// Row height is the tallest child, including vertical margins.
			int childHeight = child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
			maxColumnHeight = Math.max(maxColumnHeight, childHeight);
		}

		// The last row never wraps, so its right edge is compared here.
		int maxWidth = Math.max(maxChildRight, currentLeft);
		maxWidth += getPaddingRight();

		int layoutHeight = currentTop + maxColumnHeight;
		layoutHeight += getPaddingBottom();
		if (maxHeight > 0) {
			layoutHeight = Math.min(maxHeight, layoutHeight);
		}

		// The height is resolved against the height spec, like the width.
		setMeasuredDimension(resolveSize(maxWidth, widthMeasureSpec), resolveSize(layoutHeight, heightMeasureSpec));
	}

	/**
	 * Sets the data behind the view.
	 * Unsubscribes from the previous adapter, removes all widgets and subscribes to the new adapter's changes.
	 */
	public void setAdapter(Adapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(dataObserver);
		}

		this.removeAllViews();

		viewRecycler.clearAll();

		this.adapter = adapter;

		if (adapter != null) {
			adapter.registerDataSetObserver(dataObserver);
		}
		refreshViews();
	}

	/**
	 * Margin params plus the position onMeasure computes for the child, relative to this layout
	 * and excluding the child's own margins.
	 */
	public static class FlowLayoutParams extends MarginLayoutParams {

		public int positionLeft;
		public int positionTop;

		public FlowLayoutParams(Context c, AttributeSet attrs) {
			super(c, attrs);
		}

		public FlowLayoutParams(int width, int height) {
			super(width, height);
		}
	}

	/**
	 * Holds detached children keyed by adapter item ID between rebuilds; if two children share an
	 * ID, only the last one stored is kept.
	 */
	public class ViewRecycler {
		public final LongSparseArray<View> views = new LongSparseArray<>();

		public void storeView(View view, long itemId) {
			views.put(itemId, view);
		}

		public void clearViews() {
			for (int i = 0; i < views.size(); i++) {
				long key = views.keyAt(i);
				View view = views.get(key);
				// Uses removeDetachedView, so it is meant for views already detached from this
				// layout.
				removeRecycledView(FlowLayout.this, view, false);
			}
			views.clear();
		}

		public void clearAll() {
			clearViews();
		}

		public View takeView(long itemId) {
			// Removing the entry hands the view to the caller; the result is null when nothing was
			// stored under the ID.
			View view = views.get(itemId);
			views.remove(itemId);
			return view;
		}
	}

	/**
	 * Both a change and an invalidation trigger a full rebuild through refreshViews.
	 */
	public class AdapterDataObserver extends DataSetObserver {

		@Override
		public void onChanged() {
			super.onChanged();
			refreshFromObserver(FlowLayout.this);
		}

		@Override
		public void onInvalidated() {
			super.onInvalidated();
			refreshFromObserver(FlowLayout.this);
		}
	}
}
