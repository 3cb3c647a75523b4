/*
 * Carries the parameters of an option pairs request: underlying symbol, two decimal field sets,
 * series month, strike quantity and exchange. Besides copying, equality and hashing, it can turn
 * itself into a diff against a basis and patch itself from a diff, field by field through Util. It
 * reads and writes the same six fields in one fixed order with no version gate. Reference fields
 * start as empty strings or the shared DecimalFieldSetTO.EMPTY, and setReadOnly extends the freeze
 * to both field sets.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DecimalFieldSetTO;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;

@Deprecated
@SuppressWarnings("deprecation")
public final class OptionPairsRequestTO extends ChangeRequestExtended {
    /**
     * Shared default that getEmptyInstance returns; the static block at the end of the class
     * freezes it.
     */
    public static final OptionPairsRequestTO EMPTY = new OptionPairsRequestTO();

    /**
     * This field and the initializer blocks below give every reference field a non-null default,
     * so a new request holds no nulls; strikeQuantity starts at 0.
     */
    public String underlyingSymbol = "";
    public DecimalFieldSetTO underlyingFields;
    public DecimalFieldSetTO optionFields;
    public String optionSeriesMonth;
    public int strikeQuantity;
    public String exchange;

    { underlyingFields = optionFields = DecimalFieldSetTO.EMPTY; }

    { optionSeriesMonth = exchange = ""; }

    @Override
    public OptionPairsRequestTO cloneInternal() {
        // Builds a fresh instance and fills it through copySelf, so the clone shares both field
        // set objects with the source.
        OptionPairsRequestTO copy = new OptionPairsRequestTO();
        copySelf(copy);
        return copy;
    }

    @Override
    public OptionPairsRequestTO getEmptyInstance() {
        // Returns the single shared frozen instance, not a new object on each call.
        return EMPTY;
    }

    @Override
    public OptionPairsRequestTO change() {
        return (OptionPairsRequestTO) super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof OptionPairsRequestTO;
    }

    public void copySelf(OptionPairsRequestTO copy) {
        // Copies the base fields first, then assigns references, so the copy and the source share
        // the same DecimalFieldSetTO objects.
        super.copySelf(copy);
        copy.exchange = exchange;
        copy.optionFields = optionFields;
        copy.optionSeriesMonth = optionSeriesMonth;
        copy.strikeQuantity = strikeQuantity;
        copy.underlyingFields = underlyingFields;
        copy.underlyingSymbol = underlyingSymbol;
    }

    @Override
    public void diffImpl(DiffableObject diffable) {
        // Turns this object into a diff relative to the basis: the base fields first, then each
        // own field through Util.diff. The argument must be an OptionPairsRequestTO or the cast
        // throws ClassCastException. A new field needs an entry here and in patchImpl.
        super.diffImpl(diffable);
        OptionPairsRequestTO basis = (OptionPairsRequestTO) diffable;
        exchange = (String) Util.diff(exchange, basis.exchange);
        optionFields = (DecimalFieldSetTO) Util.diff(optionFields, basis.optionFields);
        optionSeriesMonth = (String) Util.diff(optionSeriesMonth, basis.optionSeriesMonth);
        strikeQuantity = Util.diff(strikeQuantity, basis.strikeQuantity);
        underlyingFields = (DecimalFieldSetTO) Util.diff(underlyingFields, basis.underlyingFields);
        underlyingSymbol = (String) Util.diff(underlyingSymbol, basis.underlyingSymbol);
    }

    @Override
    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof OptionPairsRequestTO))
            return false;
        OptionPairsRequestTO that = (OptionPairsRequestTO) obj;
        // Asks the other object whether it accepts this type, so that a.equals(b) and b.equals(a)
        // agree.
        if (!that.canEqual(this))
            return false;
        if (!super.equals(obj))
            return false;
        if (exchange == null ? that.exchange != null : !exchange.equals(that.exchange))
            return false;
        if (optionFields == null ? that.optionFields != null : !optionFields.equals(that.optionFields))
            return false;
        if (optionSeriesMonth == null ? that.optionSeriesMonth != null : !optionSeriesMonth.equals(that.optionSeriesMonth))
            return false;
        if (strikeQuantity != that.strikeQuantity)
            return false;
        if (underlyingFields == null ? that.underlyingFields != null : !underlyingFields.equals(that.underlyingFields))
            return false;
        return underlyingSymbol == null ? that.underlyingSymbol == null : underlyingSymbol.equals(that.underlyingSymbol);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, in the same order, so equal requests
        // hash alike.
        int result = super.hashCode();
        final Object $exchange = exchange;
        result = 31 * result + ($exchange == null ? 0 : $exchange.hashCode());
        final Object $optionFields = optionFields;
        result = 31 * result + ($optionFields == null ? 0 : $optionFields.hashCode());
        final Object $optionSeriesMonth = optionSeriesMonth;
        result = 31 * result + ($optionSeriesMonth == null ? 0 : $optionSeriesMonth.hashCode());
        result = 31 * result + strikeQuantity;
        final Object $underlyingFields = underlyingFields;
        result = 31 * result + ($underlyingFields == null ? 0 : $underlyingFields.hashCode());
        final Object $underlyingSymbol = underlyingSymbol;
        result = 31 * result + ($underlyingSymbol == null ? 0 : $underlyingSymbol.hashCode());
        return result;
    }

    @Override
    public void patchImpl(DiffableObject diffable) {
        // Applies a diff onto this object, field by field through Util.patch, after the base
        // fields. It covers the same field list as diffImpl and has the same cast requirement on
        // its argument.
        super.patchImpl(diffable);
        OptionPairsRequestTO diff = (OptionPairsRequestTO) diffable;
        exchange = (String) Util.patch(exchange, diff.exchange);
        optionFields = (DecimalFieldSetTO) Util.patch(optionFields, diff.optionFields);
        optionSeriesMonth = (String) Util.patch(optionSeriesMonth, diff.optionSeriesMonth);
        strikeQuantity = Util.patch(strikeQuantity, diff.strikeQuantity);
        underlyingFields = (DecimalFieldSetTO) Util.patch(underlyingFields, diff.underlyingFields);
        underlyingSymbol = (String) Util.patch(underlyingSymbol, diff.underlyingSymbol);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Fields are read in alphabetical order, not declaration order: exchange, optionFields,
        // optionSeriesMonth, strikeQuantity, underlyingFields, underlyingSymbol. writeSelf uses
        // the identical sequence, so the two methods must change together.
        super.readSelf(in);
        exchange = in.readString();
        optionFields = (DecimalFieldSetTO) in.readCustomSerializable();
        optionSeriesMonth = in.readString();
        strikeQuantity = in.readCompactInt();
        underlyingFields = (DecimalFieldSetTO) in.readCustomSerializable();
        underlyingSymbol = in.readString();
    }

    @Override
    public boolean setReadOnly() {
        // Freezes both nested field sets only when the base call returns true; the String fields
        // are immutable and need no freezing.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(optionFields);
            ReadOnlyUtil.setReadOnly(underlyingFields);
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        String s1 = super.toString();
        String s2 = underlyingSymbol;
        DecimalFieldSetTO d1 = underlyingFields;
        DecimalFieldSetTO d2 = optionFields;
        String s3 = optionSeriesMonth;
        int s4 = strikeQuantity;
        String s5 = exchange;
        // Lists the fields in declaration order, which differs from the stream order; the labels
        // are display text only.
        return "OptionPairsRequestTO(super=" + s1 + ", underlying_symbol=" + s2 + ", underlying_fields=" + d1 + ", option_fields=" + d2 + ", option_series_month=" + s3 + ", strike_quantity=" + s4 + ", exchange=" + s5 + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        super.writeSelf(out);
        // Mirrors readSelf field for field; reordering any single line would shift every field
        // read after it.
        out.writeString(exchange);
        out.writeCustomSerializable(optionFields);
        out.writeString(optionSeriesMonth);
        out.writeCompactInt(strikeQuantity);
        out.writeCustomSerializable(underlyingFields);
        out.writeString(underlyingSymbol);
    }

    static {
        // Freezes EMPTY once the class is initialized, so the shared default cannot be edited
        // through it.
        EMPTY.setReadOnly();
    }
}
