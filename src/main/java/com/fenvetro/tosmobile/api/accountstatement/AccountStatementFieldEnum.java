/*
 * Defines a fixed set of account statement field identifiers as static instances of a BaseEnum
 * subclass, each built with a name and an ordinal from 0 to 48. A static block registers every
 * constant in a name map and in an ordinal-ordered list, after all constants exist. getByOrdinal,
 * findByOrdinal, valueOf and values all read from those two collections. Because constants are
 * appended in ordinal order, a constant's list index equals its ordinal, and ordinal lookup
 * depends on that. Stream reads and writes go through BaseEnum but are refused for protocol
 * versions below 39.
 */
package com.fenvetro.tosmobile.api.accountstatement;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances can also be made through the public constructors, but only the 49 constants declared
 * below can be reached through the lookup methods.
 */
public final class AccountStatementFieldEnum extends BaseEnum<AccountStatementFieldEnum> {
	/**
	 * Resolves an ordinal by list index, which works because the static block adds constants in
	 * ordinal order; for example getByOrdinal(7) returns CASH_AND_SWEEP. An ordinal outside 0 to
	 * 48 makes ArrayList.get throw IndexOutOfBoundsException.
	 */
	public static AccountStatementFieldEnum getByOrdinal(int ordinal) {
		AccountStatementFieldEnum result = constantList.get(ordinal);
		if (result == null) {
			throw new IllegalArgumentException("No element with ordinal: " + ordinal);
		}
		return result;
	}

	/**
	 * Exact, case-sensitive match on the declared name, e.g. "NET_LIQ". An unknown name ends in
	 * IllegalArgumentException, and so does null, since a HashMap accepts a null key and finds no
	 * entry for it.
	 */
	public static AccountStatementFieldEnum valueOf(String name) {
		AccountStatementFieldEnum result = constantsByName.get(name);
		if (result == null) {
			throw new IllegalArgumentException("No element with name: " + name);
		}
		return result;
	}

	/**
	 * Returns a read-only view over constantList in ordinal order rather than a copy, so it
	 * reflects the live list.
	 */
	public static List<AccountStatementFieldEnum> values() {
		return Collections.unmodifiableList(constantList);
	}
	/**
	 * Position i holds the constant with ordinal i. It is declared before the constants because
	 * Java runs static initializers in textual order, so the list already exists when the static
	 * block fills it.
	 */
	public static final List<AccountStatementFieldEnum> constantList = new ArrayList<AccountStatementFieldEnum>();
	/**
	 * Maps each declared name to its constant for valueOf; registering a repeated name would
	 * replace the earlier entry.
	 */
	public static final Map<String, AccountStatementFieldEnum> constantsByName = new HashMap<String, AccountStatementFieldEnum>();
	/**
	 * Passes name and ordinal to BaseEnum. This constructor does not add the instance to
	 * constantList or constantsByName; only the static block does that.
	 */
	public AccountStatementFieldEnum(String name, int ordinal) {
		super(name, ordinal);
	}

	/**
	 * No-argument form that hands nothing to BaseEnum and, like the other constructor, registers
	 * nothing.
	 */
	public AccountStatementFieldEnum() {}

	/**
	 * Instance-level ordinal lookup declared by BaseEnum. It reads the same list as getByOrdinal
	 * but returns the element without the null check.
	 */
	@Override
	public AccountStatementFieldEnum findByOrdinal(int ordinal) {
		return constantList.get(ordinal);
	}

	/**
	 * Narrows the result of BaseEnum.change() to this type so callers need no cast.
	 */
	@Override
	public AccountStatementFieldEnum change() {
		return (AccountStatementFieldEnum)super.change();
	}

