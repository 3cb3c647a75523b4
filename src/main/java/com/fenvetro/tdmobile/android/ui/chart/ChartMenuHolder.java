/*
 * Binds one chart HUD menu: a container view, a vertical RecyclerView of items and an edit button,
 * all found under one root view. The constructor gives the list a height-capped layout manager and
 * the subclass's adapter, and sends edit clicks to onEditButtonClick. Subclasses supply the
 * adapter, the edit action and the active item position. updateItemsList uses that position to
 * refresh the list and scroll to the active item.
 */
package com.fenvetro.tdmobile.android.ui.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

public abstract class ChartMenuHolder<T> {

	public final RecyclerView recyclerView;
	public final View hudMenu;
	public final BaseRecyclerAdapter<T> adapter;
	public final int itemSize;

	@SuppressLint("ClickableViewAccessibility")
	public ChartMenuHolder(View root, int menuId, int recycleId, int editButton) {
		itemSize = root.getResources().getDimensionPixelOffset(R.dimen.chart_hud_button_size);
		hudMenu = root.findViewById(menuId);
		recyclerView = root.findViewById(recycleId);
		// Nested scrolling is turned off only on phones held in portrait; tablets and landscape
		// keep the default.
		if (!UiUtils.isTablet(root.getContext()) && !UiUtils.isLandscape(root.getContext())) {
			recyclerView.setNestedScrollingEnabled(false);
		}
		RecyclerView.LayoutManager layoutManager = createLayoutManager(recyclerView.getContext());
		recyclerView.setLayoutManager(layoutManager);
		adapter = createAdapter(recyclerView.getContext());
		recyclerView.setAdapter(adapter);
		root.findViewById(editButton).setOnClickListener(this::handleEditButtonClick);
	}

	public static int getButtonSize(ChartMenuHolder holder) {
		return holder.itemSize;
	}

	public final LinearLayoutManager createLayoutManager(Context context) {
		// The measured height is capped at five button sizes. With a 40 px button, a 300 px height
		// becomes 200 px, while a shorter list keeps its own height.
		return new LinearLayoutManager(context) {
			@Override
			public void setMeasuredDimension(int widthSpec, int heightSpec) {
				// limit the list height to five items
				super.setMeasuredDimension(widthSpec, Math.min(heightSpec, getButtonSize(ChartMenuHolder.this) * 5));
			}
		};
	}

	public BaseRecyclerAdapter<T> getAdapter() {
		return adapter;
	}

	public abstract BaseRecyclerAdapter<T> createAdapter(Context context);

	public void updateItemsList() {
		recyclerView.getAdapter().notifyDataSetChanged();
		// scroll the list to the active item
		int position = getActiveItemPosition();
		recyclerView.smoothScrollToPosition(position);
	}

	public abstract void onEditButtonClick();

	public final void handleEditButtonClick(View view) {
		onEditButtonClick();
	}

	public abstract int getActiveItemPosition();

	public View getHudMenu() {
		return hudMenu;
	}

	public int getItemHeight() {
		return itemSize;
	}
}
