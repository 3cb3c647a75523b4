/*
 * Describes a spread as integer parameters per leg, each leg holding a quantity, option, strike
 * and expiration value for two order types in one int[8]. A parent spread, made by the
 * one-argument constructor, has no legs of its own and groups child spreads given through
 * setChilds. A child spread, made with a leg count, stores parameters that getLegs turns into
 * OrderLegRequestTO requests.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tosmobile.api.OrderLegRequestTO;

import java.util.Vector;

public class SpreadTemplate {

    private Vector legsParams;
    private int legs_count;
    private String name;

    private SpreadTemplate[] childs;
    private int spread_type;

    public static final int CHILD_SPREAD = 0;
    public static final int PARENT_SPREAD = 1;

    public static final int QUANTITY_PARAM = 0;
    public static final int OPTION_PARAM = 1;
    public static final int STRIKE_PARAM = 2;
    public static final int EXP_PARAM = 3;

    /**
     * Single-leg template whose leg holds quantity 1, option 1, strike 0 and expiration 0 for both
     * order types, so its slots read 1,1,0,0,1,1,0,0; isSingle compares other templates against
     * it.
     */
    public static final SpreadTemplate SINGLE_SPREAD_TEMPLATE = new SpreadTemplate("Single", 1);

    static {
        SINGLE_SPREAD_TEMPLATE.setParams(0, 0, 1, 1, 0, 0);
        SINGLE_SPREAD_TEMPLATE.setParams(0, 1, 1, 1, 0, 0);
    }

    public void setParams(int leg, int order_type, int quantity, int option, int strike, int exp) {
        setParam(leg, order_type, QUANTITY_PARAM, quantity);
        setParam(leg, order_type, OPTION_PARAM, option);
        setParam(leg, order_type, STRIKE_PARAM, strike);
        setParam(leg, order_type, EXP_PARAM, exp);
    }

    /**
     * Leaves legsParams null and legs_count 0, so for a parent getLegs returns an empty list and
     * isSingle returns false.
     */
    public SpreadTemplate(String name) {
        setName(name);
        spread_type = PARENT_SPREAD;
    }

    /**
     * Each leg gets a zeroed int[8]. Slots 0 to 3 serve order type 0 and slots 4 to 7 serve any
     * other type, indexed by the *_PARAM constants.
     */
    public SpreadTemplate(String name, int legs_count) {
        setName(name);
        this.legs_count = legs_count;
        legsParams = new Vector();
        for (int i = 0; i < legs_count; i++) {
            legsParams.addElement(new int[8]);
        }
        spread_type = CHILD_SPREAD;
    }

    public String getName() {
        return name;
    }


    public int getLegsNumber() {
        return legs_count;
    }

    // order type 0 uses the first four slots of a leg, any other type the last four
    public void setParam(int leg, int order_type, int param_id, int value) {
        int[] legParams = (int[]) legsParams.elementAt(leg);
        if (order_type == 0) {
            legParams[param_id] = value;
        } else {
            legParams[param_id + 4] = value;
        }
    }

    public int getParam(int leg, int order_type, int param_id) {
        int[] legParams = (int[]) legsParams.elementAt(leg);
        return order_type == 0 ? legParams[param_id] : legParams[param_id + 4];
    }

    public int getSpreadType() {
        return spread_type;
    }

    public void setChilds(SpreadTemplate[] spreads) {
        childs = spreads;
    }

    public SpreadTemplate[] getChilds() {
        return childs;
    }

    /**
     * True only for a one-leg template whose eight slots all match SINGLE_SPREAD_TEMPLATE. A leg
     * set to 2,1,0,0,1,1,0,0 differs in slot 0 and gives false.
     */
    public boolean isSingle() {
        boolean is_single = true;
        if (legs_count != 1) {
            return false;
        }
        int[] legParams = (int[])legsParams.elementAt(0);
        int[] singleLegParams = (int[])SINGLE_SPREAD_TEMPLATE.legsParams.elementAt(0);
        for (int i = 0; i < 8; i++) {
            is_single &= legParams[i] == singleLegParams[i];
        }
        return is_single;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Builds one request per leg from the four slots of the given order type; with order type 1,
     * leg i reads slots 4 to 7.
     */
    public ListTO getLegs(int orderType) {
        int l = getLegsNumber();
        ListTO result = new ListTO(l);
        for (int i = 0; i < l; i++) {
            OrderLegRequestTO leg = new OrderLegRequestTO();
            leg.setQuantity(getParam(i, orderType, QUANTITY_PARAM));
            leg.setOptionTypeOffset(getParam(i, orderType, OPTION_PARAM));
            leg.setStrikeOffset(getParam(i, orderType, STRIKE_PARAM));
            leg.setExpirationOffset(getParam(i, orderType, EXP_PARAM));
            result.add(leg);
        }
        return result;
    }
}
