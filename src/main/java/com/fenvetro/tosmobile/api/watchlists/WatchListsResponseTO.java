/*
 * A response carrying two lists of WatchListTO, general and industry, plus a WatchListsRequestTO,
 * on top of UpdateResponseExtended. It shares the pattern of the other transfer objects: a frozen
 * EMPTY default, a field-by-reference copySelf, diff and patch over all three fields after the
 * base class step, and version-gated readSelf/writeSelf. The methods that edit state
 * (changeRequest, changeWatchLists, changeWatchList and setWatchList) first replace the field with
 * the result of its change() call, so edits go to that object and not the one held before. The
 * industry lists travel only at protocol 38 and above.
 */
package com.fenvetro.tosmobile.api.watchlists;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

public class WatchListsResponseTO extends UpdateResponseExtended {
    public ListTO<WatchListTO> watchLists;
    public ListTO<WatchListTO> industryWatchlists;
    public WatchListsRequestTO request;

    public static final WatchListsResponseTO EMPTY = new WatchListsResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    public WatchListsResponseTO() {
        this.watchLists = ListTO.emptyList();
        this.industryWatchlists = ListTO.emptyList();
        // The default request is the shared frozen WatchListsRequestTO.EMPTY. To edit it in place,
        // use changeRequest, which swaps in request.change() first.
        this.request = WatchListsRequestTO.EMPTY;
    }

    public WatchListsRequestTO changeRequest() {
        this.checkReadOnly();
        // Stores and returns the object that change() produced. The caller must edit that returned
        // request.
        return this.request = this.request.change();
    }

    public WatchListsResponseTO cloneInternal() {
        WatchListsResponseTO clone = new WatchListsResponseTO();
        this.copySelf(clone);
        return clone;
    }

    public WatchListsRequestTO getChangeRequest() {
        // Returns the same request field that changeRequest replaces, so after a changeRequest
        // call this returns the new object.
        return this.request;
    }

    public WatchListsResponseTO getEmptyInstance() {
        return EMPTY;
    }

    public WatchListsResponseTO change() {
        return (WatchListsResponseTO) super.change();
    }

    public boolean canEqual(Object obj) {
        return obj instanceof WatchListsResponseTO;
    }

    public WatchListTO changeWatchList(int index) {
        // Changes the whole list first and then the element at index. Index range handling is left
        // to ListTO.changeAt.
        return this.changeWatchLists().changeAt(index);
    }

    public ListTO<WatchListTO> changeWatchLists() {
        this.checkReadOnly();
        // getWatchLists reads the same field, so this is equivalent to calling change() on
        // watchLists directly.
        return this.watchLists = this.getWatchLists().change();
    }

    public void copySelf(WatchListsResponseTO clone) {
        super.copySelf(clone);
        // All three fields are copied by reference, so the clone and this object share the lists
        // and the request until one of them calls a change method.
        clone.industryWatchlists = this.industryWatchlists;
        clone.request = this.request;
        clone.watchLists = this.watchLists;
    }

    public void diffImpl(DiffableObject diff) {
        // Diffs run base class fields first, then the industry lists, the request and the watch
        // lists. patchImpl below uses the same order.
        super.diffImpl(diff);
        WatchListsResponseTO arg = (WatchListsResponseTO) diff;
        industryWatchlists = (ListTO<WatchListTO>) Util.diff(industryWatchlists, arg.industryWatchlists);
        request = (WatchListsRequestTO) Util.diff(request, arg.request);
        watchLists = (ListTO<WatchListTO>) Util.diff(watchLists, arg.watchLists);
    }

    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        WatchListsResponseTO arg = (WatchListsResponseTO) diff;
        industryWatchlists = (ListTO<WatchListTO>) Util.patch(industryWatchlists, arg.industryWatchlists);
        request = (WatchListsRequestTO) Util.patch(request, arg.request);
        watchLists = (ListTO<WatchListTO>) Util.patch(watchLists, arg.watchLists);
    }

    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof WatchListsResponseTO)) return false;
        WatchListsResponseTO arg = (WatchListsResponseTO) obj;
        if (!arg.canEqual(this)) return false;
        if (!super.equals(obj)) return false;
        if (industryWatchlists == null ? arg.industryWatchlists != null : !industryWatchlists.equals(arg.industryWatchlists))
            return false;
        if (request == null ? arg.request != null : !request.equals(arg.request)) return false;
        if (watchLists == null ? arg.watchLists != null : !watchLists.equals(arg.watchLists))
            return false;
        return true;
    }

    public ListTO<WatchListTO> getIndustryWatchlists() {
        return industryWatchlists;
    }

    public WatchListTO getWatchList(int index) {
        // Reads from the current list without calling change(), so the returned element is the one
        // held in the list.
        return this.watchLists.get(index);
    }

    public ListTO<WatchListTO> getWatchLists() {
        return watchLists;
    }

    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (industryWatchlists == null ? 0 : industryWatchlists.hashCode());
        result = result * 31 + (request == null ? 0 : request.hashCode());
        result = result * 31 + (watchLists == null ? 0 : watchLists.hashCode());
        return result;
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 6)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        // Below version 38, industryWatchlists is not read and stays the empty list from the
        // constructor. At version 37, only request and watchLists follow the base state.
        if (version >= 38) {
            this.industryWatchlists = (ListTO<WatchListTO>) in.readCustomSerializable();
        }
        // request and watchLists are read at every accepted version.
        this.request = (WatchListsRequestTO) in.readCustomSerializable();
        this.watchLists = (ListTO<WatchListTO>) in.readCustomSerializable();
    }

    public void setIndustryWatchlists(ListTO<WatchListTO> industryWatchlists) {
        this.checkReadOnly();
        this.checkIfNull(industryWatchlists);
        this.industryWatchlists = industryWatchlists;
    }

    public boolean setReadOnly() {
        // All three nested objects are frozen only on the first successful freeze, when the base
        // call returns true.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(this.industryWatchlists);
            ReadOnlyUtil.setReadOnly(this.request);
            ReadOnlyUtil.setReadOnly(this.watchLists);
            return true;
        }
        return false;
    }

    public void setRequest(WatchListsRequestTO request) {
        this.checkReadOnly();
        this.checkIfNull(request);
        this.request = request;
    }

    public void setWatchList(int index, WatchListTO watchList) {
        this.checkReadOnly();
        this.checkIfNull(watchList);
        // Goes through changeWatchLists first, so a shared or read-only list is never written in
        // place.
        this.changeWatchLists().set(index, watchList);
    }

    public void setWatchLists(ListTO<WatchListTO> watchLists) {
        this.checkReadOnly();
        this.checkIfNull(watchLists);
        this.watchLists = watchLists;
    }

    public String toString() {
        return "WatchListsResponseTO(" + "super=" + super.toString() + ", request=" + this.request + ", watchlists=" + this.watchLists + ", industryWatchlists=" + this.industryWatchlists + ")";
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 6)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        // The write order is base state, industry lists (38+), request, then watch lists, which
        // must match readSelf.
        if (version >= 38) {
            out.writeCustomSerializable(this.industryWatchlists);
        }
        out.writeCustomSerializable(this.request);
        out.writeCustomSerializable(this.watchLists);
    }

}
