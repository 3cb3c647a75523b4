/*
 * Holds one point on a small price chart: a close price stored as a long and a timestamp. Ticks
 * sort by timestamp through compareTo, while equals and hashCode also take the price into account.
 * The wire format, accepted from protocol version 19, is base fields, price and timestamp, and
 * below version 21 it also carries an extra compact int that is written as 0 and skipped on read.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.ComparableTransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class MiniChartTickTO extends ComparableTransferObject<MiniChartTickTO> {
	public static final MiniChartTickTO EMPTY = new MiniChartTickTO();
	static { EMPTY.setReadOnly(); }

	public MiniChartTickTO cloneInternal() {
		MiniChartTickTO clone = new MiniChartTickTO();
		copySelf(clone);
		return clone;
	}

	public MiniChartTickTO change() {
		return (MiniChartTickTO) super.change();
	}

	/**
	 * Orders by timestamp only, so two ticks at the same time compare as 0 even when their prices
	 * differ; explicit comparisons avoid the overflow that subtracting two longs could cause.
	 */
	public int compareTo(MiniChartTickTO o) {
		if (timestamp > o.timestamp) {
			return 1;
		} else if (timestamp < o.timestamp) {
			return -1;
		} else {
			return 0;
		}

	}

	/**
	 * Reads and discards the extra compact int that streams below version 21 carry after the
	 * timestamp, keeping the reader aligned for the next value.
	 */
	private void skipLegacyInt(CustomInputStream in) {
		try {
			if (in.getProtocolVersion() < 21) {
				in.readCompactInt();
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	/**
	 * Writes 0 into that extra slot for peers below version 21. Neither helper declares
	 * IOException, so both catch everything and pass it through rethrow unchanged.
	 */
	private void writeLegacyInt(CustomOutputStream out) {
		try {
			if (out.getProtocolVersion() < 21) {
				out.writeCompactInt(0);
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	// Throws the given throwable unchecked, without wrapping it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}


	public long decimalClosePrice;
	public long timestamp;


	public MiniChartTickTO() {
	}

	public boolean canEqual(Object other) {
		return other instanceof MiniChartTickTO;
	}

	public void copySelf(MiniChartTickTO target) {
		super.copySelf(target);
		target.decimalClosePrice = this.decimalClosePrice;
		target.timestamp = this.timestamp;
	}

	public boolean equals(Object o) { 
		if (o == this) return true;
		if (!(o instanceof MiniChartTickTO)) return false;
		MiniChartTickTO other = (MiniChartTickTO) o;
		if (!other.canEqual((Object) this)) return false;
		if (!super.equals(o)) return false;
		if (!(this.decimalClosePrice == other.decimalClosePrice)) return false;
		if (!(this.timestamp == other.timestamp)) return false;
		return true;
	}

	public long getDecimalClosePrice() {
		return decimalClosePrice;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public int hashCode() {
		int result = super.hashCode();
		// Each long is cast to int, keeping only its low 32 bits in the hash.
		result = result * 31 + (int) decimalClosePrice;
		result = result * 31 + (int) timestamp;
		return result;
	}

	public void readSelf(final CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		if (version < 19)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		super.readSelf(in);
		this.decimalClosePrice = in.readCompactLong();
		this.timestamp = in.readCompactLong();
		// Example: at version 20 the stream holds price, timestamp, 0; at version 21 it holds only
		// price and timestamp.
		this.skipLegacyInt(in);
	}

	public void setDecimalClosePrice(long decimalClosePrice) {
		checkReadOnly();
		this.decimalClosePrice = decimalClosePrice;
	}

	public void setTimestamp(long timestamp) {
		checkReadOnly();
		this.timestamp = timestamp;
	}

	public String toString() { 
		return "MiniChartTickTO(super=" + super.toString() + ", close=" + decimalClosePrice + ", timestamp=" + timestamp + ")";
	}

	public void writeSelf(final CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 19)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		super.writeSelf(out);
		out.writeCompactLong(this.decimalClosePrice);
		out.writeCompactLong(this.timestamp);
		// Must stay last, in the same position skipLegacyInt reads it.
		this.writeLegacyInt(out);
	}
}
