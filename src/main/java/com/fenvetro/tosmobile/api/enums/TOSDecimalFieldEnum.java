/*
 * Declares a closed set of 128 named constants, each built with a name string and an ordinal that
 * runs without gaps from 0 for UNDEFINED to 127 for APPROXIMATE_BORROW_SIZE, and keeps two static
 * registries over them. Class initialization runs in textual order: the empty list and map are
 * created first, then every constant, and last the static block registers each constant in both.
 * After that, each constant's list position equals its ordinal. getByOrdinal and findByOrdinal
 * read the list, valueOf reads the map, and values hands out a read-only view of the list.
 * readSelf and writeSelf refuse streams whose protocol version is below 19 and otherwise leave the
 * work to BaseEnum.
 */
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
 * The self-typed generic argument matches the return types of the findByOrdinal and change
 * overrides below. Both constructors are public, but the registries hold only the constants
 * declared here, so an instance made anywhere else is never returned by the static lookups.
 */
public final class TOSDecimalFieldEnum extends BaseEnum<TOSDecimalFieldEnum> {
    /**
     * Registry indexed by ordinal: position n holds the constant built with ordinal n, and
     * getByOrdinal and findByOrdinal depend on that. The list is assigned before any constant is
     * constructed, and only the static block at the bottom fills it, after all constants exist.
     * Reads made after class initialization see the filled list, because the JVM publishes a
     * class's static state once its initialization completes.
     */
    public static final List<TOSDecimalFieldEnum> orderedValues = new ArrayList<TOSDecimalFieldEnum>();
    /**
     * Registry from the exact, case-sensitive name string to its constant, used by valueOf. Each
     * key put in the static block is the same literal passed to that constant's constructor, so
     * "BID" maps to BID and "bid" finds nothing.
     */
    public static final Map<String, TOSDecimalFieldEnum> valuesByName = new HashMap<String, TOSDecimalFieldEnum>();
    /**
     * Ordinal 0; every later constant takes the next integer, so the ordinal argument, the field
     * order and the order of adds in the static block must stay in step. A new constant goes at
     * the end with ordinal 128, with a matching put and add appended to the end of the static
     * block.
     */
    public static final TOSDecimalFieldEnum UNDEFINED = new TOSDecimalFieldEnum("UNDEFINED", 0);
    public static final TOSDecimalFieldEnum MARK = new TOSDecimalFieldEnum("MARK", 1);
    public static final TOSDecimalFieldEnum BID = new TOSDecimalFieldEnum("BID", 2);
    public static final TOSDecimalFieldEnum ASK = new TOSDecimalFieldEnum("ASK", 3);
    public static final TOSDecimalFieldEnum LAST = new TOSDecimalFieldEnum("LAST", 4);
    /**
     * Deprecated but still constructed and registered at ordinal 5. Dropping it would shift every
     * later constant one place down in orderedValues and break the ordinal-to-position match for
     * ordinals 6 through 127.
     */
    @Deprecated
    public static final TOSDecimalFieldEnum NET = new TOSDecimalFieldEnum("NET", 5);
    public static final TOSDecimalFieldEnum HIGH = new TOSDecimalFieldEnum("HIGH", 6);
    public static final TOSDecimalFieldEnum LOW = new TOSDecimalFieldEnum("LOW", 7);
    public static final TOSDecimalFieldEnum OPEN = new TOSDecimalFieldEnum("OPEN", 8);
    public static final TOSDecimalFieldEnum CLOSE = new TOSDecimalFieldEnum("CLOSE", 9);
    public static final TOSDecimalFieldEnum HIGH52 = new TOSDecimalFieldEnum("HIGH52", 10);
    public static final TOSDecimalFieldEnum LOW52 = new TOSDecimalFieldEnum("LOW52", 11);
    public static final TOSDecimalFieldEnum YIELD = new TOSDecimalFieldEnum("YIELD", 12);
    public static final TOSDecimalFieldEnum PE = new TOSDecimalFieldEnum("PE", 13);
    public static final TOSDecimalFieldEnum EPS = new TOSDecimalFieldEnum("EPS", 14);
    public static final TOSDecimalFieldEnum BID_SIZE = new TOSDecimalFieldEnum("BID_SIZE", 15);
    public static final TOSDecimalFieldEnum ASK_SIZE = new TOSDecimalFieldEnum("ASK_SIZE", 16);
    public static final TOSDecimalFieldEnum LAST_SIZE = new TOSDecimalFieldEnum("LAST_SIZE", 17);
    public static final TOSDecimalFieldEnum VOLUME = new TOSDecimalFieldEnum("VOLUME", 18);
    public static final TOSDecimalFieldEnum SHARES = new TOSDecimalFieldEnum("SHARES", 19);
    public static final TOSDecimalFieldEnum OPEN_INT = new TOSDecimalFieldEnum("OPEN_INT", 20);
    public static final TOSDecimalFieldEnum VOLATILITY_INDEX = new TOSDecimalFieldEnum("VOLATILITY_INDEX", 21);
    public static final TOSDecimalFieldEnum FRONT_VOLATILITY = new TOSDecimalFieldEnum("FRONT_VOLATILITY", 22);
    public static final TOSDecimalFieldEnum BACK_VOLATILITY = new TOSDecimalFieldEnum("BACK_VOLATILITY", 23);
    public static final TOSDecimalFieldEnum VOLATILITY_DIFFERENCE = new TOSDecimalFieldEnum("VOLATILITY_DIFFERENCE", 24);
    public static final TOSDecimalFieldEnum PUT_CALL_RATIO = new TOSDecimalFieldEnum("PUT_CALL_RATIO", 25);
    public static final TOSDecimalFieldEnum PUT_VOLUME_INDEX = new TOSDecimalFieldEnum("PUT_VOLUME_INDEX", 26);
    public static final TOSDecimalFieldEnum CALL_VOLUME_INDEX = new TOSDecimalFieldEnum("CALL_VOLUME_INDEX", 27);
    public static final TOSDecimalFieldEnum OPTION_VOLUME_INDEX = new TOSDecimalFieldEnum("OPTION_VOLUME_INDEX", 28);
    public static final TOSDecimalFieldEnum QUANTITY = new TOSDecimalFieldEnum("QUANTITY", 29);
    public static final TOSDecimalFieldEnum OPEN_PRICE = new TOSDecimalFieldEnum("OPEN_PRICE", 30);
    public static final TOSDecimalFieldEnum PLANNED_BUY = new TOSDecimalFieldEnum("PLANNED_BUY", 31);
    public static final TOSDecimalFieldEnum PLANNED_SELL = new TOSDecimalFieldEnum("PLANNED_SELL", 32);
    public static final TOSDecimalFieldEnum CASH = new TOSDecimalFieldEnum("CASH", 33);
    public static final TOSDecimalFieldEnum EQUITY = new TOSDecimalFieldEnum("EQUITY", 34);
    public static final TOSDecimalFieldEnum NET_LIQ = new TOSDecimalFieldEnum("NET_LIQ", 35);
    public static final TOSDecimalFieldEnum DOLLARS_TO_LIQ = new TOSDecimalFieldEnum("DOLLARS_TO_LIQ", 36);
    public static final TOSDecimalFieldEnum STOCK_BP = new TOSDecimalFieldEnum("STOCK_BP", 37);
    public static final TOSDecimalFieldEnum OPTION_BP = new TOSDecimalFieldEnum("OPTION_BP", 38);
    public static final TOSDecimalFieldEnum DTBP = new TOSDecimalFieldEnum("DTBP", 39);
    public static final TOSDecimalFieldEnum PL_OPEN = new TOSDecimalFieldEnum("PL_OPEN", 40);
    public static final TOSDecimalFieldEnum PL_DAY = new TOSDecimalFieldEnum("PL_DAY", 41);
    public static final TOSDecimalFieldEnum PL_YTD = new TOSDecimalFieldEnum("PL_YTD", 42);
    public static final TOSDecimalFieldEnum MARGIN = new TOSDecimalFieldEnum("MARGIN", 43);
    public static final TOSDecimalFieldEnum BETA = new TOSDecimalFieldEnum("BETA", 44);
    public static final TOSDecimalFieldEnum DELTA = new TOSDecimalFieldEnum("DELTA", 45);
    public static final TOSDecimalFieldEnum GAMMA = new TOSDecimalFieldEnum("GAMMA", 46);
    public static final TOSDecimalFieldEnum THETA = new TOSDecimalFieldEnum("THETA", 47);
    public static final TOSDecimalFieldEnum RHO = new TOSDecimalFieldEnum("RHO", 48);
    public static final TOSDecimalFieldEnum VEGA = new TOSDecimalFieldEnum("VEGA", 49);
    public static final TOSDecimalFieldEnum MARKET_CAP = new TOSDecimalFieldEnum("MARKET_CAP", 50);
    public static final TOSDecimalFieldEnum VWAP = new TOSDecimalFieldEnum("VWAP", 51);
    public static final TOSDecimalFieldEnum BP_EFFECT = new TOSDecimalFieldEnum("BP_EFFECT", 52);
    public static final TOSDecimalFieldEnum NET_CHANGE_PERCENT = new TOSDecimalFieldEnum("NET_CHANGE_PERCENT", 53);
    public static final TOSDecimalFieldEnum ITM = new TOSDecimalFieldEnum("ITM", 54);
    public static final TOSDecimalFieldEnum FPL = new TOSDecimalFieldEnum("FPL", 55);
    public static final TOSDecimalFieldEnum UPL = new TOSDecimalFieldEnum("UPL", 56);
    public static final TOSDecimalFieldEnum SPL = new TOSDecimalFieldEnum("SPL", 57);
    public static final TOSDecimalFieldEnum BID_CHANGE = new TOSDecimalFieldEnum("BID_CHANGE", 58);
    public static final TOSDecimalFieldEnum ASK_CHANGE = new TOSDecimalFieldEnum("ASK_CHANGE", 59);
    public static final TOSDecimalFieldEnum LAST_CHANGE = new TOSDecimalFieldEnum("LAST_CHANGE", 60);
    public static final TOSDecimalFieldEnum PRICE_TICK = new TOSDecimalFieldEnum("PRICE_TICK", 61);
    public static final TOSDecimalFieldEnum PRICE_TICK_VALUE = new TOSDecimalFieldEnum("PRICE_TICK_VALUE", 62);
    public static final TOSDecimalFieldEnum MARGIN_REQ_DEF = new TOSDecimalFieldEnum("MARGIN_REQ_DEF", 63);
    public static final TOSDecimalFieldEnum IMPLIED_VOLATILITY = new TOSDecimalFieldEnum("IMPLIED_VOLATILITY", 64);
    public static final TOSDecimalFieldEnum HISTORICAL_VOLATILITY_30_DAYS = new TOSDecimalFieldEnum("HISTORICAL_VOLATILITY_30_DAYS", 65);
    public static final TOSDecimalFieldEnum ABS_OPEN_COST = new TOSDecimalFieldEnum("ABS_OPEN_COST", 66);
    public static final TOSDecimalFieldEnum PL_PERCENT = new TOSDecimalFieldEnum("PL_PERCENT", 67);
    public static final TOSDecimalFieldEnum COVERED_RETURN = new TOSDecimalFieldEnum("COVERED_RETURN", 68);
    public static final TOSDecimalFieldEnum EXTRINSIC = new TOSDecimalFieldEnum("EXTRINSIC", 69);
    public static final TOSDecimalFieldEnum INTRINSIC = new TOSDecimalFieldEnum("INTRINSIC", 70);
    public static final TOSDecimalFieldEnum MAX_COVERED_RETURN = new TOSDecimalFieldEnum("MAX_COVERED_RETURN", 71);
    public static final TOSDecimalFieldEnum NET_CHANGE = new TOSDecimalFieldEnum("NET_CHANGE", 72);
    public static final TOSDecimalFieldEnum OPTION_CODE = new TOSDecimalFieldEnum("OPTION_CODE", 73);
    public static final TOSDecimalFieldEnum POSITION = new TOSDecimalFieldEnum("POSITION", 74);
    public static final TOSDecimalFieldEnum PROBABILITY_ITM = new TOSDecimalFieldEnum("PROBABILITY_ITM", 75);
    public static final TOSDecimalFieldEnum PROBABILITY_OTM = new TOSDecimalFieldEnum("PROBABILITY_OTM", 76);
    public static final TOSDecimalFieldEnum PROBABILITY_OF_TOUCHING = new TOSDecimalFieldEnum("PROBABILITY_OF_TOUCHING", 77);
    public static final TOSDecimalFieldEnum RETURN_ON_CAPITAL = new TOSDecimalFieldEnum("RETURN_ON_CAPITAL", 78);
    public static final TOSDecimalFieldEnum RETURN_ON_RISK = new TOSDecimalFieldEnum("RETURN_ON_RISK", 79);
    /**
     * Deprecated like NET, yet it keeps ordinal 80 and both registry entries, so a caller using 80
     * or the name "BID_ASK_SIZE" still resolves to this constant.
     */
    @Deprecated
    public static final TOSDecimalFieldEnum BID_ASK_SIZE = new TOSDecimalFieldEnum("BID_ASK_SIZE", 80);
    public static final TOSDecimalFieldEnum THEO_PRICE = new TOSDecimalFieldEnum("THEO_PRICE", 81);
    public static final TOSDecimalFieldEnum UNDERLYING_MARK = new TOSDecimalFieldEnum("UNDERLYING_MARK", 82);
    public static final TOSDecimalFieldEnum UNDERLYING_YIELD = new TOSDecimalFieldEnum("UNDERLYING_YIELD", 83);
    public static final TOSDecimalFieldEnum MARK_CHANGE = new TOSDecimalFieldEnum("MARK_CHANGE", 84);
    public static final TOSDecimalFieldEnum PERCENTILE_IV = new TOSDecimalFieldEnum("PERCENTILE_IV", 85);
    public static final TOSDecimalFieldEnum PERCENTILE_HV = new TOSDecimalFieldEnum("PERCENTILE_HV", 86);
    public static final TOSDecimalFieldEnum AVAILABLE_FUNDS_FOR_TRADING = new TOSDecimalFieldEnum("AVAILABLE_FUNDS_FOR_TRADING", 87);
    public static final TOSDecimalFieldEnum DIV_AMOUNT = new TOSDecimalFieldEnum("DIV_AMOUNT", 88);
    public static final TOSDecimalFieldEnum DIV_FREQUENCY = new TOSDecimalFieldEnum("DIV_FREQUENCY", 89);
    public static final TOSDecimalFieldEnum EXD_DIV_DATE = new TOSDecimalFieldEnum("EXD_DIV_DATE", 90);
    /**
     * Deprecated and kept at ordinal 91; the name is used exactly as spelled, both in this
     * constructor call and as its map key in the static block.
     */
    @Deprecated
    public static final TOSDecimalFieldEnum STRENGHT_METER = new TOSDecimalFieldEnum("STRENGHT_METER", 91);
    public static final TOSDecimalFieldEnum STRENGHT_METER_DELTA = new TOSDecimalFieldEnum("STRENGHT_METER_DELTA", 92);
    public static final TOSDecimalFieldEnum WEIGHTED_BACK_VOLATILITY = new TOSDecimalFieldEnum("WEIGHTED_BACK_VOLATILITY", 93);
    public static final TOSDecimalFieldEnum MARKET_MAKER_MOVE = new TOSDecimalFieldEnum("MARKET_MAKER_MOVE", 94);
    public static final TOSDecimalFieldEnum FRONT_EXPECTED_MOVE = new TOSDecimalFieldEnum("FRONT_EXPECTED_MOVE", 95);
    public static final TOSDecimalFieldEnum BACK_EXPECTED_MOVE = new TOSDecimalFieldEnum("BACK_EXPECTED_MOVE", 96);
    public static final TOSDecimalFieldEnum EXPECTED_MOVE_DIFFERENCE = new TOSDecimalFieldEnum("EXPECTED_MOVE_DIFFERENCE", 97);
    public static final TOSDecimalFieldEnum SERIES_EXPECTED_MOVE = new TOSDecimalFieldEnum("SERIES_EXPECTED_MOVE", 98);
    public static final TOSDecimalFieldEnum BID_EXCHANGE = new TOSDecimalFieldEnum("BID_EXCHANGE", 99);
    public static final TOSDecimalFieldEnum ASK_EXCHANGE = new TOSDecimalFieldEnum("ASK_EXCHANGE", 100);
    public static final TOSDecimalFieldEnum LAST_EXCHANGE = new TOSDecimalFieldEnum("LAST_EXCHANGE", 101);
    public static final TOSDecimalFieldEnum MARK_PERCENT_CHANGE = new TOSDecimalFieldEnum("MARK_PERCENT_CHANGE", 102);
    public static final TOSDecimalFieldEnum BORROW_STATUS = new TOSDecimalFieldEnum("BORROW_STATUS", 103);
    public static final TOSDecimalFieldEnum AVG_TRADE_PRICE = new TOSDecimalFieldEnum("AVG_TRADE_PRICE", 104);
    public static final TOSDecimalFieldEnum END_OF_TRADING = new TOSDecimalFieldEnum("END_OF_TRADING", 105);
    public static final TOSDecimalFieldEnum MARK_CHANGE_DATA = new TOSDecimalFieldEnum("MARK_CHANGE_DATA", 106);
    public static final TOSDecimalFieldEnum PERCENT_ITM = new TOSDecimalFieldEnum("PERCENT_ITM", 107);
    public static final TOSDecimalFieldEnum PERCENT_OTM = new TOSDecimalFieldEnum("PERCENT_OTM", 108);
    public static final TOSDecimalFieldEnum MARK_PERCENT_UNDERLYING = new TOSDecimalFieldEnum("MARK_PERCENT_UNDERLYING", 109);
    public static final TOSDecimalFieldEnum OPEN_COST = new TOSDecimalFieldEnum("OPEN_COST", 110);
    public static final TOSDecimalFieldEnum BORROW_RATE = new TOSDecimalFieldEnum("BORROW_RATE", 111);
    public static final TOSDecimalFieldEnum EPR_UPPER = new TOSDecimalFieldEnum("EPR_UPPER", 112);
    public static final TOSDecimalFieldEnum EPR_LOWER = new TOSDecimalFieldEnum("EPR_LOWER", 113);
    public static final TOSDecimalFieldEnum NET_LIQ_CHANGE = new TOSDecimalFieldEnum("NET_LIQ_CHANGE", 114);
    public static final TOSDecimalFieldEnum NET_LIQ_CHANGE_PERCENT = new TOSDecimalFieldEnum("NET_LIQ_CHANGE_PERCENT", 115);
    public static final TOSDecimalFieldEnum PL_DAY_PERCENT = new TOSDecimalFieldEnum("PL_DAY_PERCENT", 116);
    public static final TOSDecimalFieldEnum INITIAL_MARGIN = new TOSDecimalFieldEnum("INITIAL_MARGIN", 117);
    public static final TOSDecimalFieldEnum EBITDA = new TOSDecimalFieldEnum("EBITDA", 118);
    public static final TOSDecimalFieldEnum DAY_CLOSE = new TOSDecimalFieldEnum("DAY_CLOSE", 119);
    public static final TOSDecimalFieldEnum ETH_LAST_PRICE = new TOSDecimalFieldEnum("ETH_LAST_PRICE", 120);
    public static final TOSDecimalFieldEnum ETH_NET_CHANGE = new TOSDecimalFieldEnum("ETH_NET_CHANGE", 121);
    public static final TOSDecimalFieldEnum ETH_PERCENT_CHANGE = new TOSDecimalFieldEnum("ETH_PERCENT_CHANGE", 122);
    public static final TOSDecimalFieldEnum HIGH52_DATE = new TOSDecimalFieldEnum("HIGH52_DATE", 123);
    public static final TOSDecimalFieldEnum LOW52_DATE = new TOSDecimalFieldEnum("LOW52_DATE", 124);
    /**
     * HISTORICAL_HIGH52 and HISTORICAL_LOW52 below are deprecated but keep ordinals 125 and 126,
     * which keeps APPROXIMATE_BORROW_SIZE at 127.
     */
    @Deprecated
    public static final TOSDecimalFieldEnum HISTORICAL_HIGH52 = new TOSDecimalFieldEnum("HISTORICAL_HIGH52", 125);
    @Deprecated
    public static final TOSDecimalFieldEnum HISTORICAL_LOW52 = new TOSDecimalFieldEnum("HISTORICAL_LOW52", 126);
    /**
     * Last constant, at ordinal 127, so orderedValues is 128 entries long once the static block
     * has run.
     */
    public static final TOSDecimalFieldEnum APPROXIMATE_BORROW_SIZE = new TOSDecimalFieldEnum("APPROXIMATE_BORROW_SIZE", 127);

