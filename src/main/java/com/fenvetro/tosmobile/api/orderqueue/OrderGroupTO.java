/*
 * Holds one group of order events together with a marker for how they are grouped, as a diffable
 * transfer object. A new instance starts with SINGLE and an empty list. Setters and changeOrders
 * stop working once the object is read-only, and setReadOnly also marks both fields. copySelf,
 * diffImpl, patchImpl, equals, hashCode, toString, readSelf and writeSelf each handle the
 * superclass first and then the same two fields, so a new field has to be added to every one of
 * them. Streams with a protocol version below 40 are rejected when reading and when writing.
 */
package com.fenvetro.tosmobile.api.orderqueue;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.OrderGroupMarkerEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

public class OrderGroupTO extends DiffableObject {
	/**
	 * Shared default returned by getEmptyInstance. The static block makes it read-only, so no
	 * caller can change the common instance through the setters.
	 */
	public static final OrderGroupTO EMPTY = new OrderGroupTO();
 static {
  EMPTY.setReadOnly();
 }

	/**
	 * setGroupType rejects null. equals and hashCode still compare null safely, because readSelf
	 * assigns whatever the stream yields.
	 */
	public OrderGroupMarkerEnum groupType = OrderGroupMarkerEnum.SINGLE;

	public ListTO<OrderEventTO> orders = ListTO.emptyList();

	public OrderGroupTO() {
	}

 @Override
 public OrderGroupTO cloneInternal() {
  // Makes a fresh instance and fills it through copySelf, so the clone gets the same field
  // references as this object.
  final OrderGroupTO copy = new OrderGroupTO();
  copySelf(copy);
  return copy;
 }

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

 @Override
 public OrderGroupTO change() {
  return (OrderGroupTO) super.change();
 }

	/**
	 * equals calls this on the other object, so a subclass that narrows canEqual can refuse
	 * equality with a plain OrderGroupTO and equals stays symmetric.
	 */
	public boolean canEqual(Object other) {
		return other instanceof OrderGroupTO;
	}

	public ListTO<OrderEventTO> changeOrders() {
		// Fails first if this object is read-only. The result of orders.change() is stored back,
		// so the field and the returned list are the same object that callers go on to edit.
		checkReadOnly();
		orders = orders.change();
		return orders;
	}

	/**
	 * Copies references, not contents: after this call both objects point to the same groupType
	 * and the same orders list.
	 */
	public void copySelf(OrderGroupTO other) {
		super.copySelf(other);
		other.groupType = groupType;
		other.orders = orders;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void diffImpl(DiffableObject other) {
		super.diffImpl(other);
		OrderGroupTO original = (OrderGroupTO) other;
		// Diffs each field against its counterpart in the other object. patchImpl walks the same
		// fields in the same order with Util.patch.
		groupType = (OrderGroupMarkerEnum) Util.diff(groupType, original.groupType);
		orders = (ListTO<OrderEventTO>) Util.diff(orders, original.orders);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof OrderGroupTO))
			return false;
		OrderGroupTO o = (OrderGroupTO) other;
		if (!o.canEqual(this))
			return false;
		if (!super.equals(other))
			return false;
		OrderGroupMarkerEnum this_groupType = groupType;
		OrderGroupMarkerEnum o_groupType = o.groupType;
		if (this_groupType == null ? o_groupType != null : !this_groupType.equals(o_groupType))
			return false;
		ListTO<OrderEventTO> this_orders = orders;
		ListTO<OrderEventTO> o_orders = o.orders;
		if (this_orders == null ? o_orders != null : !this_orders.equals(o_orders))
			return false;
		return true;
	}

	public OrderGroupMarkerEnum getGroupType() {
		return groupType;
	}

	public OrderEventTO getOrder(int index) {
		return orders.get(index);
	}

	public ListTO<OrderEventTO> getOrders() {
		return orders;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		// Folds each field into the superclass hash with the factor 31. For example, a superclass
		// hash of 1, a groupType hash of 2 and an orders hash of 3 give (1*31+2)*31+3 = 1026.
		int result = super.hashCode();
		OrderGroupMarkerEnum this_groupType = groupType;
		result = result * PRIME + (this_groupType == null ? 0 : this_groupType.hashCode());
		ListTO<OrderEventTO> this_orders = orders;
		result = result * PRIME + (this_orders == null ? 0 : this_orders.hashCode());
		return result;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void patchImpl(DiffableObject other) {
		super.patchImpl(other);
		OrderGroupTO original = (OrderGroupTO) other;
		groupType = (OrderGroupMarkerEnum) Util.patch(groupType, original.groupType);
		orders = (ListTO<OrderEventTO>) Util.patch(orders, original.orders);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		// Any protocol version below 40 stops reading before a single field is consumed. writeSelf
		// applies the same check.
		if (version < 40) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.readSelf(in);
		// Fields are read in the order writeSelf writes them: superclass data, then groupType,
		// then orders. Changing the order on one side only would put values into the wrong fields.
		groupType = (OrderGroupMarkerEnum) in.readCustomSerializable();
		orders = (ListTO<OrderEventTO>) in.readCustomSerializable();
	}

	public void setGroupType(OrderGroupMarkerEnum groupType) {
		checkReadOnly();
		checkIfNull(groupType);
		this.groupType = groupType;
	}

	public void setOrders(ListTO<OrderEventTO> orders) {
		checkReadOnly();
		checkIfNull(orders);
		this.orders = orders;
	}

	@Override
	public boolean setReadOnly() {
		// Marks both fields only when the superclass call returns true, and passes that result on
		// to the caller.
		if (super.setReadOnly()) {
			ReadOnlyUtil.setReadOnly(groupType);
			ReadOnlyUtil.setReadOnly(orders);
			return true;
		}
		return false;
	}

	@Override
	public String toString() {
		String super_toString = super.toString();
		OrderGroupMarkerEnum this_groupType = groupType;
		ListTO<OrderEventTO> this_orders = orders;
		return "OrderGroupTO(" + "super=" + super_toString + ", groupType=" + this_groupType + ", orders=" + this_orders + ")";
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 40) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.writeSelf(out);
		out.writeCustomSerializable(groupType);
		out.writeCustomSerializable(orders);
	}
}
