/*
 * Holds a set of order event types packed into one int, where each OrderEventTypeEnum owns a bit
 * mask that add, remove and contains set, clear or test. The three shared constants are filled
 * once in the static block and then frozen, so any mutator called on them fails its checkReadOnly
 * call. Equality and hashing look only at the packed bits. On the wire the bits follow the
 * superclass fields as a single compact int.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;

public final class OrderEventTypeSetTO extends TransferObject {
    public static final OrderEventTypeSetTO EMPTY;
    public static final OrderEventTypeSetTO ALL_ORDERS;
    public static final OrderEventTypeSetTO ALL_ALERTS;
    /**
     * Union of the bit masks of the types in the set; 0 means the set is empty.
     */
    public int eventTypeBits;

    static {
        EMPTY = new OrderEventTypeSetTO();
        ALL_ORDERS = new OrderEventTypeSetTO();
        ALL_ALERTS = new OrderEventTypeSetTO();

        // Each constant must be filled before setReadOnly, because add calls checkReadOnly and
        // would fail once the constant is frozen.
        EMPTY.setReadOnly();

        ALL_ORDERS.add(OrderEventTypeEnum.WORKING);
        ALL_ORDERS.add(OrderEventTypeEnum.EXECUTION);
        ALL_ORDERS.add(OrderEventTypeEnum.FINAL);
        ALL_ORDERS.add(OrderEventTypeEnum.FILLED);
        ALL_ORDERS.setReadOnly();

        ALL_ALERTS.add(OrderEventTypeEnum.NEW);
        ALL_ALERTS.add(OrderEventTypeEnum.ACTIVE);
        ALL_ALERTS.add(OrderEventTypeEnum.TRIGGERED);
        ALL_ALERTS.add(OrderEventTypeEnum.CANCELED);
        ALL_ALERTS.setReadOnly();
    }

    public OrderEventTypeSetTO() {
    }

    public OrderEventTypeSetTO(final OrderEventTypeSetTO source) {
        checkIfNull(source);
        eventTypeBits = source.eventTypeBits;
    }

    public boolean add(final OrderEventTypeEnum type) {
        checkReadOnly();
        checkIfNull(type);

        // Computed before the OR so the result reports whether the bit was new: adding WORKING
        // twice returns true the first time and false the second.
        final boolean changed = (eventTypeBits & type.getBitMask()) == 0;
        eventTypeBits |= type.getBitMask();
        return changed;
    }

    public void clear() {
        checkReadOnly();
        eventTypeBits = 0;
    }

    public boolean contains(final OrderEventTypeEnum type) {
        checkIfNull(type);
        return (eventTypeBits & type.getBitMask()) != 0;
    }

    @Override
    public OrderEventTypeSetTO cloneInternal() {
        final OrderEventTypeSetTO clone = new OrderEventTypeSetTO();
        copySelf(clone);
        return clone;
    }

    @Override
    public OrderEventTypeSetTO change() {
        return (OrderEventTypeSetTO)super.change();
    }

    public void copySelf(OrderEventTypeSetTO to) {
        super.copySelf(to);
        to.eventTypeBits = eventTypeBits;
    }

    @Override
    public boolean equals(final Object obj) {
        // Only the bits are compared, not the read-only state or superclass fields, so a new,
        // unfrozen empty set equals EMPTY.
        return obj instanceof OrderEventTypeSetTO && ((OrderEventTypeSetTO)obj).eventTypeBits == eventTypeBits;
    }

    @Override
    public int hashCode() {
        return eventTypeBits;
    }

    public boolean isEmpty() {
        return eventTypeBits == 0;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        super.readSelf(in);
        eventTypeBits = in.readCompactInt();
    }

    public boolean remove(final OrderEventTypeEnum type) {
        checkReadOnly();
        checkIfNull(type);

        // Returns true only if the bit was present; removing a type that is absent leaves the bits
        // unchanged and returns false.
        final boolean changed = (eventTypeBits & type.getBitMask()) != 0;
        eventTypeBits &= ~type.getBitMask();
        return changed;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("OrderEventTypeSet[");

        String separator = "";
        // Codes are listed in the order of OrderEventTypeEnum.VALUES, not the order they were
        // added.
        for (int i = 0, n = OrderEventTypeEnum.VALUES.size(); i < n; i++) {
            final OrderEventTypeEnum event = OrderEventTypeEnum.VALUES.get(i);
            if (contains(event)) {
                sb.append(separator).append(event.getCode());
                separator = ", ";
            }
        }
        return sb.append(']').toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        super.writeSelf(out);
        out.writeCompactInt(eventTypeBits);
    }
}
