/*
 * Defines a fixed set of named user-setting keys, each built with a name and an ordinal from 0 to
 * 31, plus lookup by name or by ordinal and a stream format that refuses old protocol versions.
 * Two shared static registries, a name map and an ordinal-indexed list, are declared first and
 * then filled by the static block after all constants exist. valueOf and getByOrdinal read those
 * registries, while isStringClass and isTIFType classify a key by set membership or direct
 * comparison. Reading and writing check the stream's protocol version and then defer to BaseEnum.
 */
package com.fenvetro.tosmobile.api.userproperties;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * User property (user setting) name enum.
 */
public final class UserPropertyEnum
    extends BaseEnum<UserPropertyEnum>
{
    /**
     * Keyed by the exact, case-sensitive constant name, so "STOCK_QUANTITY" resolves but
     * "stock_quantity" does not; entries are added only by the static block below.
     */
    public static final Map<String, UserPropertyEnum> nameToValue = new HashMap<String, UserPropertyEnum>();
    /**
     * Index in this list equals the ordinal passed to each constructor, because the static block
     * adds constants in ordinal order 0 through 31; a new constant must be appended here with the
     * next ordinal to keep that match.
     */
    public static final List<UserPropertyEnum> ordinalList = new ArrayList<UserPropertyEnum>();

    public static final UserPropertyEnum UNDEFINED = new UserPropertyEnum("UNDEFINED", 0);
    public static final UserPropertyEnum STOCK_ORDER_TYPE = new UserPropertyEnum("STOCK_ORDER_TYPE", 1);
    public static final UserPropertyEnum STOCK_STOP_TYPE = new UserPropertyEnum("STOCK_STOP_TYPE", 2);
    public static final UserPropertyEnum STOCK_QUANTITY = new UserPropertyEnum("STOCK_QUANTITY", 3);
    public static final UserPropertyEnum STOCK_MAX_QUANTITY = new UserPropertyEnum("STOCK_MAX_QUANTITY", 4);
    public static final UserPropertyEnum STOCK_QUANTITY_STEP = new UserPropertyEnum("STOCK_QUANTITY_STEP", 5);
    public static final UserPropertyEnum STOCK_MPV_ROUNDING = new UserPropertyEnum("STOCK_MPV_ROUNDING", 6);
    public static final UserPropertyEnum OPTION_ORDER_TYPE = new UserPropertyEnum("OPTION_ORDER_TYPE", 7);
    public static final UserPropertyEnum OPTION_STOP_TYPE = new UserPropertyEnum("OPTION_STOP_TYPE", 8);
    public static final UserPropertyEnum OPTION_QUANTITY = new UserPropertyEnum("OPTION_QUANTITY", 9);
    public static final UserPropertyEnum OPTION_MAX_QUANTITY = new UserPropertyEnum("OPTION_MAX_QUANTITY", 10);
    public static final UserPropertyEnum OPTION_QUANTITY_STEP = new UserPropertyEnum("OPTION_QUANTITY_STEP", 11);
    public static final UserPropertyEnum FUTURE_ORDER_TYPE = new UserPropertyEnum("FUTURE_ORDER_TYPE", 12);
    public static final UserPropertyEnum FUTURE_STOP_TYPE = new UserPropertyEnum("FUTURE_STOP_TYPE", 13);
    public static final UserPropertyEnum FUTURE_QUANTITY = new UserPropertyEnum("FUTURE_QUANTITY", 14);
    public static final UserPropertyEnum FUTURE_MAX_QUANTITY = new UserPropertyEnum("FUTURE_MAX_QUANTITY", 15);
    public static final UserPropertyEnum FUTURE_QUANTITY_STEP = new UserPropertyEnum("FUTURE_QUANTITY_STEP", 16);
    public static final UserPropertyEnum FUTURE_OPTION_ORDER_TYPE = new UserPropertyEnum("FUTURE_OPTION_ORDER_TYPE", 17);
    public static final UserPropertyEnum FUTURE_OPTION_MAX_QUANTITY = new UserPropertyEnum("FUTURE_OPTION_MAX_QUANTITY", 18);
    public static final UserPropertyEnum FUTURE_OPTION_QUANTITY = new UserPropertyEnum("FUTURE_OPTION_QUANTITY", 19);
    public static final UserPropertyEnum FUTURE_OPTION_QUANTITY_STEP = new UserPropertyEnum("FUTURE_OPTION_QUANTITY_STEP", 20);
    public static final UserPropertyEnum FOREX_ORDER_TYPE = new UserPropertyEnum("FOREX_ORDER_TYPE", 21);
    public static final UserPropertyEnum FOREX_STOP_TYPE = new UserPropertyEnum("FOREX_STOP_TYPE", 22);
    public static final UserPropertyEnum FOREX_MAX_QUANTITY = new UserPropertyEnum("FOREX_MAX_QUANTITY", 23);
    public static final UserPropertyEnum FOREX_QUANTITY = new UserPropertyEnum("FOREX_QUANTITY", 24);
    public static final UserPropertyEnum FOREX_QUANTITY_STEP = new UserPropertyEnum("FOREX_QUANTITY_STEP", 25);
    public static final UserPropertyEnum FOREX_PRICE_INCREMENT = new UserPropertyEnum("FOREX_PRICE_INCREMENT", 26);
    public static final UserPropertyEnum STOCK_TIF_TYPE = new UserPropertyEnum("STOCK_TIF_TYPE", 27);
    public static final UserPropertyEnum OPTION_TIF_TYPE = new UserPropertyEnum("OPTION_TIF_TYPE", 28);
    public static final UserPropertyEnum FUTURE_TIF_TYPE = new UserPropertyEnum("FUTURE_TIF_TYPE", 29);
    public static final UserPropertyEnum FUTURE_OPTION_TIF_TYPE = new UserPropertyEnum("FUTURE_OPTION_TIF_TYPE", 30);
    public static final UserPropertyEnum FOREX_TIF_TYPE = new UserPropertyEnum("FOREX_TIF_TYPE", 31);

    /**
     * Built after every constant above is initialised, so none of the 15 members is null.
     * Quantity, max quantity, quantity step, FOREX_PRICE_INCREMENT and UNDEFINED are left out, so
     * isStringClass reports false for them.
     */
    public static final Set<UserPropertyEnum> USER_PROPERTY_STRINGS = new HashSet<UserPropertyEnum>(Arrays.asList(
        STOCK_ORDER_TYPE, STOCK_STOP_TYPE,
        OPTION_ORDER_TYPE, OPTION_STOP_TYPE,
        FUTURE_ORDER_TYPE, FUTURE_STOP_TYPE,
        FUTURE_OPTION_ORDER_TYPE,
        FOREX_ORDER_TYPE, FOREX_STOP_TYPE,
        STOCK_MPV_ROUNDING,
        STOCK_TIF_TYPE,
        OPTION_TIF_TYPE,
        FUTURE_TIF_TYPE,
        FUTURE_OPTION_TIF_TYPE,
        FOREX_TIF_TYPE
    ));

    /**
     * Value is a string type.
     * @param userProperty to test if this value is a string type.
     * @return <tt>true</tt> for user_properties that have string values.
     */
    public static boolean isStringClass(UserPropertyEnum userProperty) {
        // Membership relies on the equals and hashCode that BaseEnum provides; a null argument
        // simply yields false.
        return USER_PROPERTY_STRINGS.contains(userProperty);
    }

    /**
     * Tests the five time-in-force keys, each of which is also in USER_PROPERTY_STRINGS. Calling
     * equals on the constant rather than the argument means a null argument returns false instead
     * of throwing.
     */
    public static boolean isTIFType(UserPropertyEnum userProperty) {
        return (STOCK_TIF_TYPE.equals(userProperty)
            || OPTION_TIF_TYPE.equals(userProperty)
            || FUTURE_TIF_TYPE.equals(userProperty)
            || FUTURE_OPTION_TIF_TYPE.equals(userProperty)
            || FOREX_TIF_TYPE.equals(userProperty));
    }

    /**
     * Only builds the instance; it is not added to nameToValue or ordinalList, so an instance made
     * here is not found by valueOf or getByOrdinal.
     */
    public UserPropertyEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    /**
     * A name that is absent, including null, which HashMap accepts as a key and maps to nothing,
     * ends in IllegalArgumentException rather than a null return.
     */
    public static UserPropertyEnum valueOf(String name) {
        UserPropertyEnum value = nameToValue.get(name);
        if(value == null)
            throw new IllegalArgumentException("No element with name: " + name);
        return value;
    }

    public static List<UserPropertyEnum> values() {
        // Callers get a read-only view in ordinal order, so add or remove attempts through it
        // throw UnsupportedOperationException.
        return Collections.unmodifiableList(ordinalList);
    }

    public static UserPropertyEnum getByOrdinal(int ordinal) {
        // The list holds only the 32 registered constants, so an ordinal outside 0..31 such as 32
        // or -1 throws IndexOutOfBoundsException from the list before the null check runs; for
        // example, 5 returns STOCK_QUANTITY_STEP.
        UserPropertyEnum value = ordinalList.get(ordinal);
        if(value == null)
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        return value;
    }

    static {
        // Each put and add pair registers one constant in both lookups; keeping the adds in
        // ordinal order is what makes ordinalList.get(n) return the constant created with ordinal
        // n.
        nameToValue.put("UNDEFINED", UNDEFINED);
        ordinalList.add(UNDEFINED);
        nameToValue.put("STOCK_ORDER_TYPE", STOCK_ORDER_TYPE);
        ordinalList.add(STOCK_ORDER_TYPE);
        nameToValue.put("STOCK_STOP_TYPE", STOCK_STOP_TYPE);
        ordinalList.add(STOCK_STOP_TYPE);
        nameToValue.put("STOCK_QUANTITY", STOCK_QUANTITY);
        ordinalList.add(STOCK_QUANTITY);
        nameToValue.put("STOCK_MAX_QUANTITY", STOCK_MAX_QUANTITY);
        ordinalList.add(STOCK_MAX_QUANTITY);
        nameToValue.put("STOCK_QUANTITY_STEP", STOCK_QUANTITY_STEP);
        ordinalList.add(STOCK_QUANTITY_STEP);
        nameToValue.put("STOCK_MPV_ROUNDING", STOCK_MPV_ROUNDING);
        ordinalList.add(STOCK_MPV_ROUNDING);
        nameToValue.put("OPTION_ORDER_TYPE", OPTION_ORDER_TYPE);
        ordinalList.add(OPTION_ORDER_TYPE);
        nameToValue.put("OPTION_STOP_TYPE", OPTION_STOP_TYPE);
        ordinalList.add(OPTION_STOP_TYPE);
        nameToValue.put("OPTION_QUANTITY", OPTION_QUANTITY);
        ordinalList.add(OPTION_QUANTITY);
        nameToValue.put("OPTION_MAX_QUANTITY", OPTION_MAX_QUANTITY);
        ordinalList.add(OPTION_MAX_QUANTITY);
        nameToValue.put("OPTION_QUANTITY_STEP", OPTION_QUANTITY_STEP);
        ordinalList.add(OPTION_QUANTITY_STEP);
        nameToValue.put("FUTURE_ORDER_TYPE", FUTURE_ORDER_TYPE);
        ordinalList.add(FUTURE_ORDER_TYPE);
        nameToValue.put("FUTURE_STOP_TYPE", FUTURE_STOP_TYPE);
        ordinalList.add(FUTURE_STOP_TYPE);
        nameToValue.put("FUTURE_QUANTITY", FUTURE_QUANTITY);
        ordinalList.add(FUTURE_QUANTITY);
        nameToValue.put("FUTURE_MAX_QUANTITY", FUTURE_MAX_QUANTITY);
        ordinalList.add(FUTURE_MAX_QUANTITY);
        nameToValue.put("FUTURE_QUANTITY_STEP", FUTURE_QUANTITY_STEP);
        ordinalList.add(FUTURE_QUANTITY_STEP);
        nameToValue.put("FUTURE_OPTION_ORDER_TYPE", FUTURE_OPTION_ORDER_TYPE);
        ordinalList.add(FUTURE_OPTION_ORDER_TYPE);
        nameToValue.put("FUTURE_OPTION_MAX_QUANTITY", FUTURE_OPTION_MAX_QUANTITY);
        ordinalList.add(FUTURE_OPTION_MAX_QUANTITY);
        nameToValue.put("FUTURE_OPTION_QUANTITY", FUTURE_OPTION_QUANTITY);
        ordinalList.add(FUTURE_OPTION_QUANTITY);
        nameToValue.put("FUTURE_OPTION_QUANTITY_STEP", FUTURE_OPTION_QUANTITY_STEP);
        ordinalList.add(FUTURE_OPTION_QUANTITY_STEP);
        nameToValue.put("FOREX_ORDER_TYPE", FOREX_ORDER_TYPE);
        ordinalList.add(FOREX_ORDER_TYPE);
        nameToValue.put("FOREX_STOP_TYPE", FOREX_STOP_TYPE);
        ordinalList.add(FOREX_STOP_TYPE);
        nameToValue.put("FOREX_MAX_QUANTITY", FOREX_MAX_QUANTITY);
        ordinalList.add(FOREX_MAX_QUANTITY);
        nameToValue.put("FOREX_QUANTITY", FOREX_QUANTITY);
        ordinalList.add(FOREX_QUANTITY);
        nameToValue.put("FOREX_QUANTITY_STEP", FOREX_QUANTITY_STEP);
        ordinalList.add(FOREX_QUANTITY_STEP);
        nameToValue.put("FOREX_PRICE_INCREMENT", FOREX_PRICE_INCREMENT);
        ordinalList.add(FOREX_PRICE_INCREMENT);
        nameToValue.put("STOCK_TIF_TYPE", STOCK_TIF_TYPE);
        ordinalList.add(STOCK_TIF_TYPE);
        nameToValue.put("OPTION_TIF_TYPE", OPTION_TIF_TYPE);
        ordinalList.add(OPTION_TIF_TYPE);
        nameToValue.put("FUTURE_TIF_TYPE", FUTURE_TIF_TYPE);
        ordinalList.add(FUTURE_TIF_TYPE);
        nameToValue.put("FUTURE_OPTION_TIF_TYPE", FUTURE_OPTION_TIF_TYPE);
        ordinalList.add(FUTURE_OPTION_TIF_TYPE);
        nameToValue.put("FOREX_TIF_TYPE", FOREX_TIF_TYPE);
        ordinalList.add(FOREX_TIF_TYPE);
    }

    /**
     * Calls BaseEnum's no-argument constructor without a name or ordinal, and, like the
     * two-argument constructor, registers nothing.
     */
    public UserPropertyEnum() {}

    @Override
    public UserPropertyEnum findByOrdinal(int ordinal) {
        // Unlike getByOrdinal, does no null check of its own and returns the list entry directly;
        // an out-of-range ordinal still throws IndexOutOfBoundsException.
        return ordinalList.get(ordinal);
    }

    @Override
    public UserPropertyEnum change() {
        // Narrows the return type to this class by casting whatever BaseEnum.change returns.
        return (UserPropertyEnum) super.change();
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocol = in.getProtocolVersion();
        // The check runs before any bytes are consumed, so a refused stream is left at its current
        // position; version 74 throws, while 75 and above go on to BaseEnum.readSelf.
        if (protocol < 75) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocol);
        }
        super.readSelf(in);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocol = out.getProtocolVersion();
        // Mirrors the read check so that nothing is written for a protocol below 75, keeping both
        // directions on the same version threshold.
        if (protocol < 75) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocol);
        }
        super.writeSelf(out);
    }

}
