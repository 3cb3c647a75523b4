/*
 * Holds the answer to an option pairs request: the request it answers, an error string, the
 * underlying instrument and its values, and lists of series months, exchanges, option pairs, and
 * call and put values. It follows the same pattern as the request type: copying, equality,
 * hashing, field-by-field diff and patch through Util, and reading and writing in one fixed order.
 * setReadOnly extends the freeze to every nested object but the error string. The embedded request
 * also serves as the change request: changeRequest swaps in request.change() and returns it, while
 * getChangeRequest returns the stored request unchanged.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.DecimalFieldMapTO;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;

@Deprecated
@SuppressWarnings("deprecation")
public final class OptionPairsResponseTO extends UpdateResponseExtended {
    /**
     * Shared default that getEmptyInstance returns; the static block at the end of the class
     * freezes it.
     */
    public static final OptionPairsResponseTO EMPTY = new OptionPairsResponseTO();

    /**
     * The initializer blocks below set every reference field to a shared EMPTY instance or an
     * empty string, so none is null on a new response.
     */
    public OptionPairsRequestTO request;
    public String error3;
    public InstrumentTO underlying;
    public DecimalFieldMapTO underlyingValues;
    public ListTO optionSeriesMonths;
    public ListTO optionExchanges;
    public ListTO optionPairs;
    public ListTO callValues;
    public ListTO putValues;

    { request = OptionPairsRequestTO.EMPTY; }

    { error3 = ""; }

    { underlying = InstrumentTO.EMPTY; }

    { underlyingValues = DecimalFieldMapTO.EMPTY; }

    { optionSeriesMonths = optionExchanges = optionPairs = callValues = putValues = ListTO.EMPTY; }

    @Override
    public OptionPairsResponseTO cloneInternal() {
        // Builds a fresh instance and fills it through copySelf, so the clone shares every nested
        // object with the source.
        OptionPairsResponseTO copy = new OptionPairsResponseTO();
        copySelf(copy);
        return copy;
    }

    @Override
    public OptionPairsResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public OptionPairsResponseTO change() {
        return (OptionPairsResponseTO) super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof OptionPairsResponseTO;
    }

    @Override
    public ChangeRequest changeRequest() {
        // Fails on a frozen response before replacing request with request.change(). It returns
        // that same object, so edits made through the return value are what getChangeRequest later
        // sees.
        checkReadOnly();
        request = request.change();
        return request;
    }

    public void copySelf(OptionPairsResponseTO copy) {
        // Copies the base fields first, then assigns references only; the copy shares the request,
        // instrument, value map and all five lists with the source.
        super.copySelf(copy);
        copy.callValues = callValues;
        copy.putValues = putValues;
        copy.error3 = error3;
        copy.optionExchanges = optionExchanges;
        copy.optionPairs = optionPairs;
        copy.optionSeriesMonths = optionSeriesMonths;
        copy.request = request;
        copy.underlying = underlying;
        copy.underlyingValues = underlyingValues;
    }

    @Override
    public void diffImpl(DiffableObject diffable) {
        // Diffs the base fields first, then each own field against the basis; the nested request
        // and instrument are diffed as whole objects through Util.diff. The argument must be an
        // OptionPairsResponseTO or the cast throws ClassCastException.
        super.diffImpl(diffable);
        OptionPairsResponseTO basis = (OptionPairsResponseTO) diffable;
        callValues = (ListTO) Util.diff(callValues, basis.callValues);
        putValues = (ListTO) Util.diff(putValues, basis.putValues);
        error3 = (String) Util.diff(error3, basis.error3);
        optionExchanges = (ListTO) Util.diff(optionExchanges, basis.optionExchanges);
        optionPairs = (ListTO) Util.diff(optionPairs, basis.optionPairs);
        optionSeriesMonths = (ListTO) Util.diff(optionSeriesMonths, basis.optionSeriesMonths);
        request = (OptionPairsRequestTO) Util.diff(request, basis.request);
        underlying = (InstrumentTO) Util.diff(underlying, basis.underlying);
        underlyingValues = (DecimalFieldMapTO) Util.diff(underlyingValues, basis.underlyingValues);
    }

    @Override
    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof OptionPairsResponseTO))
            return false;
        OptionPairsResponseTO that = (OptionPairsResponseTO) obj;
        // Asks the other object whether it accepts this type, so that equality stays symmetric.
        if (!that.canEqual(this))
            return false;
        if (!super.equals(obj))
            return false;
        if (callValues == null ? that.callValues != null : !callValues.equals(that.callValues))
            return false;
        if (putValues == null ? that.putValues != null : !putValues.equals(that.putValues))
            return false;
        if (error3 == null ? that.error3 != null : !error3.equals(that.error3))
            return false;
        if (optionExchanges == null ? that.optionExchanges != null : !optionExchanges.equals(that.optionExchanges))
            return false;
        if (optionPairs == null ? that.optionPairs != null : !optionPairs.equals(that.optionPairs))
            return false;
        if (optionSeriesMonths == null ? that.optionSeriesMonths != null : !optionSeriesMonths.equals(that.optionSeriesMonths))
            return false;
        if (request == null ? that.request != null : !request.equals(that.request))
            return false;
        if (underlying == null ? that.underlying != null : !underlying.equals(that.underlying))
            return false;
        return underlyingValues == null ? that.underlyingValues == null : underlyingValues.equals(that.underlyingValues);
    }

    @Override
    public ChangeRequest getChangeRequest() {
        // Returns the stored request as it is, without the read-only check or the change() call
        // that changeRequest makes.
        return request;
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, in the same order, with null counting
        // as 0.
        int result = super.hashCode();
        final Object $callValues = callValues;
        result = 31 * result + ($callValues == null ? 0 : $callValues.hashCode());
        final Object $putValues = putValues;
        result = 31 * result + ($putValues == null ? 0 : $putValues.hashCode());
        final Object $error3 = error3;
        result = 31 * result + ($error3 == null ? 0 : $error3.hashCode());
        final Object $optionExchanges = optionExchanges;
        result = 31 * result + ($optionExchanges == null ? 0 : $optionExchanges.hashCode());
        final Object $optionPairs = optionPairs;
        result = 31 * result + ($optionPairs == null ? 0 : $optionPairs.hashCode());
        final Object $optionSeriesMonths = optionSeriesMonths;
        result = 31 * result + ($optionSeriesMonths == null ? 0 : $optionSeriesMonths.hashCode());
        final Object $request = request;
        result = 31 * result + ($request == null ? 0 : $request.hashCode());
        final Object $underlying = underlying;
        result = 31 * result + ($underlying == null ? 0 : $underlying.hashCode());
        final Object $underlyingValues = underlyingValues;
        result = 31 * result + ($underlyingValues == null ? 0 : $underlyingValues.hashCode());
        return result;
    }

    @Override
    public void patchImpl(DiffableObject diffable) {
        super.patchImpl(diffable);
        OptionPairsResponseTO diff = (OptionPairsResponseTO) diffable;
        callValues = (ListTO) Util.patch(callValues, diff.callValues);
        putValues = (ListTO) Util.patch(putValues, diff.putValues);
        error3 = (String) Util.patch(error3, diff.error3);
        optionExchanges = (ListTO) Util.patch(optionExchanges, diff.optionExchanges);
        optionPairs = (ListTO) Util.patch(optionPairs, diff.optionPairs);
        optionSeriesMonths = (ListTO) Util.patch(optionSeriesMonths, diff.optionSeriesMonths);
        request = (OptionPairsRequestTO) Util.patch(request, diff.request);
        underlying = (InstrumentTO) Util.patch(underlying, diff.underlying);
        underlyingValues = (DecimalFieldMapTO) Util.patch(underlyingValues, diff.underlyingValues);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Stream order is call values, put values, error, exchanges, pairs, series months,
        // request, underlying, then underlying values. This matches neither the declaration order
        // nor the toString order; writeSelf repeats it exactly, so the two must change together.
        super.readSelf(in);
        callValues = (ListTO) in.readCustomSerializable();
        putValues = (ListTO) in.readCustomSerializable();
        // The only field read as a plain string; every other field comes through
        // readCustomSerializable and is cast to its declared type.
        error3 = in.readString();
        optionExchanges = (ListTO) in.readCustomSerializable();
        optionPairs = (ListTO) in.readCustomSerializable();
        optionSeriesMonths = (ListTO) in.readCustomSerializable();
        request = (OptionPairsRequestTO) in.readCustomSerializable();
        underlying = (InstrumentTO) in.readCustomSerializable();
        underlyingValues = (DecimalFieldMapTO) in.readCustomSerializable();
    }

    @Override
    public boolean setReadOnly() {
        // Freezes every nested object, including the embedded request, only when the base call
        // returns true; error3 is an immutable String and is left out.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(callValues);
            ReadOnlyUtil.setReadOnly(putValues);
            ReadOnlyUtil.setReadOnly(optionExchanges);
            ReadOnlyUtil.setReadOnly(optionPairs);
            ReadOnlyUtil.setReadOnly(optionSeriesMonths);
            ReadOnlyUtil.setReadOnly(request);
            ReadOnlyUtil.setReadOnly(underlying);
            ReadOnlyUtil.setReadOnly(underlyingValues);
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        String s1 = super.toString();
        OptionPairsRequestTO o1 = request;
        String s2 = error3;
        InstrumentTO o3 = underlying;
        DecimalFieldMapTO d1 = underlyingValues;
        ListTO l3 = optionSeriesMonths;
        ListTO l4 = optionExchanges;
        ListTO l5 = optionPairs;
        ListTO l1 = callValues;
        ListTO l2 = putValues;
        // Labels error3 as "error" and gives the value lists a leading underscore; these labels
        // are display text and do not affect the stream.
        return "OptionPairsResponseTO(super=" + s1 + ", request=" + o1 + ", error=" + s2 + ", underlying=" + o3 + ", underlying_values=" + d1 + ", option_series_months=" + l3 + ", option_exchanges=" + l4 + ", option_pairs=" + l5 + ", _call_values=" + l1 + ", _put_values=" + l2 + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        super.writeSelf(out);
        // Writes the same sequence that readSelf reads, so moving any one line here shifts every
        // field the reader decodes after it.
        out.writeCustomSerializable(callValues);
        out.writeCustomSerializable(putValues);
        out.writeString(error3);
        out.writeCustomSerializable(optionExchanges);
        out.writeCustomSerializable(optionPairs);
        out.writeCustomSerializable(optionSeriesMonths);
        out.writeCustomSerializable(request);
        out.writeCustomSerializable(underlying);
        out.writeCustomSerializable(underlyingValues);
    }

    static {
        // Freezes EMPTY once the class is initialized, after the instance and its nested defaults
        // have been built.
        EMPTY.setReadOnly();
    }
}
