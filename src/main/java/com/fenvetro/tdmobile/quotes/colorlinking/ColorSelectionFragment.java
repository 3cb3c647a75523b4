/*
 * Shows the selectable colors as a list under a non-selectable header, stores the tapped color as
 * the device's linking color, then closes the activity. The adapter is created in onViewCreated.
 * The model listener is added in onResume and removed in onPause, so the list refreshes only while
 * the screen is resumed. A clickstream event is sent only when the chosen color differs from the
 * previous one.
 */
package com.fenvetro.tdmobile.quotes.colorlinking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericListFragment;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.colorlinking.ColorLinkingListener;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tosmobile.api.userproperties.colorlinking.ColorEnum;
import com.fenratia.thinkorswim.analytics.clickstream.AnalyticsEvent;

/**
 *  Show list of available colors and select one of them
 */
public class ColorSelectionFragment extends GenericListFragment {
	public ColorSelectionListAdapter colorListAdapter;
	/**
	 * Refreshes selection marks and symbols while the screen is visible; colorListAdapter is set in
	 * onViewCreated, before onResume registers this listener.
	 */
	public final ColorLinkingListener listener = new ColorLinkingListenerTemplate() {
		@Override
		public void onDeviceColorChanged() {
			colorListAdapter.notifyDataSetChanged();
		}

		@Override
		public void onColorLinkingChanged() {
			colorListAdapter.notifyDataSetChanged();
		}
	};

	public ColorSelectionFragment() {
		super(R.layout.color_linking_selection_fragment);
	}

	@Override
	public CharSequence getActionBarTitle() {
		return getContext().getString(R.string.color_linking_selection_header);
	}

	@Override
	public String getScreenName() {
		return "Color Selection";
	}

	public final void addListHeader() {
		View header = LayoutInflater.from(getContext()).inflate(R.layout.color_linking_selection_list_header, getListView(), false);
		// Passing false for isSelectable keeps taps on the header from selecting anything, but the
		// header still takes position 0, which onItemClick offsets.
		getListView().addHeaderView(header, null, false);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ColorEnum oldColor = DynamicPropertiesModel.getInstance().getColorLinkingModel().getDeviceColor();
		// the first item on list is a list header, so there is an offset
		ColorEnum newColor = ColorEnum.getByOrdinal(position - 1);
		// For example, a tap at position 1 selects ordinal 0. The model is written even when the
		// color is unchanged.
		DynamicPropertiesModel.getInstance().getColorLinkingModel().setDeviceColor(newColor);
		if (oldColor != newColor){
			DI.getAppComponent().getClickstreamReporter().track(AnalyticsEvent.COLOR_LINK_CHANGE);
		}
		// The screen closes after every selection, changed or not.
		getActivity().finish();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Removal here balances the add in onResume, so the listener is never left registered on a
		// paused screen.
		DynamicPropertiesModel.getInstance().getColorLinkingModel().removeListener(listener);
	}

	@Override
	public void onResume() {
		super.onResume();
		DynamicPropertiesModel.getInstance().getColorLinkingModel().addListener(listener);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		colorListAdapter = new ColorSelectionListAdapter(getContext());
		setListAdapter(colorListAdapter);
		// The header is added after setListAdapter, and the positions passed to onItemClick count
		// it.
		addListHeader();
	}
}
