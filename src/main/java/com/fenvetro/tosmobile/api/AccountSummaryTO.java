/*
 * Carries an account's code, a map of decimal summary values keyed by TOSDecimalFieldEnum and a
 * list of beta-weighting data as a diffable transfer object. The shared read-only EMPTY instance
 * is the empty instance, and cloning goes through copySelf. diffImpl and patchImpl run the
 * superclass step and then handle each of the three fields through Util, while equals and hashCode
 * compare all three plus the superclass state. Binary reading and writing refuse protocol versions
 * below 26 and include the beta-weighting list only from version 33 on. setReadOnly also passes
 * the nested list and map to ReadOnlyUtil.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

public class AccountSummaryTO extends DiffableObject {
    public static final AccountSummaryTO EMPTY;

    static {
        EMPTY = new AccountSummaryTO();
        EMPTY.setReadOnly();
    }

    /**
     * Fields start as an empty string, an empty map and an empty list rather than null, and each
     * setter passes its value to checkIfNull.
     */
    public String code = "";
    public EnumToDecimalMapTO<TOSDecimalFieldEnum> summaryValues = EnumToDecimalMapTO.emptyEnumToDecimalMap();
    public ListTO<BetaWeightingDataTO> betaWeightingSummaryValues = ListTO.emptyList();

    @Override
    public AccountSummaryTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public AccountSummaryTO cloneInternal() {
        AccountSummaryTO copy = new AccountSummaryTO();
        copySelf(copy);
        return copy;
    }

    @Override
    public AccountSummaryTO change() {
        return (AccountSummaryTO)super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof AccountSummaryTO;
    }

    public void copySelf(AccountSummaryTO dest) {
        super.copySelf(dest);
        // References are assigned, not copied, so the copy shares the same list and map objects
        // with this instance.
        dest.betaWeightingSummaryValues = betaWeightingSummaryValues;
        dest.code = code;
        dest.summaryValues = summaryValues;
    }

    public void diffImpl(DiffableObject ref) {
        super.diffImpl(ref);
        AccountSummaryTO accountSummaryTO = (AccountSummaryTO)ref;
        // The result of each Util.diff call is cast back to the field's type; patchImpl handles
        // the same three fields in the same order.
        betaWeightingSummaryValues = (ListTO<BetaWeightingDataTO>)Util
                .diff(betaWeightingSummaryValues, accountSummaryTO.betaWeightingSummaryValues);
        code = (String)Util.diff(code, accountSummaryTO.code);
        summaryValues = (EnumToDecimalMapTO<TOSDecimalFieldEnum>)Util
                .diff(summaryValues, accountSummaryTO.summaryValues);
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AccountSummaryTO)) return false;
        AccountSummaryTO accountSummaryTO = (AccountSummaryTO)other;
        if (!accountSummaryTO.canEqual(this)) return false;
        if (!super.equals(other)) return false;
        // Two null fields count as equal, and a null field against a non-null one counts as
        // unequal; code and summaryValues are compared the same way.
        if (betaWeightingSummaryValues == null ? accountSummaryTO.betaWeightingSummaryValues != null
                                               : !betaWeightingSummaryValues
                                                       .equals(accountSummaryTO.betaWeightingSummaryValues))
            return false;
        if (code == null ? accountSummaryTO.code != null : !code.equals(accountSummaryTO.code)) return false;
        if (summaryValues == null ? accountSummaryTO.summaryValues != null
                : !summaryValues.equals(accountSummaryTO.summaryValues)) return false;
        return true;
    }

    /**
     * Beta weighting summary values.
     * @return list of {@link BetaWeightingDataTO}
     */
    public ListTO<BetaWeightingDataTO> getBetaWeightingSummaryValues() {
        return betaWeightingSummaryValues;
    }

    /**
     * Account code.
     * @return account code
     */
    public String getCode() {
        return code;
    }

    /**
     * Account summary values.
     * @return map &lt;enum, decimal&gt;
     */
    public EnumToDecimalMapTO<TOSDecimalFieldEnum> getSummaryValues() {
        return summaryValues;
    }

    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        // Null fields contribute 0. Example: a super hash of 1, list hash 2, code hash 3 and map
        // hash 4 give ((1*31+2)*31+3)*31+4 = 31810.
        result = result * PRIME + (betaWeightingSummaryValues == null ? 0 : betaWeightingSummaryValues.hashCode());
        result = result * PRIME + (code == null ? 0 : code.hashCode());
        result = result * PRIME + (summaryValues == null ? 0 : summaryValues.hashCode());
        return result;
    }

    public void patchImpl(DiffableObject ref) {
        super.patchImpl(ref);
        AccountSummaryTO accountSummaryTO = (AccountSummaryTO)ref;
        betaWeightingSummaryValues = (ListTO<BetaWeightingDataTO>)Util
                .patch(betaWeightingSummaryValues, accountSummaryTO.betaWeightingSummaryValues);
        code = (String)Util.patch(code, accountSummaryTO.code);
        summaryValues = (EnumToDecimalMapTO<TOSDecimalFieldEnum>)Util
                .patch(summaryValues, accountSummaryTO.summaryValues);
    }

    public void readSelf(CustomInputStream is) throws IOException {
        int protocolVersion = is.getProtocolVersion();
        // Versions below 26 are refused, matching writeSelf. From 26 to 32 the stream has no
        // beta-weighting list, so that field keeps its current value, which is the empty list on a
        // new instance.
        if (protocolVersion < 26) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(is);
        // The read order is superclass fields, then the list (version 33 and above), code, and the
        // map; writeSelf must write them in this same order.
        if (protocolVersion >= 33) betaWeightingSummaryValues = (ListTO<BetaWeightingDataTO>)is.readCustomSerializable();
        code = is.readString();
        summaryValues = (EnumToDecimalMapTO<TOSDecimalFieldEnum>)is.readCustomSerializable();
    }

    /**
     * @param value new value
     */
    public void setBetaWeightingSummaryValues(ListTO<BetaWeightingDataTO> value) {
        checkReadOnly();
        checkIfNull(value);
        betaWeightingSummaryValues = value;
    }

    /**
     * @param value new value
     */
    public void setCode(String value) {
        checkReadOnly();
        checkIfNull(value);
        code = value;
    }

    public boolean setReadOnly() {
        // The nested objects are passed to ReadOnlyUtil only when the superclass call returns
        // true; code needs no such step because it is a String.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(betaWeightingSummaryValues);
            ReadOnlyUtil.setReadOnly(summaryValues);
            return true;
        }
        return false;
    }

    /**
     * @param value new value
     */
    public void setSummaryValues(EnumToDecimalMapTO<TOSDecimalFieldEnum> value) {
        checkReadOnly();
        checkIfNull(value);
        summaryValues = value;
    }

    public String toString() {
        return "AccountSummaryTO(super=" +
                super.toString() +
                ", code=" +
                code +
                ", summaryValues=" +
                summaryValues +
                ", betaWeightingSummaryValues=" +
                betaWeightingSummaryValues +
                ")";
    }

    public void writeSelf(CustomOutputStream os) throws IOException {
        int protocolVersion = os.getProtocolVersion();
        if (protocolVersion < 26) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(os);
        // The list is written only for version 33 and above, the same condition as in readSelf, so
        // both sides agree on the field layout.
        if (protocolVersion >= 33) os.writeCustomSerializable(betaWeightingSummaryValues);
        os.writeString(code);
        os.writeCustomSerializable(summaryValues);
    }
}
