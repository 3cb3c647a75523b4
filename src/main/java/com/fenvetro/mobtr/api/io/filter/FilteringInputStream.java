/*
 * Wraps another InputStream and forwards reads, skip, mark, reset, available and close to it,
 * passing each IOException it catches through handleException before throwing it. Every read
 * result also goes through checkEndOfStream, which calls the handleEndOfStream hook when the
 * wrapped stream returns -1. Both hooks do nothing by default, so the base class behaves like the
 * wrapped stream and subclasses override only the hooks they need.
 */
package com.fenvetro.mobtr.api.io.filter;

import lombok.SneakyThrows;

import java.io.IOException;
import java.io.InputStream;

public class FilteringInputStream<I extends InputStream> extends InputStream {

    /**
     * The wrapped stream, fixed at construction; every call delegates to it.
     */
    protected final I in;
    public int read() throws IOException {
        try {
            return checkEndOfStream(in.read());
        } catch (IOException e) {
            throw handleException(e);
        }
    }
    public int read(byte b[]) throws IOException {
        try {
            // Reads from the wrapped stream directly, so end of stream and exceptions pass
            // through the hooks once.
            return checkEndOfStream(in.read(b, 0, b.length));
        } catch (IOException e) {
            throw handleException(e);
        }
    }
    public int read(byte b[], int off, int len) throws IOException {
        try {
            return checkEndOfStream(in.read(b, off, len));
        } catch (IOException e) {
            throw handleException(e);
        }
    }

    public FilteringInputStream(I in) { this.in = in; }

    @SneakyThrows
    public final int checkEndOfStream(int retValue) {
        if (retValue == -1)
            handleEndOfStream();
        return retValue;
    }

    /**
     * Called once for each read that returns -1; the default does nothing, so the caller sees the
     * usual -1.
     */
    public void handleEndOfStream() throws IOException { }

    public int available() throws IOException {
        try {
            return in.available();
        } catch (IOException e) {
            throw handleException(e);
        }
    }

    public void close() throws IOException {
        try {
            in.close();
        } catch (IOException e) {
            throw handleException(e);
        }
    }

    /**
     * Whatever this returns is what the caller sees thrown, and an override may also throw
     * directly; the default hands back the same exception.
     */
    public IOException handleException(IOException exception) throws IOException {
        return exception;
    }

    public synchronized void mark(int readlimit) {
        in.mark(readlimit);
    }

    public boolean markSupported() {
        return in.markSupported();
    }

    public synchronized void reset() throws IOException {
        try {
            in.reset();
        } catch (IOException e) {
            throw handleException(e);
        }
    }

    public long skip(long n) throws IOException {
        try {
            return in.skip(n);
        } catch (IOException e) {
            throw handleException(e);
        }
    }
}
