package com.fenvetro.tosmobile.api.enums;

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
 * Account restrictions
 * <p/>
 * Any additional restrictions that are specially applied to the account
 */
@SuppressWarnings("ParameterHidesMemberVariable")
public final class AccountRestrictionEnum extends BaseEnum<AccountRestrictionEnum> {

    /**
     * Unknown restriction.
     */
    public static final AccountRestrictionEnum UNDEFINED = new AccountRestrictionEnum("UNDEFINED", 0);

    /**
     * Emergency call.
     */
    public static final AccountRestrictionEnum EM_CALL = new AccountRestrictionEnum("EM_CALL", 1);

    /**
     * Close only positions.
     */
    public static final AccountRestrictionEnum CLOSE_ONLY = new AccountRestrictionEnum("CLOSE_ONLY", 2);

    /**
     * Frozen customer account, no immediate trades allowed.
     */
    public static final AccountRestrictionEnum FROZEN = new AccountRestrictionEnum("FROZEN", 3);

    /**
     * Accounts under collection, ask customer to pay off balance
     */
    public static final AccountRestrictionEnum COLLECTION = new AccountRestrictionEnum("COLLECTION", 4);

    /**
     * Closed for all business
     */
    public static final AccountRestrictionEnum CLOSED = new AccountRestrictionEnum("CLOSED", 5);

    /**
     * Account is on a cash basis, must wait 3 days to trade on settled funds
     */
    public static final AccountRestrictionEnum CASH_REGT = new AccountRestrictionEnum("CASH_REGT", 6);

    /**
     * New trade-to-break opt-out accounts
     */
    public static final AccountRestrictionEnum T2B_OPT_OUT = new AccountRestrictionEnum("T2B_OPT_OUT", 7);

    /**
     * Restrict all trades, stock or options all asset types, equity and etf's, that is due to be reviewed
     */
    public static final AccountRestrictionEnum ALL_TRADES_TO_REVIEW = new AccountRestrictionEnum("ALL_TRADES_TO_REVIEW", 8);

    /**
     * Restrict all fx trades that are due to be reviewed
     */
    public static final AccountRestrictionEnum FX_ALL_TRADES_TO_REVIEW = new AccountRestrictionEnum("FX_ALL_TRADES_TO_REVIEW", 9);

    /**
     * Restrict all futures trades that are due to be reviewed
     */
    public static final AccountRestrictionEnum FUT_ALL_TRADES_TO_REVIEW = new AccountRestrictionEnum("FUT_ALL_TRADES_TO_REVIEW", 10);

    /**
     * Restrict all opening trades, stock or options all asset types, equity and etf's, that is due to be reviewed
     */
    public static final AccountRestrictionEnum ALL_OPENING_TRADES_TO_REVIEW = new AccountRestrictionEnum("ALL_OPENING_TRADES_TO_REVIEW", 11);

    /**
     * Restrict all trades until margin is satisfied and verbal is obtained
     */
    public static final AccountRestrictionEnum EM_CALL_CLOSING_ONLY = new AccountRestrictionEnum("EM_CALL_CLOSING_ONLY", 12);

    /**
     * Frozen customer fx account
     */
    public static final AccountRestrictionEnum FX_FROZEN = new AccountRestrictionEnum("FX_FROZEN", 13);

    /**
     * Frozen customer futures account - unable to place any immediate trades
     */
    public static final AccountRestrictionEnum FUT_FROZEN = new AccountRestrictionEnum("FUT_FROZEN", 14);

    /**
     * Close only positions fx account
     */
    public static final AccountRestrictionEnum FX_CLOSE_ONLY = new AccountRestrictionEnum("FX_CLOSE_ONLY", 15);

    /**
     * Close only positions futures account - don't allow any orders except flattening
     */
    public static final AccountRestrictionEnum FUT_CLOSE_ONLY = new AccountRestrictionEnum("FUT_CLOSE_ONLY", 16);

    /**
     * Prevent accounts from being able to enter short selling orders
     */
    public static final AccountRestrictionEnum DENY_SHORT_SELLS = new AccountRestrictionEnum("DENY_SHORT_SELLS", 17);

    /**
     * Prevent accounts from entering orders on free etfs
     */
    public static final AccountRestrictionEnum FREE_ETF = new AccountRestrictionEnum("FREE_ETF", 18);

