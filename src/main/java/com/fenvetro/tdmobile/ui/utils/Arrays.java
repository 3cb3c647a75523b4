package com.fenvetro.tdmobile.ui.utils;

import java.util.Vector;

/**
 * Sorting and comparison helpers kept apart from java.util.Arrays; the two sorts are merge sorts
 * that fall back to insertion sort on short ranges.
 */
public class Arrays {

    /**
     * Ranges shorter than this many elements are insertion sorted in place instead of being split
     * further.
     */
    private static final int INSERTIONSORT_THRESHOLD = 7;

    /**
     * Sorts the specified array into ascending order.
     *
     * @param a array to be sorted
     */
    public static void sort(String[] a) {
        // The copy gives the merge sort a second buffer of the same contents; the two arrays swap
        // roles at each level of recursion, so the result lands back in a.
        int l = a.length;
        String[] aux = new String[l];
        System.arraycopy(a, 0, aux, 0, l);
        mergeSort(aux, a, 0, l, 0);
    }

    ////////////////////////////////////////////////
    //////   The compareToIgnoreCase method
    ////////////////////////////////////////////////
    public static int compareToIgnoreCase(String s1, String s2) {
        // Compares character by character, matching either upper or lower case forms; when one
        // string is a prefix of the other, the shorter sorts first, e.g. "ab" vs "ABC" gives 2 - 3
        // = -1.
        int n1 = s1.length();
        int n2 = s2.length();
        for (int i1 = 0, i2 = 0; i1 < n1 && i2 < n2; i1++, i2++) {
            char c1 = s1.charAt(i1);
            char c2 = s2.charAt(i2);
            if (c1 != c2) {
                c1 = Character.toUpperCase(c1);
                c2 = Character.toUpperCase(c2);
                // Checking lower case as well catches letters whose upper case forms differ but
                // lower case forms match.
                if (c1 != c2) {
                    c1 = Character.toLowerCase(c1);
                    c2 = Character.toLowerCase(c2);
                    if (c1 != c2) {
                        return c1 - c2;
                    }
                }
            }
        }
        return n1 - n2;
    }


    ////////////////////////////////////////////////
    //////   The ignoreCaseSort method
    ////////////////////////////////////////////////

    /**
     * Sorts the specified array of strings into ascending order, ignoring case.
     * The sort is <i>stable</i>:  equal elements will
     * not be reordered as a result of the sort.
     *
     * @param a array to be sorted
     */
    public static void ignoreCaseSort(String[] a) {
        // Same buffer scheme as sort, so a null element throws inside the comparison.
        int l = a.length;
        String[] aux = new String[l];
        System.arraycopy(a, 0, aux, 0, l);
        mergeIgnoreCaseSort(aux, a, 0, l, 0);
    }

    /**
     * Src is the source array that starts at index 0
     * Dest is the (possibly larger) array destination with a possible offset
     * low is the index in dest to start sorting
     * high is the end index in dest to end sorting
     * off is the offset into src corresponding to low in dest
     */
    @SuppressWarnings("unchecked")
    private static void mergeSort(String[] src,
                                  String[] dest,
                                  int low, int high, int off) {
        // Called with src and dest swapped at each level; off maps dest indices into src, and
        // negating it on recursion maps them back.
        int length = high - low;

        // Insertion sort on smallest arrays
        if (length < INSERTIONSORT_THRESHOLD) {
            for (int i = low; i < high; i++)
                for (int j = i; j > low &&
                        ((Comparable) dest[j - 1]).compareTo((Comparable) dest[j]) > 0; j--)
                    swap(dest, j, j - 1);
            return;
        }

        // Recursively sort halves of dest into src
        int destLow = low;
        int destHigh = high;
        // From here low and high index src, while destLow and destHigh still index dest.
        low += off;
        high += off;
        // Unsigned shift keeps the midpoint correct even if low + high passes Integer.MAX_VALUE.
        int mid = (low + high) >>> 1;
        mergeSort(dest, src, low, mid, -off);
        mergeSort(dest, src, mid, high, -off);

        // If list is already sorted, just copy from src to dest.  This is an
        // optimization that results in faster sorts for nearly ordered lists.
        if (((Comparable) src[mid - 1]).compareTo((Comparable) src[mid]) <= 0) {
            System.arraycopy(src, low, dest, destLow, length);
            return;
        }

        // Merge sorted halves (now in src) into dest
        for (int i = destLow, p = low, q = mid; i < destHigh; i++) {
            // Taking from the left half when equal keeps equal elements in their original order,
            // which makes the sort stable.
            if (q >= high || p < mid && ((Comparable) src[p]).compareTo((Comparable) src[q]) <= 0)
                dest[i] = src[p++];
            else
                dest[i] = src[q++];
        }
    }

