/*
 * Describes a condition method by its code, localized name, offset mode (absolute or percent),
 * allowed value range and the operators it cannot be combined with. The fixed instances are
 * collected in allMethods, which find searches by code and ConditionEntity uses to build its
 * method lists. createDummyMethod makes unlisted instances for codes that find does not know.
 */
package com.fenvetro.tdmobile.model.conditions;

import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.tdmobile.model.localization.LocalizedString;
import com.fenvetro.tosmobile.api.enums.PriceOffsetModeEnum;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.fenvetro.tdmobile.model.localization.LocalizedString.localizedString;
import static com.fenvetro.tosmobile.api.enums.PriceOffsetModeEnum.ABSOLUTE;
import static com.fenvetro.tosmobile.api.enums.PriceOffsetModeEnum.PERCENT;

public final class ConditionMethod implements NamedItem {
    /**
     * Filled from the trailing constructor arguments, and isApplicableTo answers false for exactly
     * these. TRAIL is excluded by every constant except MARK and MARK%, and MARK% excludes
     * GREATER_OR_EQUAL and LESS_OR_EQUAL.
     */
    public final Set<ConditionOperator> inapplicableOperators = new HashSet<>();
    public final String code;
    public final LocalizedString localizedName;
    public final PriceOffsetModeEnum priceLinkOffset;
    /**
     * Bounds reported through ConditionEntity.getMinPrice and getMaxPrice. BID, ASK, MARK and
     * MARK% start at 0, and every other constant is unbounded below.
     */
    public final double minPrice;
    public final double maxPrice;
    public final static ConditionMethod BID = new ConditionMethod("BID", localizedString("order_condition_method_bid", "BID"), ABSOLUTE, 0, Double.MAX_VALUE, ConditionOperator.TRAIL);
    public final static ConditionMethod ASK = new ConditionMethod("ASK", localizedString("order_condition_method_ask", "ASK"), ABSOLUTE, 0, Double.MAX_VALUE, ConditionOperator.TRAIL);
    public final static ConditionMethod MARK = new ConditionMethod("MARK", localizedString("order_condition_method_mark", "MARK"), ABSOLUTE, 0, Double.MAX_VALUE);
    public final static ConditionMethod VOL_INDEX = new ConditionMethod("VOL INDEX", localizedString("order_condition_method_vol_index", "VOL INDEX"), PERCENT, -Double.MAX_VALUE, Double.MAX_VALUE, ConditionOperator.TRAIL);
    public final static ConditionMethod FRONT_VOL = new ConditionMethod("FRONT VOL", localizedString("order_condition_method_front_vol", "FRONT VOL"), PERCENT, -Double.MAX_VALUE, Double.MAX_VALUE, ConditionOperator.TRAIL);
    public final static ConditionMethod BACK_VOL = new ConditionMethod("BACK VOL", localizedString("order_condition_method_back_vol", "BACK VOL"), PERCENT, -Double.MAX_VALUE, Double.MAX_VALUE, ConditionOperator.TRAIL);
    public final static ConditionMethod VOL_DIFF = new ConditionMethod("VOL DIFF", localizedString("order_condition_method_vol_diff", "VOL DIFF"), PERCENT, -Double.MAX_VALUE, Double.MAX_VALUE, ConditionOperator.TRAIL);
    public final static ConditionMethod IMPL_VOL = new ConditionMethod("IMPL VOL", localizedString("order_condition_method_impl_vol", "IMPL VOL"), PERCENT, -Double.MAX_VALUE, Double.MAX_VALUE, ConditionOperator.TRAIL);
    public final static ConditionMethod DELTA = new ConditionMethod("DELTA", localizedString("order_condition_method_delta", "DELTA"), ABSOLUTE, -Double.MAX_VALUE, Double.MAX_VALUE, ConditionOperator.TRAIL);
    public final static ConditionMethod STUDY = new ConditionMethod("STUDY", localizedString("order_condition_method_study", "STUDY"), ABSOLUTE, -Double.MAX_VALUE, Double.MAX_VALUE, ConditionOperator.TRAIL);

    public final static ConditionMethod MARK_PERCENT = new ConditionMethod("MARK%", localizedString("order_condition_method_mark_percent", "MARK%"), PERCENT, 0, Double.MAX_VALUE, ConditionOperator.GREATER_OR_EQUAL, ConditionOperator.LESS_OR_EQUAL);

    /**
     * This order is the order of ConditionEntity's full method list and the search order of find.
     * The codes are distinct, so the first match find returns is the only one.
     */
    public final static List allMethods;

    static {
        allMethods = new ArrayList();
        allMethods.add(BID);
        allMethods.add(ASK);
        allMethods.add(MARK);
        allMethods.add(VOL_INDEX);
        allMethods.add(FRONT_VOL);
        allMethods.add(BACK_VOL);
        allMethods.add(VOL_DIFF);
        allMethods.add(IMPL_VOL);
        allMethods.add(DELTA);
        allMethods.add(MARK_PERCENT);
        allMethods.add(STUDY);
    }

    public ConditionMethod(String code, LocalizedString name, PriceOffsetModeEnum offster, double minPrice, double maxPrice, ConditionOperator... operator) {
        this.code = code;
        this.localizedName = name;
        this.priceLinkOffset = offster;

        this.minPrice = minPrice;
        this.maxPrice = maxPrice;

        for (int i = 0; i < operator.length; i++)
            inapplicableOperators.add(operator[i]);
    }

    /**
     * A dummy has no localized name, so getName shows its raw code. It is ABSOLUTE, unbounded in
     * both directions and applicable to every operator, since it excludes none.
     */
    public static ConditionMethod createDummyMethod(String code) {
        return new ConditionMethod(code, null, ABSOLUTE, -Double.MAX_VALUE, Double.MAX_VALUE);
    }

    /**
     * Linear, case-sensitive search by exact code that returns null for an unknown code, which
     * makes ConditionEntity read-only. A null code throws NullPointerException from code.equals.
     */
    public static ConditionMethod find(String code) {
        int i = 0;
        while (i < ConditionMethod.allMethods.size()) {
            ConditionMethod conditionMethod = (ConditionMethod) ConditionMethod.allMethods.get(i);
            if (code.equals(conditionMethod.getCode())) {
                return conditionMethod;
            }
            i++;
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public double getMinPrice() {
        return minPrice;
    }

    @Override
    public String getName() {
        return localizedName != null ? localizedName.toString() : code;
    }

    public PriceOffsetModeEnum getPriceLinkOffset() {
        return priceLinkOffset;
    }

    /**
     * Both refreshMethods and the TRAIL replacement map in ConditionEntity rely on this test.
     */
    public boolean isApplicableTo(ConditionOperator criteria) {
        return !inapplicableOperators.contains(criteria);
    }

    @Override
    public String toString() {
        return "ConditionMethod{code='" + code + '\'' +
                ", priceLinkOffset=" + priceLinkOffset +
                ", minPrice=" + minPrice +
                ", maxPrice=" + maxPrice +
                '}';
    }

}
