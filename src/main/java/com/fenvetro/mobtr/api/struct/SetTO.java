/*
 * Implements java.util.Set over a ListTO, keeping elements unique by checking contains before each
 * add. Element storage, diffing, patching, freezing and serialization all go through that one
 * list, which is written as a single custom-serializable object after the inherited state.
 * containsAll, removeAll and retainAll are not supported and throw.
 */
package com.fenvetro.mobtr.api.struct;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.io.custom.CustomSerializable;
import com.fenvetro.mobtr.util.Arrays;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Set of transfer objects backed by a list.
 */
public class SetTO<E extends TransferObject> extends DiffableObject implements Set<E> {
    /**
     * Shared instance handed out by emptySet and getEmptyInstance, frozen by the static block
     * below.
     */
    public static final SetTO<?> EMPTY = new SetTO<TransferObject>();

    static {
        EMPTY.setReadOnly();
    }

    public static <E extends TransferObject> SetTO<E> emptySet() {
        return (SetTO<E>) EMPTY;
    }

    /**
     * Holds every element; readSelf replaces it outright and copySelf hands the same list to the
     * copy.
     */
    protected ListTO<E> setValues = new ListTO<E>();

    @Override
    public Object[] toArray() {
        return Arrays.toArray(setValues);
    }

    @Override
    public boolean add(E object) {
        checkReadOnly();
        if (!setValues.contains(object)) {
            setValues.add(object);
            return true;
        }
        return false;
    }

    @Override
    public SetTO<E> cloneInternal() {
        SetTO<E> object = new SetTO<E>();
        copySelf(object);
        return object;
    }

    @Override
    public SetTO<E> getEmptyInstance() {
        return (SetTO<E>) EMPTY;
    }

    @Override
    public <T> T[] toArray(T[] ts) {
        return setValues.toArray(ts);
    }

    @Override
    public SetTO<E> change() {
        return (SetTO<E>) super.change();
    }

    @Override
    public boolean addAll(Collection<? extends E> es) {
        boolean changed = false;

        for (E e : es) {
            changed |= add(e);
        }

        return changed;
    }

    @Override
    public void clear() {
        checkReadOnly();
        setValues.clear();
    }

    @Override
    public Object clone() {
        SetTO<E> clone = (SetTO<E>) super.clone();
        clone.setValues = (ListTO<E>) setValues.clone();
        return clone;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public boolean contains(Object object) {
        if (!(object instanceof CustomSerializable)) {
            return false;
        }

        return setValues.contains(object);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        throw new RuntimeException("Operation is not supported");
    }

    public void copySelf(SetTO<E> object) {
        super.copySelf(object);
        object.setValues = setValues;
    }

    @Override
    public void diffImpl(DiffableObject _object) {
        SetTO<E> object = (SetTO<E>) _object;
        setValues.diff(object.setValues);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || (getClass() != other.getClass())) {
            return false;
        }

        SetTO<E> o = (SetTO<E>) other;

        return setValues != null ? setValues.equals(o.setValues) : o.setValues == null;
    }

    @Override
    public int hashCode() {
        return setValues != null ? setValues.hashCode() : 0;
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public Iterator<E> iterator() {
        return setValues.iterator();
    }

    @Override
    public void patchImpl(DiffableObject _object) {
        SetTO<E> object = (SetTO<E>) _object;
        setValues.patch(object.setValues);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 19) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                protocolVersion);
        }
        super.readSelf(in);

        setValues = (ListTO<E>) in.readCustomSerializable();
    }

    @SuppressWarnings("rawtypes")
    @Override
    public boolean remove(Object object) {
        checkReadOnly();
        return setValues.remove(object);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        throw new RuntimeException("Operation is not supported");
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        throw new RuntimeException("Operation is not supported");
    }

    @Override
    public boolean setReadOnly() {
        boolean result = super.setReadOnly();

        if (result) {
            setValues.setReadOnly();
        }

        return result;
    }

    @Override
    public int size() {
        return setValues.size();
    }

    @Override
    public String toString() {
        return setValues.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 19) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                protocolVersion);
        }
        super.writeSelf(out);

        out.writeCustomSerializable(setValues);
    }
}
