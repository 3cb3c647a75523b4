/*
 * Output counterpart of the filtering input stream: writes and flush are forwarded to the wrapped
 * stream, and any IOException they raise is passed through the overridable handleException before
 * it is thrown.
 */
package com.fenvetro.mobtr.api.io.filter;

import java.io.IOException;
import java.io.OutputStream;

public class FilteringOutputStream<O extends OutputStream> extends OutputStream {

    protected final O out;
    public void write(int b) throws IOException {
        try {
            out.write(b);
        } catch (IOException e) {
            throw handleException(e);
        }
    }
    /**
     * Whole-array writes go through the three-argument write, so a subclass that overrides only
     * that method sees them too.
     */
    public void write(byte b[]) throws IOException {
        write(b, 0, b.length);
    }
    public void write(byte b[], int off, int len) throws IOException {
        try {
            out.write(b, off, len);
        } catch (IOException e) {
            throw handleException(e);
        }
    }
    public FilteringOutputStream(O out) { this.out = out; }
    /**
     * A failing flush is ignored so the wrapped stream is still closed; a close failure is wrapped
     * in a new IOException and does not go through handleException.
     */
    public void close() throws IOException {
        try { flush(); } catch (Exception ignored) { }
        try {
            out.close();
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
    public void flush() throws IOException {
        try {
            out.flush();
        } catch (IOException e) {
            throw handleException(e);
        }
    }

    public IOException handleException(IOException exception) throws IOException {
        return exception;
    }
}
