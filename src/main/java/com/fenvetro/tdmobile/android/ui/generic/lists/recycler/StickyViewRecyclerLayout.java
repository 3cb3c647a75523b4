/*
 * Lays out a RecyclerView found by the id android.R.id.list together with one extra view, built by
 * a StickyViewRecyclerAdapter, that stands for the adapter's sticky item. The view is pinned at
 * the top when the sticky item lies above the completely visible rows and at the bottom when it
 * lies below. It is hidden while the item is fully visible, and in fixed mode it always sits at
 * the bottom. setAdapter has to come before the first layout pass, because onLayout and the
 * listeners call the adapter without a null check.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

public class StickyViewRecyclerLayout extends FrameLayout {

	private RecyclerView recyclerView;
	private StickyViewRecyclerAdapter<?> adapter;
	private View stickyView;

	private final LayoutInflater inflater;

	private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
			if (!isStickyFixed()) {
				updateStickyPosition();
			}
		}
	};

	/**
	 * Registering through the adapter forwards this observer to its base adapter. Inserts,
	 * removals and full changes can shift the sticky item, so they recompute placement, while
	 * range changes and moves only rebind the view.
	 */
	private final RecyclerView.AdapterDataObserver adapterObserver =
			new RecyclerView.AdapterDataObserver() {
		@Override
		public void onChanged() {
			updateStickyPosition();
			refreshStickyView();
		}

		@Override
		public void onItemRangeChanged(int positionStart, int itemCount) {
			refreshStickyView();
		}

		@Override
		public void onItemRangeInserted(int positionStart, int itemCount) {
			updateStickyPosition();
			refreshStickyView();
		}

		@Override
		public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
			refreshStickyView();
		}

		@Override
		public void onItemRangeRemoved(int positionStart, int itemCount) {
			updateStickyPosition();
			refreshStickyView();
		}
	};

	public StickyViewRecyclerLayout(@NonNull Context context) {
		this(context, null);
	}

	public StickyViewRecyclerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public StickyViewRecyclerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		inflater = LayoutInflater.from(context);
	}

	private int getStickyItemPosition() {
		return adapter.getStickyItemPosition();
	}

	private void hideStickyView() {
		UiUtils.hide(stickyView);
	}

	/**
	 * Translation is the visible height minus the sticky height, for example 1200 - 80 = 1120; if
	 * no part of this layout is visible, the old translation is kept.
	 */
	private void showStickyViewAtBottom() {
		Rect rect = new Rect();
		if (getGlobalVisibleRect(rect)) {
			final int height = stickyView.getHeight();
			final float translation = rect.height() - height;
			stickyView.setTranslationY(translation);
		}
		UiUtils.show(stickyView);
	}

	private void showStickyViewAtTop() {
		stickyView.setTranslationY(0);
		UiUtils.show(stickyView);
	}

	private boolean isStickyFixed() {
		return adapter.isStickyItemFixed();
	}

	private void refreshStickyView() {
		if (stickyView != null) {
			adapter.notifyStickyViewChanged();
		}
	}

	@Nullable
	public View getStickyView() {
		if (stickyView == null || stickyView.getVisibility() != VISIBLE) {
			return null;
		}
		return stickyView;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		recyclerView = findViewById(android.R.id.list);
		recyclerView.setOnScrollListener(scrollListener);
	}

	/**
	 * The sticky view is created once per adapter, since setAdapter clears it. It is rebound
	 * before the children are laid out and positioned afterwards, once the list's positions are
	 * current.
	 */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		if (stickyView == null) {
			stickyView = adapter.obtainStickyItem(inflater, this);
			final FrameLayout.LayoutParams layoutParams =
					new FrameLayout.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT
					);
			addView(stickyView, layoutParams);
		}

		refreshStickyView();

		super.onLayout(changed, left, top, right, bottom);
		updateStickyPosition();
	}

	/**
	 * Initializes the layout with a particular adapter.
	 *
	 * After successful initialization it will be possible to get sticky view
	 * using the method {@link #getStickyView()}
	 *
	 * Should be called manually in order to initialize the view with the adapter
	 *
	 * @param adapter the subclass of {@link StickyViewRecyclerAdapter}
	 * @see #getStickyView()
	 */
	public void setAdapter(StickyViewRecyclerAdapter<?> adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterAdapterDataObserver(adapterObserver);
		}
		// Removing the old view and clearing the reference makes onLayout create a new sticky view
		// for the new adapter.
		removeView(this.stickyView);
		this.stickyView = null; // remove old sticky view to re-bind in onLayout

		this.adapter = adapter;
		if (this.adapter != null) {
			this.adapter.registerAdapterDataObserver(adapterObserver);
			requestLayout();
		}
	}

	/**
	 * Updates the position of the sticky view according to new (top|bottom) visible items
	 */
	public void updateStickyPosition() {
		// Placement is skipped until this layout has been laid out, since the view sizes read
		// below are not valid before that.
		if (isLaidOut()) {
			final FrameLayout.LayoutParams params = (LayoutParams) recyclerView.getLayoutParams();

			if (isStickyFixed()) {
				// The list's bottom margin equals the sticky view's height, so its last rows are
				// not hidden behind it.
				params.bottomMargin = stickyView.getHeight();
				showStickyViewAtBottom();
			} else {
				params.bottomMargin = 0;

				final int stickyItemPosition = getStickyItemPosition();
				if (stickyItemPosition != RecyclerView.NO_POSITION) {
					final int firstVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager())
							.findFirstCompletelyVisibleItemPosition();
					final int lastVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager())
							.findLastCompletelyVisibleItemPosition();
					// Uses completely visible positions, so a partly cut-off sticky row still
					// shows the pinned copy. Example: sticky item 3 with rows 5 to 12 fully
					// visible pins at the top; item 15 pins at the bottom. With no fully visible
					// row, both bounds are NO_POSITION, and a valid sticky position goes to the
					// bottom.
					if (stickyItemPosition < firstVisiblePosition) {
						showStickyViewAtTop();
					} else if (stickyItemPosition > lastVisiblePosition) {
						showStickyViewAtBottom();
					} else {
						hideStickyView();
					}
				} else {
					hideStickyView();
				}
			}
		}
	}

}
