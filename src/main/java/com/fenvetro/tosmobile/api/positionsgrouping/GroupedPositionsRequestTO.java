/*
 * Describes a grouped-positions request for one account. It holds the decimal fields to return for
 * positions and for the summary, beta-weighting symbols, how to group positions and arrange
 * balances, and a calendar-events flag. Every override delegates to the superclass first and then
 * processes the seven local fields. Copy, diff, patch, equality, hashing and the stream methods
 * take those fields alphabetically, while toString follows declaration order. The calendar flag is
 * stored as an int and read or set through isShowCalendarEvents and setShowCalendarEvents.
 * Instances refuse serialization below protocol 59, and the frozen EMPTY instance is the default.
 */
package com.fenvetro.tosmobile.api.positionsgrouping;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;
import com.fenvetro.tosmobile.api.QuoteSymbolTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

public class GroupedPositionsRequestTO extends ChangeRequestExtended {

    /**
     * This shared default is frozen in the static block; new requests start from the same empty
     * list, set and enum defaults rather than null.
     */
    public static final GroupedPositionsRequestTO EMPTY;
    static {
        EMPTY = new GroupedPositionsRequestTO();
        EMPTY.setReadOnly();
    }

    public String accountCode = "";
    public ListTO<QuoteSymbolTO> betaWeightingSymbols = ListTO.emptyList();
    /**
     * There are two separate TOSDecimalFieldEnum sets, one named for positions and one for the
     * summary, and both are empty by default.
     */
    public EnumSetTO<TOSDecimalFieldEnum> positionFields = EnumSetTO.emptyEnumSet();
    public EnumSetTO<TOSDecimalFieldEnum> summaryFields = EnumSetTO.emptyEnumSet();
    // 1 when calendar events are shown, 0 otherwise
    public int calendarEvents;
    /**
     * NONE and INSTRUMENT are the grouping and arrangement used when no setter is called.
     */
    public PositionsGroupingModeEnum groupingMode = PositionsGroupingModeEnum.NONE;
    public BalancesArrangeByEnum arrangeByMode = BalancesArrangeByEnum.INSTRUMENT;

