/*
 * Carries the reply to a scan-query request: the query id, the embedded ScanQueryRequestTO, the
 * resulting ScanQueryTO, and three lists of sort fields, filter fields and filter studies. Object
 * fields start at shared EMPTY instances, and each object-valued setter calls checkReadOnly and
 * then passes its argument through checkIfNull. changeRequest and getChangeRequest override
 * superclass hooks so that they work on the embedded request. Copying, diffing, patching,
 * equality, hashing, toString and the wire format each walk the same six fields after the
 * superclass step, so adding a field means touching every one of them.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * DEPRECATED
 */
@Deprecated
public class ScanQueryResponseTO extends UpdateResponseExtended {
	/**
	 * This is the shared default returned by getEmptyInstance; the static block marks it and its
	 * nested objects read-only once construction is done.
	 */
	public static final ScanQueryResponseTO EMPTY = new ScanQueryResponseTO();
	public int queryId;
	/**
	 * These defaults point at shared read-only instances instead of null, so equals, hashCode and
	 * the wire format see a value from the start.
	 */
	public ScanQueryRequestTO request = ScanQueryRequestTO.EMPTY;
	public ScanQueryTO query = ScanQueryTO.EMPTY;
	/**
	 * The three lists are raw ListTO and get their ListTO.EMPTY defaults in the constructor rather
	 * than here.
	 */
	public ListTO sortFields;
	public ListTO filterFields;
	public ListTO filterStudies;

	static { EMPTY.setReadOnly(); }

	@Override
	@SuppressWarnings("CloneDoesntCallSuperClone")
	public ScanQueryResponseTO cloneInternal() {
		ScanQueryResponseTO copy = new ScanQueryResponseTO();
		copySelf(copy);
		return copy;
	}

	@Override
	public ScanQueryResponseTO getEmptyInstance() {
		return EMPTY;
	}

	@Override
	public ScanQueryResponseTO change() { // just to refine signature
		return (ScanQueryResponseTO)super.change();
	}

	public ScanQueryResponseTO() {
		sortFields = ListTO.EMPTY;
		filterFields = ListTO.EMPTY;
		filterStudies = ListTO.EMPTY;
	}

	public boolean canEqual(Object other) { return other instanceof ScanQueryResponseTO; }

	/**
	 * Replaces the stored request with whatever request.change() returns and hands back that same
	 * object, so anything the caller sets on it is what getChangeRequest and writeSelf later see;
	 * checkReadOnly runs before the field is touched.
	 */
	@Override
	public ChangeRequest changeRequest() {
		checkReadOnly();
		request = request.change();
		return request;
	}

	/**
	 * Shallow copy: the copy shares the request, query and list objects with this instance, and
	 * only queryId is duplicated by value.
	 */
	public void copySelf(ScanQueryResponseTO copy) {
		super.copySelf(copy);
		copy.filterFields = filterFields;
		copy.filterStudies = filterStudies;
		copy.query = query;
		copy.queryId = queryId;
		copy.request = request;
		copy.sortFields = sortFields;
	}

