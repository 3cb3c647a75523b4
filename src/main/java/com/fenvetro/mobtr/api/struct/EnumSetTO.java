/*
 * A sorted list transfer object used as a set of enum constants that all belong to one class. The
 * element class is kept in enumClass: it is set on the first addToArray, or taken from element 0
 * when the field is null, and it is reset when the set becomes empty. addToArray rejects elements
 * of another class and skips duplicates, while add skips duplicates. EMPTY is a shared read-only
 * instance, and change() hands out a copy when this instance is read-only. Reading and writing are
 * left to the superclass, but protocol versions below 19 are refused.
 */
package com.fenvetro.mobtr.api.struct;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.SortedListTO;
import com.fenvetro.mobtr.api.collect.ListSet;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Collection;

public class EnumSetTO <E extends BaseEnum<E>> extends SortedListTO<E> implements ListSet<E> {
    /**
     * Shared empty instance, made read-only in the static block; emptyEnumSet casts it to any
     * element type, and getEmptyInstance returns it.
     */
    public static final EnumSetTO<? extends BaseEnum<?>> EMPTY = new EnumSetTO<>();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Transient, so it is null after deserialization; isSameEnumClass and currentEnumClass then
     * take the class from element 0.
     */
    public transient Class enumClass;

    public EnumSetTO() {}

    public EnumSetTO(EnumSetTO src) {
        super(src);
        enumClass = src.enumClass;
    }

    /**
     * The first element fixes the class. For example, after adding a constant of enum A, adding a
     * constant of enum B throws IllegalArgumentException, and adding the same A constant again
     * returns false without inserting it.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean addToArray(E element) {
        if (enumClass == null)
            enumClass = element.getClass();
        if (!isSameEnumClass(element))
            throw new IllegalArgumentException("Can contain enums only of one type");
        if (!contains(element))
            return super.addToArray(element);
        else
            return false;
    }

    /**
     * The element is read before removal so it can be returned; clearing enumClass on the last
     * removal lets the emptied set accept another enum class.
     */
    @Override
    public E removeFromArray(int index) {
        @SuppressWarnings("unchecked")
        E element = (E)get(index);
        super.removeFromArray(index);
        if (size() == 0)
            enumClass = null;
        return element;
    }

    @Override
    public Object[] toArray() { return super.toTransferArray(); }

    @Override
    public <T> T[] toArray(T[] a) {
        throw new RuntimeException("Operation is not supported");
    }

    /**
     * contains returns false for an element of another enum class, so such an element reaches
     * super.add instead of being refused here.
     */
    public boolean add(E e) {
        return !contains(e) && super.add(e);
    }

    @Override
    public EnumSetTO<E> cloneInternal() {
        EnumSetTO<E> cloned = new EnumSetTO<>();
        copySelf(cloned);
        return cloned;
    }

    @SuppressWarnings("unchecked")
    @Override
    public EnumSetTO<E> change() {
        // A read-only set is copied through the copy constructor, which also keeps enumClass, so
        // the caller can modify the copy; a mutable set is returned as is.
        return isReadOnly() ? new EnumSetTO<>(this) : this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <E extends BaseEnum<E>> EnumSetTO<E> emptyEnumSet() {
        return (EnumSetTO<E>) (EnumSetTO) EMPTY;
    }

    @Override
    public void clear() {
        super.clear();
        enumClass = null;
    }

    /**
     * Elements of another enum class are rejected before the superclass search; the check may also
     * cache the class of element 0 into enumClass.
     */
    @Override
    public boolean contains(Object key) {
        if (!isSameEnumClass(key))
            return false;
        return super.contains(key);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        for (Object o : c)
            if (!contains(o))
                return false;
        return true;
    }

    public void copySelf(EnumSetTO<E> dst) {
        super.copySelf(dst);
        dst.enumClass = this.enumClass;
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        if (!super.equals(obj))
            return false;
        EnumSetTO<?> enumSet = (EnumSetTO<?>) obj;
        Class thisEnum = this.currentEnumClass();
        Class objEnum = enumSet.currentEnumClass();
        return (thisEnum != null) ? thisEnum.equals(objEnum) : objEnum == null;
    }

    /**
     * Returns the field when it is set or the set is empty; otherwise it returns the class of
     * element 0 without caching it.
     */
    private Class currentEnumClass() {
        if (enumClass != null || size() == 0)
            return enumClass;
        return ((BaseEnum) get(0)).getClass();
    }

    /**
     * Fills enumClass from element 0 when needed, then compares exact classes with equals, so only
     * the same Class object matches.
     */
    public final boolean isSameEnumClass(Object key) {
        if (enumClass == null && size() > 0)
            enumClass = ((BaseEnum) get(0)).getClass();
        return key.getClass().equals(enumClass);
    }

    @Override
    public DiffableObject getEmptyInstance() { return EMPTY; }

    /**
     * Adds the same enum class that equals compares, so sets that are equal produce equal hashes.
     */
    @Override
    public int hashCode() {
        int hash = super.hashCode();
        Class cls = currentEnumClass();
        hash = hash * 31 + (cls != null ? cls.hashCode() : 0);
        return hash;
    }

    /**
     * Versions below 19 throw InvalidObjectException before anything is read; writeSelf applies
     * the same check before writing.
     */
    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        final int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 19)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol " +
                    "version " + protocolVersion);
        super.readSelf(in);
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        throw new RuntimeException("Operation is not supported");
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        throw new RuntimeException("Operation is not supported");
    }

    @Override
    public String toString() {
        return "EnumSetTO(super=" + super.toString() + ", enumClass=" + enumClass + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        final int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 19)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for " +
                    "protocol version " + protocolVersion);
        super.writeSelf(out);
    }
}
