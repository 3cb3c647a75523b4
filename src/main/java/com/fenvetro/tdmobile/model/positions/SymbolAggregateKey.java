/*
 * Value key that pairs a group string with an account-and-symbol key so it can index maps and
 * sets; equality and hashing both use the two fields, and the account and symbol getters forward
 * to the inner key.
 */
package com.fenvetro.tdmobile.model.positions;

import java.util.Objects;

import javax.annotation.Nonnull;

public class SymbolAggregateKey {
    @Nonnull
    protected final String groupKey;
    @Nonnull
    protected final AccountSymbolKey accountSymbolKey;

    @Nonnull
    public SymbolAggregateKey(@Nonnull String groupKey, @Nonnull String accountCode, @Nonnull String symbol) {
        this(groupKey, new AccountSymbolKey(accountCode, symbol));
    }

    @Nonnull
    public SymbolAggregateKey(@Nonnull String groupKey, @Nonnull AccountSymbolKey accountSymbolKey) {
        this.groupKey = groupKey;
        this.accountSymbolKey = accountSymbolKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // SymbolAggregateKey even when both fields match.
        if (o == null || getClass() != o.getClass()) return false;

        SymbolAggregateKey that = (SymbolAggregateKey) o;
        return groupKey.equals(that.groupKey) && accountSymbolKey.equals(that.accountSymbolKey);
    }

    @Nonnull
    public String getAccountCode() {
        return accountSymbolKey.getAccountCode();
    }

    @Nonnull
    public AccountSymbolKey getAccountSymbolKey() {
        return accountSymbolKey;
    }

    @Nonnull
    public String getGroupKey() {
        return groupKey;
    }

    @Nonnull
    public String getSymbol() {
        return accountSymbolKey.getSymbol();
    }
    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys always land in the same
        // hash bucket.
        return Objects.hash(groupKey, accountSymbolKey);
    }
}
