/*
 * Describes each kind of calendar event by its display name, color, icon and string resource. Its
 * methods pull that kind's events out of CalendarData, wrap one into an EventInfo, read its time,
 * name and duration, and match it against a symbol or watchlist. Built-in kinds are static
 * constants, each an anonymous subclass; corporate kinds share symbol-based behavior through
 * CorporateEvent. makeCustom builds one type per custom calendar, whose events are
 * CalendarData.CustomEvent occurrences. Types are equal and hashed by name and ordered
 * case-insensitively by name, so they serve as set and map keys across rebuilds.
 */
package com.fenvetro.tdmobile.calendar.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.calendar.data.info.ConferenceCallsInfo;
import com.fenvetro.tdmobile.calendar.data.info.CustomEventInfo;
import com.fenvetro.tdmobile.calendar.data.info.DividendsInfo;
import com.fenvetro.tdmobile.calendar.data.info.EarningsInfo;
import com.fenvetro.tdmobile.calendar.data.info.EconEventInfo;
import com.fenvetro.tdmobile.calendar.data.info.EventInfo;
import com.fenvetro.tdmobile.calendar.data.info.SplitsInfo;
import com.fenvetro.tosmobile.api.ConferenceCallTO;
import com.fenvetro.tosmobile.api.CorporateEventTO;
import com.fenvetro.tosmobile.api.DividendTO;
import com.fenvetro.tosmobile.api.EarningsTO;
import com.fenvetro.tosmobile.api.EconEventDescriptionTO;
import com.fenvetro.tosmobile.api.EconEventTO;
import com.fenvetro.tosmobile.api.SplitDataTO;
import com.fenvetro.tosmobile.api.ccalendar.CustomCalendarTO;

import java.io.Serializable;
import java.util.Set;

public abstract class EventType implements Comparable<EventType>, Serializable {

    /**
     * The type's identity: equals, hashCode, CalendarData's name index and the custom-event lookup
     * all rely on it.
     */
    public final String name;
    /**
     * ARGB color; the constants use full alpha, and makeCustom forces it.
     */
    public final int color;
    /**
     * Drawable resource for loadIcon; it is 0 for EXPIRATION and for custom types, which decode
     * their own icon instead.
     */
    public final int iconRes;
    /**
     * String resource for the localized name, or 0 to fall back to name in getName(Context).
     */
    public final int nameRes;

