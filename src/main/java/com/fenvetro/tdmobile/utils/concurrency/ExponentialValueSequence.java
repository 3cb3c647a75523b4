package com.fenvetro.tdmobile.utils.concurrency;

/**
 * Yields delays that double on each call and start over from minValue once the next value would
 * reach maxValue. With min 100 and max 1000 it returns 100, 200, 400, 800, then 100 again.
 */
public class ExponentialValueSequence implements ValueSequence {

    public long minValue = 1;
    public long maxValue = Long.MAX_VALUE;
    public long current = -1;

    @Override
    public long getAndAdvance() {
        if (current < 0) {
            current = minValue;
        }
        final long result = current;
        current = current * 2;
        if (current >= maxValue) {
            current = minValue;
        }
        // Catches a doubling that overflowed past Long.MAX_VALUE into a negative value, and resets
        // it to 1 rather than to minValue.
        if (current <= 0) {
            current = 1;
        }
        return result;
    }

    public void setMaxValue(final long maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(final long minValue) {
        if (minValue <= 0) {
            this.minValue = 1;
        } else {
            this.minValue = minValue;
        }
    }
}
