/*
 * Input filter whose source can be replaced after construction, so one instance serves many reads.
 * It counts single-byte reads in a static counter.
 */
package com.fenvetro.mobtr.api.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FlyweightInputStream extends FilterInputStream {

    /**
     * Static, so the count is shared by every instance and thread. Only read() increments it, not
     * bulk reads.
     */
    public static int total_input = 0;

    // ==================== public methods ====================

    public FlyweightInputStream(InputStream in) {
        super(in);
    }

    /**
     * Source is null until setInputStream is called.
     */
    public FlyweightInputStream() {
        super(null);
    }

    public InputStream getInputStream() {
        return in;
    }

    @Override
    public int read() throws IOException {
        total_input++;
        return super.read();
    }

    public void setInputStream(InputStream in) {
        this.in = in;
    }

}
