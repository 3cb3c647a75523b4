/*
 * Holds three text fields about an economic event, description, definition and highlights, each
 * starting as an empty string, directly on DiffableObject rather than the corporate-event base.
 * Cloning, diff/patch, equality and hashing each cover all three fields after delegating to
 * DiffableObject. The stream form is accepted only for protocol version 21 and above, and writes
 * and reads definition, description and highlights in that order.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class EconEventDescriptionTO extends DiffableObject {
	public static final EconEventDescriptionTO EMPTY = new EconEventDescriptionTO();
	static {
		EMPTY.setReadOnly();
	}

	public String description = "";
	public String definition = "";
	public String highlights = "";

	@Override
	public EconEventDescriptionTO cloneInternal() {
		EconEventDescriptionTO clone = new EconEventDescriptionTO();
		copySelf(clone);
		return clone;
	}

	@Override
	public EconEventDescriptionTO change() {
		return (EconEventDescriptionTO)super.change();
	}


	/**
	 * equals calls this on the other object, so a subclass that narrows canEqual makes a plain
	 * instance's equals reject it.
	 */
	public boolean canEqual(Object o) { return o instanceof EconEventDescriptionTO; }

	public void copySelf(EconEventDescriptionTO clone) {
		super.copySelf(clone);
		clone.definition = definition;
		clone.description = description;
		clone.highlights = highlights;
	}


	@Override
	public void diffImpl(DiffableObject base_) {
		super.diffImpl(base_);
		// The cast assumes the base is an EconEventDescriptionTO; another type fails after
		// super.diffImpl has already run.
		EconEventDescriptionTO base = (EconEventDescriptionTO) base_;
		definition = (String)Util.diff(definition, base.definition);
		description = (String)Util.diff(description, base.description);
		highlights = (String)Util.diff(highlights, base.highlights);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof EconEventDescriptionTO)) return false;
		EconEventDescriptionTO other = (EconEventDescriptionTO) o;
		if (!other.canEqual(this)) return false;
		if (!super.equals(o)) return false;
		if (definition == null ? other.definition != null : !definition.equals(other.definition)) return false;
		if (description == null ? other.description != null : !description.equals(other.description)) return false;
		if (highlights == null ? other.highlights != null : !highlights.equals(other.highlights)) return false;
		return true;
	}

	public String getDefinition() {
		return definition;
	}

	public String getDescription() {
		return description;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public String getHighlights() {
		return highlights;
	}

	@Override
	public int hashCode() {
		int PRIME = 31;
		int result = super.hashCode();
		// A null field adds 0, and so does an empty string because "".hashCode() is 0. A fresh
		// instance therefore hashes the same as one with all three strings null, while equals
		// still tells them apart.
		result = result * PRIME + (definition == null ? 0 : definition.hashCode());
		result = result * PRIME + (description == null ? 0 : description.hashCode());
		result = result * PRIME + (highlights == null ? 0 : highlights.hashCode());
		return result;
	}

	@Override
	public void patchImpl(DiffableObject base_) {
		super.patchImpl(base_);
		EconEventDescriptionTO base = (EconEventDescriptionTO) base_;
		definition = (String)Util.patch(definition, base.definition);
		description = (String)Util.patch(description, base.description);
		highlights = (String)Util.patch(highlights, base.highlights);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		// Versions below 21 are rejected before the superclass or any field is read.
		if (version < 21) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.readSelf(in);
		// Reads definition, description, highlights in that order, which must match writeSelf; the
		// values are assigned directly, without the setters' checks.
		definition = in.readString();
		description = in.readString();
		highlights = in.readString();
	}

	public void setDefinition(String definition) {
		checkReadOnly();
		// The field is assigned only after both checks have returned.
		checkIfNull(definition);
		this.definition = definition;
	}

	public void setDescription(String description) {
		checkReadOnly();
		checkIfNull(description);
		this.description = description;
	}

	public void setHighlights(String highlights) {
		checkReadOnly();
		checkIfNull(highlights);
		this.highlights = highlights;
	}

	@Override
	public String toString() {
		// The description field is printed under the label descriptionStr, so log searches must
		// use that name.
		return "EconEventDescriptionTO(super=" + super.toString() +
			", descriptionStr=" + description +
			", definition=" + definition +
			", highlights=" + highlights + ")";
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 21) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.writeSelf(out);
		out.writeString(definition);
		out.writeString(description);
		out.writeString(highlights);
	}
}
