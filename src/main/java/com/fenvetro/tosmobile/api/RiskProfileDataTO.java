/*
 * Carries the result of a risk-profile calculation: a list of expirations, a list of FunctionTO
 * price profits and one FunctionTO of price probabilities. Each field starts from a shared empty
 * value and is set through setters that check the object is writable and reject null. The change
 * methods replace a field with its changed form before handing it out. Diff, patch and the stream
 * all process expirations, priceProbabilities and priceProfits in that order, and the stream form
 * is only supported from protocol version 13.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class RiskProfileDataTO extends DiffableObject {

    /**
     * Shared default built from IntListTO.EMPTY, an empty ListTO and FunctionTO.EMPTY, then frozen
     * by the static block below.
     */
    public static final RiskProfileDataTO EMPTY = new RiskProfileDataTO();

    static {
        EMPTY.setReadOnly();
    }

    @Override
    public RiskProfileDataTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public RiskProfileDataTO cloneInternal() {
        RiskProfileDataTO clone = new RiskProfileDataTO();
        copySelf(clone);
        return clone;
    }

    @Override
    public RiskProfileDataTO change() {
        return (RiskProfileDataTO) super.change();
    }

    public RiskProfileDataTO() {
        // Routes through the full constructor so the setters' null checks apply to the defaults as
        // well.
        this(IntListTO.EMPTY, ListTO.emptyList(), FunctionTO.EMPTY);
    }

    public RiskProfileDataTO(IntListTO expirations,
                             ListTO<FunctionTO> priceProfits,
                             FunctionTO priceProbabilities)
    {
        // Each value goes through its setter, so a null argument reaches checkIfNull here instead
        // of leaving a null field.
        setExpirations(expirations);
        setPriceProfits(priceProfits);
        setPriceProbabilities(priceProbabilities);
    }

    public IntListTO expirations;

    public ListTO<FunctionTO> priceProfits;

    public FunctionTO priceProbabilities;

    /**
     * Lets a subclass opt out of equality: equals asks the other object's canEqual about this one,
     * so both sides must accept each other.
     */
    public boolean canEqual(Object other) {
        return other instanceof RiskProfileDataTO;
    }

    public IntListTO changeExpirations() {
        checkReadOnly();
        // The field is replaced by the changed instance before it is returned, so edits made
        // through the returned list are the ones this object holds.
        expirations = expirations.change();
        return expirations;
    }

    public FunctionTO changePriceProbabilities() {
        checkReadOnly();
        priceProbabilities = priceProbabilities.change();
        return priceProbabilities;
    }

    public ListTO<FunctionTO> changePriceProfits() {
        checkReadOnly();
        priceProfits = priceProfits.change();
        return priceProfits;
    }

    public IntListTO getExpirations() {
        return expirations;
    }

    public FunctionTO getPriceProbabilities() {
        return priceProbabilities;
    }

    public ListTO<FunctionTO> getPriceProfits() {
        return priceProfits;
    }

    public void setExpirations(IntListTO expirations) {
        checkReadOnly();
        checkIfNull(expirations);
        this.expirations = expirations;
    }

    public void setPriceProfits(ListTO<FunctionTO> priceProfits) {
        checkReadOnly();
        checkIfNull(priceProfits);
        this.priceProfits = priceProfits;
    }

    public void setPriceProbabilities(FunctionTO priceProbabilities) {
        checkReadOnly();
        checkIfNull(priceProbabilities);
        this.priceProbabilities = priceProbabilities;
    }

    public void copySelf(RiskProfileDataTO s) {
        super.copySelf(s);
        // Shallow copy: the clone points at the same list and function objects.
        s.expirations = expirations;
        s.priceProbabilities = priceProbabilities;
        s.priceProfits = priceProfits;
    }

    @Override
    public void diffImpl(DiffableObject dp) {
        super.diffImpl(dp);
        RiskProfileDataTO dp1 = (RiskProfileDataTO) dp;
        expirations = (IntListTO) Util.diff(expirations, dp1.expirations);
        priceProbabilities = (FunctionTO) Util.diff(priceProbabilities, dp1.priceProbabilities);
        priceProfits = (ListTO) Util.diff(priceProfits, dp1.priceProfits);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof RiskProfileDataTO))
            return false;
        RiskProfileDataTO dp = (RiskProfileDataTO) obj;
        // Keeps equals symmetric: a subclass whose canEqual rejects RiskProfileDataTO makes the
        // comparison false from both sides.
        if (!dp.canEqual(this))
            return false;
        if (!super.equals(obj))
            return false;
        // Fields are compared null-safely even though the setters reject null, since diffImpl,
        // patchImpl and readSelf assign fields without that check.
        if (expirations == null ? dp.expirations != null : !expirations.equals(dp.expirations))
            return false;
        if (priceProbabilities == null ? dp.priceProbabilities != null : !priceProbabilities.equals(dp.priceProbabilities))
            return false;
        return priceProfits == null ? dp.priceProfits == null : priceProfits.equals(dp.priceProfits);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Combines the hashes in the order expirations, priceProbabilities, priceProfits,
        // multiplying by 31 at each step, with a null field counting as 0; int overflow simply
        // wraps.
        result = result * 31 + (expirations == null ? 0 : expirations.hashCode());
        result = result * 31 + (priceProbabilities == null ? 0 : priceProbabilities.hashCode());
        return result * 31 + (priceProfits == null ? 0 : priceProfits.hashCode());
    }

    @Override
    public void patchImpl(DiffableObject dp) {
        super.patchImpl(dp);
        RiskProfileDataTO dp1 = (RiskProfileDataTO) dp;
        expirations = (IntListTO) Util.patch(expirations, dp1.expirations);
        priceProbabilities = (FunctionTO) Util.patch(priceProbabilities, dp1.priceProbabilities);
        priceProfits = (ListTO) Util.patch(priceProfits, dp1.priceProfits);
    }

    @Override
    public boolean setReadOnly() {
        if (!super.setReadOnly())
            return false;
        // ReadOnlyUtil freezes each child only after the superclass call returns true; a false
        // result returns early and skips them.
        ReadOnlyUtil.setReadOnly(expirations);
        ReadOnlyUtil.setReadOnly(priceProbabilities);
        ReadOnlyUtil.setReadOnly(priceProfits);
        return true;
    }

    @Override
    public String toString() {
        return "RiskProfileDataTO(super=" + super.toString() + ", expirations=" + expirations + ", priceProfits="
            + priceProfits + ", priceProbabilities=" + priceProbabilities + ")";
    }

    @Override
    public void readSelf(CustomInputStream cis) throws IOException {
        int version = cis.getProtocolVersion();
        // Versions 0 to 12 cannot carry this class; the check comes before super.readSelf, so
        // neither the superclass nor this class reads anything before the exception.
        if (version < 13)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(cis);
        // Order must match writeSelf: expirations, priceProbabilities, then priceProfits, which
        // differs from the constructor's parameter order.
        expirations = (IntListTO) cis.readCustomSerializable();
        priceProbabilities = (FunctionTO) cis.readCustomSerializable();
        priceProfits = (ListTO<FunctionTO>) cis.readCustomSerializable();
    }

    @Override
    public void writeSelf(CustomOutputStream cos) throws IOException {
        int version = cos.getProtocolVersion();
        // Example: at version 12 this throws InvalidObjectException naming version 12; at version
        // 13 or higher it writes the superclass data and then the three fields.
        if (version < 13)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(cos);
        cos.writeCustomSerializable(expirations);
        cos.writeCustomSerializable(priceProbabilities);
        cos.writeCustomSerializable(priceProfits);
    }
}
