/*
 * Identifies one option chain by its expiration time, name, option class name and settlement type.
 * An id can be built directly or copied from an expiration-option-pairs transfer object through
 * fromTO. All four fields are final and all take part in equals and hashCode, which lets ids work
 * as hash set members, as OptionChainStateModel uses them. toString gives a readable form that is
 * separate from the colon-separated storage form that OptionChainIdMarshaller produces and parses.
 */
package com.fenvetro.tdmobile.model.optionchain;

import com.fenvetro.tosmobile.api.ExpirationOptionPairsTO;
import com.fenvetro.tosmobile.api.enums.SettlementTypeEnum;

import java.util.Objects;

import javax.annotation.Nonnull;

public class OptionChainId {
    public final long expirationTime;
    public final String name;
    public final String optionClassName;
    public final SettlementTypeEnum settlementType;

    public OptionChainId(long expirationTime,
                         @Nonnull String name,
                         @Nonnull String optionClassName,
                         @Nonnull SettlementTypeEnum settlementType) {
        this.expirationTime = expirationTime;
        this.name = name;
        this.optionClassName = optionClassName;
        this.settlementType = settlementType;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    @Nonnull
    public String getName() {
        return name;
    }

    @Nonnull
    public String getOptionClassName() {
        return optionClassName;
    }

    @Nonnull
    public SettlementTypeEnum getSettlementType() {
        return settlementType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }
        OptionChainId that = (OptionChainId)o;
        // Objects.equals also matches two null fields, although the constructor declares them
        // non-null.
        return expirationTime == that.expirationTime &&
            Objects.equals(name, that.name) &&
            Objects.equals(optionClassName, that.optionClassName) &&
            Objects.equals(settlementType, that.settlementType);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal ids get equal hashes. If one
        // method gains or loses a field, the other must change too, or set lookups stop finding
        // ids.
        return Objects.hash(expirationTime, name, optionClassName, settlementType);
    }

    @Nonnull
    public static OptionChainId fromTO(@Nonnull ExpirationOptionPairsTO expirationOptionPairsTO) {
        // Copies the four values from the transfer object's getters without checking them.
        return new OptionChainId(expirationOptionPairsTO.getExpirationTime(),
                                 expirationOptionPairsTO.getName(),
                                 expirationOptionPairsTO.getOptionClassName(),
                                 expirationOptionPairsTO.getSettlementType());
    }

    @Override
    public String toString() {
        return "OptionChainId{" +
            "expirationTime=" + expirationTime +
            ", name='" + name + '\'' +
            ", optionClassName='" + optionClassName + '\'' +
            ", settlementType=" + settlementType +
            '}';
    }
}
