package unnamed;

import java.util.Objects;

/**
 * Map key for one balance: the account, the order id and the symbol. Used by PositionsModel to
 * find a balance item; items with the same three parts share one key.
 */
public final class BalanceKey {

    private final String accountCode;

    private final long orderId;

    private final String symbol;

    public BalanceKey(String accountCode, long orderId, String symbol) {
        this.accountCode = accountCode;
        this.orderId = orderId;
        this.symbol = symbol;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BalanceKey that = (BalanceKey) o;

        return orderId == that.orderId
                && Objects.equals(accountCode, that.accountCode)
                && Objects.equals(symbol, that.symbol);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accountCode, orderId, symbol);
    }

    @Override
    public String toString() {
        return "BalanceKey{" + accountCode + ", " + orderId + ", " + symbol + "}";
    }
}
