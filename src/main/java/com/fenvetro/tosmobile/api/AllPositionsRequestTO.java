/*
 * Carries a request for an account's positions: an account code, a list of symbols, a
 * calendar-events flag and two enum sets naming decimal fields, layered on ChangeRequestExtended.
 * A shared EMPTY instance, frozen in the static block, is the baseline returned by
 * getEmptyInstance. Setters call checkReadOnly and checkIfNull before assigning, and diffImpl and
 * patchImpl let the superclass go first, then run every field through Util.diff or Util.patch.
 * writeSelf and readSelf must stay mirror images: both reject protocol versions below 19 and gate
 * the later fields on the same thresholds in the same order.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

public class AllPositionsRequestTO extends ChangeRequestExtended {
    /**
     * Shared baseline returned by getEmptyInstance; the field initializers below give it an empty
     * string, empty collections and a 0 flag, and the static block freezes it.
     */
    public static final AllPositionsRequestTO EMPTY = new AllPositionsRequestTO();

    /**
     * Every reference field starts non-null, and each setter calls checkIfNull before assigning,
     * so the equals and hashCode null branches only matter for values placed directly into the
     * public fields or produced by read, diff or patch.
     */
    public String accountCode = "";
    public ListTO<QuoteSymbolTO> betaWeightingSymbols = ListTO.emptyList();
    // Stored as 1/0 for the wire format.
    public int showCalendarEvents;
    public EnumSetTO<TOSDecimalFieldEnum> positionFields = EnumSetTO.emptyEnumSet();
    public EnumSetTO<TOSDecimalFieldEnum> summaryFields = EnumSetTO.emptyEnumSet();

    static {
        // Static initializers run in textual order, so EMPTY is already assigned when this block
        // freezes it.
        EMPTY.setReadOnly();
    }

    @Override
    public AllPositionsRequestTO change() {
        return (AllPositionsRequestTO) super.change();
    }

    /**
     * Copies references only, so the copy shares the same list and set objects with this instance;
     * the superclass copies its own state first.
     */
    public void copySelf(AllPositionsRequestTO to) {
        super.copySelf(to);
        to.accountCode = accountCode;
        to.betaWeightingSymbols = betaWeightingSymbols;
        to.showCalendarEvents = showCalendarEvents;
        to.positionFields = positionFields;
        to.summaryFields = summaryFields;
    }

    @Override
    public AllPositionsRequestTO cloneInternal() {
        // A fresh instance is filled by copySelf, so any field added later must also be added to
        // copySelf or clones will keep the defaults.
        AllPositionsRequestTO to = new AllPositionsRequestTO();
        copySelf(to);
        return to;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public boolean setReadOnly() {
        // The nested collections are frozen only when the superclass call reports true, and that
        // same result is returned so a subclass can chain its own freezing on it.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(betaWeightingSymbols);
            ReadOnlyUtil.setReadOnly(positionFields);
            ReadOnlyUtil.setReadOnly(summaryFields);
            return true;
        }
        return false;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        checkReadOnly();
        checkIfNull(accountCode);
        this.accountCode = accountCode;
    }

    public ListTO<QuoteSymbolTO> getBetaWeightingSymbols() {
        return betaWeightingSymbols;
    }

    public void setBetaWeightingSymbols(ListTO<QuoteSymbolTO> betaWeightingSymbols) {
        checkReadOnly();
        checkIfNull(betaWeightingSymbols);
        this.betaWeightingSymbols = betaWeightingSymbols;
    }

    public void setShowCalendarEvents(boolean showCalendarEvents) {
        checkReadOnly();
        // The boolean is mapped to 1 or 0 for the int field; isShowCalendarEvents tests for
        // exactly 1, so any other value read from the wire, for example 2, reads back as false.
        this.showCalendarEvents = showCalendarEvents ? 1 : 0;
    }

    public boolean isShowCalendarEvents() {
        return showCalendarEvents == 1;
    }

    public EnumSetTO<TOSDecimalFieldEnum> getPositionFields() {
        return positionFields;
    }

    public void setPositionFields(EnumSetTO<TOSDecimalFieldEnum> positionFields) {
        checkReadOnly();
        checkIfNull(positionFields);
        this.positionFields = positionFields;
    }

    public EnumSetTO<TOSDecimalFieldEnum> getSummaryFields() {
        return summaryFields;
    }

    public void setSummaryFields(EnumSetTO<TOSDecimalFieldEnum> summaryFields) {
        checkReadOnly();
        checkIfNull(summaryFields);
        this.summaryFields = summaryFields;
    }

    @Override
    public void diffImpl(DiffableObject base) {
        // Superclass state is diffed first; each field is then replaced by Util.diff of its
        // current value against the matching field of base.
        super.diffImpl(base);
        AllPositionsRequestTO to = (AllPositionsRequestTO) base;
        accountCode = Util.diff(accountCode, to.accountCode);
        betaWeightingSymbols = Util.diff(betaWeightingSymbols, to.betaWeightingSymbols);
        showCalendarEvents = Util.diff(showCalendarEvents, to.showCalendarEvents);
        positionFields = Util.diff(positionFields, to.positionFields);
        summaryFields = Util.diff(summaryFields, to.summaryFields);
    }

    @Override
    public void patchImpl(DiffableObject change) {
        // Mirror of diffImpl: each field is replaced by Util.patch of the current value with the
        // matching field of the change object.
        super.patchImpl(change);
        AllPositionsRequestTO to = (AllPositionsRequestTO) change;
        accountCode = Util.patch(accountCode, to.accountCode);
        betaWeightingSymbols = Util.patch(betaWeightingSymbols, to.betaWeightingSymbols);
        showCalendarEvents = Util.patch(showCalendarEvents, to.showCalendarEvents);
        positionFields = Util.patch(positionFields, to.positionFields);
        summaryFields = Util.patch(summaryFields, to.summaryFields);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int ver = out.getProtocolVersion();
        // Versions below 19 cannot carry this class at all, so the write fails with
        // InvalidObjectException rather than emitting a partial record.
        if (ver < 19) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + ver);
        }
        super.writeSelf(out);
        out.writeString(accountCode);
        // Later fields are written only from the version that introduced them: at version 35 the
        // record holds the superclass data, accountCode and betaWeightingSymbols only; at 40 the
        // two field sets are added; from 42 everything is written. The flag is written before the
        // field sets even though its threshold is higher, and readSelf must keep that exact order.
        if (ver >= 32) {
            out.writeCustomSerializable(betaWeightingSymbols);
        }
        if (ver >= 42) {
            out.writeCompactInt(showCalendarEvents);
        }
        if (ver >= 38) {
            out.writeCustomSerializable(positionFields);
        }
        if (ver >= 38) {
            out.writeCustomSerializable(summaryFields);
        }
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int ver = in.getProtocolVersion();
        if (ver < 19) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + ver);
        }
        super.readSelf(in);
        accountCode = in.readString();
        // When the version is below a threshold the field is not read and keeps its initializer
        // value, for example an empty symbol list at version 25 or a 0 flag at version 40.
        if (ver >= 32) {
            betaWeightingSymbols = in.readCustomSerializable();
        }
        if (ver >= 42) {
            showCalendarEvents = in.readCompactInt();
        }
        if (ver >= 38) {
            positionFields = in.readCustomSerializable();
        }
        if (ver >= 38) {
            summaryFields = in.readCustomSerializable();
        }
    }

    /**
     * equals calls other.canEqual(this), so a subclass that overrides canEqual can refuse equality
     * with a plain instance and keep equals symmetric.
     */
    public boolean canEqual(Object o) {
        return o instanceof AllPositionsRequestTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AllPositionsRequestTO)) {
            return false;
        }
        AllPositionsRequestTO other = (AllPositionsRequestTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Fields are compared in a null-safe way after the superclass check; the int flag is
        // compared directly.
        if (accountCode == null ? other.accountCode != null : !accountCode.equals(other.accountCode)) {
            return false;
        }
        if (betaWeightingSymbols == null ? other.betaWeightingSymbols != null
                : !betaWeightingSymbols.equals(other.betaWeightingSymbols)) {
            return false;
        }
        if (showCalendarEvents != other.showCalendarEvents) {
            return false;
        }
        if (positionFields == null ? other.positionFields != null : !positionFields.equals(other.positionFields)) {
            return false;
        }
        if (summaryFields == null ? other.summaryFields != null : !summaryFields.equals(other.summaryFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash and folds in each field with multiplier 31, using 0 for
        // a null reference, matching the fields used by equals.
        int result = super.hashCode();
        result = result * 31 + (accountCode == null ? 0 : accountCode.hashCode());
        result = result * 31 + (betaWeightingSymbols == null ? 0 : betaWeightingSymbols.hashCode());
        result = result * 31 + showCalendarEvents;
        result = result * 31 + (positionFields == null ? 0 : positionFields.hashCode());
        result = result * 31 + (summaryFields == null ? 0 : summaryFields.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The flag is printed as its raw int, under the label calendarEvents.
        return "AllPositionsRequestTO(super=" + super.toString() + ", account_code=" + accountCode
                + ", betaWeightingSymbols=" + betaWeightingSymbols + ", positionFields=" + positionFields
                + ", summaryFields=" + summaryFields + ", calendarEvents=" + showCalendarEvents + ")";
    }
}
