/*
 * Static helpers that turn a value into its difference from a previous value and apply such a
 * difference back. Primitives use subtraction and addition with wrap-around, and plain objects
 * become null when equal. Transfer objects delegate to their own diff and patch, falling back to
 * the empty instance on a class mismatch. Arrays are handled element by element, changing the
 * first array in place.
 */
package com.fenvetro.mobtr.api;

/**
 * This utility class can be useful for TransferObject diff/patch implementation and
 * for any DiffableObject field classes diff/patch implementations.
 */
public final class Util {
    
    public static byte diff(byte a, byte b) {
        // The byte cast wraps, so patch still undoes diff. For example, diff(100, -100) is 200,
        // stored as -56, and patch(-100, -56) is -156, stored as 100.
        return (byte) (a - b);
    }
    
    public static byte patch(byte a, byte diff) {
        return (byte) (a + diff);
    }
    
    public static int diff(int a, int b) {
        return a - b;
    }
    
    public static int patch(int a, int diff) {
        return a + diff;
    }
    
    public static long diff(long a, long b) {
        return a - b;
    }
    
    public static long patch(long a, long diff) {
        return a + diff;
    }
    
    public static <T> T diff(T a, T b) {
        if (a == null) {
            throw new NullPointerException("Target can not be null!");
        }
        // Null stands for no change; patch(T, T) below reads null as "keep the previous value".
        return a.equals(b) ? null : a;
    }
    
    public static byte[] diff(byte[] a, byte[] b) {
        // Nothing is subtracted when either side is empty or there is no previous array. A null
        // target fails on a.length.
        if (b == null || a.length == 0 || b.length == 0) {
            return a;
        }
        int minSize = Math.min(a.length, b.length);
        for (int i = 0; i < minSize; i++) {
            // This works in place over the shorter length; extra elements of a keep their values.
            a[i] = diff(a[i], b[i]);
        }
        return a;
    }
    
    public static <T> T patch(T a, T b) {
        // A null diff means unchanged, so the previous value b is returned.
        return a == null ? b : a;
    }
    
    public static long[] diff(long[] a, long[] b) {
        if (b == null || a.length == 0 || b.length == 0) {
            return a;
        }
        int minSize = Math.min(a.length, b.length);
        for (int i = 0; i < minSize; i++) {
            a[i] = diff(a[i], b[i]);
        }
        return a;
    }
    
    public static long[] patch(long[] a, long[] b) {
        if (a == null) {
            return b;
        }
        if (b == null || a.length == 0 || b.length == 0) {
            return a;
        }
        int minSize = Math.min(a.length, b.length);
        for (int i = 0; i < minSize; i++) {
            a[i] = patch(a[i], b[i]);
        }
        return a;
    }
    
    public static byte[] patch(byte[] a, byte[] b) {
        if (a == null) {
            return b;
        }
        if (b == null || a.length == 0 || b.length == 0) {
            return a;
        }
        int minSize = Math.min(a.length, b.length);
        for (int i = 0; i < minSize; i++) {
            a[i] = patch(a[i], b[i]);
        }
        return a;
    }

    /**
     * Finds diff between two objects. This method expects first parameter to be not null
     * or exception will be thrown.
     */
    @SuppressWarnings("unchecked")
    public static <T extends TransferObject> T diff(T a, T b) {
        if (a == null) {
            throw new NullPointerException("Target can not be null!");
        }
        // Equal objects diff to null, except change requests, which are never reduced to null
        // here.
        if (a.equals(b) && !(a instanceof ChangeRequest)) {
            return null;
        }
        // An object of a different class cannot be diffed against b, so it is diffed against empty
        // instead.
        if (!a.getClass().equals(b.getClass())) {
            return (T) a.diffEmpty();
        }
        return (T) a.diff(b);
    }

    /**
     * Patches the array element by element. Transfer objects are patched in place,
     * extra elements of {@code a} are patched against empty.
     */
    public static Object[] patch(Object[] a, Object[] b) {
        if (a == null) {
            return b;
        }
        if (b == null || b.length == 0 || a.length == 0) {
            return a;
        }
        // Whether the elements are transfer objects is judged from the first elements only.
        final boolean to = a[0] instanceof TransferObject && b[0] instanceof TransferObject;
        final int minSize = Math.min(a.length, b.length);
        for (int i = 0; i < minSize; i++) {
            a[i] = to ? patch((TransferObject) a[i], (TransferObject) b[i]) : patch(a[i], b[i]);
        }
        if (to) {
            // Elements past the end of b have no diff and are patched against empty.
            for (int i = minSize; i < a.length; i++) {
                ((TransferObject) a[i]).patchEmpty();
            }
        }
        return a;
    }
    
    public static <T extends TransferObject> T patch(T a, T b) {
        if (a == null) {
            return b;
        }
        // A diff of the same class is applied with patch; otherwise the target is only patched
        // against empty.
        if (a.getClass().equals(b.getClass())) {
            a.patch(b);
        } else {
            a.patchEmpty();
        }
        return a;
    }

    /**
     * Diffs the array element by element in place. Returns {@code null} if nothing
     * changed and the lengths are equal.
     */
    public static Object[] diff(Object[] array, Object[] previous) {
        if (array == null) {
            throw new NullPointerException("Target array can not be null!");
        }
        if (previous == null || previous.length == 0 || array.length == 0) {
            return array;
        }
        
        boolean changed = false;
        final int minSize = Math.min(array.length, previous.length);
        final boolean to = array[0] instanceof TransferObject &&
            previous[0] instanceof TransferObject;
        for (int i = 0; i < minSize; i++) {
            final Object diff = to ?
                diff((TransferObject) array[i], (TransferObject) previous[i]) :
                diff(array[i], previous[i]);
            array[i] = diff;
            // Any non-null element diff marks the array as changed.
            changed = changed || diff != null;
        }
        
        // A length difference always counts as a change. Surplus trailing transfer objects are
        // diffed against empty.
        if (array.length != previous.length) {
            changed = true;
            if (array.length > minSize && to) {
                for (int i = minSize; i < array.length; i++) {
                    array[i] = ((TransferObject) array[i]).diffEmpty();
                }
            }
        }
        
        // For example, [x, y2, z] against [x, y] becomes [null, y2 diffed against y, z diffed
        // against empty] and is returned. Equal-length arrays with no element diffs give null.
        return changed ? array : null;
    }
    
}
