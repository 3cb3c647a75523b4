/*
 * Splits a list of quote data-point columns into grids of ten, one ViewPager page per ten columns,
 * with an icon page indicator. The constructor copies the given columns and appends a customize
 * entry. instantiateItem builds a GridView and a DataPointsGridAdapter for each page's slice and
 * tracks the adapter until destroyItem drops it. updateData stores the latest WLQuoteItemData in
 * the shared quoteItemData field and notifies every live grid adapter, whose DataPointViewHolders
 * read that field when binding. Cells for empty-id columns become either the customize cell, which
 * publishes an EditDataPointsEvent, or a plain blank cell.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.summary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.columns.CalendarEventsView;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.BaseListAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper;
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.EditDataPointsEvent;
import com.fenvetro.tdmobile.android.ui.quotes.list.columns.FakeRequestedFieldsColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.CustomColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.calendar.CalendarDataModel;
import com.fenvetro.tdmobile.chart.calendar.CalendarEventsDialog;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.viewpagerindicator.IconPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DataPointsPageAdapter extends PagerAdapter implements IconPagerAdapter {
    public final List<ISortableColumn<WLQuoteItemData>> dataPoints = new ArrayList<>();
    /**
     * Filled by instantiateItem and emptied by destroyItem, which matches adapters by identity
     * through GridView.getAdapter.
     */
    public final List<DataChangeListener> gridAdapters = new ArrayList<>();
    public final Context context;
    public final LayoutInflater layoutInflater;
    public final View.OnClickListener customizeClickListener;
    /**
     * Read when the customize cell is clicked, so setInstrumentType also affects pages that
     * already exist.
     */
    public int instrumentType;
    public final PressCallback callback;
    /**
     * Null until the first updateData call; holders bind only titles until then, and the calendar
     * click handler reads it.
     */
    public WLQuoteItemData quoteItemData;

    public DataPointsPageAdapter(Context context, List<ISortableColumn<WLQuoteItemData>> dataPoints,
                                 int instrumentType, @NonNull PressCallback callback) {
        this.context = context;
        this.dataPoints.addAll(dataPoints);
        // The appended entry counts toward paging: 19 columns become 20 and fill two pages, while
        // 20 become 21 and need a third page holding only this entry.
        this.dataPoints.add(new FakeRequestedFieldsColumn<>(R.string.customize_data_point));
        this.layoutInflater = LayoutInflater.from(context);
        this.instrumentType = instrumentType;

        this.callback = callback;
        // updateClickable installs this on the calendar events cell; it opens the calendar events
        // dialog for the current quote.
        customizeClickListener = v -> onCalendarEventsClicked(context, v);
    }

    public final void onCalendarEventsClicked(Context context, View v) {
        // Looks up event details for the current quote's calendar events and publishes a dialog
        // event with the symbol and a copy of that list. quoteItemData must already be set, and
        // updateClickable guarantees this by installing the listener only after data arrives.
        List info = CalendarDataModel.getInstance().getCalendarData()
                .getCalendarEventsInfo(quoteItemData.getCalendarEvents());
        TDApplication.get(context).getUiEventBus().publishEvent(CalendarEventsDialog
                .getEvent(quoteItemData.getData().getSymbol().getSymbol(), new ArrayList<>(info)));
    }

    @Override
    public int getCount() {
        // Ten columns per page, rounded up: 21 entries give ceil(2.1) = 3 pages.
        return (int) Math.ceil(dataPoints.size() / 10.0d);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
        return view == obj;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        GridView view = (GridView) layoutInflater.inflate(R.layout.quote_detailed_info_grid, container, false);
        // Page p shows entries from p*10 up to but excluding min((p+1)*10, size); with 21 entries,
        // page 2 covers index 20 only. Only the last page gets showCustomize.
        int endIndex = (position + 1) * 10;
        if (endIndex >= dataPoints.size()) {
            endIndex = dataPoints.size();
        }
        DataPointsGridAdapter adapter = new DataPointsGridAdapter(context,
                dataPoints.subList(position * 10, endIndex), R.layout.instrument_data_point, position == getCount() - 1);
        // Each adapter is kept while its page exists so updateData can refresh every live page.
        gridAdapters.add(adapter);
        view.setAdapter(adapter);
        container.addView(view);
        return view;
    }

    @Override
    public int getIconResId(int index) {
        return R.drawable.quote_details_page_indicator;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // The object is the GridView returned by instantiateItem, so its adapter is the one that
        // was added to gridAdapters.
        gridAdapters.remove(((GridView) object).getAdapter());
    }

    public void setInstrumentType(int type) {
        this.instrumentType = type;
    }

    public void updateData(WLQuoteItemData quoteData) {
        this.quoteItemData = quoteData;
        // Notifying makes each grid rebind its holders, which then read the new quoteItemData.
        for (DataChangeListener adapter : gridAdapters) {
            adapter.onDataChanged();
        }
    }

    public class DataPointsGridAdapter extends BaseListAdapter implements DataChangeListener {
        public final int columnsPerRow;
        public final int rowCount;
        public final boolean showCustomize;
        /**
         * Position in the grid list of the first data point with an empty column id, or -1 if
         * there is none; -1 never matches a position, so no customize cell is made.
         */
        public int customizeIndex = -1;

        public DataPointsGridAdapter(Context context, List<ISortableColumn<WLQuoteItemData>> dataPoints,
                                     int layoutId, boolean showCustomize) {
            super(context, layoutId);
            List<ISortableColumn<WLQuoteItemData>> gridColumns;
            this.columnsPerRow = context.getResources().getInteger(R.integer.quote_details_columns_number);
            // Cells per page grid; with 2 columns per row this gives 5 rows and 10 cells, matching
            // the page size.
            this.rowCount = 10 / columnsPerRow;
            this.showCustomize = showCustomize;
            gridColumns = buildGridColumns(dataPoints);

            setListContainer(new ListContainerWrapper<ISortableColumn<WLQuoteItemData>>(gridColumns));
        }

        public final boolean isEmptyColumn(ISortableColumn<WLQuoteItemData> column) {
            // An empty id marks a column with no value to show; such cells get a customize holder
            // or a plain holder.
            return column.getColumnId(context).isEmpty();
        }

        public final void onCustomizeClick(View view) {
            TDApplication.get(context).getUiEventBus().publishEvent(new EditDataPointsEvent(instrumentType));
        }

        /**
         * Lays the columns out column-major and fills the missing cells with placeholders.
         */
        @NonNull
        public final List<ISortableColumn<WLQuoteItemData>> buildGridColumns(
                List<ISortableColumn<WLQuoteItemData>> dataPoints) {
            List<ISortableColumn<WLQuoteItemData>> gridColumns = new ArrayList<>(dataPoints.size());
            for (int i = 0; i < rowCount; i++) {
                for (int j = 0; j < columnsPerRow; j++) {
                    // Grid cells are filled row by row, but index walks down the columns: with 5
                    // rows and 2 columns, row 0 takes entries 0 and 5 and row 1 takes 1 and 6, so
                    // the left column shows 0-4 and the right shows 5-9.
                    int index = rowCount * j + i;
                    if (dataPoints.size() <= index) {
                        // Slots past the end of the slice are padded with placeholders so every
                        // row is complete; padding never becomes the customize index.
                        gridColumns.add(new FakeRequestedFieldsColumn<>(R.string.bid));
                    } else {
                        ISortableColumn<WLQuoteItemData> column = dataPoints.get(index);
                        gridColumns.add(column);
                        if (isEmptyColumn(column) && customizeIndex == -1) {
                            // indexOf returns the first equal element, which is the one just added
                            // unless the same column object appears earlier in the grid.
                            customizeIndex = gridColumns.indexOf(column);
                        }
                    }
                }
            }
            return gridColumns;
        }

        @Override
        public GenericViewHolder newItemHolder(View convertView, int position) {
            // Positions 0 to columnsPerRow-1 form the first row, which hides its divider.
            boolean showDivider = position / columnsPerRow != 0;
            // The customize cell appears only on the last page; on other pages the same empty-id
            // slot falls through to a plain cell.
            if (showCustomize && position == customizeIndex) {
                return new CustomizeViewHolder(convertView, showDivider, this::onCustomizeClick);
            } else if (isEmptyColumn((ISortableColumn<WLQuoteItemData>) getItem(position))) {
                return new PlainColumnHolder(convertView, showDivider);
            } else {
                return new DataPointViewHolder(convertView, showDivider);
            }
        }

        @Override
        public void onDataChanged() {
            notifyDataSetChanged();
        }
    }

    public class DataPointViewHolder extends GenericViewHolder<ISortableColumn<WLQuoteItemData>> {
        public final TextView nameView;
        public final ViewGroup valueContainer;
        public CustomColumn.ColumnViewHolder columnHolder;
        public View columnView;
        public final View itemView;

        public DataPointViewHolder(View itemView, boolean showDivider) {
            super(itemView.getContext());
            if (!showDivider) {
                itemView.findViewById(R.id.divider).setVisibility(View.GONE);
            }
            this.itemView = itemView;
            nameView = itemView.findViewById(R.id.name);
            valueContainer = itemView.findViewById(R.id.value_container);
        }

        @Override
        public void setData(ISortableColumn<WLQuoteItemData> data, int position) {
            bindColumn(data, position);
        }

        public void bindColumn(ISortableColumn<WLQuoteItemData> column, int position) {
            // The column layout is inflated and its holder created only on the first bind; later
            // binds only push fresh data into that holder.
            if (columnHolder == null) {
                nameView.setText(column.getShortTitle(getContext()));
                valueContainer.removeAllViews();
                //creating root view for column
                View rootView = layoutInflater.inflate(column.getColumnViewLayoutId(true),
                        valueContainer, false);
                rootView.setMinimumHeight(0);
                valueContainer.addView(rootView,
                        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT));
                // creating column view for column
                columnView = rootView.findViewById(column.getColumnId());
                columnHolder = column.createColumnViewHolder(columnView);
                //we need to redefine padding for column in brief fields
                if (column.getColumnId() == R.id.calendar_events_column) {
                    CalendarEventsView calendarEventsView = (CalendarEventsView) columnHolder.getColumnView();
                    calendarEventsView.setIconsInRow(4);
                    int leftPadding = getContext().getResources()
                            .getDimensionPixelSize(R.dimen.page_border_and_element_double_gap);
                    calendarEventsView.setPadding(leftPadding, 0, 0, 0);
                }
            }
            // Before updateData has run, only the title is shown and the value area stays empty.
            if (quoteItemData != null) {
                if (column.getColumnId() == R.id.calendar_events_column) {
                    // The calendar cell is clickable only when the current quote has events, so
                    // this is rechecked on every bind.
                    updateClickable();
                }
                columnHolder.setData(quoteItemData, false);
            }
        }

        public final void updateClickable() {
            // With no events the cell loses its ripple and click handler; otherwise they are
            // installed once, since hasOnClickListeners stays true on later updates.
            if (quoteItemData.getCalendarEvents().getEvents().isEmpty()) {
                itemView.setBackground(null);
                itemView.setOnClickListener(null);
            } else {
                if (!itemView.hasOnClickListeners()) {
                    itemView.setBackgroundResource(ThemeManager.getRes(getContext(),
                            android.R.attr.selectableItemBackground));
                    itemView.setOnClickListener(customizeClickListener);
                }
            }
        }
    }

    public static class PlainColumnHolder extends GenericViewHolder<ISortableColumn<WLQuoteItemData>> {
        public PlainColumnHolder(View view, boolean showDivider) {
            super(view.getContext());
            if (!showDivider) {
                view.findViewById(R.id.divider).setVisibility(View.GONE);
            }
        }
    }

    public class CustomizeViewHolder extends GenericViewHolder<ISortableColumn> {

        public CustomizeViewHolder(View view, boolean showDivider, @NonNull View.OnClickListener listener) {
            super(view.getContext());
            if (!showDivider) {
                view.findViewById(R.id.divider).setVisibility(View.GONE);
            }
            view.setBackgroundResource(ThemeManager.getRes(getContext(), android.R.attr.selectableItemBackground));
            // A click first records that data points were configured and hides the new label, then
            // forwards to the adapter's customize handler.
            view.setOnClickListener(v -> onCustomizeClicked(view, listener, v));
            view.setOnTouchListener(this::onCustomizeTouch);
            TextView nameTxt = view.findViewById(R.id.name);
            ViewGroup.LayoutParams layoutParams = nameTxt.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Width is unbounded so the full label fits beside the icon set below.
            nameTxt.setMaxWidth(Integer.MAX_VALUE);
            nameTxt.setText(R.string.customize_data_point);
            int customizeIcon = ThemeManager.getRes(getContext(), R.attr.iconDataPointsCustomize);
            // The new label stays visible until the customize cell has been clicked once.
            if (!getConfiguration().dataPointsConfigured()) {
                view.findViewById(R.id.new_label_container).setVisibility(View.VISIBLE);
            }
            nameTxt.setCompoundDrawablesWithIntrinsicBounds(customizeIcon, 0, 0, 0);
        }

        public final void onCustomizeClicked(View view, View.OnClickListener listener, View v) {
            getConfiguration().setDataPointsConfigured();
            view.findViewById(R.id.new_label_container).setVisibility(View.GONE);
            listener.onClick(v);
        }

        public final boolean onCustomizeTouch(View v, MotionEvent event) {
            // Reports press start on down, and press end on up or cancel, to the pager's callback.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    callback.onPressChanged(true);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    callback.onPressChanged(false);
                    break;
            }
            // Returning false leaves the event unconsumed, so the click listener still fires.
            return false;
        }
    }

    public interface PressCallback {
        void onPressChanged(boolean press);
    }

    public interface DataChangeListener {
        void onDataChanged();
    }
}