	/**
	 * Protocol versions below 39 are refused with InvalidObjectException before anything is read;
	 * from 39 on the superclass reads the state. AccountStatementFieldTO reads its accountField
	 * only from version 39, so the two thresholds agree.
	 */
	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		final int protoVersion = in.getProtocolVersion();
		if (protoVersion >= 39) {
			super.readSelf(in);
		} else {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVersion);
		}
	}

	/**
	 * Uses the same version 39 threshold as readSelf, so the writer never produces a stream that
	 * the reader would refuse.
	 */
	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		final int protoVersion = out.getProtocolVersion();
		if (protoVersion >= 39) {
			super.writeSelf(out);
		} else {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVersion);
		}
	}

	/**
	 * Each ordinal must equal the constant's position in the static block's list; ordinals run 0
	 * to 48 with no gaps. UNDEFINED at 0 is the default accountField in AccountStatementFieldTO.
	 */
	public static final AccountStatementFieldEnum UNDEFINED = new AccountStatementFieldEnum("UNDEFINED", 0);
	public static final AccountStatementFieldEnum NET_LIQ = new AccountStatementFieldEnum("NET_LIQ", 1);
	public static final AccountStatementFieldEnum OPTION_BP = new AccountStatementFieldEnum("OPTION_BP", 2);
	public static final AccountStatementFieldEnum STOCK_BP = new AccountStatementFieldEnum("STOCK_BP", 3);
	public static final AccountStatementFieldEnum DTBP = new AccountStatementFieldEnum("DTBP", 4);
	public static final AccountStatementFieldEnum DT_LEFT = new AccountStatementFieldEnum("DT_LEFT", 5);
	/**
	 * Deprecated constants stay declared and registered. Removing one would leave its ordinal
	 * unfilled and shift the list index of every later constant away from its ordinal.
	 */
	@Deprecated
	public static final AccountStatementFieldEnum UNSETTLED_CASH = new AccountStatementFieldEnum("UNSETTLED_CASH", 6);
	public static final AccountStatementFieldEnum CASH_AND_SWEEP = new AccountStatementFieldEnum("CASH_AND_SWEEP", 7);
	public static final AccountStatementFieldEnum YTD_COMISSIONS = new AccountStatementFieldEnum("YTD_COMISSIONS", 8);
	public static final AccountStatementFieldEnum INTRADAY_LIQ_FUNDS = new AccountStatementFieldEnum("INTRADAY_LIQ_FUNDS", 9);
	public static final AccountStatementFieldEnum REG_FUT_MARGIN = new AccountStatementFieldEnum("REG_FUT_MARGIN", 10);
	public static final AccountStatementFieldEnum INTRADAY_FUT_MARGIN = new AccountStatementFieldEnum("INTRADAY_FUT_MARGIN", 11);
	public static final AccountStatementFieldEnum INTRADAY_FUT_MARGIN_PERC = new AccountStatementFieldEnum("INTRADAY_FUT_MARGIN_PERC", 12);
	public static final AccountStatementFieldEnum OVERNIGHT_FUT_BP = new AccountStatementFieldEnum("OVERNIGHT_FUT_BP", 13);
	public static final AccountStatementFieldEnum AVAILABLE_FUNDS = new AccountStatementFieldEnum("AVAILABLE_FUNDS", 14);
	public static final AccountStatementFieldEnum MARGIN_BALANCE = new AccountStatementFieldEnum("MARGIN_BALANCE", 15);
	public static final AccountStatementFieldEnum LONG_STOCK = new AccountStatementFieldEnum("LONG_STOCK", 16);
	public static final AccountStatementFieldEnum LONG_MARGIN = new AccountStatementFieldEnum("LONG_MARGIN", 17);
	public static final AccountStatementFieldEnum SHORT_MARGIN = new AccountStatementFieldEnum("SHORT_MARGIN", 18);
	public static final AccountStatementFieldEnum MARGIN_EQUITY = new AccountStatementFieldEnum("MARGIN_EQUITY", 19);
	public static final AccountStatementFieldEnum EQUITY_PERC = new AccountStatementFieldEnum("EQUITY_PERC", 20);
	public static final AccountStatementFieldEnum MAINTENANCE_REQ = new AccountStatementFieldEnum("MAINTENANCE_REQ", 21);
	public static final AccountStatementFieldEnum MONEY_MARKET_BALANCE = new AccountStatementFieldEnum("MONEY_MARKET_BALANCE", 22);
	public static final AccountStatementFieldEnum SHORT_BALANCE = new AccountStatementFieldEnum("SHORT_BALANCE", 23);
	public static final AccountStatementFieldEnum CASH_BALANCE = new AccountStatementFieldEnum("CASH_BALANCE", 24);
	public static final AccountStatementFieldEnum FUTURES_SWEEP = new AccountStatementFieldEnum("FUTURES_SWEEP", 25);
	public static final AccountStatementFieldEnum FUTURES_CASH = new AccountStatementFieldEnum("FUTURES_CASH", 26);
	public static final AccountStatementFieldEnum TOTAL_CASH = new AccountStatementFieldEnum("TOTAL_CASH", 27);
	public static final AccountStatementFieldEnum FUTURES_BALANCE = new AccountStatementFieldEnum("FUTURES_BALANCE", 28);
	public static final AccountStatementFieldEnum CASH_AVAIL_FOR_TRADING = new AccountStatementFieldEnum("CASH_AVAIL_FOR_TRADING", 29);
	/**
	 * A separate constant from CASH_AVAILABLE_FOR_WITHDRAWAL (ordinal 48), with its own name and
	 * ordinal; both are registered.
	 */
	@Deprecated
	public static final AccountStatementFieldEnum CASH_AVAI_FOR_WITHDRAWAL = new AccountStatementFieldEnum("CASH_AVAI_FOR_WITHDRAWAL", 30);
	public static final AccountStatementFieldEnum FUT_VOLUME_MTD = new AccountStatementFieldEnum("FUT_VOLUME_MTD", 31);
	public static final AccountStatementFieldEnum FUT_COMMISSIONS_YTD = new AccountStatementFieldEnum("FUT_COMMISSIONS_YTD", 32);
	public static final AccountStatementFieldEnum FREE_TRADES = new AccountStatementFieldEnum("FREE_TRADES", 33);
	public static final AccountStatementFieldEnum FOREX_BP = new AccountStatementFieldEnum("FOREX_BP", 34);
	public static final AccountStatementFieldEnum FOREX_CASH = new AccountStatementFieldEnum("FOREX_CASH", 35);
	public static final AccountStatementFieldEnum FOREX_UPL = new AccountStatementFieldEnum("FOREX_UPL", 36);
	public static final AccountStatementFieldEnum FOREX_FPL = new AccountStatementFieldEnum("FOREX_FPL", 37);
	public static final AccountStatementFieldEnum FOREX_EQUITY = new AccountStatementFieldEnum("FOREX_EQUITY", 38);
	public static final AccountStatementFieldEnum FOREX_MARGIN = new AccountStatementFieldEnum("FOREX_MARGIN", 39);
	public static final AccountStatementFieldEnum FOREX_RISK_LEVEL = new AccountStatementFieldEnum("FOREX_RISK_LEVEL", 40);
	public static final AccountStatementFieldEnum FOREX_YTD_COMMISSION = new AccountStatementFieldEnum("FOREX_YTD_COMMISSION", 41);
	public static final AccountStatementFieldEnum FOREX_ACCOUNT = new AccountStatementFieldEnum("FOREX_ACCOUNT", 42);
	public static final AccountStatementFieldEnum FUTURES_ACCOUNT = new AccountStatementFieldEnum("FUTURES_ACCOUNT", 43);
	public static final AccountStatementFieldEnum EQUITY_COMMISSIONS_FEES_YTD = new AccountStatementFieldEnum("EQUITY_COMMISSIONS_FEES_YTD", 44);
	public static final AccountStatementFieldEnum CASH_EQUIVALENTS = new AccountStatementFieldEnum("CASH_EQUIVALENTS", 45);
	public static final AccountStatementFieldEnum SETTLED_FUNDS = new AccountStatementFieldEnum("SETTLED_FUNDS", 46);
	public static final AccountStatementFieldEnum SVA_FUNDS = new AccountStatementFieldEnum("SVA_FUNDS", 47);
	/**
	 * The highest ordinal, 48. A new constant would take 49 and must also be appended at the end
	 * of the static block to keep index and ordinal equal.
	 */
	public static final AccountStatementFieldEnum CASH_AVAILABLE_FOR_WITHDRAWAL = new AccountStatementFieldEnum("CASH_AVAILABLE_FOR_WITHDRAWAL", 48);

	static {
		// Runs after every constant field above is assigned, so no null is registered. Each
		// constant is put in the map and appended to the list in ordinal order.
		constantsByName.put("UNDEFINED", UNDEFINED);
		constantList.add(UNDEFINED);
		constantsByName.put("NET_LIQ", NET_LIQ);
		constantList.add(NET_LIQ);
		constantsByName.put("OPTION_BP", OPTION_BP);
		constantList.add(OPTION_BP);
		constantsByName.put("STOCK_BP", STOCK_BP);
		constantList.add(STOCK_BP);
		constantsByName.put("DTBP", DTBP);
		constantList.add(DTBP);
		constantsByName.put("DT_LEFT", DT_LEFT);
		constantList.add(DT_LEFT);
		constantsByName.put("UNSETTLED_CASH", UNSETTLED_CASH);
		constantList.add(UNSETTLED_CASH);
		constantsByName.put("CASH_AND_SWEEP", CASH_AND_SWEEP);
		constantList.add(CASH_AND_SWEEP);
		constantsByName.put("YTD_COMISSIONS", YTD_COMISSIONS);
		constantList.add(YTD_COMISSIONS);
		constantsByName.put("INTRADAY_LIQ_FUNDS", INTRADAY_LIQ_FUNDS);
		constantList.add(INTRADAY_LIQ_FUNDS);
		constantsByName.put("REG_FUT_MARGIN", REG_FUT_MARGIN);
		constantList.add(REG_FUT_MARGIN);
		constantsByName.put("INTRADAY_FUT_MARGIN", INTRADAY_FUT_MARGIN);
		constantList.add(INTRADAY_FUT_MARGIN);
		constantsByName.put("INTRADAY_FUT_MARGIN_PERC", INTRADAY_FUT_MARGIN_PERC);
		constantList.add(INTRADAY_FUT_MARGIN_PERC);
		constantsByName.put("OVERNIGHT_FUT_BP", OVERNIGHT_FUT_BP);
		constantList.add(OVERNIGHT_FUT_BP);
		constantsByName.put("AVAILABLE_FUNDS", AVAILABLE_FUNDS);
		constantList.add(AVAILABLE_FUNDS);
		constantsByName.put("MARGIN_BALANCE", MARGIN_BALANCE);
		constantList.add(MARGIN_BALANCE);
		constantsByName.put("LONG_STOCK", LONG_STOCK);
		constantList.add(LONG_STOCK);
		constantsByName.put("LONG_MARGIN", LONG_MARGIN);
		constantList.add(LONG_MARGIN);
		constantsByName.put("SHORT_MARGIN", SHORT_MARGIN);
		constantList.add(SHORT_MARGIN);
		constantsByName.put("MARGIN_EQUITY", MARGIN_EQUITY);
		constantList.add(MARGIN_EQUITY);
		constantsByName.put("EQUITY_PERC", EQUITY_PERC);
		constantList.add(EQUITY_PERC);
		constantsByName.put("MAINTENANCE_REQ", MAINTENANCE_REQ);
		constantList.add(MAINTENANCE_REQ);
		constantsByName.put("MONEY_MARKET_BALANCE", MONEY_MARKET_BALANCE);
		constantList.add(MONEY_MARKET_BALANCE);
		constantsByName.put("SHORT_BALANCE", SHORT_BALANCE);
		constantList.add(SHORT_BALANCE);
		constantsByName.put("CASH_BALANCE", CASH_BALANCE);
		constantList.add(CASH_BALANCE);
		constantsByName.put("FUTURES_SWEEP", FUTURES_SWEEP);
		constantList.add(FUTURES_SWEEP);
		constantsByName.put("FUTURES_CASH", FUTURES_CASH);
		constantList.add(FUTURES_CASH);
		constantsByName.put("TOTAL_CASH", TOTAL_CASH);
		constantList.add(TOTAL_CASH);
		constantsByName.put("FUTURES_BALANCE", FUTURES_BALANCE);
		constantList.add(FUTURES_BALANCE);
		constantsByName.put("CASH_AVAIL_FOR_TRADING", CASH_AVAIL_FOR_TRADING);
		constantList.add(CASH_AVAIL_FOR_TRADING);
		constantsByName.put("CASH_AVAI_FOR_WITHDRAWAL", CASH_AVAI_FOR_WITHDRAWAL);
		constantList.add(CASH_AVAI_FOR_WITHDRAWAL);
		constantsByName.put("FUT_VOLUME_MTD", FUT_VOLUME_MTD);
		constantList.add(FUT_VOLUME_MTD);
		constantsByName.put("FUT_COMMISSIONS_YTD", FUT_COMMISSIONS_YTD);
		constantList.add(FUT_COMMISSIONS_YTD);
		constantsByName.put("FREE_TRADES", FREE_TRADES);
		constantList.add(FREE_TRADES);
		constantsByName.put("FOREX_BP", FOREX_BP);
		constantList.add(FOREX_BP);
		constantsByName.put("FOREX_CASH", FOREX_CASH);
		constantList.add(FOREX_CASH);
		constantsByName.put("FOREX_UPL", FOREX_UPL);
		constantList.add(FOREX_UPL);
		constantsByName.put("FOREX_FPL", FOREX_FPL);
		constantList.add(FOREX_FPL);
		constantsByName.put("FOREX_EQUITY", FOREX_EQUITY);
		constantList.add(FOREX_EQUITY);
		constantsByName.put("FOREX_MARGIN", FOREX_MARGIN);
		constantList.add(FOREX_MARGIN);
		constantsByName.put("FOREX_RISK_LEVEL", FOREX_RISK_LEVEL);
		constantList.add(FOREX_RISK_LEVEL);
		constantsByName.put("FOREX_YTD_COMMISSION", FOREX_YTD_COMMISSION);
		constantList.add(FOREX_YTD_COMMISSION);
		constantsByName.put("FOREX_ACCOUNT", FOREX_ACCOUNT);
		constantList.add(FOREX_ACCOUNT);
		constantsByName.put("FUTURES_ACCOUNT", FUTURES_ACCOUNT);
		constantList.add(FUTURES_ACCOUNT);
		constantsByName.put("EQUITY_COMMISSIONS_FEES_YTD", EQUITY_COMMISSIONS_FEES_YTD);
		constantList.add(EQUITY_COMMISSIONS_FEES_YTD);
		constantsByName.put("CASH_EQUIVALENTS", CASH_EQUIVALENTS);
		constantList.add(CASH_EQUIVALENTS);
		constantsByName.put("SETTLED_FUNDS", SETTLED_FUNDS);
		constantList.add(SETTLED_FUNDS);
		constantsByName.put("SVA_FUNDS", SVA_FUNDS);
		constantList.add(SVA_FUNDS);
		// Last registration; the list now holds 49 elements, at indices 0 to 48.
		constantsByName.put("CASH_AVAILABLE_FOR_WITHDRAWAL", CASH_AVAILABLE_FOR_WITHDRAWAL);
		constantList.add(CASH_AVAILABLE_FOR_WITHDRAWAL);
	}
}
