/*
 * Holds the reply to a ComplexOrderRequestTO: the request echoed back, the default and current
 * group types, a limit on the number of orders, the per-order editor responses, a validation error
 * text and an order confirmation. A new instance starts from the shared empty request and
 * confirmation, FIRST_TRIGGERS_OCO as the default group type, SINGLE as the group type with
 * maxOrders taken from it, an empty list and an empty error. Mutators call checkReadOnly, except
 * setRequest, and setReadOnly freezes the nested objects after the superclass. The serialized form
 * depends on the protocol version: nothing below 32, confirmation, both group types and
 * validationError from 35, and maxOrders from 37.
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

public class ComplexOrderResponseTO extends UpdateResponseExtended {
    /**
     * Read-only shared default made in the static block at the end of the class and returned by
     * getEmptyInstance.
     */
    public static final ComplexOrderResponseTO EMPTY;
    public ComplexOrderRequestTO request;
    public OrderGroupMarkerEnum defaultGroupType;
    public OrderGroupMarkerEnum groupType;
    public int maxOrders;
    public ListTO orders;
    public String validationError;
    public OrderConfirmationTO confirmation;

    public ComplexOrderResponseTO() {
        request = ComplexOrderRequestTO.EMPTY;
        defaultGroupType = OrderGroupMarkerEnum.FIRST_TRIGGERS_OCO;
        groupType = OrderGroupMarkerEnum.SINGLE;
        // Taken once from SINGLE at construction; a later setGroupType does not recompute it, so
        // the two values change independently.
        maxOrders = groupType.getMaxOrders();
        orders = ListTO.emptyList();
        validationError = "";
        confirmation = OrderConfirmationTO.EMPTY;
    }

    /**
     * Calls checkReadOnly like the other mutators; the returned request's own change() governs
     * its mutability.
     */
    @Override
    public ComplexOrderRequestTO changeRequest() {
        checkReadOnly();
        request = request.change();
        return request;
    }

    /**
     * The read-only check runs twice, here and in changeOrders, before the order is added to the
     * list returned by orders.change().
     */
    public void addOrder(OrderEditorResponseTO order) {
        checkReadOnly();
        checkIfNull(order);
        changeOrders().add(order);
    }

    public boolean canEqual(Object other) {
        return other instanceof ComplexOrderResponseTO;
    }

    @Override
    public ComplexOrderResponseTO cloneInternal() {
        ComplexOrderResponseTO instance = new ComplexOrderResponseTO();
        copySelf(instance);
        return instance;
    }

    @Override
    public ComplexOrderResponseTO change() {
        return (ComplexOrderResponseTO) super.change();
    }

    /**
     * Goes through changeOrders, so the read-only check and the list swap both happen, then hands
     * index i to the list's changeAt.
     */
    public OrderEditorResponseTO changeOrder(int i) {
        return changeOrders().changeAt(i);
    }

    public ListTO<OrderEditorResponseTO> changeOrders() {
        checkReadOnly();
        orders = orders.change();
        return orders;
    }

    /**
     * Copies references only; orders, request and confirmation stay shared with dest until one
     * side replaces them through changeOrders, changeRequest or a setter.
     */
    public void copySelf(ComplexOrderResponseTO dest) {
        super.copySelf(dest);
        dest.confirmation = confirmation;
        dest.defaultGroupType = defaultGroupType;
        dest.groupType = groupType;
        dest.maxOrders = maxOrders;
        dest.orders = orders;
        dest.request = request;
        dest.validationError = validationError;
    }

    @Override
    public void diffImpl(DiffableObject d) {
        // The superclass part runs first; every field, including the int maxOrders through its own
        // Util.diff overload, is then replaced by the result of diffing against d, which must be a
        // ComplexOrderResponseTO.
        super.diffImpl(d);
        ComplexOrderResponseTO in = (ComplexOrderResponseTO) d;
        confirmation = (OrderConfirmationTO) Util.diff(confirmation, in.confirmation);
        defaultGroupType = (OrderGroupMarkerEnum) Util.diff(defaultGroupType, in.defaultGroupType);
        groupType = (OrderGroupMarkerEnum) Util.diff(groupType, in.groupType);
        maxOrders = Util.diff(maxOrders, in.maxOrders);
        orders = (ListTO) Util.diff(orders, in.orders);
        request = (ComplexOrderRequestTO) Util.diff(request, in.request);
        validationError = (String) Util.diff(validationError, in.validationError);
    }

    @Override
    public boolean equals(Object other) {
        // Checks identity, type, canEqual from the other side and the superclass fields, then
        // compares confirmation, both group types, maxOrders, orders, request and validationError,
        // stopping at the first difference.
        if (other == this) {
            return true;
        } else if (!(other instanceof ComplexOrderResponseTO)) {
            return false;
        } else {
            ComplexOrderResponseTO that = (ComplexOrderResponseTO) other;
            if (!that.canEqual(this)) {
                return false;
            } else if (!super.equals(other)) {
                return false;
            } else {
                Object this$confirmation = confirmation;
                Object that$confirmation = that.confirmation;
                if (this$confirmation == null) {
                    if (that$confirmation != null) {
                        return false;
                    }
                } else if (!this$confirmation.equals(that$confirmation)) {
                    return false;
                }

                Object this$defaultGroupType = defaultGroupType;
                Object that$defaultGroupType = that.defaultGroupType;
                if (this$defaultGroupType == null) {
                    if (that$defaultGroupType != null) {
                        return false;
                    }
                } else if (!this$defaultGroupType.equals(that$defaultGroupType)) {
                    return false;
                }

                Object this$groupType = groupType;
                Object that$groupType = that.groupType;
                if (this$groupType == null) {
                    if (that$groupType != null) {
                        return false;
                    }
                } else if (!this$groupType.equals(that$groupType)) {
                    return false;
                }

                // maxOrders is a primitive, so it is compared with != and not through a null-safe
                // equals.
                if (maxOrders != that.maxOrders) {
                    return false;
                } else {
                    Object this$orders = orders;
                    Object that$orders = that.orders;
                    if (this$orders == null) {
                        if (that$orders != null) {
                            return false;
                        }
                    } else if (!this$orders.equals(that$orders)) {
                        return false;
                    }

                    Object this$request = request;
                    Object that$request = that.request;
                    if (this$request == null) {
                        if (that$request != null) {
                            return false;
                        }
                    } else if (!this$request.equals(that$request)) {
                        return false;
                    }

                    Object this$validationError = validationError;
                    Object that$validationError = that.validationError;
                    if (this$validationError == null) {
                        if (that$validationError != null) {
                            return false;
                        }
                    } else if (!this$validationError.equals(that$validationError)) {
                        return false;
                    }

                    return true;
                }
            }
        }
    }

    public OrderConfirmationTO getConfirmation() {
        return confirmation;
    }

    @Override
    public ComplexOrderRequestTO getChangeRequest() {
        // Returns the stored request as it is, with no read-only check, unlike changeRequest,
        // which swaps in request.change().
        return request;
    }

    public OrderGroupMarkerEnum getDefaultGroupType() {
        return defaultGroupType;
    }

    @Override
    public ComplexOrderResponseTO getEmptyInstance() {
        return EMPTY;
    }

    public OrderGroupMarkerEnum getGroupType() {
        return groupType;
    }

    public int getMaxOrders() {
        return maxOrders;
    }

    public OrderEditorResponseTO getOrder(int i) {
        return (OrderEditorResponseTO) orders.get(i);
    }

    public int getOrderCount() {
        // Counts entries in the current list; indexes valid for getOrder run from 0 to this value
        // minus one.
        return orders.size();
    }

    public String getValidationError() {
        return validationError;
    }

    public boolean hasValidationError() {
        // An empty string means there is no error, so a fresh instance answers false.
        return !validationError.isEmpty();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, with maxOrders added as its raw int value; for example a
        // response that differs only by maxOrders 2 against 3 hashes differently by exactly 1 at
        // that step, before the later multiplications.
        int result = super.hashCode();
        Object $confirmation = confirmation;
        result = result * 31 + ($confirmation == null ? 0 : $confirmation.hashCode());
        Object $defaultGroupType = defaultGroupType;
        result = result * 31 + ($defaultGroupType == null ? 0 : $defaultGroupType.hashCode());
        Object $groupType = groupType;
        result = result * 31 + ($groupType == null ? 0 : $groupType.hashCode());
        result = result * 31 + maxOrders;
        Object $orders = orders;
        result = result * 31 + ($orders == null ? 0 : $orders.hashCode());
        Object $request = request;
        result = result * 31 + ($request == null ? 0 : $request.hashCode());
        Object $validationError = validationError;
        result = result * 31 + ($validationError == null ? 0 : $validationError.hashCode());
        return result;
    }

    @Override
    public void patchImpl(DiffableObject d) {
        super.patchImpl(d);
        ComplexOrderResponseTO in = (ComplexOrderResponseTO) d;
        // Applies each field in the same order as diffImpl, so a diff from diffImpl restores every
        // field it changed.
        confirmation = (OrderConfirmationTO) Util.patch(confirmation, in.confirmation);
        defaultGroupType = (OrderGroupMarkerEnum) Util.patch(defaultGroupType, in.defaultGroupType);
        groupType = (OrderGroupMarkerEnum) Util.patch(groupType, in.groupType);
        maxOrders = Util.patch(maxOrders, in.maxOrders);
        orders = (ListTO) Util.patch(orders, in.orders);
        request = (ComplexOrderRequestTO) Util.patch(request, in.request);
        validationError = (String) Util.patch(validationError, in.validationError);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Example: at version 36 the stream holds confirmation, defaultGroupType, groupType,
        // orders, request and validationError, but not maxOrders, which keeps its current value;
        // at 32 to 34 only orders and request follow the superclass data.
        int version = in.getProtocolVersion();
        if (version < 32) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        } else {
            super.readSelf(in);
            if (version >= 35) {
                confirmation = (OrderConfirmationTO) in.readCustomSerializable();
            }

            if (version >= 35) {
                defaultGroupType = (OrderGroupMarkerEnum) in.readCustomSerializable();
            }

            if (version >= 35) {
                groupType = (OrderGroupMarkerEnum) in.readCustomSerializable();
            }

            // maxOrders uses the compact int encoding and, only here, needs version 37; writeSelf
            // uses the same test.
            if (version >= 37) {
                maxOrders = in.readCompactInt();
            }

            orders = (ListTO) in.readCustomSerializable();
            request = (ComplexOrderRequestTO) in.readCustomSerializable();
            if (version >= 35) {
                validationError = in.readString();
            }

        }
    }

    public void setConfirmation(OrderConfirmationTO confirmation) {
        checkReadOnly();
        checkIfNull(confirmation);
        this.confirmation = confirmation;
    }

    public void setDefaultGroupType(OrderGroupMarkerEnum defaultGroupType) {
        checkReadOnly();
        checkIfNull(defaultGroupType);
        this.defaultGroupType = defaultGroupType;
    }

    public void setGroupType(OrderGroupMarkerEnum groupType) {
        checkReadOnly();
        checkIfNull(groupType);
        this.groupType = groupType;
    }

    /**
     * The lower bound is SINGLE's minimum whatever the current groupType is, and there is no upper
     * bound; a value below it throws IllegalArgumentException and leaves maxOrders unchanged.
     */
    public void setMaxOrders(int maxOrders) {
        checkReadOnly();
        int minOrders = OrderGroupMarkerEnum.SINGLE.getMinOrders();
        if (maxOrders < minOrders) {
            throw new IllegalArgumentException("Max orders can not be less then " + minOrders);
        } else {
            this.maxOrders = maxOrders;
        }
    }

    @Override
    public boolean setReadOnly() {
        // validationError is a String and is not passed on; the other nested fields, request
        // included, are frozen only when the superclass call returns true.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(confirmation);
            ReadOnlyUtil.setReadOnly(defaultGroupType);
            ReadOnlyUtil.setReadOnly(groupType);
            ReadOnlyUtil.setReadOnly(orders);
            ReadOnlyUtil.setReadOnly(request);
            return true;
        } else {
            return false;
        }
    }

    public void setRequest(ComplexOrderRequestTO request) {
        // Unlike the other setters, this one calls neither checkReadOnly nor checkIfNull.
        this.request = request;
    }

    public void setValidationError(String validationError) {
        checkReadOnly();
        checkIfNull(validationError);
        this.validationError = validationError;
    }

    @Override
    public String toString() {
        return "ComplexOrderResponseTO(super=" + super.toString() + ", request=" + request + ", defaultGroupType=" + defaultGroupType + ", groupType=" + groupType + ", maxOrders=" + maxOrders + ", orders=" + orders + ", validationError=" + validationError + ", confirmation=" + confirmation + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // Field order and the version tests at 32, 35 and 37 must match readSelf exactly, since
        // the reader does not check which fields are present.
        int version = out.getProtocolVersion();
        if (version < 32) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        } else {
            super.writeSelf(out);
            if (version >= 35) {
                out.writeCustomSerializable(confirmation);
            }

            if (version >= 35) {
                out.writeCustomSerializable(defaultGroupType);
            }

            if (version >= 35) {
                out.writeCustomSerializable(groupType);
            }

            if (version >= 37) {
                out.writeCompactInt(maxOrders);
            }

            out.writeCustomSerializable(orders);
            out.writeCustomSerializable(request);
            if (version >= 35) {
                out.writeString(validationError);
            }

        }
    }

    static {
        EMPTY = new ComplexOrderResponseTO();
        EMPTY.setReadOnly();
    }
}
