/*
 * Holds the fields that request and response order legs share: symbol, a strike kept as an
 * integer, option type, expiration, instrument and two tax lot method lists. Serialization writes
 * these in one fixed order, gating instrument and the raw legacy list on protocol 32 and the typed
 * list on protocol 33, and readSelf follows the same order. After every read, markIncomplete
 * resets the legacy list to EMPTY. diffImpl and patchImpl add only taxLotMethods to what the
 * parent class handles, and setReadOnly freezes the nested objects once the parent reports
 * success.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.enums.TaxLotMethodEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

public abstract class OrderLegBaseTO extends DiffableObject {

    /**
     * Private, so each subclass declares and checks its own minimum as well; both checks run,
     * because subclasses call super.readSelf and super.writeSelf.
     */
    private static final int MIN_INPUT_PROTOCOL_VERSION = 13;
    public String symbol = "";
    /**
     * Strike in the form made by Decimal.compose; getStrike and setStrike convert to and from
     * double through Decimal.
     */
    public int decimalStrike;
    public OptionTypeEnum optionType = OptionTypeEnum.UNDEFINED;
    public OptionSeriesMonthTO expiration = OptionSeriesMonthTO.EMPTY;
    public ListWithSelectionTO<TaxLotMethodEnum> taxLotMethods = ListWithSelectionTO.emptyList();
    /**
     * Raw-typed list kept apart from the typed taxLotMethods; it is written at protocol 32 and
     * above, but readSelf ends by resetting it.
     */
    public ListWithSelectionTO taxLotMethodsLegacy = ListWithSelectionTO.EMPTY;
    public InstrumentTO instrument = InstrumentTO.EMPTY;

    @Override
    public OrderLegBaseTO change() {
        return (OrderLegBaseTO) super.change();
    }

    // the legacy tax lot methods read from the stream are not kept
    private void markIncomplete(CustomInputStream in) {
        taxLotMethodsLegacy = ListWithSelectionTO.EMPTY;
    }

    public boolean canEqual(Object other) {
        return other instanceof OrderLegBaseTO;
    }

    /**
     * Copies references only, so the original and the copy share expiration, instrument and both
     * lists.
     */
    public void copySelf(OrderLegBaseTO to) {
        super.copySelf(to);
        to.symbol = this.symbol;
        to.decimalStrike = this.decimalStrike;
        to.optionType = this.optionType;
        to.expiration = this.expiration;
        to.taxLotMethods = this.taxLotMethods;
        to.taxLotMethodsLegacy = this.taxLotMethodsLegacy;
        to.instrument = this.instrument;
    }

    /**
     * The cast assumes head is an OrderLegBaseTO; among this class's fields only taxLotMethods is
     * replaced by its Util.diff result.
     */
    @Override
    public void diffImpl(DiffableObject head) {
        super.diffImpl(head);
        OrderLegBaseTO headObj = (OrderLegBaseTO) head;
        taxLotMethods = (ListWithSelectionTO<TaxLotMethodEnum>) Util.diff(this.taxLotMethods, headObj.taxLotMethods);
    }

    /**
     * Mirror of diffImpl: only taxLotMethods is rebuilt with Util.patch against the base object's
     * list.
     */
    @Override
    public void patchImpl(DiffableObject base) {
        super.patchImpl(base);
        OrderLegBaseTO baseObj = (OrderLegBaseTO) base;
        taxLotMethods = (ListWithSelectionTO<TaxLotMethodEnum>) Util.patch(this.taxLotMethods, baseObj.taxLotMethods);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof OrderLegBaseTO)) {
            return false;
        }
        OrderLegBaseTO that = (OrderLegBaseTO) other;
        if (!that.canEqual(this)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        if (decimalStrike != that.decimalStrike) {
            return false;
        }
        if (expiration == null ? that.expiration != null : !expiration.equals(that.expiration)) {
            return false;
        }
        if (instrument == null ? that.instrument != null : !instrument.equals(that.instrument)) {
            return false;
        }
        if (optionType == null ? that.optionType != null : !optionType.equals(that.optionType)) {
            return false;
        }
        if (symbol == null ? that.symbol != null : !symbol.equals(that.symbol)) {
            return false;
        }
        if (taxLotMethodsLegacy == null ? that.taxLotMethodsLegacy != null : !taxLotMethodsLegacy.equals(that.taxLotMethodsLegacy)) {
            return false;
        }
        if (taxLotMethods == null ? that.taxLotMethods != null : !taxLotMethods.equals(that.taxLotMethods)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal legs always hash alike; each step multiplies
        // the running value by 31 before adding the next field.
        int result = super.hashCode() * 31 + decimalStrike;
        result = result * 31 + (expiration == null ? 0 : expiration.hashCode());
        result = result * 31 + (instrument == null ? 0 : instrument.hashCode());
        result = result * 31 + (optionType == null ? 0 : optionType.hashCode());
        result = result * 31 + (symbol == null ? 0 : symbol.hashCode());
        result = result * 31 + (taxLotMethodsLegacy == null ? 0 : taxLotMethodsLegacy.hashCode());
        return result * 31 + (taxLotMethods == null ? 0 : taxLotMethods.hashCode());
    }

    public int getDecimalStrike() {
        return decimalStrike;
    }

    public OptionSeriesMonthTO getExpiration() {
        return expiration;
    }

    public OptionTypeEnum getOptionType() {
        return optionType;
    }

    public String getSymbol() {
        return symbol;
    }

    public ListWithSelectionTO<TaxLotMethodEnum> getTaxLotMethods() {
        return taxLotMethods;
    }

    public double getStrike() {
        return Decimal.toDouble(decimalStrike);
    }

    public void setStrike(double strike) {
        checkReadOnly();
        // The double is turned into the stored integer form here, and getStrike converts it back.
        this.decimalStrike = Decimal.compose(strike);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocol = in.getProtocolVersion();
        if (protocol < MIN_INPUT_PROTOCOL_VERSION) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocol);
        }
        super.readSelf(in);
        // Read order must match writeSelf exactly; at protocol 32, for example, instrument and the
        // legacy list are read but the typed list is not, so it keeps its current value.
        decimalStrike = in.readCompactInt();
        expiration = (OptionSeriesMonthTO) in.readCustomSerializable();
        if (protocol >= 32) {
            instrument = (InstrumentTO) in.readCustomSerializable();
        }
        optionType = (OptionTypeEnum) in.readCustomSerializable();
        symbol = in.readString();
        if (protocol >= 32) {
            taxLotMethodsLegacy = (ListWithSelectionTO) in.readCustomSerializable();
        }
        if (protocol >= 33) {
            taxLotMethods = (ListWithSelectionTO<TaxLotMethodEnum>) in.readCustomSerializable();
        }
        // Runs after the stream is consumed, so the legacy list read above is dropped.
        markIncomplete(in);
    }

    @Override
    public boolean setReadOnly() {
        // Nested objects are frozen only when the parent call returns true, and this method
        // returns that same result; symbol and decimalStrike need nothing, since a String is
        // immutable and an int is a value.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(expiration);
            ReadOnlyUtil.setReadOnly(instrument);
            ReadOnlyUtil.setReadOnly(optionType);
            ReadOnlyUtil.setReadOnly(taxLotMethodsLegacy);
            ReadOnlyUtil.setReadOnly(taxLotMethods);
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "OrderLegBaseTO(super=" + super.toString() + ", symbol=" + symbol + ", decimalStrike=" + decimalStrike
                + ", optionType=" + optionType + ", expiration=" + expiration + ", taxLotMethodsV2=" + taxLotMethods
                + ", taxLotMethods=" + taxLotMethodsLegacy + ", instrument=" + instrument + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocol = out.getProtocolVersion();
        if (protocol < MIN_INPUT_PROTOCOL_VERSION) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocol);
        }
        super.writeSelf(out);
        out.writeCompactInt(decimalStrike);
        out.writeCustomSerializable(expiration);
        // A protocol 31 writer skips instrument and a protocol 31 reader skips it too, so both
        // sides stay aligned.
        if (protocol >= 32) {
            out.writeCustomSerializable(instrument);
        }
        out.writeCustomSerializable(optionType);
        out.writeString(symbol);
        if (protocol >= 32) {
            out.writeCustomSerializable(taxLotMethodsLegacy);
        }
        if (protocol >= 33) {
            out.writeCustomSerializable(taxLotMethods);
        }
    }

    public void setOptionType(OptionTypeEnum optionType) {
        checkReadOnly();
        checkIfNull(optionType);
        this.optionType = optionType;
    }

    public void setSymbol(String symbol) {
        checkReadOnly();
        checkIfNull(symbol);
        this.symbol = symbol;
    }

    public void setDecimalStrike(int decimalStrike) {
        checkReadOnly();
        this.decimalStrike = decimalStrike;
    }

    public void setExpiration(OptionSeriesMonthTO expiration) {
        checkReadOnly();
        checkIfNull(expiration);
        this.expiration = expiration;
    }

    public void setTaxLotMethods(ListWithSelectionTO<TaxLotMethodEnum> taxLotMethods) {
        checkReadOnly();
        checkIfNull(taxLotMethods);
        this.taxLotMethods = taxLotMethods;
    }
}
