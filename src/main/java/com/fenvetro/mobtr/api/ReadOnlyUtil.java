package com.fenvetro.mobtr.api;

/**
 * Null-safe helper for {@code setReadOnly()} overrides: freezes a nested field of a transfer
 * object. Fields that are not {@link TransferableObject}s (strings, shared enum constants that
 * implement only {@code CustomSerializable}) are immutable already and are left alone.
 */
public final class ReadOnlyUtil {

    private ReadOnlyUtil() {
    }

    /**
     * Marks the given field value read-only.
     *
     * @param value the field value, may be {@code null}
     * @return {@code true} if the value is a transferable object that was not read-only before
     */
    public static boolean setReadOnly(Object value) {
        if (value instanceof TransferableObject) {
            return ((TransferableObject) value).setReadOnly();
        }
        return false;
    }
}
