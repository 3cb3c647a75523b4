/*
 * Describes a request for order events for one account between fromTime and toTime, restricted to
 * a set of event types, decimal fields and an optional filter. New instances start with references
 * to shared empty instances, and changeEventTypes, changeFields and the setters swap in objects
 * the caller can edit. copySelf, diffImpl, patchImpl, equals, hashCode, readSelf and writeSelf
 * each walk the same six fields, so a new field must be added to all of them. Serialization is
 * gated by protocol version so older peers do not see the later fields.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderEventsFilterTO;

import java.io.IOException;

public final class OrderEventsRequestTO extends ChangeRequestExtended {

    /**
     * Shared frozen instance, returned by getEmptyInstance and used as the default request in
     * OrderEventsResponseTO.
     */
    public static final OrderEventsRequestTO EMPTY;

    static {
        EMPTY = new OrderEventsRequestTO();
        EMPTY.setReadOnly();
    }

    public long fromTime;

    public long toTime;

    public String accountCode = "";

    /**
     * Starts as the frozen shared OrderEventTypeSetTO.EMPTY, so callers must go through
     * changeEventTypes or setEventTypes rather than adding to it directly.
     */
    public OrderEventTypeSetTO eventTypes = OrderEventTypeSetTO.EMPTY;

    public EnumSetTO<TOSDecimalFieldEnum> fields = EnumSetTO.emptyEnumSet();

    public ListTO<OrderEventsFilterTO> filters = ListTO.emptyList();

    public OrderEventsRequestTO() {
        super(false);
    }

    @Override
    public OrderEventsRequestTO cloneInternal() {
        OrderEventsRequestTO clone = new OrderEventsRequestTO();
        copySelf(clone);
        return clone;
    }
    @Override
    public OrderEventsRequestTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public OrderEventsRequestTO change() {
        return (OrderEventsRequestTO)super.change();
    }

    public boolean canEqual(Object o) {
        return o instanceof OrderEventsRequestTO;
    }

    public OrderEventTypeSetTO changeEventTypes() {
        checkReadOnly();
        // Stores the result of change() back into the field, so later reads return the same object
        // the caller goes on to edit.
        return eventTypes = eventTypes.change();
    }

    public EnumSetTO<TOSDecimalFieldEnum> changeFields() {
        checkReadOnly();
        return fields = fields.change();
    }

    /**
     * Copies references only: the original and the copy share the same event type set, field set
     * and filter list.
     */
    public void copySelf(OrderEventsRequestTO to) {
        super.copySelf(to);
        to.accountCode = accountCode;
        to.eventTypes = eventTypes;
        to.fields = fields;
        to.filters = filters;
        to.fromTime = fromTime;
        to.toTime = toTime;
    }

    @Override
    public void diffImpl(DiffableObject object) {
        super.diffImpl(object);
        OrderEventsRequestTO other = (OrderEventsRequestTO)object;
        accountCode = (String)Util.diff(accountCode, other.accountCode);
        eventTypes = (OrderEventTypeSetTO)Util.diff(eventTypes, other.eventTypes);
        fields = (EnumSetTO)Util.diff(fields, other.fields);
        filters = (ListTO)Util.diff(filters, other.filters);
        fromTime = Util.diff(fromTime, other.fromTime);
        toTime = Util.diff(toTime, other.toTime);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrderEventsRequestTO)) {
            return false;
        }
        OrderEventsRequestTO other = (OrderEventsRequestTO)o;
        // Asking the other object's canEqual keeps equals symmetric with this type's class check.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (accountCode == null ? other.accountCode != null : !accountCode.equals(other.accountCode)) {
            return false;
        }
        if (eventTypes == null ? other.eventTypes != null : !eventTypes.equals(other.eventTypes)) {
            return false;
        }
        if (fields == null ? other.fields != null : !fields.equals(other.fields)) {
            return false;
        }
        if (filters == null ? other.filters != null : !filters.equals(other.filters)) {
            return false;
        }
        if (fromTime != other.fromTime) {
            return false;
        }
        return toTime == other.toTime;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public OrderEventTypeSetTO getEventTypes() {
        return eventTypes;
    }

    public EnumSetTO<TOSDecimalFieldEnum> getFields() {
        return fields;
    }

    /**
     * Only the first entry of filters is used; with no entries the shared
     * OrderEventsFilterTO.EMPTY is returned instead of null.
     */
    public OrderEventsFilterTO getFilter() {
        if (filters.isEmpty()) {
            return OrderEventsFilterTO.EMPTY;
        }
        return (OrderEventsFilterTO)filters.get(0);
    }

    public long getFromTime() {
        return fromTime;
    }

    public long getToTime() {
        return toTime;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (accountCode == null ? 0 : accountCode.hashCode());
        result = result * 31 + (eventTypes == null ? 0 : eventTypes.hashCode());
        result = result * 31 + (fields == null ? 0 : fields.hashCode());
        result = result * 31 + (filters == null ? 0 : filters.hashCode());
        // The cast keeps only the low 32 bits, so two times that differ only in their high bits
        // give the same hash.
        result = result * 31 + (int)fromTime;
        return result * 31 + (int)toTime;
    }

    @Override
    public void patchImpl(DiffableObject object) {
        super.patchImpl(object);
        OrderEventsRequestTO other = (OrderEventsRequestTO)object;
        accountCode = (String)Util.patch(accountCode, other.accountCode);
        eventTypes = (OrderEventTypeSetTO)Util.patch(eventTypes, other.eventTypes);
        fields = (EnumSetTO)Util.patch(fields, other.fields);
        filters = (ListTO)Util.patch(filters, other.filters);
        fromTime = Util.patch(fromTime, other.fromTime);
        toTime = Util.patch(toTime, other.toTime);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // The version is read before super.readSelf and gates fields (from 32) and filters (from
        // 39); with an older peer those two keep their empty defaults. The read order must match
        // writeSelf exactly.
        int version = in.getProtocolVersion();
        super.readSelf(in);
        accountCode = in.readString();
        eventTypes = (OrderEventTypeSetTO)in.readCustomSerializable();
        if (version >= 32) {
            fields = (EnumSetTO)in.readCustomSerializable();
        }
        if (version >= 39) {
            filters = (ListTO)in.readCustomSerializable();
        }
        fromTime = in.readCompactLong();
        toTime = in.readCompactLong();
    }

    public void setAccountCode(String accountCode) {
        checkReadOnly();
        checkIfNull(accountCode);
        this.accountCode = accountCode;
    }

    public void setEventTypes(OrderEventTypeSetTO eventTypes) {
        checkReadOnly();
        checkIfNull(eventTypes);
        this.eventTypes = eventTypes;
    }

    public void setFields(EnumSetTO<TOSDecimalFieldEnum> fields) {
        checkReadOnly();
        checkIfNull(fields);
        this.fields = fields;
    }

    public void setFilter(OrderEventsFilterTO filter) {
        checkReadOnly();
        checkIfNull(filter);
        // Assigns a freshly built list to filters rather than editing the current one, which may
        // be the shared empty list; the previous list object is discarded.
        if ((filters = new ListTO<>(1)).isEmpty()) {
            filters.add(filter);
        } else {
            filters.set(0, filter);
        }
    }

    public void setFromTime(long fromTime) {
        checkReadOnly();
        this.fromTime = fromTime;
    }

    @Override
    public boolean setReadOnly() {
        // Nested objects are frozen only when the superclass reports a change of state, so a
        // second call does not repeat the work.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(eventTypes);
            ReadOnlyUtil.setReadOnly(fields);
            ReadOnlyUtil.setReadOnly(filters);
            return true;
        }
        return false;
    }

    public void setToTime(long toTime) {
        checkReadOnly();
        this.toTime = toTime;
    }

    @Override
    public String toString() {
        return "OrderEventsRequestTO(super=" + super.toString() + ", account_code=" + accountCode
                + ", event_types=" + eventTypes + ", fromTime=" + fromTime + ", toTime=" + toTime
                + ", fields=" + fields + ", filters=" + filters + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        super.writeSelf(out);
        out.writeString(accountCode);
        out.writeCustomSerializable(eventTypes);
        // Mirrors readSelf: fields and filters are left out for protocol versions below 32 and 39,
        // and both times are always written last.
        if (version >= 32) {
            out.writeCustomSerializable(fields);
        }
        if (version >= 39) {
            out.writeCustomSerializable(filters);
        }
        out.writeCompactLong(fromTime);
        out.writeCompactLong(toTime);
    }
}
