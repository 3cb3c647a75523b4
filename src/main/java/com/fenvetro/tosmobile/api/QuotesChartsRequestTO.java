/*
 * Holds one request for quotes on a list of symbols, together with spark tick count, paging, study
 * and script columns, sort criteria and a calendar event level. Setters and the change* methods
 * call checkReadOnly before they touch state, and setReadOnly passes the read-only mark on to the
 * nested lists, field set and sort criteria. copySelf, patchImpl and diffImpl walk the fields for
 * cloning and incremental updates. readSelf and writeSelf encode the fields in one fixed order,
 * gated by the stream's protocol version. equals, hashCode and toString cover the same fields.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tosmobile.api.column.CustomScriptColumnTO;
import com.fenvetro.tosmobile.api.column.PublicScriptColumnTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.api.quotes.QuoteSortCriteria;
import com.fenvetro.tosmobile.api.study.StudyColumnTO;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Request combining quotes, spark data, study and script columns and calendar events for a set of symbols.
 */
public class QuotesChartsRequestTO extends ChangeRequestExtended {

    /**
     * Shared empty instance returned by getEmptyInstance; the static block marks it read-only
     * once, during class initialization, after the field initializers have set every default.
     */
    public static final QuotesChartsRequestTO EMPTY = new QuotesChartsRequestTO();
    static {
        EMPTY.setReadOnly();
    }

    public static final int ALL_QUOTES = 0;

    /**
     * Starts as an empty list rather than null; setSymbols passes new values through checkIfNull,
     * yet equals and hashCode still handle a null reference.
     */
    public ListTO<QuoteSymbolTO> symbols = ListTO.emptyList();

    public EnumSetTO<TOSDecimalFieldEnum> fields = EnumSetTO.emptyEnumSet();

    public int watchListId;

    public String accountCode = "";

    public int sparkTicksNumber;

    /**
     * Offset position of rows from which request needs to start rows
     */
    public int offset;

    /**
     * The maximum number of quotes for this request
     */
    public int maxQuotes;

    /**
     * Study, public script and custom column lists join the wire format only from protocol version
     * 39 on.
     */
    public ListTO<StudyColumnTO> studyColumns = ListTO.emptyList();

    public ListTO<PublicScriptColumnTO> publicScriptColumns = ListTO.emptyList();

    public ListTO<CustomScriptColumnTO> customColumns = ListTO.emptyList();

    /**
     * Starts at QuoteSortCriteria.EMPTY and is serialized only from protocol version 41, the same
     * gate as buildSymbolIndex.
     */
    public QuoteSortCriteria sortCriteria = QuoteSortCriteria.EMPTY;

    public boolean buildSymbolIndex;

    /**
     * Type of calendar events to be included in the request: 0 - none, 1 - summary, 2 - full events
     */
    public int calendarEvents;

    /**
     * Serialized only for protocol version 65 and above; older streams leave it at whatever value
     * the instance already holds.
     */
    public boolean snapshotMode;

    @Override
    public QuotesChartsRequestTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public QuotesChartsRequestTO cloneInternal() {
        // Builds a fresh instance and fills it through copySelf, so the clone shares the nested
        // lists, field set and sort criteria with this request instead of getting copies.
        QuotesChartsRequestTO clone = new QuotesChartsRequestTO();
        copySelf(clone);
        return clone;
    }

    @Override
    public QuotesChartsRequestTO change() {
        // Narrows the result of super.change() to this type; the cast throws ClassCastException if
        // the parent ever returns an object of another class.
        return (QuotesChartsRequestTO)super.change();
    }

    public boolean isShowCalendarSummary() {
        // Only the exact code 1 counts as summary; a nonzero code other than 1 or 2 makes
        // isShowCalendarEvents true while this method and isShowCalendarFullEvents both return
        // false.
        return calendarEvents == 1;
    }

    public boolean isShowCalendarFullEvents() {
        return calendarEvents == 2;
    }

    public void setShowCalendarEvents(boolean showCalendarEvents, boolean showFullCalendarEvents) {
        checkReadOnly();
        // Folds the two flags into one code: (false, anything) gives 0, (true, true) gives 2, and
        // (true, false) gives 1, so the full flag is ignored when events are off.
        this.calendarEvents = !showCalendarEvents ? 0 :
            showFullCalendarEvents ? 2 :
                1;
    }

