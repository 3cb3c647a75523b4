/*
 * Wraps an InputStream and echoes each byte read into an optional debug stream, so received
 * traffic can be captured. End of stream (-1) is not echoed.
 */
package com.fenvetro.mobtr.net.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 *
 * InputStream wrapper which copies all read bytes to some output stream
 */
public class DebugInputStream extends InputStream {
    private InputStream input;
    private OutputStream debug_output;

    public DebugInputStream(InputStream input, OutputStream debug_output) {
        this.input = input;
        this.debug_output = debug_output;
    }

    /**
     * Replaces the source but keeps the debug sink; returns this for chaining.
     */
    public InputStream setInput(InputStream new_input) {
        this.input = new_input;
        return this;
    }

    public int read() throws IOException {
        int data = input.read();
        if (debug_output != null && data != -1)
            debug_output.write(data);
        return data;
    }
}
