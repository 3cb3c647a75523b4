/*
 * Key encapsulation over vectors of 256-coefficient polynomials. generateKeyPair, encapsulate and
 * decapsulate wrap indcpaKeyGen, indcpaEncrypt and indcpaDecrypt. The constructor fixes every size
 * and offset those methods use from the variant and compact flags. Polynomial work goes to a
 * PolyOps and a PolySampler, both handed this engine, and hashing goes to the HashBackend chosen
 * by altHash. decapsulate re-encrypts the decrypted message, compares the result with the start of
 * the private key in constant time, and picks the key input without branching.
 */
package unnamed;

import com.ts.org.bouncycastle.util.Arrays;

import java.security.SecureRandom;

public class KemEngine2 {
    public final int securityBits;
    public final boolean altHash;
    public final boolean compact;
    public final int variant;
    public final int chunkSize;
    public final int rank;
    public final HashBackend hashImpl;
    public final int logModulus;
    public final int compressedBytes;
    public final int polyEncodedBytes;
    public final int vectorBytes;
    public final int polyVectorBits;
    public final int vectorLength;
    public final int secretBytes;
    public final int messageOffset;
    public final int uOffset;
    public final int vOffset;
    public final int ciphertextLength;
    public final int payloadLength;
    public final int roundingHalf;
    public final int compressionOffset;
    public final PolyOps polyOps;
    public final PolySampler sampler;

    public KemEngine2(int k, int variant_code, boolean altHash, boolean compact) {
        this.securityBits = variant_code;
        this.altHash = altHash;
        this.compact = compact;
        // The first argument, not variant_code, sets variant; variant_code becomes securityBits,
        // and securityBits / 8 is how many shared-secret bytes are written.
        variant = k;

        // Variant 2 gives rank 3 and chunk 10, and variant 3 gives rank 4 and chunk 8; any other
        // value falls to rank 6 and chunk 6.
        if (variant == 2) {
            rank = 3;
            chunkSize = 10;
        } else if (variant == 3) {
            rank = 4;
            chunkSize = 8;
        } else {
            rank = 6;
            chunkSize = 6;
        }

        hashImpl = altHash ? new HashBackend.SeededHashBackend() : new HashBackend.PlainHashBackend();

        // Non-compact sizes depend on chunkSize, e.g. chunk 10 gives 10 * 256 / 8 = 320 compressed
        // bytes; compact always uses 64.
        if (compact) {
            logModulus = 12;
            compressedBytes = 64;
        } else {
            logModulus = 13;
            compressedBytes = chunkSize * 256 / 8;
        }

        // Worked sizes for variant 2, non-compact: polyEncodedBytes 416, vectorBytes 832,
        // vectorLength 640, secretBytes 96, messageOffset 672, ciphertextLength 832 + 672 + 64 =
        // 1568, payloadLength 736.
        polyEncodedBytes = logModulus * 256 / 8;
        vectorBytes = variant * polyEncodedBytes;
        polyVectorBits = 320;
        vectorLength = variant * polyVectorBits;
        secretBytes = rank * 256 / 8;
        messageOffset = vectorLength + 32;
        uOffset = vectorBytes;
        vOffset = messageOffset;
        ciphertextLength = uOffset + vOffset + 64;
        payloadLength = vectorLength + secretBytes;
        // roundingHalf is half the step dropped by the shift of logModulus - 10: logModulus 13
        // gives 4 for a shift of 3. compressionOffset for rank 3 is 256 - 64 + 4 = 196.
        roundingHalf = 1 << (logModulus - 1 - 10);
        compressionOffset = 256 - (1 << (9 - rank)) + roundingHalf;

        // Created only after every size field is assigned, since both receive this.
        polyOps = new PolyOps(this);
        sampler = new PolySampler(this);
    }

    public int getPayloadLength() {
        return payloadLength;
    }

    public int getCiphertextLength() {
        return ciphertextLength;
    }

    public int getVOffset() {
        return vOffset;
    }

    public int getDegree() {
        return 10;
    }

    public int getRank() {
        return rank;
    }

    public int getSharedSecretBytes() {
        return 32;
    }

    public int getVariant() {
        return variant;
    }

    public int getChunkSize() {
        return chunkSize;
    }

    public int getPolyDegree() {
        return 256;
    }

    public int getSeedBytes() {
        return 32;
    }

    public int getPolyEncodedBytes() {
        return polyEncodedBytes;
    }

    public int getCompressedBytes() {
        return compressedBytes;
    }

    public int getVectorBytes() {
        return vectorBytes;
    }

    public int getHashBytes() {
        return 32;
    }

    public int getSecurityBytes() {
        return securityBits / 8;
    }

    public PolyOps getPolyOps() {
        return polyOps;
    }

