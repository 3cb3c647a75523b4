/*
 * Holds a watch-lists response: the request it answers plus a list of WatchListTO rows, layered on
 * UpdateResponseExtended. Fields start as the shared EMPTY request and list, so getters do not
 * return null, and the setters reject null. Every mutator first calls checkReadOnly. The change
 * methods reassign a field to whatever change() returns before editing it, so writes land on that
 * returned object. The same two fields take part in equality, diff and patch, cloning and stream
 * serialization, and serialization needs protocol version 6 or later.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;

public class WatchListsResponseTO extends UpdateResponseExtended implements CustomSerializable {
    private static final long serialVersionUID = 83234347532065485L;

    /**
     * Shared default instance, frozen in the static block below; getEmptyInstance hands it out as
     * the empty value for diffing.
     */
    public static final WatchListsResponseTO EMPTY = new WatchListsResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    private WatchListsRequestTO request;
    private ListTO watchlists;

    public WatchListsResponseTO() {
        this.request = WatchListsRequestTO.EMPTY;
        this.watchlists = ListTO.EMPTY;
    }

    public ChangeRequest getChangeRequest() {
        return request;
    }

    public WatchListsRequestTO getRequest() {
        return request;
    }

    public ChangeRequest changeRequest() {
        checkReadOnly();
        // Reassigns request to the object returned by change(), so the caller edits the stored
        // request rather than the one held before.
        return request = (WatchListsRequestTO)request.change();
    }

    public void setRequest(WatchListsRequestTO request) {
        checkReadOnly();
        if (request == null) throw new NullPointerException();
        this.request = request;
    }

    public ListTO getWatchLists() {
        return watchlists;
    }

    public void setWatchLists(ListTO watchlists) {
        checkReadOnly();
        if (watchlists == null) throw new NullPointerException();
        this.watchlists = watchlists;
    }

    public WatchListTO getWatchList(int row) {
        // The cast assumes the element at row is a WatchListTO; any other element type fails with
        // ClassCastException.
        return (WatchListTO)watchlists.get(row);
    }

    /**
     * Goes through changeWatchLists first, so a shared or read-only list is never written in
     * place.
     */
    public void setWatchList(int row, WatchListTO watchlist) {
        checkReadOnly();
        if (watchlist == null) throw new NullPointerException();
        changeWatchLists().set(row, watchlist);
    }

    public ListTO changeWatchLists() {
        checkReadOnly();
        return watchlists = (ListTO)getWatchLists().change();
    }

    public WatchListTO changeWatchList(int row) {
        // Goes through changeWatchLists so the list field is swapped for its changeable form
        // before the row itself is changed.
        return (WatchListTO)changeWatchLists().changeAt(row);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WatchListsResponseTO)) return false;
        WatchListsResponseTO o = (WatchListsResponseTO)other;
        return
            super.equals(other) &&
            request.equals(o.request) &&
            watchlists.equals(o.watchlists);
    }

    public int hashCode() {
        // Only the superclass state and request feed the hash; objects that are equal under equals
        // share both, so equal objects still hash alike.
        return 31 * super.hashCode() + request.hashCode();
    }

    public String toString() {
        return request + "{" + super.toString() + ", " +
            "watchlists=" + watchlists +
            "}";
    }

    protected void diffImpl(DiffableObject other) {
        super.diffImpl(other);
        WatchListsResponseTO o = (WatchListsResponseTO)other;
        // Both fields are replaced with the diff results, so afterwards this object holds the
        // difference against o.
        request = (WatchListsRequestTO)request.diff(o.request);
        watchlists = (ListTO)Util.diff(watchlists, o.watchlists);
    }

    protected void patchImpl(DiffableObject other) {
        super.patchImpl(other);
        WatchListsResponseTO o = (WatchListsResponseTO)other;
        request.patch(o.request);
        watchlists = (ListTO)Util.patch(watchlists, o.watchlists);
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    // Lazily resolved element class for the read-only watch list
    static Class watchListTOClass;

    public boolean setReadOnly() {
        // When the superclass reports false, the request and list are left untouched and false is
        // returned.
        if (!super.setReadOnly()) return false;
        request.setReadOnly();
        // The element class is resolved by name once and cached in the static field for later
        // calls.
        watchlists.setReadOnly(
            watchListTOClass != null ? watchListTOClass :
            (watchListTOClass = loadClass("com.fenvetro.tosmobile.api.WatchListTO")));
        return true;
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Rethrown as an unchecked Error that keeps the message, so setReadOnly needs no
            // throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    protected Object cloneInternal() {
        WatchListsResponseTO to = new WatchListsResponseTO();
        copySelf(to);
        return to;
    }

    protected void copySelf(WatchListsResponseTO to) {
        super.copySelf(to);
        // The request and list references are shared with the clone, not duplicated here.
        to.request = request;
        to.watchlists = watchlists;
    }

    public void readSelf(CustomInputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        // Versions below 6 are refused with the same message on both read and write.
        if (protocolVersion < 6)
            throw new IOException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        // The read order of superclass state, then request, then watch lists must match writeSelf
        // exactly.
        super.readSelf(stream);
        request = (WatchListsRequestTO)stream.readCustomSerializable();
        watchlists = (ListTO)stream.readCustomSerializable();
    }

    public void writeSelf(CustomOutputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        if (protocolVersion < 6)
            throw new IOException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(stream);
        stream.writeCustomSerializable(request);
        stream.writeCustomSerializable(watchlists);
    }

}
