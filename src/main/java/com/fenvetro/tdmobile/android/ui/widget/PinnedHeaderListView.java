package com.fenvetro.tdmobile.android.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

/**
 * ListView capable of pinning section headers to the top or the bottom of
 * the list as the data set is scrolled, also providing a transition effect
 * with variable alpha. Headers are configured by the adapter via
 * {@link PinnedHeaderAdapter#configurePinnedHeaders(PinnedHeaderListView)}.
 */
public class PinnedHeaderListView extends ListView implements AbsListView.OnScrollListener, AdapterView.OnItemSelectedListener {
	/**
	 * Returned by the header lookups when no header matches.
	 */
	public static final int HEADER_NOT_FOUND = -1;

	public interface PinnedHeaderAdapter {

		int getPinnedHeaderCount();

		View getPinnedHeaderView(int headerIndex, View convertView, ViewGroup parent);

		/**
		 * configure headers using {@link PinnedHeaderListView} API
		 * 
		 * @param pinnedHeaderListView
		 *            the instance of {@link PinnedHeaderListView}
		 */
		void configurePinnedHeaders(PinnedHeaderListView pinnedHeaderListView);

		/**
		 * get list position for specified header
		 * @param headerIndex index of header
		 */
		int getPositionForHeader(int headerIndex);

		/**
		 * get scroll position for specified header
		 * @param headerIndex index of header
		 */
		int getScrollPositionForHeader(int headerIndex);

        /**
         * Return true to consume the click. A click on a pinned header then scrolls the list to
         * that header's position.
         */
        boolean onHeaderClick(int header);
	}

	/**
	 * Per-header state. Entries are reused across updateHeaders calls and survive a shrinking
	 * header count.
	 */
	public static final class PinnedItem {
		/**
		 * pinned header view
		 */
		public View view;
		/**
         * measured height of header view
		 */
		public int height;
		/**
         * True if header is shown
		 */
		public boolean visible;
		/**
         * Pinning state: TOP, BOTTOM or FADING
		 */
		public int state;
		/**
         * True if header is animating
		 */
		public boolean animating;
		/**
         * Animation goal. Visibility of header after the animation ends
		 */
		public boolean targetVisible;
		/**
         * Last y-location the header was rendered at.
		 */
		public int top;
		/**
         * y-value to start the animation from
		 */
		public int animationFrom;
		/**
         * y-value to end the animation at
		 */
		public int animationTo;
		/**
         * Time at which the animation ends
		 */
		public long animationStartTime;
		/**
         * Header transparency. 255 is fully opaque. 0 is fully transparent.
		 */
		public int alpha;

	}

	protected static final int TOP = 0;
	protected static final int BOTTOM = 1;
	protected static final int FADING = 2;

	public PinnedHeaderAdapter headerAdapter;

	/**
	 * Never shrinks; only the first mSize entries are live.
	 */
	protected PinnedItem[] mHeaders;

	protected int mHeaderWidth;

	protected int mHeaderPaddingLeft;

	protected int mAnimationDuration = 300;

	protected boolean mAnimating;

	protected long mAnimationTargetTime;

	protected int mSize;

    public boolean headerTouched;
    public RectF headerBounds = new RectF();
    public float touchX;
    public float touchY;
    public OnItemSelectedListener itemSelectedListener;
    public OnScrollListener scrollListener;

	protected Rect mClipRect = new Rect();

	public PinnedHeaderListView(Context context) {
		this(context, null);
	}

