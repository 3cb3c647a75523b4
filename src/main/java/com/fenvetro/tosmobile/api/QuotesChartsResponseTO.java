/*
 * Holds a quotes-chart response: the request it answers, a symbol list with its ordering,
 * per-instrument data, nested lists of study, public-script and custom-column values, a total
 * quote count, and a snapshot time and mode. Fields change through setters or the change methods,
 * each of which calls checkReadOnly before assigning. diffImpl and patchImpl pass fields with
 * their counterparts to Util.diff or Util.patch. readSelf and writeSelf exchange fields in one
 * shared order, gated by protocol version, and setReadOnly freezes the nested objects. EMPTY is
 * frozen when the class loads and is returned as the empty instance.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class QuotesChartsResponseTO extends UpdateResponseExtended {

	/**
	 * Returned by getEmptyInstance. The static block at the end of the class calls setReadOnly on
	 * it; that works because static initializers run in textual order, so this field is already
	 * assigned by then.
	 */
	public static final QuotesChartsResponseTO EMPTY = new QuotesChartsResponseTO();

	public int totalQuotes;
	public long snapshotTime;
	public boolean snapshotMode;
	/**
	 * Reference fields start at shared empty values rather than null, so getters and change
	 * methods work on a new instance without null checks.
	 */
	public QuotesChartsRequestTO request = QuotesChartsRequestTO.EMPTY;
	public ListTO symbols = ListTO.emptyList();
	public IntListTO symbolOrder = IntListTO.EMPTY;
	public ListTO instrumentsData = ListTO.emptyList();
	public ListTO studyValues = ListTO.emptyList();
	public ListTO publicScriptColumnsValues = ListTO.emptyList();
	public ListTO customColumnsValues = ListTO.emptyList();
	public ListTO studyDataValues = ListTO.emptyList();
	public ListTO publicScriptDataValues = ListTO.emptyList();
	public ListTO customColumnDataValues = ListTO.emptyList();

	/**
	 * equals asks the other object to accept this one through canEqual, so a pair only counts as
	 * equal when both sides agree on the type.
	 */
	public boolean canEqual(Object other) {
		return other instanceof QuotesChartsResponseTO;
	}

	@Override
	public QuotesChartsRequestTO changeRequest() {
		checkReadOnly();
		return request = request.change();
	}

	@Override
	public QuotesChartsResponseTO change() {
		return (QuotesChartsResponseTO)super.change();
	}

	public ListTO<SymbolTO> changeSymbols() {
		checkReadOnly();
		return symbols = symbols.change();
	}

	public IntListTO changeSymbolOrder() {
		checkReadOnly();
		return symbolOrder = symbolOrder.change();
	}

	/**
	 * Delegates to the list's changeAt for one element; index bounds are whatever that list
	 * enforces.
	 */
	public InstrumentDataTO changeInstrumentDataAt(int index) {
		return getInstrumentsData().changeAt(index);
	}

	public ListTO<InstrumentDataTO> changeInstrumentsData() {
		checkReadOnly();
		return instrumentsData = getInstrumentsData().change();
	}

	public LongListTO changeStudyColumnValueAt(int fromIndex) {
		return getStudyValues().changeAt(fromIndex);
	}

	public ListTO<LongListTO> changeStudyValues() {
		checkReadOnly();
		return studyValues = studyValues.change();
	}

	public LongListTO changePublicScriptColumnValueAt(int fromIndex) {
		return getPublicScriptColumnsValues().changeAt(fromIndex);
	}

	public ListTO<LongListTO> changePublicScriptColumnValues() {
		checkReadOnly();
		return publicScriptColumnsValues = publicScriptColumnsValues.change();
	}

	public LongListTO changeCustomColumnValueAt(int fromIndex) {
		checkReadOnly();
		return (LongListTO)customColumnsValues.changeAt(fromIndex);
	}

	public ListTO<LongListTO> changeCustomColumnValues() {
		checkReadOnly();
		return customColumnsValues = customColumnsValues.change();
	}

	public ListTO<ListTO<ScriptDataTO>> changeStudyDataValues() {
		checkReadOnly();
		return studyDataValues = studyDataValues.change();
	}

	public ListTO<ListTO<ScriptDataTO>> changePublicScriptDataValues() {
		checkReadOnly();
		return publicScriptDataValues = publicScriptDataValues.change();
	}

	public ListTO<ListTO<ScriptDataTO>> changeCustomColumnDataValues() {
		checkReadOnly();
		return customColumnDataValues = customColumnDataValues.change();
	}

	@Override
	public QuotesChartsResponseTO cloneInternal() {
		QuotesChartsResponseTO result = new QuotesChartsResponseTO();
		copySelf(result);
		return result;
	}

	/**
	 * Assigns references, not copies, so the clone shares the request and the nested lists with
	 * this instance, while primitives are copied by value. A new field also needs handling in
	 * equals, hashCode, diffImpl, patchImpl, readSelf, writeSelf, setReadOnly and toString.
	 */
	public void copySelf(QuotesChartsResponseTO dest) {
		super.copySelf(dest);
		dest.request = request;
		dest.symbols = symbols;
		dest.symbolOrder = symbolOrder;
		dest.instrumentsData = instrumentsData;
		dest.studyValues = studyValues;
		dest.publicScriptColumnsValues = publicScriptColumnsValues;
		dest.customColumnsValues = customColumnsValues;
		dest.studyDataValues = studyDataValues;
		dest.publicScriptDataValues = publicScriptDataValues;
		dest.customColumnDataValues = customColumnDataValues;
		dest.totalQuotes = totalQuotes;
		dest.snapshotTime = snapshotTime;
		dest.snapshotMode = snapshotMode;
	}

	@Override
	public QuotesChartsRequestTO getChangeRequest() {
		return request;
	}

	@Override
	public QuotesChartsResponseTO getEmptyInstance() {
		return EMPTY;
	}

	@Override
	public void diffImpl(DiffableObject change) {
		super.diffImpl(change);
		// The cast throws ClassCastException when change is not a QuotesChartsResponseTO, so
		// callers must pair instances of this class.
		QuotesChartsResponseTO c = (QuotesChartsResponseTO)change;
		customColumnDataValues = (ListTO)Util.diff(customColumnDataValues, c.customColumnDataValues);
		customColumnsValues = (ListTO)Util.diff(customColumnsValues, c.customColumnsValues);
		instrumentsData = (ListTO)Util.diff(instrumentsData, c.instrumentsData);
		publicScriptColumnsValues = (ListTO)Util.diff(publicScriptColumnsValues, c.publicScriptColumnsValues);
		publicScriptDataValues = (ListTO)Util.diff(publicScriptDataValues, c.publicScriptDataValues);
		request = (QuotesChartsRequestTO)Util.diff(request, c.request);
		snapshotTime = Util.diff(snapshotTime, c.snapshotTime);
		studyDataValues = (ListTO)Util.diff(studyDataValues, c.studyDataValues);
		studyValues = (ListTO)Util.diff(studyValues, c.studyValues);
		symbolOrder = (IntListTO)Util.diff(symbolOrder, c.symbolOrder);
		symbols = (ListTO)Util.diff(symbols, c.symbols);
		totalQuotes = Util.diff(totalQuotes, c.totalQuotes);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof QuotesChartsResponseTO))
			return false;
		QuotesChartsResponseTO other = (QuotesChartsResponseTO)o;
		if (!other.canEqual(this))
			return false;
		if (!super.equals(o))
			return false;
		Object this$customColumnDataValues = this.customColumnDataValues, other$customColumnDataValues =
			other.customColumnDataValues;
		if (this$customColumnDataValues == null ? other$customColumnDataValues != null
			: !this$customColumnDataValues.equals(other$customColumnDataValues))
			return false;
		Object this$customColumnsValues = this.customColumnsValues, other$customColumnsValues = other.customColumnsValues;
		if (this$customColumnsValues == null ? other$customColumnsValues != null
			: !this$customColumnsValues.equals(other$customColumnsValues))
			return false;
		Object this$instrumentsData = this.instrumentsData, other$instrumentsData = other.instrumentsData;
		if (this$instrumentsData == null ? other$instrumentsData != null
			: !this$instrumentsData.equals(other$instrumentsData))
			return false;
		Object this$publicScriptColumnsValues = this.publicScriptColumnsValues, other$publicScriptColumnsValues =
			other.publicScriptColumnsValues;
		if (this$publicScriptColumnsValues == null ? other$publicScriptColumnsValues != null
			: !this$publicScriptColumnsValues.equals(other$publicScriptColumnsValues))
			return false;
		Object this$publicScriptDataValues = this.publicScriptDataValues, other$publicScriptDataValues =
			other.publicScriptDataValues;
		if (this$publicScriptDataValues == null ? other$publicScriptDataValues != null
			: !this$publicScriptDataValues.equals(other$publicScriptDataValues))
			return false;
		Object this$request = this.request, other$request = other.request;
		if (this$request == null ? other$request != null : !this$request.equals(other$request))
			return false;
		if (snapshotMode != other.snapshotMode)
			return false;
		if (snapshotTime != other.snapshotTime)
			return false;
		Object this$studyDataValues = this.studyDataValues, other$studyDataValues = other.studyDataValues;
		if (this$studyDataValues == null ? other$studyDataValues != null
			: !this$studyDataValues.equals(other$studyDataValues))
			return false;
		Object this$studyValues = this.studyValues, other$studyValues = other.studyValues;
		if (this$studyValues == null ? other$studyValues != null : !this$studyValues.equals(other$studyValues))
			return false;
		Object this$symbolOrder = this.symbolOrder, other$symbolOrder = other.symbolOrder;
		if (this$symbolOrder == null ? other$symbolOrder != null : !this$symbolOrder.equals(other$symbolOrder))
			return false;
		Object this$symbols = this.symbols, other$symbols = other.symbols;
		if (this$symbols == null ? other$symbols != null : !this$symbols.equals(other$symbols))
			return false;
		if (totalQuotes != other.totalQuotes)
			return false;
		return true;
	}

	public ListTO<ListTO<ScriptDataTO>> getCustomColumnDataValues() {
		return customColumnDataValues;
	}

	public ListTO<LongListTO> getCustomColumnsValues() {
		return customColumnsValues;
	}

	public InstrumentDataTO getInstrumentDataAt(int index) {
		return getInstrumentsData().get(index);
	}

	public ListTO<InstrumentDataTO> getInstrumentsData() {
		return instrumentsData;
	}

	public ListTO<LongListTO> getPublicScriptColumnsValues() {
		return publicScriptColumnsValues;
	}

	public ListTO<ListTO<ScriptDataTO>> getPublicScriptDataValues() {
		return publicScriptDataValues;
	}

	public long getSnapshotTime() {
		return snapshotTime;
	}

	public ListTO<ListTO<ScriptDataTO>> getStudyDataValues() {
		return studyDataValues;
	}

	public ListTO<LongListTO> getStudyValues() {
		return studyValues;
	}

	public IntListTO getSymbolOrder() {
		return symbolOrder;
	}

	public ListTO<SymbolTO> getSymbols() {
		return symbols;
	}

	public int getTotalQuotes() {
		return totalQuotes;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = super.hashCode();
		Object $customColumnDataValues = this.customColumnDataValues;
		result = result * PRIME + ($customColumnDataValues == null ? 0 : $customColumnDataValues.hashCode());
		Object $customColumnsValues = this.customColumnsValues;
		result = result * PRIME + ($customColumnsValues == null ? 0 : $customColumnsValues.hashCode());
		Object $instrumentsData = this.instrumentsData;
		result = result * PRIME + ($instrumentsData == null ? 0 : $instrumentsData.hashCode());
		Object $publicScriptColumnsValues = this.publicScriptColumnsValues;
		result = result * PRIME + ($publicScriptColumnsValues == null ? 0 : $publicScriptColumnsValues.hashCode());
		Object $publicScriptDataValues = this.publicScriptDataValues;
		result = result * PRIME + ($publicScriptDataValues == null ? 0 : $publicScriptDataValues.hashCode());
		Object $request = this.request;
		result = result * PRIME + ($request == null ? 0 : $request.hashCode());
		result = result * PRIME + (snapshotMode ? 1 : 0);
		// The cast keeps only the low 32 bits of snapshotTime, so 4294967297 contributes 1;
		// objects that are equal still hash alike.
		result = result * PRIME + (int)snapshotTime;
		Object $studyDataValues = this.studyDataValues;
		result = result * PRIME + ($studyDataValues == null ? 0 : $studyDataValues.hashCode());
		Object $studyValues = this.studyValues;
		result = result * PRIME + ($studyValues == null ? 0 : $studyValues.hashCode());
		Object $symbolOrder = this.symbolOrder;
		result = result * PRIME + ($symbolOrder == null ? 0 : $symbolOrder.hashCode());
		Object $symbols = this.symbols;
		result = result * PRIME + ($symbols == null ? 0 : $symbols.hashCode());
		result = result * PRIME + totalQuotes;
		return result;
	}

	public boolean isSnapshotMode() {
		return snapshotMode;
	}

	@Override
	public void patchImpl(DiffableObject eventShot) {
		super.patchImpl(eventShot);
		QuotesChartsResponseTO c = (QuotesChartsResponseTO)eventShot;
		customColumnDataValues = (ListTO)Util.patch(customColumnDataValues, c.customColumnDataValues);
		customColumnsValues = (ListTO)Util.patch(customColumnsValues, c.customColumnsValues);
		instrumentsData = (ListTO)Util.patch(instrumentsData, c.instrumentsData);
		publicScriptColumnsValues = (ListTO)Util.patch(publicScriptColumnsValues, c.publicScriptColumnsValues);
		publicScriptDataValues = (ListTO)Util.patch(publicScriptDataValues, c.publicScriptDataValues);
		request = (QuotesChartsRequestTO)Util.patch(request, c.request);
		snapshotTime = Util.patch(snapshotTime, c.snapshotTime);
		studyDataValues = (ListTO)Util.patch(studyDataValues, c.studyDataValues);
		studyValues = (ListTO)Util.patch(studyValues, c.studyValues);
		symbolOrder = (IntListTO)Util.patch(symbolOrder, c.symbolOrder);
		symbols = (ListTO)Util.patch(symbols, c.symbols);
		totalQuotes = Util.patch(totalQuotes, c.totalQuotes);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		// Versions below 19 are refused with InvalidObjectException before the superclass part is
		// read.
		if (version < 19) {
			throw new InvalidObjectException(
				"Unable to serialize/deserialize this class for protocol version " + version);
		}
		// The superclass fields come first on the wire, as in writeSelf.
		super.readSelf(in);
		if (version >= 74)
			customColumnDataValues = (ListTO)in.readCustomSerializable();
		if (version >= 39)
			customColumnsValues = (ListTO)in.readCustomSerializable();
		instrumentsData = (ListTO)in.readCustomSerializable();
		if (version >= 39)
			publicScriptColumnsValues = (ListTO)in.readCustomSerializable();
		if (version >= 74)
			publicScriptDataValues = (ListTO)in.readCustomSerializable();
		request = (QuotesChartsRequestTO)in.readCustomSerializable();
		if (version >= 65)
			snapshotMode = in.readBoolean();
		if (version >= 65)
			snapshotTime = in.readCompactLong();
		if (version >= 74)
			studyDataValues = (ListTO)in.readCustomSerializable();
		if (version >= 39)
			studyValues = (ListTO)in.readCustomSerializable();
		if (version >= 41)
			symbolOrder = (IntListTO)in.readCustomSerializable();
		if (version >= 41)
			symbols = (ListTO)in.readCustomSerializable();
		if (version >= 30)
			totalQuotes = in.readCompactInt();
	}

	public void setCustomColumnDataValues(ListTO<ListTO<ScriptDataTO>> customColumnDataValues) {
		// The argument goes through checkIfNull and then checkReadOnly, and only after both does
		// it replace the field; the other list setters follow this pattern.
		checkIfNull(customColumnDataValues);
		checkReadOnly();
		this.customColumnDataValues = customColumnDataValues;
	}

	public void setCustomColumnDataValuesAt(int index) {
		checkIfNull(customColumnDataValues);
		checkReadOnly();
		customColumnDataValues.changeAt(index);
	}

	public void setCustomColumnsValues(ListTO<LongListTO> customColumnsValues) {
		checkIfNull(customColumnsValues);
		checkReadOnly();
		this.customColumnsValues = customColumnsValues;
	}

	public void setInstrumentDataAt(int index, InstrumentDataTO instrumentsData) {
		// Goes through changeInstrumentsData, so the read-only check runs and instrumentsData is
		// reassigned to the changed list before the element is stored at index.
		changeInstrumentsData().set(index, instrumentsData);
	}

	public void setPublicScriptColumnsValues(ListTO<LongListTO> publicScriptColumnsValues) {
		checkIfNull(publicScriptColumnsValues);
		checkReadOnly();
		this.publicScriptColumnsValues = publicScriptColumnsValues;
	}

	public void setPublicScriptDataValues(ListTO<ListTO<ScriptDataTO>> publicScriptDataValues) {
		checkIfNull(publicScriptDataValues);
		checkReadOnly();
		this.publicScriptDataValues = publicScriptDataValues;
	}

	public void setPublicScriptDataValuesAt(int index) {
		checkIfNull(publicScriptDataValues);
		checkReadOnly();
		publicScriptDataValues.changeAt(index);
	}

	@Override
	public boolean setReadOnly() {
		// Read-only state spreads to the request and the nested lists only when the superclass
		// call returns true; otherwise the method returns false without touching them. Primitive
		// fields need no handling.
		if (super.setReadOnly()) {
			ReadOnlyUtil.setReadOnly(customColumnDataValues);
			ReadOnlyUtil.setReadOnly(customColumnsValues);
			ReadOnlyUtil.setReadOnly(instrumentsData);
			ReadOnlyUtil.setReadOnly(publicScriptColumnsValues);
			ReadOnlyUtil.setReadOnly(publicScriptDataValues);
			ReadOnlyUtil.setReadOnly(request);
			ReadOnlyUtil.setReadOnly(studyDataValues);
			ReadOnlyUtil.setReadOnly(studyValues);
			ReadOnlyUtil.setReadOnly(symbolOrder);
			ReadOnlyUtil.setReadOnly(symbols);
			return true;
		}
		return false;
	}

	public void setRequest(QuotesChartsRequestTO request) {
		// Unlike the list setters, the read-only check here runs before the null check.
		checkReadOnly();
		checkIfNull(request);
		this.request = request;
	}

	public void setSnapshotMode(boolean snapshotMode) {
		checkReadOnly();
		this.snapshotMode = snapshotMode;
	}

	public void setSnapshotTime(long snapshotTime) {
		checkReadOnly();
		this.snapshotTime = snapshotTime;
	}

	public void setStudyDataValues(ListTO<ListTO<ScriptDataTO>> studyDataValues) {
		checkIfNull(studyDataValues);
		checkReadOnly();
		this.studyDataValues = studyDataValues;
	}

	public void setStudyDataValuesAt(int index) {
		checkIfNull(studyDataValues);
		checkReadOnly();
		studyDataValues.changeAt(index);
	}

	public void setStudyValues(ListTO<LongListTO> studyValues) {
		checkIfNull(studyValues);
		checkReadOnly();
		this.studyValues = studyValues;
	}

	public void setSymbolOrder(IntListTO symbolOrder) {
		checkIfNull(symbolOrder);
		checkReadOnly();
		this.symbolOrder = symbolOrder;
	}

	public void setSymbols(ListTO<SymbolTO> symbols) {
		checkIfNull(symbols);
		checkReadOnly();
		this.symbols = symbols;
	}

	public void setTotalQuotes(int totalQuotes) {
		checkReadOnly();
		this.totalQuotes = totalQuotes;
	}

	@Override
	public String toString() {
		return "QuotesChartsResponseTO(super=" +
			super.toString() +
			", request=" +
			request +
			", symbols=" +
			symbols +
			", symbolOrder=" +
			symbolOrder +
			", instrumentsData=" +
			instrumentsData +
			", studyValues=" +
			studyValues +
			", publicScriptColumnsValues=" +
			publicScriptColumnsValues +
			", customColumnsValues=" +
			customColumnsValues +
			", studyDataValues=" +
			studyDataValues +
			", publicScriptDataValues=" +
			publicScriptDataValues +
			", customColumnDataValues=" +
			customColumnDataValues +
			", totalQuotes=" +
			totalQuotes +
			", snapshotTime=" +
			snapshotTime +
			", snapshotMode=" +
			snapshotMode +
			")";
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		// The same lower bound as readSelf, so a version that cannot be read is never written
		// either.
		if (version < 19) {
			throw new InvalidObjectException(
				"Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.writeSelf(out);
		if (version >= 74)
			out.writeCustomSerializable(customColumnDataValues);
		if (version >= 39)
			out.writeCustomSerializable(customColumnsValues);
		out.writeCustomSerializable(instrumentsData);
		if (version >= 39)
			out.writeCustomSerializable(publicScriptColumnsValues);
		if (version >= 74)
			out.writeCustomSerializable(publicScriptDataValues);
		out.writeCustomSerializable(request);
		if (version >= 65)
			out.writeBoolean(snapshotMode);
		if (version >= 65)
			out.writeCompactLong(snapshotTime);
		if (version >= 74)
			out.writeCustomSerializable(studyDataValues);
		if (version >= 39)
			out.writeCustomSerializable(studyValues);
		if (version >= 41)
			out.writeCustomSerializable(symbolOrder);
		if (version >= 41)
			out.writeCustomSerializable(symbols);
		// totalQuotes and snapshotTime use the compact int and long encodings, and the reader must
		// decode them with the matching compact methods.
		if (version >= 30)
			out.writeCompactInt(totalQuotes);
	}

	static {
		// Freezes the shared empty instance and its nested default values once class
		// initialization reaches this point.
		EMPTY.setReadOnly();
	}
}
