/*
 * Adapter for a calendar index column in which each row stands for one EventSlice. In alphabet
 * mode a row shows a one-letter title and the slice's event names joined by commas. In time mode
 * it shows the day and time parsed from the slice name. updateEvents rebuilds three parallel
 * arrays of equal length and notifies the list. getView reads the same position from titles and
 * subtitles, while getItem returns the full slice name.
 */
package com.fenvetro.tdmobile.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.calendar.data.EventSlice;
import com.fenvetro.tdmobile.calendar.data.info.EventInfo;

import java.util.List;

public class CalendarIndexerAdapter extends BaseAdapter {

    /**
     * Parallel arrays where index i belongs to slice i. They start empty so getCount is 0 before
     * the first update.
     */
    public String[] titles = new String[0];
    public String[] subtitles = new String[0];
    public String[] sliceNames = new String[0];

    public boolean useAlphabetIndex;

    public final LayoutInflater inflater;

    public static final int TYPE_NAME = 0;
    public static final int TYPE_TIME = 1;

    public CalendarIndexerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getViewTypeCount() {
        // Two layouts exist, though all rows share one type at any given time.
        return 2;
    }

    @Override
    public int getCount() {
        return sliceNames.length;
    }

    @Override
    public String getItem(int position) {
        return sliceNames[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the mode, so all rows switch layout together. Declaring two
        // view types keeps the list from handing a row of one layout to the other.
        return useAlphabetIndex ? TYPE_NAME : TYPE_TIME;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A holder is created only when a row is inflated; recycled rows reuse the holder stored
        // in their tag.
        if (convertView == null) {
            convertView = inflater.inflate(getLayoutForPosition(position), parent, false);
            convertView.setTag(new ItemHolder(convertView));

        }

        ItemHolder holder = (ItemHolder) convertView.getTag();
        holder.bind(titles[position], subtitles[position]);
        return convertView;
    }

    public void updateEvents(List<EventSlice> eventSlices, boolean useAlphabetIndex) {
        this.useAlphabetIndex = useAlphabetIndex;

        int sliceCount = eventSlices.size();
        titles = new String[sliceCount];
        subtitles = new String[sliceCount];
        sliceNames = new String[sliceCount];

        for (int i = 0; i < sliceCount; i++) {
            EventSlice sliceAt = eventSlices.get(i);
            String sliceName = sliceAt.getName();
            sliceNames[i] = sliceName;

            if (useAlphabetIndex) {
                // The title is the first character of the slice name, for example "Apple" gives
                // "A".
                titles[i] = sliceName.substring(0, 1);

                StringBuilder eventNames = new StringBuilder();
                for (EventInfo event : sliceAt.getEvents()) {
                    // A separator goes only between names, so ["X", "Y"] gives "X, Y".
                    if (eventNames.length() > 0) {
                        eventNames.append(", ");
                    }
                    eventNames.append(event.getName());
                }

                subtitles[i] = eventNames.toString();
            } else {
                // Keeps the text before the first em dash and splits it on whitespace. Example:
                // "Mon 9:30 — Earnings" gives "Mon 9:30 ", which splits to ["Mon", "9:30"] because
                // trailing empty strings are dropped; the title is "Mon" and the subtitle is
                // "9:30".
                String[] dayTime = sliceName.split("\u2014")[0].split("\\s");
                titles[i] = dayTime[0];
                subtitles[i] = dayTime[1];
            }
        }

        // Notifies only after all three arrays have been replaced, so the list never sees arrays
        // of different lengths.
        notifyDataSetChanged();
    }

    public final int getLayoutForPosition(int position) {
        return getItemViewType(position) == TYPE_TIME ? R.layout.calendar_indexer_time_item : R.layout.calendar_indexer_abc_item;
    }

    public static class ItemHolder {

        public final View rowView;
        public final TextView titleView;
        public final TextView summaryView;

        public ItemHolder(View rowView) {
            this.rowView = rowView;
            // Both row layouts must contain views with the platform title and summary IDs, because
            // bind writes to both.
            this.titleView = rowView.findViewById(android.R.id.title);
            this.summaryView = rowView.findViewById(android.R.id.summary);
        }

        public void bind(String title, String subtitle) {
            titleView.setText(title);
            summaryView.setText(subtitle);
        }
    }
}
