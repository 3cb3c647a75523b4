/*
 * Holds a quotes reply: the originating request, per-symbol value maps and instruments, an extras
 * list and a total count, all sent as one transfer object. A shared read-only EMPTY seeds each
 * field. The value and instrument lists are resized to the request's symbol count on demand
 * through changeValues and getInstruments. Diffing and patching walk request, totalValues, values
 * and instruments in turn. The stream format is gated by protocol version, so older peers see
 * fewer fields, and readSelf and writeSelf must keep the same field order.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.DecimalFieldMapTO;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;

/**
 * Response to a quotes request.
 */
@Deprecated
public final class QuotesResponseTO extends UpdateResponseExtended {
    /**
     * Shared default returned by getEmptyInstance; the static block below marks it read-only as
     * soon as the class loads.
     */
    public static final QuotesResponseTO EMPTY = new QuotesResponseTO();
    static {
        EMPTY.setReadOnly();
    }
    @Override
    public QuotesResponseTO getEmptyInstance() {
        return EMPTY;
    }
    @Override
    public QuotesResponseTO cloneInternal() {
        QuotesResponseTO clone = new QuotesResponseTO();
        copySelf(clone);
        return clone;
    }
    @Override
    public QuotesResponseTO change() {
        return (QuotesResponseTO) super.change();
    }

    public QuotesRequestTO request = QuotesRequestTO.EMPTY;
    public int totalValues;
    public ListTO values = ListTO.EMPTY;
    public ListTO instruments = ListTO.EMPTY;
    public ListTO extras = ListTO.EMPTY;

    public QuotesResponseTO() {}

    private ListTO getInstruments() {
        // Stores whatever ListTO.changeSize returns for the request's symbol count, with
        // InstrumentTO.EMPTY as the element argument, back into the field so later reads and
        // equals see the same list.
        return (instruments = instruments.changeSize(request.getSymbolCount(), InstrumentTO.EMPTY));
    }

    public final ListTO changeValues() {
        return (values = values.changeSize(request.getSymbolCount(), DecimalFieldMapTO.EMPTY));
    }

    @Override
    public ChangeRequest changeRequest() {
        // Runs checkReadOnly before reassigning request to request.change(), and that new request
        // is what gets returned as the ChangeRequest.
        checkReadOnly();
        return (request = request.change());
    }

    public void copySelf(QuotesResponseTO s) {
        super.copySelf(s);
        // Copies references, not contents: the clone shares the same list and request objects as
        // this response.
        s.instruments = instruments;
        s.values = values;
        s.extras = extras;
        s.request = request;
        s.totalValues = totalValues;
    }

    @Override
    public void diffImpl(DiffableObject dp) {
        super.diffImpl(dp);
        QuotesResponseTO dp1 = (QuotesResponseTO) dp;
        // request is diffed through its own diff method while the count and lists go through
        // Util.diff; extras is not part of the diff.
        request = (QuotesRequestTO) request.diff(dp1.request);
        totalValues = Util.diff(totalValues, dp1.totalValues);
        values = (ListTO) Util.diff(values, dp1.values);
        instruments = (ListTO) Util.diff(instruments, dp1.instruments);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof QuotesResponseTO))
            return false;
        QuotesResponseTO dp = (QuotesResponseTO) obj;
        // Equality needs matching superclass state, request, values and instruments; both sides'
        // lists are resized through changeValues and getInstruments before comparison, and
        // totalValues and extras are not compared.
        return super.equals(obj) &&
            (request.equals(dp.request) &&
                changeValues().equals(dp.changeValues()) && getInstruments().equals(dp.getInstruments()));
    }

    @Override
    public ChangeRequest getChangeRequest() {
        return request;
    }

    @Override
    public int hashCode() {
        // Only the superclass hash and request feed the hash, which stays consistent with equals
        // because equal responses have equal requests.
        int result = super.hashCode();
        result = 31 * result + request.hashCode();
        return result;
    }

    @Override
    public void patchImpl(DiffableObject dp) {
        super.patchImpl(dp);
        QuotesResponseTO dp1 = (QuotesResponseTO) dp;
        // Unlike diffImpl, request is patched in place rather than reassigned.
        request.patch(dp1.request);
        totalValues = Util.patch(totalValues, dp1.totalValues);
        values = (ListTO) Util.patch(values, dp1.values);
        instruments = (ListTO) Util.patch(instruments, dp1.instruments);
    }

    @Override
    public void readSelf(CustomInputStream cis) throws IOException {
        int version = cis.getProtocolVersion();
        super.readSelf(cis);
        instruments = (ListTO) cis.readCustomSerializable();
        values = (ListTO) cis.readCustomSerializable();
        // Example: at protocol version 20 the stream carries instruments, values, request and
        // totalValues; at version 11 it carries only instruments, values and request, leaving
        // totalValues at its current value.
        if (version >= 26) {
            extras = (ListTO) cis.readCustomSerializable();
        }
        request = (QuotesRequestTO) cis.readCustomSerializable();
        if (version >= 12) {
            totalValues = cis.readCompactInt();
        }
    }

    @Override
    public boolean setReadOnly() {
        if (!super.setReadOnly())
            return false;
        request.setReadOnly();
        // Each resized list is frozen with its element class, and only after the superclass call
        // returns true; a false result returns false without touching the children.
        changeValues().setReadOnly(DecimalFieldMapTO.class);
        getInstruments().setReadOnly(InstrumentTO.class);
        return true;
    }

    @Override
    public String toString() {
        return request + "{" + super.toString() + ", total_values=" + totalValues + ", values=" + values +
            ", instruemnts=" + instruments + "}";
    }

    @Override
    public void writeSelf(CustomOutputStream cos) throws IOException {
        int version = cos.getProtocolVersion();
        super.writeSelf(cos);
        cos.writeCustomSerializable(instruments);
        cos.writeCustomSerializable(values);
        // Must mirror readSelf field for field and version for version, or the peer would read
        // extras where it expects request.
        if (version >= 26) {
            cos.writeCustomSerializable(extras);
        }
        cos.writeCustomSerializable(request);
        if (version >= 12) {
            cos.writeCompactInt(totalValues);
        }
    }
}
