/*
 * Describes one rolling choice: a text description, an order-group marker enum and a list of named
 * transfer objects describing order groups. It is a DiffableObject with the same lifecycle as the
 * other rolling types: copySelf for clones, per-field diff and patch, equals and hashCode over all
 * three fields, read-only marking and stream I/O. On the wire the description is present for every
 * version from 31, while the descriptions list and the marker appear only from version 46, so
 * reader and writer must apply the same gates in the same order.
 */
package com.fenvetro.tosmobile.api.rolling;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.NamedTransferObject;
import com.fenvetro.tosmobile.api.OrderGroupMarkerEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

public class RollingOptionTO extends DiffableObject {

    /**
     * Template returned by getEmptyInstance; the static block marks it read-only when the class
     * initializes. Unlike EMPTY in the other rolling types, its name is lower-case.
     */
    public static final RollingOptionTO empty =  new RollingOptionTO();
    static {
        empty.setReadOnly();
    }
    /**
     * UNDEFINED is the value a new instance keeps when a stream older than version 46 is read,
     * because readSelf skips the marker then.
     */
    public OrderGroupMarkerEnum orderGroupMarker = OrderGroupMarkerEnum.UNDEFINED;
    public ListTO<NamedTransferObject> orderGroupDescriptions = ListTO.emptyList();
    public String description = "";

    @Override
    public RollingOptionTO cloneInternal() {
        RollingOptionTO clone = new RollingOptionTO();
        this.copySelf(clone);
        return clone;
    }

    /**
     * Narrows the return type of super.change() by cast, in the same way as change() in the
     * request and response types.
     */
    public RollingOptionTO change() {
        return (RollingOptionTO) super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof RollingOptionTO;
    }

    /**
     * Reference copy of all three fields; the clone shares the same descriptions list object.
     */
    public void copySelf(RollingOptionTO to) {
        super.copySelf(to);
        to.description = this.description;
        to.orderGroupDescriptions = this.orderGroupDescriptions;
        to.orderGroupMarker = this.orderGroupMarker;
    }

