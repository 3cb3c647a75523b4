package com.fenvetro.tosmobile.api.cancel;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.LongListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Request to cancel orders, order groups, order unions, strategies or alerts.
 */
public class CancelRequestTO extends ChangeRequestExtended {
    public static final int UNDEFINED = 0;
    public static final int CANCEL_ORDER = 1;
    public static final int CANCEL_ORDER_GROUP = 2;
    public static final int CANCEL_ORDER_UNION = 3;
    public static final int CANCEL_STRATEGY_BY_ORDER = 4;
    public static final int CANCEL_ORDERS = 5;
    public static final int CANCEL_ALERT = 6;
    public static final int CANCEL_ALERTS = 7;
    /**
     * Shared default instance, frozen in the static block below. It is also returned by
     * getEmptyInstance as the baseline for diff and patch, so it must never be modified.
     */
    public static final CancelRequestTO EMPTY = new CancelRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    public CancelRequestTO() {
    }

    /**
     * Type of the request, one of the constants above.
     */
    public int type = UNDEFINED;
    /**
     * Id of the order, order group, order union or alert to cancel.
     */
    public long entityId = 0L;
    /**
     * Ids of the orders or alerts to cancel.
     */
    public LongListTO ids = LongListTO.EMPTY;

    @Override
    public CancelRequestTO change() {
        return (CancelRequestTO) super.change();
    }

    /**
     * Fill this CancelRequestTO object to cancel the alert with the provided id.
     *
     * @param id Alert id to cancel.
     */
    public void cancelAlert(long id) {
        // Checked before any assignment, so a read-only instance such as EMPTY throws with no
        // fields changed.
        checkReadOnly();
        this.entityId = id;
        this.type = CANCEL_ALERT;
    }

    /**
     * Fill this CancelRequestTO object to cancel the alerts with the provided ids.
     *
     * @param ids Alert ids to cancel.
     */
    public void cancelAlerts(LongListTO ids) {
        checkReadOnly();
        checkIfNull(ids);
        this.ids = ids;
        this.type = CANCEL_ALERTS;
    }

    /**
     * Fill this CancelRequestTO object to cancel the order with the provided id.
     *
     * @param id Order id to cancel.
     */
    public void cancelOrder(long id) {
        checkReadOnly();
        this.entityId = id;
        this.type = CANCEL_ORDER;
    }

    /**
     * Fill this CancelRequestTO object to cancel the order group with the provided id.
     *
     * @param id Group id to cancel.
     */
    public void cancelOrderGroup(long id) {
        checkReadOnly();
        this.entityId = id;
        this.type = CANCEL_ORDER_GROUP;
    }

    /**
     * Fill this CancelRequestTO object to cancel the order union with the provided id.
     *
     * @param id Union id to cancel.
     */
    public void cancelOrderUnion(long id) {
        checkReadOnly();
        this.entityId = id;
        this.type = CANCEL_ORDER_UNION;
    }

    /**
     * Fill this CancelRequestTO object to cancel the orders with the provided ids.
     *
     * @param ids Orders ids to cancel.
     */
    public void cancelOrders(LongListTO ids) {
        checkReadOnly();
        checkIfNull(ids);
        this.ids = ids;
        this.type = CANCEL_ORDERS;
    }

    /**
     * Fill this CancelRequestTO object to cancel the strategy of the provided order.
     *
     * @param orderId The order id of the strategy to cancel.
     */
    public void cancelStrategyByOrder(long orderId) {
        checkReadOnly();
        this.entityId = orderId;
        this.type = CANCEL_STRATEGY_BY_ORDER;
    }

    public long getEntityId() {
        return entityId;
    }

    public LongListTO getIds() {
        return ids;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "CancelRequestTO(" +
                "super=" + super.toString() +
                ", type=" + type +
                ", entityId=" + entityId +
                ", ids=" + ids +
                ')';
    }

    /**
     * The copy is shallow: the ids list object is shared with the source, not duplicated.
     */
    @Override
    public CancelRequestTO cloneInternal() {
        CancelRequestTO instance = new CancelRequestTO();
        copySelf(instance);
        return instance;
    }

    public void copySelf(CancelRequestTO originObj) {
        super.copySelf(originObj);
        originObj.entityId = this.entityId;
        originObj.ids = this.ids;
        originObj.type = this.type;
    }

    @Override
    public void diffImpl(DiffableObject oldObj) {
        super.diffImpl(oldObj);
        // Every field must appear in both diffImpl and patchImpl. A field missing here would never
        // be carried in a diff.
        entityId = Util.diff(entityId, ((CancelRequestTO) oldObj).entityId);
        ids = (LongListTO) Util.diff(ids, ((CancelRequestTO) oldObj).ids);
        type = Util.diff(type, ((CancelRequestTO) oldObj).type);
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        entityId = Util.patch(entityId, ((CancelRequestTO) diff).getEntityId());
        ids = (LongListTO) Util.patch(ids, ((CancelRequestTO) diff).getIds());
        type = Util.patch(type, ((CancelRequestTO) diff).getType());
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Protocols below 35 cannot carry this class. The check throws InvalidObjectException
        // instead of reading a stream laid out differently.
        if (protocolVersion < 35)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol" + " version " + protocolVersion);
        super.readSelf(in);
        // The read order must mirror writeSelf exactly: superclass fields, then entityId, ids,
        // type.
        entityId = in.readCompactLong();
        ids = (LongListTO) in.readCustomSerializable();
        type = in.readCompactInt();
    }

    @Override
    public boolean setReadOnly() {
        // The ids list is frozen only when this call actually switched the object to read-only.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(ids);
            return true;
        }
        return false;
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 35)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol" + " version " + protocolVersion);
        super.writeSelf(out);
        out.writeCompactLong(entityId);
        out.writeCustomSerializable(ids);
        out.writeCompactInt(type);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CancelRequestTO)) return false;
        final CancelRequestTO other = (CancelRequestTO) o;
        // The canEqual check is made on the other object, so a subclass that narrows canEqual is
        // never equal to a plain CancelRequestTO in either direction.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        if (this.entityId != other.entityId) return false;
        final Object this$ids = this.ids;
        final Object other$ids = other.ids;
        if (this$ids == null ? other$ids != null : !this$ids.equals(other$ids)) return false;
        return this.type == other.type;
    }

    public boolean canEqual(Object other) {
        return other instanceof CancelRequestTO;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        final long $entityId = this.entityId;
        // The cast keeps only the low 32 bits. For example, 4294967301 (2^32 + 5) contributes the
        // same as 5.
        result = result * 31 + (int) $entityId;
        final Object $ids = this.ids;
        result = result * 31 + ($ids == null ? 0 : $ids.hashCode());
        result = result * 31 + this.type;
        return result;
    }
}
