/*
 * Carries the answer to a positions request: lists of position values, items and instruments, a
 * decimal field set for the values, summary values keyed by field, and the request being answered.
 * It follows the same clone, diff, patch, freeze and stream cycle as the request class, with
 * getEmptyInstance returning the shared read-only EMPTY. The embedded request is exposed through
 * getChangeRequest and changeRequest. changeRequest first checks that this response is writable
 * and then stores request.change() in its place. positionItems and positionValuesSet are on the
 * wire only from protocol version 17, gated the same way in readSelf and writeSelf.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.DecimalFieldMapTO;
import com.fenvetro.mobtr.api.DecimalFieldSetTO;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;

@Deprecated
public final class PositionsResponseTO extends UpdateResponseExtended {
    /**
     * Shared template that getEmptyInstance returns, frozen in the static block right after it.
     */
    public static final PositionsResponseTO EMPTY = new PositionsResponseTO();
    static { EMPTY.setReadOnly(); }

    /**
     * Each field starts at a shared EMPTY value, so a fresh response holds empty lists and maps
     * rather than null.
     */
    public ListTO positionValues = ListTO.EMPTY;
    public ListTO positionItems = ListTO.EMPTY;
    public DecimalFieldSetTO positionValuesSet = DecimalFieldSetTO.EMPTY;
    public ListTO positionInstruments = ListTO.EMPTY;
    /**
     * Starts as the frozen PositionsRequestTO.EMPTY; changeRequest swaps in the result of
     * request.change() instead of writing into this shared value.
     */
    public PositionsRequestTO request = PositionsRequestTO.EMPTY;
    public DecimalFieldMapTO summaryValues = DecimalFieldMapTO.EMPTY;

    public PositionsResponseTO() {
    }

    /** @exclude @internal */
    public PositionsResponseTO change() {
        return (PositionsResponseTO)super.change();
    }

    /** @exclude @internal */
    public PositionsResponseTO cloneInternal() {
        // The clone is shallow: copySelf assigns the same lists, maps and request object, so the
        // clone shares them with this response.
        PositionsResponseTO clone = new PositionsResponseTO();
        copySelf(clone);
        return clone;
    }

    /** @exclude @internal */
    public boolean canEqual(Object other) {
        return (other instanceof PositionsResponseTO);
    }

    /** @exclude @internal */
    public void copySelf(PositionsResponseTO copy) {
        super.copySelf(copy);
        copy.positionValues = positionValues;
        copy.positionItems = positionItems;
        copy.positionValuesSet = positionValuesSet;
        copy.positionInstruments = positionInstruments;
        copy.request = request;
        copy.summaryValues = summaryValues;
    }

    /** @exclude @internal */
    public void diffImpl(DiffableObject object) {
        super.diffImpl(object);
        PositionsResponseTO other = (PositionsResponseTO) object;
        positionValues = (ListTO) Util.diff(positionValues, other.positionValues);
        positionItems = (ListTO) Util.diff(positionItems, other.positionItems);
        positionValuesSet = (DecimalFieldSetTO) Util.diff(positionValuesSet, other.positionValuesSet);
        positionInstruments = (ListTO) Util.diff(positionInstruments, other.positionInstruments);
        // The nested request is diffed as a whole object through Util.diff and cast back to its
        // own type.
        request = (PositionsRequestTO) Util.diff(request, other.request);
        summaryValues = (DecimalFieldMapTO) Util.diff(summaryValues, other.summaryValues);
    }

    /** @exclude @internal */
    public void patchImpl(DiffableObject object) {
        super.patchImpl(object);
        PositionsResponseTO other = (PositionsResponseTO) object;
        // Patches the same six fields in the same order as diffImpl, each taking what Util.patch
        // returns.
        positionValues = (ListTO) Util.patch(positionValues, other.positionValues);
        positionItems = (ListTO) Util.patch(positionItems, other.positionItems);
        positionValuesSet = (DecimalFieldSetTO) Util.patch(positionValuesSet, other.positionValuesSet);
        positionInstruments = (ListTO) Util.patch(positionInstruments, other.positionInstruments);
        request = (PositionsRequestTO) Util.patch(request, other.request);
        summaryValues = (DecimalFieldMapTO) Util.patch(summaryValues, other.summaryValues);
    }

    /** @exclude @internal */
    public boolean equals(/*nullable*/Object o) {
        if (o == this) return true;
        if (!(o instanceof PositionsResponseTO)) return false;
        PositionsResponseTO other = (PositionsResponseTO)o;
        // Lets the other object refuse the comparison, so equals stays symmetric when canEqual is
        // overridden.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        if (this.positionValues == null ? other.positionValues != null : !this.positionValues.equals(other.positionValues)) return false;
        if (this.positionItems == null ? other.positionItems != null : !this.positionItems.equals(other.positionItems)) return false;
        if (this.positionValuesSet == null ? other.positionValuesSet != null : !this.positionValuesSet.equals(other.positionValuesSet)) return false;
        if (this.positionInstruments == null ? other.positionInstruments != null : !this.positionInstruments.equals(other.positionInstruments)) return false;
        if (this.request == null ? other.request != null : !this.request.equals(other.request)) return false;
        if (this.summaryValues == null ? other.summaryValues != null : !this.summaryValues.equals(other.summaryValues)) return false;
        return true;
    }

    /** @exclude @internal */
    public int hashCode() {
        final int PRIME = 31;
        // Folds in each field's hash in the same order as equals, multiplying by 31 each time; a
        // null field adds 0, so equal responses get equal hashes.
        int result = super.hashCode();
        result = result * PRIME + (this.positionValues == null ? 0 : this.positionValues.hashCode());
        result = result * PRIME + (this.positionItems == null ? 0 : this.positionItems.hashCode());
        result = result * PRIME + (this.positionValuesSet == null ? 0 : this.positionValuesSet.hashCode());
        result = result * PRIME + (this.positionInstruments == null ? 0 : this.positionInstruments.hashCode());
        result = result * PRIME + (this.request == null ? 0 : this.request.hashCode());
        result = result * PRIME + (this.summaryValues == null ? 0 : this.summaryValues.hashCode());
        return result;
    }

    /** @exclude @internal */
    public String toString() {
        return "PositionsResponseTO(super=" + super.toString() + ", request=" + this.request + ", position_instruments=" + this.positionInstruments + ", _position_values=" + this.positionValues + ", summary_values=" + this.summaryValues + ", positionItems=" + this.positionItems + ", positionValuesSet=" + this.positionValuesSet + ")";
    }

    /** @exclude @internal */
    public PositionsResponseTO getEmptyInstance() { return EMPTY; }

    /** @exclude @internal */
    public boolean setReadOnly() {
        // When the superclass call returns true, all six nested values are frozen, the request
        // included, so a frozen response holds no writable part.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(positionValues);
            ReadOnlyUtil.setReadOnly(positionItems);
            ReadOnlyUtil.setReadOnly(positionValuesSet);
            ReadOnlyUtil.setReadOnly(positionInstruments);
            ReadOnlyUtil.setReadOnly(request);
            ReadOnlyUtil.setReadOnly(summaryValues);
            return true;
        }
        return false;
    }

    /** @exclude @internal */
    public void readSelf(CustomInputStream in) throws IOException {
        int pv = in.getProtocolVersion();
        super.readSelf(in);
        positionValues = (ListTO)in.readCustomSerializable();
        // positionItems and positionValuesSet are read only from version 17; older streams leave
        // both at their current values, the EMPTY defaults on a fresh instance.
        if (pv >= 17)
            positionItems = (ListTO)in.readCustomSerializable();
        if (pv >= 17)
            positionValuesSet = (DecimalFieldSetTO)in.readCustomSerializable();
        positionInstruments = (ListTO)in.readCustomSerializable();
        // The request comes after the instruments and before the summary values, the same order
        // writeSelf uses.
        request = (PositionsRequestTO)in.readCustomSerializable();
        summaryValues = (DecimalFieldMapTO)in.readCustomSerializable();
    }

    /** @exclude @internal */
    public void writeSelf(CustomOutputStream out) throws IOException {
        int pv = out.getProtocolVersion();
        super.writeSelf(out);
        out.writeCustomSerializable(positionValues);
        // These two gates must match readSelf's, or older-version readers take the instruments
        // from the wrong bytes.
        if (pv >= 17)
            out.writeCustomSerializable(positionItems);
        if (pv >= 17)
            out.writeCustomSerializable(positionValuesSet);
        out.writeCustomSerializable(positionInstruments);
        out.writeCustomSerializable(request);
        out.writeCustomSerializable(summaryValues);
    }

    /** @exclude @internal */
    public ChangeRequest getChangeRequest() {
        // Returns the stored request itself, not a copy.
        return request;
    }

    /** @exclude @internal */
    public ChangeRequest changeRequest() {
        // Fails on a frozen response before anything changes; the returned object is the one now
        // stored in request, so edits the caller makes to it land in this response.
        checkReadOnly();
        return request = request.change();
    }
}
