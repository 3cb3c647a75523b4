/*
 * Carries a grouped-positions result made of six fields: the set of position fields, a list of
 * position groups, decimal summary values keyed by TOSDecimalFieldEnum, beta-weighting summaries,
 * account summaries and the request it answers. It plugs into the DiffableObject framework through
 * its overrides. copySelf, diffImpl, patchImpl, equals, hashCode, setReadOnly and the stream
 * methods all walk those same six fields. Mutators call checkReadOnly before touching state, and
 * instances start from shared empty collections and the frozen request template rather than null.
 */
package com.fenvetro.tosmobile.api.positionsgrouping;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.mobtr.api.struct.SetTO;
import com.fenvetro.tosmobile.api.AccountSummaryTO;
import com.fenvetro.tosmobile.api.BetaWeightingDataTO;
import com.fenvetro.tosmobile.api.PositionFieldTO;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

public class GroupedPositionsResponseTO extends UpdateResponseExtended {
    /**
     * Shared template returned by getEmptyInstance; because it is built from the field
     * initializers below, it holds only the empty collections and GroupedPositionsRequestTO.EMPTY.
     */
    public static final GroupedPositionsResponseTO EMPTY = new GroupedPositionsResponseTO();

    static {
        // Frozen once during class initialization, so setters and change accessors called on the
        // shared template meet checkReadOnly in read-only state, and setReadOnly also freezes its
        // child values.
        EMPTY.setReadOnly();
    }

    /**
     * Defaults are shared empty values instead of null, so getters and getPositionsGroupsCount can
     * be used on a fresh instance without null checks.
     */
    public SetTO<PositionFieldTO> fields = SetTO.emptySet();
    public ListTO<PositionsGroupTO> positionsGroups = ListTO.emptyList();
    public EnumToDecimalMapTO<TOSDecimalFieldEnum> summaryValues = EnumToDecimalMapTO.emptyEnumToDecimalMap();
    public ListTO<BetaWeightingDataTO> betaWeightingSummaryValues = ListTO.emptyList();
    /**
     * The request this response answers; getChangeRequest and changeRequest expose it to the
     * superclass contract.
     */
    public GroupedPositionsRequestTO request = GroupedPositionsRequestTO.EMPTY;
    public ListTO<AccountSummaryTO> accountSummaries = ListTO.emptyList();

    @Override
    public GroupedPositionsResponseTO cloneInternal() {
        final GroupedPositionsResponseTO clone = new GroupedPositionsResponseTO();
        copySelf(clone);
        return clone;
    }

    @Override
    public GroupedPositionsRequestTO getChangeRequest() {
        return request;
    }

    @Override
    public GroupedPositionsRequestTO changeRequest() {
        // The read-only check runs before the reassignment, so if it rejects the call the request
        // stays as it was; storing the result of change() makes later reads return the same object
        // the caller goes on to edit.
        checkReadOnly();
        return (request = request.change());
    }

    @Override
    public GroupedPositionsResponseTO getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Called on the other operand inside equals; a subclass can override it to refuse equality
     * with a plain instance, which keeps equals symmetric.
     */
    public boolean canEqual(final Object o) {
        return o instanceof GroupedPositionsResponseTO;
    }

    public ListTO<AccountSummaryTO> changeAccountSummaries() {
        checkReadOnly();
        // The result of change() is stored before it is returned, so the caller's edits land on
        // the list this response now references; the other change accessors use the same order.
        accountSummaries = accountSummaries.change();
        return accountSummaries;
    }

    public SetTO<PositionFieldTO> changeFields() {
        checkReadOnly();
        fields = fields.change();
        return fields;
    }

    public EnumToDecimalMapTO<TOSDecimalFieldEnum> changeSummaryValues() {
        checkReadOnly();
        summaryValues = summaryValues.change();
        return summaryValues;
    }

    public ListTO<PositionsGroupTO> changePositionItems() {
        checkReadOnly();
        // Despite the method's name, this replaces and returns positionsGroups.
        positionsGroups = positionsGroups.change();
        return positionsGroups;
    }

    @Override
    public GroupedPositionsResponseTO change() {
        return (GroupedPositionsResponseTO) super.change();
    }

