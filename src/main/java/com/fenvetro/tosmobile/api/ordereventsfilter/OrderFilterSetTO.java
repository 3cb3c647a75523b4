/*
 * Keeps a set of OrderFilter values as the bitwise OR of their masks in bits, with a separate
 * count in size. add and remove change size only when they actually set or clear bits, and a zero
 * mask is never counted. Equality and hashCode look at bits alone, and isEmpty tests bits, not
 * size. Both fields go through copy, diff, patch and versioned streaming.
 */
package com.fenvetro.tosmobile.api.ordereventsfilter;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class OrderFilterSetTO extends DiffableObject {

    /**
     * Shared read-only empty set; OrderEventsFilterTO uses it as the default for both of its sets.
     */
    public static final OrderFilterSetTO EMPTY = new OrderFilterSetTO();

    static {
        EMPTY.setReadOnly();
    }

    public long bits;
    /**
     * The count is kept by add, remove and clear, and taken over by the copy constructor; the
     * long constructor leaves it at 0 whatever bits it sets.
     */
    public int size;

    public OrderFilterSetTO(long bits) {
        this.bits = bits;
    }

    /**
     * Bits and size are copied, so the new set reports the same size as the source.
     */
    public OrderFilterSetTO(OrderFilterSetTO other) {
        checkIfNull(other);

        bits = other.bits;
        size = other.size;
    }

    public OrderFilterSetTO() {
    }

    public OrderFilterSetTO cloneInternal() {
        OrderFilterSetTO clone =  new OrderFilterSetTO();
        copySelf(clone);
        return clone;
    }


    public OrderFilterSetTO change() {
        return (OrderFilterSetTO)super.change();
    }

    public boolean add(OrderFilter filter) {
        checkReadOnly();

        // This counts as a change only when none of the mask's bits were set and the mask is
        // non-zero. With bits 1 (BUY), adding SELL (mask 2) gives bits 3 and raises size by one.
        // Adding ALL (mask 0) changes nothing and returns false.
        boolean changed = (bits & filter.bitMask()) == 0 && filter.bitMask() != 0;
        bits |= filter.bitMask();
        if (changed) size++;
        return changed;
    }

    public void clear() {
        checkReadOnly();
        bits = 0;
        size = 0;
    }

    public boolean contains(OrderFilter filter) {
        // A zero mask never matches, so contains(ALL) is false for every set.
        return (bits & filter.bitMask()) != 0;
    }

    public void copySelf(OrderFilterSetTO to) {
        super.copySelf(to);
        //primitive/string/object value
        to.bits = bits;
        to.size = size;
    }

    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        OrderFilterSetTO diff2 = (OrderFilterSetTO)diff;
        //primitive/string/object value
        bits = Util.diff(bits, diff2.bits);
        size = Util.diff(size, diff2.size);
    }

    public boolean equals(Object obj) {
        // Compares bits only, so two sets holding the same filters are equal even when their size
        // fields differ.
        return (obj instanceof OrderFilterSetTO) && ((OrderFilterSetTO)obj).bits == bits;
    }

    public long getBits() {
        return bits;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public int hashCode() {
        // Folds the high 32 bits into the low 32, the same way Long.hashCode does, which stays
        // consistent with equals on bits.
        return (int)(bits ^ (bits >>> 32));
    }

    public boolean isEmpty() {
        return bits == 0;
    }

    public void patchImpl(DiffableObject patch) {
        super.patchImpl(patch);
        OrderFilterSetTO patch2 = (OrderFilterSetTO)patch;
        //primitive/string/object value
        bits = Util.patch(bits, patch2.bits);
        size = Util.patch(size, patch2.size);
    }

    public void readSelf(final CustomInputStream in) throws IOException {
        final int streamVersion = in.getProtocolVersion();
        if (streamVersion < 39) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + streamVersion);
        super.readSelf(in);
        // Reads bits then size, the order writeSelf writes them, after the version floor and the
        // superclass fields.
        bits = in.readCompactLong();
        size = in.readCompactInt();

    }

    public boolean remove(OrderFilter filter) {
        checkReadOnly();

        // A mask whose bits are only partly present still counts as one removal: all of its bits
        // are cleared and size drops by one. A zero mask returns false.
        boolean changed = (bits & filter.bitMask()) != 0;
        bits &= ~filter.bitMask();
        if (changed) size--;
        return changed;
    }

    public int size() {
        return size;
    }

    public String toString() {
        return "OrderFilterSetTO(super=" + super.toString() + ", bits=" + this.bits + ", size=" + this.size + ")";
    }

    public void writeSelf(final CustomOutputStream out) throws IOException {
        final int streamVersion = out.getProtocolVersion();
        if (streamVersion < 39) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + streamVersion);
        super.writeSelf(out);
        out.writeCompactLong(bits);
        out.writeCompactInt(size);
    }


}
