/*
 * Lets pending cipher data be forced through on demand. If pending_data is set, suck() fills the
 * buffer once and throws IllegalStateException when data is still pending. It then passes suck()
 * on to the wrapped stream if that stream also implements SuckingStream, so a whole chain gets
 * processed.
 */
package com.fenvetro.mobtr.api.io;

import com.fenvetro.bouncycastle.crypto.BufferedBlockCipher;
import com.fenvetro.bouncycastle.crypto.CipherParameters;
import com.fenvetro.mobtr.api.crypto.CipherInputStream;

import java.io.IOException;
import java.io.InputStream;

/**
 * This stream is mostly like {@link CipherInputStream} except
 * it implements {@link SuckingStream}.
 */
public class SuckingCipherInputStream extends CipherInputStream implements SuckingStream {

    public SuckingCipherInputStream(InputStream in, BufferedBlockCipher cipher, CipherParameters key) {
        super(in, cipher, key);
    }

    public void suck() throws IOException {
        if (pending_data) {
            fillBuffer();
            if (pending_data)
                throw new IllegalStateException(); /* not enough data! */
        }
        if (in instanceof SuckingStream) {
            ((SuckingStream) in).suck();
        }
    }
}
