/*
 * Marks each element that is a TransferableObject read-only; a null array or elements of other
 * types are left untouched.
 */
package com.fenvetro.mobtr.util.serialization;

import com.fenvetro.mobtr.api.TransferableObject;

public class ArrayUtils {
    public static void makeReadOnly(Object[] array) {
        if (array == null)
            return;
        for (Object item: array)
            if (item instanceof TransferableObject)
                ((TransferableObject) item).setReadOnly();
    }
}
