package com.fenvetro.mobtr.api;

import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.util.Arrays;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Compact map implementation for storing field values in records.
 * It can store compact decimal values ({@link Decimal}) for
 * all decimal fields ({@link DecimalFieldEnum}).
 * A field is considered to be not present in the map if its corresponding
 * element is set to zero. Whenever attempt to set element to zero is performed,
 * field is considered to be removed from the map.
 * <p>This map extends {@link DiffableObject} and thus provides
 * {@link #diffImpl} and {@link #patchImpl} functions. Decimal values are differenced
 * with overflow wrapping of {@code int} type.
 *
 * @deprecated
 */
@Deprecated
public final class DecimalFieldMapTO extends DiffableObject {
    /**
     * EMPTY is made read-only straight away so it can be shared as the diff base; writing to it
     * fails in checkReadOnly.
     */
    private static final long serialVersionUID = 6266462686098916440L;

    public static final DecimalFieldMapTO EMPTY = new DecimalFieldMapTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Sized count()+1 so an ordinal indexes it directly; index 0 is never used. Transient because
     * serialization writes only the non-zero entries.
     */
    public transient int[] values = new int[DecimalFieldEnum.count() + 1]; // ordinals are 1-indexed
    /**
     * Always equals the number of non-zero entries in values; writeObject and writeNothing check
     * this.
     */
    public int size;

    // ------------------------- Properties -------------------------

    /**
     * Puts a double {@code value} for {@code field} into this map.
     * Passing zero value is allowed and removes specified field from map.
     * @return the double value previously associated with the {@code field}
     */
    public double put(DecimalFieldEnum field, double value) {
        return Decimal.toDouble(putDecimal(field, Decimal.compose(value)));
    }

    public boolean putValue(DecimalFieldEnum field, double value) {
        int decimal = Decimal.compose(value);
        // True when the previous value equals the new one, meaning the put changed nothing.
        return putDecimal(field, decimal) == decimal;
    }

    public double put(DecimalFieldEnum field, double value, int flags, int precision) {
        return Decimal.toDouble(putDecimal(field, Decimal.compose(value, flags, precision)));
    }

    public boolean putValue(DecimalFieldEnum field, double value, int flags, int precision) {
        int decimal = Decimal.compose(value, flags, precision);
        return putDecimal(field, decimal) == decimal;
    }

    /**
     * Puts a decimal {@code value} for {@code field} into this map.
     * Passing zero value is allowed and removes specified field from map.
     * @return the decimal value previously associated with the {@code field}
     */
    public int putDecimal(DecimalFieldEnum field, int value) {
        checkReadOnly();
        int id = field.ordinal();
        // An unresolved field with ordinal 0 is ignored, so it never touches the unused slot 0.
        if (id == 0)
            return 0;
        int old = values[id];
        boolean wasZero = old == 0;
        boolean isZero = value == 0;
        values[id] = value;
        // Only zero to non-zero and non-zero to zero transitions change size; overwriting one
        // non-zero value with another leaves it as is.
        if (wasZero && !isZero)
            size++;
        if (!wasZero && isZero)
            size--;
        return old;
    }

    public void putAll(DecimalFieldSetTO fields, DecimalFieldMapTO map) {
        // Copies values through putDecimal, so the read-only check and size tracking apply.
        for (int i = 1; i <= DecimalFieldEnum.count(); i++) // ordinals are 1-indexed
            if (fields.contains(i))
                putDecimal(DecimalFieldEnum.valueOf(i), map.values[i]);
    }

    /**
     * @return the double value for {@code field}
     */
    public double get(DecimalFieldEnum field) {
        int value = values[field.ordinal()];
        return Decimal.toDouble(value);
    }

    public int getDecimal(DecimalFieldEnum field) {
        return values[field.ordinal()];
    }

    public String getString(DecimalFieldEnum field) {
        int value = values[field.ordinal()];
        return Decimal.toString(value);
    }

    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        checkReadOnly();
        Arrays.fillArray(values, 1, DecimalFieldEnum.count() + 1, 0); // ordinals are 1-indexed
        size = 0;
    }

    // ------------------------- Diffable -------------------------

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public DecimalFieldMapTO change() {
        return (DecimalFieldMapTO)super.change();
    }

    /**
     * Create and return a shallow (references values only) copy of this object.
     */
    @Override
    public DecimalFieldMapTO cloneInternal() {
        DecimalFieldMapTO copy = new DecimalFieldMapTO();
        copySelf(copy);
        return copy;
    }

    /**
     * Turns this map into a delta against base, in place. Subtraction wraps on int overflow, and
     * patchImpl's addition wraps back, so patch(diff(x)) restores x. Size is recounted as the
     * non-zero deltas.
     */
    @Override
    public void diffImpl(DiffableObject uncasted) {
        DecimalFieldMapTO base = (DecimalFieldMapTO)uncasted;
        size = 0;
        int N = DecimalFieldEnum.count();
        for (int i = 1; i <= N; i++) // ordinals are 1-indexed
            if ((values[i] -= base.values[i]) != 0)
                size++;
    }

    @Override
    public void patchImpl(DiffableObject uncasted) {
        DecimalFieldMapTO delta = (DecimalFieldMapTO)uncasted;
        size = 0;
        int N = DecimalFieldEnum.count();
        for (int i = 1; i <= N; i++) // ordinals are 1-indexed
            if ((values[i] += delta.values[i]) != 0)
                size++;
    }

    // ------------------------- object methods -------------------------

    @Override
    public Object clone() {
        DecimalFieldMapTO copy = (DecimalFieldMapTO)super.clone();
        copy.values = new int[values.length];
        System.arraycopy(values, 0, copy.values, 0, values.length);
        return copy;
    }

    /**
     * Shares the values array instead of copying it, so a write to either map shows in the other;
     * clone() makes its own copy.
     */
    public void copySelf(DecimalFieldMapTO copy) {
        super.copySelf(copy);
        copy.values = values;
        copy.size = size;
    }

    @Override
    public boolean equals(Object o) {
        checkIncomplete();

        if (this == o)
            return true;
        if (!(o instanceof DecimalFieldMapTO))
            return false;

        DecimalFieldMapTO that = (DecimalFieldMapTO)o;
        if (that.size != this.size)
            return false;

        // Values are compared only after the sizes match, which skips the loop for maps with
        // different entry counts.
        for (int i = 1, N = DecimalFieldEnum.count(); i <= N; i++) { // ordinals are 1-indexed
            if (that.values[i] != this.values[i])
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        checkIncomplete();
        int result = 0;
        for (int i = 1, N = DecimalFieldEnum.count(); i <= N; i++) { // ordinals are 1-indexed
            // 13 is a prime number
            result = 13 * result + values[i];
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DecimalFieldMap{");
        boolean first = true;
        for (int i = 1, N = DecimalFieldEnum.count(); i <= N; i++) { // ordinals are 1-indexed
            if (values[i] != 0) {
                if (first)
                    first = false;
                else
                    sb.append(", ");

                // valueOf(i) is safe here because 1..count() are all registered ordinals.
                sb.append(DecimalFieldEnum.valueOf(i).name()).append('=');
                if (isComplete())
                    sb.append(Decimal.toString(values[i]));
                else
                    sb.append("inc");
            }
        }
        sb.append('}');

        return sb.toString();
    }

    // ------------------------- serialization -------------------------

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();

        // After defaultReadObject, size holds the entry count from the stream; it is reset to 0 so
        // that putDecimal can count it back up as the pairs are read.
        int size = this.size;
        this.size = 0;
        values = new int[DecimalFieldEnum.count() + 1];
        for (int i = 0; i < size; i++) {
            DecimalFieldEnum dfe = (DecimalFieldEnum)in.readObject();
            // readResolve is called by hand so the field carries its real ordinal; without it
            // putDecimal would see 0 and drop the value.
            dfe = (DecimalFieldEnum)dfe.readResolve();
            putDecimal(dfe, in.readInt());
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();

        int count = 0;
        for (int i = 1, N = DecimalFieldEnum.count(); i <= N; i++) { // ordinals are 1-indexed
            if (values[i] != 0) {
                DecimalFieldEnum field = DecimalFieldEnum.valueOf(i);
                out.writeObject(field);
                out.writeInt(values[i]);
                count++;
            }
        }
        // Runs after the pairs are written, so a mismatch still throws, but the stream is already
        // partly written.
        if (count != size)
            throw new InternalError("Map state is broken: size=" + size + ", map=" + this);
    }

    /**
     * The custom-stream counterpart of readObject: reads size field/compact-int pairs written by
     * writeNothing.
     */
    private void markIncomplete(CustomInputStream in) {
        try {
            int size = this.size;
            this.size = 0;
            values = new int[DecimalFieldEnum.count() + 1];
            for (int i = 0; i < size; i++) {
                DecimalFieldEnum dfe = (DecimalFieldEnum)in.readObjectUnsafe();
                dfe = (DecimalFieldEnum)dfe.readResolve();
                putDecimal(dfe, in.readCompactInt());
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void writeNothing(CustomOutputStream out) {
        try {
            int count = 0;
            for (int i = 1, N = DecimalFieldEnum.count(); i <= N; i++) { // ordinals are 1-indexed
                if (values[i] != 0) {
                    DecimalFieldEnum field = DecimalFieldEnum.valueOf(i);
                    out.writeObjectUnsafe(field);
                    out.writeCompactInt(values[i]);
                    count++;
                }
            }
            if (count != size)
                throw new InternalError("Map state is broken: size=" + size + ", map=" + this);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        super.readSelf(in);
        // The count is written ahead of the entries because markIncomplete needs it before it
        // reads them.
        this.size = in.readCompactInt();
        markIncomplete(in);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        super.writeSelf(out);

        out.writeCompactInt(size);
        writeNothing(out);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
