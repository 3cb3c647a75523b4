/*
 * Carries an order-event filter made of a side, a set of order statuses, a set of order types and
 * a list of symbols, as a DiffableObject that can be cloned, diffed, patched, made read-only and
 * streamed. A new instance starts with side ALL, both sets pointing at the shared read-only
 * OrderFilterSetTO.EMPTY and an empty symbol list. The setters, copySelf, diffImpl, patchImpl,
 * equals, hashCode and the stream methods all handle the same four fields, so a new field has to
 * be added to each of them. readSelf and writeSelf reject protocol versions below 39.
 */
package com.fenvetro.tosmobile.api.ordereventsfilter;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.SymbolTO;

import java.io.IOException;
import java.io.InvalidObjectException;

public class OrderEventsFilterTO extends DiffableObject {

    /**
     * Shared default returned by getEmptyInstance; the static block marks it read-only as soon as
     * the class initializes, so every user sees the same default values.
     */
    public static final OrderEventsFilterTO EMPTY = new OrderEventsFilterTO();

    static {
        EMPTY.setReadOnly();
    }

    public OrderSideFilterEnum side;
    public OrderFilterSetTO statusSet;
    public ListTO<SymbolTO> symbols;
    public OrderFilterSetTO typeSet;

    /**
     * The defaults are shared instances, not fresh ones: typeSet and statusSet are the read-only
     * OrderFilterSetTO.EMPTY, whose add, remove and clear call checkReadOnly first, so to change a
     * set assign a new one through the setter, for example new
     * OrderFilterSetTO(OrderFilterSetTO.EMPTY).
     */
    public OrderEventsFilterTO() {
        symbols = ListTO.emptyList();
        typeSet = OrderFilterSetTO.EMPTY;
        statusSet = OrderFilterSetTO.EMPTY;
        side = OrderSideFilterEnum.ALL;
    }

    /**
     * Starts from the default instance and lets copySelf overwrite every field.
     */
    public OrderEventsFilterTO cloneInternal() {
        OrderEventsFilterTO clone =  new OrderEventsFilterTO();
        copySelf(clone);
        return clone;
    }


    public OrderEventsFilterTO change() {
        return (OrderEventsFilterTO)super.change();
    }

    /**
     * equals calls this on the other object, so a subclass that overrides it can refuse to equal a
     * plain OrderEventsFilterTO, which keeps equality symmetric.
     */
    public boolean canEqual(Object other) {
        return (other instanceof OrderEventsFilterTO);
    }

    /**
     * Plain reference assignment, so after a clone the source and target share the same sets and
     * symbol list objects.
     */
    public void copySelf(OrderEventsFilterTO to) {
        super.copySelf(to);
        to.side = side;
        to.statusSet = statusSet;
        //ListTO
        to.symbols = symbols;
        to.typeSet = typeSet;
    }

