/*
 * Output filter whose sink can be replaced after construction. It counts every byte written in a
 * static counter.
 */
package com.fenvetro.mobtr.api.io;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FlyweightOutputStream extends FilterOutputStream {

    /**
     * Shared by all instances. Single-byte writes add 1, and bulk writes add len.
     */
    public static int total_output = 0;


    // ==================== public methods ====================

    public FlyweightOutputStream(OutputStream out) {
        super(out);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        total_output += len;
        this.out.write(b, off, len);
    }

    /**
     * Sink is null until setOutputStream is called.
     */
    public FlyweightOutputStream() {
        super(null);
    }

    @Override
    public void write(int i) throws IOException {
        total_output++;
        out.write(i);
    }

    public OutputStream getOutputStream() {
        return out;
    }

    public void setOutputStream(OutputStream out) {
        this.out = out;
    }

}
