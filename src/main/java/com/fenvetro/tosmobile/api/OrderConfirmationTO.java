/*
 * Carries the result of an order confirmation: confirmation rows, warnings, descriptions, fee
 * types keyed by name, and a risk flag. It uses `DiffableObject`'s read-only, change, diff and
 * patch cycle. Mutators call `checkReadOnly` first, and the list adders swap each list for its
 * `change()` result before adding to it. Commission, cost and fee are transient longs in
 * `LongDecimalWide` encoding, exposed as doubles. They are copied by `copySelf` but left out of
 * equals, hashing, diff, patch and the custom stream. `readSelf` and `writeSelf` gate later fields
 * on the protocol version and must keep the same field order.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.struct.MapTO;

import java.io.IOException;
import java.io.InvalidObjectException;

public class OrderConfirmationTO extends DiffableObject {
    public static final String COST_KEY = "COST";

    public static final String BUYING_POWER_KEY = "BUYING_POWER";

    public static final String PL_KEY = "PROFIT_LOSS";

    public static final String NOTE_KEY = "IMPORTANT_NOTE";

    public static final String CONDITION_KEY = "CONDITION";

    /**
     * A shared read-only instance returned by `getEmptyInstance`. Because the static block calls
     * the overridden `setReadOnly`, its collections are locked too.
     */
    public static final OrderConfirmationTO EMPTY;

    static {
        EMPTY = new OrderConfirmationTO();
        EMPTY.setReadOnly();
    }

    /**
     * Each starts as the library's empty list or map. Adders therefore go through `change()`
     * rather than adding to these directly.
     */
    public ListTO<ConfirmationRowTO> rows = ListTO.emptyList();
    public ListTO<OrderWarningTO> warnings = ListTO.emptyList();
    public ListTO<ConfirmationDescriptionTO> descriptions = ListTO.emptyList();
    public MapTO<String, FeeTypeTO> feeNames = MapTO.emptyMap();
    public boolean pnrRisky;
    /**
     * Excluded from Java serialization and from `writeSelf`, so these amounts never cross the
     * wire. They hold values produced by `LongDecimalWide.compose`.
     */
    public transient long commission = 0;
    public transient long cost = 0;
    public transient long fee = 0;

    @Override
    public OrderConfirmationTO cloneInternal() {
        OrderConfirmationTO result = new OrderConfirmationTO();
        // `copySelf` assigns references, so the clone shares its lists and map with this object.
        copySelf(result);
        return result;
    }

    @Override
    public OrderConfirmationTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public OrderConfirmationTO change() {
        return (OrderConfirmationTO) super.change();
    }

    public void addDescription(ConfirmationDescriptionTO descTO) {
        checkReadOnly();
        // Reassigning to the `change()` result means the add lands in the list that call returns,
        // not in the one held before.
        descriptions = descriptions.change();
        descriptions.add(descTO);
    }

    public void addRow(ConfirmationRowTO row) {
        checkReadOnly();
        // Of the three adders, only `addRow` rejects a null element.
        checkIfNull(row);
        rows = rows.change();
        rows.add(row);
    }

    public void addWarning(OrderWarningTO warningTO) {
        checkReadOnly();
        warnings = warnings.change();
        warnings.add(warningTO);
    }

    public boolean canEqual(Object other) {
        return other instanceof OrderConfirmationTO;
    }

    /**
     * The transient amounts are copied here even though equality and the stream ignore them.
     */
    public void copySelf(OrderConfirmationTO target) {
        super.copySelf(target);
        target.commission = commission;
        target.cost = cost;
        target.fee = fee;
        target.descriptions = descriptions;
        target.feeNames = feeNames;
        target.pnrRisky = pnrRisky;
        target.rows = rows;
        target.warnings = warnings;
    }

    @Override
    public void diffImpl(DiffableObject base) {
        // Only the four collections are diffed against `base` on top of the superclass state.
        // `pnrRisky` and the amounts are untouched.
        super.diffImpl(base);
        OrderConfirmationTO to = (OrderConfirmationTO) base;
        this.descriptions = (ListTO<ConfirmationDescriptionTO>) Util.diff(descriptions, to.descriptions);
        this.feeNames = (MapTO<String, FeeTypeTO>) Util.diff(feeNames, to.feeNames);
        this.rows = (ListTO<ConfirmationRowTO>) Util.diff(rows, to.rows);
        this.warnings = (ListTO<OrderWarningTO>) Util.diff(warnings, to.warnings);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OrderConfirmationTO)) return false;
        final OrderConfirmationTO other = (OrderConfirmationTO) o;
        // The reverse `canEqual` check keeps equality symmetric when a subclass overrides it.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$descriptions = this.descriptions;
        final Object other$descriptions = other.descriptions;
        if (this$descriptions == null ? other$descriptions != null : !this$descriptions.equals(other$descriptions))
            return false;
        final Object this$feeNames = this.feeNames;
        final Object other$feeNames = other.feeNames;
        if (this$feeNames == null ? other$feeNames != null : !this$feeNames.equals(other$feeNames)) return false;
        // The transient amounts are not compared, so two confirmations differing only in cost are
        // equal.
        if (this.pnrRisky != other.pnrRisky) return false;
        final Object this$rows = this.rows;
        final Object other$rows = other.rows;
        if (this$rows == null ? other$rows != null : !this$rows.equals(other$rows)) return false;
        final Object this$warnings = this.warnings;
        final Object other$warnings = other.warnings;
        if (this$warnings == null ? other$warnings != null : !this$warnings.equals(other$warnings)) return false;
        return true;
    }

    public double getCommission() {
        return LongDecimalWide.toDouble(commission);
    }

    public double getCost() {
        return LongDecimalWide.toDouble(cost);
    }

    public ConfirmationDescriptionTO getDescription(int index) {
        return descriptions.get(index);
    }

    public int getDescriptionCount() {
        return descriptions.size();
    }

    public ListTO<ConfirmationDescriptionTO> getDescriptions() {
        return descriptions;
    }

    public double getFee() {
        return LongDecimalWide.toDouble(fee);
    }

    public MapTO<String, FeeTypeTO> getFeeNames() {
        return feeNames;
    }

    public ConfirmationRowTO getRow(int index) {
        return rows.get(index);
    }

    public int getRowCount() {
        return rows.size();
    }

    public ListTO<ConfirmationRowTO> getRows() {
        return rows;
    }

    public OrderWarningTO getWarning(int index) {
        return warnings.get(index);
    }

    public int getWarningCount() {
        return warnings.size();
    }

    public ListTO<OrderWarningTO> getWarnings() {
        return warnings;
    }

    public boolean hasDescription() {
        return !descriptions.isEmpty();
    }

    public boolean hasWarnings() {
        return !warnings.isEmpty();
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        // Combines the same fields `equals` compares, in the usual 31-multiplier chain, so equal
        // objects hash alike.
        int result = super.hashCode();
        final Object $descriptions = this.descriptions;
        result = result * PRIME + ($descriptions == null ? 0 : $descriptions.hashCode());
        final Object $feeNames = this.feeNames;
        result = result * PRIME + ($feeNames == null ? 0 : $feeNames.hashCode());
        result = result * PRIME + (this.pnrRisky ? 1 : 0);
        final Object $rows = this.rows;
        result = result * PRIME + ($rows == null ? 0 : $rows.hashCode());
        final Object $warnings = this.warnings;
        result = result * PRIME + ($warnings == null ? 0 : $warnings.hashCode());
        return result;
    }

    public boolean isPnrRisky() {
        return pnrRisky;
    }

    @Override
    public void patchImpl(DiffableObject base) {
        // Mirrors `diffImpl` field by field, applying `base`'s changes to the same four
        // collections.
        super.patchImpl(base);
        OrderConfirmationTO to = (OrderConfirmationTO) base;
        this.descriptions = (ListTO<ConfirmationDescriptionTO>) Util.patch(descriptions, to.descriptions);
        this.feeNames = (MapTO<String, FeeTypeTO>) Util.patch(feeNames, to.feeNames);
        this.rows = (ListTO<ConfirmationRowTO>) Util.patch(rows, to.rows);
        this.warnings = (ListTO<OrderWarningTO>) Util.patch(warnings, to.warnings);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        final int protocolVersion = in.getProtocolVersion();
        // Protocol 35 is the oldest supported. Anything lower fails before the superclass reads.
        if (protocolVersion < 35)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
        // Fields are read only at or above the version that introduced them. For example, at
        // version 64 `descriptions` is read, while `feeNames` and `pnrRisky` keep their field
        // defaults (the empty map and false).
        if (protocolVersion >= 63) descriptions = (ListTO<ConfirmationDescriptionTO>) in.readCustomSerializable();
        if (protocolVersion >= 65) feeNames = (MapTO<String, FeeTypeTO>) in.readCustomSerializable();
        if (protocolVersion >= 74) pnrRisky = in.readBoolean();
        // `rows` and `warnings` are read at every supported version and always come last. This
        // order must match `writeSelf` exactly.
        rows = (ListTO<ConfirmationRowTO>) in.readCustomSerializable();
        warnings = (ListTO<OrderWarningTO>) in.readCustomSerializable();
    }

    public void setCommission(double commission) {
        // Converts the double into the long `LongDecimalWide` encoding that `getCommission`
        // decodes.
        this.commission = LongDecimalWide.compose(commission);
    }

    public void setCost(double cost) {
        this.cost = LongDecimalWide.compose(cost);
    }

    public void setDescriptions(ListTO<ConfirmationDescriptionTO> descriptions) {
        checkReadOnly();
        checkIfNull(descriptions);
        this.descriptions = descriptions;
    }

    public void setFee(double fee) {
        this.fee = LongDecimalWide.compose(fee);
    }

    public void setFeeNames(MapTO<String, FeeTypeTO> feeNames) {
        checkReadOnly();
        checkIfNull(feeNames);
        this.feeNames = feeNames;
    }

    /**
     * Unlike the amount setters, this setter checks the read-only state.
     */
    public void setIsPnrRisky(boolean value) {        checkReadOnly();
        this.pnrRisky = value;
    }

    @Override
    public boolean setReadOnly() {
        // The collections are locked only when the superclass reports that this call made the
        // object read-only.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(descriptions);
            ReadOnlyUtil.setReadOnly(feeNames);
            ReadOnlyUtil.setReadOnly(rows);
            ReadOnlyUtil.setReadOnly(warnings);
            return true;
        }
        return false;
    }

    public void setRows(ListTO<ConfirmationRowTO> rows) {
        checkReadOnly();
        checkIfNull(rows);
        this.rows = rows;
    }

    public void setWarnings(ListTO<OrderWarningTO> warnings) {
        checkReadOnly();
        checkIfNull(warnings);
        this.warnings = warnings;
    }

    @Override
    public String toString() {
        // The amount fields print as their raw encoded longs, not as decimals.
        return "OrderConfirmationTO(super=" +
                super.toString() +
                ", rows=" + rows +
                ", warnings=" + warnings +
                ", descriptions=" + descriptions +
                ", feeNames=" + feeNames +
                ", isPnrRisky=" + pnrRisky +
                ", decimalCommission=" + commission +
                ", decimalCost=" + cost +
                ", decimalFee=" + fee +
                ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        final int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 35)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
        // Writes in the same order and under the same version gates as `readSelf`. A reader at the
        // same protocol version therefore consumes exactly what was written.
        if (protocolVersion >= 63) out.writeCustomSerializable(descriptions);
        if (protocolVersion >= 65) out.writeCustomSerializable(feeNames);
        if (protocolVersion >= 74) out.writeBoolean(pnrRisky);
        out.writeCustomSerializable(rows);
        out.writeCustomSerializable(warnings);
    }
}
