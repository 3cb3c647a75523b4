/*
 * Wraps an account restriction and a long value, and resolves a display label and a value kind
 * (timestamp or money) from two static tables indexed by the enum's ordinal. The static
 * initializer fills both tables through register, and each constructor call reads them once into
 * final fields. Ordinals past the table size fall back to the enum's own name and TYPE_UNDEFINED,
 * and only money-kind restrictions render their value as text.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.model.localization.LocalizedString;
import com.fenvetro.tosmobile.api.enums.AccountRestrictionEnum;

import static com.fenvetro.tdmobile.model.localization.LocalizedString.localizedString;
import static com.fenvetro.tdmobile.model.localization.LocalizedString.nonLocalizedString;
import static com.fenvetro.tosmobile.api.enums.AccountRestrictionEnum.*;

public class OpenRestriction {
    /**
     * Label per restriction ordinal; its length of 25 also sizes the types table and sets the
     * cutoff the constructor checks before indexing.
     */
    public static final LocalizedString[] displayNames = new LocalizedString[25];
    /**
     * Value kind per ordinal, one of the TYPE_ constants; slots share indices with displayNames.
     */
    public static final int[] types = new int[displayNames.length];

    public static final int TYPE_UNDEFINED = 0;
    public static final int TYPE_TIMESTAMP = 1;
    public static final int TYPE_MONEY = 2;

    public final AccountRestrictionEnum restriction;
    public final long value;
    public final LocalizedString displayString;
    public final int type;

    public OpenRestriction(AccountRestrictionEnum restriction, long value) {
        this.restriction = restriction;
        this.value = value;

        // Guards the table lookup: an ordinal of 25 or more would index past both arrays, so such
        // a restriction gets its enum name as an untranslated label and no formatted value.
        if (restriction.ordinal() >= displayNames.length) {
            this.displayString = nonLocalizedString(restriction.name());
            this.type = TYPE_UNDEFINED;
            return;
        }

        this.displayString = displayNames[restriction.ordinal()];
        this.type = types[restriction.ordinal()];
    }

    /**
     * Writes both tables at the restriction's ordinal, replacing any earlier entry; an ordinal of
     * 25 or more throws ArrayIndexOutOfBoundsException.
     */
    public static void register(AccountRestrictionEnum restriction, int type,
                                LocalizedString displayString) {
        types[restriction.ordinal()] = type;
        displayNames[restriction.ordinal()] = displayString;
    }

    static {
        // This block must come after the two array fields, because Java runs static initializers
        // in textual order and register would otherwise write into null arrays. The four margin
        // and day-trading calls are the money kind, the rest are timestamps.
        register(UNDEFINED, TYPE_UNDEFINED, localizedString("account_restriction_undefined", "UNDEFINED"));
        register(EM_CALL, TYPE_TIMESTAMP, localizedString("account_restriction_em_call", "EM Call"));
        register(CLOSE_ONLY, TYPE_TIMESTAMP, localizedString("account_restriction_close_only", "Close Only"));
        register(FROZEN, TYPE_TIMESTAMP, localizedString("account_restriction_frozen", "Frozen"));
        register(COLLECTION, TYPE_TIMESTAMP, localizedString("account_restriction_collection", "Collection"));
        register(CLOSED, TYPE_TIMESTAMP, localizedString("account_restriction_closed", "Closed"));
        register(CASH_REGT, TYPE_TIMESTAMP, localizedString("account_restriction_cash_regt", "Cash RegT"));
        register(T2B_OPT_OUT, TYPE_TIMESTAMP, localizedString("account_restriction_opt_out", "OPT Out"));
        register(ALL_TRADES_TO_REVIEW, TYPE_TIMESTAMP,
                localizedString("account_restriction_trades_review", "All Trades To Review"));
        register(FX_ALL_TRADES_TO_REVIEW, TYPE_TIMESTAMP,
                localizedString("account_restriction_fx_trades_review", "FX All Trades To Review"));
        register(FUT_ALL_TRADES_TO_REVIEW, TYPE_TIMESTAMP,
                localizedString("account_restriction_fut_trades_review", "FUT All Trades To Review"));
        register(ALL_OPENING_TRADES_TO_REVIEW, TYPE_TIMESTAMP,
                localizedString("account_restriction_opening_trades_review", "All Opening Trades To Review"));
        register(EM_CALL_CLOSING_ONLY, TYPE_TIMESTAMP,
                localizedString("account_restriction_em_call_closing", "EM Call Closing Only"));
        register(FX_FROZEN, TYPE_TIMESTAMP, localizedString("account_restriction_fx_frozen", "FX Frozen"));
        register(FUT_FROZEN, TYPE_TIMESTAMP, localizedString("account_restriction_fut_frozen", "FUT Frozen"));
        register(FX_CLOSE_ONLY, TYPE_TIMESTAMP,
                localizedString("account_restriction_fx_close", "FX Close Only"));
        register(FUT_CLOSE_ONLY, TYPE_TIMESTAMP,
                localizedString("account_restriction_fut_close", "FUT Close Only"));
        register(DENY_SHORT_SELLS, TYPE_TIMESTAMP,
                localizedString("account_restriction_deny_short", "Deny Short Sells"));
        register(FREE_ETF, TYPE_TIMESTAMP,
                localizedString("account_restriction_free_etf", "Free ETF"));
        register(BF, TYPE_TIMESTAMP, localizedString("account_restriction_bf", "BF"));
        register(TDAU, TYPE_TIMESTAMP, localizedString("account_restriction_tdau", "TDAU"));
        register(MAINTENANCE_CALL, TYPE_MONEY,
                localizedString("account_restriction_maintenance_call", "Maintenance Call"));
        register(REGULATION_CALL, TYPE_MONEY,
                localizedString("account_restriction_regulation_call", "Regulation Call"));
        register(DAY_TRADING_CALL, TYPE_MONEY,
                localizedString("account_restriction_day_trading_call", "Day Trading Call"));
        register(DAY_EQUITY_CALL, TYPE_MONEY,
                localizedString("account_restriction_day_equity_call", "Day Equity Call"));
    }

    public String getDisplayName() {
        return displayString.toString();
    }

    /**
     * Only TYPE_MONEY turns value into text, through LongDecimalWide.toString; timestamp and
     * undefined restrictions show an empty string, so their value is reachable only through
     * getValue.
     */
    public String getDisplayValue() {
        switch (type) {
            case TYPE_MONEY:
                return LongDecimalWide.toString(value);

            case TYPE_UNDEFINED:
            case TYPE_TIMESTAMP:
            default:
                return "";
        }
    }

    public AccountRestrictionEnum getRestriction() {
        return restriction;
    }

    public int getType() {
        return type;
    }

    public long getValue() {
        return value;
    }
}
