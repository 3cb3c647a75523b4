/*
 * Outer link of a stream chain. It reads through the wrapped stream, but source swaps go to the
 * inner delegate at the bottom of the chain.
 */
package com.fenvetro.mobtr.api.io;

import java.io.InputStream;

public class ChainedInputStream extends FlyweightInputStream {

    public final FlyweightInputStream delegateInput;

    // ==================== public methods ====================

    public ChainedInputStream(InputStream in, FlyweightInputStream delegateInput) {
        super(in);
        this.delegateInput = delegateInput;
    }

    /**
     * Swapping the delegate's source instead of this stream's own feeds every layer between them
     * from the new source.
     */
    @Override
    public void setInputStream(InputStream in) {
        delegateInput.setInputStream(in);
    }

}
