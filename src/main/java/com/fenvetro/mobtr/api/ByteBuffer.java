package com.fenvetro.mobtr.api;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Growable byte buffer. It is written like an output stream ({@link #write}, {@link #readFrom})
 * and drained like an input stream ({@link #read(byte[], int, int)}); the bytes between the read
 * position and {@link #count} are the unread ones.
 */
public class ByteBuffer extends OutputStream {

    /** Buffer contents; bytes from 0 to {@link #count} are valid. */
    public byte[] data;

    /** Number of valid bytes in {@link #data}. */
    public int count;

    /** Read position used by {@link #read(byte[], int, int)}. */
    public int position;

    public ByteBuffer() {
        this(32);
    }

    public ByteBuffer(int initialCapacity) {
        data = new byte[initialCapacity];
    }

    public final void ensureCapacity(int minCapacity) {
        if (data.length < minCapacity) {
            byte[] newData = new byte[Math.max(minCapacity, data.length * 2)];
            System.arraycopy(data, 0, newData, 0, count);
            data = newData;
        }
    }

    @Override
    public void write(int b) {
        ensureCapacity(count + 1);
        data[count++] = (byte) b;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        if (off < 0 || len < 0 || off + len > b.length)
            throw new IndexOutOfBoundsException();
        ensureCapacity(count + len);
        System.arraycopy(b, off, data, count, len);
        count += len;
    }

    /**
     * Appends everything the stream still has, reading until it reports its end. Already read
     * bytes are dropped first, so a buffer used as a pipe does not keep growing.
     */
    public void readFrom(InputStream in) throws IOException {
        compact();
        while (true) {
            ensureCapacity(count + Math.max(512, in.available()));
            int n = in.read(data, count, data.length - count);
            if (n < 0)
                return;
            count += n;
        }
    }

    /**
     * Serves unread bytes; returns 0 (not -1) when none are left: a decompressor fed batch by batch
     * through this buffer (ZipSuckingInputStream) would take -1 as the end of its stream for good.
     */
    public int read(byte[] b, int off, int len) {
        int left = count - position;
        if (left <= 0)
            return 0;
        int n = Math.min(len, left);
        System.arraycopy(data, position, b, off, n);
        position += n;
        return n;
    }

    /** Number of bytes not read yet. */
    public int available() {
        return count - position;
    }

    private void compact() {
        if (position == 0)
            return;
        int left = count - position;
        System.arraycopy(data, position, data, 0, left);
        count = left;
        position = 0;
    }

    public void reset() {
        count = 0;
        position = 0;
    }

    public int size() {
        return count;
    }

    /** The backing array; only the first {@link #size()} bytes are valid. */
    public byte[] getByteArray() {
        return data;
    }

    public byte[] toByteArray() {
        byte[] res = new byte[count];
        System.arraycopy(data, 0, res, 0, count);
        return res;
    }

    public void writeTo(OutputStream out) throws IOException {
        out.write(data, 0, count);
    }
}