    /**
     * Its events are cast to CustomEvent when converting but to EventType when naming; time and
     * duration are always 0, and it supplies no event list.
     */
    public static final EventType EXPIRATION = new EventType("Expiration Series",
            Color.rgb(0, 0xdd, 0xdd), 0, R.string.calendar_expiration) {
        @Override public EventInfo convertToEventInfo(Object event, CalendarData calendarData) {
            return new CustomEventInfo(this, (CalendarData.CustomEvent) event);
        }

        @Override public long extractEventTime(Object event) {
            return 0;
        }

        @Override public String extractEventName(Object event) {
            return EventType.nameOf((EventType) event);
        }

        @Override public long extractEventDuration(Object event) {
            return 0;
        }

        @Override public ListTO extractEvents(CalendarData calendarData) {
            return null;
        }

        // Checking both directions means an empty symbol matches every event and an event with an
        // empty name matches every symbol; otherwise the two must be equal ignoring case.
        @Override public boolean checkForSymbol(Object event, String symbol) {
            String eventName = extractEventName(event);
            return symbolMatches(eventName, symbol) || symbolMatches(symbol, eventName);
        }

        @Override public boolean checkForWatchlistSymbol(
                Object event, Set<String> watchlistSymbols) {
            String eventName = extractEventName(event);
            for (String symbol : watchlistSymbols) {
                if (symbolMatches(eventName, symbol)
                        || symbolMatches(symbol, eventName)) {
                    return true;
                }
            }
            return false;
        }
    };
    /**
     * Corporate types take time, symbol and the 15-minute duration from CorporateEvent, adding
     * only the conversion and the list to read from the response.
     */
    public static final EventType CONFERENCE_CALLS = new CorporateEvent(
            "Conference Calls",
            0xffe5a800,
            R.drawable.calendar_conference_call,
            R.string.calendar_event_conference_call) {

        @Override public EventInfo convertToEventInfo(Object event, CalendarData calendarData) {
            return new ConferenceCallsInfo((ConferenceCallTO) event);
        }

        @Override public ListTO extractEvents(CalendarData calendarData) {
            return calendarData.getCalendar().getConferenceCalls();
        }

    };
    public static final EventType DIVIDENDS = new CorporateEvent(
            "Dividends",
            0xff00aa2a,
            R.drawable.calendar_dividends,
            R.string.calendar_event_dividends) {

        @Override public EventInfo convertToEventInfo(Object event, CalendarData calendarData) {
            return new DividendsInfo((DividendTO) event);
        }

        @Override public ListTO extractEvents(CalendarData calendarData) {
            return calendarData.getCalendar().getDividends();
        }
    };
    public static final EventType EARNINGS = new CorporateEvent(
            "Earnings",
            0xff2a85eb,
            R.drawable.calendar_earnings,
            R.string.calendar_event_earnings) {

        @Override
        public EventInfo convertToEventInfo(Object event, CalendarData calendarData) {
            return new EarningsInfo((EarningsTO) event);
        }

        @Override public ListTO extractEvents(CalendarData calendarData) {
            return calendarData.getCalendar().getEarnings();
        }
    };
    /**
     * Economic events are identified by their event name rather than a ticker, so the symbol
     * checks compare that name.
     */
    public static final EventType ECON_DAY_EVENTS = new EventType(
            "Economic Events",
            0xff7b47e0,
            R.drawable.calendar_economic_event,
            R.string.calendar_event_economic_events) {

        @Override public EventInfo convertToEventInfo(Object event, CalendarData calendarData) {
            // The description comes from the response's descriptions by event name, the same
            // lookup CalendarData.getEventInfo makes.
            TransferObject description =
                    calendarData.getCalendar().getDescriptions().get(extractEventName(event));
            return new EconEventInfo((EconEventTO) event, (EconEventDescriptionTO)description);
        }

        @Override public long extractEventTime(Object event) {
            return ((EconEventTO) event).getTime();
        }


        @Override public String extractEventName(Object event) {
            return ((EconEventTO) event).getName();
        }

        @Override public long extractEventDuration(Object event) {
            // 15 minutes: 15 × 60 × 1000 = 900000 ms.
            return 15 * 60 * 1000;
        }

        @Override public ListTO extractEvents(CalendarData calendarData) {
            return calendarData.getCalendar().getEconodayEvents();
        }

        @Override public boolean checkForSymbol(Object event, String symbol) {
            String eventName = extractEventName(event);
            return symbolMatches(eventName, symbol) || symbolMatches(symbol, eventName);
        }

        @Override public boolean checkForWatchlistSymbol(
                Object event, Set<String> watchlistSymbols) {
            String eventName = extractEventName(event);
            for (String symbol : watchlistSymbols) {
                if (symbolMatches(eventName, symbol)
                        || symbolMatches(symbol, eventName)) {
                    return true;
                }
            }
            return false;
        }
    };
    /**
     * CalendarData.getCalendarEventsInfo wraps a custom event in this type, with occurrence time
     * 0, when the futures-liquidation flag is set; the type has no list of its own in
     * CalendarData.
     */
    public static final EventType FUTURE_LIQUIDATION = new EventType(
            "Future Liquidation", 0xfffb4d00, R.drawable.calendar_futures_liquidation, R.string.calendar_future_liquidation) {
        @Override public EventInfo convertToEventInfo(Object event, CalendarData calendarData) {
            return new CustomEventInfo(this, (CalendarData.CustomEvent) event);
        }

        @Override public long extractEventTime(Object event) {
            CalendarData.CustomEvent e = (CalendarData.CustomEvent) event;
            // Prefers the base event's first date (dates {d1, d2} give d1) and uses the occurrence
            // time only when the dates array is empty.
            return e.base.getDates().length > 0 ? e.base.getDates()[0] : e.time;
        }

        @Override public String extractEventName(Object event) {
            return ((CalendarData.CustomEvent) event).base.getName();
        }

        @Override public long extractEventDuration(Object event) {
            return ((CalendarData.CustomEvent) event).base.getDuration();
        }

        @Override public ListTO extractEvents(CalendarData calendarData) {
            return null;
        }

        @Override public boolean checkForSymbol(Object event, String symbol) {
            String eventName = extractEventName(event);
            return symbolMatches(eventName, symbol) || symbolMatches(symbol, eventName);
        }

        @Override public boolean checkForWatchlistSymbol(
                Object event, Set<String> watchlistSymbols) {
            String eventName = extractEventName(event);
            for (String symbol : watchlistSymbols) {
                if (symbolMatches(eventName, symbol)
                        || symbolMatches(symbol, eventName)) {
                    return true;
                }
            }
            return false;
        }
    };
    public static final EventType SPLITS = new CorporateEvent(
            "Splits",
            0xffbd5dc2,
            R.drawable.calendar_splits,
            R.string.calendar_event_splits) {
        @Override public EventInfo convertToEventInfo(Object event, CalendarData calendarData) {
            return new SplitsInfo((SplitDataTO) event);
        }

        @Override public ListTO extractEvents(CalendarData calendarData) {
            return calendarData.getCalendar().getSplits();
        }
    };

    public String getName() {
        return name;
    }

