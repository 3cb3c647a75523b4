/*
 * Row kinds in a positions list, with all() returning a fresh array of the four values in
 * declaration order.
 */
package com.fenvetro.tdmobile.android.ui.positions;

public enum PositionItemType {
    BASE_WITH_OPTIONS,
    BASE_WITHOUT_OPTIONS,
    OPTION,
    SUMMARY;

    public static PositionItemType[] all() {
        return new PositionItemType[]{BASE_WITH_OPTIONS, BASE_WITHOUT_OPTIONS, OPTION, SUMMARY};
    }
}