    /**
     * Passes the name and ordinal to BaseEnum without checking either against the registries. The
     * match between the ordinal given here and the constant's list position is kept only by the
     * matching order of adds in the static block.
     */
    public TOSDecimalFieldEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    /**
     * Runs BaseEnum's no-argument constructor implicitly and sets nothing itself. The instance it
     * makes is not registered, so neither valueOf nor getByOrdinal will ever return it.
     */
    public TOSDecimalFieldEnum() {
    }

    /**
     * Instance form of ordinal lookup required by BaseEnum. It ignores this object's own state and
     * returns the registered constant at that list position, so findByOrdinal(3) called on any
     * instance returns ASK. An ordinal below 0 or above 127 makes ArrayList.get throw
     * IndexOutOfBoundsException.
     */
    @Override
    public TOSDecimalFieldEnum findByOrdinal(int ordinal) {
        return orderedValues.get(ordinal);
    }

    /**
     * Delegates to BaseEnum.change and only narrows the returned type with a cast. If the
     * superclass returned an object of another type, the cast would throw ClassCastException.
     */
    @Override
    public TOSDecimalFieldEnum change() {
        return (TOSDecimalFieldEnum) super.change();
    }

    /**
     * Static lookup by ordinal: getByOrdinal(45) returns DELTA and getByOrdinal(0) returns
     * UNDEFINED. Ordinals outside 0 to 127 throw IndexOutOfBoundsException from ArrayList.get
     * before the null check is reached.
     */
    public static TOSDecimalFieldEnum getByOrdinal(int ordinal) {
        TOSDecimalFieldEnum el = orderedValues.get(ordinal);
        // Turns a null list entry into an IllegalArgumentException that names the ordinal. The
        // static block adds only constants whose fields are already assigned, so after class
        // initialization every entry is non-null.
        if (el == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        }
        return el;
    }

