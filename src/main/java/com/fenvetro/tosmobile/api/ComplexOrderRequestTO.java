/*
 * Carries a request to act on several order-editor requests as one group under a single account
 * code, tagged with a group marker and an action. A new instance starts as BLAST_ALL with an empty
 * order list, an empty account code and SUBMIT. Every mutator calls checkReadOnly first, and
 * setReadOnly freezes the nested action, marker and order list once the superclass agrees to
 * become read-only. cloneInternal, diffImpl and patchImpl each run the superclass step first and
 * then handle the four fields. readSelf and writeSelf must visit the fields in the same order and
 * under the same version tests.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ComplexOrderRequestTO extends ChangeRequestExtended {
    /**
     * Shared default built in the static block at the end of the class and made read-only there;
     * getEmptyInstance returns it, so it must never be changed.
     */
    public static final ComplexOrderRequestTO EMPTY;
    public OrderGroupMarkerEnum marker;
    public ListTO orders;
    public String accountCode;
    public ComplexOrderActionEnum action;

    public ComplexOrderRequestTO() {
        marker = OrderGroupMarkerEnum.BLAST_ALL;
        orders = ListTO.emptyList();
        accountCode = "";
        action = ComplexOrderActionEnum.SUBMIT;
    }

    /**
     * Goes through changeOrders, which swaps the stored list for whatever orders.change() returns,
     * so the new order is added to that list and not to the one held before the call.
     */
    public void addOrder(OrderEditorRequestTO order) {
        checkReadOnly();
        checkIfNull(order);
        changeOrders().add(order);
    }

    /**
     * equals checks this in both directions, so a subclass that narrows canEqual can refuse
     * equality with a plain ComplexOrderRequestTO even when every field matches.
     */
    public boolean canEqual(Object other) {
        return other instanceof ComplexOrderRequestTO;
    }

    @Override
    public ComplexOrderRequestTO cloneInternal() {
        // Starts from a default instance and lets copySelf overwrite every field, including those
        // handled by the superclass.
        ComplexOrderRequestTO instance = new ComplexOrderRequestTO();
        copySelf(instance);
        return instance;
    }

    @Override
    public ComplexOrderRequestTO change() {
        // Only narrows the return type; the copy-on-change behaviour belongs to the superclass.
        return (ComplexOrderRequestTO) super.change();
    }

    public ListTO<OrderEditorRequestTO> changeOrders() {
        checkReadOnly();
        orders = orders.change();
        return orders;
    }

    /**
     * Copies references, so source and dest share one orders list until one of them calls
     * changeOrders and stores the list returned by change().
     */
    public void copySelf(ComplexOrderRequestTO dest) {
        super.copySelf(dest);
        dest.accountCode = accountCode;
        dest.action = action;
        dest.marker = marker;
        dest.orders = orders;
    }

    @Override
    public void diffImpl(DiffableObject d) {
        // The superclass fields are diffed first; the cast means d must be a
        // ComplexOrderRequestTO, otherwise a ClassCastException is thrown. Each field then holds
        // what Util.diff returns for the own value and the other value.
        super.diffImpl(d);
        ComplexOrderRequestTO in = (ComplexOrderRequestTO) d;
        accountCode = (String) Util.diff(accountCode, in.accountCode);
        action = (ComplexOrderActionEnum) Util.diff(action, in.action);
        marker = (OrderGroupMarkerEnum) Util.diff(marker, in.marker);
        orders = (ListTO) Util.diff(orders, in.orders);
    }

    @Override
    public boolean equals(Object other) {
        // Order of checks: identity, type, canEqual from the other side, superclass fields, then a
        // null-safe comparison of accountCode, action, marker and orders.
        if (other == this) {
            return true;
        } else if (!(other instanceof ComplexOrderRequestTO)) {
            return false;
        } else {
            ComplexOrderRequestTO that = (ComplexOrderRequestTO) other;
            if (!that.canEqual(this)) {
                return false;
            } else if (!super.equals(other)) {
                return false;
            } else {
                Object this$accountCode = accountCode;
                Object that$accountCode = that.accountCode;
                if (this$accountCode == null) {
                    if (that$accountCode != null) {
                        return false;
                    }
                } else if (!this$accountCode.equals(that$accountCode)) {
                    return false;
                }

                Object this$action = action;
                Object that$action = that.action;
                if (this$action == null) {
                    if (that$action != null) {
                        return false;
                    }
                } else if (!this$action.equals(that$action)) {
                    return false;
                }

                Object this$marker = marker;
                Object that$marker = that.marker;
                if (this$marker == null) {
                    if (that$marker != null) {
                        return false;
                    }
                } else if (!this$marker.equals(that$marker)) {
                    return false;
                }

                Object this$orders = orders;
                Object that$orders = that.orders;
                if (this$orders == null) {
                    if (that$orders != null) {
                        return false;
                    }
                } else if (!this$orders.equals(that$orders)) {
                    return false;
                }

                return true;
            }
        }
    }

    public String getAccountCode() {
        return accountCode;
    }

    public ComplexOrderActionEnum getAction() {
        return action;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public OrderGroupMarkerEnum getMarker() {
        return marker;
    }

    public OrderEditorRequestTO getOrder(int i) {
        return (OrderEditorRequestTO) orders.get(i);
    }

    public ListTO<OrderEditorRequestTO> getOrders() {
        return orders;
    }

    @Override
    public int hashCode() {
        // Mixes the same four fields as equals into the superclass hash, so equal objects hash
        // alike; a null field adds 0 before the next multiply by 31.
        int result = super.hashCode();
        Object $accountCode = accountCode;
        result = result * 31 + ($accountCode == null ? 0 : $accountCode.hashCode());
        Object $action = action;
        result = result * 31 + ($action == null ? 0 : $action.hashCode());
        Object $marker = marker;
        result = result * 31 + ($marker == null ? 0 : $marker.hashCode());
        Object $orders = orders;
        result = result * 31 + ($orders == null ? 0 : $orders.hashCode());
        return result;
    }

    @Override
    public boolean isActionRequest() {
        // Only SUBMIT counts as an action request; any other action value gives false.
        return action == ComplexOrderActionEnum.SUBMIT;
    }

    @Override
    public void patchImpl(DiffableObject d) {
        super.patchImpl(d);
        ComplexOrderRequestTO in = (ComplexOrderRequestTO) d;
        // Mirrors diffImpl field by field, so a diff made by diffImpl is applied back to the same
        // fields.
        accountCode = (String) Util.patch(accountCode, in.accountCode);
        action = (ComplexOrderActionEnum) Util.patch(action, in.action);
        marker = (OrderGroupMarkerEnum) Util.patch(marker, in.marker);
        orders = (ListTO) Util.patch(orders, in.orders);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Versions below 32 are rejected outright. For 32 to 34 only accountCode and orders are
        // read after the superclass, so action and marker keep the values the instance already
        // held, which on a fresh instance are SUBMIT and BLAST_ALL.
        int version = in.getProtocolVersion();
        if (version < 32) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        } else {
            super.readSelf(in);
            accountCode = in.readString();
            if (version >= 35) {
                action = (ComplexOrderActionEnum) in.readCustomSerializable();
            }

            if (version >= 35) {
                marker = (OrderGroupMarkerEnum) in.readCustomSerializable();
            }

            orders = (ListTO) in.readCustomSerializable();
        }
    }

    /**
     * Each setter calls checkReadOnly and checkIfNull before assigning, so setters cannot change a
     * frozen instance such as EMPTY.
     */
    public void setAccountCode(String accountCode) {
        checkReadOnly();
        checkIfNull(accountCode);
        this.accountCode = accountCode;
    }

    public void setAction(ComplexOrderActionEnum action) {
        checkReadOnly();
        checkIfNull(action);
        this.action = action;
    }

    public void setMarker(OrderGroupMarkerEnum marker) {
        checkReadOnly();
        checkIfNull(marker);
        this.marker = marker;
    }

    public void setOrders(ListTO<OrderEditorRequestTO> orders) {
        checkReadOnly();
        checkIfNull(orders);
        this.orders = orders;
    }

    @Override
    public boolean setReadOnly() {
        // Nested values are frozen only when the superclass call returns true; on false nothing
        // further is touched and false is passed back.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(action);
            ReadOnlyUtil.setReadOnly(marker);
            ReadOnlyUtil.setReadOnly(orders);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return "ComplexOrderRequestTO(super=" + super.toString() + ", marker=" + marker + ", orders=" + orders + ", accountCode=" + accountCode + ", action=" + action + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // Must stay in step with readSelf: the same order of fields and the same thresholds of 32
        // and 35, or a reader with the same protocol version will misread the stream.
        int version = out.getProtocolVersion();
        if (version < 32) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        } else {
            super.writeSelf(out);
            out.writeString(accountCode);
            if (version >= 35) {
                out.writeCustomSerializable(action);
            }

            if (version >= 35) {
                out.writeCustomSerializable(marker);
            }

            out.writeCustomSerializable(orders);
        }
    }

    static {
        EMPTY = new ComplexOrderRequestTO();
        EMPTY.setReadOnly();
    }
}
