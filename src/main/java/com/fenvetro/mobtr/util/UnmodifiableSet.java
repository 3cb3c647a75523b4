package com.fenvetro.mobtr.util;

import com.fenvetro.me.Collection;
import com.fenvetro.me.Set;

/**
 * Read-only set view of a collection whose elements are distinct.
 */
class UnmodifiableSet extends UnmodifiableCollection implements Set {

    UnmodifiableSet(Collection c) {
        super(c);
    }
}
