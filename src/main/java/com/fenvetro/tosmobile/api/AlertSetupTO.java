/*
 * Holds a user's alert settings: sound and email switches, a list of email entries, and two lists
 * of order-type alert fields, one enabled and one available. Setters and list mutators first pass
 * checkReadOnly, and list mutators swap a possibly shared list for the one returned by change()
 * before editing it. Clones copy list references, so a clone and its source share lists until one
 * side edits. readSelf and writeSelf move the five fields in one fixed order, and both refuse
 * protocol versions below 8.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class AlertSetupTO extends DiffableObject {
	/**
	 * Shared read-only instance, built in the static block and returned by getEmptyInstance.
	 * Setters and mutators on it are stopped by checkReadOnly.
	 */
	public final static AlertSetupTO EMPTY;

	static {
		EMPTY = new AlertSetupTO();
		EMPTY.setReadOnly();
	}

	
	public boolean soundOn;	//field 1

	public boolean emailOn;	//field 2

	/**
	 * All three lists start as ListTO.emptyList(). Mutators never edit a list in place without
	 * first calling change() on it.
	 */
	public ListTO<EmailTO> emails = ListTO.emptyList();	//field 3

	public ListTO<OrderTypeTO> enabledAlertFields = ListTO.emptyList();	//field 4

	public ListTO<OrderTypeTO> availableAlertFields = ListTO.emptyList();	//field 5



	@Override
	public AlertSetupTO cloneInternal() {
		AlertSetupTO clone = new AlertSetupTO();
		// Only the references are copied, so the clone holds the same list objects as this
		// instance until either side replaces them through change() or a setter.
		copySelf(clone);
		return clone;
	}
	
	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}
	
	@Override
	public AlertSetupTO change() {
		return (AlertSetupTO)super.change();
	}
	
    
	/**
	 * Checks run before the swap, so a rejected call leaves the field unchanged. change() comes
	 * before add, so a list shared with a clone or read-only state is not altered through this
	 * object.
	 */
	public void addEnabledAlertField(OrderTypeTO value) {
		checkReadOnly();
		checkIfNull(value);
        enabledAlertFields = enabledAlertFields.change();
		enabledAlertFields.add(value);
	}

	public boolean canEqual(Object other) {
		return other instanceof AlertSetupTO;
	}

	/**
	 * No null check is needed because nothing is stored. The index goes straight to changeAt, so
	 * the valid range and the out-of-range behaviour are those of ListTO.
	 */
	public OrderTypeTO changeEnabledAlertField(int indexValue) {
		checkReadOnly();
        enabledAlertFields = enabledAlertFields.change();
		return enabledAlertFields.changeAt(indexValue);
	}

	public void copySelf(AlertSetupTO other) {
		super.copySelf((DiffableObject)other);
		other.availableAlertFields = this.availableAlertFields;
		other.emailOn = this.emailOn;
		other.emails = this.emails;
		other.enabledAlertFields = this.enabledAlertFields;
		other.soundOn = this.soundOn;
	}

	/**
	 * Each list has diffEmpty called on it. baseObject is not read here, and the two booleans are
	 * left as they are.
	 */
	public void diffImpl(DiffableObject baseObject) {
		emails.diffEmpty();
		enabledAlertFields.diffEmpty();
		availableAlertFields.diffEmpty();
	}

	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof AlertSetupTO)) return false;
		AlertSetupTO other = (AlertSetupTO)o;
		// Calling canEqual on the other object keeps equality symmetric: a subclass whose canEqual
		// rejects AlertSetupTO is not equal to it, even though it passes the instanceof test.
		if (!other.canEqual((Object)this)) return false;
		if (!super.equals(o)) return false;
		if (this.availableAlertFields == null ? other.availableAlertFields != null : !this.availableAlertFields.equals(other.availableAlertFields)) return false;
		if (this.emailOn != other.emailOn) return false;
		if (this.emails == null ? other.emails != null : !this.emails.equals(other.emails)) return false;
		if (this.enabledAlertFields == null ? other.enabledAlertFields != null : !this.enabledAlertFields.equals(other.enabledAlertFields)) return false;
		if (this.soundOn != other.soundOn) return false;
		return true;
	}

	public OrderTypeTO getAvailableAlertField(int indexValue) {
		return this.availableAlertFields.get(indexValue);
	}

	public ListTO<OrderTypeTO> getAvailableAlertFields() {
		return this.availableAlertFields;
	}

	public int getAvailableAlertFieldsCount() {
		return this.availableAlertFields.size();
	}

	public ListTO<EmailTO> getEmails() {
		return this.emails;
	}

	public OrderTypeTO getEnabledAlertField(int indexValue) {
		return this.enabledAlertFields.get(indexValue);
	}

	public ListTO<OrderTypeTO> getEnabledAlertFields() {
		return this.enabledAlertFields;
	}

	public int getEnabledAlertFieldsCount() {
		return this.enabledAlertFields.size();
	}

	public int hashCode() {
		int PRIME = 31;
		int result = super.hashCode();
		// Each step multiplies the running value by 31 and adds one field's term, so field order
		// matters. Booleans add 1 or 0, so two objects that differ only by swapping soundOn and
		// emailOn hash differently.
		result = result * PRIME + (this.availableAlertFields == null ? 0 : this.availableAlertFields.hashCode());
		result = result * PRIME + (this.emailOn ? 1 : 0);
		result = result * PRIME + (this.emails == null ? 0 : this.emails.hashCode());
		result = result * PRIME + (this.enabledAlertFields == null ? 0 : this.enabledAlertFields.hashCode());
		result = result * PRIME + (this.soundOn ? 1 : 0);
		return result;
	}

	public boolean isEmailOn() {
		return this.emailOn;
	}

	/**
	 * This is a reference check against ListTO.EMPTY, not a size check. A different zero-length
	 * list counts as not empty, and the other four fields are ignored.
	 */
	public boolean isEmpty() {
		return availableAlertFields == ListTO.EMPTY;
	}

	public boolean isSoundOn() {
		return this.soundOn;
	}

	public void patchImpl(DiffableObject baseObject) {
		emails.patchEmpty();
		enabledAlertFields.patchEmpty();
		availableAlertFields.patchEmpty();
	}

	/**
	 * The version check runs before anything is read, so an old stream is rejected with no fields
	 * changed.
	 */
	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		if (version < 8) {
			throw new InvalidObjectException ("Unable to serialize/deserialize this class for protocol version " + version);
		}
		
		super.readSelf(in);
		// The read order must match writeSelf exactly: availableAlertFields, emailOn, emails,
		// enabledAlertFields, soundOn. Changing either side alone shifts every later field.
		availableAlertFields = (ListTO<OrderTypeTO>)in.readCustomSerializable();
		emailOn = in.readBoolean();
		emails = (ListTO<EmailTO>)in.readCustomSerializable();
		enabledAlertFields = (ListTO<OrderTypeTO>)in.readCustomSerializable();
		soundOn = in.readBoolean();
	}

	public boolean remove(OrderTypeTO value) {
		checkReadOnly();
		checkIfNull(value);
		// Like add and change, this calls change() first, so a list shared with a clone is not
		// altered for both.
		enabledAlertFields = enabledAlertFields.change();
		return enabledAlertFields.remove(value);
	}

	/**
	 * The given list is stored as the field itself, so the caller and this object hold the same
	 * list object.
	 */
	public void setAvailableAlertFields(ListTO<OrderTypeTO> value) {
		checkReadOnly();
		checkIfNull(value);
		this.availableAlertFields = value;
	}

	public void setEmailOn(boolean value) {
		checkReadOnly();
		this.emailOn = value;
	}

	public void setEmails(ListTO<EmailTO> value) {
		checkReadOnly();
		checkIfNull(value);
		this.emails = value;
	}

	public void setEnabledAlertFields(ListTO<OrderTypeTO> value) {
		checkReadOnly();
		checkIfNull(value);
		this.enabledAlertFields = value;
	}

	/**
	 * The three lists are marked read-only only when the superclass call returns true. When it
	 * returns false, this method returns false and marks nothing.
	 */
	public boolean setReadOnly() {
		if (super.setReadOnly()) {
			ReadOnlyUtil.setReadOnly(availableAlertFields);
			ReadOnlyUtil.setReadOnly(emails);
			ReadOnlyUtil.setReadOnly(enabledAlertFields);
			return true;
		} else
			return false;
	}

	public void setSoundOn(boolean value) {
		checkReadOnly();
		this.soundOn = value;
	}

	public String toString() {
		String comma = "";
		StringBuilder sb = new StringBuilder();
		sb.append("AlertSetupTO(");
		sb.append("super=");
		sb.append(super.toString());
		comma = ", ";
		sb.append(comma);
		// The labels here are snake_case and follow declaration order, which is not the
		// serialization order.
		sb.append("sound_on=");
		sb.append(this.soundOn);
		sb.append(comma);
		sb.append("email_on=");
		sb.append(this.emailOn);
		sb.append(comma);
		sb.append("emails=");
		sb.append(this.emails);
		sb.append(comma);
		sb.append("enabled_alert_fields=");
		sb.append(this.enabledAlertFields);
		sb.append(comma);
		sb.append("available_alert_fields=");
		sb.append(this.availableAlertFields);
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Uses the same version-8 threshold as readSelf, so any version that can be written can also
	 * be read back.
	 */
	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 8) {
			throw new InvalidObjectException ("Unable to serialize/deserialize this class for protocol version " + version);
		}
		
		super.writeSelf(out);
		out.writeCustomSerializable(availableAlertFields);
		out.writeBoolean(emailOn);
		out.writeCustomSerializable(emails);
		out.writeCustomSerializable(enabledAlertFields);
		out.writeBoolean(soundOn);
	}
}
