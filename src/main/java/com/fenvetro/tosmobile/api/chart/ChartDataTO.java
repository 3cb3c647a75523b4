/*
 * Holds one symbol's chart series as six separately stored integer lists (timestamps, open, high,
 * low, close, volume) plus the symbol string, and plugs them into the DiffableObject machinery for
 * cloning, diffing, patching, read-only freezing and stream serialization. The setters, the change
 * methods and clear call checkReadOnly before touching a field, and setReadOnly carries the frozen
 * state down to the lists. diffImpl, patchImpl, readSelf and writeSelf each delegate to the
 * superclass first and then walk the fields in one fixed alphabetical order, and readSelf must
 * mirror writeSelf exactly.
 */
package com.fenvetro.tosmobile.api.chart;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ChartDataTO extends DiffableObject implements ChartCandleSource {
	/**
	 * Shared instance returned by getEmptyInstance; the static block makes it read-only at class
	 * load, so mutators called on it stop at checkReadOnly.
	 */
	public static final ChartDataTO EMPTY;
    static {
        EMPTY = new ChartDataTO();
        EMPTY.setReadOnly();
    }

    public ChartDataTO() {}
    /**
     * Builds a blank instance and fills it through copySelf, so the clone holds the same list and
     * string references as this one.
     */
    @Override
    public ChartDataTO cloneInternal() {
        ChartDataTO copy = new ChartDataTO();
        copySelf(copy);
        return copy;
    }
    /**
     * Narrows the inherited change() result to ChartDataTO so callers can use the typed setters
     * without a cast.
     */
    @Override
    public ChartDataTO change() {
        return (ChartDataTO) super.change();
    }

    public String symbol = "";
    /**
     * The six lists are stored independently; nothing in this class checks that their lengths
     * agree.
     */
    public IntListTO timestamps = IntListTO.EMPTY;
    public IntListTO openPrices = IntListTO.EMPTY;
    public IntListTO highPrices = IntListTO.EMPTY;
    public IntListTO lowPrices = IntListTO.EMPTY;
    public IntListTO closePrices = IntListTO.EMPTY;
    public IntListTO volumes = IntListTO.EMPTY;

    /**
     * equals calls this on the other object with this one as argument, so a subclass that narrows
     * it keeps equality symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof ChartDataTO;
    }

    /**
     * Each change method refuses a read-only parent, then replaces the field with the list's own
     * change() result and returns it, so edits through the returned list apply to the list this
     * object now holds.
     */
    @Override
    public IntListTO changeClosePrices() { checkReadOnly(); return closePrices = closePrices.change(); }
    @Override
    public IntListTO changeHighPrices() { checkReadOnly(); return highPrices = highPrices.change(); }
    @Override
    public IntListTO changeLowPrices() { checkReadOnly(); return lowPrices = lowPrices.change(); }
    @Override
    public IntListTO changeOpenPrices() { checkReadOnly(); return openPrices = openPrices.change(); }
    @Override
    public IntListTO changeTimestamps() { checkReadOnly(); return timestamps = timestamps.change(); }
    @Override
    public IntListTO changeVolumes() { checkReadOnly(); return volumes = volumes.change(); }

    /**
     * Resets only the six lists to IntListTO.EMPTY; symbol keeps its value.
     */
    public void clear() {
        checkReadOnly();
        closePrices = highPrices = lowPrices = openPrices = timestamps= volumes = IntListTO.EMPTY;
    }

    /**
     * Assigns references field by field after the superclass part, so target and source end up
     * sharing the same list objects.
     */
    public void copySelf(ChartDataTO target) {
        super.copySelf(target);
        target.closePrices = closePrices;
        target.highPrices = highPrices;
        target.lowPrices = lowPrices;
        target.openPrices = openPrices;
        target.symbol = symbol;
        target.timestamps = timestamps;
        target.volumes = volumes;
    }

    /**
     * Replaces each field with Util.diff of its current value against the matching field of base,
     * in the same order as patchImpl; a base that is not a ChartDataTO fails the cast with
     * ClassCastException.
     */
    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        ChartDataTO baseTyped = (ChartDataTO) base;
        this.closePrices = (IntListTO) Util.diff(this.closePrices, baseTyped.closePrices);
        this.highPrices = (IntListTO) Util.diff(this.highPrices, baseTyped.highPrices);
        this.lowPrices = (IntListTO) Util.diff(this.lowPrices, baseTyped.lowPrices);
        this.openPrices = (IntListTO) Util.diff(this.openPrices, baseTyped.openPrices);
        this.symbol = (String) Util.diff(this.symbol, baseTyped.symbol);
        this.timestamps = (IntListTO) Util.diff(this.timestamps, baseTyped.timestamps);
        this.volumes = (IntListTO) Util.diff(this.volumes, baseTyped.volumes);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChartDataTO)) return false;
        ChartDataTO other = (ChartDataTO) o;
        // Checks canEqual from the other side so a subclass instance that narrows canEqual is not
        // reported equal to a plain ChartDataTO.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        // Each field is compared null-safely: two nulls count as equal, one null against a value
        // does not.
        if (closePrices == null ? other.closePrices != null : !closePrices.equals(other.closePrices)) return false;
        if (highPrices == null ? other.highPrices != null : !highPrices.equals(other.highPrices)) return false;
        if (lowPrices == null ? other.lowPrices != null : !lowPrices.equals(other.lowPrices)) return false;
        if (openPrices == null ? other.openPrices != null : !openPrices.equals(other.openPrices)) return false;
        if (symbol == null ? other.symbol != null : !symbol.equals(other.symbol)) return false;
        if (timestamps == null ? other.timestamps != null : !timestamps.equals(other.timestamps)) return false;
        if (volumes == null ? other.volumes != null : !volumes.equals(other.volumes)) return false;
        return true;
    }

    /**
     * Folds the same seven fields as equals with a multiplier of 31, so equal objects hash equal;
     * with a superclass hash of 2 and a closePrices hash of 5 the first step gives 2*31+5 = 67,
     * and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (closePrices == null ? 0 : closePrices.hashCode());
        result = result * 31 + (highPrices == null ? 0 : highPrices.hashCode());
        result = result * 31 + (lowPrices == null ? 0 : lowPrices.hashCode());
        result = result * 31 + (openPrices == null ? 0 : openPrices.hashCode());
        result = result * 31 + (symbol == null ? 0 : symbol.hashCode());
        result = result * 31 + (timestamps == null ? 0 : timestamps.hashCode());
        result = result * 31 + (volumes == null ? 0 : volumes.hashCode());
        return result;
    }

    @Override
    public DiffableObject getEmptyInstance() { return EMPTY; }

    /**
     * Mirror of diffImpl: each field becomes Util.patch of its current value and the delta's
     * field, in the same order; the delta must be a ChartDataTO.
     */
    @Override
    public void patchImpl(DiffableObject delta) {
        super.patchImpl(delta);
        ChartDataTO deltaTyped = (ChartDataTO) delta;
        this.closePrices = (IntListTO) Util.patch(this.closePrices, deltaTyped.closePrices);
        this.highPrices = (IntListTO) Util.patch(this.highPrices, deltaTyped.highPrices);
        this.lowPrices = (IntListTO) Util.patch(this.lowPrices, deltaTyped.lowPrices);
        this.openPrices = (IntListTO) Util.patch(this.openPrices, deltaTyped.openPrices);
        this.symbol = (String) Util.patch(this.symbol, deltaTyped.symbol);
        this.timestamps = (IntListTO) Util.patch(this.timestamps, deltaTyped.timestamps);
        this.volumes = (IntListTO) Util.patch(this.volumes, deltaTyped.volumes);
    }

	/**
	 * Every list setter follows one pattern: refuse when read-only, pass the argument to
	 * checkIfNull, then store the given reference as is.
	 */
	@Override
    public void setClosePrices(IntListTO closePrices) {
        checkReadOnly(); checkIfNull(closePrices); this.closePrices = closePrices; }
	@Override
    public IntListTO getClosePrices() { return closePrices; }
	@Override
    public void setHighPrices(IntListTO highPrices) {
        checkReadOnly(); checkIfNull(highPrices); this.highPrices = highPrices; }
	@Override
    public IntListTO getHighPrices() { return highPrices; }
	@Override
    public void setLowPrices(IntListTO lowPrices) {
        checkReadOnly(); checkIfNull(lowPrices); this.lowPrices = lowPrices; }
	@Override
    public IntListTO getLowPrices() { return lowPrices; }
	@Override
    public void setOpenPrices(IntListTO openPrices) {
        checkReadOnly(); checkIfNull(openPrices); this.openPrices = openPrices; }
	@Override
    public IntListTO getOpenPrices() { return openPrices; }

    /**
     * Freezes the six lists only when the superclass call returns true; on false the lists are
     * left alone and false is passed back. symbol needs no call because a String is immutable.
     */
    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(closePrices);
            ReadOnlyUtil.setReadOnly(highPrices);
            ReadOnlyUtil.setReadOnly(lowPrices);
            ReadOnlyUtil.setReadOnly(openPrices);
            ReadOnlyUtil.setReadOnly(timestamps);
            ReadOnlyUtil.setReadOnly(volumes);
            return true;
        }
        return false;
    }

    /**
     * Not among the ChartCandleSource overrides, yet it applies the same read-only and null checks
     * as the list setters.
     */
    public void setSymbol(String symbol) {
        checkReadOnly(); checkIfNull(symbol); this.symbol = symbol; }
    public String getSymbol() { return symbol; }
	@Override
    public void setTimestamps(IntListTO timestamps) {
        checkReadOnly(); checkIfNull(timestamps); this.timestamps = timestamps; }
	@Override
    public IntListTO getTimestamps() { return timestamps; }
	@Override
    public void setVolumes(IntListTO volumes) {
        checkReadOnly(); checkIfNull(volumes); this.volumes = volumes; }
	@Override
    public IntListTO getVolumes() { return volumes; }

    /**
     * The labels use short names such as timestamp, open and close that differ from the field
     * names.
     */
    @Override
    public String toString() {
        return "ChartDataTO(super=" + super.toString() + ", symbol=" + symbol + ", timestamp=" + timestamps
                + ", open=" + openPrices + ", high=" + highPrices + ", low=" + lowPrices + ", close=" + closePrices
                + ", volume=" + volumes + ")";
    }

    /**
     * Rejects protocol versions below 0x1f before reading anything, so 0x1e throws
     * InvalidObjectException while 0x1f reads the superclass part and then the seven fields in
     * writeSelf's order.
     */
    @Override
    public void readSelf(CustomInputStream inputStream) throws IOException {
        int protocolVersion = inputStream.getProtocolVersion();
        if (protocolVersion < 0x1f)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(inputStream);
        // Values read here bypass checkReadOnly and checkIfNull; an object of another type in the
        // stream fails the cast with ClassCastException.
        closePrices = (IntListTO) inputStream.readCustomSerializable();
        highPrices = (IntListTO) inputStream.readCustomSerializable();
        lowPrices = (IntListTO) inputStream.readCustomSerializable();
        openPrices = (IntListTO) inputStream.readCustomSerializable();
        symbol = inputStream.readString();
        timestamps = (IntListTO) inputStream.readCustomSerializable();
        volumes = (IntListTO) inputStream.readCustomSerializable();
    }

    /**
     * Writes the superclass part, then the fields in the order readSelf expects; reordering one
     * method without the other breaks the round trip.
     */
    @Override
    public void writeSelf(CustomOutputStream outputStream) throws IOException {
        int protocolVersion = outputStream.getProtocolVersion();
        if (protocolVersion < 0x1f)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(outputStream);
        outputStream.writeCustomSerializable(closePrices);
        outputStream.writeCustomSerializable(highPrices);
        outputStream.writeCustomSerializable(lowPrices);
        outputStream.writeCustomSerializable(openPrices);
        outputStream.writeString(symbol);
        outputStream.writeCustomSerializable(timestamps);
        outputStream.writeCustomSerializable(volumes);
    }
}
