/*
 * Describes a quote request: a symbol list, a decimal field set, a watch list, paging values
 * (offset and maxNumberOfQuotes), two flags and an account code. Cloning goes through copySelf.
 * diffImpl and patchImpl pass fields to Util.diff or Util.patch with their counterparts. readSelf
 * and writeSelf exchange fields in one matching order, gated by protocol version. EMPTY is made
 * read-only by the static block at the end and serves as the empty instance.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DecimalFieldSetTO;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.watchlists.WatchListTO;

import java.io.IOException;

@Deprecated
public final class QuotesRequestTO extends ChangeRequestExtended {

	/**
	 * Returned by getEmptyInstance; the static block at the end runs after this assignment and
	 * makes it read-only.
	 */
	public static final QuotesRequestTO EMPTY = new QuotesRequestTO();

	public ListTO symbols = ListTO.EMPTY;
	public DecimalFieldSetTO fields = DecimalFieldSetTO.EMPTY;
	public WatchListTO watchList = WatchListTO.EMPTY;
	/**
	 * Defaults to Integer.MAX_VALUE, and that value stays when a stream older than version 6 omits
	 * the field.
	 */
	public int maxNumberOfQuotes = Integer.MAX_VALUE;
	public boolean updateWatchList;
	public int offset;
	public boolean killDuplicates;
	/**
	 * Starts as an empty string rather than null; readSelf leaves it so for versions below 28.
	 */
	public String accountCode = "";

	public QuotesRequestTO() {
		super(false);
	}

	public boolean canEqual(Object other) {
		return other instanceof QuotesRequestTO;
	}

	@Override
	public QuotesRequestTO cloneInternal() {
		QuotesRequestTO result = new QuotesRequestTO();
		copySelf(result);
		return result;
	}

	@Override
	public QuotesRequestTO change() {
		return (QuotesRequestTO)super.change();
	}

	public void copySelf(QuotesRequestTO dest) {
		// Copies references, so the clone shares the symbols, fields and watchList objects with
		// this instance.
		super.copySelf(dest);
		dest.accountCode = accountCode;
		dest.fields = fields;
		dest.killDuplicates = killDuplicates;
		dest.maxNumberOfQuotes = maxNumberOfQuotes;
		dest.offset = offset;
		dest.symbols = symbols;
		dest.updateWatchList = updateWatchList;
		dest.watchList = watchList;
	}

	@Override
	public void diffImpl(DiffableObject change) {
		super.diffImpl(change);
		QuotesRequestTO c = (QuotesRequestTO)change;
		accountCode = (String)Util.diff(accountCode, c.accountCode);
		fields = (DecimalFieldSetTO)Util.diff(fields, c.fields);
		maxNumberOfQuotes = Util.diff(maxNumberOfQuotes, c.maxNumberOfQuotes);
		offset = Util.diff(offset, c.offset);
		symbols = (ListTO)Util.diff(symbols, c.symbols);
		watchList = (WatchListTO)Util.diff(watchList, c.watchList);
	}

	@Override
	public boolean equals(Object o) {
		// The order is identity, type, canEqual from the other side, superclass equality, then
		// fields, where two nulls compare equal.
		if (o == this)
			return true;
		if (!(o instanceof QuotesRequestTO))
			return false;
		QuotesRequestTO other = (QuotesRequestTO)o;
		if (!other.canEqual(this))
			return false;
		if (!super.equals(o))
			return false;
		Object this$accountCode = this.accountCode, other$accountCode = other.accountCode;
		if (this$accountCode == null ? other$accountCode != null : !this$accountCode.equals(other$accountCode))
			return false;
		Object this$fields = this.fields, other$fields = other.fields;
		if (this$fields == null ? other$fields != null : !this$fields.equals(other$fields))
			return false;
		if (killDuplicates != other.killDuplicates)
			return false;
		if (maxNumberOfQuotes != other.maxNumberOfQuotes)
			return false;
		if (offset != other.offset)
			return false;
		Object this$symbols = this.symbols, other$symbols = other.symbols;
		if (this$symbols == null ? other$symbols != null : !this$symbols.equals(other$symbols))
			return false;
		if (updateWatchList != other.updateWatchList)
			return false;
		Object this$watchList = this.watchList, other$watchList = other.watchList;
		if (this$watchList == null ? other$watchList != null : !this$watchList.equals(other$watchList))
			return false;
		return true;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	/**
	 * Delegates to symbols.size(); symbols starts as ListTO.EMPTY, not null.
	 */
	public int getSymbolCount() {
		return symbols.size();
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = super.hashCode();
		Object $accountCode = this.accountCode;
		result = result * PRIME + ($accountCode == null ? 0 : $accountCode.hashCode());
		Object $fields = this.fields;
		result = result * PRIME + ($fields == null ? 0 : $fields.hashCode());
		result = result * PRIME + (killDuplicates ? 1 : 0);
		result = result * PRIME + maxNumberOfQuotes;
		result = result * PRIME + offset;
		Object $symbols = this.symbols;
		result = result * PRIME + ($symbols == null ? 0 : $symbols.hashCode());
		result = result * PRIME + (updateWatchList ? 1 : 0);
		Object $watchList = this.watchList;
		result = result * PRIME + ($watchList == null ? 0 : $watchList.hashCode());
		return result;
	}

	@Override
	public void patchImpl(DiffableObject eventShot) {
		// Follows diffImpl: the superclass part first, then Util.patch for the same six fields in
		// the same order.
		super.patchImpl(eventShot);
		QuotesRequestTO c = (QuotesRequestTO)eventShot;
		accountCode = (String)Util.patch(accountCode, c.accountCode);
		fields = (DecimalFieldSetTO)Util.patch(fields, c.fields);
		maxNumberOfQuotes = Util.patch(maxNumberOfQuotes, c.maxNumberOfQuotes);
		offset = Util.patch(offset, c.offset);
		symbols = (ListTO)Util.patch(symbols, c.symbols);
		watchList = (WatchListTO)Util.patch(watchList, c.watchList);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		super.readSelf(in);
		if (version >= 28)
			accountCode = in.readString();
		fields = (DecimalFieldSetTO)in.readCustomSerializable();
		if (version >= 14)
			killDuplicates = in.readBoolean();
		if (version >= 6)
			maxNumberOfQuotes = in.readCompactInt();
		if (version >= 12)
			offset = in.readCompactInt();
		symbols = (ListTO)in.readCustomSerializable();
		if (version >= 6)
			updateWatchList = in.readBoolean();
		if (version >= 6)
			watchList = (WatchListTO)in.readCustomSerializable();
	}

	@Override
	public boolean setReadOnly() {
		// Nested objects are frozen only when the superclass call returns true; otherwise it
		// returns false.
		if (super.setReadOnly()) {
			ReadOnlyUtil.setReadOnly(fields);
			ReadOnlyUtil.setReadOnly(symbols);
			ReadOnlyUtil.setReadOnly(watchList);
			return true;
		}
		return false;
	}

	@Override
	public String toString() {
		return "QuotesRequestTO(super=" +
			super.toString() +
			", symbols=" +
			symbols +
			", fields=" +
			fields +
			", watchList=" +
			watchList +
			", maxNumberOfQuotes=" +
			maxNumberOfQuotes +
			", updateWatchList=" +
			updateWatchList +
			", offset=" +
			offset +
			", killDuplicates=" +
			killDuplicates +
			", accountCode=" +
			accountCode +
			")";
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		super.writeSelf(out);
		if (version >= 28)
			out.writeString(accountCode);
		out.writeCustomSerializable(fields);
		if (version >= 14)
			out.writeBoolean(killDuplicates);
		if (version >= 6)
			out.writeCompactInt(maxNumberOfQuotes);
		if (version >= 12)
			out.writeCompactInt(offset);
		out.writeCustomSerializable(symbols);
		if (version >= 6)
			out.writeBoolean(updateWatchList);
		if (version >= 6)
			out.writeCustomSerializable(watchList);
	}

	static {
		// Runs after EMPTY is assigned, making the shared empty request and its nested defaults
		// read-only.
		EMPTY.setReadOnly();
	}
}