    public final void indcpaDecrypt(byte[] ciphertext, byte[] privateKey, byte[] messageOut) {
        short[][] transformedError = new short[variant][256];
        short[][] preprocessedPoly = new short[variant][256];
        short[] inverseNttPoly = new short[256];
        short[] messagePoly = new short[256];

        // The ciphertext and the private key are passed separately into the two buffers that
        // sampler.c combines; the private key is read again from offset vectorLength.
        polyOps.c(ciphertext, 0, transformedError);
        polyOps.b(privateKey, preprocessedPoly);
        sampler.c(preprocessedPoly, transformedError, inverseNttPoly);
        polyOps.a(privateKey, vectorLength, messagePoly);

        // Masking to 16 bits wraps negative temps modulo 65536 before the shift by 9 keeps seven
        // bits, e.g. temp 0x1234 becomes 9.
        for (int i = 0; i < 256; i++) {
            int temp = inverseNttPoly[i] + compressionOffset - (messagePoly[i] << (10 - rank));
            inverseNttPoly[i] = (short) (((temp & 0xffff) >> 9));
        }

        polyOps.j(messageOut, inverseNttPoly);
    }

    public int decapsulate(byte[] sharedSecret, byte[] privateKey, byte[] ciphertext) {
        byte[] messageBuffer = new byte[payloadLength];
        byte[] encryptInput = new byte[64];
        byte[] kr = new byte[64];
        // This tail of the ciphertext, from uOffset on, is passed as indcpaEncrypt's public key,
        // whose matrix seed is read from its offset vectorLength.
        byte[] uSection = Arrays.copyOfRange(ciphertext, uOffset, ciphertext.length);

        indcpaDecrypt(ciphertext, privateKey, encryptInput);

        // The upper half of encryptInput is filled only after decryption, from the 32 ciphertext
        // bytes starting at ciphertextLength - 64 (1504 for variant 2).
        for (int i = 0; i < 32; i++) {
            encryptInput[32 + i] = ciphertext[ciphertextLength - 64 + i];
        }

        hashImpl.a(kr, encryptInput);
        indcpaEncrypt(encryptInput, Arrays.copyOfRange(kr, 32, 64), uSection, messageBuffer);

        // diff is 0 when the re-encryption equals the first payloadLength bytes of privateKey and
        // 1 otherwise, which is the exact mask conditionalXorMove requires.
        int diff = constantTimeEquals(privateKey, messageBuffer, payloadLength);

        hashImpl.b(kr, privateKey, 32);
        // on a re-encryption mismatch the key is derived from the stored random value instead
        conditionalXorMove(kr, ciphertext, ciphertextLength - 32, 32, (byte) diff);

        byte[] digestOut = new byte[32];
        hashImpl.b(digestOut, kr, 0);
        // digestOut holds 32 bytes, so securityBits above 256 makes this copy throw; the method
        // returns 0 whether or not the comparison matched.
        System.arraycopy(digestOut, 0, sharedSecret, 0, securityBits / 8);
        return 0;
    }

    // copies src[offset..] into dst when mask is 1, leaves dst unchanged when it is 0, without branching
    public static void conditionalXorMove(byte[] dst, byte[] src, int offset, int length, byte mask) {
        // Only masks 0 and 1 work: negation gives 0x00 or 0xFF, while a mask of 2 would give 0xFE
        // and copy just some bits.
        byte flag = (byte) (-mask);
        for (int i = 0; i < length; i++) {
            byte temp = dst[i];
            dst[i] = (byte) (temp ^ ((src[i + offset] ^ temp) & flag));
        }
    }

    // returns 0 when the first length bytes are equal and 1 otherwise, in constant time
    public static int constantTimeEquals(byte[] a, byte[] b, int length) {
        long diff = 0;
        for (int i = 0; i < length; i++) {
            // Each xor is masked to 0..255, so diff stays non-negative and is zero only when every
            // byte matched; a length of 0 returns 0.
            diff |= (a[i] ^ b[i]) & 0xff;
        }
        // Negating a positive diff sets the sign bit, and the unsigned shift by 63 extracts it:
        // diff 5 gives 1, diff 0 gives 0.
        return (int) ((-diff) >>> 63);
    }

    public int encapsulate(byte[] ciphertext, byte[] sharedSecret, byte[] publicKey, SecureRandom rng) {
        byte[] kr = new byte[64];
        byte[] noiseSeed = new byte[64];
        byte[] rawCoins = new byte[32];

        // This mirrors decapsulate: kr is filled by hashImpl.a, its upper 32 bytes serve as the
        // coins, then hashImpl.b runs with offset 32 and finally into a 32-byte digest. Changing
        // the order on one side needs the same change on the other.
        rng.nextBytes(rawCoins);
        hashImpl.b(rawCoins, rawCoins, 0);
        System.arraycopy(rawCoins, 0, noiseSeed, 0, 32);
        hashImpl.b(noiseSeed, publicKey, 32);
        hashImpl.a(kr, noiseSeed);
        indcpaEncrypt(noiseSeed, Arrays.copyOfRange(kr, 32, 64), publicKey, ciphertext);

        hashImpl.b(kr, ciphertext, 32);

        byte[] secretBuf = new byte[32];
        hashImpl.b(secretBuf, kr, 0);
        System.arraycopy(secretBuf, 0, sharedSecret, 0, securityBits / 8);
        return 0;
    }

