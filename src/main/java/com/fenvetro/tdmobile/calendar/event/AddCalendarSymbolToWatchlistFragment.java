/*
 * Shows the user's personal watchlists, leaving out dynamic ones, and adds the corporate event's
 * symbol to the one that is tapped. The event comes from the fragment arguments in onCreate. The
 * list view is bound in onCreateView and gets its adapter and click handler in onActivityCreated,
 * so those steps depend on that order. A tap builds a one-symbol edit request for the selected
 * account and attaches a one-shot listener to the shared watchlist-edit live object. It then sends
 * the request and closes the screen at once. The listener later reports either success or the
 * returned error in a toast.
 */
package com.fenvetro.tdmobile.calendar.event;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.events.CloseFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.BaseListAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper;
import com.fenvetro.tdmobile.calendar.data.info.CorporateEventInfo;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;
import com.fenvetro.tdmobile.model.watchlists.WatchlistModel;
import com.fenvetro.tdmobile.tablet.GenericDialogFragment;
import com.fenvetro.tosmobile.api.CorporateEventTO;
import com.fenvetro.tosmobile.api.WatchListEditRequestTO;
import com.fenvetro.tosmobile.api.WatchListEditResponseTO;
import com.fenvetro.tosmobile.api.WatchListSymbolTO;
import com.fenvetro.tosmobile.model.WatchListEditLO;

import java.util.ArrayList;
import java.util.List;

public class AddCalendarSymbolToWatchlistFragment extends GenericDialogFragment {
	/**
	 * Bound in onCreateView from the layout's android.R.id.list, so it is null before then.
	 */
	public ListView listView;
	/**
	 * Read from the arguments in onCreate; getActionBarTitle and the click handler both cast its
	 * payload to CorporateEventTO to get the symbol.
	 */
	public CorporateEventInfo event;

	@Override public int getDialogLayoutId() {
		return R.layout.calendar_watchlists_fragment;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// fromBundle returns null when the fragment has no arguments.
		event = AddToWatchlistEvent.fromBundle(getArguments());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View fragment = super.onCreateView(inflater, container, savedInstanceState);
		listView = (ListView) fragment.findViewById(android.R.id.list);
		return fragment;
	}

	@Override public String getScreenName() {
		return "Add Calendar Event To Watchlist";
	}

	@Override public CharSequence getActionBarTitle() {
		CorporateEventTO corporateEvent = (CorporateEventTO) event.getEvent();
		// Uses the same pattern as the add-to-watchlist button label in CorporateEventFragment,
		// filled with the event's symbol.
		return getString(R.string.add_symbol_to_watchlist_pattern, corporateEvent.getSymbol());
	}

	/**
	 * In dialog mode, which AddToWatchlistEvent.create turns on for tablets, the dialog dismisses
	 * itself. Otherwise a CloseFragmentEvent on the UI bus asks the host to remove the screen.
	 */
	@Override public void close() {
		if (getShowsDialog()) {
			dismiss();
		} else {
			getUiEventBus().publishEvent(CloseFragmentEvent.INSTANCE);
		}
	}

	@Override public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The adapter reads the personal watchlists once, here, so changes to the model while the
		// screen is open are not shown.
		listView.setAdapter(new WatchlistPickerAdapter(getActivity()));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The item is always a WatchlistData because the adapter is filled only with
				// those.
				WatchlistData watchlist = (WatchlistData) ((WatchlistPickerAdapter) listView.getAdapter())
						.getItem(position);
				addSymbolToWatchlist(watchlist, ((CorporateEventTO) event.getEvent()).getSymbol());
				// The screen closes right after the request is sent, without waiting for the
				// response; WatchlistEditListener reports the outcome later.
				close();
			}
		});
	}

	/**
	 * Wraps the symbol in a one-element list, builds an add-symbols request addressed by the
	 * watchlist's identifier and name for the currently selected account, and sends it through the
	 * shared WatchListEditLO.
	 */
	public final void addSymbolToWatchlist(WatchlistData watchlist, String symbol) {
		ListTO<WatchListSymbolTO> addedSymbols = new ListTO<>(1);
		addedSymbols.add(new WatchListSymbolTO(symbol));

		WatchListEditLO watchListEdit = WatchListEditLO.getInstance();
		WatchListEditRequestTO watchlistRequest = watchListEdit.constructWatchListEditRequest();
		watchlistRequest.addSymbols(watchlist.getIdentificator(), watchlist.getName(), addedSymbols,
				AccountsModel.getInstance().selectedAccount());

		// The listener is attached before requestChange so that the up-to-date callback for this
		// request reaches it. It is given the application as its context, not the fragment.
		watchListEdit.addLiveObjectListener(new WatchlistEditListener(watchListEdit, getApplication()));
		watchListEdit.requestChange(watchlistRequest, true);
	}

	/**
	 * One-shot listener: when the live object becomes up to date, it detaches itself and shows a
	 * toast for the edit result.
	 */
	public static class WatchlistEditListener extends LiveObjectListenerTemplate {
		public final WatchListEditLO watchListEdit;
		public final Context context;

		public WatchlistEditListener(WatchListEditLO watchListEdit, Context context) {
			this.watchListEdit = watchListEdit;
			this.context = context;
		}

		public final void onWatchListChanged() {
			// Reads the response from the shared live object. The symbol is the first, and here
			// only, entry of the echoed change request, and the list name also comes from that
			// request.
			WatchListEditResponseTO responseTO = watchListEdit.getWatchList();
			showAddedToast(responseTO.getError(),
					responseTO.getChangeRequest().getSymbols().get(0).getSymbol(),
					responseTO.getChangeRequest().getName());
		}

		/**
		 * When the response holds an error, that error is shown in place of the "added" message.
		 */
		public final void showAddedToast(String error, String symbol, String listName) {
			// Example: an error of null or "" gives the "added" message filled with symbol and
			// list name; any other text, such as a server message, is shown unchanged.
			String message = error == null || error.isEmpty()
					? context.getString(R.string.symbol_added_to_watchlist, symbol, listName) : error;
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
		}

		@Override public void becomeUpToDate(LiveObject lo) {
			// Detaching before handling keeps later updates of the shared live object from
			// triggering another toast.
			watchListEdit.removeLiveObjectListener(this);
			onWatchListChanged();
		}
	}

	/**
	 * Row source for the picker: the model's personal watchlists in model order, with dynamic ones
	 * filtered out once in the constructor.
	 */
	public static class WatchlistPickerAdapter extends BaseListAdapter {

		public WatchlistPickerAdapter(Context context) {
			super(context, R.layout.simple_tem);

			WatchlistModel watchlistModel = WatchlistModel.getInstance();
			List<WatchlistData> items = new ArrayList<>();
			for (WatchlistData each : watchlistModel.getPersonalWatchlists()) {
				// Dynamic watchlists are never offered as targets.
				if (!each.isDynamic()) {
					items.add(each);
				}
			}

			setListContainer(new ListContainerWrapper<>(items));
		}

		@Override public GenericViewHolder newItemHolder(View view) {
			return new WatchlistItemHolder(context, view);
		}

		/**
		 * Binds a row's R.id.text view to the watchlist name.
		 */
		public static class WatchlistItemHolder extends GenericViewHolder {
			public final TextView titleView;

			public WatchlistItemHolder(Context context, View view) {
				super(context);
				titleView = (TextView) view.findViewById(R.id.text);
			}

			@Override public void setData(Object data) {
				// The generic overload casts and delegates, so the data must be a WatchlistData.
				setData((WatchlistData) data);
			}

			public void setData(WatchlistData data) {
				titleView.setText(data.getName());
			}
		}
	}
}
