/*
 * Value object that pairs an expiration time with a settlement type so it can be used as a hash
 * key. equals and hashCode both use exactly these two fields, so keys built separately from equal
 * values match. The fields are final, so a key cannot change after it is stored.
 */
package com.fenvetro.tdmobile.model.optionchain;

import com.fenvetro.tosmobile.api.enums.SettlementTypeEnum;

import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * The expiration key consisting of expiration time and settlement type.
 */
public class ExpirationKey {

    public final long expirationTime;
    public final SettlementTypeEnum settlementType;

    @Nonnull
    public ExpirationKey(long expirationTime, SettlementTypeEnum settlementType) {
        this.expirationTime = expirationTime;
        this.settlementType = settlementType;
    }

    @Nonnull
    public long getExpirationTime() {
        return expirationTime;
    }

    @Nonnull
    public SettlementTypeEnum getSettlementType() {
        return settlementType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }
        ExpirationKey that = (ExpirationKey)o;
        // == is enough for enum constants, and two null settlement types also compare equal.
        return expirationTime == that.expirationTime && settlementType == that.settlementType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(expirationTime, settlementType);
    }
}
