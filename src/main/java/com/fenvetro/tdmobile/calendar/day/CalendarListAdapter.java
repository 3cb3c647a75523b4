/*
 * Adapts a day's event slices into a pinned, partitioned list, with one header row per slice
 * followed by its events. updateEvents replaces the slices, sets the partition count and builds
 * the fast-scroll indexer. Rows are filled through EventInfo.handle, which calls the apply
 * overload for the event's kind on a per-row view holder. Clicks go through the same dispatch: the
 * adapter's own apply methods pass the event to an optional CalendarEventClickListener.
 */
package com.fenvetro.tdmobile.calendar.day;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.calendar.CalendarRoundLabelCreator;
import com.fenvetro.tdmobile.calendar.data.CalendarData;
import com.fenvetro.tdmobile.calendar.data.EventHandler;
import com.fenvetro.tdmobile.calendar.data.EventSlice;
import com.fenvetro.tdmobile.calendar.data.info.CorporateEventInfo;
import com.fenvetro.tdmobile.calendar.data.info.CustomEventInfo;
import com.fenvetro.tdmobile.calendar.data.info.EconEventInfo;
import com.fenvetro.tdmobile.calendar.data.info.EventInfo;
import com.fenvetro.tdmobile.calendar.list.DayIndexer;
import com.fenvetro.tdmobile.calendar.list.IndexedPinnedAdapter;
import com.fenvetro.tdmobile.utils.DateUtils;
import com.fenvetro.tosmobile.api.CorporateEventTO;
import com.fenvetro.tosmobile.api.EconEventDescriptionTO;
import com.fenvetro.tosmobile.api.EconEventTO;

import java.util.ArrayList;
import java.util.List;

