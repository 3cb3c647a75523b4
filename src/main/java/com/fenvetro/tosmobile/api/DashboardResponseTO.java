/*
 * Carries the answer to a dashboard request: a list of index symbols, a map from string keys to
 * symbol lists, and the DashboardRequestTO that produced it. Equality, cloning, and field-by-field
 * diff and patch through Util are supported, and read-only locking spreads to the nested objects.
 * Stream serialization starts at protocol 66, with indexKeys on the wire only from protocol 67.
 * Every field starts as a shared empty instance, and each setter passes its value through
 * checkIfNull. changeRequest stores whatever request.change() returns back into the field.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.struct.MapTO;

import java.io.IOException;
import java.io.InvalidObjectException;

import lombok.AccessLevel;

@lombok.ToString(callSuper=true)
public class DashboardResponseTO extends UpdateResponseExtended {

	/**
	 * Shared default, locked in the static block; the setReadOnly override below also hands the
	 * nested default objects to ReadOnlyUtil when the superclass call returns true.
	 */
	public static final DashboardResponseTO EMPTY = new DashboardResponseTO();

	static {
		EMPTY.setReadOnly();
	}

	/**
	 * Defaults to the shared DashboardRequestTO.EMPTY; no Lombok getter is generated for it, and
	 * getChangeRequest exposes it instead.
	 */
	@lombok.Setter(value=AccessLevel.NONE)
	public DashboardRequestTO request = DashboardRequestTO.EMPTY;

	@lombok.Setter(value=AccessLevel.NONE)
	@lombok.Getter
	public ListTO<SymbolTO> indexKeys = ListTO.emptyList();

	@lombok.Setter(value=AccessLevel.NONE)
	@lombok.Getter
	public MapTO<String, ListTO<SymbolTO>> params = MapTO.emptyMap();

	@Override
	public DashboardResponseTO change() {
		return (DashboardResponseTO) super.change();
	}

	public boolean canEqual(Object o) {
		return o instanceof DashboardResponseTO;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof DashboardResponseTO)) {
			return false;
		}
		final DashboardResponseTO other = (DashboardResponseTO) o;
		if (!other.canEqual(this)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		if (indexKeys == null ? other.indexKeys != null : !indexKeys.equals(other.indexKeys)) {
			return false;
		}
		if (params == null ? other.params != null : !params.equals(other.params)) {
			return false;
		}
		if (request == null ? other.request != null : !request.equals(other.request)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = result * 31 + (indexKeys == null ? 0 : indexKeys.hashCode());
		result = result * 31 + (params == null ? 0 : params.hashCode());
		result = result * 31 + (request == null ? 0 : request.hashCode());
		return result;
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		final int protoVersion = out.getProtocolVersion();
		if (protoVersion < 66) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVersion);
		}
		super.writeSelf(out);
		// indexKeys is written only from protocol 67; at 66 the stream goes straight from the
		// superclass data to params, and readSelf skips it under the same test, so both sides must
		// use the same version to stay aligned.
		if (protoVersion >= 67) {
			out.writeCustomSerializable(indexKeys);
		}
		out.writeCustomSerializable(params);
		out.writeCustomSerializable(request);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		final int protoVersion = in.getProtocolVersion();
		if (protoVersion < 66) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVersion);
		}
		super.readSelf(in);
		// At protocol 66 indexKeys is not read and keeps its current value, the empty list on a
		// new instance; the casts check only the raw type, so element types inside the list and
		// map are not verified here.
		if (protoVersion >= 67) {
			indexKeys = (ListTO<SymbolTO>) in.readCustomSerializable();
		}
		params = (MapTO<String, ListTO<SymbolTO>>) in.readCustomSerializable();
		request = (DashboardRequestTO) in.readCustomSerializable();
	}

	/**
	 * Copies references only: the target shares the same list, map and request objects with this
	 * instance.
	 */
	public void copySelf(DashboardResponseTO to) {
		super.copySelf(to);
		to.indexKeys = this.indexKeys;
		to.params = this.params;
		to.request = this.request;
	}

	/**
	 * The superclass diff runs first; each field then becomes Util.diff of its value and the
	 * source's, and patchImpl below applies the matching Util.patch in the same order.
	 */
	@Override
	public void diffImpl(DiffableObject src) {
		super.diffImpl(src);
		final DashboardResponseTO srcTO = (DashboardResponseTO) src;
		indexKeys = (ListTO<SymbolTO>) Util.diff(indexKeys, srcTO.indexKeys);
		params = (MapTO<String, ListTO<SymbolTO>>) Util.diff(params, srcTO.params);
		request = (DashboardRequestTO) Util.diff(request, srcTO.request);
	}

	@Override
	public void patchImpl(DiffableObject diff) {
		super.patchImpl(diff);
		final DashboardResponseTO diffTO = (DashboardResponseTO) diff;
		indexKeys = (ListTO<SymbolTO>) Util.patch(indexKeys, diffTO.indexKeys);
		params = (MapTO<String, ListTO<SymbolTO>>) Util.patch(params, diffTO.params);
		request = (DashboardRequestTO) Util.patch(request, diffTO.request);
	}

	@Override
	public DashboardResponseTO cloneInternal() {
		final DashboardResponseTO to = new DashboardResponseTO();
		copySelf(to);
		return to;
	}

	/**
	 * Nested objects are locked only when the superclass call returns true; when it returns false
	 * they are left as they are and false is passed on.
	 */
	@Override
	public boolean setReadOnly() {
		if (super.setReadOnly()) {
			ReadOnlyUtil.setReadOnly(indexKeys);
			ReadOnlyUtil.setReadOnly(params);
			ReadOnlyUtil.setReadOnly(request);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public DashboardResponseTO getEmptyInstance() {
		return EMPTY;
	}

	/**
	 * setIndexKeys, setParams and setRequest each check the read-only state and pass the new value
	 * to checkIfNull before assigning it.
	 */
	public void setIndexKeys(ListTO<SymbolTO> indexKeys) {
		checkReadOnly();
		checkIfNull(indexKeys);
		this.indexKeys = indexKeys;
	}

	public void setParams(MapTO<String, ListTO<SymbolTO>> params) {
		checkReadOnly();
		checkIfNull(params);
		this.params = params;
	}

	@Override
	public ChangeRequest getChangeRequest() {
		return request;
	}

	/**
	 * Goes through checkReadOnly first; then stores whatever request.change() returns and hands
	 * back that same object, so edits made through the result reach this response even if change()
	 * returns a different instance than the one held before.
	 */
	@Override
	public ChangeRequest changeRequest() {
		checkReadOnly();
		request = request.change();
		return request;
	}

	public void setRequest(DashboardRequestTO request) {
		checkReadOnly();
		checkIfNull(request);
		this.request = request;
	}

}
