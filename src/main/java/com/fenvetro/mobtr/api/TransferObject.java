package com.fenvetro.mobtr.api;

import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.Serializable;

/**
 * Base class for all transferable objects with diff/patch support and a read-only flag.
 */
public abstract class TransferObject implements Serializable, Cloneable, TransferableObject {
    private static final long serialVersionUID = -3616671891765995163L;
    
    /**
     * Transient, so the flag is not carried by standard serialization.
     */
    public transient boolean readOnly;

    /**
     * Internal clone method that is actually used for implementing clone functionality.
     */
    public TransferObject cloneInternal() {
        // Subclasses must override this for clone() and change() to work.
        throw new IllegalStateException("Clone is not implemented in " + getClass());
    }

    /**
     * This method is useful to implement self copy of a
     * {@link TransferObject}{@code .clone()} call.
     */
    public void copySelf(final TransferObject clone) {
        clone.readOnly = this.readOnly;
    }

    /**
     * Returns a modifiable clone if this object is read-only, otherwise this object.
     */
    public TransferObject change() {
        // Callers must use the returned object, since a read-only receiver is not modified.
        return readOnly ? (TransferObject) clone() : this;
    }

    /**
     * Throws IllegalStateException if this object is read-only.
     */
    public final void checkReadOnly() {
        if (readOnly) {
            throw new IllegalStateException("read-only");
        }
    }

    /**
     * This method checks given parameter to be not a null. Otherwise {@code NullPointerException}
     * is thrown with default message "Parameter can not be null".
     */
    public final void checkIfNull(Object obj) {
        checkIfNull(obj, "Parameter can not be null");
    }

    /**
     * This method checks given parameter to be not a null. Otherwise {@code NullPointerException}
     * is thrown.
     */
    public final void checkIfNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Returns a clone made by {@code cloneInternal()}. Its contents are set read-only,
     * while the clone itself stays modifiable.
     */
    @Override
    public Object clone() {
        try {
            TransferObject cloned = cloneInternal();
            // setReadOnly also freezes nested fields in subclasses; clearing the flag afterwards
            // leaves only the outer object writable.
            cloned.setReadOnly();
            cloned.readOnly = false;
            return cloned;
        } catch (Exception e) {
            // Any exception from cloneInternal, including its IllegalStateException, surfaces as
            // InternalError.
            throw new InternalError("This cannot happen: " + e);
        }
    }

    /**
     * Returns a diff of this object against previous one.
     */
    public TransferObject diff(TransferObject previous) {
        return this;
    }

    /**
     * Returns this object as it's diff against empty instance.
     */
    public TransferObject diffEmpty() {
        return this;
    }

    /**
     * Two transfer objects are equal here when they are of the same class.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public boolean equals(Object obj) {
        // Equality only by class here, so subclasses must override to compare fields.
        return (this == obj) || (null != obj && obj.getClass().equals(getClass()));
    }

    @Override
    public int hashCode() {
        // Constant hash matches the class-only equality.
        return 0;
    }

    /**
     * Returns whether this object was marked read-only via {@code setReadOnly()}.
     */
    public final boolean isReadOnly() {
        return readOnly;
    }

    /**
     * This method implements patch of {@link TransferObject} instance with it's diff object.
     */
    public void patch(TransferObject diff) {}

    /**
     * Patches this object against the empty instance. By default nothing is done.
     */
    public void patchEmpty() {}

    /**
     * Marks this object read-only. Returns {@code false} if it already was.
     */
    @Override
    public boolean setReadOnly() {
        // The return value tells overriders whether to freeze nested fields.
        if (readOnly) {
            return false;
        }
        readOnly = true;
        return true;
    }

    @Override
    public String toString() {
        return "TransferObject{" +
            "read_only=" + readOnly +
            '}';
    }

    // ========================== custom replication =============================

    @Override
    public void readSelf(CustomInputStream in) throws IOException {}

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {}
}
