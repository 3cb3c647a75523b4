/*
 * Tees output: each byte goes to the real stream first, then to the debug stream when one is set.
 * setOutput swaps the real target and returns this.
 */
package com.fenvetro.mobtr.net.http;

import java.io.IOException;
import java.io.OutputStream;

public class DebugOutputStream extends OutputStream {

    private OutputStream debug_output;
    private OutputStream output;

    public DebugOutputStream(OutputStream output, OutputStream debug_output) {
        this.debug_output = debug_output;
        this.output = output;
    }

    public OutputStream setOutput(OutputStream new_out) {
        this.output = new_out;
        return this;
    }

    public void write(int b) throws IOException {
        output.write(b);
        if (debug_output != null)
            debug_output.write(b);
    }
}
