/*
 * Builds a change request that carries three tax lot method choices, for equities, options and
 * mutual funds. Each choice starts as UNDEFINED, and each setter replaces it only after the
 * read-only check and a non-null check. The request works with the base class's clone, diff/patch,
 * equality and read-only machinery by handling the parent's state first and then its own three
 * fields. readSelf and writeSelf put those fields on the wire after the parent's, in the fixed
 * order equities, mutual funds, options, and throw InvalidObjectException for protocol versions
 * below 32.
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

@Deprecated
public class SetTaxLotMethodsRequestTO extends ChangeRequestExtended {

    /**
     * A shared instance returned by getEmptyInstance, with all three methods UNDEFINED. The static
     * block marks it read-only as soon as it is built, so every setter call on it goes through
     * checkReadOnly first.
     */
    public static final SetTaxLotMethodsRequestTO EMPTY = new SetTaxLotMethodsRequestTO();
    static { EMPTY.setReadOnly(); }

    /**
     * Starts from a default instance and lets copySelf overwrite its fields, so the copy holds the
     * same enum references as this object.
     */
    public SetTaxLotMethodsRequestTO cloneInternal() {
        SetTaxLotMethodsRequestTO copy = new SetTaxLotMethodsRequestTO();
        copySelf(copy);
        return copy;
    }

    /**
     * Narrows the base class's result to this type; the cast only succeeds if the parent returns
     * an instance of this class.
     */
    public SetTaxLotMethodsRequestTO change() {
        return (SetTaxLotMethodsRequestTO) super.change();
    }

    /**
     * Starts every field at UNDEFINED, so a fresh request never holds null, which matches the
     * setters' checkIfNull rule.
     */
    public SetTaxLotMethodsRequestTO() {
        equitiesTaxLotMethod = TaxLotMethodEnum.UNDEFINED;
        optionsTaxLotMethod = TaxLotMethodEnum.UNDEFINED;
        mutualfundsTaxLotMethod = TaxLotMethodEnum.UNDEFINED;
    }

    public TaxLotMethodEnum equitiesTaxLotMethod;
    public TaxLotMethodEnum optionsTaxLotMethod;
    public TaxLotMethodEnum mutualfundsTaxLotMethod;


    public TaxLotMethodEnum getEquitiesTaxLotMethod() {
        return equitiesTaxLotMethod;
    }

    public TaxLotMethodEnum getMutualfundsTaxLotMethod() {
        return mutualfundsTaxLotMethod;
    }

    public TaxLotMethodEnum getOptionsTaxLotMethod() {
        return optionsTaxLotMethod;
    }

    /**
     * The read-only check runs before the null check, so on a frozen object the argument is never
     * examined.
     */
    public void setEquitiesTaxLotMethod(TaxLotMethodEnum equitiesTaxLotMethod) {
        checkReadOnly();
        checkIfNull(equitiesTaxLotMethod);
        this.equitiesTaxLotMethod = equitiesTaxLotMethod;
    }

    public void setMutualfundsTaxLotMethod(TaxLotMethodEnum mutualfundsTaxLotMethod) {
        checkReadOnly();
        checkIfNull(mutualfundsTaxLotMethod);
        this.mutualfundsTaxLotMethod = mutualfundsTaxLotMethod;
    }

    public void setOptionsTaxLotMethod(TaxLotMethodEnum optionsTaxLotMethod) {
        checkReadOnly();
        checkIfNull(optionsTaxLotMethod);
        this.optionsTaxLotMethod = optionsTaxLotMethod;
    }

    public boolean canEqual(Object other) {
        return other instanceof SetTaxLotMethodsRequestTO;
    }

    /**
     * Copies the parent's state before the three fields; the field values are copied by reference.
     */
    public void copySelf(SetTaxLotMethodsRequestTO copy) {
        super.copySelf(copy);
        copy.equitiesTaxLotMethod = equitiesTaxLotMethod;
        copy.mutualfundsTaxLotMethod = mutualfundsTaxLotMethod;
        copy.optionsTaxLotMethod = optionsTaxLotMethod;
    }

    @Override
    public void diffImpl(DiffableObject another) {
        super.diffImpl(another);
        SetTaxLotMethodsRequestTO t = (SetTaxLotMethodsRequestTO) another;
        // Each field becomes Util.diff of its own value and the other request's value, in the same
        // order patchImpl uses.
        equitiesTaxLotMethod = (TaxLotMethodEnum) Util.diff(equitiesTaxLotMethod, t.equitiesTaxLotMethod);
        mutualfundsTaxLotMethod = (TaxLotMethodEnum) Util.diff(mutualfundsTaxLotMethod, t.mutualfundsTaxLotMethod);
        optionsTaxLotMethod = (TaxLotMethodEnum) Util.diff(optionsTaxLotMethod, t.optionsTaxLotMethod);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if(!(o instanceof SetTaxLotMethodsRequestTO)) return false;
        SetTaxLotMethodsRequestTO other = (SetTaxLotMethodsRequestTO) o;
        // Asking the other object's canEqual keeps equals symmetric: a subclass that overrides
        // canEqual can refuse to equal a plain instance.
        if(!other.canEqual(this)) return false;
        if(!super.equals(o)) return false;
        // Null-safe comparison: two nulls are equal, and a null and a non-null value are not.
        if(  equitiesTaxLotMethod == null ?   other.equitiesTaxLotMethod !=  null :   !  equitiesTaxLotMethod.equals(  other.equitiesTaxLotMethod)) return false;
        if(  mutualfundsTaxLotMethod == null ?   other.mutualfundsTaxLotMethod !=  null :   !  mutualfundsTaxLotMethod.equals(  other.mutualfundsTaxLotMethod)) return false;
        if(  optionsTaxLotMethod == null ?   other.optionsTaxLotMethod !=  null :   !  optionsTaxLotMethod.equals(  other.optionsTaxLotMethod)) return false;
        return true;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public boolean isActionRequest() {
        return true;
    }

    @Override
    public boolean setReadOnly() {
        // Freezes the three fields only when super.setReadOnly() returns true, and passes that
        // result on to the caller.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(equitiesTaxLotMethod);
            ReadOnlyUtil.setReadOnly(mutualfundsTaxLotMethod);
            ReadOnlyUtil.setReadOnly(optionsTaxLotMethod);
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the parent hash h with the field hashes a, b and c as ((h*31+a)*31+b)*31+c,
        // counting null as 0. It uses the same fields as equals, so equal requests hash alike.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (( equitiesTaxLotMethod == null) ?  0 :  equitiesTaxLotMethod.hashCode());
        result = prime * result + (( mutualfundsTaxLotMethod == null) ?  0 :  mutualfundsTaxLotMethod.hashCode());
        result = prime * result + (( optionsTaxLotMethod == null) ?  0 :  optionsTaxLotMethod.hashCode());
        return result;
    }

    @Override
    public void patchImpl(DiffableObject another) {
        super.patchImpl(another);
        SetTaxLotMethodsRequestTO t = (SetTaxLotMethodsRequestTO) another;
        equitiesTaxLotMethod = (TaxLotMethodEnum) Util.patch(equitiesTaxLotMethod, t.equitiesTaxLotMethod);
        mutualfundsTaxLotMethod = (TaxLotMethodEnum) Util.patch(mutualfundsTaxLotMethod, t.mutualfundsTaxLotMethod);
        optionsTaxLotMethod = (TaxLotMethodEnum) Util.patch(optionsTaxLotMethod, t.optionsTaxLotMethod);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // For example, version 31 throws before anything is read. The read order below must match
        // writeSelf exactly.
        if (version < 32)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        equitiesTaxLotMethod = (TaxLotMethodEnum) in.readCustomSerializable();
        mutualfundsTaxLotMethod = (TaxLotMethodEnum) in.readCustomSerializable();
        optionsTaxLotMethod = (TaxLotMethodEnum) in.readCustomSerializable();
    }

    @Override
    public String toString() {
        // The text lists options before mutual funds. This only affects the printed output, not
        // the stream order.
        return "SetTaxLotMethodsRequestTO(" +
                "super=" + super.toString() +
                ", equitiesTaxLotMethod=" + this.equitiesTaxLotMethod +
                ", optionsTaxLotMethod=" + this.optionsTaxLotMethod +
                ", mutualfundsTaxLotMethod=" + this.mutualfundsTaxLotMethod +
                ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        // Uses the same version floor as readSelf, so a request is never written at a version it
        // could not be read back at.
        if (version < 32)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        out.writeCustomSerializable(equitiesTaxLotMethod);
        out.writeCustomSerializable(mutualfundsTaxLotMethod);
        out.writeCustomSerializable(optionsTaxLotMethod);
    }
}