    public boolean isShowCalendarEvents() {
        return calendarEvents != 0;
    }

    public boolean isCalendarRequestChanged(QuotesChartsRequestTO prevReq) {
        // A null previous request always counts as a change; otherwise only the calendarEvents
        // codes are compared, so a request that differs in other fields still reports false.
        return prevReq == null || calendarEvents != prevReq.calendarEvents;
    }

    public QuoteSymbolTO getSymbol(int index) {
        // The cast narrows the element that ListTO.get returns; the accepted index range is
        // whatever ListTO enforces.
        return (QuoteSymbolTO)symbols.get(index);
    }

    public ListTO<QuoteSymbolTO> getSymbols() {
        return symbols;
    }

    public void setSymbols(ListTO<QuoteSymbolTO> symbols) {
        checkReadOnly();
        checkIfNull(symbols);
        this.symbols = symbols;
    }

    public ListTO<QuoteSymbolTO> changeSymbols() {
        checkReadOnly();
        // Stores and returns the object that change() yields, so the caller's edits land on the
        // instance this request now holds; the same pattern repeats for fields and each column
        // list.
        symbols = symbols.change();
        return symbols;
    }

    public EnumSetTO<TOSDecimalFieldEnum> getFields() {
        return fields;
    }

    public void setFields(EnumSetTO<TOSDecimalFieldEnum> fields) {
        checkReadOnly();
        checkIfNull(fields);
        this.fields = fields;
    }

    public EnumSetTO<TOSDecimalFieldEnum> changeFields() {
        checkReadOnly();
        fields = fields.change();
        return fields;
    }

    public int getWatchListId() {
        return watchListId;
    }

    public void setWatchListId(int watchListId) {
        checkReadOnly();
        this.watchListId = watchListId;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        checkReadOnly();
        checkIfNull(accountCode);
        this.accountCode = accountCode;
    }

    public int getSparkTicksNumber() {
        return sparkTicksNumber;
    }

    public void setSparkTicksNumber(int sparkTicksNumber) {
        checkReadOnly();
        this.sparkTicksNumber = sparkTicksNumber;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        checkReadOnly();
        this.offset = offset;
    }

    public int getMaxQuotes() {
        return maxQuotes;
    }

    public void setMaxQuotes(int maxQuotes) {
        checkReadOnly();
        this.maxQuotes = maxQuotes;
    }

    public ListTO<StudyColumnTO> getStudyColumns() {
        return studyColumns;
    }

    public void setStudyColumns(ListTO<StudyColumnTO> studyColumns) {
        checkIfNull(studyColumns);
        checkReadOnly();
        this.studyColumns = studyColumns;
    }

    public ListTO<StudyColumnTO> changeStudyColumns() {
        checkReadOnly();
        studyColumns = studyColumns.change();
        return studyColumns;
    }

    public ListTO<PublicScriptColumnTO> getPublicScriptColumns() {
        return publicScriptColumns;
    }

    public void setPublicScriptColumns(ListTO<PublicScriptColumnTO> publicScriptColumns) {
        checkIfNull(publicScriptColumns);
        checkReadOnly();
        this.publicScriptColumns = publicScriptColumns;
    }

    public ListTO<PublicScriptColumnTO> changePublicScriptColumns() {
        checkReadOnly();
        publicScriptColumns = publicScriptColumns.change();
        return publicScriptColumns;
    }

    public ListTO<CustomScriptColumnTO> getCustomColumns() {
        return customColumns;
    }

    public void setCustomColumns(ListTO<CustomScriptColumnTO> customColumns) {
        checkIfNull(customColumns);
        checkReadOnly();
        this.customColumns = customColumns;
    }

    public ListTO<CustomScriptColumnTO> changeCustomColumns() {
        checkReadOnly();
        customColumns = customColumns.change();
        return customColumns;
    }

    public QuoteSortCriteria getSortCriteria() {
        return sortCriteria;
    }

    public void setSortCriteria(QuoteSortCriteria sortCriteria) {
        checkReadOnly();
        checkIfNull(sortCriteria);
        this.sortCriteria = sortCriteria;
    }

    public boolean isBuildSymbolIndex() {
        return buildSymbolIndex;
    }

    public void setBuildSymbolIndex(boolean buildSymbolIndex) {
        checkReadOnly();
        this.buildSymbolIndex = buildSymbolIndex;
    }

