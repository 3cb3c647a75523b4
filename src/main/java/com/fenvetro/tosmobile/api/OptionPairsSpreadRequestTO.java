/*
 * Describes a request for option spread pairs on one underlying symbol. It holds call and put leg
 * templates, a strike count, the decimal fields wanted for the underlying and for each option, and
 * the exchange and account to use. Instances start with empty strings, lists and sets. They can be
 * cloned, diffed and patched field by field, frozen through setReadOnly, and written to or read
 * from a custom stream whose protocol version decides which fields are present. readSelf and
 * writeSelf must keep the same field order and the same version gates, or the reading side will
 * take one value for another.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

@lombok.Getter
@lombok.ToString(callSuper = true)
public class OptionPairsSpreadRequestTO extends ChangeRequestExtended {
    /**
     * Shared default instance, returned by getEmptyInstance and used as the starting request of
     * OptionPairsSpreadResponseTO; the static block marks it read-only before any caller can reach
     * it.
     */
    public static final OptionPairsSpreadRequestTO EMPTY = new OptionPairsSpreadRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Underlying symbol name.
     * Empty: no underlying symbol name.
     */
    private String underlyingSymbol = "";

    /**
     * Leg info for call spreads.
     * Empty : no leg info is supplied
     */
    private ListTO<OrderLegRequestTO> spreadTemplateCall = ListTO.emptyList();

    /**
     * Leg info for put spreads.
     * Empty : no leg info is supplied
     */
    private ListTO<OrderLegRequestTO> spreadTemplatePut = ListTO.emptyList();

    /**
     * Number of strikes.
     */
    private int strikeQuantity;

    /**
     * List of underlying fields to request.
     */
    private EnumSetTO<TOSDecimalFieldEnum> underlyingFields = EnumSetTO.emptyEnumSet();

    /**
     * List of option fields to request.
     */
    private EnumSetTO<TOSDecimalFieldEnum> optionFields = EnumSetTO.emptyEnumSet();

    /**
     * Exchange of option
     */
    private String exchange = "";

    /**
     * Account to look spreads for.
     */
    private String accountCode = "";

    @Override
    public DiffableObject getEmptyInstance() {
        // Returns the same shared EMPTY object on every call rather than building a new one.
        return EMPTY;
    }

    @Override
    public OptionPairsSpreadRequestTO cloneInternal() {
        // A new instance is filled by copySelf, so the clone holds the very same list and set
        // objects as this request.
        OptionPairsSpreadRequestTO clone = new OptionPairsSpreadRequestTO();
        copySelf(clone);
        return clone;
    }

    /**
     * Copies the superclass fields first, then every own field by reference; the two leg lists and
     * the two field sets end up shared between this object and the target, so changing one of them
     * in place is seen through both objects.
     */
    public void copySelf(OptionPairsSpreadRequestTO ptoClone) {
        super.copySelf(ptoClone);
        ptoClone.underlyingSymbol = this.underlyingSymbol;
        ptoClone.spreadTemplateCall = this.spreadTemplateCall;
        ptoClone.spreadTemplatePut = this.spreadTemplatePut;
        ptoClone.strikeQuantity = this.strikeQuantity;
        ptoClone.underlyingFields = this.underlyingFields;
        ptoClone.optionFields = this.optionFields;
        ptoClone.exchange = this.exchange;
        ptoClone.accountCode = this.accountCode;
    }

    @Override
    public boolean setReadOnly() {
        // Nested lists and sets are marked read-only only when the superclass call returns true;
        // when it returns false nothing nested is touched and false is passed back.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(spreadTemplateCall);
            ReadOnlyUtil.setReadOnly(spreadTemplatePut);
            ReadOnlyUtil.setReadOnly(underlyingFields);
            ReadOnlyUtil.setReadOnly(optionFields);
            return true;
        }
        return false;
    }

    @Override
    public OptionPairsSpreadRequestTO change() {
        // Only narrows the return type of the superclass change() to this class; the cast succeeds
        // as long as change() returns an object of this runtime type.
        OptionPairsSpreadRequestTO to = (OptionPairsSpreadRequestTO) super.change();
        return to;
    }

    @Override
    public void diffImpl(DiffableObject theOther) {
        OptionPairsSpreadRequestTO otherPTO = (OptionPairsSpreadRequestTO) theOther;
        // Superclass fields are diffed first, then each own field is replaced by Util.diff against
        // the matching field of theOther, which must be an OptionPairsSpreadRequestTO or the
        // earlier cast throws ClassCastException.
        super.diffImpl(theOther);
        this.underlyingSymbol = Util.diff(this.underlyingSymbol, otherPTO.underlyingSymbol);
        this.spreadTemplateCall = Util.diff(this.spreadTemplateCall, otherPTO.spreadTemplateCall);
        this.spreadTemplatePut = Util.diff(this.spreadTemplatePut, otherPTO.spreadTemplatePut);
        this.strikeQuantity = Util.diff(this.strikeQuantity, otherPTO.strikeQuantity);
        this.underlyingFields = Util.diff(this.underlyingFields, otherPTO.underlyingFields);
        this.optionFields = Util.diff(this.optionFields, otherPTO.optionFields);
        this.exchange = Util.diff(this.exchange, otherPTO.exchange);
        this.accountCode = Util.diff(this.accountCode, otherPTO.accountCode);
    }

    @Override
    public void patchImpl(DiffableObject theOther) {
        OptionPairsSpreadRequestTO otherPTO = (OptionPairsSpreadRequestTO) theOther;
        // Mirrors diffImpl field for field, replacing each own field with Util.patch of the
        // current value and the matching value of theOther, after the superclass fields are
        // patched.
        super.patchImpl(theOther);
        this.underlyingSymbol = Util.patch(this.underlyingSymbol, otherPTO.underlyingSymbol);
        this.spreadTemplateCall = Util.patch(this.spreadTemplateCall, otherPTO.spreadTemplateCall);
        this.spreadTemplatePut = Util.patch(this.spreadTemplatePut, otherPTO.spreadTemplatePut);
        this.strikeQuantity = Util.patch(this.strikeQuantity, otherPTO.strikeQuantity);
        this.underlyingFields = Util.patch(this.underlyingFields, otherPTO.underlyingFields);
        this.optionFields = Util.patch(this.optionFields, otherPTO.optionFields);
        this.exchange = Util.patch(this.exchange, otherPTO.exchange);
        this.accountCode = Util.patch(this.accountCode, otherPTO.accountCode);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Protocol versions below 19 have no wire form for this class, so reading fails with
        // InvalidObjectException before super.readSelf consumes anything.
        if (!(version >= 19)) {
            throw new InvalidObjectException(
                "Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(in);
        // accountCode and exchange are on the wire only from version 32; for versions 19 to 31
        // they are not read and keep their current values, the empty string on a new instance.
        // Example: at version 20 the first own value read after the superclass is optionFields.
        if (version >= 32) {
            this.accountCode = in.readString();
        }
        if (version >= 32) {
            this.exchange = in.readString();
        }
        // The remaining fields follow in alphabetical order of their names, and this order must
        // match writeSelf exactly.
        this.optionFields = in.readCustomSerializable();
        this.spreadTemplateCall = in.readCustomSerializable();
        this.spreadTemplatePut = in.readCustomSerializable();
        this.strikeQuantity = in.readCompactInt();
        this.underlyingFields = in.readCustomSerializable();
        this.underlyingSymbol = in.readString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        // Same version floor as readSelf, so nothing is ever written in a form that readSelf would
        // reject.
        if (!(version >= 19)) {
            throw new InvalidObjectException(
                "Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(out);
        // Written ahead of the other own fields and only from version 32, matching the two gates
        // in readSelf.
        if (version >= 32) {
            out.writeString(this.accountCode);
        }
        if (version >= 32) {
            out.writeString(this.exchange);
        }
        out.writeCustomSerializable(this.optionFields);
        out.writeCustomSerializable(this.spreadTemplateCall);
        out.writeCustomSerializable(this.spreadTemplatePut);
        out.writeCompactInt(this.strikeQuantity);
        out.writeCustomSerializable(this.underlyingFields);
        out.writeString(this.underlyingSymbol);
    }

    public EnumSetTO<TOSDecimalFieldEnum> changeOptionFields() {
        // checkReadOnly runs before the field is replaced, and the set returned is the one now
        // stored, so edits made to it show up in this request.
        checkReadOnly();
        this.optionFields = this.optionFields.change();
        return this.optionFields;
    }

    public EnumSetTO<TOSDecimalFieldEnum> changeUnderlyingFields() {
        checkReadOnly();
        this.underlyingFields = this.underlyingFields.change();
        return this.underlyingFields;
    }

    /**
     * Each setter runs checkReadOnly and, for reference fields, checkIfNull before assigning the
     * value.
     */
    public void setAccountCode(String accountCode) {
        checkReadOnly();
        checkIfNull(accountCode);
        this.accountCode = accountCode;
    }

    public void setExchange(String exchange) {
        checkReadOnly();
        checkIfNull(exchange);
        this.exchange = exchange;
    }

    public void setOptionFields(EnumSetTO<TOSDecimalFieldEnum> optionFields) {
        checkReadOnly();
        checkIfNull(optionFields);
        this.optionFields = optionFields;
    }

    public void setSpreadTemplateCall(ListTO<OrderLegRequestTO> spreadTemplateCall) {
        checkReadOnly();
        checkIfNull(spreadTemplateCall);
        this.spreadTemplateCall = spreadTemplateCall;
    }

    public void setSpreadTemplatePut(ListTO<OrderLegRequestTO> spreadTemplatePut) {
        checkReadOnly();
        checkIfNull(spreadTemplatePut);
        this.spreadTemplatePut = spreadTemplatePut;
    }

    /**
     * No null check applies to an int and no range check is made, so zero or negative strike
     * counts are stored as given.
     */
    public void setStrikeQuantity(int strikeQuantity) {
        checkReadOnly();
        this.strikeQuantity = strikeQuantity;
    }

    public void setUnderlyingFields(EnumSetTO<TOSDecimalFieldEnum> underlyingFields) {
        checkReadOnly();
        checkIfNull(underlyingFields);
        this.underlyingFields = underlyingFields;
    }

    public void setUnderlyingSymbol(String underlyingSymbol) {
        checkReadOnly();
        checkIfNull(underlyingSymbol);
        this.underlyingSymbol = underlyingSymbol;
    }

    /**
     * equals calls this on the other object, so a subclass that narrows canEqual can refuse
     * equality with this class and keep equals symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof OptionPairsSpreadRequestTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OptionPairsSpreadRequestTO)) {
            return false;
        }
        OptionPairsSpreadRequestTO other = (OptionPairsSpreadRequestTO) o;
        // Asks the other object, not this one, whether it accepts this type.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Each reference field is compared null-safely even though the setters reject null, since
        // readSelf, diffImpl and patchImpl assign fields without going through the setters.
        if (accountCode == null ? other.accountCode != null : !accountCode.equals(other.accountCode)) {
            return false;
        }
        if (exchange == null ? other.exchange != null : !exchange.equals(other.exchange)) {
            return false;
        }
        if (optionFields == null ? other.optionFields != null : !optionFields.equals(other.optionFields)) {
            return false;
        }
        if (spreadTemplateCall == null ? other.spreadTemplateCall != null
                : !spreadTemplateCall.equals(other.spreadTemplateCall)) {
            return false;
        }
        if (spreadTemplatePut == null ? other.spreadTemplatePut != null
                : !spreadTemplatePut.equals(other.spreadTemplatePut)) {
            return false;
        }
        if (strikeQuantity != other.strikeQuantity) {
            return false;
        }
        if (underlyingFields == null ? other.underlyingFields != null
                : !underlyingFields.equals(other.underlyingFields)) {
            return false;
        }
        if (underlyingSymbol == null ? other.underlyingSymbol != null
                : !underlyingSymbol.equals(other.underlyingSymbol)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash and folds in the same fields equals compares, each by
        // multiplying by 31 and adding; a null field adds 0. Example: a superclass hash of 1 with
        // a null accountCode gives 31 after the first step.
        int result = super.hashCode();
        result = result * 31 + (accountCode == null ? 0 : accountCode.hashCode());
        result = result * 31 + (exchange == null ? 0 : exchange.hashCode());
        result = result * 31 + (optionFields == null ? 0 : optionFields.hashCode());
        result = result * 31 + (spreadTemplateCall == null ? 0 : spreadTemplateCall.hashCode());
        result = result * 31 + (spreadTemplatePut == null ? 0 : spreadTemplatePut.hashCode());
        result = result * 31 + strikeQuantity;
        result = result * 31 + (underlyingFields == null ? 0 : underlyingFields.hashCode());
        result = result * 31 + (underlyingSymbol == null ? 0 : underlyingSymbol.hashCode());
        return result;
    }
}
