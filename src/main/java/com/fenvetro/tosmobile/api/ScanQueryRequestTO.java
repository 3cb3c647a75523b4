/*
 * Holds one scan-query request as a diffable, serializable transfer object made of an action code,
 * a name, a query id and a ScanQueryTO. Callers fill it through setGet, setCreate, setEdit or
 * setDelete, and each of these funnels into setAll; processBy later turns the action code into the
 * matching ScanQueryRequestProcessor call. Copying, diffing, patching, equality, hashing, toString
 * and the wire format each cover the same four fields after the superclass step, so a new field
 * has to be added to all of them.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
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
public class ScanQueryRequestTO extends ChangeRequestExtended {
	/**
	 * The shared empty instance is built before the static block below marks it read-only, so the
	 * setAll call made by its constructor still passes checkReadOnly.
	 */
	public static final ScanQueryRequestTO EMPTY = new ScanQueryRequestTO();
	public int action;
	public String name;
	public int queryId;
	public ScanQueryTO query;

	static { EMPTY.setReadOnly(); }

	/**
	 * The new instance first takes the constructor's get defaults, which copySelf then overwrites;
	 * query is copied by reference, so the original and the copy share one ScanQueryTO.
	 */
	@Override
	@SuppressWarnings("CloneDoesntCallSuperClone")
	public ScanQueryRequestTO cloneInternal() {
		ScanQueryRequestTO copy = new ScanQueryRequestTO();
		copySelf(copy);
		return copy;
	}

	@Override
	public ScanQueryRequestTO change() { // just to refine signature
		return (ScanQueryRequestTO)super.change();
	}

	/**
	 * Every new request starts as a get for query id -1, so action is never left at zero, a value
	 * processBy would reject.
	 */
	public ScanQueryRequestTO() {
		setGet(-1);
	}

	/**
	 * All four set methods below end up here; name and query pass through checkIfNull, which is
	 * why get and delete supply an empty name and ScanQueryTO.EMPTY instead of null.
	 */
	public final void setAll(int action, String name, int queryId,  ScanQueryTO query) {
		checkReadOnly();
		checkIfNull(name);
		checkIfNull(query);
		this.action = action;
		this.name = name;
		this.queryId = queryId;
		this.query = query;
	}

	public boolean canEqual(Object other) { return other instanceof ScanQueryRequestTO; }

	/**
	 * Shallow copy: the copy shares this request's name and query objects, and only the two ints
	 * are duplicated by value.
	 */
	public void copySelf(ScanQueryRequestTO copy) {
		super.copySelf(copy);
		copy.action = action;
		copy.name = name;
		copy.query = query;
        copy.queryId = queryId;

	}

	@Override
	public void diffImpl(DiffableObject oldRaw) {
		super.diffImpl(oldRaw);
		ScanQueryRequestTO old = (ScanQueryRequestTO) oldRaw;
		action = Util.diff(action, old.action);
		name = (String) Util.diff(name, old.name);
		query = (ScanQueryTO) Util.diff(query, old.query);
        queryId = Util.diff(queryId, old.queryId);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof ScanQueryRequestTO)) return false;
		ScanQueryRequestTO that = (ScanQueryRequestTO) other;
		if (!that.canEqual(this)) return false;
		if (!super.equals(other)) return false;
		if (action != that.action) return false;
		if (name == null ? that.name != null : !name.equals(that.name)) return false;
		if (query == null ? that.query != null : !query.equals(that.query)) return false;
        return queryId == that.queryId;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + action;
		result = 31 * result + (name == null ? 0 : name.hashCode());
		result = 31 * result + (query == null ? 0 : query.hashCode());
        result = 31 * result + queryId;
		return result;
	}

	@Override
	public void patchImpl(DiffableObject diffRaw) {
		super.patchImpl(diffRaw);
		ScanQueryRequestTO diff = (ScanQueryRequestTO) diffRaw;
		action = Util.patch(action, diff.action);
		name = (String) Util.patch(name, diff.name);
		query = (ScanQueryTO) Util.patch(query, diff.query);
        queryId = Util.patch(queryId, diff.queryId);
	}

	/**
	 * For example, after setDelete(7) action is 3, so this calls processor.doDelete(7) and returns
	 * its result; any action outside 1 to 4, including one read off the wire, ends in an
	 * IllegalStateException carrying toString().
	 */
	public Object processBy(ScanQueryRequestProcessor processor) throws Exception {
		// 1 = get, 2 = create, 3 = delete, 4 = edit
		switch (action) {
			case 1: return processor.doGet(queryId);
			case 2: return processor.doCreate(name, query);
            case 3: return processor.doDelete(queryId);
            case 4: return processor.doEdit(queryId, name, query);
			default: throw new IllegalStateException("Can not process " + toString());
		}
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		// Protocol versions below 22 are refused before the superclass reads anything; the fields
		// then follow in the order writeSelf emits them, and the two methods must stay in step.
		int version = in.getProtocolVersion();
		if (version < 22) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		super.readSelf(in);
		action = in.readCompactInt();
		name = in.readString();
		query = (ScanQueryTO) in.readCustomSerializable();
        queryId = in.readCompactInt();
	}

	/**
	 * A create has no id yet, so queryId is set to -1.
	 */
	public void setCreate(String queryName, ScanQueryTO query) {
		setAll(2, queryName, -1, query);
	}

    public void setDelete(int queryId) {
        setAll(3, "", queryId, ScanQueryTO.EMPTY);
    }


    public void setEdit(int queryId, String name, ScanQueryTO query) {
        setAll(4, name, queryId, query);
    }

	public void setGet(int queryId) {
		setAll(1, "", queryId, ScanQueryTO.EMPTY);
	}

	@Override
	public boolean setReadOnly() {
		if (super.setReadOnly()) {
			ReadOnlyUtil.setReadOnly(query);
			return true;
		}
		return false;
	}

	@Override
	public String toString() {
		return "ScanQueryRequestTO(super=" + super.toString() + ", action=" + action + ", name=" + name + ", queryId=" + queryId + ", query=" + query + ")";
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 22) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		super.writeSelf(out);
		out.writeCompactInt(action);
		out.writeString(name);
		out.writeCustomSerializable(query);
		out.writeCompactInt(queryId);
	}
}