    /**
     * Account is currently BF
     */
    public static final AccountRestrictionEnum BF = new AccountRestrictionEnum("BF", 19);

    /**
     * Dau restriction
     */
    public static final AccountRestrictionEnum TDAU = new AccountRestrictionEnum("TDAU", 20);

    /**
     * A limit order cannot be entered for this security as a result of an outstanding maintenance call on the account.
     */
    public static final AccountRestrictionEnum MAINTENANCE_CALL = new AccountRestrictionEnum("MAINTENANCE_CALL", 21);

    /**
     * A limit order cannot be entered for this security as a result of an outstanding regulation call on the account.
     */
    public static final AccountRestrictionEnum REGULATION_CALL = new AccountRestrictionEnum("REGULATION_CALL", 22);

    /**
     * A limit order cannot be entered for this security as a result of an outstanding day trading call on the account.
     */
    public static final AccountRestrictionEnum DAY_TRADING_CALL = new AccountRestrictionEnum("DAY_TRADING_CALL", 23);

    /**
     * A limit order cannot be entered for this security as a result of an outstanding day equity call on the account.
     */
    public static final AccountRestrictionEnum DAY_EQUITY_CALL = new AccountRestrictionEnum("DAY_EQUITY_CALL", 24);

    /**
     * Index in this list must equal each constant's ordinal, because findByOrdinal and
     * getByOrdinal look up by position; the static block adds constants in ordinal order 0 to 24.
     */
    public final static List valueList = new ArrayList();
    /**
     * Keys are the same names passed to the constructors, so valueOf accepts exactly those strings
     * and is case sensitive.
     */
    public final static Map valueByName = new HashMap();

    static {
        AccountRestrictionEnum.valueByName.put("UNDEFINED", UNDEFINED);
        AccountRestrictionEnum.valueList.add(UNDEFINED);

        AccountRestrictionEnum.valueByName.put("EM_CALL", EM_CALL);
        AccountRestrictionEnum.valueList.add(EM_CALL);

        AccountRestrictionEnum.valueByName.put("CLOSE_ONLY", CLOSE_ONLY);
        AccountRestrictionEnum.valueList.add(CLOSE_ONLY);

        AccountRestrictionEnum.valueByName.put("FROZEN", FROZEN);
        AccountRestrictionEnum.valueList.add(FROZEN);

        AccountRestrictionEnum.valueByName.put("COLLECTION", COLLECTION);
        AccountRestrictionEnum.valueList.add(COLLECTION);

        AccountRestrictionEnum.valueByName.put("CLOSED", CLOSED);
        AccountRestrictionEnum.valueList.add(CLOSED);

        AccountRestrictionEnum.valueByName.put("CASH_REGT", CASH_REGT);
        AccountRestrictionEnum.valueList.add(CASH_REGT);

        AccountRestrictionEnum.valueByName.put("T2B_OPT_OUT", T2B_OPT_OUT);
        AccountRestrictionEnum.valueList.add(T2B_OPT_OUT);

        AccountRestrictionEnum.valueByName.put("ALL_TRADES_TO_REVIEW", ALL_TRADES_TO_REVIEW);
        AccountRestrictionEnum.valueList.add(ALL_TRADES_TO_REVIEW);

        AccountRestrictionEnum.valueByName.put("FX_ALL_TRADES_TO_REVIEW", FX_ALL_TRADES_TO_REVIEW);
        AccountRestrictionEnum.valueList.add(FX_ALL_TRADES_TO_REVIEW);

        AccountRestrictionEnum.valueByName.put("FUT_ALL_TRADES_TO_REVIEW", FUT_ALL_TRADES_TO_REVIEW);
        AccountRestrictionEnum.valueList.add(FUT_ALL_TRADES_TO_REVIEW);

        AccountRestrictionEnum.valueByName.put("ALL_OPENING_TRADES_TO_REVIEW", ALL_OPENING_TRADES_TO_REVIEW);
        AccountRestrictionEnum.valueList.add(ALL_OPENING_TRADES_TO_REVIEW);

        AccountRestrictionEnum.valueByName.put("EM_CALL_CLOSING_ONLY", EM_CALL_CLOSING_ONLY);
        AccountRestrictionEnum.valueList.add(EM_CALL_CLOSING_ONLY);

        AccountRestrictionEnum.valueByName.put("FX_FROZEN", FX_FROZEN);
        AccountRestrictionEnum.valueList.add(FX_FROZEN);

        AccountRestrictionEnum.valueByName.put("FUT_FROZEN", FUT_FROZEN);
        AccountRestrictionEnum.valueList.add(FUT_FROZEN);

        AccountRestrictionEnum.valueByName.put("FX_CLOSE_ONLY", FX_CLOSE_ONLY);
        AccountRestrictionEnum.valueList.add(FX_CLOSE_ONLY);

        AccountRestrictionEnum.valueByName.put("FUT_CLOSE_ONLY", FUT_CLOSE_ONLY);
        AccountRestrictionEnum.valueList.add(FUT_CLOSE_ONLY);

        AccountRestrictionEnum.valueByName.put("DENY_SHORT_SELLS", DENY_SHORT_SELLS);
        AccountRestrictionEnum.valueList.add(DENY_SHORT_SELLS);

        AccountRestrictionEnum.valueByName.put("FREE_ETF", FREE_ETF);
        AccountRestrictionEnum.valueList.add(FREE_ETF);

        AccountRestrictionEnum.valueByName.put("BF", BF);
        AccountRestrictionEnum.valueList.add(BF);

        AccountRestrictionEnum.valueByName.put("TDAU", TDAU);
        AccountRestrictionEnum.valueList.add(TDAU);

        AccountRestrictionEnum.valueByName.put("MAINTENANCE_CALL", MAINTENANCE_CALL);
        AccountRestrictionEnum.valueList.add(MAINTENANCE_CALL);

        AccountRestrictionEnum.valueByName.put("REGULATION_CALL", REGULATION_CALL);
        AccountRestrictionEnum.valueList.add(REGULATION_CALL);

        AccountRestrictionEnum.valueByName.put("DAY_TRADING_CALL", DAY_TRADING_CALL);
        AccountRestrictionEnum.valueList.add(DAY_TRADING_CALL);

        AccountRestrictionEnum.valueByName.put("DAY_EQUITY_CALL", DAY_EQUITY_CALL);
        AccountRestrictionEnum.valueList.add(DAY_EQUITY_CALL);
    }

