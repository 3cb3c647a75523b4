/*
 * Writes and reads int, long, string and object arrays on the custom streams in one
 * length-prefixed format. The prefix is a compact int holding the length plus one, with zero
 * standing for a null array, and the elements follow in order. Readers decode the prefix through
 * readLength, return null for -1, and then fill the array one element at a time. No reader
 * allocates more than 1024 slots up front. The buffer grows by doubling as elements arrive and is
 * capped at the declared length, so a large declared length costs memory only as elements are
 * actually read.
 */
package com.fenvetro.mobtr.util.serialization;

import com.fenvetro.mobtr.api.TransferableObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.io.custom.CustomSerializable;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Arrays;

public class SerializeUtils {
    private static final int INITIAL_CAPACITY = 1024;

    /**
     * Undoes the plus-one offset: a stored 0 gives -1 (null array) and a stored 1 gives 0 (empty
     * array). A stored negative value gives less than -1 and is rejected.
     */
    private static int readLength(CustomInputStream in) throws IOException {
        int length = in.readCompactInt() - 1;
        if (length < -1)
            throw new IOException("Invalid array length: " + length);
        return length;
    }

    /**
     * Doubles the capacity but never goes past the declared length; the long multiply keeps
     * current * 2 from overflowing int. Example with length 3000: 1024 becomes min(3000, 2048) =
     * 2048, then min(3000, 4096) = 3000.
     */
    private static int grownCapacity(int current, int length) {
        return (int) Math.min(length, current * 2L);
    }
    // INT ARRAY
    public static void writeArray(CustomOutputStream out, int[] container) throws IOException {
        if (container == null) {
            out.writeCompactInt(0);
        } else {
            // Storing the length plus one keeps 0 free to mark null, so an empty array writes 1
            // and a 5-element array writes 6 before its items.
            out.writeCompactInt(container.length + 1);
            for (int item : container)
                out.writeCompactInt(item);
        }
    }

    // LONG ARRAY
    public static void writeArray(CustomOutputStream out, long[] container) throws IOException {
        if (container == null) {
            out.writeCompactInt(0);
        } else {
            out.writeCompactInt(container.length + 1);
            for (long item: container)
                out.writeCompactLong(item);
        }
    }

    // CUSTOM SERIALIZABLE ARRAY
    public static void writeArray(CustomOutputStream out, CustomSerializable[] container) throws IOException {
        if (container == null) {
            out.writeCompactInt(0);
        } else {
            out.writeCompactInt(container.length + 1);
            for (CustomSerializable item: container)
                out.writeCustomSerializable(item);
        }
    }

    // STRING ARRAY
    public static void writeArray(CustomOutputStream out, String[] container) throws IOException {
        if (container == null) {
            out.writeCompactInt(0);
        } else {
            out.writeCompactInt(container.length + 1);
            for (String item : container)
                out.writeString(item);
        }
    }

    // INT ARRAY
    public static int[] readIntArray(CustomInputStream in) throws IOException {
        int length = readLength(in);
        if (length == -1)
            return null;
        // For length 0 this allocates an empty array, and it is returned without the loop running.
        int[] container = new int[Math.min(length, INITIAL_CAPACITY)];
        for (int i = 0; i < length; i ++) {
            // Growth is capped at length, so once the loop ends the array is exactly length long,
            // with no unused trailing slots to trim.
            if (i == container.length)
                container = Arrays.copyOf(container, grownCapacity(container.length, length));
            container[i] = in.readCompactInt();
        }
        return container;
    }

    // LONG ARRAY
    public static long[] readLongArray(CustomInputStream in) throws IOException {
        int length = readLength(in);
        if (length == -1)
            return null;
        long[] container = new long[Math.min(length, INITIAL_CAPACITY)];
        for (int i = 0; i < length; i ++) {
            if (i == container.length)
                container = Arrays.copyOf(container, grownCapacity(container.length, length));
            container[i] = in.readCompactLong();
        }
        return container;
    }

    public static String[] readStringArray(CustomInputStream in) throws IOException {
        int length = readLength(in);
        if (length == -1)
            return null;
        String[] container = new String[Math.min(length, INITIAL_CAPACITY)];
        for (int i = 0; i < length; i ++) {
            if (i == container.length)
                container = Arrays.copyOf(container, grownCapacity(container.length, length));
            container[i] = in.readString();
        }
        return container;
    }

    // TO ARRAY
    @SuppressWarnings("unchecked")
    public static <T> T[] readTOArray(CustomInputStream in, Class<T> destType) throws IOException {
        int length = readLength(in);
        if (length == -1)
            return null;
        // Array.newInstance creates a real destType[], so the unchecked cast holds at runtime, and
        // Arrays.copyOf keeps that component type when the array grows.
        T[] container = (T[]) Array.newInstance(destType, Math.min(length, INITIAL_CAPACITY));
        for (int i = 0; i < length; i ++) {
            if (i == container.length)
                container = Arrays.copyOf(container, grownCapacity(container.length, length));
            // A decoded object that is not a TransferableObject throws ClassCastException here.
            // Because the cast to T is unchecked, one not assignable to destType fails instead on
            // the array store.
            container[i] = (T) (TransferableObject) in.readCustomSerializable();
        }
        return container;
    }
}
