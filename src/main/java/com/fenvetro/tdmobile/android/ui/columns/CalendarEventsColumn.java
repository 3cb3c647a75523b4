/*
 * Defines a grid column that shows calendar event icons for each row item. Its two subclasses, for
 * positions and watchlist quotes, only say where the item keeps its CalendarEvents. The column
 * asks the request builder to include calendar events, creates a holder that passes each item's
 * events to a CalendarEventsView, and opts out of sorting.
 */
package com.fenvetro.tdmobile.android.ui.columns;

import android.view.View;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.syncscroll.CustomColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.SortableColumn;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tosmobile.api.CalendarEvents;
import com.fenvetro.tosmobile.api.PositionItemTO;

public abstract class CalendarEventsColumn<T> extends SortableColumn<T> {

    public static class PositionsColumn extends CalendarEventsColumn<PositionItemTO> {
        public PositionsColumn() {
            // PositionsColumn always passes 4 on as the title argument, while WatchlistColumn
            // takes that value from its caller.
            super(4);
        }

        @Override
        public CalendarEvents getCalendarEvents(@NonNull PositionItemTO item) {
            return item.getCalendarEvents();
        }
    }

    public static class WatchlistColumn extends CalendarEventsColumn<WLQuoteItemData> {
        public WatchlistColumn(int caption) {
            super(caption);
        }

        @Override
        public CalendarEvents getCalendarEvents(@NonNull WLQuoteItemData item) {
            return item.getCalendarEvents();
        }
    }

    public class CalendarEventsViewHolder extends ColumnViewHolder {
        public CalendarEventsViewHolder(View view) {
            super(view);
        }

        public final CalendarEventsView getCalendarEventsView() {
            return (CalendarEventsView) getColumnView();
        }

        @Override
        public void setData(Object object) {
            // A null item leaves events null, which clears the icons rather than keeping those of
            // a previously bound row.
            CalendarEvents events = null;
            if (object != null) {
                // Unchecked cast: the holder assumes every bound object is of the column's item
                // type T.
                events = getCalendarEvents((T) object);
            }
            getCalendarEventsView().setCalendarEvents(events);
        }
    }

    public CalendarEventsColumn(int title) {
        // R.string.events is always the first argument to SortableColumn, and the subclass value
        // follows it.
        super(R.string.events, title);
    }

    @Override
    public int getColumnId() {
        return R.id.calendar_events_column;
    }

    @Override
    public int getColumnViewLayoutId(boolean showEvents) {
        return R.layout.calendar_events_column;
    }

    @Override
    public CustomColumn.ColumnViewHolder<T> createColumnViewHolder(View columnView) {
        return new CalendarEventsViewHolder(columnView);
    }

    @Override
    public boolean isSortable() {
        // Sorting is off, and compareAscending treats all items as equal in case it is still
        // called.
        return false;
    }

    @Override
    public int compareAscending(T o1, T o2) {
        return 0;
    }

    @Override
    public void configureRequest(final ColumnsRequestBuilder builder) {
        super.configureRequest(builder);
        builder.setRequestCalendarEvents(true);
    }

    public abstract CalendarEvents getCalendarEvents(@NonNull T item);
}
