/*
 * Reads a fixed list of input streams back to back as if they were one. index marks the current
 * stream; when a read gets -1 it moves to the next stream and retries, so -1 reaches the caller
 * only after the last stream ends, and index never moves back.
 */
package com.fenvetro.mobtr.api.io;

import java.io.IOException;
import java.io.InputStream;

public class CompositeInputStream extends InputStream {

    private int index;
    private final InputStream[] streams;

    public CompositeInputStream(InputStream s1, InputStream s2) {
        index = 0;
        if (s1 == null || s2 == null)
            throw new NullPointerException();

        streams = new InputStream[2];
        streams[0] = s1;
        streams[1] = s2;
    }

    /**
     * The array is copied, so later changes to the caller's array have no effect; any null element
     * throws.
     */
    public CompositeInputStream(InputStream s[]) {
        index = 0;
        streams = new InputStream[s.length];
        for (int i = 0; i < s.length; i++) {
            if (s[i] == null)
                throw new NullPointerException();
            streams[i] = s[i];
        }
    }

    public int read() throws IOException {
        int r = -1;
        if (index < streams.length) // check that not at end
            do {
                r = streams[index].read();
                if (r == -1) { // if got -1, shift to next stream
                    index++;
                    if (index >= streams.length)
                        break; // will return r
                } else
                    break; // will return r
            } while (true);
        return r;
    }

    /**
     * One call never spans two streams: with len 10 and 4 bytes left in the current stream, at
     * most 4 come back and the rest arrive on later calls.
     */
    public int read(byte b[], int off, int len) throws IOException {
        int r = -1;
        if (index < streams.length) // check that not at end
            do {
                r = streams[index].read(b, off, len);
                if (r == -1) { // if got -1, shift to next stream
                    index++;
                    if (index >= streams.length)
                        break; // will return r
                } else
                    break; // will return r
            } while (true);
        return r;
    }

    /**
     * Streams already used up are not counted.
     */
    public int available() throws IOException {
        int s = 0;
        for (int i = index; i < streams.length; i++)
            s += streams[i].available();
        return s;
    }

    public void close() throws IOException {
        super.close();
    }
}
