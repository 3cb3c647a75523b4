package com.fenvetro.mobtr.api.crypto;

import com.fenvetro.bouncycastle.crypto.BufferedBlockCipher;
import com.fenvetro.bouncycastle.crypto.CipherParameters;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import org.bouncycastle.crypto.InvalidCipherTextException;

/**
 * Decrypts the wrapped stream with a buffered block cipher (initialised for decryption with the
 * given key). Input is taken as it becomes available and passed through the cipher; the
 * plaintext is served from an internal buffer.
 */
public class CipherInputStream extends FilterInputStream {

    public final BufferedBlockCipher cipher;

    /**
     * True while input fed to the cipher has not come out yet (an incomplete block inside the
     * cipher).
     */
    public boolean pending_data;

    /** Set when the wrapped stream reported its end. */
    public boolean eof;

    private final byte[] inBuf = new byte[512];
    private byte[] outBuf = new byte[1024];
    private int outPos;
    private int outEnd;

    public CipherInputStream(InputStream in, BufferedBlockCipher cipher, CipherParameters key) {
        super(in);
        this.cipher = cipher;
        cipher.init(false, key);
    }

    /**
     * Reads what the wrapped stream has available (at least one byte, blocking if needed) and
     * decrypts it into the plaintext buffer.
     */
    public void fillBuffer() throws IOException {
        int len = Math.max(1, Math.min(in.available(), inBuf.length));
        int n = in.read(inBuf, 0, len);
        if (n < 0) {
            if (eof)
                return;
            eof = true;
            int size = cipher.getOutputSize(0);
            if (outEnd + size > outBuf.length)
                outBuf = Arrays.copyOf(outBuf, outEnd + size);
            try {
                outEnd += cipher.doFinal(outBuf, outEnd);
            } catch (InvalidCipherTextException e) {
                throw new IOException(e);
            }
            pending_data = false;
            return;
        }
        // drop served plaintext, then make room for what the cipher may produce
        if (outPos > 0) {
            System.arraycopy(outBuf, outPos, outBuf, 0, outEnd - outPos);
            outEnd -= outPos;
            outPos = 0;
        }
        int needed = outEnd + cipher.getUpdateOutputSize(n);
        if (needed > outBuf.length) {
            byte[] bigger = new byte[Math.max(needed, outBuf.length * 2)];
            System.arraycopy(outBuf, 0, bigger, 0, outEnd);
            outBuf = bigger;
        }
        outEnd += cipher.processBytes(inBuf, 0, n, outBuf, outEnd);
        pending_data = cipher.getOutputSize(0) > 0;
    }

    @Override
    public int read() throws IOException {
        while (outPos == outEnd) {
            if (eof)
                return -1;
            fillBuffer();
        }
        return outBuf[outPos++] & 0xff;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (len == 0)
            return 0;
        while (outPos == outEnd) {
            if (eof)
                return -1;
            fillBuffer();
        }
        int n = Math.min(len, outEnd - outPos);
        System.arraycopy(outBuf, outPos, b, off, n);
        outPos += n;
        return n;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = 0;
        while (skipped < n && read() >= 0)
            skipped++;
        return skipped;
    }

    /** Number of decrypted bytes that can be read without blocking. */
    @Override
    public int available() {
        return outEnd - outPos;
    }

    @Override
    public boolean markSupported() {
        return false;
    }
}
