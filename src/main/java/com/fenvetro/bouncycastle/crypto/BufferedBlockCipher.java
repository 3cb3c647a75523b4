package com.fenvetro.bouncycastle.crypto;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.DefaultBufferedBlockCipher;

/**
 * A block cipher with an input buffer, so data can be fed in pieces of any length; output is
 * produced block by block. The project's name for the lightweight crypto API's buffered cipher.
 */
public class BufferedBlockCipher extends DefaultBufferedBlockCipher {

    public BufferedBlockCipher(BlockCipher cipher) {
        super(cipher);
    }
}
