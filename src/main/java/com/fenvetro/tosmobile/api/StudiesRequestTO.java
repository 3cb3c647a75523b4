package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;

/**
 * TO class for StudiesRequest
 */
public class StudiesRequestTO extends ChangeRequestExtended implements CustomSerializable {

	/**
	 * This is a fixed category string that callers can use as a filter value.
	 */
	public static final String CATEGORY_POPULAR = "POPULAR";

	/**
	 * The EMPTY constant.
	 *
	 */
	public static final StudiesRequestTO EMPTY;

	static {
		EMPTY = new StudiesRequestTO();
		EMPTY.setReadOnly();
	}

	/**
	 * The default constructor.
	 */
	public StudiesRequestTO() {
		// The boolean argument is passed as false; its meaning lies with ChangeRequestExtended.
		super(false);
		filter = "";
	}

	/**
	 * Determines whether the request is empty.
	 * @return <code>true</code> if the request is empty.
	 */
	public boolean isEmpty() {
		// A request with an empty filter is treated as empty.
		return filter.length() == 0;
	}

	private static final long serialVersionUID = -6082482081178017502L;

	/**
	 * Set filter field.
	 */
	public void setFilter(String value) {
		// Unlike the ChartResponseTO setters, null is accepted here, and a null filter would then
		// make isEmpty, equals and hashCode throw.
		checkReadOnly();
		this.filter = value;
	}

	/**
	 * Get filter field.
	 */
	public String getFilter() {
		return filter;
	}

	/**
	 * Compares this object with other for logical equality.
	 * @return <code>true</code> when other object is of the same class and both have equal logical value.
	 */
	public boolean equals(Object o) {
		// checkIncomplete runs before any comparison, so both equals and hashCode refuse to run on
		// an incomplete request.
		checkIncomplete();
		if (this == o) return true;
		if (!(o instanceof StudiesRequestTO)) return false;
		StudiesRequestTO other = (StudiesRequestTO) o;
		return
			super.equals(other) &&
				filter.equals(other.filter);
	}

	/**
	 * Returns a hash code value for this object.
	 * @return a hash code value for this object.
	 */
	public int hashCode() {
		checkIncomplete();
		return super.hashCode() + filter.hashCode() * 31;
	}

	/**
	 * Returns the string representation of this object.
	 * @return the string representation of this object.
	 */
	public String toString() {
		return "StudiesRequestTO{" + filter + ", " + super.toString() + "}";
	}


	protected void diffImpl(DiffableObject from_) {
		// super.diffImpl is not called, so only the filter takes part in the diff.
		StudiesRequestTO from = (StudiesRequestTO) from_;
		filter = (String) Util.diff(filter, from.filter);
	}

	protected void patchImpl(DiffableObject from_) {
		// super.patchImpl is not called either; only the filter is patched.
		StudiesRequestTO from = (StudiesRequestTO) from_;
		filter = (String) Util.patch(filter, from.filter);
	}

	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}
	private String filter;

	protected Object cloneInternal() {
		final StudiesRequestTO result = new StudiesRequestTO();
		copySelf(result);
		return result;
	}

	protected void copySelf(StudiesRequestTO other) {
		super.copySelf(other);
		other.filter = filter;
	}

	/**
	 * The filter is read after the superclass fields, which must match the write order in
	 * writeSelf.
	 */
	public void readSelf(CustomInputStream in) throws IOException {
		final int version = in.getProtocolVersion();
		if (version < 2)
			throw new IOException("Unable to serialize/deserialize this class for protocol version " + version);
		super.readSelf(in);
		filter = in.readString();
		}
		
	public void writeSelf(CustomOutputStream out) throws IOException {
		final int version = out.getProtocolVersion();
		if (version < 2)
			throw new IOException("Unable to serialize/deserialize this class for protocol version " + version);
		super.writeSelf(out);
		out.writeString(filter);
		}
}
