/*
 * Pairs the edit request behind an update with the resulting watch list, on top of the
 * update-response base class. Both fields start as the shared EMPTY instances, and the setters
 * reject null through checkIfNull. Each change method replaces its field with what that field's
 * change() returns, so later edits go through the stored value. Cloning, equality, hashing,
 * serialization from protocol 19 and diff/patch all handle request before watchList, each after
 * the superclass. setReadOnly extends the freeze to both nested objects.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.watchlists.WatchListTO;

import java.io.IOException;
import java.io.InvalidObjectException;

public class WatchListEditResponseTO extends UpdateResponseExtended {
    public static final WatchListEditResponseTO EMPTY = new WatchListEditResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Starts as the frozen shared empty request rather than null.
     */
    public WatchListEditRequestTO request = WatchListEditRequestTO.EMPTY;

    public WatchListTO watchList = WatchListTO.EMPTY;

    @Override
    public WatchListEditResponseTO cloneInternal() {
        WatchListEditResponseTO ret = new WatchListEditResponseTO();
        copySelf(ret);
        return ret;
    }

    @Override
    public WatchListEditRequestTO getChangeRequest() {
        return request;
    }

    @Override
    public WatchListEditResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public WatchListEditResponseTO change() {
        return (WatchListEditResponseTO)super.change();
    }

    public boolean canEqual(Object o) {
        return o instanceof WatchListEditResponseTO;
    }

    public void copySelf(WatchListEditResponseTO ret) {
        super.copySelf(ret);
        // References are shared with the clone, not deep-copied.
        ret.request = request;
        ret.watchList = watchList;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof WatchListEditResponseTO))
            return false;
        final WatchListEditResponseTO oth = (WatchListEditResponseTO)o;
        if (!oth.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        if (request == null ? oth.request != null : !request.equals(oth.request))
            return false;
        if (watchList == null ? oth.watchList != null : !watchList.equals(oth.watchList))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (request == null ? 0 : request.hashCode());
        return result * 31 + (watchList == null ? 0 : watchList.hashCode());
    }

    public WatchListTO getWatchList() {
        return watchList;
    }

    @Override
    public String toString() {
        return "WatchListEditResponseTO(super=" + super.toString() + ", request=" + request + ", watchlist=" + watchList + ")";
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        final int version = in.getProtocolVersion();
        if (version < 19)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        // Read in the order writeSelf writes them; each cast throws ClassCastException if the
        // stream holds another type.
        request = (WatchListEditRequestTO)in.readCustomSerializable();
        watchList = (WatchListTO)in.readCustomSerializable();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        final int version = out.getProtocolVersion();
        if (version < 19)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        out.writeCustomSerializable(request);
        out.writeCustomSerializable(watchList);
    }

    @Override
    public void diffImpl(final DiffableObject obj) {
        super.diffImpl(obj);
        final WatchListEditResponseTO oth = (WatchListEditResponseTO)obj;
        request = (WatchListEditRequestTO)Util.diff(request, oth.request);
        watchList = (WatchListTO)Util.diff(watchList, oth.watchList);
    }

    @Override
    public void patchImpl(final DiffableObject obj) {
        super.patchImpl(obj);
        final WatchListEditResponseTO oth = (WatchListEditResponseTO)obj;
        request = (WatchListEditRequestTO)Util.patch(request, oth.request);
        watchList = (WatchListTO)Util.patch(watchList, oth.watchList);
    }

    @Override
    public boolean setReadOnly() {
        // The nested objects are frozen only when the superclass reports true; otherwise false is
        // returned.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(request);
            ReadOnlyUtil.setReadOnly(watchList);
            return true;
        }
        return false;
    }

    @Override
    public WatchListEditRequestTO changeRequest() {
        checkReadOnly();
        // The result of request.change() is stored back in the field before it is returned, so
        // this response holds the object the caller goes on to edit. The read-only check on this
        // response runs first.
        return request = request.change();
    }

    public void setRequest(WatchListEditRequestTO request) {
        checkReadOnly();
        // The null check follows the read-only check, so this setter never stores null.
        checkIfNull(request);
        this.request = request;
    }

    public WatchListTO changeWatchList() {
        checkReadOnly();
        // Same pattern as changeRequest, applied to the watch list.
        return watchList = watchList.change();
    }

    public void setWatchList(WatchListTO watchList) {
        checkReadOnly();
        checkIfNull(watchList);
        this.watchList = watchList;
    }
}
