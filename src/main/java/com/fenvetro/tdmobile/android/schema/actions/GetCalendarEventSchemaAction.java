/*
 * Handles the get-event link: it reads a symbol and a date, makes sure calendar filter data is
 * loaded, filters the calendar model by the symbol, then fires UI events that open the month view
 * and, if found, the first corporate event for that symbol at or after the date. The steps chain
 * through the base class: readParameters calls onParametersRead, which validates and calls
 * updateModel, which reaches onModelUpdated directly or from a one-shot model listener. The
 * factory holds a single instance, so the parameter fields are shared between links and reset in
 * cleanupParameters.
 */
package com.fenvetro.tdmobile.android.schema.actions;

import android.content.Context;
import android.net.Uri;

import com.fenvetro.tdmobile.android.schema.parameters.DateParameter;
import com.fenvetro.tdmobile.android.schema.parameters.SchemaParameterParseException;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.calendar.CalendarDataModel;
import com.fenvetro.tdmobile.calendar.ShowMonthViewCalendarEvent;
import com.fenvetro.tdmobile.calendar.data.DMYDate;
import com.fenvetro.tdmobile.calendar.data.EventSlice;
import com.fenvetro.tdmobile.calendar.data.EventType;
import com.fenvetro.tdmobile.calendar.data.info.ConferenceCallsInfo;
import com.fenvetro.tdmobile.calendar.data.info.CorporateEventInfo;
import com.fenvetro.tdmobile.calendar.data.info.DividendsInfo;
import com.fenvetro.tdmobile.calendar.data.info.EarningsInfo;
import com.fenvetro.tdmobile.calendar.data.info.EventInfo;
import com.fenvetro.tdmobile.calendar.data.info.SplitsInfo;
import com.fenvetro.tdmobile.calendar.event.ShowCorporateEvent;
import com.fenvetro.tdmobile.ui.StartupAction;
import com.fenvetro.tosmobile.api.ConferenceCallTO;
import com.fenvetro.tosmobile.api.CorporateEventTO;
import com.fenvetro.tosmobile.api.DividendTO;
import com.fenvetro.tosmobile.api.EarningsTO;
import com.fenvetro.tosmobile.api.SplitDataTO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.SymbolSchemaAction;

public class GetCalendarEventSchemaAction extends SymbolSchemaAction {

    /**
     * Holds the requested date for the current link; read in readParameters and restored to its
     * default after the UI events fire.
     */
    public final DateParameter dateParameter = new DateParameter();

    public GetCalendarEventSchemaAction() {
        super("GET_CALENDAR_EVENT");
    }

    @Override
    public void readParameters(Context context, Uri uri) throws SchemaParameterParseException {
        super.readParameters(context, uri);

        dateParameter.readValue(context, uri);

        // Must come after both parameters are read, because it starts validation and the rest of
        // the chain, which reads the symbol and date.
        onParametersRead(context);
    }

    @Override
    public void validateParameters(Context context) throws SchemaActionException {
        super.validateParameters(context);

        onParametersValidated(context);
    }

    @Override
    public void updateModel(final Context context) {
        final CalendarDataModel model = CalendarDataModel.getInstance();

        // When filter data is not loaded yet, a progress dialog is shown and the work is deferred
        // to the first model update; otherwise filtering happens at once.
        if (!model.isFilterDataLoaded()) {
            showProgressDialog(context);
            model.addListener(new CalendarDataModel.Listener() {
                @Override public void onUpdate(boolean filterDataLoaded) {
                    // Removes itself on the first update whatever the flag value, so the filter
                    // and UI events run once per link rather than on every later update.
                    model.removeListener(this);
                    onFilterLoaded(context);
                    StartupAction.dismissProgressDialog(context);
                }
            });
        } else {
            onFilterLoaded(context);
        }
    }

    /**
     * Callback to load requested data by filtering them with requested symbol.
     */
    public final void onFilterLoaded(Context context) {
        CalendarDataModel model = CalendarDataModel.getInstance();

        // Only the first symbol value is used for filtering and matching.
        String symbol = symbolParameter.getValue()[0];

        model.filterSymbol(symbol);

        onModelUpdated(context);
    }

    /**
     * Build Ui event chain to properly show requested corporate event.
     */
    @Override
    public List<UiEvent> buildUiEventChain(Context context) {
        // first show month view
        List<UiEvent> eventChain = new ArrayList<UiEvent>();
        // The month view event goes first, so the corporate event, when added, is shown over it.
        eventChain.add(ShowMonthViewCalendarEvent.INSTANCE);

        // then if there is requested corporate event show it
        CorporateEventInfo eventInfo = findMatchingEvent();
        if (eventInfo != null) {
            eventChain.add(new ShowCorporateEvent(eventInfo, UiUtils.isTablet(context)));
        }

        return eventChain;
    }

    /**
     * Looks for an event that is matched by our filter parameters (date and symbol).
     */
    public final CorporateEventInfo findMatchingEvent() {
        // Scans the hour slices of the requested day in model order and returns the first match,
        // so when several events qualify the earliest in slice order wins.
        for (Object slice : getEventSlices()) {
            for (EventInfo eventInfo : ((EventSlice) slice).getEvents()) {
                CorporateEventInfo corporateEventInfo = toCorporateEventInfo(eventInfo);

                if (isMatchingEvent(corporateEventInfo)) {
                    return corporateEventInfo;
                }
            }
        }
        return null;
    }

    /**
     * Checks whether corporate event matches filter parameters.
     */
    public final boolean isMatchingEvent(CorporateEventInfo corporateEventInfo) {
        Date date = dateParameter.getValue();
        String symbol = symbolParameter.getValue()[0];

        // An event matches only if it has a known type, its time is not before the requested date,
        // and its symbol equals the first symbol value; with a date at 10:00, an event at 09:00
        // that day is skipped.
        return (corporateEventInfo != null) &&
                (corporateEventInfo.getTime() >= date.getTime()) &&
                ((CorporateEventTO) corporateEventInfo.getEvent()).getSymbol().equals(symbol);
    }

    /**
     * Converts generic event info to corporate event info.
     */
    public final CorporateEventInfo toCorporateEventInfo(EventInfo eventInfo) {
        Object eventDetails = eventInfo.getEvent();
        CorporateEventInfo corporateEventInfo = null;
        if (eventInfo.getType() == EventType.CONFERENCE_CALLS) {
            corporateEventInfo = new ConferenceCallsInfo((ConferenceCallTO) eventDetails);
        } else if (eventInfo.getType() == EventType.DIVIDENDS) {
            corporateEventInfo = new DividendsInfo((DividendTO) eventDetails);
        } else if (eventInfo.getType() == EventType.SPLITS) {
            corporateEventInfo = new SplitsInfo((SplitDataTO) eventDetails);
        } else if (eventInfo.getType() == EventType.EARNINGS) {
            corporateEventInfo = new EarningsInfo((EarningsTO) eventDetails);
        }
        // Returns null for any other event type, which isMatchingEvent treats as no match.
        return corporateEventInfo;
    }

    public final List getEventSlices() {
        Date date = dateParameter.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Only the day, month and year of the date parameter select the slices; its time of day
        // matters only in isMatchingEvent.
        return CalendarDataModel.getInstance().slicesByHours(new DMYDate(calendar));
    }

    @Override
    public void cleanupParameters() {
        super.cleanupParameters();

        // Resets the date so the shared instance does not carry it into the next link.
        dateParameter.setValueToDefault();
    }
}
