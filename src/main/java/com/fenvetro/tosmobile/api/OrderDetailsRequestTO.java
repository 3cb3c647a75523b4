/*
 * Describes a request for order details, addressed by union id, group id, account code and order
 * event id, with an optional time window and a set of decimal fields to return. It reports itself
 * as an action request. It follows the same `DiffableObject` pattern as the other transfer
 * objects: a shared read-only `EMPTY`, mutators guarded by `checkReadOnly`, shallow copies,
 * field-wise diff and patch, and protocol-versioned custom serialization. `isOrderDetailsRequest`
 * derives from the ids whether the request targets a single order event.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

public class OrderDetailsRequestTO extends ChangeRequestExtended {

    /**
     * A shared read-only instance returned by `getEmptyInstance`. The overridden `setReadOnly`
     * also locks its `fields` set.
     */
    public static final OrderDetailsRequestTO EMPTY;

    static {
        EMPTY = new OrderDetailsRequestTO();
        EMPTY.setReadOnly();
    }

    /**
     * Zero ids and an empty account code are the defaults. Fields missing from an older stream
     * keep these values.
     */
    public long unionId = 0;
    public long groupId = 0;
    public String accountCode = "";
    /**
     * Defaults to the library's empty enum set. `setFields` rejects null, so this stays non-null.
     */
    public EnumSetTO<TOSDecimalFieldEnum> fields = EnumSetTO.emptyEnumSet();
    public long orderEventId = 0;
    public boolean alert;
    public long fromTime;
    public long toTime;

    @Override
    public OrderDetailsRequestTO cloneInternal() {
        OrderDetailsRequestTO result = new OrderDetailsRequestTO();
        copySelf(result);
        return result;
    }

    @Override
    public OrderDetailsRequestTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public OrderDetailsRequestTO change() {
        return (OrderDetailsRequestTO) super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof OrderDetailsRequestTO;
    }

    public void copySelf(OrderDetailsRequestTO target) {
        super.copySelf(target);
        target.accountCode = accountCode;
        // The `fields` set is shared by reference with the target, not duplicated.
        target.alert = alert;
        target.fields = fields;
        target.fromTime = fromTime;
        target.groupId = groupId;
        target.orderEventId = orderEventId;
        target.toTime = toTime;
        target.unionId = unionId;
    }

    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        OrderDetailsRequestTO to = (OrderDetailsRequestTO) base;
        // Every own field except `alert` is diffed. `alert` is still compared by `equals` and
        // copied by `copySelf`.
        this.accountCode = (String) Util.diff(accountCode, to.accountCode);
        this.fields = (EnumSetTO<TOSDecimalFieldEnum>) Util.diff(fields, to.fields);
        this.fromTime = Util.diff(fromTime, to.fromTime);
        this.groupId = Util.diff(groupId, to.groupId);
        this.orderEventId = Util.diff(orderEventId, to.orderEventId);
        this.toTime = Util.diff(toTime, to.toTime);
        this.unionId = Util.diff(unionId, to.unionId);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OrderDetailsRequestTO)) return false;
        final OrderDetailsRequestTO other = (OrderDetailsRequestTO) o;
        // The reverse `canEqual` check keeps equality symmetric for subclasses.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$accountCode = this.accountCode;
        final Object other$accountCode = other.accountCode;
        if (this$accountCode == null ? other$accountCode != null : !this$accountCode.equals(other$accountCode))
            return false;
        if (this.alert != other.alert) return false;
        final Object this$fields = this.fields;
        final Object other$fields = other.fields;
        if (this$fields == null ? other$fields != null : !this$fields.equals(other$fields)) return false;
        if (this.fromTime != other.fromTime) return false;
        if (this.groupId != other.groupId) return false;
        if (this.orderEventId != other.orderEventId) return false;
        if (this.toTime != other.toTime) return false;
        if (this.unionId != other.unionId) return false;
        return true;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public EnumSetTO<TOSDecimalFieldEnum> getFields() {
        return fields;
    }

    public long getFromTime() {
        return fromTime;
    }

    public long getGroupId() {
        return groupId;
    }

    public long getOrderEventId() {
        return orderEventId;
    }

    public long getToTime() {
        return toTime;
    }

    public long getUnionId() {
        return unionId;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = super.hashCode();
        final Object $accountCode = this.accountCode;
        result = result * PRIME + ($accountCode == null ? 0 : $accountCode.hashCode());
        result = result * PRIME + (this.alert ? 1 : 0);
        final Object $fields = this.fields;
        result = result * PRIME + ($fields == null ? 0 : $fields.hashCode());
        // Casting to int keeps only the low 32 bits. Values differing only above bit 31 add the
        // same amount, which still keeps equal objects hashing alike.
        result = result * PRIME + (int) this.fromTime;
        result = result * PRIME + (int) this.groupId;
        result = result * PRIME + (int) this.orderEventId;
        result = result * PRIME + (int) this.toTime;
        result = result * PRIME + (int) this.unionId;
        return result;
    }

    @Override
    public boolean isActionRequest() {
        // Always true for this type, whatever its field values.
        return true;
    }

    public boolean isAlert() {
        return alert;
    }

    public boolean isOrderDetailsRequest() {
        // True only for a lookup by event id alone. For example, `orderEventId`=42 with both other
        // ids at 0 gives true, but setting `groupId` to 7 gives false.
        return orderEventId != 0 && unionId == 0 && groupId == 0;
    }

    @Override
    public void patchImpl(DiffableObject base) {
        super.patchImpl(base);
        OrderDetailsRequestTO to = (OrderDetailsRequestTO) base;
        // Reverses `diffImpl` over the same fields, leaving `alert` as it is.
        this.accountCode = (String) Util.patch(accountCode, to.accountCode);
        this.fields = (EnumSetTO<TOSDecimalFieldEnum>) Util.patch(fields, to.fields);
        this.fromTime = Util.patch(fromTime, to.fromTime);
        this.groupId = Util.patch(groupId, to.groupId);
        this.orderEventId = Util.patch(orderEventId, to.orderEventId);
        this.toTime = Util.patch(toTime, to.toTime);
        this.unionId = Util.patch(unionId, to.unionId);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        final int protocolVersion = in.getProtocolVersion();
        // Protocol 35 is the oldest supported, in both this method and `writeSelf`.
        if (protocolVersion < 35)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
        accountCode = in.readString();
        // Version gates decide which fields appear. At 35–36 only `accountCode`, `fields`,
        // `groupId` and `unionId` are read. At 37–38, `alert` and `orderEventId` are added. From
        // 39, `fromTime` and `toTime` are added too. Each gated field keeps its default when
        // skipped.
        if (protocolVersion >= 37) alert = in.readBoolean();
        fields = (EnumSetTO<TOSDecimalFieldEnum>) in.readCustomSerializable();
        if (protocolVersion >= 39) fromTime = in.readCompactLong();
        groupId = in.readCompactLong();
        if (protocolVersion >= 37) orderEventId = in.readCompactLong();
        if (protocolVersion >= 39) toTime = in.readCompactLong();
        // `unionId` is always last, so any new field must be added to both read and write at a
        // matching position.
        unionId = in.readCompactLong();
    }

    public void setAccountCode(String accountCode) {
        checkReadOnly();
        // A null account code is rejected, keeping the "" default's non-null invariant.
        checkIfNull(accountCode);
        this.accountCode = accountCode;
    }

    public void setAlert(boolean value) {        checkReadOnly();
        this.alert = value;
    }

    public void setFields(EnumSetTO<TOSDecimalFieldEnum> fields) {
        checkReadOnly();
        checkIfNull(fields);
        this.fields = fields;
    }

    public void setFromTime(long time) {        checkReadOnly();
        this.fromTime = time;
    }

    public void setGroupId(long groupId) {        checkReadOnly();
        this.groupId = groupId;
    }

    public void setOrderEventId(long eventId) {        checkReadOnly();
        this.orderEventId = eventId;
    }

    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // Runs only when the superclass reports the transition. Only `fields` needs locking
            // here, since the other fields are primitives or a string.
            ReadOnlyUtil.setReadOnly(fields);
            return true;
        }
        return false;
    }

    public void setToTime(long time) {        checkReadOnly();
        this.toTime = time;
    }

    public void setUnionId(long unionId) {        checkReadOnly();
        this.unionId = unionId;
    }

    @Override
    public String toString() {
        return "OrderDetailsRequestTO(super=" +
                super.toString() +
                ", unionId=" + unionId +
                ", groupId=" + groupId +
                ", accountCode=" + accountCode +
                ", fields=" + fields +
                ", orderEventId=" + orderEventId +
                ", alert=" + alert +
                ", fromTime=" + fromTime +
                ", toTime=" + toTime +
                ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        final int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 35)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
        // Must mirror `readSelf` field for field and gate for gate. Otherwise every later value
        // would be read from the wrong position.
        out.writeString(accountCode);
        if (protocolVersion >= 37) out.writeBoolean(alert);
        out.writeCustomSerializable(fields);
        if (protocolVersion >= 39) out.writeCompactLong(fromTime);
        out.writeCompactLong(groupId);
        if (protocolVersion >= 37) out.writeCompactLong(orderEventId);
        if (protocolVersion >= 39) out.writeCompactLong(toTime);
        out.writeCompactLong(unionId);
    }

}
