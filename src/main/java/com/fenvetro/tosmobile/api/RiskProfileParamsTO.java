/*
 * Describes the input to a risk-profile calculation: a price interval, a count and a list of
 * prices for probabilities. Prices are taken as doubles, stored as ints through Decimal.compose
 * and turned back into doubles by the getters, so equality, hashing, diffing and the stream all
 * work on the stored ints. Every setter checks that the object is writable, and the interval
 * setter also rejects a minimum above the maximum. The stream form carries count, maxPrice,
 * minPrice and the price list in that order, and only from protocol version 13.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class RiskProfileParamsTO extends DiffableObject {

    public static final double DEFAULT_SCREEN_FACTOR = 0.3D;
    public static final RiskProfileParamsTO EMPTY = new RiskProfileParamsTO();

    static {
        EMPTY.setReadOnly();
    }

    @Override
    public RiskProfileParamsTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public RiskProfileParamsTO cloneInternal() {
        RiskProfileParamsTO clone = new RiskProfileParamsTO();
        copySelf(clone);
        return clone;
    }

    /**
     * Holds Decimal.compose results, not plain prices; getMinPrice and getMaxPrice convert them
     * back to doubles.
     */
    public int minPrice;
    public int maxPrice;
    public int count;
    public IntListTO pricesForProbabilities;

    /**
     * Construct default empty price range
     */
    public RiskProfileParamsTO() {
        // Delegates to the count constructor with 0, which leaves both prices NaN and the price
        // list IntListTO.EMPTY.
        this(0);
    }

    public RiskProfileParamsTO(int count) {
        // NaN bounds pass setPriceInterval because any comparison with NaN is false, so the
        // minPrice > maxPrice check does not throw.
        this(Double.NaN, Double.NaN, count, IntListTO.EMPTY);
    }

    public RiskProfileParamsTO(double minPrice, double maxPrice,
                               int count, IntListTO pricesForProbabilities)
    {
        setPriceInterval(minPrice, maxPrice);
        setCount(count);
        setPricesForProbabilities(pricesForProbabilities);
    }

    public boolean canEqual(Object other) {
        return other instanceof RiskProfileParamsTO;
    }

    public int getCount() {
        return count;
    }

    public double getMinPrice() {
        return Decimal.toDouble(minPrice);
    }

    public double getMaxPrice() {
        return Decimal.toDouble(maxPrice);
    }

    public IntListTO getPricesForProbabilities() {
        return pricesForProbabilities;
    }

    public void setCount(int count) {
        checkReadOnly();
        this.count = count;
    }

    public void setPriceInterval(double minPrice, double maxPrice) {
        checkReadOnly();
        // Example: (5.0, 2.0) throws IllegalArgumentException with the message "5.0 > 2.0", while
        // (2.0, 5.0) and (NaN, 1.0) are accepted. The check runs before either field is written,
        // so a rejected call leaves both prices unchanged.
        if (minPrice > maxPrice)
            throw new IllegalArgumentException(minPrice + " > " + maxPrice);
        this.minPrice = Decimal.compose(minPrice);
        this.maxPrice = Decimal.compose(maxPrice);
    }

    public boolean isEmpty() {
        // Empty means equal to the shared default instance under equals below, including
        // superclass state, count, both stored prices and the price list.
        return EMPTY.equals(this);
    }

    public IntListTO changePricesForProbabilities() {
        checkReadOnly();
        // Replaces the list with its changed form and returns it, so edits land on the list this
        // object holds.
        this.pricesForProbabilities = this.pricesForProbabilities.change();
        return pricesForProbabilities;
    }

    public void setPricesForProbabilities(IntListTO pricesForProbabilities) {
        checkReadOnly();
        checkIfNull(pricesForProbabilities);
        this.pricesForProbabilities = pricesForProbabilities;
    }


    public void copySelf(RiskProfileParamsTO s) {
        super.copySelf(s);
        // Shallow copy: the clone shares the price list reference.
        s.count = count;
        s.maxPrice = maxPrice;
        s.minPrice = minPrice;
        s.pricesForProbabilities = pricesForProbabilities;
    }

    @Override
    public void diffImpl(DiffableObject dp) {
        super.diffImpl(dp);
        RiskProfileParamsTO dp1 = (RiskProfileParamsTO) dp;
        // Each int goes through Util.diff against the other object's value in the order count,
        // maxPrice, minPrice, and patchImpl follows the same order.
        count = Util.diff(count, dp1.count);
        maxPrice = Util.diff(maxPrice, dp1.maxPrice);
        minPrice = Util.diff(minPrice, dp1.minPrice);
        pricesForProbabilities = (IntListTO) Util.diff(pricesForProbabilities, dp1.pricesForProbabilities);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof RiskProfileParamsTO))
            return false;
        RiskProfileParamsTO dp = (RiskProfileParamsTO) obj;
        // Asks the other object's canEqual about this one, keeping equality symmetric when a
        // subclass narrows canEqual.
        if (!dp.canEqual(this))
            return false;
        if (!super.equals(obj))
            return false;
        if (count != dp.count)
            return false;
        if (maxPrice != dp.maxPrice)
            return false;
        if (minPrice != dp.minPrice)
            return false;
        return pricesForProbabilities == null ? dp.pricesForProbabilities == null
            : pricesForProbabilities.equals(dp.pricesForProbabilities);
    }

    @Override
    public int hashCode() {
        // Folds count, maxPrice and minPrice into the hash with a factor of 31 each step; int
        // overflow wraps as Java defines.
        int result = ((super.hashCode() * 31 + count) * 31 + maxPrice) * 31 + minPrice;
        return result * 31 + (pricesForProbabilities == null ? 0 : pricesForProbabilities.hashCode());
    }

    @Override
    public void patchImpl(DiffableObject dp) {
        super.patchImpl(dp);
        RiskProfileParamsTO dp1 = (RiskProfileParamsTO) dp;
        count = Util.patch(count, dp1.count);
        maxPrice = Util.patch(maxPrice, dp1.maxPrice);
        minPrice = Util.patch(minPrice, dp1.minPrice);
        pricesForProbabilities = (IntListTO) Util.patch(pricesForProbabilities, dp1.pricesForProbabilities);
    }

    @Override
    public boolean setReadOnly() {
        if (!super.setReadOnly())
            return false;
        // The price list is frozen only after the superclass call returns true.
        ReadOnlyUtil.setReadOnly(pricesForProbabilities);
        return true;
    }

    @Override
    public String toString() {
        return "RiskProfileParamsTO(super=" + super.toString() + ", minPrice=" + minPrice + ", maxPrice=" + maxPrice
            + ", count=" + count + ", pricesForProbabilities=" + pricesForProbabilities + ")";
    }

    @Override
    public void readSelf(CustomInputStream cis) throws IOException {
        int version = cis.getProtocolVersion();
        // Protocol versions below 13 are rejected before any field, including the superclass
        // fields, is read.
        if (version < 13)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(cis);
        // Reads in writeSelf's order, with maxPrice before minPrice; reversing one side alone
        // would exchange the bounds on the other end.
        count = cis.readCompactInt();
        maxPrice = cis.readCompactInt();
        minPrice = cis.readCompactInt();
        pricesForProbabilities = (IntListTO) cis.readCustomSerializable();
    }

    @Override
    public void writeSelf(CustomOutputStream cos) throws IOException {
        int version = cos.getProtocolVersion();
        if (version < 13)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(cos);
        cos.writeCompactInt(count);
        cos.writeCompactInt(maxPrice);
        cos.writeCompactInt(minPrice);
        cos.writeCustomSerializable(pricesForProbabilities);
    }

    @Override
    public RiskProfileParamsTO change() {
        return (RiskProfileParamsTO) super.change();
    }
}