public class CalendarListAdapter extends IndexedPinnedAdapter implements AdapterView.OnItemClickListener,
		EventHandler {

	/**
	 * Caches a row's views and fills them per event kind through the EventHandler overloads, so
	 * each info type sets its own name, description and time.
	 */
	private static class EventViewHolder extends GenericViewHolder implements EventHandler {
		private final TextView timeView;
		private final TextView nameView;
		private final View imageView;
		private final TextView descriptionView;
		private final CalendarRoundLabelCreator labelCreator;

		private EventViewHolder(View rootView, CalendarRoundLabelCreator labelCreator) {
			super(rootView.getContext());
			timeView = (TextView) rootView.findViewById(R.id.time);
			nameView = (TextView) rootView.findViewById(R.id.name);
			imageView = rootView.findViewById(R.id.image);
			descriptionView = (TextView) rootView.findViewById(R.id.description);
			this.labelCreator = labelCreator;
		}

		/**
		 * State lists match the first entry that fits, so the pressed state must come first. The
		 * empty set matches everything else. A pressed row shows white text, and any other state
		 * shows the type color.
		 */
		private ColorStateList createTypeColorStates(int typeColor) {
			int[][] states = {
					{ android.R.attr.state_pressed },
					{},
			};
			int[] colors = { Color.WHITE, typeColor, };
			return new ColorStateList(states, colors);
		}

		@Override
		public void apply(CorporateEventInfo info) {
			CorporateEventTO event = (CorporateEventTO) info.getEvent();
			nameView.setText(event.getSymbol() + " - " + event.getCompanyName());
			nameView.setTextColor(createTypeColorStates(info.getType().getColor()));
			descriptionView.setText(info.getShortDescription(getContext()));
			timeView.setText(DateUtils.getFormattedTime(event.getTime()));
			imageView.setBackground(labelCreator.createDrawable(info.getType()));
		}

		@Override
		public void apply(EconEventInfo info) {
			EconEventTO event = info.getEvent();
			nameView.setText(event.getName());
			nameView.setTextColor(createTypeColorStates(info.getType().getColor()));
			EconEventDescriptionTO description = info.getDescription();
			// When an economic event has no description, the text is cleared instead of keeping a
			// recycled row's old text.
			descriptionView.setText(description == null ? null : Html.fromHtml(description.getDefinition()));
			timeView.setText(DateUtils.getFormattedTime(event.getTime()));
			imageView.setBackground(labelCreator.createDrawable(info.getType()));
		}

		@Override
		public void apply(CustomEventInfo info) {
			CalendarData.CustomEvent event = info.getEvent();
			nameView.setText(event.base.getName());
			nameView.setTextColor(createTypeColorStates(info.getType().getColor()));
			descriptionView.setText(info.getShortDescription(getContext()));
			timeView.setText(DateUtils.getFormattedTime(event.time));
			imageView.setBackground(labelCreator.createDrawable(info.getType()));
		}
	}

	public interface CalendarEventClickListener {
		void onClick(CorporateEventInfo<?> info);
		void onClick(EconEventInfo info);
		void onClick(CustomEventInfo info);
	}

	private final CalendarRoundLabelCreator labelCreator;
	/**
	 * Raw list of EventSlice, which the methods below cast on every access. Each index is a
	 * partition (section) index.
	 */
	private List partitionEvents = new ArrayList<>();
	private CalendarEventClickListener clickListener;

	public CalendarListAdapter(Context context) {
		super(context);
		setPinnedPartitionHeadersEnabled(true);
		setSectionHeaderDisplayEnabled(true);
		labelCreator = new CalendarRoundLabelCreator(context);
	}

	private int getListItemLayout(){
		return UiUtils.isTablet(getContext()) ? R.layout.calendar_tablet_list_item : R.layout.calendar_list_item;
	}

	/**
	 * Each slice's label is the first whitespace-separated token of its name, so a name of "10:00
	 * AM" yields "10:00". The count is the event count plus one for the header row, so three
	 * events give 4. An empty list yields empty arrays.
	 */
	private SectionIndexer buildIndexer(List<EventSlice> events) {
		int size = events.size();
		String[] sections = new String[size];
		int[] counts = new int[size];

		for (int i = 0; i < size; i++) {
			EventSlice slice = events.get(i);
			sections[i] = slice.getName().split("\\s")[0];
			counts[i] = slice.getEventCount() + 1;
		}

		return new DayIndexer(sections, counts);
	}

	@Override
	public boolean areAllItemsEnabled() {
		// Returns false because header rows are mixed in with the event rows.
		return false;
	}

	@Override
	public void bindHeaderView(View view, int section) {
		TextView title = (TextView) view.findViewById(android.R.id.title);
		EventSlice slice = (EventSlice) partitionEvents.get(section);
		title.setText(slice.getName());
	}

	@Override
	public void bindView(View view, int section, int position) {
		// The holder is stored in the view tag, so findViewById runs only once per inflated row.
		EventViewHolder holder = (EventViewHolder) view.getTag();
		if (holder == null) {
			holder = new EventViewHolder(view, labelCreator);
			view.setTag(holder);
		}

		// Double dispatch: the info calls the holder's apply overload that matches its concrete
		// kind.
		EventInfo info = getItem(section, position);
		info.handle(holder);
	}

	@Override
	public Object getHeader(int section) {
		// Returns null because bindHeaderView takes the title straight from the slice name.
		return null;
	}

	public EventInfo getItem(int section, int position) {
		EventSlice slice = (EventSlice) partitionEvents.get(section);
		return slice.getEvents().get(position);
	}

	@Override
	public int getPartitionSize(int section) {
		// Counts only events. The header row is accounted for by the indexer counts, not here.
		return ((EventSlice) partitionEvents.get(section)).getEventCount();
	}

	@Override
	public View newHeaderView(Context context, int section, ViewGroup parent) {
		return LayoutInflater.from(getContext()).inflate(
				UiUtils.isTablet(getContext()) ?
						R.layout.calendar_tablet_title_list_item :
						R.layout.calendar_title_list_item, parent, false);
	}

	@Override
	public View newView(Context context, int section, int position, ViewGroup parent) {
		return LayoutInflater.from(getContext()).inflate(getListItemLayout(), parent, false);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Maps the flat list position to a slice and an offset inside it, then dispatches to this
		// adapter's apply overloads below.
		int section = getSectionForPosition(position);
		int offsetInPartition = getOffsetInPartition(position);
		EventInfo info = getItem(section, offsetInPartition);
		info.handle(this);
	}

	public void setClickListener(CalendarEventClickListener listener) {
		clickListener = listener;
	}

	public void updateEvents(List<EventSlice> events, boolean groupEnabled) {
		partitionEvents = events;
		// The partition count is set before the indexer is rebuilt. Whether the index is shown
		// follows the caller's grouping flag.
		setPartitionCount(events.size());
		setIndexer(buildIndexer(events));
		setShowIndex(groupEnabled);
	}

	@Override
	public void apply(CorporateEventInfo<?> info) {
		// If no click listener is set, the click is ignored. The same holds for the two overloads
		// below.
		if (clickListener != null) {
			clickListener.onClick(info);
		}
	}

	@Override
	public void apply(EconEventInfo info) {
		if (clickListener != null) {
			clickListener.onClick(info);
		}
	}

	@Override
	public void apply(CustomEventInfo info) {
		if (clickListener != null) {
			clickListener.onClick(info);
		}
	}
}
