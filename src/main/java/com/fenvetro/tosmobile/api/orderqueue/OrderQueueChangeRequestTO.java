/*
 * Describes one change a client asks for on an account's order queue: an account code, an action
 * and a queue position. The position defaults to NO_INDEX. isActionRequest is true for SUBMIT and
 * DELETE and false for CONFIRMATION. Instances follow the same pattern as the other transfer
 * objects here: setters check the read-only state, and every per-field method must cover
 * accountCode, action and index. The wire form, written after the superclass data, is the account
 * code string, the action object and a compact int index, and it is refused below protocol version
 * 40.
 */
package com.fenvetro.tosmobile.api.orderqueue;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

public class OrderQueueChangeRequestTO extends ChangeRequestExtended {
	/**
	 * Default for index when no position is set. setIndex does not check the range, so any int can
	 * be stored.
	 */
	public static final int NO_INDEX = -1;
	public static final OrderQueueChangeRequestTO EMPTY = new OrderQueueChangeRequestTO();
 static {
  EMPTY.setReadOnly();
 }

	public int index = NO_INDEX;

	public String accountCode = "";

	/**
	 * The default action is CONFIRMATION, so a new request reports false from isActionRequest
	 * until the action is changed.
	 */
	public OrderQueueChangeEnum action = OrderQueueChangeEnum.CONFIRMATION;

	public OrderQueueChangeRequestTO() {
	}

 @Override
 public OrderQueueChangeRequestTO cloneInternal() {
  final OrderQueueChangeRequestTO copy = new OrderQueueChangeRequestTO();
  copySelf(copy);
  return copy;
 }

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

 @Override
 public OrderQueueChangeRequestTO change() {
  return (OrderQueueChangeRequestTO) super.change();
 }

	public boolean canEqual(Object other) {
		return other instanceof OrderQueueChangeRequestTO;
	}

	public void copySelf(OrderQueueChangeRequestTO other) {
		super.copySelf(other);
		other.accountCode = accountCode;
		other.action = action;
		// accountCode and action are copied as references; index is a primitive and is copied by
		// value.
		other.index = index;
	}

	@Override
	public void diffImpl(DiffableObject other) {
		super.diffImpl(other);
		OrderQueueChangeRequestTO original = (OrderQueueChangeRequestTO) other;
		accountCode = (String) Util.diff(accountCode, original.accountCode);
		action = (OrderQueueChangeEnum) Util.diff(action, original.action);
		// index is an int, so this and the matching patch call use the int forms of the helpers
		// and need no cast.
		index = Util.diff(index, original.index);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof OrderQueueChangeRequestTO))
			return false;
		OrderQueueChangeRequestTO o = (OrderQueueChangeRequestTO) other;
		if (!o.canEqual(this))
			return false;
		if (!super.equals(other))
			return false;
		String this_accountCode = accountCode;
		String o_accountCode = o.accountCode;
		if (this_accountCode == null ? o_accountCode != null : !this_accountCode.equals(o_accountCode))
			return false;
		OrderQueueChangeEnum this_action = action;
		OrderQueueChangeEnum o_action = o.action;
		if (this_action == null ? o_action != null : !this_action.equals(o_action))
			return false;
		// The primitive index is compared directly, so NO_INDEX differs from 0.
		if (index != o.index)
			return false;
		return true;
	}

	public String getAccountCode() {
		return accountCode;
	}

	public OrderQueueChangeEnum getAction() {
		return action;
	}

	public int getIndex() {
		return index;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = super.hashCode();
		String this_accountCode = accountCode;
		result = result * PRIME + (this_accountCode == null ? 0 : this_accountCode.hashCode());
		OrderQueueChangeEnum this_action = action;
		result = result * PRIME + (this_action == null ? 0 : this_action.hashCode());
		// The index is added as is, so NO_INDEX lowers the result by one. For example, a running
		// result of 10 with index -1 gives 10*31-1 = 309.
		result = result * PRIME + (index);
		return result;
	}

	@Override
	public boolean isActionRequest() {
		// Only CONFIRMATION counts as a non-action request. SUBMIT and DELETE both return true.
		return action != OrderQueueChangeEnum.CONFIRMATION;
	}

	@Override
	public void patchImpl(DiffableObject other) {
		super.patchImpl(other);
		OrderQueueChangeRequestTO original = (OrderQueueChangeRequestTO) other;
		accountCode = (String) Util.patch(accountCode, original.accountCode);
		action = (OrderQueueChangeEnum) Util.patch(action, original.action);
		index = Util.patch(index, original.index);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		if (version < 40) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.readSelf(in);
		// Reads the same sequence writeSelf writes: a string, a custom-serialized action, then a
		// compact int.
		accountCode = in.readString();
		action = (OrderQueueChangeEnum) in.readCustomSerializable();
		index = in.readCompactInt();
	}

	public void setAccountCode(String accountCode) {
		checkReadOnly();
		checkIfNull(accountCode);
		this.accountCode = accountCode;
	}

	public void setAction(OrderQueueChangeEnum action) {
		checkReadOnly();
		checkIfNull(action);
		this.action = action;
	}

	/**
	 * There is no null check because index is a primitive. Negative values other than NO_INDEX are
	 * accepted as well.
	 */
	public void setIndex(int index) {
		checkReadOnly();
		this.index = index;
	}

	@Override
	public boolean setReadOnly() {
		if (super.setReadOnly()) {
			// accountCode is a String and index a primitive, so action is the only field passed to
			// ReadOnlyUtil.
			ReadOnlyUtil.setReadOnly(action);
			return true;
		}
		return false;
	}

	@Override
	public String toString() {
		String super_toString = super.toString();
		int this_index = index;
		String this_accountCode = accountCode;
		OrderQueueChangeEnum this_action = action;
		return "OrderQueueChangeRequestTO(" + "super=" + super_toString + ", index=" + this_index + ", accountCode=" + this_accountCode + ", action=" + this_action + ")";
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 40) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.writeSelf(out);
		out.writeString(accountCode);
		out.writeCustomSerializable(action);
		out.writeCompactInt(index);
	}
}
