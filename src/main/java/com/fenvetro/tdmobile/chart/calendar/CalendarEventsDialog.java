/*
 * Dialog listing the calendar events of one symbol. It is opened through the ShowFragmentEvent
 * from getEvent, whose arguments bundle carries the symbol and the events; onCreateView reads the
 * events back and binds them to CalendarEventsAdapter. Tapping a row publishes the matching event
 * detail screen and dismisses the dialog. onCloseButtonClick publishes a month calendar view for
 * the symbol and dismisses, while onApplyButtonClick, whose button is labelled close, only
 * dismisses.
 */
package com.fenvetro.tdmobile.chart.calendar;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.GenericAlertDialog;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.OnRecyclerItemClickListener;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.calendar.CalendarRoundLabelCreator;
import com.fenvetro.tdmobile.calendar.ShowMonthViewCalendarEvent;
import com.fenvetro.tdmobile.calendar.data.info.CorporateEventInfo;
import com.fenvetro.tdmobile.calendar.data.info.CustomEventInfo;
import com.fenvetro.tdmobile.calendar.data.info.EconEventInfo;
import com.fenvetro.tdmobile.calendar.data.info.EventInfo;
import com.fenvetro.tdmobile.calendar.event.ShowCorporateEvent;
import com.fenvetro.tdmobile.calendar.event.ShowCustomEvent;
import com.fenvetro.tdmobile.calendar.event.ShowEconomicEvent;

import java.util.ArrayList;
import java.util.List;

public class CalendarEventsDialog extends GenericAlertDialog {

    private static final String SYMBOL_KEY = "symbol_key";
    private static final String EVENTS_KEY = "events_key";

    /**
     * Despite its name, eventTypes is the list of events to show; the event asks for the fragment
     * to be shown as a dialog.
     */
    public static ShowFragmentEvent getEvent(String symbol, ArrayList<EventInfo> eventTypes) {
        ShowFragmentEvent showEvent = new ShowFragmentEvent(CalendarEventsDialog.class, createArguments(symbol, eventTypes));
        showEvent.setShowAsDialog(true);
        return showEvent;
    }

    public static Bundle createArguments(String symbol, ArrayList<EventInfo> events) {
        // Capacity 2 for the symbol and the event list; the events go in as a Parcelable list, so
        // they can be restored with the fragment's arguments.
        Bundle bundle = new Bundle(2);
        bundle.putString(SYMBOL_KEY, symbol);
        bundle.putParcelableArrayList(EVENTS_KEY, events);
        return bundle;
    }

    public static List<EventInfo> getEventsFromArguments(Bundle args) {
        // Bundle returns null when the events key is missing, which happens if the arguments were
        // not built by createArguments.
        return args.getParcelableArrayList(EVENTS_KEY);
    }

    @Override
    public String getScreenName() {
        return "Calendar Events Dialog";
    }

    @Override
    public int getButtonsMode() {
        return 2;
    }

    @Override
    public int getContentMode() {
        return 1;
    }

    @Override
    public String getAlertDialogTitle() {
        // Formats the title pattern with the symbol stored in the arguments.
        return getString(R.string.calendar_events_dialog_title_pattern, getArgsString(SYMBOL_KEY));
    }

    @Override
    public String getApplyButtonName() {
        return getString(R.string.close);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public String getCancelButtonName() {
        return getString(R.string.view_calendar);
    }

    @Override
    public int getListHeight() {
        // Height grows with the row count: 3 events with a 48 px minimum row height give 144 px.
        return getListAdapterSize() * getResources().getDimensionPixelOffset(R.dimen.chart_list_item_min_height);
    }

    public static UiEventBus uiEventBusOf(CalendarEventsDialog eventsDialog) {
        return eventsDialog.getUiEventBus();
    }

    @Override
    public void onCloseButtonClick() {
        // Asks for the month calendar of the same symbol, then closes this dialog.
        uiEventBusOf(this).publishEvent(ShowMonthViewCalendarEvent.showMonthCalendarForSymbol(getArgsString(SYMBOL_KEY)));
        dismiss();
    }

    @Override
    public void onApplyButtonClick() {
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The adapter is built after the base view exists, from the events stored in the
        // arguments.
        setListAdapter(createListAdapter(getEventsFromArguments(getArguments())));
        return view;
    }

    public final BaseRecyclerAdapter createListAdapter(List<EventInfo> list) {
        return new CalendarEventsAdapter(getContext(), new ListContainerWrapper<>(list));
    }

    /**
     * Picks the detail screen by the event's runtime type: corporate, then economic, otherwise the
     * event is cast to CustomEventInfo, which throws ClassCastException for any other subtype; the
     * tablet flag is passed to each.
     */
    public static ShowFragmentEvent buildShowEvent(Context context, EventInfo eventInfo) {
        return (eventInfo instanceof CorporateEventInfo)
                ? new ShowCorporateEvent((CorporateEventInfo) eventInfo, UiUtils.isTablet(context))
                : (eventInfo instanceof EconEventInfo)
                ? new ShowEconomicEvent((EconEventInfo) eventInfo, UiUtils.isTablet(context))        // economic
                : new ShowCustomEvent((CustomEventInfo) eventInfo, UiUtils.isTablet(context))  ;
    }

    /**
     * Inner, not static, so row clicks can publish through this dialog's event bus and dismiss it.
     */
    public class CalendarEventsAdapter extends BaseRecyclerAdapter {

        public final CalendarRoundLabelCreator labelCreator;

        public CalendarEventsAdapter(Context context, ListContainer dataContainer) {
            super(context, dataContainer);
            labelCreator = new CalendarRoundLabelCreator(context);
            setItemClickListener(new OnRecyclerItemClickListener.Template<BaseRecyclerHolder>() {
                @Override
                public void onItemClick(View view, int viewType, BaseRecyclerHolder holder) {
                    // Looks up the tapped item with the listener's viewType value, opens its
                    // detail screen and closes the list.
                    EventInfo eventInfo = (EventInfo) getItem(viewType);
                    uiEventBusOf(CalendarEventsDialog.this).publishEvent(buildShowEvent(context, eventInfo));
                    dismiss();
                }
            });
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.calendar_event_item;
        }

        @Override
        public BaseRecyclerHolder createHolder(View v, int viewType) {
            return new EventHolder(v, clickListener);
        }

        /**
         * Each row shows the event's user description with a round label icon for the event type
         * to the left of the text.
         */
        public class EventHolder extends BaseRecyclerHolder {

            public final TextView descriptionView;

            public EventHolder(View itemView, OnRecyclerItemClickListener clickListener) {
                super(itemView, clickListener);
                descriptionView = (TextView) itemView.findViewById(R.id.description);
            }

            public void bindEvent(EventInfo eventInfo, int position) {
                super.setData(eventInfo, position);
                BitmapDrawable drawable = labelCreator.createDrawable(eventInfo.getType());

                descriptionView.setText(eventInfo.getUserDescription(descriptionView.getContext()));
                // The drawable goes in the left position at its intrinsic size; top, right and
                // bottom are cleared.
                descriptionView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }

            @SuppressWarnings("unchecked")
            public void setData(Object data, int position) {
                bindEvent((EventInfo) data, position);
            }

        }
    }
}
