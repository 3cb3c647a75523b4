/*
 * Orders items by a chain of comparators: the first comparator that tells the two items apart
 * decides, and later ones only break ties.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists.containers;

import java.util.Comparator;

public class CompositeComparator<T> implements Comparator<T> {

    public final Comparator[] comparators;

    public CompositeComparator(Comparator<T>... comparators) {
        this.comparators = comparators;
    }

    @Override
    public int compare(T o1, T o2) {
        for (Comparator c : comparators) {
            int r = c.compare(o1, o2);
            if (r != 0) {
                return r;
            }
        }
        // Zero when every comparator ties, or when none were given.
        return 0;
    }
}
