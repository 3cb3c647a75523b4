/*
 * Shared zero-length arrays, so callers need not allocate empty results.
 */
package com.fenvetro.mobtr.util;

public interface Const {
    int[] EMPTY_INT_ARRAY = new int[0];
    long[] EMPTY_LONG_ARRAY = new long[0];
    boolean[] EMPTY_BOOL_ARRAY = new boolean[0];
    String[] EMPTY_STRING_ARRAY = new String[0];
}
