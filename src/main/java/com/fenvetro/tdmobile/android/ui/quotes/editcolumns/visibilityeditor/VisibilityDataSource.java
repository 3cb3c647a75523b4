/*
 * Splits items into visible and invisible lists, with an optional fixed list. Membership checks
 * use each list's contains(), so they depend on the items' equals().
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor;

import java.util.Collections;
import java.util.List;

public interface VisibilityDataSource<C extends VisibilityAware> {

    List<C> getInvisible();

    List<C> getVisible();

    /**
     * By default no item is fixed, so every item counts as changeable.
     */
    default List<C> getFixed() {
        return Collections.emptyList();
    }

    void move(int fromPosition, int toPosition);

    void toggleVisible(C item);

    default boolean isVisible(C item) {
        return getVisible().contains(item);
    }

    default boolean isFixed(C item) {
        return getFixed().contains(item);
    }

    void resetToDefaults();
}
