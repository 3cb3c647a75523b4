/*
 * Static array helpers: range binary searches that report a miss as a negative insertion code,
 * null-safe element equality, hash codes, fills and resized copies. The three Object binarySearch
 * overloads run one algorithm with inclusive bounds and differ only in how they compare elements.
 * The double search takes an exclusive end and a tolerance. binarySearchEquals builds on
 * binarySearchTail, and fillArray and the double search call a range checker that throws before
 * any element is touched.
 */
package com.fenvetro.mobtr.util;

import java.util.Comparator;
import java.util.List;

public class Arrays {
    /**
     * Shared by every zero-length result of resizedDuplicateOf, so callers get this same instance
     * each time.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Searches list[lower..upper], both bounds inclusive and sorted by comparator, returning a
     * match index or -(insertionPoint + 1). An empty range or a first element above obj gives -1
     * whatever lower is. Example: {1, 3, 5}, obj 4, 0..2: mid 1 holds 3 < 4 so lower becomes 2,
     * mid 2 holds 5 > 4 so upper becomes 1, and the result is -(2 + 1) = -3.
     */
    public static int binarySearch(Object[] list, Object obj, int lower, int upper, Comparator comparator) {
        if (lower <= upper && comparator.compare(list[lower], obj) <= 0) {
            // A key above the last element skips the loop and codes insertion just past upper as
            // -(upper + 1 + 1).
            if (comparator.compare(list[upper], obj) < 0) {
                return -(upper + 2);
            } else {
                int i;
                while(lower <= upper) {
                    // Parsed as (lower + upper) >>> 1; the unsigned shift keeps the midpoint right
                    // even if the sum overflows int.
                    i = lower + upper >>> 1;
                    int result = comparator.compare(list[i], obj);
                    if (result < 0) {
                        lower = i + 1;
                    } else {
                        if (result <= 0) {
                            return i;
                        }

                        upper = i - 1;
                    }
                }

                return -(lower + 1);
            }
        } else {
            return -1;
        }
    }

    /**
     * The same reference, including two nulls, is equal and exactly one null is not; otherwise
     * lengths must match and each pair must be both null or equal by equals().
     */
    public static boolean equals(Object[] array1, Object[] array2) {
        if (array1 == array2) {
            return true;
        } else if (array1 != null && array2 != null) {
            int k = array1.length;
            if (array2.length != k) {
                return false;
            } else {
                for(int i = 0; i < k; ++i) {
                    Object obj1 = array1[i];
                    Object obj2 = array2[i];
                    if (obj1 == null ? obj2 != null : !obj1.equals(obj2)) {
                        return false;
                    }
                }

                return true;
            }
        } else {
            return false;
        }
    }

    public static void fillArray(int[] a, int val) {
        fillArray(a, 0, a.length, val);
    }

    /**
     * Starts at 1 and folds each element as 31 * result + its hash, with null counting 0, the same
     * formula as java.util.Arrays.hashCode.
     */
    public static int hashCode(Object[] a) {
        if (a == null) {
            return 0;
        } else {
            int result = 1;

            for(int i = 0; i < a.length; ++i) {
                Object element = a[i];
                result = 31 * result + (element == null ? 0 : element.hashCode());
            }

            return result;
        }
    }

    /**
     * toIndex is exclusive; checkFromToIndex throws before any write, so a bad range leaves the
     * array unchanged.
     */
    public static void fillArray(int[] a, int fromIndex, int toIndex, int val) {
        checkFromToIndex(a.length, fromIndex, toIndex);

        for(int i = fromIndex; i < toIndex; ++i) {
            a[i] = val;
        }

    }

