/*
 * Runs a block cipher in cipher feedback mode with a segment size given in bits. init loads the IV
 * into a shift register and sets up the underlying cipher. Each processBytes call then encrypts
 * the register to get keystream, XORs one segment of input with it, and shifts the output segment
 * into the register. The register carries over between calls, so segments must be processed in
 * order, and reset returns the register to the IV.
 */
package unnamed;

import com.ts.org.bouncycastle.crypto.BlockCipher;
import com.ts.org.bouncycastle.crypto.CipherParameters;
import com.ts.org.bouncycastle.crypto.DataLengthException;
import com.ts.org.bouncycastle.crypto.OutputLengthException;
import com.ts.org.bouncycastle.crypto.params.ParametersWithIV;

import java.util.Arrays;

public class CfbMode {

    public BlockCipher cipher;
    /**
     * Segment size in bytes, for example 64 bits gives 8 and 8 bits gives 1.
     */
    public int blockSize;

    /**
     * IV padded or truncated to the cipher's block length, kept so reset can restore the register.
     */
    public byte[] iv;
    /**
     * Feedback register, one cipher block long, that is encrypted to make each keystream block.
     */
    public byte[] cipherRegister;
    public byte[] keyStream;

    public CfbMode(BlockCipher cipher, int bitBlockSize) {
        this.cipher = cipher;
        this.blockSize = bitBlockSize / 8 ;

        iv = new byte[cipher.getBlockSize()];
        cipherRegister = new byte[cipher.getBlockSize()];
        keyStream = new byte[cipher.getBlockSize()];
    }

    public String getAlgorithmName() {
        return cipher.getAlgorithmName() + "/CFB" + (blockSize * 8);
    }

    public int getBlockSize() {
        return blockSize;
    }

    public void generateKeyStream(byte[] out) {
        // Encrypts the current register into out without changing the register.
        cipher.processBlock(cipherRegister, 0, out, 0);
    }

    public void init(CipherParameters params) {
        if (params instanceof ParametersWithIV) {
            ParametersWithIV parametersWithIV = (ParametersWithIV) params;
            byte[] iv = parametersWithIV.getIV();

            // A short IV is right-aligned behind zeros: an 8-byte IV in a 16-byte block fills
            // bytes 8 to 15 and leaves 0 to 7 as zero. A longer IV keeps only its first
            // block-length bytes.
            Arrays.fill(this.iv, (byte) 0);
            if (iv.length < this.iv.length)
                System.arraycopy(iv, 0, this.iv, this.iv.length - iv.length, iv.length);
            else
                System.arraycopy(iv, 0, this.iv, 0, this.iv.length);

            reset();

            params = parametersWithIV.getParameters();
            // The underlying cipher is always set to encrypt, because feedback mode uses only the
            // forward block function to make keystream.
            cipher.init(true, params);
        }
        else {
            reset();
            cipher.init(true, params);
        }
    }

    public int processBytes(byte[] in, int inOff, byte[] out, int outOff) {
        // Exactly one segment is consumed per call, so a full segment must fit after the offset in
        // both buffers.
        if ((inOff + blockSize) > in.length)
        {
            throw new DataLengthException("input buffer too short");
        }

        if (outOff + blockSize > out.length)
        {
            throw new OutputLengthException("output buffer too short");
        }

        cipher.processBlock(cipherRegister, 0, keyStream, 0);

        for (int i = 0; i < blockSize; i++) {
            out[outOff + i] = (byte)(keyStream[i] ^ in[inOff + i]);
        }

        // Shifts the register left by one segment and puts the output segment in the freed tail;
        // with a 16-byte block and a 1-byte segment, bytes 1 to 15 move to 0 to 14 and the output
        // byte becomes byte 15.
        System.arraycopy(cipherRegister, blockSize, cipherRegister, 0, cipherRegister.length - blockSize);
        System.arraycopy(out, outOff, cipherRegister, cipherRegister.length - blockSize, blockSize);

        return blockSize;
    }

    public void reset() {
        System.arraycopy(iv, 0, cipherRegister, 0, iv.length);
        cipher.reset();
    }

}
