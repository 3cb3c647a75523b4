/*
 * Abstract base for script column settings: an aggregation period and a trading-hours-only flag.
 * CustomScriptColumnTO and PublicScriptColumnTO extend it. Their copySelf, equals, hashCode,
 * readSelf and writeSelf call these versions first and then handle their own fields. The stream
 * format needs protocol 39 or higher and puts the period before the flag.
 */
package com.fenvetro.tosmobile.api.column;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

public abstract class ScriptColumnTO extends DiffableObject {

    /**
     * Defaults to false; copied, compared, hashed and serialised alongside the period.
     */
    public boolean tradingHoursOnly;

    /**
     * Starts at DAY so a new column always has a period; setAggregationPeriod passes replacements
     * through checkIfNull.
     */
    public ChartAggregationPeriodEnum aggregationPeriod = ChartAggregationPeriodEnum.DAY;

    public ScriptColumnTO() {
    }

    public ScriptColumnTO change() {
        return (ScriptColumnTO) super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof ScriptColumnTO;
    }

    /**
     * The period object is shared with the target, not duplicated.
     */
    public void copySelf(ScriptColumnTO target) {
        super.copySelf(target);
        target.aggregationPeriod = this.aggregationPeriod;
        target.tradingHoursOnly = this.tradingHoursOnly;
    }

    @Override
    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        ScriptColumnTO to = (ScriptColumnTO) diff;
        aggregationPeriod = Util.diff(aggregationPeriod, to.aggregationPeriod);
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ScriptColumnTO)) return false;
        final ScriptColumnTO other = (ScriptColumnTO) o;
        // Subclasses narrow canEqual, so this check keeps a custom and a public column unequal
        // even when their shared fields match.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$aggregationPeriod = this.aggregationPeriod;
        final Object other$aggregationPeriod = other.aggregationPeriod;
        if (this$aggregationPeriod == null ? other$aggregationPeriod != null : !this$aggregationPeriod.equals(other$aggregationPeriod))
            return false;
        if (this.tradingHoursOnly != other.tradingHoursOnly) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = super.hashCode();
        final Object $aggregationPeriod = this.aggregationPeriod;
        result = result * PRIME + ($aggregationPeriod == null ? 0 : $aggregationPeriod.hashCode());
        // The flag adds 1 or 0; for example, parent hash h, period hash p and the flag set give
        // (h*31+p)*31+1.
        result = result * PRIME + (this.tradingHoursOnly ? 1 : 0);
        return result;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        ScriptColumnTO d = (ScriptColumnTO) diff;
        aggregationPeriod = Util.patch(aggregationPeriod, d.aggregationPeriod);
    }

    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // Freezing reaches the period only when the parent call returns true; otherwise false
            // is returned and nothing more is frozen.
            ReadOnlyUtil.setReadOnly(aggregationPeriod);
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "ScriptColumnTO(super=" + super.toString() + ", tradingHoursOnly=" + this.tradingHoursOnly + ", aggregationPeriod=" + this.aggregationPeriod + ")";
    }

    public ChartAggregationPeriodEnum getAggregationPeriod() {
        return aggregationPeriod;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();

        // Both subclasses shown call this first, so these two values come before their own fields
        // on the stream.
        if (protocolVersion >= 39) {
            super.readSelf(in);
            aggregationPeriod = in.readCustomSerializable();
            tradingHoursOnly = in.readBoolean();
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }

    public boolean isTradingHoursOnly() {
        return tradingHoursOnly;
    }

    public void setAggregationPeriod(ChartAggregationPeriodEnum aggregationPeriod) {
        checkReadOnly();
        checkIfNull(aggregationPeriod);
        this.aggregationPeriod = aggregationPeriod;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();

        if (protocolVersion >= 39) {
            super.writeSelf(out);
            // Must stay in step with readSelf: period as a custom serializable, then the flag as a
            // boolean.
            out.writeCustomSerializable(aggregationPeriod);
            out.writeBoolean(tradingHoursOnly);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }

    public void setTradingHoursOnly(boolean tradingHoursOnly) {
        // The read-only check runs before the assignment, so anything it throws leaves the flag
        // unchanged.
        checkReadOnly();
        this.tradingHoursOnly = tradingHoursOnly;
    }

}
