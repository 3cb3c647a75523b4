package com.fenvetro.mobtr.api.io.compact;

import java.io.InputStream;

/**
 * This class is compatible with {@link com.fenvetro.mobtr.api.io.compact.CompactOutputStream}
 * CompactInputStream is just a CompactInputStreamBase with additional constructor.
 */
public class CompactInputStream extends CompactInputStreamBase<InputStream> {

    /**
     * Reads from the given stream through the shared CompactInputStreamBase decoding; no extra
     * buffering is added here.
     */
    public CompactInputStream(InputStream in) {
        super(in);
    }

}
