/*
 * Declares one method, compare, that orders two objects by an int result.
 */
package com.fenvetro.mobtr.util;

public interface Comparator {

    public int compare(Object o1, Object o2);
}
