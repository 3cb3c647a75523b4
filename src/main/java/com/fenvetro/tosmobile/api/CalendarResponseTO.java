/*
 * Carries the result of a calendar update back to the client: dividends, earnings, splits,
 * conference calls, econoday events with their description map, custom calendars, and the
 * CalendarRequestTO it answers. It follows the DiffableObject pattern of its superclass chain:
 * cloneInternal and copySelf copy field values, diffImpl and patchImpl work field by field through
 * Util, and setReadOnly freezes this object and each nested field. Serialization writes and reads
 * the eight fields in one fixed order, gated on the protocol version, so writeSelf and readSelf
 * must change together. Setters and change methods call checkReadOnly first, so the shared EMPTY
 * instance is guarded against edits.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.struct.MapTO;
import com.fenvetro.tosmobile.api.ccalendar.CustomCalendarTO;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * The <code>CalendarResponseTO</code> object represents calendar update
 * result that is returned to client as a response for {@link
 * CalendarRequestTO} request.
 */
public class CalendarResponseTO extends UpdateResponseExtended {
    /**
     * Shared empty instance returned by getEmptyInstance; it is built with the default field
     * values, which are the empty lists, the empty map and CalendarRequestTO.EMPTY.
     */
    public static final CalendarResponseTO EMPTY = new CalendarResponseTO();

    static {
        // Frozen in the static block right after construction, so any setter or change method
        // called on EMPTY runs into its checkReadOnly guard.
        EMPTY.setReadOnly();
    }

    /**
     * List of dividends.
     */
    public ListTO<DividendTO> dividends = ListTO.emptyList();

    /**
     * List of earnings.
     */
    public ListTO<EarningsTO> earnings = ListTO.emptyList();

    /**
     * List of splits.
     */
    public ListTO<SplitDataTO> splits = ListTO.emptyList();

    /**
     * List of conference calls.
     */
    public ListTO<ConferenceCallTO> conferenceCalls = ListTO.emptyList();

    /**
     * List of econoday events.
     */
    public ListTO<EconEventTO> econodayEvents = ListTO.emptyList();

    /**
     * Map of econoday events descriptions.
     */
    public MapTO<String, EconEventDescriptionTO> descriptions = MapTO.emptyMap();

    /**
     * List of custom calendars.
     */
    public ListTO<CustomCalendarTO> customCalendars = ListTO.emptyList();

    /**
     * Request associated with this response.
     */
    public CalendarRequestTO request = CalendarRequestTO.EMPTY;

