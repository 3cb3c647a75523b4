/*
 * Holds a function sampled as two parallel long lists, arguments and values, where index i of each
 * list forms one point, plus a legend string, a breakEvens list and two long bounds. addValue and
 * remove change both lists at the same index, so their lengths stay matched, and getCount reads
 * only the arguments size. As a DiffableObject it supports cloning, field-by-field diff and patch,
 * freezing and stream I/O gated on protocol version 49. Clone, diff, patch and stream I/O each
 * handle the same six fields.
 */
package com.fenvetro.tosmobile.api.analyze;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.LongListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class LongFunctionTO extends DiffableObject {

    public long decimalGlobalMin;
    public long decimalGlobalMax;

    /**
     * Field initializers run before the constructor body, so the int constructor replaces these
     * EMPTY defaults for arguments and values with fresh lists, while legend and breakEvens keep
     * the defaults shown here.
     */
    public LongListTO arguments = LongListTO.EMPTY;
    public LongListTO values = LongListTO.EMPTY;
    public String legend = "";
    public LongListTO breakEvens = LongListTO.EMPTY;

    /**
     * Shared template built through the no-arg constructor, so it holds two zero-capacity lists,
     * an empty legend, LongListTO.EMPTY break-evens and zero bounds; it is frozen just below, and
     * getEmptyInstance and isEmpty both refer to it.
     */
    public static final LongFunctionTO EMPTY = new LongFunctionTO();

    static {
        EMPTY.setReadOnly();
    }

    public LongFunctionTO() {
        this(0);
    }

    /**
     * The same capacity sizes both lists, keeping them alike from the start; the no-arg
     * constructor passes 0.
     */
    public LongFunctionTO(int capacity) {
        this.arguments = new LongListTO(capacity);
        this.values = new LongListTO(capacity);
    }

    @Override
    public LongFunctionTO cloneInternal() {
        // copySelf assigns the list and string references rather than their contents, so the clone
        // shares the same LongListTO instances as this object.
        LongFunctionTO clone = new LongFunctionTO();
        copySelf(clone);
        return clone;
    }

    @Override
    public LongFunctionTO change() {
        return (LongFunctionTO)super.change();
    }

    /**
     * Checks the frozen state before touching either list, then appends to arguments and values in
     * turn so index i stays paired; for example, addValue(3, 7) on an empty function gives
     * getArgument(0) == 3, getValue(0) == 7 and getCount() == 1.
     */
    public void addValue(long argument, long value) {
        checkReadOnly();
        changeArguments().addLong(argument);
        changeValues().addLong(value);
    }

    /**
     * Reassigns the field to whatever arguments.change() returns before handing it back, so a
     * reference to arguments taken before this call may no longer be the field afterwards.
     */
    public final LongListTO changeArguments() {
        return arguments = arguments.change();
    }

    /**
     * equals calls this on the other object, so a subclass that overrides it can refuse equality
     * in both directions, which keeps equals symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof LongFunctionTO;
    }

    public void copySelf(LongFunctionTO to) {
        super.copySelf(to);
        to.arguments = arguments;
        to.breakEvens = breakEvens;
        to.decimalGlobalMax = decimalGlobalMax;
        to.decimalGlobalMin = decimalGlobalMin;
        to.legend = legend;
        to.values = values;
    }

    public final LongListTO changeValues() {
        return values = values.change();
    }

    @Override
    public void diffImpl(DiffableObject to) {
        super.diffImpl(to);
        // Each field is overwritten with Util.diff of its own value and the other object's value,
        // so after the call this instance holds the per-field result; patchImpl walks the same six
        // fields with Util.patch.
        LongFunctionTO to1 = (LongFunctionTO)to;
        this.arguments = (LongListTO)Util.diff(this.arguments, to1.arguments);
        this.breakEvens = (LongListTO)Util.diff(this.breakEvens, to1.breakEvens);
        this.decimalGlobalMax = Util.diff(this.decimalGlobalMax, to1.decimalGlobalMax);
        this.decimalGlobalMin = Util.diff(this.decimalGlobalMin, to1.decimalGlobalMin);
        this.legend = (String)Util.diff(this.legend, to1.legend);
        this.values = (LongListTO)Util.diff(this.values, to1.values);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof LongFunctionTO)) {
            return false;
        } else {
            LongFunctionTO to1 = (LongFunctionTO)obj;
            // Both objects must accept each other's type before any field is compared; otherwise
            // the result is false.
            if (to1.canEqual(this)) {
                if (!super.equals(obj)) {
                    return false;
                } else {
                    LongListTO thisArguments = this.arguments;
                    LongListTO otherArguments = to1.arguments;
                    // Null-tolerant comparison: two nulls match, a single null does not, and
                    // otherwise LongListTO.equals decides.
                    if (thisArguments == null ? otherArguments != null : !thisArguments.equals(otherArguments)) {
                        return false;
                    }
                    LongListTO thisBreakEvens = this.breakEvens;
                    LongListTO otherBreakEvens = to1.breakEvens;
                    if (thisBreakEvens == null ? otherBreakEvens != null : !thisBreakEvens.equals(otherBreakEvens)) {
                        return false;
                    }
                    if (this.decimalGlobalMax != to1.decimalGlobalMax) {
                        return false;
                    } else if (this.decimalGlobalMin != to1.decimalGlobalMin) {
                        return false;
                    } else {
                        String thisLegend = this.legend;
                        String otherLegend = to1.legend;
                        if (thisLegend == null ? otherLegend != null : !thisLegend.equals(otherLegend)) {
                            return false;
                        }
                        LongListTO thisValues = this.values;
                        LongListTO otherValues = to1.values;
                        return (thisValues == null ? otherValues == null : thisValues.equals(otherValues));
                    }
                }
            } else {
                return false;
            }
        }
    }

    public long getArgument(int index) {
        return arguments.getLong(index);
    }

    public LongListTO getBreakEvens() {
        return breakEvens;
    }

    /**
     * Counts from arguments only, which relies on addValue and remove keeping both lists the same
     * length.
     */
    public int getCount() {
        return arguments.size();
    }

    public long getDecimalGlobalMax() {
        return decimalGlobalMax;
    }

    public long getDecimalGlobalMin() {
        return decimalGlobalMin;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getLegend() {
        return legend;
    }

    public long getValue(int index) {
        return values.getLong(index);
    }

    @Override
    public int hashCode() {
        int result = +super.hashCode();
        LongListTO thisArguments = this.arguments;
        result = 31 * result + (thisArguments == null ? 0 : thisArguments.hashCode());
        LongListTO thisBreakEvens = this.breakEvens;
        result = 31 * result + (thisBreakEvens == null ? 0 : thisBreakEvens.hashCode());
        // The cast keeps only the low 32 bits, so bounds that differ only above bit 31, such as 0
        // and 1L<<32, add the same term.
        result = 31 * result + (int) this.decimalGlobalMax;
        result = 31 * result + (int) this.decimalGlobalMin;
        String thisLegend = this.legend;
        result = 31 * result + (thisLegend == null ? 0 : thisLegend.hashCode());
        LongListTO thisValues = this.values;
        result = 31 * result + (thisValues == null ? 0 : thisValues.hashCode());
        return result;
    }

    public boolean isEmpty() {
        // True when this equals the frozen EMPTY template under the equals above, which compares
        // the superclass state and every field.
        return EMPTY.equals(this);
    }

    @Override
    public void patchImpl(DiffableObject patch) {
        super.patchImpl(patch);
        LongFunctionTO patch1 = (LongFunctionTO)patch;
        this.arguments = (LongListTO)Util.patch(this.arguments, patch1.arguments);
        this.breakEvens = (LongListTO)Util.patch(this.breakEvens, patch1.breakEvens);
        this.decimalGlobalMax = Util.patch(this.decimalGlobalMax, patch1.decimalGlobalMax);
        this.decimalGlobalMin = Util.patch(this.decimalGlobalMin, patch1.decimalGlobalMin);
        this.legend = (String)Util.patch(this.legend, patch1.legend);
        this.values = (LongListTO)Util.patch(this.values, patch1.values);
    }

    @Override
    public void readSelf(CustomInputStream stream) throws IOException {
        // Rejects any stream below protocol version 49 before reading anything; otherwise it reads
        // the superclass part first, then arguments, breakEvens, max, min, legend and values in
        // exactly the order writeSelf emits them.
        int version = stream.getProtocolVersion();
        if (version < 49) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        } else {
            super.readSelf(stream);
            this.arguments = (LongListTO)stream.readCustomSerializable();
            this.breakEvens = (LongListTO)stream.readCustomSerializable();
            this.decimalGlobalMax = stream.readCompactLong();
            this.decimalGlobalMin = stream.readCompactLong();
            this.legend = stream.readString();
            this.values = (LongListTO)stream.readCustomSerializable();
        }
    }

    /**
     * Removes the same index from both lists so the remaining pairs stay aligned; the index must
     * be valid for both lists.
     */
    public void remove(int index) {
        checkReadOnly();
        changeArguments().removeAt(index);
        changeValues().removeAt(index);
    }

    public void setBreakEvens(LongListTO newBreakEvens) {
        checkReadOnly();
        // Null is refused here, so breakEvens set through this setter is never null.
        checkIfNull(newBreakEvens);
        this.breakEvens = newBreakEvens;
    }

    public void setDecimalGlobalMax(long newDecimalGlobalMax) {
        checkReadOnly();
        this.decimalGlobalMax = newDecimalGlobalMax;
    }

    public void setDecimalGlobalMin(long newDecimalGlobalMin) {
        checkReadOnly();
        this.decimalGlobalMin = newDecimalGlobalMin;
    }

    public void setLegend(String newLegend) {
        checkReadOnly();
        checkIfNull(newLegend);
        this.legend = newLegend;
    }

    @Override
    public boolean setReadOnly() {
        // The three list fields are frozen only when the superclass reports true, and that flag is
        // passed through; legend is a String and the bounds are primitives, so nothing else is
        // frozen.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(this.arguments);
            ReadOnlyUtil.setReadOnly(this.breakEvens);
            ReadOnlyUtil.setReadOnly(this.values);
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        final String superString = super.toString();
        final LongListTO thisArguments = this.arguments;
        final LongListTO thisValues = this.values;
        final String thisLegend = this.legend;
        final LongListTO thisBreakEvens = this.breakEvens;
        final long thisDecimalGlobalMin = this.decimalGlobalMin;
        final long thisDecimalGlobalMax = this.decimalGlobalMax;
        final StringBuilder builder = new StringBuilder();
        builder.append("LongFunctionTO(super=").append(superString).append(", arguments=").append(thisArguments).append(", values=").append(thisValues).append(", legend=").append(thisLegend).append(", breakEvens=").append(thisBreakEvens).append(", decimalGlobalMin=").append(thisDecimalGlobalMin).append(", decimalGlobalMax=").append(thisDecimalGlobalMax).append(")");
        final String result = builder.toString();
        return result;
    }

    @Override
    public void writeSelf(CustomOutputStream stream) throws IOException {
        // The write order must mirror readSelf field for field, because changing one side alone
        // would misalign every later value in the stream.
        int version = stream.getProtocolVersion();
        if (version < 49) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        } else {
            super.writeSelf(stream);
            stream.writeCustomSerializable(this.arguments);
            stream.writeCustomSerializable(this.breakEvens);
            stream.writeCompactLong(this.decimalGlobalMax);
            stream.writeCompactLong(this.decimalGlobalMin);
            stream.writeString(this.legend);
            stream.writeCustomSerializable(this.values);
        }
    }
}