    @Override
    public GroupedPositionsRequestTO cloneInternal() {
        GroupedPositionsRequestTO to = new GroupedPositionsRequestTO();
        // copySelf copies references, so the clone shares the symbol list and both field sets with
        // the original until one side replaces them.
        copySelf(to);
        return to;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public GroupedPositionsRequestTO change() {
        return (GroupedPositionsRequestTO) super.change();
    }

    public boolean canEqual(Object obj) {
        return obj instanceof GroupedPositionsRequestTO;
    }

    public void copySelf(GroupedPositionsRequestTO to) {
        super.copySelf(to);
        to.accountCode = accountCode;
        to.arrangeByMode = arrangeByMode;
        to.betaWeightingSymbols = betaWeightingSymbols;
        to.calendarEvents = calendarEvents;
        to.groupingMode = groupingMode;
        to.positionFields = positionFields;
        to.summaryFields = summaryFields;
    }

    @Override
    public void diffImpl(DiffableObject o) {
        super.diffImpl(o);
        GroupedPositionsRequestTO to = (GroupedPositionsRequestTO) o;
        // Fields are diffed alphabetically after the base. calendarEvents goes through the int
        // overload of Util.diff and is assigned without a cast.
        accountCode = (String) Util.diff(accountCode, to.accountCode);
        arrangeByMode = (BalancesArrangeByEnum) Util.diff(arrangeByMode, to.arrangeByMode);
        betaWeightingSymbols = (ListTO<QuoteSymbolTO>) Util.diff(betaWeightingSymbols, to.betaWeightingSymbols);
        calendarEvents = Util.diff(calendarEvents, to.calendarEvents);
        groupingMode = (PositionsGroupingModeEnum) Util.diff(groupingMode, to.groupingMode);
        positionFields = (EnumSetTO<TOSDecimalFieldEnum>) Util.diff(positionFields, to.positionFields);
        summaryFields = (EnumSetTO<TOSDecimalFieldEnum>) Util.diff(summaryFields, to.summaryFields);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof GroupedPositionsRequestTO))
            return false;
        GroupedPositionsRequestTO to = (GroupedPositionsRequestTO) o;
        // Consulting the other object's canEqual keeps equality symmetric with subclasses that
        // narrow it.
        if (!to.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        if (accountCode == null ? to.accountCode != null : !accountCode.equals(to.accountCode))
            return false;
        if (arrangeByMode == null ? to.arrangeByMode != null : !arrangeByMode.equals(to.arrangeByMode))
            return false;
        if (betaWeightingSymbols == null ? to.betaWeightingSymbols != null : !betaWeightingSymbols.equals(to.betaWeightingSymbols))
            return false;
        // The flag is compared as a raw int, so 0 and 2 are unequal here even though
        // isShowCalendarEvents returns false for both.
        if (calendarEvents != to.calendarEvents)
            return false;
        if (groupingMode == null ? to.groupingMode != null : !groupingMode.equals(to.groupingMode))
            return false;
        if (positionFields == null ? to.positionFields != null : !positionFields.equals(to.positionFields))
            return false;
        if (summaryFields == null ? to.summaryFields != null : !summaryFields.equals(to.summaryFields))
            return false;
        return true;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public BalancesArrangeByEnum getArrangeByMode() {
        return arrangeByMode;
    }

    public ListTO<QuoteSymbolTO> getBetaWeightingSymbols() {
        return betaWeightingSymbols;
    }

    public PositionsGroupingModeEnum getGroupingMode() {
        return groupingMode;
    }

    public EnumSetTO<TOSDecimalFieldEnum> getPositionFields() {
        return positionFields;
    }

    public EnumSetTO<TOSDecimalFieldEnum> getSummaryFields() {
        return summaryFields;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (accountCode == null ? 0 : accountCode.hashCode());
        result = result * 31 + (arrangeByMode == null ? 0 : arrangeByMode.hashCode());
        result = result * 31 + (betaWeightingSymbols == null ? 0 : betaWeightingSymbols.hashCode());
        // calendarEvents enters the hash unchanged: a result of 10 before this line becomes
        // 10*31+1 = 311 when the flag is 1.
        result = result * 31 + calendarEvents;
        result = result * 31 + (groupingMode == null ? 0 : groupingMode.hashCode());
        result = result * 31 + (positionFields == null ? 0 : positionFields.hashCode());
        return result * 31 + (summaryFields == null ? 0 : summaryFields.hashCode());
    }

    public boolean isShowCalendarEvents() {
        // Only exactly 1 counts as shown; 0, or any other value read from the stream such as 2,
        // counts as not shown.
        return calendarEvents == 1;
    }

    @Override
    public void patchImpl(DiffableObject o) {
        super.patchImpl(o);
        GroupedPositionsRequestTO to = (GroupedPositionsRequestTO) o;
        accountCode = (String) Util.patch(accountCode, to.accountCode);
        arrangeByMode = (BalancesArrangeByEnum) Util.patch(arrangeByMode, to.arrangeByMode);
        betaWeightingSymbols = (ListTO<QuoteSymbolTO>) Util.patch(betaWeightingSymbols, to.betaWeightingSymbols);
        // Fields are patched in the same alphabetical order as diffImpl, so each one is paired
        // with its own counterpart in o.
        calendarEvents = Util.patch(calendarEvents, to.calendarEvents);
        groupingMode = (PositionsGroupingModeEnum) Util.patch(groupingMode, to.groupingMode);
        positionFields = (EnumSetTO<TOSDecimalFieldEnum>) Util.patch(positionFields, to.positionFields);
        summaryFields = (EnumSetTO<TOSDecimalFieldEnum>) Util.patch(summaryFields, to.summaryFields);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Versions below 59 throw InvalidObjectException before anything is read. Otherwise the
        // base fields come first, then the seven local fields in alphabetical order, with
        // accountCode as a string and calendarEvents as a compact int.
        if (version < 59)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        accountCode = in.readString();
        arrangeByMode = (BalancesArrangeByEnum) in.readCustomSerializable();
        betaWeightingSymbols = (ListTO<QuoteSymbolTO>) in.readCustomSerializable();
        calendarEvents = in.readCompactInt();
        groupingMode = (PositionsGroupingModeEnum) in.readCustomSerializable();
        positionFields = (EnumSetTO<TOSDecimalFieldEnum>) in.readCustomSerializable();
        summaryFields = (EnumSetTO<TOSDecimalFieldEnum>) in.readCustomSerializable();
    }

    public void setAccountCode(String accountCode) {
        checkReadOnly();
        checkIfNull(accountCode);
        this.accountCode = accountCode;
    }

    public void setArrangeByMode(BalancesArrangeByEnum arrangeByMode) {
        checkReadOnly();
        checkIfNull(arrangeByMode);
        this.arrangeByMode = arrangeByMode;
    }

    public void setBetaWeightingSymbols(ListTO<QuoteSymbolTO> betaWeightingSymbols) {
        checkReadOnly();
        checkIfNull(betaWeightingSymbols);
        this.betaWeightingSymbols = betaWeightingSymbols;
    }

    public void setGroupingMode(PositionsGroupingModeEnum groupingMode) {
        checkReadOnly();
        checkIfNull(groupingMode);
        this.groupingMode = groupingMode;
    }

    public void setPositionFields(EnumSetTO<TOSDecimalFieldEnum> positionFields) {
        checkReadOnly();
        checkIfNull(positionFields);
        this.positionFields = positionFields;
    }

    @Override
    public boolean setReadOnly() {
        // Freezing is skipped when the base returns false. accountCode is a String and
        // calendarEvents is an int, so only the five object fields go through ReadOnlyUtil.
        if (!super.setReadOnly())
            return false;
        ReadOnlyUtil.setReadOnly(arrangeByMode);
        ReadOnlyUtil.setReadOnly(betaWeightingSymbols);
        ReadOnlyUtil.setReadOnly(groupingMode);
        ReadOnlyUtil.setReadOnly(positionFields);
        ReadOnlyUtil.setReadOnly(summaryFields);
        return true;
    }

    public void setShowCalendarEvents(boolean showCalendarEvents) {
        checkReadOnly();
        // Stores true as 1 and false as 0; a primitive needs no null check, only the read-only
        // check.
        calendarEvents = showCalendarEvents ? 1 : 0;
    }

    public void setSummaryFields(EnumSetTO<TOSDecimalFieldEnum> summaryFields) {
        checkReadOnly();
        checkIfNull(summaryFields);
        this.summaryFields = summaryFields;
    }

    @Override
    public String toString() {
        // Fields here follow declaration order, not the alphabetical order of the stream, and
        // accountCode is labelled account_code.
        return "GroupedPositionsRequestTO(" +
            "super=" + super.toString() +
            ", account_code=" + accountCode +
            ", betaWeightingSymbols=" + betaWeightingSymbols +
            ", positionFields=" + positionFields +
            ", summaryFields=" + summaryFields +
            ", calendarEvents=" + calendarEvents +
            ", groupingMode=" + groupingMode +
            ", arrangeByMode=" + arrangeByMode +
        ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        // This must mirror readSelf field for field: accountCode, arrangeByMode,
        // betaWeightingSymbols, calendarEvents, groupingMode, positionFields, summaryFields.
        // Reordering any of them makes the reader assign values to the wrong fields.
        if (version < 59)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        out.writeString(accountCode);
        out.writeCustomSerializable(arrangeByMode);
        out.writeCustomSerializable(betaWeightingSymbols);
        out.writeCompactInt(calendarEvents);
        out.writeCustomSerializable(groupingMode);
        out.writeCustomSerializable(positionFields);
        out.writeCustomSerializable(summaryFields);
    }
}