    public ListTO<AccountSummaryTO> getAccountSummaries() {
        return accountSummaries;
    }

    public ListTO<BetaWeightingDataTO> getBetaWeightingSummaryValues() {
        return betaWeightingSummaryValues;
    }

    public SetTO<PositionFieldTO> getFields() {
        return fields;
    }

    public ListTO<PositionsGroupTO> getPositionsGroups() {
        return positionsGroups;
    }

    public EnumToDecimalMapTO<TOSDecimalFieldEnum> getSummaryValues() {
        return summaryValues;
    }

    /**
     * Reads the size straight from positionsGroups, so it reflects whatever list the field
     * currently holds.
     */
    public int getPositionsGroupsCount() {
        return positionsGroups.size();
    }

    /**
     * Copies references only, after the superclass state. cloneInternal depends on it. A new field
     * must also be added to diffImpl, patchImpl, equals, hashCode, setReadOnly, readSelf,
     * writeSelf and toString.
     */
    public void copySelf(final GroupedPositionsResponseTO copy) {
        super.copySelf(copy);
        copy.accountSummaries = accountSummaries;
        copy.betaWeightingSummaryValues = betaWeightingSummaryValues;
        copy.fields = fields;
        copy.positionsGroups = positionsGroups;
        copy.request = request;
        copy.summaryValues = summaryValues;
    }

