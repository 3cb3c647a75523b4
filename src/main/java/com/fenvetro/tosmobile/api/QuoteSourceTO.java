/*
 * Describes a quote source by type, description, delay status with optional status text, and a
 * list of sub-sources of the same type, so sources can nest into a tree. Its NamedItem name is the
 * type's name. Serialization needs protocol version 23 or later, and delayStatusText is written
 * and read only from version 46, so at older versions both sides skip it. Diff, patch and copySelf
 * handle all five fields. setReadOnly also freezes the sub-source list, the delay status and the
 * type. A read-only EMPTY instance is the shared default.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class QuoteSourceTO extends DiffableObject implements NamedItem {

	/**
	 * Defaults give a new instance an UNDEFINED type and status, a placeholder description, no
	 * sub-sources and no status text, so no field starts null.
	 */
	public QuoteSourceTypeEnum type = QuoteSourceTypeEnum.UNDEFINED;
	public String description = "Unknown source";
	public DelayStatusEnum delayStatus = DelayStatusEnum.UNDEFINED;
	public ListTO<QuoteSourceTO> subSources = ListTO.emptyList();
	public String delayStatusText = "";
	
	public static final QuoteSourceTO EMPTY = new QuoteSourceTO();
	static {
		EMPTY.setReadOnly();
	}

	
	public DelayStatusEnum getDelayStatus() {
		return delayStatus;
	}

	
	public ListTO<QuoteSourceTO> getSubSources() {
		return subSources;
	}

	
	public QuoteSourceTypeEnum getType() {
		return type;
	}

	
	public String getDescription() {
		return description;
	}

	public void setDelayStatus(DelayStatusEnum delayStatus) {
		this.checkReadOnly();
		this.checkIfNull(delayStatus);
		this.delayStatus = delayStatus;
	}

	public String toString() {
		return "QuoteSourceTO(super=" + super.toString() + ", type=" + this.type + ", description=" + this.description + ", delayStatus=" + this.delayStatus + ", subSources=" + this.subSources + ", delayStatusText=" + this.delayStatusText + ")";
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = super.hashCode();
		result = PRIME * result + ((delayStatus == null) ? 0 : delayStatus.hashCode());
		result = PRIME * result + ((delayStatusText == null) ? 0 : delayStatusText.hashCode());
		result = PRIME * result + ((description == null) ? 0 : description.hashCode());
		result = PRIME * result + ((subSources == null) ? 0 : subSources.hashCode());
		result = PRIME * result + ((type == null) ? 0 : type.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (!(obj instanceof QuoteSourceTO)) return false;
		final QuoteSourceTO other = (QuoteSourceTO) obj;
		if (!other.canEqual(this)) return false;
		if (!super.equals(obj)) return false;
		if (delayStatus == null) {
			if (other.delayStatus != null) return false;
		} else if (!delayStatus.equals(other.delayStatus)) return false;
		if (delayStatusText == null) {
			if (other.delayStatusText != null) return false;
		} else if (!delayStatusText.equals(other.delayStatusText)) return false;
		if (description == null) {
			if (other.description != null) return false;
		} else if (!description.equals(other.description)) return false;
		if (subSources == null) {
			if (other.subSources != null) return false;
		} else if (!subSources.equals(other.subSources)) return false;
		if (type == null) {
			if (other.type != null) return false;
		} else if (!type.equals(other.type)) return false;
		return true;
	}

	public boolean canEqual(Object other) {
		return other instanceof QuoteSourceTO;
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		if (version < 23)
		throw new InvalidObjectException(
            "Unable to serialize/deserialize this class for protocol version " + version);
		super.readSelf(in);
		// Order must match writeSelf for the same version: delayStatus, optional delayStatusText,
		// description, subSources, type.
		delayStatus = in.readCustomSerializable();
		// Version-gated field: at version 45 nothing is read and the field keeps its current
		// value, while at 46 or later the string is read here between delayStatus and description.
		if (version >= 46) {
			delayStatusText = in.readString();
		}
		description = in.readString();
		subSources = in.readCustomSerializable();
		type = in.readCustomSerializable();
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 23)
		throw new InvalidObjectException(
            "Unable to serialize/deserialize this class for protocol version " + version);
		super.writeSelf(out);
		out.writeCustomSerializable(delayStatus);
		// Must use the same version test as readSelf, or a peer at version 45 would treat the text
		// as the description.
		if (version >= 46) {
			out.writeString(delayStatusText);
		}
		out.writeString(description);
		out.writeCustomSerializable(subSources);
		out.writeCustomSerializable(type);
	}

	@Override
	public void diffImpl(DiffableObject base) {
		super.diffImpl(base);
		QuoteSourceTO proto = (QuoteSourceTO) base;
		// Each field is diffed against the matching field of base, which must be of this type or
		// the cast fails.
		delayStatus = Util.diff(delayStatus, proto.delayStatus);
		delayStatusText = Util.diff(delayStatusText, proto.delayStatusText);
		description = Util.diff(description, proto.description);
		subSources = Util.diff(subSources, proto.subSources);
		type = Util.diff(type, proto.type);
	}

	@Override
	public void patchImpl(DiffableObject diff) {
		super.patchImpl(diff);
		QuoteSourceTO proto = (QuoteSourceTO) diff;
		delayStatus = Util.patch(delayStatus, proto.delayStatus);
		delayStatusText = Util.patch(delayStatusText, proto.delayStatusText);
		description = Util.patch(description, proto.description);
		subSources = Util.patch(subSources, proto.subSources);
		type = Util.patch(type, proto.type);
	}
	/**
	 * Copies references only, so the clone shares the same sub-source list.
	 */
	public void copySelf(QuoteSourceTO dest) {
		super.copySelf(dest);
        dest.delayStatus = delayStatus;
        dest.delayStatusText = delayStatusText;
        dest.description = description;
        dest.subSources = subSources;
        dest.type = type;
	}
	@Override
	public QuoteSourceTO cloneInternal() {
		QuoteSourceTO copy = new QuoteSourceTO();
		copySelf(copy);
		return copy;
	}

	public QuoteSourceTO() {
	}

	@Override
	public QuoteSourceTO change() {
		return (QuoteSourceTO) super.change();
	}
	/**
	 * Nested objects are frozen only when the parent call returns true; the two enums are frozen
	 * along with the list.
	 */
	public boolean setReadOnly() {
		boolean result = super.setReadOnly();
		if (result) {
			ReadOnlyUtil.setReadOnly(subSources);
			ReadOnlyUtil.setReadOnly(delayStatus);
			ReadOnlyUtil.setReadOnly(type);
		}
		return result;
	}

	/**
	 * All four arguments go through checkIfNull before any field is assigned; delayStatusText has
	 * no parameter and keeps its default.
	 */
	public QuoteSourceTO(QuoteSourceTypeEnum type, String description, DelayStatusEnum delayStatus, ListTO<QuoteSourceTO> subSources) {
		this.checkIfNull(type);
		this.checkIfNull(description);
		this.checkIfNull(delayStatus);
		this.checkIfNull(subSources);
        this.type = type;
        this.description = description;
        this.delayStatus = delayStatus;
        this.subSources = subSources;
	}

	@Override
	public QuoteSourceTO getEmptyInstance() {
		return EMPTY;
	}

	
	public String getDelayStatusText() {
		return delayStatusText;
	}

	
	/**
	 * Like the other setter, it refuses changes on a read-only instance and rejects null.
	 */
	public void setDelayStatusText(String delayStatusText) {
		this.checkReadOnly();
		this.checkIfNull(delayStatusText);
		this.delayStatusText = delayStatusText;
	}


    @Override
    public String getName() {
        // The name comes only from the type, so two sources of type CME with different
        // descriptions report the same name.
        return type.name();
    }
}
