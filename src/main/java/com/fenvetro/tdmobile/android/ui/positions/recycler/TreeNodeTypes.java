/*
 * Integer ids for the positions tree's node kinds and for two fragment kinds; every value from 0
 * to 12 is used exactly once.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler;

public final class TreeNodeTypes {
    public static final int ACCOUNT_TYPE = 0;
    public static final int POSITION_GROUP_TYPE = 1;
    public static final int BALANCE_GROUP_TYPE = 2;
    public static final int POSITION_TYPE = 3;
    public static final int SUBTOTAL_TYPE = 4;
    public static final int TOTAL_TYPE = 5;

    public static final int ACTION_FOOTER_TYPE = 6;

    public static final int PARENT_POSITION_TYPE = 9;
    public static final int CHILD_POSITION_TYPE = 10;
    /**
     * PositionsTreeComparator orders view-all nodes against other nodes by these numbers, so
     * changing 11 moves view-all rows.
     */
    public static final int VIEW_ALL_TYPE = 11;
    public static final int TAX_LOT_TYPE = 12;

    // Fragment types
    public static final int ORDERS_FRAGMENT_TYPE = 7;
    public static final int ALERTS_FRAGMENT_TYPE = 8;

}
