/*
 * Holds the answer to an AllPositionsRequestTO: a set of position fields, the position items,
 * decimal summary values keyed by field enum, beta-weighting summaries, account summaries and the
 * request itself, layered on UpdateResponseExtended. All fields start at shared empty values, and
 * the changeX methods check the read-only state, replace the field with the result of its change()
 * and hand that back for editing. setReadOnly freezes all six nested values, the request included,
 * and diffImpl and patchImpl treat the request like any other field. writeSelf and readSelf
 * require protocol 19 or higher, add accountSummaries from 26 and betaWeightingSummaryValues from
 * 33, then always write or read the remaining four fields in a fixed order.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.mobtr.api.struct.SetTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

public class AllPositionsResponseTO extends UpdateResponseExtended {
    /**
     * Shared baseline returned by getEmptyInstance; the static block freezes it, which also
     * freezes the nested empty values it refers to, among them AllPositionsRequestTO.EMPTY.
     */
    public static final AllPositionsResponseTO EMPTY = new AllPositionsResponseTO();

    public SetTO<PositionFieldTO> fields = SetTO.emptySet();
    public ListTO<PositionItemTO> positionItems = ListTO.emptyList();
    public EnumToDecimalMapTO<TOSDecimalFieldEnum> summaryValues = EnumToDecimalMapTO.emptyEnumToDecimalMap();
    public ListTO<BetaWeightingDataTO> betaWeightingSummaryValues = ListTO.emptyList();
    /**
     * Starts as the frozen shared empty request; changeRequest stores and returns
     * request.change(), and setRequest replaces it outright.
     */
    public AllPositionsRequestTO request = AllPositionsRequestTO.EMPTY;
    public ListTO<AccountSummaryTO> accountSummaries = ListTO.emptyList();

    static {
        EMPTY.setReadOnly();
    }

    @Override
    public AllPositionsResponseTO change() {
        return (AllPositionsResponseTO) super.change();
    }

    /**
     * Reference copy only: the clone shares its lists, set, map and request objects with this
     * instance.
     */
    public void copySelf(AllPositionsResponseTO to) {
        super.copySelf(to);
        to.accountSummaries = accountSummaries;
        to.betaWeightingSummaryValues = betaWeightingSummaryValues;
        to.fields = fields;
        to.positionItems = positionItems;
        to.request = request;
        to.summaryValues = summaryValues;
    }

    @Override
    public AllPositionsResponseTO cloneInternal() {
        AllPositionsResponseTO to = new AllPositionsResponseTO();
        copySelf(to);
        return to;
    }

    @Override
    public AllPositionsResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public boolean setReadOnly() {
        // Nested values are frozen only when the superclass reports true, and the result is
        // returned so subclasses can chain on it.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(accountSummaries);
            ReadOnlyUtil.setReadOnly(betaWeightingSummaryValues);
            ReadOnlyUtil.setReadOnly(fields);
            ReadOnlyUtil.setReadOnly(positionItems);
            ReadOnlyUtil.setReadOnly(request);
            ReadOnlyUtil.setReadOnly(summaryValues);
            return true;
        }
        return false;
    }

    /**
     * Reads the size of the current list; with the default empty list this is 0.
     */
    public int getPositionCount() {
        return positionItems.size();
    }

    /**
     * Checks the read-only state, then stores change() of the current list back into the field
     * before returning it, so later reads of accountSummaries see the same object the caller
     * edits.
     */
    public ListTO<AccountSummaryTO> changeAccountSummaries() {
        checkReadOnly();
        return accountSummaries = accountSummaries.change();
    }

    public SetTO<PositionFieldTO> changeFields() {
        checkReadOnly();
        return fields = fields.change();
    }

    /**
     * This class has no setter for positionItems or summaryValues; outside direct field access,
     * they change only through this method, changeSummaryValues, patchImpl or readSelf.
     */
    public ListTO<PositionItemTO> changePositionItems() {
        checkReadOnly();
        return positionItems = positionItems.change();
    }

    public EnumToDecimalMapTO<TOSDecimalFieldEnum> changeSummaryValues() {
        checkReadOnly();
        return summaryValues = summaryValues.change();
    }

    /**
     * Overrides the superclass hook with a narrower return type and follows the same
     * store-then-return pattern as the other changeX methods.
     */
    @Override
    public AllPositionsRequestTO changeRequest() {
        checkReadOnly();
        return request = request.change();
    }

    public ListTO<AccountSummaryTO> getAccountSummaries() {
        return accountSummaries;
    }

    public void setAccountSummaries(ListTO<AccountSummaryTO> accountSummaries) {
        checkReadOnly();
        checkIfNull(accountSummaries);
        this.accountSummaries = accountSummaries;
    }

    public ListTO<BetaWeightingDataTO> getBetaWeightingSummaryValues() {
        return betaWeightingSummaryValues;
    }

    public void setBetaWeightingSummaryValues(ListTO<BetaWeightingDataTO> betaWeightingSummaryValues) {
        checkReadOnly();
        checkIfNull(betaWeightingSummaryValues);
        this.betaWeightingSummaryValues = betaWeightingSummaryValues;
    }

    public SetTO<PositionFieldTO> getFields() {
        return fields;
    }

    public void setFields(SetTO<PositionFieldTO> fields) {
        checkReadOnly();
        checkIfNull(fields);
        this.fields = fields;
    }

    public ListTO<PositionItemTO> getPositionItems() {
        return positionItems;
    }

    public EnumToDecimalMapTO<TOSDecimalFieldEnum> getSummaryValues() {
        return summaryValues;
    }

    public void setRequest(AllPositionsRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    @Override
    public AllPositionsRequestTO getChangeRequest() {
        return request;
    }

    @Override
    public void diffImpl(DiffableObject base) {
        // Superclass state is diffed first; the nested request is diffed against base.request like
        // the collection fields.
        super.diffImpl(base);
        AllPositionsResponseTO to = (AllPositionsResponseTO) base;
        accountSummaries = Util.diff(accountSummaries, to.accountSummaries);
        betaWeightingSummaryValues = Util.diff(betaWeightingSummaryValues, to.betaWeightingSummaryValues);
        fields = Util.diff(fields, to.fields);
        positionItems = Util.diff(positionItems, to.positionItems);
        request = Util.diff(request, to.request);
        summaryValues = Util.diff(summaryValues, to.summaryValues);
    }

    @Override
    public void patchImpl(DiffableObject change) {
        // Applies the change object field by field after the superclass patch, in the same field
        // order as diffImpl.
        super.patchImpl(change);
        AllPositionsResponseTO to = (AllPositionsResponseTO) change;
        accountSummaries = Util.patch(accountSummaries, to.accountSummaries);
        betaWeightingSummaryValues = Util.patch(betaWeightingSummaryValues, to.betaWeightingSummaryValues);
        fields = Util.patch(fields, to.fields);
        positionItems = Util.patch(positionItems, to.positionItems);
        request = Util.patch(request, to.request);
        summaryValues = Util.patch(summaryValues, to.summaryValues);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int ver = out.getProtocolVersion();
        // Versions below 19 cannot carry this class, so the write fails with
        // InvalidObjectException.
        if (ver < 19) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + ver);
        }
        super.writeSelf(out);
        // Fields added later are gated by version: at version 30 accountSummaries is written but
        // betaWeightingSummaryValues is not; at 20 neither is, and on read both stay empty lists.
        if (ver >= 26) {
            out.writeCustomSerializable(accountSummaries);
        }
        if (ver >= 33) {
            out.writeCustomSerializable(betaWeightingSummaryValues);
        }
        // These four are written at every accepted version, so readSelf reads them unconditionally
        // and in this same order after the gated fields.
        out.writeCustomSerializable(fields);
        out.writeCustomSerializable(positionItems);
        out.writeCustomSerializable(request);
        out.writeCustomSerializable(summaryValues);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int ver = in.getProtocolVersion();
        if (ver < 19) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + ver);
        }
        super.readSelf(in);
        // Must follow writeSelf's order exactly; a field skipped for an older version keeps its
        // initializer value.
        if (ver >= 26) {
            accountSummaries = in.readCustomSerializable();
        }
        if (ver >= 33) {
            betaWeightingSummaryValues = in.readCustomSerializable();
        }
        fields = in.readCustomSerializable();
        positionItems = in.readCustomSerializable();
        request = in.readCustomSerializable();
        summaryValues = in.readCustomSerializable();
    }

    public boolean canEqual(Object o) {
        return o instanceof AllPositionsResponseTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AllPositionsResponseTO)) {
            return false;
        }
        AllPositionsResponseTO other = (AllPositionsResponseTO) o;
        // Lets a subclass that overrides canEqual refuse equality with a plain instance, keeping
        // equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Each field is compared in a null-safe way after the superclass check; the request is
        // compared through its own equals.
        if (accountSummaries == null ? other.accountSummaries != null
                : !accountSummaries.equals(other.accountSummaries)) {
            return false;
        }
        if (betaWeightingSummaryValues == null ? other.betaWeightingSummaryValues != null
                : !betaWeightingSummaryValues.equals(other.betaWeightingSummaryValues)) {
            return false;
        }
        if (fields == null ? other.fields != null : !fields.equals(other.fields)) {
            return false;
        }
        if (positionItems == null ? other.positionItems != null : !positionItems.equals(other.positionItems)) {
            return false;
        }
        if (request == null ? other.request != null : !request.equals(other.request)) {
            return false;
        }
        if (summaryValues == null ? other.summaryValues != null : !summaryValues.equals(other.summaryValues)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash and folds in the same six fields equals compares,
        // multiplied by 31 at each step, 0 for null.
        int result = super.hashCode();
        result = result * 31 + (accountSummaries == null ? 0 : accountSummaries.hashCode());
        result = result * 31 + (betaWeightingSummaryValues == null ? 0 : betaWeightingSummaryValues.hashCode());
        result = result * 31 + (fields == null ? 0 : fields.hashCode());
        result = result * 31 + (positionItems == null ? 0 : positionItems.hashCode());
        result = result * 31 + (request == null ? 0 : request.hashCode());
        result = result * 31 + (summaryValues == null ? 0 : summaryValues.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Includes the nested request's own toString output inside this one.
        return "AllPositionsResponseTO(super=" + super.toString() + ", fields=" + fields + ", positionItems="
                + positionItems + ", summaryValues=" + summaryValues + ", betaWeightingSummaryValues="
                + betaWeightingSummaryValues + ", request=" + request + ", accountSummaries=" + accountSummaries + ")";
    }
}