    public boolean isSnapshotMode() {
        return snapshotMode;
    }

    public void setSnapshotMode(boolean snapshotMode) {
        checkReadOnly();
        this.snapshotMode = snapshotMode;
    }

    public void copySelf(QuotesChartsRequestTO to) {
        // Parent state is copied first, then each field by plain assignment: reference fields end
        // up pointing at the same objects in both instances.
        super.copySelf(to);
        to.buildSymbolIndex = buildSymbolIndex;
        to.calendarEvents = calendarEvents;
        to.sortCriteria = sortCriteria;
        to.accountCode = accountCode;
        to.offset = offset;
        to.maxQuotes = maxQuotes;
        to.customColumns = customColumns;
        to.fields = fields;
        to.publicScriptColumns = publicScriptColumns;
        to.snapshotMode = snapshotMode;
        to.sparkTicksNumber = sparkTicksNumber;
        to.studyColumns = studyColumns;
        to.symbols = symbols;
        to.watchListId = watchListId;
    }

    @Override
    public void patchImpl(DiffableObject arg) {
        super.patchImpl(arg);
        // The argument must be a QuotesChartsRequestTO; any other DiffableObject makes this cast
        // throw ClassCastException after the parent has already patched its part.
        QuotesChartsRequestTO to = (QuotesChartsRequestTO)arg;
        // Each listed field is replaced by what Util.patch returns for the current value and the
        // argument's value; the casts narrow Util's return type back to the field's type.
        calendarEvents = Util.patch(calendarEvents, to.calendarEvents);
        sortCriteria = (QuoteSortCriteria)Util.patch(sortCriteria, to.sortCriteria);
        accountCode = (String)Util.patch(accountCode, to.accountCode);
        offset = Util.patch(offset, to.offset);
        maxQuotes = Util.patch(maxQuotes, to.maxQuotes);
        customColumns = (ListTO<CustomScriptColumnTO>)Util.patch(customColumns, to.customColumns);
        fields = (EnumSetTO<TOSDecimalFieldEnum>)Util.patch(fields, to.fields);
        publicScriptColumns = (ListTO<PublicScriptColumnTO>)Util.patch(publicScriptColumns, to.publicScriptColumns);
        sparkTicksNumber = Util.patch(sparkTicksNumber, to.sparkTicksNumber);
        studyColumns = (ListTO<StudyColumnTO>)Util.patch(studyColumns, to.studyColumns);
        symbols = (ListTO<QuoteSymbolTO>)Util.patch(symbols, to.symbols);
        watchListId = Util.patch(watchListId, to.watchListId);
    }

    @Override
    public void diffImpl(DiffableObject arg) {
        super.diffImpl(arg);
        QuotesChartsRequestTO to = (QuotesChartsRequestTO)arg;
        // Mirrors patchImpl field by field, replacing each listed value with Util.diff of the
        // current and the argument's value after the parent computes its own diff.
        calendarEvents = Util.diff(calendarEvents, to.calendarEvents);
        sortCriteria = (QuoteSortCriteria)Util.diff(sortCriteria, to.sortCriteria);
        accountCode = (String)Util.diff(accountCode, to.accountCode);
        offset = Util.diff(offset, to.offset);
        maxQuotes = Util.diff(maxQuotes, to.maxQuotes);
        customColumns = (ListTO<CustomScriptColumnTO>)Util.diff(customColumns, to.customColumns);
        fields = (EnumSetTO<TOSDecimalFieldEnum>)Util.diff(fields, to.fields);
        publicScriptColumns = (ListTO<PublicScriptColumnTO>)Util.diff(publicScriptColumns, to.publicScriptColumns);
        sparkTicksNumber = Util.diff(sparkTicksNumber, to.sparkTicksNumber);
        studyColumns = (ListTO<StudyColumnTO>)Util.diff(studyColumns, to.studyColumns);
        symbols = (ListTO<QuoteSymbolTO>)Util.diff(symbols, to.symbols);
        watchListId = Util.diff(watchListId, to.watchListId);
    }

