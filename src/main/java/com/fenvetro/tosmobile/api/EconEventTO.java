/*
 * Represents an economic event by two long timestamps, time and modifyTime, plus name and code
 * strings. It extends DiffableObject with the same clone, diff/patch, equality and stream support
 * as the other transfer types in this package. copySelf, diffImpl and patchImpl each process all
 * four fields after the superclass. A new field must therefore be added to each of them as well as
 * to equals, hashCode, readSelf and writeSelf. The binary form is refused below protocol version
 * 21 and holds code, modifyTime, name and time after the superclass data.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class EconEventTO extends DiffableObject {
	public static final EconEventTO EMPTY = new EconEventTO();
	static {
		EMPTY.setReadOnly();
	}

	public long time;
	public long modifyTime;
	/**
	 * Both strings start empty and their setters run checkIfNull, but readSelf assigns readString
	 * results directly without that check.
	 */
	public String name = "";
	public String code = "";

	@Override
	public EconEventTO cloneInternal() {
		EconEventTO clone = new EconEventTO();
		copySelf(clone);
		return clone;
	}

	@Override
	public EconEventTO change() {
		return (EconEventTO)super.change();
	}


	/**
	 * equals calls this on the other object, so a subclass that narrows canEqual makes a plain
	 * instance's equals reject it.
	 */
	public boolean canEqual(Object o) { return o instanceof EconEventTO; }

	public void copySelf(EconEventTO clone) {
		super.copySelf(clone);
		clone.code = code;
		clone.modifyTime = modifyTime;
		clone.name = name;
		clone.time = time;
	}


	@Override
	public void diffImpl(DiffableObject base_) {
		super.diffImpl(base_);
		// The cast assumes the base is an EconEventTO; another type fails after super.diffImpl has
		// already run.
		EconEventTO base = (EconEventTO) base_;
		code = (String)Util.diff(code, base.code);
		modifyTime = Util.diff(modifyTime, base.modifyTime);
		name = (String)Util.diff(name, base.name);
		time = Util.diff(time, base.time);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof EconEventTO)) return false;
		EconEventTO other = (EconEventTO) o;
		if (!other.canEqual(this)) return false;
		if (!super.equals(o)) return false;
		if (code == null ? other.code != null : !code.equals(other.code)) return false;
		if (modifyTime != other.modifyTime) return false;
		if (name == null ? other.name != null : !name.equals(other.name)) return false;
		if (time != other.time) return false;
		return true;
	}

	public String getCode() {
		return code;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public long getModifyTime() {
		return modifyTime;
	}

	public String getName() {
		return name;
	}

	public long getTime() {
		return time;
	}

	@Override
	public int hashCode() {
		int PRIME = 31;
		int result = super.hashCode();
		result = result * PRIME + (code == null ? 0 : code.hashCode());
		// Only the low 32 bits of modifyTime and time count, so two timestamps exactly 2^32 apart
		// add the same amount.
		result = result * PRIME + (int)modifyTime;
		result = result * PRIME + (name == null ? 0 : name.hashCode());
		result = result * PRIME + (int)time;
		return result;
	}

	@Override
	public void patchImpl(DiffableObject base_) {
		super.patchImpl(base_);
		EconEventTO base = (EconEventTO) base_;
		code = (String)Util.patch(code, base.code);
		modifyTime = Util.patch(modifyTime, base.modifyTime);
		name = (String)Util.patch(name, base.name);
		time = Util.patch(time, base.time);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		// Versions below 21 are rejected before the superclass or any field is read.
		if (version < 21) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.readSelf(in);
		// Order is code, modifyTime, name, time, and must stay identical to writeSelf.
		code = in.readString();
		modifyTime = in.readCompactLong();
		name = in.readString();
		time = in.readCompactLong();
	}

	public void setCode(String code) {
		checkReadOnly();
		// The field is assigned only after both checkReadOnly and checkIfNull have returned.
		checkIfNull(code);
		this.code = code;
	}

	public void setModifyTime(long modifyTime) {
		checkReadOnly();
		this.modifyTime = modifyTime;
	}

	public void setName(String name) {
		checkReadOnly();
		checkIfNull(name);
		this.name = name;
	}

	public void setTime(long time) {
		checkReadOnly();
		this.time = time;
	}

	@Override
	public String toString() {
		return "EconEventTO(super=" + super.toString() +
			", time=" + time +
			", modifyTime=" + modifyTime +
			", name=" + name +
			", code=" + code + ")";
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 21) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.writeSelf(out);
		out.writeString(code);
		out.writeCompactLong(modifyTime);
		out.writeString(name);
		out.writeCompactLong(time);
	}
}
