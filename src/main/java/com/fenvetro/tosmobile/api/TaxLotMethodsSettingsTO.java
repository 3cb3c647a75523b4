/*
 * Carries a permission flag and three selectable lists of tax lot methods, for equities, options
 * and mutual funds, as a diffable transfer object. diffImpl and patchImpl pass each list through
 * Util.diff or Util.patch against another instance, while the flag moves only through copying and
 * the stream. setReadOnly cascades to the three lists, and each list setter runs checkReadOnly and
 * then checkIfNull before assigning. Stream I/O needs protocol version 32 or later, and readSelf
 * and writeSelf share one fixed field order.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.enums.TaxLotMethodEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

public class TaxLotMethodsSettingsTO extends DiffableObject {

    public static final TaxLotMethodsSettingsTO EMPTY = new TaxLotMethodsSettingsTO();

    static {
        // The overridden setReadOnly below runs here too, so EMPTY's three default lists are also
        // handed to ReadOnlyUtil.setReadOnly. getEmptyInstance returns this shared object.
        EMPTY.setReadOnly();
    }

    public boolean featurePermitted = false;
    /**
     * The lists default to ListWithSelectionTO.emptyList() rather than null, which matches the
     * checkIfNull calls in the setters.
     */
    public ListWithSelectionTO<TaxLotMethodEnum> equitiesTaxLotMethodValues = ListWithSelectionTO.emptyList();
    public ListWithSelectionTO<TaxLotMethodEnum> optionsTaxLotMethodValues = ListWithSelectionTO.emptyList();
    public ListWithSelectionTO<TaxLotMethodEnum> mutualfundsTaxLotMethodValues = ListWithSelectionTO.emptyList();

    @Override
    public TaxLotMethodsSettingsTO cloneInternal() {
        TaxLotMethodsSettingsTO t = new TaxLotMethodsSettingsTO();
        // copySelf fills the new instance; see its note about shared list references.
        copySelf(t);
        return t;
    }

    @Override
    public TaxLotMethodsSettingsTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public TaxLotMethodsSettingsTO change() {
        return (TaxLotMethodsSettingsTO) super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof TaxLotMethodsSettingsTO;
    }

    /**
     * The lists are copied by reference, not duplicated, so after cloning both objects hold the
     * same three list objects.
     */
    public void copySelf(TaxLotMethodsSettingsTO target) {
        super.copySelf(target);
        target.equitiesTaxLotMethodValues = this.equitiesTaxLotMethodValues;
        target.featurePermitted = this.featurePermitted;
        target.mutualfundsTaxLotMethodValues = this.mutualfundsTaxLotMethodValues;
        target.optionsTaxLotMethodValues = this.optionsTaxLotMethodValues;
    }

    @Override
    public void diffImpl(DiffableObject arg) {
        // The parent's diff runs first, then each list is replaced by Util.diff of its current
        // value and the other instance's value. featurePermitted is not touched here.
        super.diffImpl(arg);
        // The argument must be a TaxLotMethodsSettingsTO, or this cast throws ClassCastException.
        TaxLotMethodsSettingsTO original = (TaxLotMethodsSettingsTO) arg;
        this.equitiesTaxLotMethodValues = Util.diff(this.equitiesTaxLotMethodValues, original.equitiesTaxLotMethodValues);
        this.mutualfundsTaxLotMethodValues = Util.diff(this.mutualfundsTaxLotMethodValues, original.mutualfundsTaxLotMethodValues);
        this.optionsTaxLotMethodValues = Util.diff(this.optionsTaxLotMethodValues, original.optionsTaxLotMethodValues);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TaxLotMethodsSettingsTO)) {
            return false;
        }
        TaxLotMethodsSettingsTO other = (TaxLotMethodsSettingsTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Equality and hashCode both cover all four fields, with each list compared through its
        // own equals.
        if (this.equitiesTaxLotMethodValues == null ? other.equitiesTaxLotMethodValues != null : !this.equitiesTaxLotMethodValues.equals(other.equitiesTaxLotMethodValues)) {
            return false;
        }
        if (this.featurePermitted != other.featurePermitted) {
            return false;
        }
        if (this.mutualfundsTaxLotMethodValues == null ? other.mutualfundsTaxLotMethodValues != null : !this.mutualfundsTaxLotMethodValues.equals(other.mutualfundsTaxLotMethodValues)) {
            return false;
        }
        if (this.optionsTaxLotMethodValues == null ? other.optionsTaxLotMethodValues != null : !this.optionsTaxLotMethodValues.equals(other.optionsTaxLotMethodValues)) {
            return false;
        }
        return true;
    }

    public ListWithSelectionTO<TaxLotMethodEnum> getEquitiesTaxLotMethodValues() {
        return this.equitiesTaxLotMethodValues;
    }

    public ListWithSelectionTO<TaxLotMethodEnum> getMutualfundsTaxLotMethodValues() {
        return this.mutualfundsTaxLotMethodValues;
    }

    public ListWithSelectionTO<TaxLotMethodEnum> getOptionsTaxLotMethodValues() {
        return this.optionsTaxLotMethodValues;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (this.equitiesTaxLotMethodValues == null ? 0 : this.equitiesTaxLotMethodValues.hashCode());
        // The flag adds 1 to the hash when true and 0 when false.
        result = result * 31 + (this.featurePermitted ? 1 : 0);
        result = result * 31 + (this.mutualfundsTaxLotMethodValues == null ? 0 : this.mutualfundsTaxLotMethodValues.hashCode());
        result = result * 31 + (this.optionsTaxLotMethodValues == null ? 0 : this.optionsTaxLotMethodValues.hashCode());
        return result;
    }

    public boolean isFeaturePermitted() {
        return this.featurePermitted;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Below version 32 there is no layout for this class, so the read fails with
        // InvalidObjectException.
        if (protocolVersion < 32) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        // The stream order is parent fields, equities list, flag, mutual funds list, options list.
        // writeSelf must keep the same order, even though options is declared before mutual funds.
        super.readSelf(in);
        // readCustomSerializable is cast to the list type; a different object on the stream fails
        // here with ClassCastException, and the element type is not checked at run time.
        this.equitiesTaxLotMethodValues = (ListWithSelectionTO<TaxLotMethodEnum>) in.readCustomSerializable();
        this.featurePermitted = in.readBoolean();
        this.mutualfundsTaxLotMethodValues = (ListWithSelectionTO<TaxLotMethodEnum>) in.readCustomSerializable();
        this.optionsTaxLotMethodValues = (ListWithSelectionTO<TaxLotMethodEnum>) in.readCustomSerializable();
    }

    @Override
    public void patchImpl(DiffableObject arg) {
        // This mirrors diffImpl over the same three lists, so a list added to one of the two
        // methods must be added to the other.
        super.patchImpl(arg);
        TaxLotMethodsSettingsTO original = (TaxLotMethodsSettingsTO) arg;
        this.equitiesTaxLotMethodValues = Util.patch(this.equitiesTaxLotMethodValues, original.equitiesTaxLotMethodValues);
        this.mutualfundsTaxLotMethodValues = Util.patch(this.mutualfundsTaxLotMethodValues, original.mutualfundsTaxLotMethodValues);
        this.optionsTaxLotMethodValues = Util.patch(this.optionsTaxLotMethodValues, original.optionsTaxLotMethodValues);
    }

    public void setEquitiesTaxLotMethodValues(ListWithSelectionTO<TaxLotMethodEnum> equitiesTaxLotMethodValues) {
        // checkReadOnly runs before checkIfNull and before the assignment, in this setter and in
        // the two list setters below.
        checkReadOnly();
        checkIfNull(equitiesTaxLotMethodValues);
        this.equitiesTaxLotMethodValues = equitiesTaxLotMethodValues;
    }

    public void setFeaturePermitted(boolean featurePermitted) {
        // A boolean cannot be null, so this setter only checks read-only state.
        checkReadOnly();
        this.featurePermitted = featurePermitted;
    }

    public void setMutualfundsTaxLotMethodValues(ListWithSelectionTO<TaxLotMethodEnum> mutualfundsTaxLotMethodValues) {
        checkReadOnly();
        checkIfNull(mutualfundsTaxLotMethodValues);
        this.mutualfundsTaxLotMethodValues = mutualfundsTaxLotMethodValues;
    }

    public void setOptionsTaxLotMethodValues(ListWithSelectionTO<TaxLotMethodEnum> optionsTaxLotMethodValues) {
        checkReadOnly();
        checkIfNull(optionsTaxLotMethodValues);
        this.optionsTaxLotMethodValues = optionsTaxLotMethodValues;
    }

    @Override
    public boolean setReadOnly() {
        // The lists are passed to ReadOnlyUtil.setReadOnly only when super.setReadOnly() returns
        // true, and that same result is returned to the caller.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(this.equitiesTaxLotMethodValues);
            ReadOnlyUtil.setReadOnly(this.mutualfundsTaxLotMethodValues);
            ReadOnlyUtil.setReadOnly(this.optionsTaxLotMethodValues);
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "TaxLotMethodsSettingsTO(super=" + super.toString() + ", featurePermitted=" + this.featurePermitted
                + ", equitiesTaxLotMethodValues=" + this.equitiesTaxLotMethodValues
                + ", optionsTaxLotMethodValues=" + this.optionsTaxLotMethodValues
                + ", mutualfundsTaxLotMethodValues=" + this.mutualfundsTaxLotMethodValues + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        // This is the same version floor as readSelf, so an object is never written in a form it
        // could not be read from.
        if (protocolVersion < 32) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
        // The write order must match readSelf field for field: equities, flag, mutual funds,
        // options.
        out.writeCustomSerializable(this.equitiesTaxLotMethodValues);
        out.writeBoolean(this.featurePermitted);
        out.writeCustomSerializable(this.mutualfundsTaxLotMethodValues);
        out.writeCustomSerializable(this.optionsTaxLotMethodValues);
    }
}
