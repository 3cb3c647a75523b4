/*
 * Outer link of an output chain. Bytes go through the wrapped stream, and sink swaps go to the
 * inner delegate it writes into.
 */
package com.fenvetro.mobtr.api.io;

import java.io.OutputStream;

public class ChainedOutputStream extends FlyweightOutputStream {
    public final FlyweightOutputStream delegateOutput;

    // ==================== public methods ====================

    public ChainedOutputStream(OutputStream out, FlyweightOutputStream delegateOutput) {
        super(out);
        this.delegateOutput = delegateOutput;
    }

    /**
     * The wrapped stream still writes into the delegate, so changing only the delegate's sink
     * redirects the whole chain.
     */
    @Override
    public void setOutputStream(OutputStream out) {
        delegateOutput.setOutputStream(out);
    }

}