    public AccountRestrictionEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    /**
     * No-argument constructor leaves name and ordinal unset; the state comes in later through
     * readSelf.
     */
    public AccountRestrictionEnum() {
    }

    @Override
    public AccountRestrictionEnum findByOrdinal(int ordinal) {
        return (AccountRestrictionEnum) AccountRestrictionEnum.valueList.get(ordinal);
    }

    @Override
    public AccountRestrictionEnum change() {
        return (AccountRestrictionEnum) super.change();
    }

    /**
     * An out-of-range ordinal throws IndexOutOfBoundsException from the list before the null check
     * is reached.
     */
    public static AccountRestrictionEnum getByOrdinal(int ordinal) {
        final AccountRestrictionEnum elem = (AccountRestrictionEnum) AccountRestrictionEnum.valueList.get(ordinal);
        if (elem == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        } else {
            return elem;
        }
    }

    /**
     * Unknown or null names are not found in the map and end in IllegalArgumentException, never in
     * a null result.
     */
    public static AccountRestrictionEnum valueOf(String name) {
        final AccountRestrictionEnum elem = (AccountRestrictionEnum) AccountRestrictionEnum.valueByName.get(name);
        if (elem == null) {
            throw new IllegalArgumentException("No element with name: " + name);
        } else {
            return elem;
        }
    }

    /**
     * Callers get a read-only view in ordinal order; changes must go through the static block.
     */
    public static List<AccountRestrictionEnum> values() {
        return Collections.unmodifiableList(valueList);
    }

    @Override
    public void readSelf(CustomInputStream stream) throws IOException {
        // The class exists on the wire only from protocol version 33; older peers cannot carry it,
        // so both reading and writing fail fast with InvalidObjectException.
        final int protocolVersion = stream.getProtocolVersion();
        if (protocolVersion < 33) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(stream);
    }

    @Override
    public void writeSelf(CustomOutputStream stream) throws IOException {
        final int protocolVersion = stream.getProtocolVersion();
        if (protocolVersion < 33) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(stream);
    }
}
