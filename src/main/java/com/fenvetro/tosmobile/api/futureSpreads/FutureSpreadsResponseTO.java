/*
 * Carries a future spreads reply: a list of per-contract spread entries, a list of instrument data
 * and the request object, on top of UpdateResponseExtended. A frozen EMPTY instance is the shared
 * empty prototype, and the request field starts as the request's own frozen EMPTY. changeRequest
 * and getChangeRequest expose that embedded request through the base class contract. Serialization
 * writes superclass data, then contracts, then instrumentsData only from protocol version 42, then
 * the request. Versions below 40 are refused. setReadOnly freezes all three nested values once the
 * superclass reports success.
 */
package com.fenvetro.tosmobile.api.futureSpreads;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.InstrumentDataTO;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

@SuppressWarnings({"unused", "rawtypes", "unchecked"})
public class FutureSpreadsResponseTO extends UpdateResponseExtended {
    // Frozen by the static block below; returned by getEmptyInstance.
    public static final FutureSpreadsResponseTO EMPTY = new FutureSpreadsResponseTO();
    public ListTO<FutureContractSpreadsTO> contracts = ListTO.emptyList();
    public ListTO<InstrumentDataTO> instrumentsData = ListTO.emptyList();
    // Starts as the request's frozen EMPTY, so a caller must go through changeRequest to get a
    // request it can edit.
    public FutureSpreadsRequestTO request = FutureSpreadsRequestTO.EMPTY;

    // Empty instance contents is frozen to make sure it can not be changed.
    static {
        EMPTY.setReadOnly();
    }

    @Override
    public FutureSpreadsResponseTO cloneInternal() {
        FutureSpreadsResponseTO clone = new FutureSpreadsResponseTO();
        // copySelf copies references only, so the clone shares its lists and request with this
        // instance.
        copySelf(clone);
        return clone;
    }

    @Override
    public FutureSpreadsResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public FutureSpreadsResponseTO change() {
        return (FutureSpreadsResponseTO) super.change();
    }

    public boolean canEqual(Object o) {
        return o instanceof FutureSpreadsResponseTO;
    }

    @Override
    public void writeSelf(CustomOutputStream cos) throws IOException {
        int version = cos.getProtocolVersion();
        if (version < 40) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(cos);

        cos.writeCustomSerializable(contracts);
        // A stream at version 40 or 41 has no instrumentsData entry, so the request comes right
        // after contracts. readSelf mirrors this check.
        if (version >= 42) {
            cos.writeCustomSerializable(instrumentsData);
        }
        cos.writeCustomSerializable(request);
    }

    @Override
    public void readSelf(CustomInputStream cis) throws IOException {
        int version = cis.getProtocolVersion();
        if (version < 40) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(cis);

        contracts = (ListTO) cis.readCustomSerializable();
        if (version >= 42) {
            // Below version 42 instrumentsData keeps its current value, an empty list on a freshly
            // built object.
            instrumentsData = (ListTO) cis.readCustomSerializable();
        }
        // If the stream holds any other type at this position, the cast throws ClassCastException.
        request = (FutureSpreadsRequestTO) cis.readCustomSerializable();
    }

    public void copySelf(FutureSpreadsResponseTO finalClone) {
        super.copySelf(finalClone);
        finalClone.contracts = contracts;
        finalClone.instrumentsData = instrumentsData;
        finalClone.request = request;
    }

    @Override
    public void diffImpl(DiffableObject fromObject) {
        super.diffImpl(fromObject);
        FutureSpreadsResponseTO diff = (FutureSpreadsResponseTO) fromObject;

        // The nested request is diffed as a whole through Util.diff, like the two lists. patchImpl
        // applies the same three fields in the same order.
        contracts = (ListTO) Util.diff(contracts, diff.contracts);
        instrumentsData = (ListTO) Util.diff(instrumentsData, diff.instrumentsData);
        request = (FutureSpreadsRequestTO) Util.diff(request, diff.request);
    }

    @Override
    public void patchImpl(DiffableObject patcher) {
        super.patchImpl(patcher);
        FutureSpreadsResponseTO patch = (FutureSpreadsResponseTO) patcher;

        contracts = (ListTO) Util.patch(contracts, patch.contracts);
        instrumentsData = (ListTO) Util.patch(instrumentsData, patch.instrumentsData);
        request = (FutureSpreadsRequestTO) Util.patch(request, patch.request);
    }

    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // These three calls run only when the superclass call returns true, so a response that
            // was already frozen is not walked again.
            ReadOnlyUtil.setReadOnly(contracts);
            ReadOnlyUtil.setReadOnly(instrumentsData);
            ReadOnlyUtil.setReadOnly(request);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public FutureSpreadsRequestTO changeRequest() {
        // The read-only check runs before the field is reassigned. The value from request.change()
        // is stored and returned, so later getChangeRequest calls see the same object the caller
        // edits.
        checkReadOnly();
        return request = request.change();
    }

    @Override
    public FutureSpreadsRequestTO getChangeRequest() {
        return request;
    }

    public ListTO<FutureContractSpreadsTO> getContracts() {
        return contracts;
    }

    public void setContracts(ListTO<FutureContractSpreadsTO> contracts) {
        checkIfNull(contracts);
        checkReadOnly();
        this.contracts = contracts;
    }

    public ListTO<InstrumentDataTO> getInstrumentsData() {
        return instrumentsData;
    }

    public void setInstrumentsData(ListTO<InstrumentDataTO> instrumentsData) {
        checkReadOnly();
        checkIfNull(instrumentsData);
        this.instrumentsData = instrumentsData;
    }

    public ListTO<InstrumentDataTO> changeInstrumentsData() {
        checkReadOnly();
        // Follows the changeRequest pattern: the list's change() result replaces the field and is
        // returned for editing.
        return instrumentsData = getInstrumentsData().change();
    }

    public void setRequest(FutureSpreadsRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    public int getNumberOfContracts() {
        // Counts only contracts. Instrument data is indexed on its own through
        // getInstrumentDataAt.
        return contracts.size();
    }

    public FutureContractSpreadsTO getContract(int index) {
        return contracts.get(index);
    }

    public InstrumentDataTO getInstrumentDataAt(int i) {
        return instrumentsData.get(i);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FutureSpreadsResponseTO)) {
            return false;
        }
        FutureSpreadsResponseTO other = (FutureSpreadsResponseTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Lists and request are compared with their own equals after the superclass and canEqual
        // checks pass. Null on both sides counts as equal.
        if (contracts == null ? other.contracts != null : !contracts.equals(other.contracts)) {
            return false;
        }
        if (instrumentsData == null ? other.instrumentsData != null : !instrumentsData.equals(other.instrumentsData)) {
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
        // The fields are combined in the same order equals checks them, each as result*31 + hash,
        // with 0 for null.
        result = result * 31 + (contracts == null ? 0 : contracts.hashCode());
        result = result * 31 + (instrumentsData == null ? 0 : instrumentsData.hashCode());
        return result * 31 + (request == null ? 0 : request.hashCode());
    }

    @Override
    public String toString() {
        return "FutureSpreadsResponseTO(super=" + super.toString() + ", contracts=" + contracts
                + ", instrumentsData=" + instrumentsData + ", request=" + request + ")";
    }
}
