package com.fenvetro.mobtr.api.io;

import java.io.IOException;

/**
 * Stream with this interface supports {@link #suck} method, e.g. records are being unzipped atomically -
 * a number of records are processed and result of their processing is put in output buffer.
 */
public interface SuckingStream {

    /**
     * If this stream contain data that should be processed, process such data
     * (for example, unzip packed records).
     */
    public void suck() throws IOException;
}
