/*
 * Carries the result of a transfer-history request: a ListTO of TransfersValueTO entries together
 * with the TransfersHistoryRequestTO it answers, which starts as that class's shared EMPTY. The
 * UpdateResponseExtended overrides getChangeRequest and changeRequest expose the request field.
 * diffImpl and patchImpl handle the superclass first, then the request, then the list; readSelf
 * and writeSelf refuse protocol versions below 71 and move the superclass state, the request and
 * the list in that order, both as custom serializables. setReadOnly passes the read-only state on
 * to both fields.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class TransfersResponseTO extends UpdateResponseExtended {
    public static final TransfersResponseTO EMPTY = new TransfersResponseTO();
    static {
        EMPTY.setReadOnly();
    }
    public ListTO<TransfersValueTO> transfersData = new ListTO<TransfersValueTO>();
    /**
     * Starts as the shared read-only TransfersHistoryRequestTO.EMPTY rather than a fresh object;
     * changeRequest or setRequest replace it.
     */
    public TransfersHistoryRequestTO request = TransfersHistoryRequestTO.EMPTY;

    @SuppressWarnings("WeakerAccess")
    public TransfersResponseTO() {
    }

    /**
     * Checks that this response is writable, then stores the result of request.change() in the
     * field and returns that same reference, so edits made through the returned request are seen
     * by this response.
     */
    @Override public TransfersHistoryRequestTO changeRequest() {
        checkReadOnly();
        request = request.change();
        return request;
    }

    @Override public TransfersResponseTO cloneInternal() {
        TransfersResponseTO copy = new TransfersResponseTO();
        copySelf(copy);
        return copy;
    }

    @Override public TransfersHistoryRequestTO getChangeRequest() {
        return request;
    }

    @Override public UpdateResponse getEmptyInstance() {
        return EMPTY;
    }

    @Override public TransfersResponseTO change() {
        return (TransfersResponseTO)super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof TransfersResponseTO;
    }

    /**
     * Both fields are assigned by reference, so the copy shares the request and the list object
     * with this response.
     */
    public void copySelf(TransfersResponseTO lC) {
        super.copySelf(lC);
        lC.request = request;
        lC.transfersData = transfersData;
    }

    @SuppressWarnings("unchecked")
    @Override public void diffImpl(DiffableObject _base) {
        super.diffImpl(_base);
        TransfersResponseTO base = (TransfersResponseTO)_base;
        // The request is diffed against base.getChangeRequest(), the same accessor equals uses,
        // before the list is diffed.
        request = (TransfersHistoryRequestTO) Util.diff(request, base.getChangeRequest());
        transfersData = (ListTO<TransfersValueTO>) Util.diff(transfersData, base.getTransfersData());
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        else if (!(o instanceof TransfersResponseTO)) return false;
        TransfersResponseTO other = (TransfersResponseTO)o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        Object this$request = request;
        Object other$request = other.getChangeRequest();
        if (this$request == null ? other$request != null : !this$request.equals(other$request)) return false;
        Object this$transfersData = transfersData;
        Object other$transfersData = other.getTransfersData();
        if (this$transfersData == null ? other$transfersData != null : !this$transfersData.equals(other$transfersData)) return false;
        return true;
    }

    @SuppressWarnings("WeakerAccess")
    public ListTO<TransfersValueTO> getTransfersData() {
        return transfersData;
    }

    public int hashCode() {
        int result = super.hashCode();
        Object $request = request;
        result = result * 31 + ($request == null ? 0 : $request.hashCode());
        Object $transfersData = transfersData;
        result = result * 31 + ($transfersData == null ? 0 : $transfersData.hashCode());
        return result;
    }

    /**
     * Mirrors diffImpl: superclass first, then request, then transfersData, each through
     * Util.patch with the diff's value.
     */
    @SuppressWarnings("unchecked")
    @Override public void patchImpl(DiffableObject _diff) {
        super.patchImpl(_diff);
        TransfersResponseTO diff = (TransfersResponseTO)_diff;
        request = (TransfersHistoryRequestTO) Util.patch(request, diff.getChangeRequest());
        transfersData = (ListTO<TransfersValueTO>) Util.patch(transfersData, diff.getTransfersData());
    }

    /**
     * Reads in the order writeSelf writes: superclass state, request, then list; both casts assume
     * the stream holds those types at those positions.
     */
    @SuppressWarnings("unchecked")
    @Override public void readSelf(CustomInputStream in) throws IOException {
        int v = in.getProtocolVersion();
        if (v < 71) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        }
        super.readSelf(in);
        request = (TransfersHistoryRequestTO)in.readCustomSerializable();
        transfersData = (ListTO<TransfersValueTO>)in.readCustomSerializable();
    }

    /**
     * Only when the superclass reports a change are the request and the list both handed to
     * ReadOnlyUtil.setReadOnly, so repeated calls skip the nested step.
     */
    public boolean setReadOnly() {
        boolean beenReadOnly = super.setReadOnly();
        if (beenReadOnly) {
            ReadOnlyUtil.setReadOnly(request);
            ReadOnlyUtil.setReadOnly(transfersData);
        }
        return beenReadOnly;
    }

    /**
     * Assigns the given request as is, without calling change(), after the read-only and null
     * checks.
     */
    public void setRequest(TransfersHistoryRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    public void setTransfersData(ListTO<TransfersValueTO> transfersData) {
        checkReadOnly();
        checkIfNull(transfersData);
        this.transfersData = transfersData;
    }

    @Override public String toString() {
        return "TransfersResponseTO(super=" + super.toString() + ", transfersData=" + transfersData + ", request=" + request + ")";
    }

    @Override public void writeSelf(CustomOutputStream out) throws IOException {
        int v = out.getProtocolVersion();
        if (v < 71) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        }
        super.writeSelf(out);
        out.writeCustomSerializable(request);
        out.writeCustomSerializable(transfersData);
    }
}
