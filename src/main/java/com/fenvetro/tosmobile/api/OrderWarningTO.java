/*
 * Describes an order warning as a message text, a warning type and a list of parameter objects. It
 * plugs into the same DiffableObject cycle as its parameters: clone, freeze, diff, patch and
 * versioned serialization. Each hook runs the superclass step first and then handles message,
 * warningType and warningValues in that order. The message is encoded from protocol version 35,
 * while type and parameter list are encoded only from version 75, so streams at older versions
 * carry just the text. Constructors and setters refuse null for the fields they set.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.enums.OrderWarningEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

import lombok.Getter;

@Getter
public class OrderWarningTO extends DiffableObject {
	/**
	 * Shared frozen empty instance returned by getEmptyInstance, holding an empty message, the
	 * UNDEFINED type and an empty parameter list.
	 */
	public static final OrderWarningTO EMPTY = new OrderWarningTO();

	public String message = "";
	public OrderWarningEnum warningType = OrderWarningEnum.UNDEFINED;
	/**
	 * A new warning has no parameters until setWarningValues supplies a list.
	 */
	public ListTO<OrderWarningParameterTO> warningValues = ListTO.emptyList();

	static {
		EMPTY.setReadOnly();
	}

	public OrderWarningTO() {
		// default constructor
	}

	@Override
	public OrderWarningTO cloneInternal() {
		OrderWarningTO clone = new OrderWarningTO();
		copySelf(clone);
		return clone;
	}

	@Override
	public OrderWarningTO getEmptyInstance() {
		return EMPTY;
	}

	@SuppressWarnings("unchecked")
	@Override
	public OrderWarningTO change() {
		return (OrderWarningTO) super.change();
	}

	public OrderWarningTO(String message) {
		checkReadOnly();
		checkIfNull(message);
		// The one-argument form keeps warningType at UNDEFINED.
		this.message = message;
	}

	public OrderWarningTO(String message, OrderWarningEnum warningType) {
		checkReadOnly();
		checkIfNull(message);
		this.message = message;
		checkIfNull(warningType);
		this.warningType = warningType;
	}

	public void setMessage(String message) {
		checkReadOnly();
		checkIfNull(message);
		this.message = message;
	}

	public void setWarningType(OrderWarningEnum warningType) {
		checkReadOnly();
		checkIfNull(warningType);
		this.warningType = warningType;
	}

	public void setWarningValues(ListTO<OrderWarningParameterTO> warningValues) {
		checkReadOnly();
		checkIfNull(warningValues);
		this.warningValues = warningValues;
	}

	@Override
	public String toString() {
		return "OrderWarningTO(" + "super=" + super.toString() + ", message=" + this.getMessage() + ", warningType=" + this.getWarningType() + ", warningValues=" + this.getWarningValues() + ")";
	}

	public boolean canEqual(Object o) {
		return o instanceof OrderWarningTO;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof OrderWarningTO)) {
			return false;
		}
		final OrderWarningTO other = (OrderWarningTO) o;
		// Asking the other side lets a subclass override canEqual to refuse equality, keeping the
		// comparison symmetric.
		if (!other.canEqual(this)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		if (message == null ? other.message != null : !message.equals(other.message)) {
			return false;
		}
		if (warningType == null ? other.warningType != null : !warningType.equals(other.warningType)) {
			return false;
		}
		if (warningValues == null ? other.warningValues != null : !warningValues.equals(other.warningValues)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = result * 31 + (message == null ? 0 : message.hashCode());
		result = result * 31 + (warningType == null ? 0 : warningType.hashCode());
		return result * 31 + (warningValues == null ? 0 : warningValues.hashCode());
	}

	@Override
	public boolean setReadOnly() {
		// Type and parameter list are frozen only when the superclass call returns true, and that
		// result is returned unchanged.
		if (super.setReadOnly()) {
			ReadOnlyUtil.setReadOnly(this.warningType);
			ReadOnlyUtil.setReadOnly(this.warningValues);
			return true;
		}
		return false;
	}

	public void copySelf(OrderWarningTO copy) {
		super.copySelf(copy);
		copy.message = message;
		copy.warningType = warningType;
		// The list reference is copied, not the list, so the clone and this object share one
		// ListTO until one of them gets a new list through setWarningValues.
		copy.warningValues = warningValues;
	}

	@Override
	public void diffImpl(DiffableObject prev) {
		super.diffImpl(prev);
		// prev must be an OrderWarningTO or the cast throws ClassCastException; fields are diffed
		// in the same order patchImpl uses.
		final OrderWarningTO prevTyped = (OrderWarningTO) prev;
		message = Util.diff(message, prevTyped.message);
		warningType = Util.diff(warningType, prevTyped.warningType);
		warningValues = Util.diff(warningValues, prevTyped.warningValues);
	}

	@Override
	public void patchImpl(DiffableObject prev) {
		super.patchImpl(prev);
		final OrderWarningTO prevTyped = (OrderWarningTO) prev;
		message = Util.patch(message, prevTyped.message);
		warningType = Util.patch(warningType, prevTyped.warningType);
		warningValues = Util.patch(warningValues, prevTyped.warningValues);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		// Example: version 34 throws InvalidObjectException, version 50 reads only the message,
		// and version 75 or later also reads type and list.
		if (version < 35) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.readSelf(in);
		message = in.readString();
		// Below version 75 the stream holds nothing more, so warningType and warningValues keep
		// what they held before, which on a fresh instance is UNDEFINED and the empty list.
		if (version >= 75) {
			warningType = (OrderWarningEnum) in.readCustomSerializable();
		}
		if (version >= 75) {
			// The list arrives as a generic custom serializable and is cast without checking its
			// element type at runtime.
			warningValues = (ListTO<OrderWarningParameterTO>) in.readCustomSerializable();
		}
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 35) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.writeSelf(out);
		out.writeString(message);
		// These conditions must mirror readSelf exactly, or a reader at the same version would
		// read the following bytes as the wrong fields.
		if (version >= 75) {
			out.writeCustomSerializable(warningType);
		}
		if (version >= 75) {
			out.writeCustomSerializable(warningValues);
		}
	}
}
