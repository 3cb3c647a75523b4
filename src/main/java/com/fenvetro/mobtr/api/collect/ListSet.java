/*
 * Marks a collection as both a List and a Set, so its spliterator reports distinct elements in
 * list order.
 */
package com.fenvetro.mobtr.api.collect;

import java.util.List;
import java.util.Set;
import java.util.Spliterator;
import java.util.Spliterators;

public interface ListSet<E> extends List<E>, Set<E> {
    @Override
    default Spliterator<E> spliterator() {
        return Spliterators.spliterator(this, Spliterator.DISTINCT | Spliterator.ORDERED);
    }

}