    public Bitmap loadIcon(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), iconRes);
    }

    public EventType(String name, int color, int iconRes, int nameRes) {
        this.color = color;
        this.iconRes = iconRes;
        this.name = name;
        this.nameRes = nameRes;
    }

    /**
     * Compares names in case-insensitive manner.
     */
    public int compareTo(EventType other) {
        // Case-insensitive, whereas equals is case-sensitive, so names differing only in case
        // compare as 0 yet are not equal.
        return getName().compareToIgnoreCase(other.getName());
    }

    public String getName(Context ctx) {
        // Prefers the localized resource and falls back to the raw name when nameRes is 0.
        return nameRes != 0? ctx.getString(nameRes): getName();
    }

    /**
     * The abstract hooks below let callers treat every kind uniformly; each subclass casts event
     * to the raw class it expects, so passing another kind's object throws ClassCastException.
     */
    public abstract boolean checkForSymbol(Object event, String symbol);

    public abstract boolean checkForWatchlistSymbol(Object event, Set<String> watchlistSymbols);

    public abstract EventInfo<?> convertToEventInfo(Object event, CalendarData calendarData);

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof EventType))
            return false;

        EventType eventType = (EventType) o;

        // Null-safe: two types whose names are both null are equal.
        if (name != null ? !name.equals(eventType.name) : eventType.name != null)
            return false;

        return true;
    }

    public abstract long extractEventTime(Object event);

    public abstract String extractEventName(Object event);

    public abstract long extractEventDuration(Object event);

    public abstract ListTO extractEvents(CalendarData calendarData);

    public int getColor() {
        return color;
    }

    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }

    /**
     * Downsamples the decoded image by sampleSize; for example, 4 yields a quarter of the width
     * and height.
     */
    public Bitmap loadIcon(Context context, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeResource(context.getResources(), iconRes, options);
    }

    public static String nameOf(EventType eventType) {
        return eventType.name;
    }

    public static boolean symbolMatches(String s1, String s2) {
        return symbolMatchesIgnoreCase(s1, s2);
    }

    public static boolean symbolMatchesIgnoreCase(String actual, String pattern) {
        // True when pattern is empty or null; otherwise actual must be non-empty and equal to
        // pattern ignoring case, so "abc" matches "ABC".
        return TextUtils.isEmpty(pattern) || !TextUtils.isEmpty(actual) && actual.equalsIgnoreCase(pattern);
    }

    public static EventType makeCustom(final CustomCalendarTO customCalendar) {
        // OR with -16777216, which is 0xFF000000, sets the alpha byte to full, so a color sent
        // without alpha such as 0x336699 becomes the opaque 0xFF336699.
        return new EventType(customCalendar.getName(), customCalendar.getColor() | -16777216,
                0, 0) {

            @Override public EventInfo convertToEventInfo(Object event, CalendarData calendarData) {
                return new CustomEventInfo(this, (CalendarData.CustomEvent) event);
            }

            @Override public Bitmap loadIcon(Context context) {
                // Custom types have iconRes 0, so the icon comes from the calendar's
                // Base64-encoded image instead of a resource.
                byte[] imageAsBytes = Base64.decode(customCalendar.getIcon(), Base64.DEFAULT);
                return BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
            }

            @Override public long extractEventTime(Object event) {
                // Unlike FUTURE_LIQUIDATION, this uses the occurrence's own date, so each expanded
                // occurrence keeps its own time.
                return ((CalendarData.CustomEvent) event).time;
            }

            @Override public String extractEventName(Object event) {
                return ((CalendarData.CustomEvent) event).base.getName();
            }

            @Override public long extractEventDuration(Object event) {
                return ((CalendarData.CustomEvent) event).base.getDuration();
            }

            @Override public ListTO extractEvents(CalendarData calendarData) {
                // Reads the sorted occurrences that CalendarData built for the calendar of this
                // name.
                return calendarData.getCustomEvents(this);
            }

            @Override public boolean checkForSymbol(Object event, String symbol) {
                String eventName = extractEventName(event);
                return symbolMatches(eventName, symbol) || symbolMatches(symbol, eventName);
            }

            @Override public boolean checkForWatchlistSymbol(
                    Object event, Set<String> watchlistSymbols) {
                String eventName = extractEventName(event);
                for (String symbol : watchlistSymbols) {
                    if (symbolMatches(eventName, symbol)
                            || symbolMatches(symbol, eventName)) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    /**
     * Base for events that carry a ticker symbol through CorporateEventTO; subclasses supply only
     * the conversion and the event list.
     */
    public static abstract class CorporateEvent extends EventType {

        public CorporateEvent(String name, int color, int iconRes, int nameRes) {
            super(name, color, iconRes, nameRes);
        }

        @Override public long extractEventTime(Object event) {
            return ((CorporateEventTO)event).getTime();
        }

        @Override public String extractEventName(Object event) {
            return ((CorporateEventTO)event).getSymbol();
        }

        @Override public long extractEventDuration(Object event) {
            return 15 * 60 * 1000;
        }

        @Override public boolean checkForSymbol(Object event, String symbol) {
            // One-way match: an empty symbol matches every event, but an event without a symbol
            // matches only an empty symbol.
            return symbolMatches(((CorporateEventTO)event).getSymbol(), symbol);
        }

        @Override public boolean checkForWatchlistSymbol(
                Object event, Set<String> watchlistSymbols) {
            // Exact, case-sensitive membership, unlike checkForSymbol, which ignores case.
            return watchlistSymbols.contains(((CorporateEventTO)event).getSymbol());
        }
    }
}
