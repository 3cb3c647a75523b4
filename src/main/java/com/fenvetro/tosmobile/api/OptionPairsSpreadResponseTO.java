/*
 * Carries the answer to an option pairs spread request: the request it answers, spread pairs
 * grouped by expiration, and the option exchanges received. Fields start as the shared empty list
 * and the shared read-only EMPTY request; getChangeRequest and changeRequest expose the request,
 * the second replacing it with a changeable copy first. Cloning shares nested objects by
 * reference, setReadOnly also freezes the request, and the stream methods need protocol version 19
 * or above, with optionExchanges present only from version 32.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

@lombok.ToString(callSuper = true)
public class OptionPairsSpreadResponseTO extends UpdateResponseExtended {
    /**
     * Shared default response, marked read-only in the static block before use and returned by
     * getEmptyInstance.
     */
    public static final OptionPairsSpreadResponseTO EMPTY = new OptionPairsSpreadResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * The request this response answers.
     */
    private OptionPairsSpreadRequestTO request = OptionPairsSpreadRequestTO.EMPTY;

    /**
     * Spread option pairs per expiration.
     * Can be empty
     */
    @lombok.Getter
    private ListTO<ExpirationOptionPairsTO> expirationSpreadPairs = ListTO.emptyList();

    /**
     * Option exchanges list received from the server.
     */
    @lombok.Getter
    private ListTO<ExchangeTO> optionExchanges = ListTO.emptyList();

    @Override
    public OptionPairsSpreadResponseTO getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Returns the stored request directly; on a new response this is the shared read-only
     * OptionPairsSpreadRequestTO.EMPTY.
     */
    @Override
    public OptionPairsSpreadRequestTO getChangeRequest() {
        return request;
    }

    @Override
    public OptionPairsSpreadResponseTO cloneInternal() {
        OptionPairsSpreadResponseTO clone = new OptionPairsSpreadResponseTO();
        copySelf(clone);
        return clone;
    }

    /**
     * Copies the superclass fields, then the two lists and the request by reference, so the clone
     * and this response hold the same nested objects.
     */
    public void copySelf(OptionPairsSpreadResponseTO ptoClone) {
        super.copySelf(ptoClone);
        ptoClone.expirationSpreadPairs = this.expirationSpreadPairs;
        ptoClone.optionExchanges = this.optionExchanges;
        ptoClone.request = this.request;
    }

    @Override
    public boolean setReadOnly() {
        // When the superclass call returns true the two lists and the request are frozen as well;
        // otherwise nothing nested is touched and false is returned.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(expirationSpreadPairs);
            ReadOnlyUtil.setReadOnly(optionExchanges);
            ReadOnlyUtil.setReadOnly(request);
            return true;
        }
        return false;
    }

    @Override
    public OptionPairsSpreadResponseTO change() {
        OptionPairsSpreadResponseTO to = (OptionPairsSpreadResponseTO) super.change();
        return to;
    }

    @Override
    public void diffImpl(DiffableObject theOther) {
        // Casts theOther to this class, so any other type throws ClassCastException, then replaces
        // the request and both lists with the result of Util.diff against its matching fields.
        OptionPairsSpreadResponseTO otherPTO = (OptionPairsSpreadResponseTO) theOther;
        this.request = Util.diff(this.request, otherPTO.request);
        this.expirationSpreadPairs = Util.diff(this.expirationSpreadPairs, otherPTO.expirationSpreadPairs);
        this.optionExchanges = Util.diff(this.optionExchanges, otherPTO.optionExchanges);
    }

    @Override
    public void patchImpl(DiffableObject theOther) {
        // Uses the same cast and the same three fields as diffImpl, replacing each one with
        // Util.patch of the current and the other value.
        OptionPairsSpreadResponseTO otherPTO = (OptionPairsSpreadResponseTO) theOther;
        this.request = Util.patch(this.request, otherPTO.request);
        this.expirationSpreadPairs = Util.patch(this.expirationSpreadPairs, otherPTO.expirationSpreadPairs);
        this.optionExchanges = Util.patch(this.optionExchanges, otherPTO.optionExchanges);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Versions below 19 are refused with InvalidObjectException before super.readSelf runs.
        if (!(version >= 19)) {
            throw new InvalidObjectException(
                "Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(in);
        // Read order is expirationSpreadPairs, then optionExchanges from version 32, then request.
        // Example: at version 25 the request is read straight after the pairs, and optionExchanges
        // keeps its current value, the empty list on a new instance.
        this.expirationSpreadPairs = in.readCustomSerializable();
        if (version >= 32) {
            this.optionExchanges = in.readCustomSerializable();
        }
        this.request = in.readCustomSerializable();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        // Same version floor and field order as readSelf, so the two sides stay in step.
        if (!(version >= 19)) {
            throw new InvalidObjectException(
                "Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(out);
        out.writeCustomSerializable(this.expirationSpreadPairs);
        if (version >= 32) {
            out.writeCustomSerializable(this.optionExchanges);
        }
        out.writeCustomSerializable(this.request);
    }

    @Override
    public OptionPairsSpreadRequestTO changeRequest() {
        // After checkReadOnly the request is swapped for request.change() and that same object is
        // returned, so edits made by the caller land in the request held here; on a new response
        // this starts from the shared EMPTY request.
        checkReadOnly();
        this.request = this.request.change();
        return this.request;
    }

    public ListTO<ExpirationOptionPairsTO> changeExpirationSpreadPairs() {
        checkReadOnly();
        this.expirationSpreadPairs = this.expirationSpreadPairs.change();
        return this.expirationSpreadPairs;
    }

    /**
     * Delegates to ListTO.get, so an out-of-range index behaves as that list's get does.
     */
    public ExchangeTO getOptionExchange(int index) {
        return this.optionExchanges.get(index);
    }

    public int getOptionExchangeCount() {
        return this.optionExchanges.size();
    }

    public ListTO<ExchangeTO> changeOptionExchanges() {
        checkReadOnly();
        this.optionExchanges = this.optionExchanges.change();
        return this.optionExchanges;
    }

    /**
     * Setters run checkReadOnly and then checkIfNull before storing the value.
     */
    public void setExpirationSpreadPairs(ListTO<ExpirationOptionPairsTO> expirationSpreadPairs) {
        checkReadOnly();
        checkIfNull(expirationSpreadPairs);
        this.expirationSpreadPairs = expirationSpreadPairs;
    }

    public void setOptionExchanges(ListTO<ExchangeTO> optionExchanges) {
        checkReadOnly();
        checkIfNull(optionExchanges);
        this.optionExchanges = optionExchanges;
    }

    public void setRequest(OptionPairsSpreadRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    /**
     * Asked by equals on the other object so that a subclass narrowing canEqual keeps equality
     * symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof OptionPairsSpreadResponseTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OptionPairsSpreadResponseTO)) {
            return false;
        }
        OptionPairsSpreadResponseTO other = (OptionPairsSpreadResponseTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Compares the two lists and the request null-safely after the superclass check, matching
        // the fields hashed in hashCode.
        if (expirationSpreadPairs == null ? other.expirationSpreadPairs != null
                : !expirationSpreadPairs.equals(other.expirationSpreadPairs)) {
            return false;
        }
        if (optionExchanges == null ? other.optionExchanges != null
                : !optionExchanges.equals(other.optionExchanges)) {
            return false;
        }
        if (request == null ? other.request != null : !request.equals(other.request)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the two lists and the request into the superclass hash with multiply-by-31 steps;
        // a null field adds 0.
        int result = super.hashCode();
        result = result * 31 + (expirationSpreadPairs == null ? 0 : expirationSpreadPairs.hashCode());
        result = result * 31 + (optionExchanges == null ? 0 : optionExchanges.hashCode());
        result = result * 31 + (request == null ? 0 : request.hashCode());
        return result;
    }
}
