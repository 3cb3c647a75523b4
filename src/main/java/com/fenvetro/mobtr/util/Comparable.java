/*
 * Declares one method, compareTo, that orders this object against another by an int.
 */
package com.fenvetro.mobtr.util;

public interface Comparable {

    public int compareTo(Object o);
}