    /**
     * Same search and return codes as the Comparator overload, ordering by each element's
     * compareTo.
     */
    public static int binarySearch(Comparable[] list, Comparable obj, int lower, int upper) {
        if (lower <= upper && list[lower].compareTo(obj) <= 0) {
            if (list[upper].compareTo(obj) < 0) {
                return -(upper + 2);
            } else {
                int i;
                while(lower <= upper) {
                    i = lower + upper >>> 1;
                    int result = list[i].compareTo(obj);
                    if (result < 0) {
                        lower = i + 1;
                    } else {
                        if (result <= 0) {
                            return i;
                        }

                        upper = i - 1;
                    }
                }

                return -(lower + 1);
            }
        } else {
            return -1;
        }
    }

    public static int hashCode(long[] a) {
        if (a == null) {
            return 0;
        } else {
            int result = 1;

            for(int i = 0; i < a.length; ++i) {
                long element = a[i];
                result = 31 * result + (int)(element ^ element >>> 32);
            }

            return result;
        }
    }

    /**
     * Compares only the first length elements, so arrays of different total length can be equal;
     * either array shorter than length gives false.
     */
    public static boolean equals(Object[] a, Object[] b, int length) {
        if (a == b) {
            return true;
        } else if (a != null && b != null && a.length >= length && b.length >= length) {
            for(int i = 0; i < length; ++i) {
                Object obj1 = a[i];
                Object obj2 = b[i];
                if (obj1 == null ? obj2 != null : !obj1.equals(obj2)) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    public static int hashCode(byte[] a) {
        if (a == null) {
            return 0;
        } else {
            int result = 1;

            for(int i = 0; i < a.length; ++i) {
                byte element = a[i];
                result = 31 * result + element;
            }

            return result;
        }
    }

    /**
     * Same search for an untyped array; each probed element is cast to Comparable.
     */
    public static int binarySearch(Object[] list, Comparable obj, int lower, int upper) {
        if (lower <= upper && ((Comparable)list[lower]).compareTo(obj) <= 0) {
            if (((Comparable)list[upper]).compareTo(obj) < 0) {
                return -(upper + 2);
            } else {
                int i;
                while(lower <= upper) {
                    i = lower + upper >>> 1;
                    int result = ((Comparable)list[i]).compareTo(obj);
                    if (result < 0) {
                        lower = i + 1;
                    } else {
                        if (result <= 0) {
                            return i;
                        }

                        upper = i - 1;
                    }
                }

                return -(lower + 1);
            }
        } else {
            return -1;
        }
    }

    public static int binarySearch(double[] a, double key, double eps) {
        return binarySearch(a, 0, a.length, key, eps);
    }

    public static boolean equals(long[] a, long[] b) {
        if (a == b) {
            return true;
        } else if (a != null && b != null) {
            int k = a.length;
            if (b.length != k) {
                return false;
            } else {
                for(int i = 0; i < k; ++i) {
                    if (a[i] != b[i]) {
                        return false;
                    }
                }

                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Searches a[fromIndex..toIndex), toIndex exclusive, returning a match or ~insertionPoint. A
     * probe within eps of key matches unless it is exactly 0.0. Example: {1.0, 2.0, 3.0}, key
     * 2.05, eps 0.1: mid 1 holds 2.0, and |2.0 - 2.05| < 0.1 returns 1. A negative eps throws
     * after the range check.
     */
    public static int binarySearch(double[] a, int fromIndex, int toIndex, double key, double eps) {
        checkRange(fromIndex, toIndex, a.length);
        if (eps < 0.0D) {
            throw new IllegalArgumentException();
        } else {
            int low = fromIndex;
            int high = toIndex - 1;
            while(low <= high) {
                int mid = low + high >>> 1;
                double guess = a[mid];
                if (guess != 0.0D && Math.abs(guess - key) < eps) {
                    return mid;
                }

                // Reached when guess is greater, equal, or when either value is NaN, since every
                // NaN comparison is false.
                if (!(guess < key)) {
                    if (guess > key) {
                        high = mid - 1;
                        continue;
                    }

                    // equal values still differ for -0.0/0.0 and NaN; order them by bits
                    long guessBits = Double.doubleToLongBits(guess);
                    long keyBits = Double.doubleToLongBits(key);
                    if (guessBits >= keyBits) {
                        if (guessBits <= keyBits) {
                            return mid;
                        }

                        high = mid - 1;
                        continue;
                    }
                }

                low = mid + 1;
            }

            return ~low;
        }
    }

    public static boolean equals(byte[] a, byte[] b) {
        if (a == b) {
            return true;
        } else if (a != null && b != null) {
            int k = a.length;
            if (b.length != k) {
                return false;
            } else {
                for(int i = 0; i < k; ++i) {
                    if (a[i] != b[i]) {
                        return false;
                    }
                }

                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Throws IllegalArgumentException for fromIndex > toIndex, else ArrayIndexOutOfBoundsException
     * unless 0 <= fromIndex and toIndex <= length.
     */
    public static void checkRange(int fromIndex, int toIndex, int length) {
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException();
        } else if (fromIndex >= 0 && toIndex <= length) {
        } else {
            throw new ArrayIndexOutOfBoundsException();
        }
    }

    /**
     * Same checks as checkRange with length first, but the exceptions carry the offending indexes.
     */
    public static void checkFromToIndex(int length, int fromIndex, int toIndex) {
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex(" + fromIndex + ") > toIndex(" + toIndex + ")");
        } else if (fromIndex < 0) {
            throw new ArrayIndexOutOfBoundsException(fromIndex);
        } else if (toIndex > length) {
            throw new ArrayIndexOutOfBoundsException(toIndex);
        }
    }

    /**
     * binarySearchTail finds the index just past the last entry not above element, and the scan
     * then walks back to fromIndex checking equals(), so the match nearest the tail wins. Returns
     * -1 if none matches; toIndex is inclusive.
     */
    public static int binarySearchEquals(Object[] array, Object element, int fromIndex, int toIndex, Comparator comparator) {
        int tailIndex = binarySearchTail(array, element, fromIndex, toIndex, comparator);

        for(int index = tailIndex - 1; index >= fromIndex; --index) {
            if (array[index].equals(element)) {
                return index;
            }
        }

        return -1;
    }

    /**
     * Returns the index past the last element comparing <= element in array[fromIndex..toIndex],
     * inclusive. Example: {1, 2, 2, 3}, element 2, 0..3: mids 1 and 2 hold 2 so fromIndex becomes
     * 3, mid 3 holds 3, and 3 is returned. An empty range or a larger first element gives 0.
     */
    public static int binarySearchTail(Object[] array, Object element, int fromIndex, int toIndex, Comparator comparator) {
        if (fromIndex <= toIndex && comparator.compare(array[fromIndex], element) <= 0) {
            if (comparator.compare(array[toIndex], element) <= 0) {
                return toIndex + 1;
            } else {
                while(fromIndex <= toIndex) {
                    int mid = fromIndex + toIndex >>> 1;
                    int result = comparator.compare(array[mid], element);
                    if (result <= 0) {
                        fromIndex = mid + 1;
                    } else if (result > 0) {
                        toIndex = mid - 1;
                    }
                }

                return fromIndex;
            }
        } else {
            return 0;
        }
    }

    /**
     * Truncates or pads with nulls. newLength 0 returns the shared EMPTY_ARRAY and a negative
     * length throws IllegalArgumentException.
     */
    public static Object[] resizedDuplicateOf(Object[] array, int newLength) {
        if (newLength < 0) {
            throw new IllegalArgumentException();
        } else if (newLength == 0) {
            return EMPTY_ARRAY;
        } else {
            Object[] newArray = new Object[newLength];
            System.arraycopy(array, 0, newArray, 0, Math.min(array.length, newLength));
            return newArray;
        }
    }

    /**
     * Copies in index order via get(i); a null list gives null, not an empty array.
     */
    public static Object[] toArray(List list) {
        if (list != null) {
            int size = list.size();
            Object[] result = new Object[size];

            for(int i = 0; i < size; ++i) {
                result[i] = list.get(i);
            }

            return result;
        } else {
            return null;
        }
    }
}