    public void diffImpl(DiffableObject prev) {
        super.diffImpl(prev);
        RollingOptionTO _dPrev = (RollingOptionTO) prev;
        // Fields are diffed in the order description, descriptions list, marker, and patchImpl
        // uses the same order. Each Util.diff result replaces this object's field, so after
        // diffImpl the fields hold what Util.diff returned.
        this.description = (String) Util.diff(this.description, _dPrev.description);
        this.orderGroupDescriptions = (ListTO<NamedTransferObject>) Util.diff(this.orderGroupDescriptions, _dPrev.orderGroupDescriptions);
        this.orderGroupMarker = (OrderGroupMarkerEnum) Util.diff(this.orderGroupMarker, _dPrev.orderGroupMarker);
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RollingOptionTO)) return false;
        RollingOptionTO other = (RollingOptionTO) o;
        // canEqual lets a subclass refuse equality, so the comparison stays symmetric.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        String this$description = this.description;
        String other$description = other.description;
        if (this$description == null ? other$description != null : !this$description.equals(other$description)) return false;
        ListTO<NamedTransferObject> this$orderGroupDescriptions = this.orderGroupDescriptions;
        ListTO<NamedTransferObject> other$orderGroupDescriptions = other.orderGroupDescriptions;
        if (this$orderGroupDescriptions == null ? other$orderGroupDescriptions != null : !this$orderGroupDescriptions.equals(other$orderGroupDescriptions)) return false;
        OrderGroupMarkerEnum this$orderGroupMarker = this.orderGroupMarker;
        OrderGroupMarkerEnum other$orderGroupMarker = other.orderGroupMarker;
        if (this$orderGroupMarker == null ? other$orderGroupMarker != null : !this$orderGroupMarker.equals(other$orderGroupMarker)) return false;
        return true;
    }

    public String getDescription() {
        return this.description;
    }

    public DiffableObject getEmptyInstance() {
        return empty;
    }

    public ListTO<NamedTransferObject> getOrderGroupDescriptions() {
        return this.orderGroupDescriptions;
    }

    public OrderGroupMarkerEnum getOrderGroupMarker() {
        return this.orderGroupMarker;
    }

    public int hashCode() {
        final int PRIME = 31;
        int result = super.hashCode();
        String $description = this.description;
        // Worked example: with super.hashCode() = 3 and description "a" (hash 97), result is
        // 3*31+97 = 190. That becomes 190*31 plus the list hash, then that value times 31 plus the
        // marker hash. A null field contributes 0.
        result = result * PRIME + ($description == null ? 0 : $description.hashCode());
        ListTO<NamedTransferObject> $orderGroupDescriptions = this.orderGroupDescriptions;
        result = result * PRIME + ($orderGroupDescriptions == null ? 0 : $orderGroupDescriptions.hashCode());
        OrderGroupMarkerEnum $orderGroupMarker = this.orderGroupMarker;
        result = result * PRIME + ($orderGroupMarker == null ? 0 : $orderGroupMarker.hashCode());
        return result;
    }

    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        RollingOptionTO _dDiff = (RollingOptionTO) diff;
        this.description = (String) Util.patch(this.description, _dDiff.description);
        this.orderGroupDescriptions = (ListTO<NamedTransferObject>) Util.patch(this.orderGroupDescriptions, _dDiff.orderGroupDescriptions);
        this.orderGroupMarker = (OrderGroupMarkerEnum) Util.patch(this.orderGroupMarker, _dDiff.orderGroupMarker);
    }

    @SuppressWarnings({"unchecked"})
    public void readSelf(CustomInputStream in) throws IOException {
        final int version = in.getProtocolVersion();
        // Versions below 31 throw before anything is read.
        if (version < 31) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        // The description is read for every accepted version, directly after super's data.
        this.description = in.readString();
        // At version 45 only the description is read, and the list and the marker keep their
        // current values: an empty list and UNDEFINED on a new instance. From 46 on, the list
        // comes first and then the marker, matching writeSelf.
        if (version >= 46) {
            this.orderGroupDescriptions = (ListTO<NamedTransferObject>) in.readCustomSerializable();
        }
        if (version >= 46) {
            this.orderGroupMarker = (OrderGroupMarkerEnum) in.readCustomSerializable();
        }
    }

    public void setDescription(String description) {
        checkReadOnly();
        checkIfNull(description);
        this.description = description;
    }

    public void setOrderGroupDescriptions(ListTO<NamedTransferObject> orderGroupDescriptions) {
        checkReadOnly();
        checkIfNull(orderGroupDescriptions);
        this.orderGroupDescriptions = orderGroupDescriptions;
    }

    public void setOrderGroupMarker(OrderGroupMarkerEnum orderGroupMarker) {
        checkReadOnly();
        // checkIfNull guards all three setters, keeping each field non-null like its default.
        checkIfNull(orderGroupMarker);
        this.orderGroupMarker = orderGroupMarker;
    }

    public boolean setReadOnly() {
        if (!super.setReadOnly()) return false;
        // Once super succeeds, the nested list and the marker are passed to
        // ReadOnlyUtil.setReadOnly. The description is a String and is not passed.
        ReadOnlyUtil.setReadOnly(this.orderGroupDescriptions);
        ReadOnlyUtil.setReadOnly(this.orderGroupMarker);
        return true;
    }

    public String toString() {
        final String description$str = String.valueOf(this.description);
        final String orderGroupMarker$str = String.valueOf(this.orderGroupMarker);
        final String orderGroupDescriptions$str = String.valueOf(this.orderGroupDescriptions);
        return "RollingOptionTO(" + "super=" + super.toString() +
            ", description=" + description$str +
            ", orderGroupMarker=" + orderGroupMarker$str +
            ", orderGroupDescriptions=" + orderGroupDescriptions$str +
            ")";
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        final int version = out.getProtocolVersion();
        if (version < 31) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        out.writeString(this.description);
        // Two separate version-46 checks, one per field, mirror readSelf exactly. A writer at
        // version 45 sends only the description after super's data.
        if (version >= 46) {
            out.writeCustomSerializable(this.orderGroupDescriptions);
        }
        if (version >= 46) {
            out.writeCustomSerializable(this.orderGroupMarker);
        }
    }
}
