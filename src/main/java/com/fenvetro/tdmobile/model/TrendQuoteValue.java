/*
 * Holds an immutable bid/ask snapshot as LongDecimalWide-encoded longs, together with a trend
 * state that classifies how it moved from an earlier snapshot. The two-argument constructor makes
 * a baseline whose state is UNDEFINED. The three-argument constructor derives the state from a
 * previous value through computeState and rejects a pair where neither bid nor ask changed. Both
 * constructors reject NaN inputs through canBeValue.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.api.LongDecimalWide;

import java.io.Serializable;

public class TrendQuoteValue implements Serializable {
	private static final long serialVersionUID = 2579753965184366147L;

	public static final int GREEN = 0;
	public static final int RED = 1;
	public static final int TOP_GREEN = 2;
	public static final int TOP_RED = 3;
	public static final int BRIGHT_GREEN = 4;
	public static final int BRIGHT_RED = 5;
	public static final int UNDEFINED = -1;

	protected final long decimalBid;
	protected final long decimalAsk;
	protected final int state;

	public TrendQuoteValue(TrendQuoteValue previousValue, long decimalBid, long decimalAsk) {
		if(!canBeValue(decimalBid, decimalAsk))
			throw new IllegalArgumentException("Illegal values are passed.");
		this.decimalBid = decimalBid;
		this.decimalAsk = decimalAsk;
		// Bid and ask must already be assigned, because computeState reads them through this
		// object's getters.
		this.state = computeState(previousValue, this);
		// Throws when neither side moved, so callers must check equalsBidAsk first.
		if (this.state == UNDEFINED)
			throw new IllegalArgumentException("Cannot evaluate state without Bid/Ask change!");
	}

	public TrendQuoteValue(long decimalBid, long decimalAsk) {
		if(!canBeValue(decimalBid, decimalAsk))
			throw new IllegalArgumentException("Illegal values are passed.");
		this.decimalBid = decimalBid;
		this.decimalAsk = decimalAsk;
		this.state = UNDEFINED;
	}

	public static boolean canBeValue(long decimalBid, long decimalAsk) {
		return !LongDecimalWide.isNaN(decimalBid) && !LongDecimalWide.isNaN(decimalAsk);
	}

	/**
	 * Worked example: a previous bid of 10.00 and ask of 10.05, followed by a bid of 10.01 and ask
	 * of 10.04, gives diffBid > 0 and diffAsk < 0, so TOP_RED. Both sides rising gives
	 * BRIGHT_GREEN. A bid rise with the ask unchanged gives GREEN. A null previous value throws
	 * NullPointerException.
	 */
	public static int computeState(TrendQuoteValue previousValue, TrendQuoteValue presentValue) {
		double diffBid = presentValue.getBid() - previousValue.getBid();
		double diffAsk = presentValue.getAsk() - previousValue.getAsk();

		boolean positiveBidChange = diffBid > 0;
		boolean negativeBidChange = diffBid < 0;
		boolean positiveAskChange = diffAsk > 0;
		boolean negativeAskChange = diffAsk < 0;

		if (positiveBidChange && negativeAskChange) {
			return TOP_RED;
		}
		else if (negativeBidChange && positiveAskChange) {
			return TOP_GREEN;
		}
		else if (positiveBidChange && positiveAskChange) {
			return BRIGHT_GREEN;
		}
		else if (negativeBidChange && negativeAskChange) {
			return BRIGHT_RED;
		}
		else if (positiveBidChange || positiveAskChange) {
			return GREEN;
		}
		else if (negativeBidChange || negativeAskChange) {
			return RED;
		}
		return UNDEFINED;
	}

	/**
	 * Compares the raw encoded longs, not their double conversions.
	 */
	public boolean equalsBidAsk(long decimalBid, long decimalAsk) {
		return this.decimalBid == decimalBid && this.decimalAsk == decimalAsk;
	}

	public double getAsk() {
		return LongDecimalWide.toDouble(decimalAsk);
	}

	public double getBid() {
		return LongDecimalWide.toDouble(decimalBid);
	}

	public long getDecimalAsk() {
		return decimalAsk;
	}

	public long getDecimalBid() {
		return decimalBid;
	}

	public int getState() {
		return state;
	}
}