    public final void indcpaEncrypt(byte[] messageIn, byte[] coinsSeed, byte[] publicKey, byte[] ciphertextOut) {
        short[][][] matrixA = new short[variant][variant][256];
        short[][] noisePoly = new short[variant][256];
        short[][] transformedPoly0 = new short[variant][256];
        short[][] transformedPoly1 = new short[variant][256];
        short[] inverseNttPoly1 = new short[256];
        short[] expandedMessage = new short[256];

        // indcpaKeyGen stores its matrix seed at this offset, so both sides rebuild matrixA from
        // the same 32 bytes.
        byte[] seedA = Arrays.copyOfRange(publicKey, vectorLength, publicKey.length);

        sampler.a(matrixA, seedA);
        sampler.b(noisePoly, coinsSeed);
        // The last argument is 0 here and 1 in indcpaKeyGen.
        sampler.d(matrixA, noisePoly, transformedPoly1, 0);

        for (int i = 0; i < variant; i++) {
            for (int j = 0; j < 256; j++) {
                // Adding roundingHalf before shifting rounds to nearest: with logModulus 13, a
                // coefficient of 12 becomes (12 + 4) >>> 3 = 2.
                transformedPoly1[i][j] = (short) (((transformedPoly1[i][j] + roundingHalf) & 0xffff) >>> (logModulus - 10));
            }
        }

        polyOps.h(ciphertextOut, transformedPoly1);
        polyOps.b(publicKey, transformedPoly0);
        sampler.c(transformedPoly0, noisePoly, inverseNttPoly1);
        polyOps.d(messageIn, expandedMessage);

        for (int i = 0; i < 256; i++) {
            // The expanded message is subtracted at bit 9 before rounding, and rank 3 then shifts
            // by 7: a value of 300 with message 0 gives (300 + 4) >>> 7 = 2.
            inverseNttPoly1[i] = (short) (((inverseNttPoly1[i] - (expandedMessage[i] << 9) + roundingHalf) & 0xffff) >>> (10 - rank));
        }

        // The second part goes at offset vectorLength, after the first part written from offset 0
        // by polyOps.h.
        polyOps.g(ciphertextOut, vectorLength, inverseNttPoly1);
    }

    public final void indcpaKeyGen(byte[] publicKeyOut, byte[] privateKeyOut, SecureRandom rng) {
        short[][][] matrixA = new short[variant][variant][256];
        short[][] secretPoly = new short[variant][256];
        short[][] noisePoly = new short[variant][256];

        byte[] seedA = new byte[32];
        byte[] noiseSeed = new byte[32];

        // seedA is passed through hashImpl.c in place before the matrix is sampled, and this
        // processed seed, not the raw random bytes, is what gets appended to the public key.
        rng.nextBytes(seedA);
        hashImpl.c(seedA, seedA, 32, 32);
        rng.nextBytes(noiseSeed);

        sampler.a(matrixA, seedA);
        sampler.b(secretPoly, noiseSeed);
        sampler.d(matrixA, secretPoly, noisePoly, 1);

        for (int i = 0; i < variant; i++) {
            for (int j = 0; j < 256; j++) {
                noisePoly[i][j] = (short) (((noisePoly[i][j] + roundingHalf) & 0xffff) >>> (logModulus - 10));
            }
        }

        polyOps.i(privateKeyOut, secretPoly);
        polyOps.h(publicKeyOut, noisePoly);
        // The public key therefore needs vectorLength + 32 = messageOffset bytes (672 for variant
        // 2).
        System.arraycopy(seedA, 0, publicKeyOut, vectorLength, 32);
    }

    public int generateKeyPair(byte[] publicKeyOut, byte[] privateKeyOut, SecureRandom rng) {
        indcpaKeyGen(publicKeyOut, privateKeyOut, rng);

        // Copies public-key bytes 0..messageOffset-1 into the private key from uOffset, e.g.
        // 0..671 into 832..1503; uOffset + messageOffset always equals ciphertextLength - 64.
        for (int i = 0; i < messageOffset; i++) {
            privateKeyOut[uOffset + i] = publicKeyOut[i];
        }

        // After the hashImpl.b output at ciphertextLength - 64, 32 random bytes end the key at
        // ciphertextLength, so the private key needs 1568 bytes for variant 2.
        hashImpl.b(privateKeyOut, publicKeyOut, ciphertextLength - 64);

        byte[] zBytes = new byte[32];
        rng.nextBytes(zBytes);
        System.arraycopy(zBytes, 0, privateKeyOut, ciphertextLength - 32, 32);

        return 0;
    }
}