	public PinnedHeaderListView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// The list keeps itself as its own scroll and selection listener. Outside listeners are
		// stored and forwarded to.
		super.setOnScrollListener(this);
		super.setOnItemSelectedListener(this);
	}

	/**
	 * Returns the laid-out view height, which can stay 0 until mHeaderWidth is known.
	 */
	public int getPinnedHeaderHeight(int headerIndex) {
		measureHeader(headerIndex);
		return mHeaders[headerIndex].view.getHeight();
	}

    /**
     * Bottom edge of the lowest-indexed visible top or fading header, or 0 if none is visible.
     * Used only for touch hit testing.
     */
    private int getPinnedHeaderHeight() {
        for (int i = 0; i < mSize; i++) {
            PinnedItem header = mHeaders[i];
            if (header.visible && header.state != BOTTOM) {
                return header.top + header.height;
            }
        }
        return 0;
    }

    private int getPinnedHeader() {
        for (int i = 0; i < mSize; i++) {
            if (mHeaders[i].visible) {
                return i;
            }
        }
        return HEADER_NOT_FOUND;
    }

    public final void measureHeader(int pos) {
		PinnedItem header = mHeaders[pos];
		View v = header.view;
		// A view with no pending layout keeps its previous measurement and height.
		if (!v.isLayoutRequested()) {
			return;
		}
		if (mHeaderWidth <= 0) {
			// will measure later on getWidth() > 0
			return;
		}
		// make sure width is fixed, while height can be adaptive.
		int w = MeasureSpec.makeMeasureSpec(mHeaderWidth, MeasureSpec.EXACTLY);
		int h;
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		// An explicit positive layout height is honored exactly. Otherwise the header takes its
		// natural height.
		if (lp != null && lp.height > 0) {
			h = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
		} else {
			h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		}
		v.measure(w, h);
		h = v.getMeasuredHeight();
		header.height = h;
		v.layout(0, 0, mHeaderWidth, h);
	}

    public final int getHeaderIndexForPosition(int position) {
        for (int i = 0; i < mSize; ++i) {
            if (headerAdapter.getPositionForHeader(i) == position) {
                return i;
            }
        }
        return HEADER_NOT_FOUND;
    }

	@Override
	public void dispatchDraw(Canvas canvas) {
		// Animation and clipping
		long now;
		int saveCount = 0;
		if (mAnimating) {
			now = System.currentTimeMillis();
		} else {
			now = 0;
		}
		int bottomLimit = getBottom();
		boolean PINNED_AT_BOTTOM = false;
		int topLimit = 0;
        // Top and fading headers push the clip top down. Bottom headers pull the clip bottom up to
        // the highest one. The flag is set for any visible header, whatever its state.
        for (int i = 0; i < mSize; i++) {
			PinnedItem header = mHeaders[i];
			if (!header.visible) {
				continue;
			}
			if (header.state == BOTTOM && header.top < bottomLimit) {
				bottomLimit = header.top;
			} else if (header.state == TOP || header.state == FADING) {
				int bottom = header.top + header.height;
				if (bottom > topLimit) {
					topLimit = bottom;
				}
			}
            PINNED_AT_BOTTOM = true;
		}

		bottomLimit = updateWindowBottom(bottomLimit);

		// Subclasses may override this and updateWindowBottom to change clipping.
		boolean toSave = isThereSomethingToDrawOnTopOfListView(PINNED_AT_BOTTOM);

		if (toSave) {
			saveCount = canvas.save();
			// Rows are clipped to the band between the headers so they do not show through
			// translucent fading headers.
			mClipRect.set(0, topLimit, getWidth(), bottomLimit);
			canvas.clipRect(mClipRect);
		}

		super.dispatchDraw(canvas);

		if (toSave) {
			canvas.restoreToCount(saveCount);
			// Draw header views
			for (int i = mSize - 1; i >= 0; i--) {
				PinnedItem header = mHeaders[i];
				if (!header.visible) {
					continue;
				}
				if (header.state == TOP || header.state == FADING) {
					drawHeader(canvas, header, now);
				}
			}
            // Bottom headers are painted after the top ones and cover them where they overlap.
            for (int i = 0; i < mSize; i++) {
                PinnedItem header = mHeaders[i];
                if (!header.visible) {
                    continue;
                }
                if (header.state == BOTTOM) {
                    drawHeader(canvas, header, now);
                }
            }
		}

		// Keeps redrawing frame by frame while any header is still animating.
		invalidateIfAnimating();
	}

	public void drawHeader(Canvas canvas, PinnedItem header, long now) {
		if (header.animating) {
			// animationStartTime holds the end time, so this is the remaining milliseconds.
			int duration = (int) (header.animationStartTime - now);
			if (duration <= 0) { // animation finished
				header.top = header.animationTo;
				header.visible = header.targetVisible;
				header.animating = false;
			} else { // animation running
				// Linear from animationFrom to animationTo. With from=100, to=400, duration 300
				// and 150 ms left: 400 + (-300)*150/300 = 250.
				header.top = header.animationTo + (header.animationFrom - header.animationTo) * duration / mAnimationDuration;
			}
		}
		if (!header.visible) {
			return;
		}
		View v = header.view;
		int saveCount = canvas.save();

		canvas.translate(mHeaderPaddingLeft, header.top);

        if (header.state == FADING) {
            headerBounds.set(0, 0, mHeaderWidth, v.getHeight());
            // Applies the alpha to the whole header as one layer. The restoreToCount below also
            // pops this layer.
            canvas.saveLayerAlpha(headerBounds, header.alpha, Canvas.ALL_SAVE_FLAG);
        }
		v.draw(canvas);

		canvas.restoreToCount(saveCount);
	}

	/**
	 *
     * Moves up (down) from the given Y coordinate until a list position is found
	 *
     * @param currentY Y coordinate
     * @return position in list
	 */
	public int getPositionAt(int currentY) {
		// A positive Y is scanned toward 0. A Y of 0 or less is scanned toward getHeight().
		// Returns 0 when no row is hit.
		boolean up = currentY > 0;
		int defaultRet = 0;

		while (true) {
			// Probes just inside the left padding so the point falls within row bounds.
			int position = pointToPosition(getPaddingLeft() + 1, currentY);
			if (position != ListView.INVALID_POSITION) {
				return position;
			}

			if (up) {
				currentY--;
			} else {
				currentY++;
			}

			if (up && currentY <= 0 || !up && currentY >= getHeight()) {
				return defaultRet;
			}
		}

	}

	@Override
	public float getTopFadingEdgeStrength() {
		// Pinned headers cover the top edge, so the fade is turned off whenever headers exist.
		return this.mSize > 0 ? 0.0f : super.getTopFadingEdgeStrength();
	}

	/**
	 * Bottom of the highest-indexed visible TOP header, or 0 when none is pinned at top.
	 */
	public int getTotalTopPinnedHeaderHeight() {
		for (int i = mSize - 1; i >= 0; i--) {
			PinnedItem header = mHeaders[i];
			if (header.visible && header.state == TOP) {
				return header.top + header.height;
			}
		}
		return 0;
	}

	public void invalidateIfAnimating() {
		// Recomputed on every call. dispatchDraw only reads the clock while this is true.
		mAnimating = false;
        for (int i = 0; i < mSize; i++) {
			if (mHeaders[i].animating) {
				mAnimating = true;
				invalidate();
				return;
			}
		}
	}

	/**
     * Shows the header as fading, below the headers pinned at the top
     * @param headerIndex index of header
     * @param currentPosition position in list
     * @param headerPinnedAtTop if true, header fades and moves with the bottom of the view at currentPosition
	 */
	public void setFadingHeader(int headerIndex, int currentPosition, boolean headerPinnedAtTop) {
        measureHeader(headerIndex);
		// If the row is not on screen, the header is left unchanged.
		View bottomView = getChildAt(currentPosition - getFirstVisiblePosition());
		if (bottomView == null) {
			return;
		}

        PinnedItem header = mHeaders[headerIndex];

        header.visible = true;
		header.state = FADING;
		header.alpha = 255;
		header.animating = false;
		int headerHeight = getTotalTopPinnedHeaderHeight();
		header.top = headerHeight;

		if (headerPinnedAtTop) {
			int bottomEdge = bottomView.getBottom() - headerHeight;
	        // The row's bottom has moved inside the header's height, so the header slides up and
	        // fades with it. With height 40 and bottomEdge 30: dh=-10, alpha=255*30/40=191, top
	        // moves up by 10.
	        if (bottomEdge < header.height) {
				int dh = bottomEdge - header.height;
		        header.alpha = 255 * (header.height + dh) / header.height;
				header.top = headerHeight + dh;
			}
		}
	}

	/**
	 * Hides pinned header by flagging it as invisible. A header pinned at the bottom may animate out instead.
	 * 
	 * @param headerIndex index of pinned header in pinned headers queue/array. headerIndex=0
     * means first pinned header
	 * @param allowAnimate if true animation will be performed to bottom border
	 * of the listview.
	 */
	public void setHeaderInvisible(int headerIndex, boolean allowAnimate) {
        PinnedItem header = mHeaders[headerIndex];
        if (!header.visible) {
			return;
		}
		// Only bottom headers animate out. A header already animating keeps its animationTo and is
		// retargeted to end invisible.
		if ((allowAnimate || header.animating) && header.state == BOTTOM) {
			header.animationFrom = header.top;
			if (!header.animating) {
				header.visible = true;
				// Slides fully below the list's bottom edge before it is hidden.
				header.animationTo = getBottom() + header.height;
			}
			header.animating = true;
			header.animationStartTime = mAnimationTargetTime;
			header.targetVisible = false;
		} else {
			header.visible = false;
		}
	}

    /**
     * Pins header at the bottom position.
     * <p>
     * Animation lets the header position change smoothly when the list is
     * scrolled while the bottom header is pinned.
     *
     * @param headerIndex index of pinned header in pinned headers queue/array. headerIndex=0
     * means this header is first pinned bottom-header.
     * @param y position of header
     * @param allowAnimate if true animation will be performed to the given position
     */
    public void setHeaderPinnedAtBottom(int headerIndex, int y, boolean allowAnimate) {
        measureHeader(headerIndex);
        PinnedItem header = mHeaders[headerIndex];
        header.state = BOTTOM;
        // An animation in progress restarts from the current top toward the new y, ending at this
        // update's target time.
        if (header.animating) {
            header.animationStartTime = mAnimationTargetTime;
            header.animationFrom = header.top;
            header.animationTo = y;
            header.targetVisible = true;
        } else if (allowAnimate && (y != header.top || !header.visible)) {
            if (header.visible) {
                header.animationFrom = header.top;
            } else {
                header.visible = true;
                // A newly shown header rises from one header height below y.
                header.animationFrom = y + header.height;
            }

            header.animationStartTime = mAnimationTargetTime;
            header.animationTo = y;
            header.animating = true;
            header.targetVisible = true;
        } else {
            header.visible = true;
            header.top = y;
        }
    }

    /**
	 *
     * Pins header at the top position.
	 *
     * @param headerIndex index of pinned header in pinned headers queue/array. headerIndex=0
     * means first pinned top-header.
	 * @param y
     *            vertical position of header
	 * @param allowAnimate
     *            not used
	 */
    public void setHeaderPinnedAtTop(int headerIndex, int y, boolean allowAnimate) {
        measureHeader(headerIndex);
        PinnedItem header = mHeaders[headerIndex];
        header.visible = true;
        header.top = y;
		header.state = TOP;
		header.animating = false;
	}

	public boolean isThereSomethingToDrawOnTopOfListView(boolean PINNED_AT_BOTTOM) {
		return PINNED_AT_BOTTOM;
	}

    /**
     * Defines bottom limit of list
     * @param bottom list's bottom
     * @return bottom of list
     */
    public int updateWindowBottom(int bottom) {
        return bottom;
    }

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long rowid) {
		// Finds the band left free by the headers. The top limit comes from the last visible TOP
		// header in index order, and the bottom limit from the first visible BOTTOM header.
		int bottomLimit = this.getHeight();
		int topLimit = 0;
        for (int i = 0; i < mSize; i++) {
			PinnedItem header = mHeaders[i];
			if (!header.visible) {
				continue;
			}
			if (header.state == TOP) {
				topLimit = header.top + header.height;
			} else if (header.state == BOTTOM) {
				bottomLimit = header.top;
				break;
			}
		}

		bottomLimit = updateWindowBottom(bottomLimit);

		View selectedView = this.getSelectedView();
		if (selectedView != null) {
			// Scrolls the selected row out from under a top or bottom header.
			if (selectedView.getTop() < topLimit) {
				this.setSelectionFromTop(pos, topLimit);
			} else if (selectedView.getBottom() > bottomLimit) {
				this.setSelectionFromTop(pos, bottomLimit - selectedView.getHeight());
			}
		}

		if (this.itemSelectedListener != null) {
			this.itemSelectedListener.onItemSelected(parent, view, pos, rowid);
		}
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		mHeaderPaddingLeft = getPaddingLeft();
		// Headers cannot be measured while the width is 0, so any layout with a new width
		// triggers a full update.
		int width = r - l - mHeaderPaddingLeft - getPaddingRight();
		boolean needMeasure = width != mHeaderWidth;
		mHeaderWidth = width;
		if (needMeasure) {
			for (int i = 0; i < mSize; i++) {
				mHeaders[i].view.forceLayout();
			}
			updateHeaders();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		if (this.itemSelectedListener != null) {
			this.itemSelectedListener.onNothingSelected(parent);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

		updateHeaders();

		if (this.scrollListener != null) {
			this.scrollListener.onScroll(this, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (this.scrollListener != null) {
			this.scrollListener.onScrollStateChanged(this, scrollState);
		}
	}

	/**
	 * The adapter must implement {@link PinnedHeaderAdapter}.
	 */
	@Override
	public void setAdapter(ListAdapter adapter) {
		// Throws ClassCastException unless the adapter implements PinnedHeaderAdapter. A null
		// adapter leaves headerAdapter null, and updateHeaders then does nothing.
		this.headerAdapter = (PinnedHeaderAdapter) adapter;
		super.setAdapter(adapter);
	}

	@Override
	public void setOnItemSelectedListener(OnItemSelectedListener l) {
		this.itemSelectedListener = l;
		// Re-registers this list so that forwarding is not bypassed.
		super.setOnItemSelectedListener(this);
	}

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		this.scrollListener = l;
		super.setOnScrollListener(this);
	}

	/**
	 * Set the pinned header animation duration.
	 * 
	 * @param animDuration
     *            animation duration in milliseconds
	 */
	public void setPinnedHeaderAnimationDuration(int animDuration) {
		mAnimationDuration = animDuration;
	}

	/**
     * Call to update headers state
	 */
	public void updateHeaders() {
        if (headerAdapter == null) {
			return;
		}

        int count = headerAdapter.getPinnedHeaderCount();
        // A smaller count keeps the larger array. Entries past mSize are ignored but retained for
        // reuse.
        if (count != mSize) {
            mSize = count;
			PinnedItem[] headers = mHeaders;
			if (headers == null) {
                mHeaders = new PinnedItem[count];
			} else if (headers.length < count) {
                mHeaders = new PinnedItem[count];
				System.arraycopy(headers, 0, mHeaders, 0, headers.length);
			}
		}

        for (int i = 0; i < mSize; i++) {
            if (mHeaders[i] == null) {
                mHeaders[i] = new PinnedItem();
			}
            PinnedItem header = mHeaders[i];
            // The previous view is passed as convertView so the adapter can rebind it.
            header.view = headerAdapter.getPinnedHeaderView(i, header.view, this);
		}

		// Must be set before configurePinnedHeaders, because every animation started in this pass
		// ends at this time.
		mAnimationTargetTime = System.currentTimeMillis() + mAnimationDuration;
        if (mSize > 0) {
            headerAdapter.configurePinnedHeaders(this);
		}
		invalidateIfAnimating();
	}

    public boolean isHeaderTouched(MotionEvent event) {
        int headerIndex;
        boolean touchedPinned;
        // Touches above the first visible pinned header's bottom hit the pinned header. Lower
        // touches look up a header row at that Y.
        if (event.getY() < getPinnedHeaderHeight()) {
            headerIndex = getPinnedHeader();
            touchedPinned = true;
        } else {
            int position = getPositionAt((int) event.getY());
            headerIndex = getHeaderIndexForPosition(position);
            touchedPinned = false;
        }
        // ACTION_DOWN on a header is consumed and its coordinates are remembered for the matching
        // ACTION_UP.
        if (headerIndex != HEADER_NOT_FOUND && event.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = event.getX();
            touchY = event.getY();
            headerTouched = true;
            return true;
        } else if (headerIndex != HEADER_NOT_FOUND && headerTouched && event.getAction() == MotionEvent.ACTION_UP) {
            if (headerAdapter.onHeaderClick(headerIndex)) {
                if (touchedPinned) {
                    setSelection(headerAdapter.getPositionForHeader(headerIndex));
                }
            } else {
                // When the adapter declines the click, headerTouched stays set.
                return false;
            }
            headerTouched = false;
            return true;
        } else if (headerTouched && !UiUtils.ignoreEvent(getContext(), touchX, touchY, event)) {
            headerTouched = false;
        }
        return false;
	}
}