    @Override
    public CalendarResponseTO cloneInternal() {
        // A new instance is filled, not EMPTY, so the clone is a separate response object from
        // this one.
        CalendarResponseTO clone = new CalendarResponseTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(CalendarResponseTO to) {
        // The superclass copies its own state first; the eight fields are then assigned by
        // reference, so the clone and this object point at the same list, map and request objects.
        super.copySelf(to);
        to.conferenceCalls = conferenceCalls;
        to.customCalendars = customCalendars;
        to.descriptions = descriptions;
        to.dividends = dividends;
        to.earnings = earnings;
        to.econodayEvents = econodayEvents;
        to.request = request;
        to.splits = splits;
    }

    @Override
    public CalendarResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public CalendarRequestTO getChangeRequest() {
        return request;
    }

    @Override
    public CalendarRequestTO changeRequest() {
        // checkReadOnly comes before the reassignment, so a frozen response keeps its request; the
        // field is replaced with whatever request.change() returns, and that same object is handed
        // back for editing.
        checkReadOnly();
        request = request.change();
        return request;
    }

    public boolean canEqual(Object o) {
        return o instanceof CalendarResponseTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CalendarResponseTO)) {
            return false;
        }
        CalendarResponseTO other = (CalendarResponseTO) o;
        // The reverse canEqual check keeps equality symmetric when a subclass narrows canEqual: a
        // plain CalendarResponseTO and such a subclass instance then compare unequal in both
        // directions.
        if (!other.canEqual(this)) {
            return false;
        }
        // Superclass state is compared before the fields; in the checks below a null field equals
        // only a null field in the other object.
        if (!super.equals(o)) {
            return false;
        }
        if (conferenceCalls == null ? other.conferenceCalls != null : !conferenceCalls.equals(other.conferenceCalls)) {
            return false;
        }
        if (customCalendars == null ? other.customCalendars != null : !customCalendars.equals(other.customCalendars)) {
            return false;
        }
        if (descriptions == null ? other.descriptions != null : !descriptions.equals(other.descriptions)) {
            return false;
        }
        if (dividends == null ? other.dividends != null : !dividends.equals(other.dividends)) {
            return false;
        }
        if (earnings == null ? other.earnings != null : !earnings.equals(other.earnings)) {
            return false;
        }
        if (econodayEvents == null ? other.econodayEvents != null : !econodayEvents.equals(other.econodayEvents)) {
            return false;
        }
        if (request == null ? other.request != null : !request.equals(other.request)) {
            return false;
        }
        if (splits == null ? other.splits != null : !splits.equals(other.splits)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash and folds in each field in the same order equals checks
        // them, multiplying by 31 at each step and using 0 for a null field, so objects equal
        // under equals get equal hashes.
        int result = super.hashCode();
        result = result * 31 + (conferenceCalls == null ? 0 : conferenceCalls.hashCode());
        result = result * 31 + (customCalendars == null ? 0 : customCalendars.hashCode());
        result = result * 31 + (descriptions == null ? 0 : descriptions.hashCode());
        result = result * 31 + (dividends == null ? 0 : dividends.hashCode());
        result = result * 31 + (earnings == null ? 0 : earnings.hashCode());
        result = result * 31 + (econodayEvents == null ? 0 : econodayEvents.hashCode());
        result = result * 31 + (request == null ? 0 : request.hashCode());
        result = result * 31 + (splits == null ? 0 : splits.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CalendarResponseTO(super=" + super.toString() + ", dividends=" + dividends + ", earnings=" + earnings
                + ", splits=" + splits + ", conferenceCalls=" + conferenceCalls + ", econodayEvents=" + econodayEvents
                + ", descriptions=" + descriptions + ", customCalendars=" + customCalendars
                + ", request=" + request + ")";
    }

    @Override
    public boolean setReadOnly() {
        // When the superclass call returns false, this method returns false at once and leaves the
        // nested fields untouched.
        if (!super.setReadOnly()) {
            return false;
        }
        // Each nested list, the description map and the request are marked read-only along with
        // the response itself.
        ReadOnlyUtil.setReadOnly(conferenceCalls);
        ReadOnlyUtil.setReadOnly(customCalendars);
        ReadOnlyUtil.setReadOnly(descriptions);
        ReadOnlyUtil.setReadOnly(dividends);
        ReadOnlyUtil.setReadOnly(earnings);
        ReadOnlyUtil.setReadOnly(econodayEvents);
        ReadOnlyUtil.setReadOnly(request);
        ReadOnlyUtil.setReadOnly(splits);
        return true;
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int v = out.getProtocolVersion();
        // Versions below 21 can't carry this class at all, so both directions throw
        // InvalidObjectException before anything is written or read.
        if (v < 21)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        super.writeSelf(out);
        // Fields go out in a fixed order (conferenceCalls, customCalendars, descriptions,
        // dividends, earnings, econodayEvents, request, splits) that readSelf mirrors exactly;
        // reordering one side alone would make the reader cast the wrong objects.
        out.writeCustomSerializable(conferenceCalls);
        // custom calendars are only sent from protocol version 28 on
        if (v >= 28) {
            out.writeCustomSerializable(customCalendars);
        }
        out.writeCustomSerializable(descriptions);
        out.writeCustomSerializable(dividends);
        out.writeCustomSerializable(earnings);
        out.writeCustomSerializable(econodayEvents);
        out.writeCustomSerializable(request);
        out.writeCustomSerializable(splits);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int v = in.getProtocolVersion();
        if (v < 21)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        super.readSelf(in);
        // Each cast is unchecked; the stream must hold the types that writeSelf produced, in this
        // exact order, or a ClassCastException surfaces here or later.
        conferenceCalls = (ListTO<ConferenceCallTO>) in.readCustomSerializable();
        // custom calendars are only sent from protocol version 28 on
        if (v >= 28) {
            // For versions 21 to 27 this read is skipped and customCalendars keeps its current
            // value, which for a freshly built object is the empty list; at version 25, for
            // example, the next value read is descriptions.
            customCalendars = (ListTO<CustomCalendarTO>) in.readCustomSerializable();
        }
        descriptions = (MapTO<String, EconEventDescriptionTO>) in.readCustomSerializable();
        dividends = (ListTO<DividendTO>) in.readCustomSerializable();
        earnings = (ListTO<EarningsTO>) in.readCustomSerializable();
        econodayEvents = (ListTO<EconEventTO>) in.readCustomSerializable();
        request = (CalendarRequestTO) in.readCustomSerializable();
        splits = (ListTO<SplitDataTO>) in.readCustomSerializable();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void patchImpl(DiffableObject diff) {
        // Superclass state is patched first; diff must be a CalendarResponseTO, or the cast below
        // throws ClassCastException.
        super.patchImpl(diff);
        CalendarResponseTO other = (CalendarResponseTO) diff;
        // Each field becomes the result of Util.patch on its current value and the matching value
        // from diff, then is cast back to its declared type.
        conferenceCalls = (ListTO<ConferenceCallTO>) Util.patch(conferenceCalls, other.conferenceCalls);
        customCalendars = (ListTO<CustomCalendarTO>) Util.patch(customCalendars, other.customCalendars);
        descriptions = (MapTO<String, EconEventDescriptionTO>) Util.patch(descriptions, other.descriptions);
        dividends = (ListTO<DividendTO>) Util.patch(dividends, other.dividends);
        earnings = (ListTO<EarningsTO>) Util.patch(earnings, other.earnings);
        econodayEvents = (ListTO<EconEventTO>) Util.patch(econodayEvents, other.econodayEvents);
        request = (CalendarRequestTO) Util.patch(request, other.request);
        splits = (ListTO<SplitDataTO>) Util.patch(splits, other.splits);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void diffImpl(DiffableObject diff) {
        // Mirrors patchImpl: the superclass goes first, then each field is replaced by Util.diff
        // of this value against the other object's value, in the same field order.
        super.diffImpl(diff);
        CalendarResponseTO other = (CalendarResponseTO) diff;
        conferenceCalls = (ListTO<ConferenceCallTO>) Util.diff(conferenceCalls, other.conferenceCalls);
        customCalendars = (ListTO<CustomCalendarTO>) Util.diff(customCalendars, other.customCalendars);
        descriptions = (MapTO<String, EconEventDescriptionTO>) Util.diff(descriptions, other.descriptions);
        dividends = (ListTO<DividendTO>) Util.diff(dividends, other.dividends);
        earnings = (ListTO<EarningsTO>) Util.diff(earnings, other.earnings);
        econodayEvents = (ListTO<EconEventTO>) Util.diff(econodayEvents, other.econodayEvents);
        request = (CalendarRequestTO) Util.diff(request, other.request);
        splits = (ListTO<SplitDataTO>) Util.diff(splits, other.splits);
    }

    /**
     * Creates new response object representing calendar response with associated
     * error.
     *
     * @param error Error to be associated with the result.
     * @return Response with associated error.
     */
    public static CalendarResponseTO constructFailedResponse(String error) {
        // Only the error is set; every list, the map and the request stay at their empty defaults.
        CalendarResponseTO r = new CalendarResponseTO();
        r.setError(error);
        return r;
    }

    @Override
    public CalendarResponseTO change() {
        // Narrows the superclass result to this type, so callers can use the response setters
        // without a cast.
        return (CalendarResponseTO) super.change();
    }

    public ListTO<DividendTO> getDividends() {
        return dividends;
    }

    public void setDividends(ListTO<DividendTO> dividends) {
        // The read-only check runs before the null check, and the same pair guards every setter
        // below.
        checkReadOnly();
        checkIfNull(dividends);
        this.dividends = dividends;
    }

    public ListTO<DividendTO> changeDividends() {
        checkReadOnly();
        // Replaces the field with what dividends.change() returns and hands that object back, so
        // edits go to the list the response now holds; earnings, splits and conference calls
        // follow the same pattern.
        dividends = dividends.change();
        return dividends;
    }

    public ListTO<EarningsTO> getEarnings() {
        return earnings;
    }

    public void setEarnings(ListTO<EarningsTO> earnings) {
        checkReadOnly();
        checkIfNull(earnings);
        this.earnings = earnings;
    }

    public ListTO<EarningsTO> changeEarnings() {
        checkReadOnly();
        earnings = earnings.change();
        return earnings;
    }

    public ListTO<SplitDataTO> getSplits() {
        return splits;
    }

    public void setSplits(ListTO<SplitDataTO> splits) {
        checkReadOnly();
        checkIfNull(splits);
        this.splits = splits;
    }

    public ListTO<SplitDataTO> changeSplits() {
        checkReadOnly();
        splits = splits.change();
        return splits;
    }

    public ListTO<ConferenceCallTO> getConferenceCalls() {
        return conferenceCalls;
    }

    public void setConferenceCalls(ListTO<ConferenceCallTO> conferenceCalls) {
        checkReadOnly();
        checkIfNull(conferenceCalls);
        this.conferenceCalls = conferenceCalls;
    }

    public ListTO<ConferenceCallTO> changeConferenceCalls() {
        checkReadOnly();
        conferenceCalls = conferenceCalls.change();
        return conferenceCalls;
    }

    public MapTO<String, EconEventDescriptionTO> getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(MapTO<String, EconEventDescriptionTO> descriptions) {
        checkReadOnly();
        checkIfNull(descriptions);
        this.descriptions = descriptions;
    }

    public ListTO<CustomCalendarTO> getCustomCalendars() {
        return customCalendars;
    }

    public void setCustomCalendars(ListTO<CustomCalendarTO> customCalendars) {
        checkReadOnly();
        checkIfNull(customCalendars);
        this.customCalendars = customCalendars;
    }

    public CustomCalendarTO getCustomCalendar(int id) {
        // id is used as a position in the customCalendars list, not matched against any field of
        // the entries; the cast narrows what ListTO.get returns.
        return (CustomCalendarTO) customCalendars.get(id);
    }

    public ListTO<EconEventTO> getEconodayEvents() {
        return econodayEvents;
    }

    public void setEconodayEvents(ListTO<EconEventTO> econodayEvents) {
        checkReadOnly();
        checkIfNull(econodayEvents);
        this.econodayEvents = econodayEvents;
    }

    public void setRequest(CalendarRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        // The stored request is what getChangeRequest returns and what changeRequest later
        // replaces.
        this.request = request;
    }
}
