package com.fenvetro.mobtr.api.io.compact;

import java.io.OutputStream;

/**
 * This class is compatible with {@link com.fenvetro.mobtr.api.io.compact.CompactInputStream}
 * CompactOutputStream is just a CompactOutputStreamBase with additional constructor.
 */
public class CompactOutputStream extends CompactOutputStreamBase<OutputStream> {

    /**
     * Writes straight to the given stream; no buffering is added beyond CompactOutputStreamBase.
     */
    public CompactOutputStream(OutputStream out) {
        super(out);
    }

}
