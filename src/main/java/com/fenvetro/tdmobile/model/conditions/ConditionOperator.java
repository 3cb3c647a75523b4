/*
 * Defines the operators an order condition can use, each pairing a code string with a localized
 * label. Seven shared instances are created once and grouped into fixed lists for different
 * contexts: price comparisons, stop triggers, price plus boolean, and all of them. find maps a
 * code back to one of the shared instances, while createDummyOperator builds an unlisted operator
 * for codes outside that set.
 */
package com.fenvetro.tdmobile.model.conditions;

import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.tdmobile.model.localization.LocalizedString;

import java.util.ArrayList;
import java.util.List;

public class ConditionOperator implements NamedItem {

    public static final ConditionOperator LESS_OR_EQUAL = new ConditionOperator(
            "<=", LocalizedString.localizedString("order_condition_trigger_at_or_below", "AT OR BELOW"));

    public static final ConditionOperator GREATER_OR_EQUAL = new ConditionOperator(
            ">=", LocalizedString.localizedString("order_condition_trigger_at_or_above", "AT OR ABOVE"));

    public static final ConditionOperator LESS = new ConditionOperator(
            "<", LocalizedString.localizedString("order_condition_trigger_below", "BELOW"));

    public static final ConditionOperator GREATER = new ConditionOperator(
            ">", LocalizedString.localizedString("order_condition_trigger_above", "ABOVE"));

    public static final ConditionOperator TRAIL = new ConditionOperator(
            "TRSTP", LocalizedString.localizedString("order_condition_trigger_trailstop", "TRAIL STOP"));

    public static final ConditionOperator BOOL_TRUE = new ConditionOperator(
            "true", LocalizedString.localizedString("order_condition_trigger_true", "TRUE"));

    public static final ConditionOperator BOOL_FALSE = new ConditionOperator(
            "false", LocalizedString.localizedString("order_condition_trigger_false", "FALSE"));

    /**
     * Raw mutable lists filled once in the static block below; their order is the order the
     * operators are listed in.
     */
    public static final List allOperators;
    public static final List stopOperators;
    public static final List priceOperators;
    public static final List priceAndBoolOperators;

    /**
     * Points at the same list object as allOperators, not a copy, so a change made through either
     * name shows in both.
     */
    public static final List defaultOperators;

    static {
        allOperators = new ArrayList();
        allOperators.add(LESS_OR_EQUAL);
        allOperators.add(GREATER_OR_EQUAL);
        allOperators.add(LESS);
        allOperators.add(GREATER);
        allOperators.add(TRAIL);
        allOperators.add(BOOL_TRUE);
        allOperators.add(BOOL_FALSE);

        priceOperators = new ArrayList();
        priceOperators.add(LESS_OR_EQUAL);
        priceOperators.add(GREATER_OR_EQUAL);
        priceOperators.add(LESS);
        priceOperators.add(GREATER);

        stopOperators = new ArrayList();
        stopOperators.add(LESS_OR_EQUAL);
        stopOperators.add(GREATER_OR_EQUAL);
        stopOperators.add(LESS);
        stopOperators.add(GREATER);
        stopOperators.add(TRAIL);

        priceAndBoolOperators = new ArrayList();
        priceAndBoolOperators.add(LESS_OR_EQUAL);
        priceAndBoolOperators.add(GREATER_OR_EQUAL);
        priceAndBoolOperators.add(LESS);
        priceAndBoolOperators.add(GREATER);
        priceAndBoolOperators.add(BOOL_TRUE);
        priceAndBoolOperators.add(BOOL_FALSE);

        defaultOperators = allOperators;
    }

    public final LocalizedString label;
    public final String code;

    /**
     * The code is required because find and getName depend on it; the label may be null, which
     * only changes what getName shows.
     */
    public ConditionOperator(String code, LocalizedString label) {
        if (code == null) {
            throw new NullPointerException("Code cannot be null!");
        }

        this.code = code;
        this.label = label;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        // Resolves the label through localization on each call; when the label is null, as for
        // dummy operators, the raw code is shown instead.
        return label != null ? label.toString() : code;
    }

    /**
     * The result is not added to allOperators, so find never returns it, and isBoolean is false
     * for it even when its code is "true" or "false".
     */
    public static ConditionOperator createDummyOperator(String code) {
        return new ConditionOperator(code, null);
    }

    /**
     * Returns the first shared operator whose code matches exactly, or null when none does;
     * operatorCode must not be null, because equals is called on it.
     */
    public static ConditionOperator find(String operatorCode) {
        for (int i = 0; i < allOperators.size(); i++) {
            ConditionOperator op = (ConditionOperator) allOperators.get(i);
            if (operatorCode.equals(op.getCode())) {
                return op;
            }
        }

        return null;
    }

    public boolean isBoolean() {
        // Compares by identity, so only the two shared boolean instances count; an equal-looking
        // operator built some other way does not.
        return this == BOOL_TRUE || this == BOOL_FALSE;
    }

    public String toString() {
        return "ConditionOperator{" +
                "code='" + code + '\'' +
                '}';
    }
}