	@Override
	public void diffImpl(DiffableObject oldRaw) {
		// Each field is reduced against the older snapshot through Util.diff; patchImpl below
		// handles the same six fields, and the two lists are kept matched field for field.
		super.diffImpl(oldRaw);
		ScanQueryResponseTO old = (ScanQueryResponseTO) oldRaw;
		filterFields = (ListTO) Util.diff(filterFields, old.filterFields);
		filterStudies = (ListTO) Util.diff(filterStudies, old.filterStudies);
		query = (ScanQueryTO) Util.diff(query, old.query);
		queryId = Util.diff(queryId, old.queryId);
		request = (ScanQueryRequestTO) Util.diff(request, old.request);
		sortFields = (ListTO) Util.diff(sortFields, old.sortFields);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof ScanQueryResponseTO)) return false;
		ScanQueryResponseTO that = (ScanQueryResponseTO) other;
		// The reverse canEqual check keeps equals symmetric when a subclass narrows what it may
		// equal.
		if (!that.canEqual(this)) return false;
		if (!super.equals(other)) return false;
		if (filterFields == null ? that.filterFields != null : !filterFields.equals(that.filterFields)) return false;
		if (filterStudies == null ? that.filterStudies != null : !filterStudies.equals(that.filterStudies)) return false;
		if (query == null ? that.query != null : !query.equals(that.query)) return false;
        if (queryId != that.queryId) return false;
		if (request == null ? that.request != null : !request.equals(that.request)) return false;
		if (sortFields == null ? that.sortFields != null : !sortFields.equals(that.sortFields)) return false;
		return true;
	}

	@Override
	public ChangeRequest getChangeRequest() {
		return request;
	}

	public ListTO getFilterFields() {
		return filterFields;
	}

	public ListTO getFilterStudies() {
		return filterStudies;
	}

	public ScanQueryTO getQuery() {
		return query;
	}

	public int getQueryId() {
		return queryId;
	}

	public ListTO getSortFields() {
		return sortFields;
	}

	@Override
	public int hashCode() {
		// Mixes the superclass hash with the same six fields that equals compares; each step
		// multiplies by 31 and adds one field's hash, with null counting as 0.
		int result = super.hashCode();
		result = 31 * result + (filterFields == null ? 0 : filterFields.hashCode());
		result = 31 * result + (filterStudies == null ? 0 : filterStudies.hashCode());
		result = 31 * result + (query == null ? 0 : query.hashCode());
        result = 31 * result + queryId;
		result = 31 * result + (request == null ? 0 : request.hashCode());
		result = 31 * result + (sortFields == null ? 0 : sortFields.hashCode());
		return result;
	}

	@Override
	public void patchImpl(DiffableObject diffRaw) {
		super.patchImpl(diffRaw);
		ScanQueryResponseTO diff = (ScanQueryResponseTO) diffRaw;
		filterFields = (ListTO) Util.patch(filterFields, diff.filterFields);
		filterStudies = (ListTO) Util.patch(filterStudies, diff.filterStudies);
		query = (ScanQueryTO) Util.patch(query, diff.query);
		queryId = Util.patch(queryId, diff.queryId);
		request = (ScanQueryRequestTO) Util.patch(request, diff.request);
		sortFields = (ListTO) Util.patch(sortFields, diff.sortFields);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		// Versions below 22 are rejected before the superclass reads. Fields are read in the exact
		// order writeSelf writes them, which is alphabetical by name, so reordering only one side
		// corrupts every later field.
		int version = in.getProtocolVersion();
		if (version < 22) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		super.readSelf(in);
		filterFields = (ListTO) in.readCustomSerializable();
		filterStudies = (ListTO) in.readCustomSerializable();
		query = (ScanQueryTO) in.readCustomSerializable();
		queryId = in.readCompactInt();
		request = (ScanQueryRequestTO) in.readCustomSerializable();
		sortFields = (ListTO) in.readCustomSerializable();
	}

	public void setFilterFields(ListTO filterFields) {
		checkReadOnly();
		checkIfNull(filterFields);
		this.filterFields = filterFields;
	}

	public void setFilterStudies(ListTO filterStudies) {
		checkReadOnly();
		checkIfNull(filterStudies);
		this.filterStudies = filterStudies;
	}

	public void setQuery(ScanQueryTO query) {
		checkReadOnly();
		checkIfNull(query);
		this.query = query;
	}

	/**
	 * This is the only setter without checkIfNull, since an int cannot be null; it still refuses
	 * changes on a read-only response.
	 */
	public void setQueryId(int queryId) {
		checkReadOnly();
		this.queryId = queryId;
	}

	@Override
	public boolean setReadOnly() {
		// Nested objects are marked read-only only when the superclass call reports true;
		// otherwise nothing more happens and false is returned. queryId is left out because its
		// setter already calls checkReadOnly.
		if (super.setReadOnly()) {
			ReadOnlyUtil.setReadOnly(filterFields);
			ReadOnlyUtil.setReadOnly(filterStudies);
			ReadOnlyUtil.setReadOnly(query);
			ReadOnlyUtil.setReadOnly(request);
			ReadOnlyUtil.setReadOnly(sortFields);
			return true;
		}
		return false;
	}

	public void setRequest(ScanQueryRequestTO request) {
		checkReadOnly();
		checkIfNull(request);
		this.request = request;
	}

	public void setSortFields(ListTO sortFields) {
		checkReadOnly();
		checkIfNull(sortFields);
		this.sortFields = sortFields;
	}

	@Override
	public String toString() {
		return "ScanQueryResponseTO(super=" + super.toString() + ", request=" + request + ", queryId=" + queryId + ", query=" + query + ", sortFields=" + sortFields + ", filterFields=" + filterFields + ", filterStudies=" + filterStudies + ")";
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		// Mirrors readSelf: the same version floor, then the superclass part, then the six fields
		// in the same alphabetical order.
		int version = out.getProtocolVersion();
		if (version < 22) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		super.writeSelf(out);
		out.writeCustomSerializable(filterFields);
		out.writeCustomSerializable(filterStudies);
		out.writeCustomSerializable(query);
		out.writeCompactInt(queryId);
		out.writeCustomSerializable(request);
		out.writeCustomSerializable(sortFields);
	}
}
