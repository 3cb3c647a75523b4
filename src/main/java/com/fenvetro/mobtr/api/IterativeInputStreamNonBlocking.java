package com.fenvetro.mobtr.api;

import java.io.IOException;
import java.io.InputStream;

/**
 * This is the non-blocking version of the {@link IterativeInputStream}.
 * If the current bounded interval is not yet fully available the {@link #next()} method returns false.
 */

public class IterativeInputStreamNonBlocking extends IterativeInputStream {
    /**
     * This is true while a length header has been consumed but the interval body is not yet fully
     * available.
     */
    boolean waiting = false;

    /**
     * Wraps the given stream to iterate with.
     */
    public IterativeInputStreamNonBlocking(InputStream in) {
        super(in);
    }

    /**
     * Moves the stream to a next bounded interval. This method is not blocking - if the underlying stream does not
     * have enough data to fully read the next interval, it returns false and keeps the progress, so a later call
     * can continue. Throws an exception if the previous bounded interval was not fully read.
     */
    public boolean next() throws IOException {
        // While waiting, remaining still holds the pending length, so the check for unread data is
        // skipped.
        if (remaining != 0 && !waiting) throw new IOException("previous bundle is not fully read from stream!");
        int availableUnderlying = in.available();
        if (!waiting) {
            // The 4-byte big-endian length is only read when all of it is present, so a header is
            // never split.
            if (availableUnderlying < 4) return false;
            int b1 = in.read();
            int b2 = in.read();
            int b3 = in.read();
            int b4 = in.read();
            if ((b1 | b2 | b3 | b4) < 0)
                throw new IOException("broken data!");
            remaining = ((b1 << 24) + (b2 << 16) + (b3 << 8) + b4);
            if (remaining < 0) throw new IOException("broken data!");
            waiting = true;
            // The header bytes just consumed no longer count toward the body.
            availableUnderlying -= 4;
        }

        boolean ready = false;
        if (availableUnderlying >= remaining) {
            ready = true;
            waiting = false;
        }
        return ready;
    }
}