    @Override
    public boolean setReadOnly() {
        boolean result = super.setReadOnly();
        // Nested objects are marked only when the parent call returns true; accountCode is a
        // String and the rest are primitives, so only the reference fields are passed to
        // ReadOnlyUtil.
        if (result) {
            ReadOnlyUtil.setReadOnly(sortCriteria);
            ReadOnlyUtil.setReadOnly(customColumns);
            ReadOnlyUtil.setReadOnly(publicScriptColumns);
            ReadOnlyUtil.setReadOnly(studyColumns);
            ReadOnlyUtil.setReadOnly(symbols);
            ReadOnlyUtil.setReadOnly(fields);
        }
        return result;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int PROTOCOL_VERSION = in.getProtocolVersion();
        // Versions below 19 are rejected before the parent reads anything, so the stream is left
        // unread.
        if (PROTOCOL_VERSION < 19)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + PROTOCOL_VERSION);
        super.readSelf(in);
        // Fields are read in alphabetical order, each behind its own version gate. At version 30,
        // for example, this reads accountCode, fields, maxQuotes, offset, sparkTicksNumber,
        // symbols and watchListId, and skips buildSymbolIndex, calendarEvents, snapshotMode,
        // sortCriteria and the three column lists, which keep their current values.
        if (PROTOCOL_VERSION >= 22)
            accountCode = in.readString();
        if (PROTOCOL_VERSION >= 41)
            buildSymbolIndex = in.readBoolean();
        if (PROTOCOL_VERSION >= 42)
            calendarEvents = in.readCompactInt();
        if (PROTOCOL_VERSION >= 39)
            customColumns = (ListTO<CustomScriptColumnTO>)in.readCustomSerializable();
        // fields, symbols and watchListId have no gate and are read for every accepted version.
        fields = (EnumSetTO<TOSDecimalFieldEnum>)in.readCustomSerializable();
        if (PROTOCOL_VERSION >= 30)
            maxQuotes = in.readCompactInt();
        if (PROTOCOL_VERSION >= 30)
            offset = in.readCompactInt();
        if (PROTOCOL_VERSION >= 39)
            publicScriptColumns = (ListTO<PublicScriptColumnTO>)in.readCustomSerializable();
        if (PROTOCOL_VERSION >= 65)
            snapshotMode = in.readBoolean();
        if (PROTOCOL_VERSION >= 41)
            sortCriteria = (QuoteSortCriteria)in.readCustomSerializable();
        // sparkTicksNumber sits after sortCriteria in stream order even though its gate, 23, is
        // older; order follows field names, not version.
        if (PROTOCOL_VERSION >= 23)
            sparkTicksNumber = in.readCompactInt();
        if (PROTOCOL_VERSION >= 39)
            studyColumns = (ListTO<StudyColumnTO>)in.readCustomSerializable();
        symbols = (ListTO<QuoteSymbolTO>)in.readCustomSerializable();
        watchListId = in.readCompactInt();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int PROTOCOL_VERSION = out.getProtocolVersion();
        // Every gate and the field order here must match readSelf exactly; writing a field under
        // one version but reading it under another shifts every later value in the stream.
        if (PROTOCOL_VERSION < 19)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + PROTOCOL_VERSION);
        super.writeSelf(out);
        if (PROTOCOL_VERSION >= 22)
            out.writeString(accountCode);
        if (PROTOCOL_VERSION >= 41)
            out.writeBoolean(buildSymbolIndex);
        if (PROTOCOL_VERSION >= 42)
            out.writeCompactInt(calendarEvents);
        if (PROTOCOL_VERSION >= 39)
            out.writeCustomSerializable(customColumns);
        // Written for every accepted version, matching the unconditional read in readSelf.
        out.writeCustomSerializable(fields);
        if (PROTOCOL_VERSION >= 30)
            out.writeCompactInt(maxQuotes);
        if (PROTOCOL_VERSION >= 30)
            out.writeCompactInt(offset);
        if (PROTOCOL_VERSION >= 39)
            out.writeCustomSerializable(publicScriptColumns);
        if (PROTOCOL_VERSION >= 65)
            out.writeBoolean(snapshotMode);
        if (PROTOCOL_VERSION >= 41)
            out.writeCustomSerializable(sortCriteria);
        if (PROTOCOL_VERSION >= 23)
            out.writeCompactInt(sparkTicksNumber);
        if (PROTOCOL_VERSION >= 39)
            out.writeCustomSerializable(studyColumns);
        out.writeCustomSerializable(symbols);
        out.writeCompactInt(watchListId);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        // Any instance of this class or a subclass passes this check; a null argument also fails
        // here, because instanceof is false for null.
        if (!(other instanceof QuotesChartsRequestTO))
            return false;
        QuotesChartsRequestTO to = (QuotesChartsRequestTO)other;
        // Asks the other object whether it accepts this one, so a subclass overriding canEqual can
        // refuse and equality stays symmetric.
        if (!to.canEqual(this))
            return false;
        // Parent state is compared before any field of this class.
        if (!super.equals(other))
            return false;
        // Reference fields are compared null-safely: two nulls are equal, and a null against a
        // non-null is not.
        if (accountCode == null ? to.accountCode != null : !accountCode.equals(to.accountCode))
            return false;
        if (buildSymbolIndex != to.buildSymbolIndex)
            return false;
        if (calendarEvents != to.calendarEvents)
            return false;
        if (customColumns == null ? to.customColumns != null : !customColumns.equals(to.customColumns))
            return false;
        if (fields == null ? to.fields != null : !fields.equals(to.fields))
            return false;
        if (maxQuotes != to.maxQuotes)
            return false;
        if (offset != to.offset)
            return false;
        if (publicScriptColumns == null ? to.publicScriptColumns != null : !publicScriptColumns.equals(to.publicScriptColumns))
            return false;
        if (snapshotMode != to.snapshotMode)
            return false;
        if (sortCriteria == null ? to.sortCriteria != null : !sortCriteria.equals(to.sortCriteria))
            return false;
        if (sparkTicksNumber != to.sparkTicksNumber)
            return false;
        if (studyColumns == null ? to.studyColumns != null : !studyColumns.equals(to.studyColumns))
            return false;
        if (symbols == null ? to.symbols != null : !symbols.equals(to.symbols))
            return false;
        return watchListId == to.watchListId;
    }

    @Override
    public int hashCode() {
        // Starts from the parent's hash and folds in each field in equals order with a multiplier
        // of 31. Booleans count as 1 or 0 and null references as 0; if the parent hash were 0 and
        // accountCode were empty, the first step would give 0 * 31 + 0 = 0.
        int result = super.hashCode();
        result = result * 31 + (accountCode == null ? 0 : accountCode.hashCode());
        result = result * 31 + (buildSymbolIndex ? 1 : 0);
        result = result * 31 + calendarEvents;
        result = result * 31 + (customColumns == null ? 0 : customColumns.hashCode());
        result = result * 31 + (fields == null ? 0 : fields.hashCode());
        result = result * 31 + maxQuotes;
        result = result * 31 + offset;
        result = result * 31 + (publicScriptColumns == null ? 0 : publicScriptColumns.hashCode());
        result = result * 31 + (snapshotMode ? 1 : 0);
        result = result * 31 + (sortCriteria == null ? 0 : sortCriteria.hashCode());
        result = result * 31 + sparkTicksNumber;
        result = result * 31 + (studyColumns == null ? 0 : studyColumns.hashCode());
        result = result * 31 + (symbols == null ? 0 : symbols.hashCode());
        // int overflow during the multiplications simply wraps, which Java defines, so the result
        // stays deterministic.
        result = result * 31 + watchListId;
        return result;
    }

    @Override
    public String toString() {
        // Lists the parent's string, then the fields in declaration order; nested objects print
        // through their own toString.
        return "QuotesChartsRequestTO(super=" + super.toString() + ", symbols=" + symbols + ", fields=" + fields
            + ", watchListId=" + watchListId + ", accountCode=" + accountCode + ", sparkTicksNumber=" + sparkTicksNumber
            + ", offset=" + offset + ", maxQuotes=" + maxQuotes + ", studyColumns=" + studyColumns
            + ", publicScriptColumns=" + publicScriptColumns + ", customColumns=" + customColumns
            + ", sortCriteria=" + sortCriteria + ", buildSymbolIndex=" + buildSymbolIndex
            + ", calendarEvents=" + calendarEvents + ", snapshotMode=" + snapshotMode + ")";
    }

    /**
     * Accepts any instance of this class; a subclass that adds state can override it to refuse
     * plain instances, which equals checks from the other side.
     */
    public boolean canEqual(Object other) {
        return other instanceof QuotesChartsRequestTO;
    }
}