    /**
     * Src is the source array that starts at index 0
     * Dest is the (possibly larger) array destination with a possible offset
     * low is the index in dest to start sorting
     * high is the end index in dest to end sorting
     * off is the offset into src corresponding to low in dest
     */
    private static void mergeIgnoreCaseSort(String[] src,
                                            String[] dest,
                                            int low, int high, int off) {
        // Same scheme as mergeSort, using compareToIgnoreCase as the ordering.
        int length = high - low;

        // Insertion sort on smallest arrays
        if (length < INSERTIONSORT_THRESHOLD) {
            for (int i = low; i < high; i++)
                for (int j = i; j > low &&
                        compareToIgnoreCase((String) dest[j - 1], (String) dest[j]) > 0; j--)
                    swap(dest, j, j - 1);
            return;
        }

        // Recursively sort halves of dest into src
        int destLow = low;
        int destHigh = high;
        low += off;
        high += off;
        int mid = (low + high) >>> 1;
        mergeIgnoreCaseSort(dest, src, low, mid, -off);
        mergeIgnoreCaseSort(dest, src, mid, high, -off);

        // If list is already sorted, just copy from src to dest.  This is an
        // optimization that results in faster sorts for nearly ordered lists.
        if (compareToIgnoreCase((String) src[mid - 1], (String) src[mid]) <= 0) {
            System.arraycopy(src, low, dest, destLow, length);
            return;
        }

        // Merge sorted halves (now in src) into dest
        for (int i = destLow, p = low, q = mid; i < destHigh; i++) {
            // Preferring the left half on ties keeps strings that differ only in case in their
            // input order.
            if (q >= high || p < mid && compareToIgnoreCase((String) src[p], (String) src[q]) <= 0)
                dest[i] = src[p++];
            else
                dest[i] = src[q++];
        }
    }

    /**
     * Swaps x[a] with x[b].
     */
    private static void swap(Object x[], int a, int b) {
        Object t = x[a];
        x[a] = x[b];
        x[b] = t;
    }

    ////////////////////////////////////////////////
    //////   The toArray method
    ////////////////////////////////////////////////
    public static Object[] toArray(Vector src, Object[] dst) {
        // Copies the vector into dst, which must already have exactly src.size() slots; a shorter
        // or longer dst is rejected rather than resized.
        if (src == null)
            throw new NullPointerException("toArray: src == null");
        if (dst == null)
            throw new NullPointerException("toArray: dst == null");

        int l = src.size();
        if (dst.length != l)
            throw new IllegalArgumentException("toArray: dst is not the same size as src");

        for (int i = 0; i < l; i++)
            dst[i] = src.elementAt(i);
        return dst;
    }

    ////////////////////////////////////////////////
    //////   The areEqual method
    ////////////////////////////////////////////////
    public static boolean areEqual(Object[] a1, Object[] a2) {
        // Same reference, including both null, counts as equal.
        if (a1 == a2)
            return true;

        if (a1 == null || a2 == null)
            return false;

        int l = a1.length;
        if (l != a2.length)
            return false;

        for (int i = 0; i < l; i++) {
            Object o1 = a1[i];
            Object o2 = a2[i];
            // Identical references, including two nulls, match; a null in a1 against non-null in
            // a2 does not.
            if (o1 == o2)
                continue;

            if (o1 == null)
                return false;

            if (!o1.equals(o2))
                return false;
        }
        return true;
    }
}