    @Override
    public void diffImpl(final DiffableObject o) {
        super.diffImpl(o);
        // The object o must be a GroupedPositionsResponseTO, or this cast throws
        // ClassCastException after the superclass part has already run.
        final GroupedPositionsResponseTO s = (GroupedPositionsResponseTO) o;
        // Each field is replaced by Util.diff of its own value and the matching field of o; the
        // results need casts back to the field types.
        accountSummaries = (ListTO<AccountSummaryTO>) Util.diff(accountSummaries, s.accountSummaries);
        betaWeightingSummaryValues = (ListTO<BetaWeightingDataTO>) Util.diff(betaWeightingSummaryValues, s.betaWeightingSummaryValues);
        fields = (SetTO<PositionFieldTO>) Util.diff(fields, s.fields);
        positionsGroups = (ListTO<PositionsGroupTO>) Util.diff(positionsGroups, s.positionsGroups);
        request = (GroupedPositionsRequestTO) Util.diff(request, s.request);
        summaryValues = (EnumToDecimalMapTO<TOSDecimalFieldEnum>) Util.diff(summaryValues, s.summaryValues);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GroupedPositionsResponseTO)) {
            return false;
        }
        final GroupedPositionsResponseTO other = (GroupedPositionsResponseTO) o;
        // The other side is asked as well, so a subclass that narrows canEqual is not judged equal
        // to a base instance from either direction.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // The fields are compared null-safely, in step with hashCode treating null as 0, so equal
        // objects hash alike.
        if (accountSummaries == null ? other.accountSummaries != null : !accountSummaries.equals(other.accountSummaries)) {
            return false;
        }
        if (betaWeightingSummaryValues == null ? other.betaWeightingSummaryValues != null
            : !betaWeightingSummaryValues.equals(other.betaWeightingSummaryValues)) {
            return false;
        }
        if (fields == null ? other.fields != null : !fields.equals(other.fields)) {
            return false;
        }
        if (positionsGroups == null ? other.positionsGroups != null : !positionsGroups.equals(other.positionsGroups)) {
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
        // Starts from the superclass hash and folds in the same six fields that equals compares,
        // using multiplier 31. For example, with super hash h and accountSummaries hashing to a,
        // the first step gives 31*h + a.
        int result = super.hashCode();
        result = result * 31 + (accountSummaries == null ? 0 : accountSummaries.hashCode());
        result = result * 31 + (betaWeightingSummaryValues == null ? 0 : betaWeightingSummaryValues.hashCode());
        result = result * 31 + (fields == null ? 0 : fields.hashCode());
        result = result * 31 + (positionsGroups == null ? 0 : positionsGroups.hashCode());
        result = result * 31 + (request == null ? 0 : request.hashCode());
        result = result * 31 + (summaryValues == null ? 0 : summaryValues.hashCode());
        return result;
    }

    @Override
    public void patchImpl(final DiffableObject o) {
        super.patchImpl(o);
        final GroupedPositionsResponseTO s = (GroupedPositionsResponseTO) o;
        // Mirrors diffImpl field for field: each field takes Util.patch of its current value and
        // the value from o.
        accountSummaries = (ListTO<AccountSummaryTO>) Util.patch(accountSummaries, s.accountSummaries);
        betaWeightingSummaryValues = (ListTO<BetaWeightingDataTO>) Util.patch(betaWeightingSummaryValues, s.betaWeightingSummaryValues);
        fields = (SetTO<PositionFieldTO>) Util.patch(fields, s.fields);
        positionsGroups = (ListTO<PositionsGroupTO>) Util.patch(positionsGroups, s.positionsGroups);
        request = (GroupedPositionsRequestTO) Util.patch(request, s.request);
        summaryValues = (EnumToDecimalMapTO<TOSDecimalFieldEnum>) Util.patch(summaryValues, s.summaryValues);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        final int version = in.getProtocolVersion();
        // Versions below 59 throw before super.readSelf runs, so nothing is consumed from the
        // stream. For example, version 58 gives an InvalidObjectException whose message ends in
        // 58.
        if (version < 59) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(in);
        // The read order must equal the write order in writeSelf. If one side is reordered, values
        // land in the wrong fields and these casts can throw ClassCastException.
        accountSummaries = (ListTO<AccountSummaryTO>) in.readCustomSerializable();
        betaWeightingSummaryValues = (ListTO<BetaWeightingDataTO>) in.readCustomSerializable();
        fields = (SetTO<PositionFieldTO>) in.readCustomSerializable();
        positionsGroups = (ListTO<PositionsGroupTO>) in.readCustomSerializable();
        request = (GroupedPositionsRequestTO) in.readCustomSerializable();
        summaryValues = (EnumToDecimalMapTO<TOSDecimalFieldEnum>) in.readCustomSerializable();
    }

    public void setAccountSummaries(final ListTO<AccountSummaryTO> summaries) {
        // The read-only check runs first, then checkIfNull on the argument, and only then the
        // assignment, so a rejected call leaves the old list in place; the other setters follow
        // the same order.
        checkReadOnly();
        checkIfNull(summaries);
        accountSummaries = summaries;
    }

    public void setBetaWeightingSummaryValues(final ListTO<BetaWeightingDataTO> summaryValues) {
        checkReadOnly();
        checkIfNull(summaryValues);
        betaWeightingSummaryValues = summaryValues;
    }

    public void setFields(final SetTO<PositionFieldTO> fields) {
        checkReadOnly();
        checkIfNull(fields);
        this.fields = fields;
    }

    @Override
    public boolean setReadOnly() {
        // Child values are frozen only when the superclass call returns true, and that result is
        // passed back. The request is frozen as well, so any clone that shares it sees it frozen
        // too.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(accountSummaries);
            ReadOnlyUtil.setReadOnly(betaWeightingSummaryValues);
            ReadOnlyUtil.setReadOnly(fields);
            ReadOnlyUtil.setReadOnly(positionsGroups);
            ReadOnlyUtil.setReadOnly(request);
            ReadOnlyUtil.setReadOnly(summaryValues);
            return true;
        }
        return false;
    }

    public void setRequest(final GroupedPositionsRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    @Override
    public String toString() {
        return "GroupedPositionsResponseTO(super=" + super.toString() + ", fields=" + fields + ", positionsGroups="
            + positionsGroups + ", summaryValues=" + summaryValues + ", betaWeightingSummaryValues="
            + betaWeightingSummaryValues + ", request=" + request + ", accountSummaries=" + accountSummaries + ")";
    }

    @Override
    public void writeSelf(final CustomOutputStream out) throws IOException {
        final int version = out.getProtocolVersion();
        // Uses the same version floor as readSelf and checks it before super.writeSelf, so an
        // unsupported protocol gets nothing from this object.
        if (version < 59) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(out);
        out.writeCustomSerializable(accountSummaries);
        out.writeCustomSerializable(betaWeightingSummaryValues);
        out.writeCustomSerializable(fields);
        out.writeCustomSerializable(positionsGroups);
        out.writeCustomSerializable(request);
        out.writeCustomSerializable(summaryValues);
    }

}
