/*
 * Static factories that wrap a collection in an UnmodifiableCollection or an UnmodifiableSet; the
 * private constructor blocks instances.
 */
package com.fenvetro.mobtr.util;

import com.fenvetro.me.Collection;
import com.fenvetro.me.Set;

public class Collections {

    private Collections() {
    }

    public static Collection unmodifiableCollection(Collection c) {
        return new UnmodifiableCollection(c);
    }

    public static Set unmodifiableSet(Collection c) {
        return new UnmodifiableSet(c);
    }
}
