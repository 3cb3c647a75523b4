/*
 * Carries a tax-lot query made of an account code and a list of symbol entries, built on a
 * change-request base class. Setters call checkReadOnly, setReadOnly also freezes the symbol list,
 * and a frozen shared EMPTY instance is what getEmptyInstance returns. cloneInternal, diffImpl and
 * patchImpl each let the superclass handle its state before treating the two fields here. readSelf
 * and writeSelf use the same order (base, accountCode, symbols), so a written object reads back
 * field for field when the protocol version is at least 88.
 */
package com.fenvetro.tosmobile.api.taxlots;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;
import com.fenvetro.tosmobile.api.NamedTransferObject;
import lombok.Getter;
import lombok.ToString;

/**
 * The generated toString prints accountCode and symbols after the superclass's own text.
 */
@ToString(of = {
    "accountCode",
    "symbols"
}, includeFieldNames = true, callSuper = true)
public class TaxLotRequestTO extends ChangeRequestExtended {
    
//-------------------- static declarations --------------------

    public static final TaxLotRequestTO EMPTY;
    
    static {
        // Frozen right after construction, so any setter called on the shared default is stopped
        // by checkReadOnly.
        EMPTY = new TaxLotRequestTO();
        EMPTY.setReadOnly();
    }
    
//--------------------  instance section  --------------------

    /** 
     * Shadowed variant of <code>cloneInternal</code> method
     *
     * @see com.fenvetro.mobtr.api.DiffableObject#cloneInternal()
     */
    @Override
    @SuppressWarnings({"MethodDoesntCallSuperMethod"})
    public TaxLotRequestTO cloneInternal() {
        // A fresh instance filled by copySelf is a shallow copy: the clone and this object share
        // the same symbols list.
        TaxLotRequestTO clone = new TaxLotRequestTO();
        copySelf(clone);
        return clone;
    }

    /** 
     * Overriden variant of <code>getEmptyInstance</code> method
     *
     * @see com.fenvetro.mobtr.api.ChangeRequest#getEmptyInstance()
     */
    @Override
    @SuppressWarnings({"MethodDoesntCallSuperMethod"})
    public TaxLotRequestTO getEmptyInstance() {
        return EMPTY;
    }

    /**
     *  Shadowed variant of <code>change</code> method
     *
     *  @see com.fenvetro.mobtr.api.DiffableObject#change()
     */
    @Override
    @SuppressWarnings({"MethodDoesntCallSuperMethod"})
    public TaxLotRequestTO change() {
        return ((TaxLotRequestTO) super.change());
    }

    public TaxLotRequestTO() {
        // Passes true to the ChangeRequestExtended constructor; that flag is handled there.
        super(true);
    }

// property: accountCode
    @Getter public String accountCode = "";

    // The read-only check comes first, so a frozen object refuses the change before the value is
    // examined by checkIfNull.
    public void setAccountCode(String value) {
        checkReadOnly();
        checkIfNull(value);
        accountCode = value;
    }

// property: symbols
    @Getter public ListTO<NamedTransferObject> symbols = ListTO.emptyList();

    // The list is stored as given, not copied, so the caller and this object share it until
    // setReadOnly freezes it.
    public void setSymbols(ListTO<NamedTransferObject> value) {
        checkReadOnly();
        checkIfNull(value);
        symbols = value;
    }

    /**
     * Copies own fields into <code>target</code>
     * 
     * @param target - object to copy into 
     */
    public void copySelf(TaxLotRequestTO target) {
        // The superclass fields are copied first, then both fields by reference.
        super.copySelf(target);
        target.accountCode = accountCode;
        target.symbols = symbols;
    }
    
    /**
     * Diffs itself against <code>oldObject</code>
     * 
     * @param oldObject - object to subtract from 
     */
    @Override
    public void diffImpl(DiffableObject oldObject) {
        // Each field is replaced by Util.diff of its current and old value, so after this call the
        // object holds the difference rather than its own full state; the superclass fields are
        // done first.
        super.diffImpl(oldObject);
        // The cast requires oldObject to be a TaxLotRequestTO; any other type throws
        // ClassCastException.
        final TaxLotRequestTO oldOrder = (TaxLotRequestTO) oldObject;

// property: accountCode
        accountCode = (String) Util.diff(accountCode, oldOrder.accountCode);

// property: symbols
        symbols = (ListTO<NamedTransferObject>) Util.diff(symbols, oldOrder.symbols);
    }

    /**
     * Patches itself with data from <code>diff</code> object
     * 
     * @param diff - object with changes 
     */
    @Override
    public void patchImpl(DiffableObject diff) {
        // The reverse of diffImpl: the superclass first, then each field is merged with the
        // patch's value through Util.patch in the same order diffImpl uses.
        super.patchImpl(diff);
        final TaxLotRequestTO patch = (TaxLotRequestTO) diff;

// property: accountCode
        accountCode = (String) Util.patch(accountCode, patch.accountCode);

// property: symbols
        symbols = (ListTO<NamedTransferObject>) Util.patch(symbols, patch.symbols);
    }

    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // The list is frozen only when the superclass reports a first-time freeze; a repeated
            // call returns false and does nothing more.
            ReadOnlyUtil.setReadOnly(symbols);
            return true;
        }
        return false;
    }

    // equals asks the other object whether it accepts this one, so both sides must agree before
    // fields are compared.
    public boolean canEqual(Object other) {
        return other instanceof TaxLotRequestTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TaxLotRequestTO)) {
            return false;
        }
        final TaxLotRequestTO other = (TaxLotRequestTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // A null-tolerant comparison: two null codes are equal, while a null code and a non-null
        // code are not.
        if (accountCode == null ? other.accountCode != null : !accountCode.equals(other.accountCode)) {
            return false;
        }
        return symbols == null ? other.symbols == null : symbols.equals(other.symbols);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With super hash h, code hash a and list hash s the result is (h*31 + a)*31 + s; null
        // fields count as 0, which matches how equals treats nulls.
        result = result * 31 + (accountCode == null ? 0 : accountCode.hashCode());
        result = result * 31 + (symbols == null ? 0 : symbols.hashCode());
        return result;
    }

    /**
     * @throws java.io.IOException 
     */
    @Override
    public void readSelf(final com.fenvetro.mobtr.api.io.custom.CustomInputStream stream) throws java.io.IOException {
        int protocolVersion = stream.getProtocolVersion();
        
        // Versions below 88 are refused before the base class reads anything.
        if (protocolVersion < 88) {
            throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                    protocolVersion);
        }
        super.readSelf(stream);
        // The order must match writeSelf: base fields, then accountCode as a string, then symbols
        // as a custom-serializable object.
        accountCode = stream.readString();
        symbols = (ListTO) stream.readCustomSerializable();
    }

    /**
     * @throws java.io.IOException 
     */
    @Override
    public void writeSelf(final com.fenvetro.mobtr.api.io.custom.CustomOutputStream stream) throws java.io.IOException {
        int protocolVersion = stream.getProtocolVersion();
        
        if (protocolVersion < 88) {
            throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                    protocolVersion);
        }
        super.writeSelf(stream);
        // This order is the wire layout readSelf expects, so reordering either method breaks round
        // trips.
        stream.writeString(accountCode);
        stream.writeCustomSerializable(symbols);
    }

}
