/*
 * Describes one option expiration as a diffable transfer object: expiration name and time,
 * contract labels, day counts, a decimal-coded spc, settlement type, a map of series values, a
 * list of spread option pairs and deprecated order and position markers. Copies share the nested
 * list, map and int-list objects, and the change methods replace such a field with the result of
 * change() before returning it for editing. diffImpl and patchImpl run the superclass step and
 * then Util.diff or Util.patch per field. readSelf and writeSelf move the fields in alphabetical
 * order, most of them gated by a minimum protocol version, so the two methods must change
 * together.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tosmobile.api.enums.SettlementTypeEnum;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ExpirationOptionPairsTO extends DiffableObject {
    /**
     * Order and position codes combine like bits: the combined code equals the OR of the single
     * ones (1 | 2 = 3), and 0 means none. setHasOrder and setHasPosition derive the boolean flags
     * from whether the code is nonzero.
     */
    @Deprecated
    public static final int HAS_NO_ORDERS = 0;
    @Deprecated
    public static final int HAS_BUY_ORDER = 1;
    @Deprecated
    public static final int HAS_SELL_ORDER = 2;
    @Deprecated
    public static final int HAS_BUY_AND_SELL_ORDER = 3;
    @Deprecated
    public static final int HAS_NO_POSITIONS = 0;
    @Deprecated
    public static final int HAS_LONG_POSITION = 1;
    @Deprecated
    public static final int HAS_SHORT_POSITION = 2;
    @Deprecated
    public static final int HAS_SHORT_AND_LONG_POSITIONS = 3;

    /**
     * Shared read-only default returned by getEmptyInstance; its name is "", so isEmpty() is true
     * for it.
     */
    public static final ExpirationOptionPairsTO EMPTY = new ExpirationOptionPairsTO();

    static {
        EMPTY.setReadOnly();
    }

    public String expirationName;
    /**
     * Sent on the wire only from protocol version 80 on; older streams leave it at the value
     * already held, which is 0 for a new instance.
     */
    public long expirationTime;
    public ListTO<SpreadOptionPairDataTO> spreadPairs;
    public int daysToLastTradingDay;
    /**
     * Holds the int form produced by Decimal.compose. Read it as a double through getSPC and set
     * it through setSPC; equals, hashCode and the stream use the raw int.
     */
    public int spc;
    public String optionClassName;
    public String name;
    public String contract;
    public String contractDisplay;
    public IntListTO daysToExpiration;
    public SettlementTypeEnum settlementType;
    /**
     * Deprecated pairs hasPosition/isPosition and hasOrder/isOrder: the int setters also update
     * the booleans, but the boolean setters leave the ints untouched.
     */
    public int hasPosition;
    public int hasOrder;
    public boolean isPosition;
    public boolean isOrder;
    public EnumToDecimalMapTO<TOSDecimalFieldEnum> seriesValues;

    /**
     * Gives every reference field a non-null default, matching the null checks in the setters. The
     * HAS_NO_* values are compile-time constants, so they are usable here even while EMPTY is
     * being built during static initialization.
     */
    public ExpirationOptionPairsTO() {
        expirationName = "";
        spreadPairs = ListTO.emptyList();
        optionClassName = "";
        name = "";
        contract = "";
        contractDisplay = "";
        daysToExpiration = IntListTO.EMPTY;
        settlementType = SettlementTypeEnum.PM;
        hasPosition = HAS_NO_POSITIONS;
        hasOrder = HAS_NO_ORDERS;
        isPosition = false;
        isOrder = false;
        seriesValues = EnumToDecimalMapTO.emptyEnumToDecimalMap();
    }

    /**
     * The fresh instance starts with constructor defaults, which copySelf then overwrites.
     */
    @Override
    public ExpirationOptionPairsTO cloneInternal() {
        ExpirationOptionPairsTO r = new ExpirationOptionPairsTO();
        copySelf(r);
        return r;
    }

    @Override
    public ExpirationOptionPairsTO change() {
        return (ExpirationOptionPairsTO) super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof ExpirationOptionPairsTO;
    }

    /**
     * Runs the read-only check, stores what seriesValues.change() returns back into the field and
     * returns that same object, so edits made through the result land on the map this instance now
     * holds.
     */
    public EnumToDecimalMapTO<TOSDecimalFieldEnum> changeSeriesValues() {
        checkReadOnly();
        seriesValues = seriesValues.change();
        return seriesValues;
    }

    /**
     * Same pattern as changeSeriesValues, applied to the spread pair list.
     */
    public ListTO<SpreadOptionPairDataTO> changeSpreadPairs() {
        checkReadOnly();
        spreadPairs = spreadPairs.change();
        return spreadPairs;
    }

    /**
     * Copies references, not contents: the copy's list, map and int-list fields refer to the same
     * objects as this instance's until one side replaces them, for example through
     * changeSpreadPairs.
     */
    public void copySelf(ExpirationOptionPairsTO r) {
        super.copySelf(r);
        r.contract = contract;
        r.contractDisplay = contractDisplay;
        r.daysToExpiration = daysToExpiration;
        r.daysToLastTradingDay = daysToLastTradingDay;
        r.expirationName = expirationName;
        r.expirationTime = expirationTime;
        r.hasOrder = hasOrder;
        r.hasPosition = hasPosition;
        r.isOrder = isOrder;
        r.isPosition = isPosition;
        r.name = name;
        r.optionClassName = optionClassName;
        r.seriesValues = seriesValues;
        r.settlementType = settlementType;
        r.spc = spc;
        r.spreadPairs = spreadPairs;
    }

    /**
     * After the superclass step, replaces the listed fields with Util.diff of their current value
     * and the matching field of o. The cast requires o to be an ExpirationOptionPairsTO.
     */
    @Override
    public void diffImpl(DiffableObject o) {
        super.diffImpl(o);
        ExpirationOptionPairsTO c = (ExpirationOptionPairsTO) o;
        contract = (String) Util.diff(contract, c.contract);
        contractDisplay = (String) Util.diff(contractDisplay, c.contractDisplay);
        daysToExpiration = (IntListTO) Util.diff(daysToExpiration, c.daysToExpiration);
        daysToLastTradingDay = Util.diff(daysToLastTradingDay, c.daysToLastTradingDay);
        expirationName = (String) Util.diff(expirationName, c.expirationName);
        expirationTime = Util.diff(expirationTime, c.expirationTime);
        hasOrder = Util.diff(hasOrder, c.hasOrder);
        hasPosition = Util.diff(hasPosition, c.hasPosition);
        name = (String) Util.diff(name, c.name);
        optionClassName = (String) Util.diff(optionClassName, c.optionClassName);
        seriesValues = (EnumToDecimalMapTO<TOSDecimalFieldEnum>) Util.diff(seriesValues, c.seriesValues);
        settlementType = (SettlementTypeEnum) Util.diff(settlementType, c.settlementType);
        spc = Util.diff(spc, c.spc);
        spreadPairs = (ListTO<SpreadOptionPairDataTO>) Util.diff(spreadPairs, c.spreadPairs);
    }

    /**
     * After the identity, type and canEqual checks and the superclass comparison, compares every
     * field, comparing reference fields null-safely, and returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ExpirationOptionPairsTO)) {
            return false;
        }
        ExpirationOptionPairsTO other = (ExpirationOptionPairsTO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        } else {
            Object this$contract = contract;
            Object that$contract = other.contract;
            if (this$contract != null) {
                if (!this$contract.equals(that$contract)) return false;
            } else if (that$contract != null) return false;
            Object this$contractDisplay = contractDisplay;
            Object that$contractDisplay = other.contractDisplay;
            if (this$contractDisplay != null) {
                if (!this$contractDisplay.equals(that$contractDisplay)) return false;
            } else if (that$contractDisplay != null) return false;
            Object this$daysToExpiration = daysToExpiration;
            Object that$daysToExpiration = other.daysToExpiration;
            if (this$daysToExpiration != null) {
                if (!this$daysToExpiration.equals(that$daysToExpiration)) return false;
            } else if (that$daysToExpiration != null) return false;
            if (daysToLastTradingDay != other.daysToLastTradingDay) return false;
            Object this$expirationName = expirationName;
            Object that$expirationName = other.expirationName;
            if (this$expirationName != null) {
                if (!this$expirationName.equals(that$expirationName)) return false;
            } else if (that$expirationName != null) return false;
            if (expirationTime != other.expirationTime) return false;
            if (hasOrder != other.hasOrder) return false;
            if (hasPosition != other.hasPosition) return false;
            if (isOrder != other.isOrder) return false;
            if (isPosition != other.isPosition) return false;
            Object this$name = name;
            Object that$name = other.name;
            if (this$name != null) {
                if (!this$name.equals(that$name)) return false;
            } else if (that$name != null) return false;
            Object this$optionClassName = optionClassName;
            Object that$optionClassName = other.optionClassName;
            if (this$optionClassName != null) {
                if (!this$optionClassName.equals(that$optionClassName)) return false;
            } else if (that$optionClassName != null) return false;
            Object this$seriesValues = seriesValues;
            Object that$seriesValues = other.seriesValues;
            if (this$seriesValues != null) {
                if (!this$seriesValues.equals(that$seriesValues)) return false;
            } else if (that$seriesValues != null) return false;
            Object this$settlementType = settlementType;
            Object that$settlementType = other.settlementType;
            if (this$settlementType != null) {
                if (!this$settlementType.equals(that$settlementType)) return false;
            } else if (that$settlementType != null) return false;
            if (spc != other.spc) return false;
            Object this$spreadPairs = spreadPairs;
            Object that$spreadPairs = other.spreadPairs;
            if (this$spreadPairs != null) {
                if (!this$spreadPairs.equals(that$spreadPairs)) return false;
            } else if (that$spreadPairs != null) return false;
            return true;
        }
    }

    public String getContract() {
        return contract;
    }

    public String getContractDisplay() {
        return contractDisplay;
    }

    public IntListTO getDaysToExpiration() {
        return daysToExpiration;
    }

    /**
     * Returns the shared read-only EMPTY rather than a new instance.
     */
    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getExpirationName() {
        return expirationName;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    @Deprecated
    public int getHasOrder() {
        return hasOrder;
    }

    @Deprecated
    public int getHasPosition() {
        return hasPosition;
    }

    public String getName() {
        return name;
    }

    public String getOptionClassName() {
        return optionClassName;
    }

    public double getSPC() {
        return Decimal.toDouble(spc);
    }

    public EnumToDecimalMapTO<TOSDecimalFieldEnum> getSeriesValues() {
        return seriesValues;
    }

    public SettlementTypeEnum getSettlementType() {
        return settlementType;
    }

    public ListTO<SpreadOptionPairDataTO> getSpreadPairs() {
        return spreadPairs;
    }

    /**
     * Folds in the superclass hash and then each field, in the same order as equals, as result *
     * 31 + fieldHash. Booleans add 1 or 0 and nulls add 0. expirationTime contributes only its low
     * 32 bits through the int cast; for example, 4294967297L (2^32 + 1) adds 1.
     */
    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        Object $contract = contract;
        result = result * PRIME + ($contract == null ? 0 : $contract.hashCode());
        Object $contractDisplay = contractDisplay;
        result = result * PRIME + ($contractDisplay == null ? 0 : $contractDisplay.hashCode());
        Object $daysToExpiration = daysToExpiration;
        result = result * PRIME + ($daysToExpiration == null ? 0 : $daysToExpiration.hashCode());
        result = result * PRIME + daysToLastTradingDay;
        Object $expirationName = expirationName;
        result = result * PRIME + ($expirationName == null ? 0 : $expirationName.hashCode());
        result = result * PRIME + (int) expirationTime;
        result = result * PRIME + hasOrder;
        result = result * PRIME + hasPosition;
        result = result * PRIME + (isOrder ? 1 : 0);
        result = result * PRIME + (isPosition ? 1 : 0);
        Object $name = name;
        result = result * PRIME + ($name == null ? 0 : $name.hashCode());
        Object $optionClassName = optionClassName;
        result = result * PRIME + ($optionClassName == null ? 0 : $optionClassName.hashCode());
        Object $seriesValues = seriesValues;
        result = result * PRIME + ($seriesValues == null ? 0 : $seriesValues.hashCode());
        Object $settlementType = settlementType;
        result = result * PRIME + ($settlementType == null ? 0 : $settlementType.hashCode());
        result = result * PRIME + spc;
        Object $spreadPairs = spreadPairs;
        return result * PRIME + ($spreadPairs == null ? 0 : $spreadPairs.hashCode());
    }

    /**
     * Depends only on name: an instance with a contract or spread pairs set but name "" still
     * reports empty.
     */
    public boolean isEmpty() {
        return name.isEmpty();
    }

    @Deprecated
    public boolean isOrder() {
        return isOrder;
    }

    @Deprecated
    public boolean isPosition() {
        return isPosition;
    }

    /**
     * Mirror of diffImpl: after the superclass patch, the listed fields are replaced with
     * Util.patch of their value and the matching field of o.
     */
    @Override
    public void patchImpl(DiffableObject o) {
        super.patchImpl(o);
        ExpirationOptionPairsTO c = (ExpirationOptionPairsTO) o;
        contract = (String) Util.patch(contract, c.contract);
        contractDisplay = (String) Util.patch(contractDisplay, c.contractDisplay);
        daysToExpiration = (IntListTO) Util.patch(daysToExpiration, c.daysToExpiration);
        daysToLastTradingDay = Util.patch(daysToLastTradingDay, c.daysToLastTradingDay);
        expirationName = (String) Util.patch(expirationName, c.expirationName);
        expirationTime = Util.patch(expirationTime, c.expirationTime);
        hasOrder = Util.patch(hasOrder, c.hasOrder);
        hasPosition = Util.patch(hasPosition, c.hasPosition);
        name = (String) Util.patch(name, c.name);
        optionClassName = (String) Util.patch(optionClassName, c.optionClassName);
        seriesValues = (EnumToDecimalMapTO<TOSDecimalFieldEnum>) Util.patch(seriesValues, c.seriesValues);
        settlementType = (SettlementTypeEnum) Util.patch(settlementType, c.settlementType);
        spc = Util.patch(spc, c.spc);
        spreadPairs = (ListTO<SpreadOptionPairDataTO>) Util.patch(spreadPairs, c.spreadPairs);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // The wire layout depends on the protocol version. Below 19, nothing is read and
        // InvalidObjectException is thrown. Above that, a field added later is read only once its
        // version is reached, and skipped fields keep their current values.
        int version = in.getProtocolVersion();
        if (version < 19) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                version);
        }
        super.readSelf(in);
        // For version 40, the reads are contract, daysToExpiration, daysToLastTradingDay,
        // expirationName, name, optionClassName, spc and spreadPairs. Skipped are contractDisplay
        // (needs 50), expirationTime (80), the order and position fields (67 and 68), seriesValues
        // (42) and settlementType (69).
        if (version >= 39) {
            contract = in.readString();
        }
        if (version >= 50) {
            contractDisplay = in.readString();
        }
        if (version >= 38) {
            daysToExpiration = (IntListTO) in.readCustomSerializable();
        }
        if (version >= 25) {
            daysToLastTradingDay = in.readCompactInt();
        }
        // Read at every supported version, as is spreadPairs at the end.
        expirationName = in.readString();
        if (version >= 80) {
            expirationTime = in.readCompactLong();
        }
        if (version >= 68) {
            hasOrder = in.readCompactInt();
        }
        if (version >= 68) {
            hasPosition = in.readCompactInt();
        }
        if (version >= 67) {
            isOrder = in.readBoolean();
        }
        if (version >= 67) {
            isPosition = in.readBoolean();
        }
        if (version >= 32) {
            name = in.readString();
        }
        if (version >= 25) {
            optionClassName = in.readString();
        }
        if (version >= 42) {
            // At runtime the cast checks only the raw EnumToDecimalMapTO class; the type argument
            // is erased.
            seriesValues = (EnumToDecimalMapTO<TOSDecimalFieldEnum>) in.readCustomSerializable();
        }
        if (version >= 69) {
            // Present only from version 69; before that, settlementType keeps its current value,
            // which is SettlementTypeEnum.PM for a new instance.
            settlementType = (SettlementTypeEnum) in.readCustomSerializable();
        }
        if (version >= 25) {
            spc = in.readCompactInt();
        }
        spreadPairs = (ListTO<SpreadOptionPairDataTO>) in.readCustomSerializable();
    }

    /**
     * Like the other object setters, this runs the read-only check, then the null check, then
     * assigns; the primitive setters skip the null check.
     */
    public void setContract(String contract) {
        checkReadOnly();
        checkIfNull(contract);
        this.contract = contract;
    }

    public void setContractDisplay(String contractDisplay) {
        checkReadOnly();
        checkIfNull(contractDisplay);
        this.contractDisplay = contractDisplay;
    }

    public void setDaysToExpiration(IntListTO daysToExpiration) {
        checkReadOnly();
        checkIfNull(daysToExpiration);
        this.daysToExpiration = daysToExpiration;
    }

    public void setDaysToLastTradingDay(int daysToLastTradingDay) {
        checkReadOnly();
        this.daysToLastTradingDay = daysToLastTradingDay;
    }

    public void setExpirationName(String expirationName) {
        checkReadOnly();
        checkIfNull(expirationName);
        this.expirationName = expirationName;
    }

    public void setExpirationTime(long expirationTime) {
        checkReadOnly();
        this.expirationTime = expirationTime;
    }

    /**
     * Also derives isOrder: any code other than HAS_NO_ORDERS sets it true. For example,
     * setHasOrder(HAS_SELL_ORDER) gives isOrder true and setHasOrder(0) gives false.
     */
    @Deprecated
    public void setHasOrder(int hasOrder) {
        checkReadOnly();
        this.hasOrder = hasOrder;
        isOrder = hasOrder != HAS_NO_ORDERS;
    }

    /**
     * Same derivation for positions: any code other than HAS_NO_POSITIONS makes isPosition true.
     */
    @Deprecated
    public void setHasPosition(int hasPosition) {
        checkReadOnly();
        this.hasPosition = hasPosition;
        isPosition = hasPosition != HAS_NO_POSITIONS;
    }

    public void setName(String name) {
        checkReadOnly();
        checkIfNull(name);
        this.name = name;
    }

    public void setOptionClassName(String optionClassName) {
        checkReadOnly();
        checkIfNull(optionClassName);
        this.optionClassName = optionClassName;
    }

    /**
     * Sets only the boolean; hasOrder keeps its code, so the two can disagree after this call.
     */
    @Deprecated
    public void setOrder(boolean isOrder) {
        checkReadOnly();
        this.isOrder = isOrder;
    }

    @Deprecated
    public void setPosition(boolean isPosition) {
        checkReadOnly();
        this.isPosition = isPosition;
    }

    /**
     * Propagates read-only to daysToExpiration, seriesValues, settlementType and spreadPairs only
     * when the superclass call returns true, and returns that same result.
     */
    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(daysToExpiration);
            ReadOnlyUtil.setReadOnly(seriesValues);
            ReadOnlyUtil.setReadOnly(settlementType);
            ReadOnlyUtil.setReadOnly(spreadPairs);
            return true;
        }
        return false;
    }

    /**
     * Stores the composed int form; getSPC converts it back.
     */
    public void setSPC(double spc) {
        checkReadOnly();
        this.spc = Decimal.compose(spc);
    }

    public void setSeriesValues(EnumToDecimalMapTO<TOSDecimalFieldEnum> seriesValues) {
        checkReadOnly();
        checkIfNull(seriesValues);
        this.seriesValues = seriesValues;
    }

    public void setSettlementType(SettlementTypeEnum settlementType) {
        checkReadOnly();
        checkIfNull(settlementType);
        this.settlementType = settlementType;
    }

    public void setSpreadPairs(ListTO<SpreadOptionPairDataTO> spreadPairs) {
        checkReadOnly();
        checkIfNull(spreadPairs);
        this.spreadPairs = spreadPairs;
    }

    /**
     * Labels expirationName as "expiration" and prints spc as its raw int, not the getSPC double.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ExpirationOptionPairsTO(super=").append(super.toString());
        sb.append(", expiration=").append(expirationName);
        sb.append(", expirationTime=").append(expirationTime);
        sb.append(", spreadPairs=").append(spreadPairs);
        sb.append(", daysToLastTradingDay=").append(daysToLastTradingDay);
        sb.append(", spc=").append(spc);
        sb.append(", optionClassName=").append(optionClassName);
        sb.append(", name=").append(name);
        sb.append(", contract=").append(contract);
        sb.append(", contractDisplay=").append(contractDisplay);
        sb.append(", daysToExpiration=").append(daysToExpiration);
        sb.append(", settlementType=").append(settlementType);
        sb.append(", hasPosition=").append(hasPosition);
        sb.append(", hasOrder=").append(hasOrder);
        sb.append(", isPosition=").append(isPosition);
        sb.append(", isOrder=").append(isOrder);
        sb.append(", seriesValues=").append(seriesValues);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // Must stay in step with readSelf: the same minimum version 19, the same per-field
        // thresholds and the same field order, or a reader at that version decodes fields from the
        // wrong positions.
        int version = out.getProtocolVersion();
        if (version < 19) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                version);
        }
        super.writeSelf(out);
        if (version >= 39) {
            out.writeString(contract);
        }
        if (version >= 50) {
            out.writeString(contractDisplay);
        }
        if (version >= 38) {
            out.writeCustomSerializable(daysToExpiration);
        }
        if (version >= 25) {
            out.writeCompactInt(daysToLastTradingDay);
        }
        out.writeString(expirationName);
        if (version >= 80) {
            out.writeCompactLong(expirationTime);
        }
        if (version >= 68) {
            out.writeCompactInt(hasOrder);
        }
        if (version >= 68) {
            out.writeCompactInt(hasPosition);
        }
        if (version >= 67) {
            out.writeBoolean(isOrder);
        }
        if (version >= 67) {
            out.writeBoolean(isPosition);
        }
        if (version >= 32) {
            out.writeString(name);
        }
        if (version >= 25) {
            out.writeString(optionClassName);
        }
        if (version >= 42) {
            out.writeCustomSerializable(seriesValues);
        }
        if (version >= 69) {
            out.writeCustomSerializable(settlementType);
        }
        if (version >= 25) {
            out.writeCompactInt(spc);
        }
        // Written at every supported version, and last, matching the final read in readSelf.
        out.writeCustomSerializable(spreadPairs);
    }
}
