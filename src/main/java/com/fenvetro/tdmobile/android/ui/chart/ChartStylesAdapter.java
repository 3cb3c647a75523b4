/*
 * Shows a chart style model as a list of HUD menu rows, one row per style. Each row is titled by
 * the style's name or time frame and marked when it is the model's active style. The list
 * container reads its size and items straight from the model on every call, so each rebind
 * reflects the model's current contents. Item clicks go to the listener given at construction.
 */
package com.fenvetro.tdmobile.android.ui.chart;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.OnRecyclerItemClickListener;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.chart.ChartStyleModel;
import com.fenvetro.tdmobile.model.chart.ChartStyle;

public class ChartStylesAdapter extends BaseRecyclerAdapter<ChartStyle> {

	public final ChartStyleModel styleModel;

	public ChartStylesAdapter(Context context, ChartStyleModel styleModel, OnRecyclerItemClickListener<ChartStyle> listener) {
		super(context, new ChartStyleListContainer(styleModel));
		// The listener is stored before any holder exists, so createHolder can pass clickListener
		// into each new row.
		setItemClickListener(listener);
		this.styleModel = styleModel;
	}

	@Override
	public int getItemLayoutId(int viewType) {
		return R.layout.hud_menu_item;
	}

	@Override
	public BaseRecyclerHolder<ChartStyle> createHolder(View itemView, int viewType) {
		return new ChartStyleHolder(itemView, styleModel, clickListener);
	}

	/**
	 * Holds no copy of the styles: size and get forward to the model each time.
	 */
	public static class ChartStyleListContainer implements ListContainer {

		public final ChartStyleModel styleModel;

		public ChartStyleListContainer(ChartStyleModel styleModel) {
			this.styleModel = styleModel;
		}

		@Override
		public int size() {
			return styleModel.size();
		}

		@Override
		public ChartStyle get(int index) {
			return styleModel.get(index);
		}

	}

	public static class ChartStyleHolder extends BaseRecyclerHolder<ChartStyle> {

		public final ChartStyleModel styleModel;
		public final TextView titleView;

		public ChartStyleHolder(View itemView, ChartStyleModel styleModel, OnRecyclerItemClickListener<ChartStyle> clickListener) {
			super(itemView, clickListener);
			this.styleModel = styleModel;
			titleView = itemView.findViewById(android.R.id.title);
		}

		@Override
		public void setData(ChartStyle style, int index) {
			bindStyle(style, index);
		}

		/**
		 * Activation is recomputed on every bind by comparing the row index with the model's
		 * active index. Only the active row gets the editColumnsBtn icon at its end, and passing 0
		 * for every slot clears the icon from recycled rows.
		 */
		public void bindStyle(ChartStyle style, int index) {
			super.setData(style, index);
			String chartStyleTitle = ChartUtils.getChartStyleTitle(style);
			titleView.setText(chartStyleTitle);
			boolean isActivated = index == styleModel.getActiveChartStyleIndex();
			itemView.setActivated(isActivated);
			int icon = ThemeManager.getRes(getContext(), R.attr.editColumnsBtn);
			titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, isActivated ? icon : 0, 0);
		}

		@Override
		public boolean isCustomBackground() {
			return true;
		}
	}
}
