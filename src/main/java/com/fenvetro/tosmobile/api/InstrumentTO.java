/*
 * Holds one instrument's descriptive data as a mutable transfer object: symbols, display names,
 * option and expiration details, type enums and feature flags. Serialization (writeSelf and
 * readSelf) uses the stream's protocol version to decide which fields are present, and both
 * methods walk the fields in the same order so that a stream written by one can be read by the
 * other. Setters call checkReadOnly before any change, and setReadOnly also freezes the four
 * enum-typed fields, so a frozen instance such as EMPTY can be shared. Copying, equality and
 * hashing all cover the same full set of fields, and each also delegates to the TransferObject
 * superclass first.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;
import com.fenvetro.tosmobile.api.enums.SettlementTypeEnum;

import java.io.IOException;

public final class InstrumentTO extends TransferObject {

    /**
     * Shared instance holding only the field defaults, so isEmpty() and isRoot() both return true
     * for it. The static block below marks it read-only after construction.
     */
    public static final InstrumentTO EMPTY = new InstrumentTO();

    /**
     * Bit set. Bit 0x1 is the future-spread marker read by isFutureSpread and changed by
     * setFutureSpread. Other bits are kept as received and are compared, hashed and serialized as
     * part of the whole int.
     */
    public int flags;
    /**
     * An empty symbol is what isEmpty() tests for, and that is how EMPTY and fresh instances
     * report themselves.
     */
    public String symbol = "";
    /**
     * An empty value here makes isRoot() return true, because that method only checks whether this
     * string is empty.
     */
    public String underlyingSymbol = "";
    public String rootSymbol = "";
    public String activeSymbol = "";
    public String displaySymbol = "";
    public String underlyingDisplaySymbol = "";
    public String rootDisplaySymbol = "";
    public String activeDisplaySymbol = "";
    public boolean futureOption;
    public String description = "";
    /**
     * Stored in the packed form produced by Decimal.compose. getMultiplier and setMultiplier
     * convert between that form and double, while equals, hashCode and serialization all use the
     * raw int.
     */
    public int decimalMultiplier;
    public boolean spreadsSupported;
    public boolean tradeable;
    /**
     * Enum-typed fields start at non-null defaults, and their setters pass new values through
     * checkIfNull. setReadOnly also freezes these objects.
     */
    public InstrumentTypeEnum instrumentType = InstrumentTypeEnum.UNDEFINED;
    public int id;
    public QuoteSourceTypeEnum sourceType = QuoteSourceTypeEnum.UNDEFINED;
    public boolean futureProduct;
    public boolean hasOptions;
    public boolean composite;
    public FractionalTypeEnum fractionalType = FractionalTypeEnum.X10;
    public int daysToExpiration;
    public String spreadDaysToExpiration = "";
    public String expiration = "";
    /**
     * A long that is written only for protocol 80 and above. hashCode keeps just its low 32 bits.
     */
    public long expirationTime;
    /**
     * A raw long value with no conversion helper in this class. It is compared, hashed and
     * serialized as stored.
     */
    public long decimalStrike;
    public String compositeStrikeText = "";
    public String optionType = "";
    public String spcDvAdditionalUnderlyings = "";
    public String spcDv = "";
    public String cusip = "";
    public int industry;
    public long decimalSpc;
    public boolean extoEnabled;
    public boolean crypto;
    public SettlementTypeEnum settlementType = SettlementTypeEnum.PM;
    public boolean nonDefaultTradingTimeZone;
    public boolean analystReportAvailable;
    public boolean supportsFractionalQuantity;

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Overrides only to narrow the return type. The superclass decides what change() actually
     * returns.
     */
    @Override
    public InstrumentTO change() {
        return (InstrumentTO) super.change();
    }

    /**
     * Builds a blank instance and lets copySelf fill both the superclass state and every field
     * declared here.
     */
    @Override
    public InstrumentTO cloneInternal() {
        InstrumentTO to = new InstrumentTO();
        copySelf(to);
        return to;
    }

    /**
     * Lets equals reject objects of other classes. Because equals calls other.canEqual(this), both
     * sides must agree before any fields are compared.
     */
    public boolean canEqual(Object o) {
        return o instanceof InstrumentTO;
    }

    /**
     * Copies field by field. String and enum-typed fields share references with the source rather
     * than being duplicated. When a field is added to this class, it must be added here, in
     * equals, in hashCode, in toString and in both serialization methods.
     */
    public void copySelf(InstrumentTO to) {
        // Superclass state is copied first, so the target receives whatever TransferObject copies
        // before the fields declared here.
        super.copySelf(to);
        to.activeDisplaySymbol = activeDisplaySymbol;
        to.activeSymbol = activeSymbol;
        to.analystReportAvailable = analystReportAvailable;
        to.composite = composite;
        to.compositeStrikeText = compositeStrikeText;
        to.cusip = cusip;
        to.daysToExpiration = daysToExpiration;
        to.decimalMultiplier = decimalMultiplier;
        to.decimalStrike = decimalStrike;
        to.description = description;
        to.displaySymbol = displaySymbol;
        to.expiration = expiration;
        to.expirationTime = expirationTime;
        to.extoEnabled = extoEnabled;
        to.flags = flags;
        to.fractionalType = fractionalType;
        to.futureOption = futureOption;
        to.hasOptions = hasOptions;
        to.id = id;
        to.industry = industry;
        to.instrumentType = instrumentType;
        to.crypto = crypto;
        to.futureProduct = futureProduct;
        to.nonDefaultTradingTimeZone = nonDefaultTradingTimeZone;
        to.optionType = optionType;
        to.rootDisplaySymbol = rootDisplaySymbol;
        to.rootSymbol = rootSymbol;
        to.settlementType = settlementType;
        to.sourceType = sourceType;
        to.decimalSpc = decimalSpc;
        to.spcDv = spcDv;
        to.spcDvAdditionalUnderlyings = spcDvAdditionalUnderlyings;
        to.spreadDaysToExpiration = spreadDaysToExpiration;
        to.spreadsSupported = spreadsSupported;
        to.supportsFractionalQuantity = supportsFractionalQuantity;
        to.symbol = symbol;
        to.tradeable = tradeable;
        to.underlyingDisplaySymbol = underlyingDisplaySymbol;
        to.underlyingSymbol = underlyingSymbol;
    }

    /**
     * Compares superclass state first and then every field of this class. String and enum-typed
     * fields are compared with null-safe equals, so two nulls count as equal. Primitive fields,
     * including the raw decimal ints and longs, are compared with ==.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InstrumentTO)) {
            return false;
        }
        InstrumentTO other = (InstrumentTO) o;
        // Makes equality symmetric. Both objects must accept each other through canEqual, so a
        // class that overrides canEqual differently will not match this one.
        if (!other.canEqual(this)) {
            return false;
        }
        // Superclass fields must match too. A difference there ends the comparison before any
        // field declared here is checked.
        if (!super.equals(o)) {
            return false;
        }
        Object this$activeDisplaySymbol = activeDisplaySymbol;
        Object other$activeDisplaySymbol = other.activeDisplaySymbol;
        if (this$activeDisplaySymbol == null ? other$activeDisplaySymbol != null : !this$activeDisplaySymbol.equals(other$activeDisplaySymbol)) {
            return false;
        }
        Object this$activeSymbol = activeSymbol;
        Object other$activeSymbol = other.activeSymbol;
        if (this$activeSymbol == null ? other$activeSymbol != null : !this$activeSymbol.equals(other$activeSymbol)) {
            return false;
        }
        if (analystReportAvailable != other.analystReportAvailable) {
            return false;
        }
        if (composite != other.composite) {
            return false;
        }
        Object this$compositeStrikeText = compositeStrikeText;
        Object other$compositeStrikeText = other.compositeStrikeText;
        if (this$compositeStrikeText == null ? other$compositeStrikeText != null : !this$compositeStrikeText.equals(other$compositeStrikeText)) {
            return false;
        }
        Object this$cusip = cusip;
        Object other$cusip = other.cusip;
        if (this$cusip == null ? other$cusip != null : !this$cusip.equals(other$cusip)) {
            return false;
        }
        if (daysToExpiration != other.daysToExpiration) {
            return false;
        }
        if (decimalMultiplier != other.decimalMultiplier) {
            return false;
        }
        if (decimalStrike != other.decimalStrike) {
            return false;
        }
        Object this$description = description;
        Object other$description = other.description;
        if (this$description == null ? other$description != null : !this$description.equals(other$description)) {
            return false;
        }
        Object this$displaySymbol = displaySymbol;
        Object other$displaySymbol = other.displaySymbol;
        if (this$displaySymbol == null ? other$displaySymbol != null : !this$displaySymbol.equals(other$displaySymbol)) {
            return false;
        }
        Object this$expiration = expiration;
        Object other$expiration = other.expiration;
        if (this$expiration == null ? other$expiration != null : !this$expiration.equals(other$expiration)) {
            return false;
        }
        if (expirationTime != other.expirationTime) {
            return false;
        }
        if (extoEnabled != other.extoEnabled) {
            return false;
        }
        if (flags != other.flags) {
            return false;
        }
        Object this$fractionalType = fractionalType;
        Object other$fractionalType = other.fractionalType;
        if (this$fractionalType == null ? other$fractionalType != null : !this$fractionalType.equals(other$fractionalType)) {
            return false;
        }
        if (futureOption != other.futureOption) {
            return false;
        }
        if (hasOptions != other.hasOptions) {
            return false;
        }
        if (id != other.id) {
            return false;
        }
        if (industry != other.industry) {
            return false;
        }
        Object this$instrumentType = instrumentType;
        Object other$instrumentType = other.instrumentType;
        if (this$instrumentType == null ? other$instrumentType != null : !this$instrumentType.equals(other$instrumentType)) {
            return false;
        }
        if (crypto != other.crypto) {
            return false;
        }
        if (futureProduct != other.futureProduct) {
            return false;
        }
        if (nonDefaultTradingTimeZone != other.nonDefaultTradingTimeZone) {
            return false;
        }
        Object this$optionType = optionType;
        Object other$optionType = other.optionType;
        if (this$optionType == null ? other$optionType != null : !this$optionType.equals(other$optionType)) {
            return false;
        }
        Object this$rootDisplaySymbol = rootDisplaySymbol;
        Object other$rootDisplaySymbol = other.rootDisplaySymbol;
        if (this$rootDisplaySymbol == null ? other$rootDisplaySymbol != null : !this$rootDisplaySymbol.equals(other$rootDisplaySymbol)) {
            return false;
        }
        Object this$rootSymbol = rootSymbol;
        Object other$rootSymbol = other.rootSymbol;
        if (this$rootSymbol == null ? other$rootSymbol != null : !this$rootSymbol.equals(other$rootSymbol)) {
            return false;
        }
        Object this$settlementType = settlementType;
        Object other$settlementType = other.settlementType;
        if (this$settlementType == null ? other$settlementType != null : !this$settlementType.equals(other$settlementType)) {
            return false;
        }
        Object this$sourceType = sourceType;
        Object other$sourceType = other.sourceType;
        if (this$sourceType == null ? other$sourceType != null : !this$sourceType.equals(other$sourceType)) {
            return false;
        }
        if (decimalSpc != other.decimalSpc) {
            return false;
        }
        Object this$spcDv = spcDv;
        Object other$spcDv = other.spcDv;
        if (this$spcDv == null ? other$spcDv != null : !this$spcDv.equals(other$spcDv)) {
            return false;
        }
        Object this$spcDvAdditionalUnderlyings = spcDvAdditionalUnderlyings;
        Object other$spcDvAdditionalUnderlyings = other.spcDvAdditionalUnderlyings;
        if (this$spcDvAdditionalUnderlyings == null ? other$spcDvAdditionalUnderlyings != null : !this$spcDvAdditionalUnderlyings.equals(other$spcDvAdditionalUnderlyings)) {
            return false;
        }
        Object this$spreadDaysToExpiration = spreadDaysToExpiration;
        Object other$spreadDaysToExpiration = other.spreadDaysToExpiration;
        if (this$spreadDaysToExpiration == null ? other$spreadDaysToExpiration != null : !this$spreadDaysToExpiration.equals(other$spreadDaysToExpiration)) {
            return false;
        }
        if (spreadsSupported != other.spreadsSupported) {
            return false;
        }
        if (supportsFractionalQuantity != other.supportsFractionalQuantity) {
            return false;
        }
        Object this$symbol = symbol;
        Object other$symbol = other.symbol;
        if (this$symbol == null ? other$symbol != null : !this$symbol.equals(other$symbol)) {
            return false;
        }
        if (tradeable != other.tradeable) {
            return false;
        }
        Object this$underlyingDisplaySymbol = underlyingDisplaySymbol;
        Object other$underlyingDisplaySymbol = other.underlyingDisplaySymbol;
        if (this$underlyingDisplaySymbol == null ? other$underlyingDisplaySymbol != null : !this$underlyingDisplaySymbol.equals(other$underlyingDisplaySymbol)) {
            return false;
        }
        Object this$underlyingSymbol = underlyingSymbol;
        Object other$underlyingSymbol = other.underlyingSymbol;
        // Returns the negation of the mismatch test for the last field, so reaching this point
        // with matching underlying symbols yields true.
        return !(this$underlyingSymbol == null ? other$underlyingSymbol != null : !this$underlyingSymbol.equals(other$underlyingSymbol));
    }

    public String getActiveDisplaySymbol() {
        return activeDisplaySymbol;
    }

    public String getActiveSymbol() {
        return activeSymbol;
    }

    public String getCompositeStrikeText() {
        return compositeStrikeText;
    }

    public String getCusip() {
        return cusip;
    }

    public int getDaysToExpiration() {
        return daysToExpiration;
    }

    public long getDecimalSpc() {
        return decimalSpc;
    }

    public long getDecimalStrike() {
        return decimalStrike;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplaySymbol() {
        return displaySymbol;
    }

    public String getExpiration() {
        return expiration;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public FractionalTypeEnum getFractionalType() {
        return fractionalType;
    }

    public int getId() {
        return id;
    }

    public int getIndustry() {
        return industry;
    }

    public InstrumentTypeEnum getInstrumentType() {
        return instrumentType;
    }

    public double getMultiplier() {
        return Decimal.toDouble(decimalMultiplier);
    }

    public String getOptionType() {
        return optionType;
    }

    public String getRootDisplaySymbol() {
        return rootDisplaySymbol;
    }

    public String getRootSymbol() {
        return rootSymbol;
    }

    public SettlementTypeEnum getSettlementType() {
        return settlementType;
    }

    public QuoteSourceTypeEnum getSourceType() {
        return sourceType;
    }

    public String getSpcDv() {
        return spcDv;
    }

    public String getSpcDvAdditionalUnderlyings() {
        return spcDvAdditionalUnderlyings;
    }

    public String getSpreadDaysToExpiration() {
        return spreadDaysToExpiration;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getUnderlyingDisplaySymbol() {
        return underlyingDisplaySymbol;
    }

    public String getUnderlyingSymbol() {
        return underlyingSymbol;
    }

    /**
     * Named without the usual "is" or "get" prefix because it returns the hasOptions field of the
     * same name.
     */
    public boolean hasOptions() {
        return hasOptions;
    }

    /**
     * Starts from the superclass hash and folds in each field with multiplier 31, following the
     * same field set as equals, so equal objects hash alike. Booleans add 1 or 0 and null
     * references add 0.
     */
    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        Object _activeDisplaySymbol = activeDisplaySymbol;
        result = result * PRIME + (_activeDisplaySymbol == null ? 0 : _activeDisplaySymbol.hashCode());
        Object _activeSymbol = activeSymbol;
        result = result * PRIME + (_activeSymbol == null ? 0 : _activeSymbol.hashCode());
        result = result * PRIME + (analystReportAvailable ? 1 : 0);
        result = result * PRIME + (composite ? 1 : 0);
        Object _compositeStrikeText = compositeStrikeText;
        result = result * PRIME + (_compositeStrikeText == null ? 0 : _compositeStrikeText.hashCode());
        Object _cusip = cusip;
        result = result * PRIME + (_cusip == null ? 0 : _cusip.hashCode());
        result = result * PRIME + daysToExpiration;
        result = result * PRIME + decimalMultiplier;
        // The cast to int keeps only the low 32 bits. For example, two strikes that differ only in
        // bits above 32 hash the same but still compare unequal in equals.
        result = result * PRIME + (int) decimalStrike;
        Object _description = description;
        result = result * PRIME + (_description == null ? 0 : _description.hashCode());
        Object _displaySymbol = displaySymbol;
        result = result * PRIME + (_displaySymbol == null ? 0 : _displaySymbol.hashCode());
        Object _expiration = expiration;
        result = result * PRIME + (_expiration == null ? 0 : _expiration.hashCode());
        // Like decimalStrike, only the low 32 bits of expirationTime affect the hash.
        result = result * PRIME + (int) expirationTime;
        result = result * PRIME + (extoEnabled ? 1 : 0);
        result = result * PRIME + flags;
        Object _fractionalType = fractionalType;
        result = result * PRIME + (_fractionalType == null ? 0 : _fractionalType.hashCode());
        result = result * PRIME + (futureOption ? 1 : 0);
        result = result * PRIME + (hasOptions ? 1 : 0);
        result = result * PRIME + id;
        result = result * PRIME + industry;
        Object _instrumentType = instrumentType;
        result = result * PRIME + (_instrumentType == null ? 0 : _instrumentType.hashCode());
        result = result * PRIME + (crypto ? 1 : 0);
        result = result * PRIME + (futureProduct ? 1 : 0);
        result = result * PRIME + (nonDefaultTradingTimeZone ? 1 : 0);
        Object _optionType = optionType;
        result = result * PRIME + (_optionType == null ? 0 : _optionType.hashCode());
        Object _rootDisplaySymbol = rootDisplaySymbol;
        result = result * PRIME + (_rootDisplaySymbol == null ? 0 : _rootDisplaySymbol.hashCode());
        Object _rootSymbol = rootSymbol;
        result = result * PRIME + (_rootSymbol == null ? 0 : _rootSymbol.hashCode());
        Object _settlementType = settlementType;
        result = result * PRIME + (_settlementType == null ? 0 : _settlementType.hashCode());
        Object _sourceType = sourceType;
        result = result * PRIME + (_sourceType == null ? 0 : _sourceType.hashCode());
        // The low 32 bits of decimalSpc are used here, matching how the other long fields are
        // treated above.
        result = result * PRIME + (int) decimalSpc;
        Object _spcDv = spcDv;
        result = result * PRIME + (_spcDv == null ? 0 : _spcDv.hashCode());
        Object _spcDvAdditionalUnderlyings = spcDvAdditionalUnderlyings;
        result = result * PRIME + (_spcDvAdditionalUnderlyings == null ? 0 : _spcDvAdditionalUnderlyings.hashCode());
        Object _spreadDaysToExpiration = spreadDaysToExpiration;
        result = result * PRIME + (_spreadDaysToExpiration == null ? 0 : _spreadDaysToExpiration.hashCode());
        result = result * PRIME + (spreadsSupported ? 1 : 0);
        result = result * PRIME + (supportsFractionalQuantity ? 1 : 0);
        Object _symbol = symbol;
        result = result * PRIME + (_symbol == null ? 0 : _symbol.hashCode());
        result = result * PRIME + (tradeable ? 1 : 0);
        Object _underlyingDisplaySymbol = underlyingDisplaySymbol;
        result = result * PRIME + (_underlyingDisplaySymbol == null ? 0 : _underlyingDisplaySymbol.hashCode());
        Object _underlyingSymbol = underlyingSymbol;
        result = result * PRIME + (_underlyingSymbol == null ? 0 : _underlyingSymbol.hashCode());
        return result;
    }

    public boolean isAnalystReportAvailable() {
        return analystReportAvailable;
    }

    public boolean isComposite() {
        return composite;
    }

    public boolean isCrypto() {
        return crypto;
    }

    /**
     * Returns true exactly when symbol is the empty string, as it is on EMPTY and on any freshly
     * constructed instance. This calls isEmpty on the field directly, so the field must not have
     * been assigned null through direct public access.
     */
    public boolean isEmpty() {
        return symbol.isEmpty();
    }

    public boolean isExtoEnabled() {
        return extoEnabled;
    }

    public boolean isFutureOption() {
        return futureOption;
    }

    public boolean isFutureProduct() {
        return futureProduct;
    }

    /**
     * Tests only bit 0x1 of flags. For example, flags = 5 (binary 101) returns true, and flags = 4
     * returns false.
     */
    public boolean isFutureSpread() {
        return (flags & 0x1) != 0;
    }

    public boolean isNonDefaultTradingTimeZone() {
        return nonDefaultTradingTimeZone;
    }

    /**
     * Treats an instrument with an empty underlyingSymbol as a root. Like isEmpty, this
     * dereferences the field without a null check.
     */
    public boolean isRoot() {
        return underlyingSymbol.isEmpty();
    }

    public boolean isSpreadsSupported() {
        return spreadsSupported;
    }

    public boolean isSupportsFractionalQuantity() {
        return supportsFractionalQuantity;
    }

    public boolean isTradeable() {
        return tradeable;
    }

    /**
     * Reads fields in exactly the order writeSelf writes them, and applies the same version gate
     * to each. Any mismatch in order or gate would shift every later value in the stream. A field
     * gated above the stream's version is not read, so it keeps whatever value this object already
     * held: the default on a fresh instance, or a previous value on a reused one.
     */
    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // The version is taken before the superclass reads its part, and one value drives every
        // gate below.
        int version = in.getProtocolVersion();
        // The superclass portion comes first in the stream, so it must be read before any field
        // declared here.
        super.readSelf(in);
        // For example, with a protocol-50 stream this block is skipped and activeDisplaySymbol
        // stays unchanged, while underlyingDisplaySymbol (gated at 50) is still read further down.
        if (version >= 51) {
            activeDisplaySymbol = in.readString();
        }
        if (version >= 25) {
            activeSymbol = in.readString();
        }
        if (version >= 86) {
            analystReportAvailable = in.readBoolean();
        }
        if (version >= 26) {
            composite = in.readBoolean();
        }
        if (version >= 39) {
            compositeStrikeText = in.readString();
        }
        if (version >= 39) {
            cusip = in.readString();
        }
        if (version >= 38) {
            daysToExpiration = in.readCompactInt();
        }
        // Read without a version check because every protocol version carries the multiplier.
        decimalMultiplier = in.readCompactInt();
        if (version >= 38) {
            decimalStrike = in.readCompactLong();
        }
        // The description is also read unconditionally.
        description = in.readString();
        if (version >= 25) {
            displaySymbol = in.readString();
        }
        if (version >= 38) {
            expiration = in.readString();
        }
        if (version >= 80) {
            expirationTime = in.readCompactLong();
        }
        if (version >= 49) {
            extoEnabled = in.readBoolean();
        }
        if (version >= 42) {
            // Streams older than 42 carry no flags at all, so the future-spread bit cannot arrive
            // from them.
            flags = in.readCompactInt();
        }
        if (version >= 28) {
            // The object read from the stream is cast straight to the field type. If the stream
            // holds a different type at this position, the cast fails with a ClassCastException.
            fractionalType = (FractionalTypeEnum) in.readCustomSerializable();
        }
        if (version >= 25) {
            futureOption = in.readBoolean();
        }
        if (version >= 26) {
            hasOptions = in.readBoolean();
        }
        if (version >= 19) {
            id = in.readCompactInt();
        }
        if (version >= 39) {
            industry = in.readCompactInt();
        }
        // The instrument type is present in every version and read through the same generic
        // custom-serializable path as the other enum-typed fields.
        instrumentType = (InstrumentTypeEnum) in.readCustomSerializable();
        if (version >= 54) {
            crypto = in.readBoolean();
        }
        if (version >= 25) {
            futureProduct = in.readBoolean();
        }
        if (version >= 85) {
            nonDefaultTradingTimeZone = in.readBoolean();
        }
        if (version >= 38) {
            optionType = in.readString();
        }
        if (version >= 51) {
            rootDisplaySymbol = in.readString();
        }
        if (version >= 25) {
            rootSymbol = in.readString();
        }
        if (version >= 71) {
            settlementType = (SettlementTypeEnum) in.readCustomSerializable();
        }
        if (version >= 23) {
            sourceType = (QuoteSourceTypeEnum) in.readCustomSerializable();
        }
        if (version >= 39) {
            decimalSpc = in.readCompactLong();
        }
        if (version >= 39) {
            spcDv = in.readString();
        }
        if (version >= 38) {
            spcDvAdditionalUnderlyings = in.readString();
        }
        if (version >= 42) {
            spreadDaysToExpiration = in.readString();
        }
        // Has the lowest gate of any field declared here, so even very old streams carry the
        // spreadsSupported flag.
        if (version >= 9) {
            spreadsSupported = in.readBoolean();
        }
        if (version >= 86) {
            supportsFractionalQuantity = in.readBoolean();
        }
        // The symbol and the tradeable flag are read in every version. They sit near the end
        // because the stream follows the field order used in writeSelf, not their importance.
        symbol = in.readString();
        tradeable = in.readBoolean();
        if (version >= 50) {
            underlyingDisplaySymbol = in.readString();
        }
        // The underlying symbol is the last field in the stream and is always present.
        underlyingSymbol = in.readString();
    }

    public void setActiveDisplaySymbol(String activeDisplaySymbol) {
        // Every setter checks read-only state before doing anything else, so a frozen object such
        // as EMPTY is left unchanged.
        checkReadOnly();
        // Reference-typed setters also pass the value through checkIfNull before storing it.
        checkIfNull(activeDisplaySymbol);
        this.activeDisplaySymbol = activeDisplaySymbol;
    }

    public void setActiveSymbol(String activeSymbol) {
        checkReadOnly();
        checkIfNull(activeSymbol);
        this.activeSymbol = activeSymbol;
    }

    public void setAnalystReportAvailable(boolean analystReportAvailable) {
        checkReadOnly();
        this.analystReportAvailable = analystReportAvailable;
    }

    public void setComposite(boolean composite) {
        checkReadOnly();
        this.composite = composite;
    }

    public void setCompositeStrikeText(String compositeStrikeText) {
        checkReadOnly();
        checkIfNull(compositeStrikeText);
        this.compositeStrikeText = compositeStrikeText;
    }

    public void setCrypto(boolean crypto) {
        checkReadOnly();
        this.crypto = crypto;
    }

    public void setCusip(String cusip) {
        checkReadOnly();
        checkIfNull(cusip);
        this.cusip = cusip;
    }

    public void setDaysToExpiration(int daysToExpiration) {
        checkReadOnly();
        this.daysToExpiration = daysToExpiration;
    }

    public void setDecimalSpc(long decimalSpc) {
        checkReadOnly();
        this.decimalSpc = decimalSpc;
    }

    public void setDecimalStrike(long decimalStrike) {
        checkReadOnly();
        this.decimalStrike = decimalStrike;
    }

    public void setDescription(String description) {
        checkReadOnly();
        checkIfNull(description);
        this.description = description;
    }

    public void setDisplaySymbol(String displaySymbol) {
        checkReadOnly();
        checkIfNull(displaySymbol);
        this.displaySymbol = displaySymbol;
    }

    public void setExpiration(String expiration) {
        checkReadOnly();
        checkIfNull(expiration);
        this.expiration = expiration;
    }

    public void setExpirationTime(long expirationTime) {
        checkReadOnly();
        this.expirationTime = expirationTime;
    }

    public void setExtoEnabled(boolean extoEnabled) {
        checkReadOnly();
        this.extoEnabled = extoEnabled;
    }

    public void setFractionalType(FractionalTypeEnum fractionalType) {
        checkReadOnly();
        checkIfNull(fractionalType);
        this.fractionalType = fractionalType;
    }

    public void setFutureOption(boolean futureOption) {
        checkReadOnly();
        this.futureOption = futureOption;
    }

    public void setFutureProduct(boolean futureProduct) {
        checkReadOnly();
        this.futureProduct = futureProduct;
    }

    /**
     * Changes only bit 0x1 and keeps the other bits. For example, flags = 6 becomes 7 when spread
     * is true, and 7 goes back to 6 when spread is false.
     */
    public void setFutureSpread(boolean spread) {
        checkReadOnly();
        if (spread) {
            flags |= 0x1;
        } else {
            flags &= ~0x1;
        }
    }

    public void setHasOptions(boolean hasOptions) {
        checkReadOnly();
        this.hasOptions = hasOptions;
    }

    public void setId(int id) {
        checkReadOnly();
        this.id = id;
    }

    public void setIndustry(int industry) {
        checkReadOnly();
        this.industry = industry;
    }

    public void setInstrumentType(InstrumentTypeEnum instrumentType) {
        checkReadOnly();
        checkIfNull(instrumentType);
        this.instrumentType = instrumentType;
    }

    public void setMultiplier(double multiplier) {
        checkReadOnly();
        decimalMultiplier = Decimal.compose(multiplier);
    }

    public void setNonDefaultTradingTimeZone(boolean nonDefaultTradingTimeZone) {
        checkReadOnly();
        this.nonDefaultTradingTimeZone = nonDefaultTradingTimeZone;
    }

    public void setOptionType(String optionType) {
        checkReadOnly();
        checkIfNull(optionType);
        this.optionType = optionType;
    }

    /**
     * Freezes the four enum-typed fields only when the superclass call reports true. When it
     * reports false, nothing more is done here and false is returned.
     */
    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // The object currently held in each enum-typed field is frozen. An object that was
            // shared with another instance through copySelf is then frozen for that instance too.
            ReadOnlyUtil.setReadOnly(fractionalType);
            ReadOnlyUtil.setReadOnly(instrumentType);
            ReadOnlyUtil.setReadOnly(settlementType);
            ReadOnlyUtil.setReadOnly(sourceType);
            return true;
        }
        return false;
    }

    public void setRootDisplaySymbol(String rootDisplaySymbol) {
        checkReadOnly();
        checkIfNull(rootDisplaySymbol);
        this.rootDisplaySymbol = rootDisplaySymbol;
    }

    public void setRootSymbol(String rootSymbol) {
        checkReadOnly();
        checkIfNull(rootSymbol);
        this.rootSymbol = rootSymbol;
    }

    public void setSettlementType(SettlementTypeEnum settlementType) {
        checkReadOnly();
        checkIfNull(settlementType);
        this.settlementType = settlementType;
    }

    public void setSourceType(QuoteSourceTypeEnum sourceType) {
        checkReadOnly();
        checkIfNull(sourceType);
        this.sourceType = sourceType;
    }

    public void setSpcDv(String spcDv) {
        checkReadOnly();
        checkIfNull(spcDv);
        this.spcDv = spcDv;
    }

    public void setSpcDvAdditionalUnderlyings(String spcDvAdditionalUnderlyings) {
        checkReadOnly();
        checkIfNull(spcDvAdditionalUnderlyings);
        this.spcDvAdditionalUnderlyings = spcDvAdditionalUnderlyings;
    }

    public void setSpreadDaysToExpiration(String spreadDaysToExpiration) {
        checkReadOnly();
        checkIfNull(spreadDaysToExpiration);
        this.spreadDaysToExpiration = spreadDaysToExpiration;
    }

    public void setSpreadsSupported(boolean spreadsSupported) {
        checkReadOnly();
        this.spreadsSupported = spreadsSupported;
    }

    public void setSupportsFractionalQuantity(boolean supportsFractionalQuantity) {
        checkReadOnly();
        this.supportsFractionalQuantity = supportsFractionalQuantity;
    }

    public void setSymbol(String symbol) {
        checkReadOnly();
        checkIfNull(symbol);
        this.symbol = symbol;
    }

    public void setTradeable(boolean tradeable) {
        checkReadOnly();
        this.tradeable = tradeable;
    }

    public void setUnderlyingDisplaySymbol(String underlyingDisplaySymbol) {
        checkReadOnly();
        checkIfNull(underlyingDisplaySymbol);
        this.underlyingDisplaySymbol = underlyingDisplaySymbol;
    }

    public void setUnderlyingSymbol(String underlyingSymbol) {
        checkReadOnly();
        checkIfNull(underlyingSymbol);
        this.underlyingSymbol = underlyingSymbol;
    }

    /**
     * Lists the superclass output and then every field. Some labels differ from the field names
     * (isFutureProduct, isCrypto, isNonDefaultTradingTimeZone, and spc for decimalSpc), and
     * decimal fields are shown in their raw packed form rather than converted.
     */
    @Override
    public String toString() {
        return "InstrumentTO(super=" + super.toString() + ", symbol=" + symbol + ", underlyingSymbol=" + underlyingSymbol + ", rootSymbol=" + rootSymbol + ", activeSymbol="
                + activeSymbol + ", displaySymbol=" + displaySymbol + ", underlyingDisplaySymbol=" + underlyingDisplaySymbol + ", rootDisplaySymbol=" + rootDisplaySymbol
                + ", activeDisplaySymbol=" + activeDisplaySymbol + ", futureOption=" + futureOption + ", description=" + description + ", decimalMultiplier="
                + decimalMultiplier + ", spreadsSupported=" + spreadsSupported + ", tradeable=" + tradeable + ", instrumentType=" + instrumentType + ", id=" + id
                + ", sourceType=" + sourceType + ", isFutureProduct=" + futureProduct + ", hasOptions=" + hasOptions + ", composite=" + composite + ", fractionalType="
                + fractionalType + ", daysToExpiration=" + daysToExpiration + ", spreadDaysToExpiration=" + spreadDaysToExpiration + ", expiration=" + expiration
                + ", expirationTime=" + expirationTime + ", decimalStrike=" + decimalStrike + ", compositeStrikeText=" + compositeStrikeText + ", optionType=" + optionType
                + ", spcDvAdditionalUnderlyings=" + spcDvAdditionalUnderlyings + ", spcDv=" + spcDv + ", cusip=" + cusip + ", industry=" + industry + ", spc=" + decimalSpc
                + ", extoEnabled=" + extoEnabled + ", isCrypto=" + crypto + ", settlementType=" + settlementType + ", isNonDefaultTradingTimeZone=" + nonDefaultTradingTimeZone
                + ", analystReportAvailable=" + analystReportAvailable + ", supportsFractionalQuantity=" + supportsFractionalQuantity + ", flags=" + flags + ")";
    }

    /**
     * Writes the superclass part and then each field whose version gate the output stream's
     * protocol version meets, in exactly the order readSelf uses. For example, at protocol 38 the
     * daysToExpiration, decimalStrike, expiration, optionType and spcDvAdditionalUnderlyings
     * fields are written, but cusip and industry (39) and flags (42) are left out.
     */
    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        // The superclass part goes first so that readSelf, which reads its superclass first, stays
        // aligned with this stream.
        super.writeSelf(out);
        if (version >= 51) {
            out.writeString(activeDisplaySymbol);
        }
        if (version >= 25) {
            out.writeString(activeSymbol);
        }
        if (version >= 86) {
            out.writeBoolean(analystReportAvailable);
        }
        if (version >= 26) {
            out.writeBoolean(composite);
        }
        if (version >= 39) {
            out.writeString(compositeStrikeText);
        }
        if (version >= 39) {
            out.writeString(cusip);
        }
        if (version >= 38) {
            out.writeCompactInt(daysToExpiration);
        }
        // Written for every version, matching the unconditional read in readSelf.
        out.writeCompactInt(decimalMultiplier);
        if (version >= 38) {
            out.writeCompactLong(decimalStrike);
        }
        out.writeString(description);
        if (version >= 25) {
            out.writeString(displaySymbol);
        }
        if (version >= 38) {
            out.writeString(expiration);
        }
        if (version >= 80) {
            out.writeCompactLong(expirationTime);
        }
        if (version >= 49) {
            out.writeBoolean(extoEnabled);
        }
        if (version >= 42) {
            // Leaving out flags below 42 also leaves out the future-spread bit, so a receiver on
            // an older protocol cannot see whether the instrument is a spread.
            out.writeCompactInt(flags);
        }
        if (version >= 28) {
            out.writeCustomSerializable(fractionalType);
        }
        if (version >= 25) {
            out.writeBoolean(futureOption);
        }
        if (version >= 26) {
            out.writeBoolean(hasOptions);
        }
        if (version >= 19) {
            out.writeCompactInt(id);
        }
        if (version >= 39) {
            out.writeCompactInt(industry);
        }
        // The instrument type is always written and is never gated.
        out.writeCustomSerializable(instrumentType);
        if (version >= 54) {
            out.writeBoolean(crypto);
        }
        if (version >= 25) {
            out.writeBoolean(futureProduct);
        }
        if (version >= 85) {
            out.writeBoolean(nonDefaultTradingTimeZone);
        }
        if (version >= 38) {
            out.writeString(optionType);
        }
        if (version >= 51) {
            out.writeString(rootDisplaySymbol);
        }
        if (version >= 25) {
            out.writeString(rootSymbol);
        }
        if (version >= 71) {
            out.writeCustomSerializable(settlementType);
        }
        if (version >= 23) {
            out.writeCustomSerializable(sourceType);
        }
        if (version >= 39) {
            out.writeCompactLong(decimalSpc);
        }
        if (version >= 39) {
            out.writeString(spcDv);
        }
        if (version >= 38) {
            out.writeString(spcDvAdditionalUnderlyings);
        }
        if (version >= 42) {
            out.writeString(spreadDaysToExpiration);
        }
        if (version >= 9) {
            out.writeBoolean(spreadsSupported);
        }
        if (version >= 86) {
            out.writeBoolean(supportsFractionalQuantity);
        }
        // Symbol and tradeable come next and are always written. Their relative position must stay
        // identical to the read side.
        out.writeString(symbol);
        out.writeBoolean(tradeable);
        if (version >= 50) {
            out.writeString(underlyingDisplaySymbol);
        }
        // The final field is always written, and readSelf expects it last.
        out.writeString(underlyingSymbol);
    }
}
