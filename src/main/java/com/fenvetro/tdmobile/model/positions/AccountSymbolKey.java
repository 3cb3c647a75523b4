/*
 * Composite map key pairing an account code with a symbol; two keys are equal only when both
 * strings match, and hashCode combines the same two fields, so it can index per-account positions
 * in hash maps.
 */
package com.fenvetro.tdmobile.model.positions;

import java.util.Objects;

import javax.annotation.Nonnull;

public class AccountSymbolKey {

    @Nonnull
    protected final String accountCode;

    @Nonnull
    protected final String symbol;

    public AccountSymbolKey(@Nonnull String accountCode, @Nonnull String symbol) {
        this.accountCode = accountCode;
        this.symbol = symbol;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AccountSymbolKey that = (AccountSymbolKey) o;

        // Both fields are annotated non-null, so equals is called on them directly.
        if (!accountCode.equals(that.accountCode)) return false;
        return symbol.equals(that.symbol);
    }

    @Nonnull
    public String getAccountCode() {
        return accountCode;
    }

    @Nonnull
    public String getSymbol() {
        return symbol;
    }

    @Override
    public int hashCode() {
        return Objects.hash(accountCode, symbol);
    }
}