    /**
     * Looks the name up in valuesByName with no trimming or case folding, so " MARK" or "Mark"
     * throws. A null name also throws, because HashMap.get(null) returns null when no null key has
     * been stored.
     */
    public static TOSDecimalFieldEnum valueOf(String name) {
        TOSDecimalFieldEnum el = valuesByName.get(name);
        if (el == null) {
            // The message carries the rejected name, e.g. "No element with name: bid" for a
            // lowercase lookup of BID.
            throw new IllegalArgumentException("No element with name: " + name);
        }
        return el;
    }

    /**
     * Returns a read-only view rather than a copy. It lists all 128 constants in ordinal order,
     * and add or set calls on it throw UnsupportedOperationException.
     */
    public static List<TOSDecimalFieldEnum> values() {
        return Collections.unmodifiableList(orderedValues);
    }

    /**
     * Reads only when the stream reports protocol version 19 or higher. With 18 or lower it throws
     * InvalidObjectException before BaseEnum reads anything; otherwise BaseEnum.readSelf does all
     * the reading.
     */
    @Override
    public void readSelf(CustomInputStream is) throws IOException {
        int version = is.getProtocolVersion();
        // Version 19 is the first one accepted: 18 throws, while 19 falls through to the else
        // branch. writeSelf uses the same threshold and message, so both directions agree on which
        // protocol versions can carry this type.
        if (version < 19) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        } else {
            // All field reading is left to BaseEnum; this override adds nothing of its own to the
            // stream format.
            super.readSelf(is);
        }
    }

    /**
     * Mirror of readSelf for output. The stream's protocol version is checked against 19 before
     * BaseEnum.writeSelf writes anything, so a stream older than 19 gets an InvalidObjectException
     * instead of data that readSelf here would refuse to read back.
     */
    @Override
    public void writeSelf(CustomOutputStream os) throws IOException {
        int version = os.getProtocolVersion();
        // Same cut-off as readSelf: 18 and below throw, and 19 and above proceed to the
        // superclass.
        if (version < 19) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        } else {
            // Everything written comes from BaseEnum.writeSelf; this type writes nothing beyond
            // what the superclass writes.
            super.writeSelf(os);
        }
    }

    static {
        // Runs after every constant field above has been assigned, because static initializers
        // execute in textual order. Each constant gets one put and one add, in ordinal order, so
        // the nth add lands at list index n. A repeated name in a put would replace the earlier
        // map entry while the list still held both constants.
        valuesByName.put("UNDEFINED", UNDEFINED);
        orderedValues.add(UNDEFINED);
        valuesByName.put("MARK", MARK);
        orderedValues.add(MARK);
        valuesByName.put("BID", BID);
        orderedValues.add(BID);
        valuesByName.put("ASK", ASK);
        orderedValues.add(ASK);
        valuesByName.put("LAST", LAST);
        orderedValues.add(LAST);
        // NET is registered like the others even though it is deprecated. Leaving this add out
        // would put HIGH at index 5 while its ordinal is 6, and every later lookup by ordinal
        // would return the wrong constant.
        valuesByName.put("NET", NET);
        orderedValues.add(NET);
        valuesByName.put("HIGH", HIGH);
        orderedValues.add(HIGH);
        valuesByName.put("LOW", LOW);
        orderedValues.add(LOW);
        valuesByName.put("OPEN", OPEN);
        orderedValues.add(OPEN);
        valuesByName.put("CLOSE", CLOSE);
        orderedValues.add(CLOSE);
        valuesByName.put("HIGH52", HIGH52);
        orderedValues.add(HIGH52);
        valuesByName.put("LOW52", LOW52);
        orderedValues.add(LOW52);
        valuesByName.put("YIELD", YIELD);
        orderedValues.add(YIELD);
        valuesByName.put("PE", PE);
        orderedValues.add(PE);
        valuesByName.put("EPS", EPS);
        orderedValues.add(EPS);
        valuesByName.put("BID_SIZE", BID_SIZE);
        orderedValues.add(BID_SIZE);
        valuesByName.put("ASK_SIZE", ASK_SIZE);
        orderedValues.add(ASK_SIZE);
        valuesByName.put("LAST_SIZE", LAST_SIZE);
        orderedValues.add(LAST_SIZE);
        valuesByName.put("VOLUME", VOLUME);
        orderedValues.add(VOLUME);
        valuesByName.put("SHARES", SHARES);
        orderedValues.add(SHARES);
        valuesByName.put("OPEN_INT", OPEN_INT);
        orderedValues.add(OPEN_INT);
        valuesByName.put("VOLATILITY_INDEX", VOLATILITY_INDEX);
        orderedValues.add(VOLATILITY_INDEX);
        valuesByName.put("FRONT_VOLATILITY", FRONT_VOLATILITY);
        orderedValues.add(FRONT_VOLATILITY);
        valuesByName.put("BACK_VOLATILITY", BACK_VOLATILITY);
        orderedValues.add(BACK_VOLATILITY);
        valuesByName.put("VOLATILITY_DIFFERENCE", VOLATILITY_DIFFERENCE);
        orderedValues.add(VOLATILITY_DIFFERENCE);
        valuesByName.put("PUT_CALL_RATIO", PUT_CALL_RATIO);
        orderedValues.add(PUT_CALL_RATIO);
        valuesByName.put("PUT_VOLUME_INDEX", PUT_VOLUME_INDEX);
        orderedValues.add(PUT_VOLUME_INDEX);
        valuesByName.put("CALL_VOLUME_INDEX", CALL_VOLUME_INDEX);
        orderedValues.add(CALL_VOLUME_INDEX);
        valuesByName.put("OPTION_VOLUME_INDEX", OPTION_VOLUME_INDEX);
        orderedValues.add(OPTION_VOLUME_INDEX);
        valuesByName.put("QUANTITY", QUANTITY);
        orderedValues.add(QUANTITY);
        valuesByName.put("OPEN_PRICE", OPEN_PRICE);
        orderedValues.add(OPEN_PRICE);
        valuesByName.put("PLANNED_BUY", PLANNED_BUY);
        orderedValues.add(PLANNED_BUY);
        valuesByName.put("PLANNED_SELL", PLANNED_SELL);
        orderedValues.add(PLANNED_SELL);
        valuesByName.put("CASH", CASH);
        orderedValues.add(CASH);
        valuesByName.put("EQUITY", EQUITY);
        orderedValues.add(EQUITY);
        valuesByName.put("NET_LIQ", NET_LIQ);
        orderedValues.add(NET_LIQ);
        valuesByName.put("DOLLARS_TO_LIQ", DOLLARS_TO_LIQ);
        orderedValues.add(DOLLARS_TO_LIQ);
        valuesByName.put("STOCK_BP", STOCK_BP);
        orderedValues.add(STOCK_BP);
        valuesByName.put("OPTION_BP", OPTION_BP);
        orderedValues.add(OPTION_BP);
        valuesByName.put("DTBP", DTBP);
        orderedValues.add(DTBP);
        valuesByName.put("PL_OPEN", PL_OPEN);
        orderedValues.add(PL_OPEN);
        valuesByName.put("PL_DAY", PL_DAY);
        orderedValues.add(PL_DAY);
        valuesByName.put("PL_YTD", PL_YTD);
        orderedValues.add(PL_YTD);
        valuesByName.put("MARGIN", MARGIN);
        orderedValues.add(MARGIN);
        valuesByName.put("BETA", BETA);
        orderedValues.add(BETA);
        valuesByName.put("DELTA", DELTA);
        orderedValues.add(DELTA);
        valuesByName.put("GAMMA", GAMMA);
        orderedValues.add(GAMMA);
        valuesByName.put("THETA", THETA);
        orderedValues.add(THETA);
        valuesByName.put("RHO", RHO);
        orderedValues.add(RHO);
        valuesByName.put("VEGA", VEGA);
        orderedValues.add(VEGA);
        valuesByName.put("MARKET_CAP", MARKET_CAP);
        orderedValues.add(MARKET_CAP);
        valuesByName.put("VWAP", VWAP);
        orderedValues.add(VWAP);
        valuesByName.put("BP_EFFECT", BP_EFFECT);
        orderedValues.add(BP_EFFECT);
        valuesByName.put("NET_CHANGE_PERCENT", NET_CHANGE_PERCENT);
        orderedValues.add(NET_CHANGE_PERCENT);
        valuesByName.put("ITM", ITM);
        orderedValues.add(ITM);
        valuesByName.put("FPL", FPL);
        orderedValues.add(FPL);
        valuesByName.put("UPL", UPL);
        orderedValues.add(UPL);
        valuesByName.put("SPL", SPL);
        orderedValues.add(SPL);
        valuesByName.put("BID_CHANGE", BID_CHANGE);
        orderedValues.add(BID_CHANGE);
        valuesByName.put("ASK_CHANGE", ASK_CHANGE);
        orderedValues.add(ASK_CHANGE);
        valuesByName.put("LAST_CHANGE", LAST_CHANGE);
        orderedValues.add(LAST_CHANGE);
        valuesByName.put("PRICE_TICK", PRICE_TICK);
        orderedValues.add(PRICE_TICK);
        valuesByName.put("PRICE_TICK_VALUE", PRICE_TICK_VALUE);
        orderedValues.add(PRICE_TICK_VALUE);
        valuesByName.put("MARGIN_REQ_DEF", MARGIN_REQ_DEF);
        orderedValues.add(MARGIN_REQ_DEF);
        valuesByName.put("IMPLIED_VOLATILITY", IMPLIED_VOLATILITY);
        orderedValues.add(IMPLIED_VOLATILITY);
        valuesByName.put("HISTORICAL_VOLATILITY_30_DAYS", HISTORICAL_VOLATILITY_30_DAYS);
        orderedValues.add(HISTORICAL_VOLATILITY_30_DAYS);
        valuesByName.put("ABS_OPEN_COST", ABS_OPEN_COST);
        orderedValues.add(ABS_OPEN_COST);
        valuesByName.put("PL_PERCENT", PL_PERCENT);
        orderedValues.add(PL_PERCENT);
        valuesByName.put("COVERED_RETURN", COVERED_RETURN);
        orderedValues.add(COVERED_RETURN);
        valuesByName.put("EXTRINSIC", EXTRINSIC);
        orderedValues.add(EXTRINSIC);
        valuesByName.put("INTRINSIC", INTRINSIC);
        orderedValues.add(INTRINSIC);
        valuesByName.put("MAX_COVERED_RETURN", MAX_COVERED_RETURN);
        orderedValues.add(MAX_COVERED_RETURN);
        valuesByName.put("NET_CHANGE", NET_CHANGE);
        orderedValues.add(NET_CHANGE);
        valuesByName.put("OPTION_CODE", OPTION_CODE);
        orderedValues.add(OPTION_CODE);
        valuesByName.put("POSITION", POSITION);
        orderedValues.add(POSITION);
        valuesByName.put("PROBABILITY_ITM", PROBABILITY_ITM);
        orderedValues.add(PROBABILITY_ITM);
        valuesByName.put("PROBABILITY_OTM", PROBABILITY_OTM);
        orderedValues.add(PROBABILITY_OTM);
        valuesByName.put("PROBABILITY_OF_TOUCHING", PROBABILITY_OF_TOUCHING);
        orderedValues.add(PROBABILITY_OF_TOUCHING);
        valuesByName.put("RETURN_ON_CAPITAL", RETURN_ON_CAPITAL);
        orderedValues.add(RETURN_ON_CAPITAL);
        valuesByName.put("RETURN_ON_RISK", RETURN_ON_RISK);
        orderedValues.add(RETURN_ON_RISK);
        // BID_ASK_SIZE is the 81st add, so it sits at index 80, which matches its ordinal.
        valuesByName.put("BID_ASK_SIZE", BID_ASK_SIZE);
        orderedValues.add(BID_ASK_SIZE);
        valuesByName.put("THEO_PRICE", THEO_PRICE);
        orderedValues.add(THEO_PRICE);
        valuesByName.put("UNDERLYING_MARK", UNDERLYING_MARK);
        orderedValues.add(UNDERLYING_MARK);
        valuesByName.put("UNDERLYING_YIELD", UNDERLYING_YIELD);
        orderedValues.add(UNDERLYING_YIELD);
        valuesByName.put("MARK_CHANGE", MARK_CHANGE);
        orderedValues.add(MARK_CHANGE);
        valuesByName.put("PERCENTILE_IV", PERCENTILE_IV);
        orderedValues.add(PERCENTILE_IV);
        valuesByName.put("PERCENTILE_HV", PERCENTILE_HV);
        orderedValues.add(PERCENTILE_HV);
        valuesByName.put("AVAILABLE_FUNDS_FOR_TRADING", AVAILABLE_FUNDS_FOR_TRADING);
        orderedValues.add(AVAILABLE_FUNDS_FOR_TRADING);
        valuesByName.put("DIV_AMOUNT", DIV_AMOUNT);
        orderedValues.add(DIV_AMOUNT);
        valuesByName.put("DIV_FREQUENCY", DIV_FREQUENCY);
        orderedValues.add(DIV_FREQUENCY);
        valuesByName.put("EXD_DIV_DATE", EXD_DIV_DATE);
        orderedValues.add(EXD_DIV_DATE);
        // Registered under its literal spelling, so valueOf needs that exact string to find it.
        valuesByName.put("STRENGHT_METER", STRENGHT_METER);
        orderedValues.add(STRENGHT_METER);
        valuesByName.put("STRENGHT_METER_DELTA", STRENGHT_METER_DELTA);
        orderedValues.add(STRENGHT_METER_DELTA);
        valuesByName.put("WEIGHTED_BACK_VOLATILITY", WEIGHTED_BACK_VOLATILITY);
        orderedValues.add(WEIGHTED_BACK_VOLATILITY);
        valuesByName.put("MARKET_MAKER_MOVE", MARKET_MAKER_MOVE);
        orderedValues.add(MARKET_MAKER_MOVE);
        valuesByName.put("FRONT_EXPECTED_MOVE", FRONT_EXPECTED_MOVE);
        orderedValues.add(FRONT_EXPECTED_MOVE);
        valuesByName.put("BACK_EXPECTED_MOVE", BACK_EXPECTED_MOVE);
        orderedValues.add(BACK_EXPECTED_MOVE);
        valuesByName.put("EXPECTED_MOVE_DIFFERENCE", EXPECTED_MOVE_DIFFERENCE);
        orderedValues.add(EXPECTED_MOVE_DIFFERENCE);
        valuesByName.put("SERIES_EXPECTED_MOVE", SERIES_EXPECTED_MOVE);
        orderedValues.add(SERIES_EXPECTED_MOVE);
        valuesByName.put("BID_EXCHANGE", BID_EXCHANGE);
        orderedValues.add(BID_EXCHANGE);
        valuesByName.put("ASK_EXCHANGE", ASK_EXCHANGE);
        orderedValues.add(ASK_EXCHANGE);
        valuesByName.put("LAST_EXCHANGE", LAST_EXCHANGE);
        orderedValues.add(LAST_EXCHANGE);
        valuesByName.put("MARK_PERCENT_CHANGE", MARK_PERCENT_CHANGE);
        orderedValues.add(MARK_PERCENT_CHANGE);
        valuesByName.put("BORROW_STATUS", BORROW_STATUS);
        orderedValues.add(BORROW_STATUS);
        valuesByName.put("AVG_TRADE_PRICE", AVG_TRADE_PRICE);
        orderedValues.add(AVG_TRADE_PRICE);
        valuesByName.put("END_OF_TRADING", END_OF_TRADING);
        orderedValues.add(END_OF_TRADING);
        valuesByName.put("MARK_CHANGE_DATA", MARK_CHANGE_DATA);
        orderedValues.add(MARK_CHANGE_DATA);
        valuesByName.put("PERCENT_ITM", PERCENT_ITM);
        orderedValues.add(PERCENT_ITM);
        valuesByName.put("PERCENT_OTM", PERCENT_OTM);
        orderedValues.add(PERCENT_OTM);
        valuesByName.put("MARK_PERCENT_UNDERLYING", MARK_PERCENT_UNDERLYING);
        orderedValues.add(MARK_PERCENT_UNDERLYING);
        valuesByName.put("OPEN_COST", OPEN_COST);
        orderedValues.add(OPEN_COST);
        valuesByName.put("BORROW_RATE", BORROW_RATE);
        orderedValues.add(BORROW_RATE);
        valuesByName.put("EPR_UPPER", EPR_UPPER);
        orderedValues.add(EPR_UPPER);
        valuesByName.put("EPR_LOWER", EPR_LOWER);
        orderedValues.add(EPR_LOWER);
        valuesByName.put("NET_LIQ_CHANGE", NET_LIQ_CHANGE);
        orderedValues.add(NET_LIQ_CHANGE);
        valuesByName.put("NET_LIQ_CHANGE_PERCENT", NET_LIQ_CHANGE_PERCENT);
        orderedValues.add(NET_LIQ_CHANGE_PERCENT);
        valuesByName.put("PL_DAY_PERCENT", PL_DAY_PERCENT);
        orderedValues.add(PL_DAY_PERCENT);
        valuesByName.put("INITIAL_MARGIN", INITIAL_MARGIN);
        orderedValues.add(INITIAL_MARGIN);
        valuesByName.put("EBITDA", EBITDA);
        orderedValues.add(EBITDA);
        valuesByName.put("DAY_CLOSE", DAY_CLOSE);
        orderedValues.add(DAY_CLOSE);
        valuesByName.put("ETH_LAST_PRICE", ETH_LAST_PRICE);
        orderedValues.add(ETH_LAST_PRICE);
        valuesByName.put("ETH_NET_CHANGE", ETH_NET_CHANGE);
        orderedValues.add(ETH_NET_CHANGE);
        valuesByName.put("ETH_PERCENT_CHANGE", ETH_PERCENT_CHANGE);
        orderedValues.add(ETH_PERCENT_CHANGE);
        valuesByName.put("HIGH52_DATE", HIGH52_DATE);
        orderedValues.add(HIGH52_DATE);
        valuesByName.put("LOW52_DATE", LOW52_DATE);
        orderedValues.add(LOW52_DATE);
        // The two deprecated HISTORICAL constants are added here at indexes 125 and 126, so the
        // final add still lands at index 127.
        valuesByName.put("HISTORICAL_HIGH52", HISTORICAL_HIGH52);
        orderedValues.add(HISTORICAL_HIGH52);
        valuesByName.put("HISTORICAL_LOW52", HISTORICAL_LOW52);
        orderedValues.add(HISTORICAL_LOW52);
        // Last registration: after it, orderedValues.size() is 128 and valuesByName holds 128
        // keys, because every name registered above is distinct.
        valuesByName.put("APPROXIMATE_BORROW_SIZE", APPROXIMATE_BORROW_SIZE);
        orderedValues.add(APPROXIMATE_BORROW_SIZE);
    }
}