    /**
     * Each field becomes Util.diff of its current value and the argument's matching field; an
     * argument that is not an OrderEventsFilterTO fails the cast with ClassCastException.
     */
    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        OrderEventsFilterTO diff2 = (OrderEventsFilterTO)diff;
        side = (OrderSideFilterEnum)Util.diff(side, diff2.side);
        statusSet = (OrderFilterSetTO)Util.diff(statusSet, diff2.statusSet);
        //ListTO
        symbols = (ListTO<SymbolTO>)Util.diff(symbols, diff2.symbols);
        typeSet = (OrderFilterSetTO)Util.diff(typeSet, diff2.typeSet);
    }

    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof OrderEventsFilterTO)) return false;
        OrderEventsFilterTO other = (OrderEventsFilterTO)obj;
        if (!other.canEqual(this)) return false;
        if (!super.equals(obj)) return false;
        // Each field is compared null-safely: two nulls match, one null against a value does not.
        if (side == null ? other.side != null :  !side.equals(other.side)) return false;
        if (statusSet == null ? other.statusSet != null :  !statusSet.equals(other.statusSet)) return false;
        if (symbols == null ? other.symbols != null :  !symbols.equals(other.symbols)) return false;
        if (typeSet == null ? other.typeSet != null :  !typeSet.equals(other.typeSet)) return false;
        return true;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public OrderSideFilterEnum getSide() {
        return side;
    }

    public OrderFilterSetTO getStatusSet() {
        return statusSet;
    }

    public ListTO<SymbolTO> getSymbols() {
        return symbols;
    }

    public OrderFilterSetTO getTypeSet() {
        return typeSet;
    }

    /**
     * Mixes the fields in the same order as equals with the usual 31 multiplier and 0 for a null
     * field, so equal objects give equal hashes.
     */
    public int hashCode() {
        int hash = super.hashCode();
        hash = hash * 31 + (side == null ? 0 : side.hashCode());
        hash = hash * 31 + (statusSet == null ? 0 : statusSet.hashCode());
        hash = hash * 31 + (symbols == null ? 0 : symbols.hashCode());
        hash = hash * 31 + (typeSet == null ? 0 : typeSet.hashCode());
        return hash;
    }

    /**
     * Mirror of diffImpl: each field is replaced by Util.patch of the current value and the
     * patch's value.
     */
    public void patchImpl(DiffableObject patch) {
        super.patchImpl(patch);
        OrderEventsFilterTO patch2 = (OrderEventsFilterTO)patch;
        side = (OrderSideFilterEnum)Util.patch(side, patch2.side);
        statusSet = (OrderFilterSetTO)Util.patch(statusSet, patch2.statusSet);
        //ListTO
        symbols = (ListTO<SymbolTO>)Util.patch(symbols, patch2.symbols);
        typeSet = (OrderFilterSetTO)Util.patch(typeSet, patch2.typeSet);
    }

    public void readSelf(final CustomInputStream in) throws IOException {
        final int streamVersion = in.getProtocolVersion();
        // The version check runs before the superclass reads anything, so an old stream fails with
        // InvalidObjectException and no fields are set.
        if (streamVersion < 39) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + streamVersion);
        super.readSelf(in);
        // Fields are read in the order writeSelf writes them: side, statusSet, symbols, typeSet;
        // changing the order on only one side breaks the stream.
        side = (OrderSideFilterEnum)in.readCustomSerializable();
        statusSet = (OrderFilterSetTO)in.readCustomSerializable();
        symbols = (ListTO<SymbolTO>)in.readCustomSerializable();
        typeSet = (OrderFilterSetTO)in.readCustomSerializable();

    }

    public boolean setReadOnly() {
        // If the superclass call returns false, the nested values are not touched and false is
        // returned; otherwise each nested value is marked read-only as well.
        if (!super.setReadOnly()) return false;
        ReadOnlyUtil.setReadOnly(side);
        ReadOnlyUtil.setReadOnly(statusSet);
        ReadOnlyUtil.setReadOnly(symbols);
        ReadOnlyUtil.setReadOnly(typeSet);
        return true;
    }

    public void setSide(OrderSideFilterEnum arg) {
        // The read-only check runs first and the null check second; the field is assigned only
        // after both have passed.
        checkReadOnly();
        checkIfNull(arg);
        side = (OrderSideFilterEnum)arg;
    }

    public void setStatusSet(OrderFilterSetTO arg) {
        checkReadOnly();
        checkIfNull(arg);
        statusSet = (OrderFilterSetTO)arg;
    }

    public void setSymbols(ListTO<SymbolTO> arg) {
        checkReadOnly();
        checkIfNull(arg);
        symbols = (ListTO<SymbolTO>)arg;
    }

    public void setTypeSet(OrderFilterSetTO arg) {
        checkReadOnly();
        checkIfNull(arg);
        typeSet = (OrderFilterSetTO)arg;
    }

    public String toString() {
        return "OrderEventsFilterTO(super=" + super.toString() + ", symbols=" + this.symbols + ", typeSet=" + this.typeSet + ", statusSet=" + this.statusSet + ", side=" + this.side + ")";
    }

    public void writeSelf(final CustomOutputStream out) throws IOException {
        final int streamVersion = out.getProtocolVersion();
        // Same version floor as readSelf, checked before anything is written.
        if (streamVersion < 39) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + streamVersion);
        super.writeSelf(out);
        out.writeCustomSerializable(side);
        out.writeCustomSerializable(statusSet);
        out.writeCustomSerializable(symbols);
        out.writeCustomSerializable(typeSet);
    }


}
