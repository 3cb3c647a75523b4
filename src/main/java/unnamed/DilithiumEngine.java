/*
 * Implements key generation, signing and verification for the Crystals Dilithium signature scheme
 * in modes 2, 3 and 5. The constructor fixes every size and bound for the chosen mode.
 * generateKeyPair, signInternal and verifyInternal build polynomial matrices and vectors
 * (PolyMatrix, MatrixSet, BlockList, Block) from these parameters and pack or unpack them with
 * ByteBlockCodec. All three run update/doFinal sequences on the shared digest256 instance, so
 * calls on one engine must not overlap across threads. sign and verify are thin entry points that
 * forward to the internal methods.
 */
package unnamed;

import com.ts.org.bouncycastle.crypto.digests.SHAKEDigest;
import com.ts.org.bouncycastle.util.Arrays;

import java.security.SecureRandom;

/**
 * Crystals Dilithium signature engine.
 */
public class DilithiumEngine {
    public final SHAKEDigest digest128 = new SHAKEDigest(128);
    /**
     * SHAKE256 instance shared by every operation; each doFinal completes one hash before the next
     * sequence of updates starts.
     */
    public final SHAKEDigest digest256 = new SHAKEDigest(256);

    public final int mode;
    public final int rows;
    public final int cols;

    public final int eta;
    public final int tau;
    public final int beta;
    public final int gamma1;
    public final int gamma2;
    // Maximum number of 1s in the hint h.
    public final int omega;

    public final int zPolyBytes;
    public final int w1PolyBytes;
    public final int etaPolyBytes;
    public final int challengeHashBytes;


    /**
     * generateKeyPair calls nextBytes unconditionally, so it needs this to be non-null;
     * signInternal draws from it only when it is non-null.
     */
    public final SecureRandom random;

    public final int hintBytes;
    public final int publicKeyBytes;
    public final int secretKeyBytes;
    public final int signatureBytes;
    public final int gammaRatio;

    public final DilithiumVariant variant;

    /**
     * Any mode other than 2, 3 or 5 throws IllegalArgumentException. useDefaultVHandHelper chooses
     * between the two DilithiumVariant implementations, whose blockBytes feeds gammaRatio.
     */
    public DilithiumEngine(int mode, SecureRandom random, boolean useDefaultVHandHelper)
    {
        this.mode = mode;
        switch (mode)
        {
        case 2:
            rows = 4;
            cols = 4;
            eta = 2;
            tau = 39;
            // beta = tau * eta, which is 39 * 2 = 78 here, 196 for mode 3 and 120 for mode 5.
            beta = tau * eta;
            gamma1 = 1 << 17;
            // (8380417 - 1) / 88 = 95232; modes 3 and 5 divide by 32 instead, giving 261888.
            gamma2 = (8380417 - 1)/88;
            omega = 80;
            zPolyBytes = 576;
            w1PolyBytes = 192;
            etaPolyBytes = 96;
            challengeHashBytes = 32;
            break;
        case 3:
            rows = 6;
            cols = 5;
            eta = 4;
            tau = 49;
            beta = tau * eta;
            gamma1 = 1 << 19;
            gamma2 = (8380417 - 1)/32;
            omega = 55;
            zPolyBytes = 640;
            w1PolyBytes = 128;
            etaPolyBytes = 128;
            challengeHashBytes = 48;
            break;
        case 5:
            rows = 8;
            cols = 7;
            eta = 2;
            tau = 60;
            beta = tau * eta;
            gamma1 = 1 << 19;
            gamma2 = (8380417 - 1)/32;
            omega = 75;
            zPolyBytes = 640;
            w1PolyBytes = 128;
            etaPolyBytes = 96;
            challengeHashBytes = 64;
            break;
        default:
            throw new IllegalArgumentException("The mode " + mode + "is not supported by Crystals Dilithium!");
        }
        this.variant = (useDefaultVHandHelper) ?  new DilithiumVariant.DilithiumVariantDefault() : new DilithiumVariant.DilithiumVariantAlternate();
        this.random = random;
        // omega + rows, e.g. 80 + 4 = 84 for mode 2, 61 for mode 3 and 83 for mode 5.
        this.hintBytes = omega + rows;
        // Mode 2: 4 * 320 + 32 = 1312 bytes; mode 3: 1952; mode 5: 2592.
        this.publicKeyBytes = rows * 320 + 32;
        // Mode 2: 96 + 96 * 8 + 416 * 4 = 2528 bytes; mode 3: 4000; mode 5: 4864.
        this.secretKeyBytes = 96 + etaPolyBytes * (cols + rows) + 416 * rows;
        // Mode 2: 576 * 4 + 84 + 32 = 2420 bytes; mode 3: 3309; mode 5: 4627. verifyInternal
        // rejects any other signature length.
        this.signatureBytes = zPolyBytes * cols + hintBytes + challengeHashBytes;
        if (gamma1 == (1 << 17))
        {
            // Integer form of ceil(576 / blockBytes); for example, a blockBytes of 168 gives (168
            // + 575) / 168 = 4.
            this.gammaRatio = (this.variant.blockBytes + 575) / this.variant.blockBytes;
        }
        else if (gamma1 == (1 << 19))
        {
            // The same round-up division over 640 bytes, used when gamma1 is 2^19 (modes 3 and 5).
            this.gammaRatio = (this.variant.blockBytes + 639) / this.variant.blockBytes;
        }
        else
        {
            throw new RuntimeException("Wrong Dilithium Gamma1!");
        }
    }

    public DilithiumVariant getVariant()
    {
        return variant;
    }

    /**
     * Returns seven arrays. Entries 0 to 5 are the sections that ByteBlockCodec.splitSections
     * produces from rho, tr, key and the secret vectors. Entry 6 is the packed public vector.
     */
    public byte[][] generateKeyPair()
    {

        byte[] seedBytes = new byte[32];
        byte[] expandedSeedBytes = new byte[128];
        byte[][] returnKeyPair = new byte[7][];

        byte[] rho = new byte[32];
        byte[] rhoPrime = new byte[64];
        byte[] key = new byte[32];

        PolyMatrix a = new PolyMatrix(this);
        MatrixSet s1 = new MatrixSet(this);
        BlockList s1Hat = new BlockList(this);
        BlockList t1 = new BlockList(this);
        BlockList t0Block = new BlockList(this);
        // The 32-byte random seed is expanded by SHAKE256 to 128 bytes, which are cut into rho
        // (bytes 0-31), rhoPrime (32-95) and key (96-127).
        random.nextBytes(seedBytes);
        digest256.update(seedBytes, 0, 32);
        digest256.doFinal(expandedSeedBytes, 0, expandedSeedBytes.length);
        System.arraycopy(expandedSeedBytes, 0, rho, 0, 32);
        System.arraycopy(expandedSeedBytes, 32, rhoPrime, 0, 64);
        System.arraycopy(expandedSeedBytes, 96, key, 0, 32);

        a.sampleEta(rho);
        s1.fillBlocks(rhoPrime, (short)0);
        // s1Hat is drawn from the same rhoPrime as s1 but starts at nonce cols, which is 4 in mode
        // 2, instead of 0.
        s1Hat.fillBlocks(rhoPrime, (short)cols);

        // The product uses a normalized copy, so s1 keeps its sampled form for packing into the
        // secret key later.
        MatrixSet s1c = new MatrixSet(this);
        s1.copyValuesTo(s1c);
        s1c.normalizeAll();
        a.multiplyVector(t1, s1c);
        t1.reduceAll();
        t1.inverseTransformAll();

        // After s1Hat is added, the result is split: t1 keeps one part and t0Block receives the
        // other, which goes into the secret key.
        t1.addBlocks(s1Hat);
        t1.adjustAll();
        t1.splitInto(t0Block);

        // This packed t1 becomes both the public key (entry 6) and an input to tr.
        byte[] t0 = ByteBlockCodec.flattenBlocks(t1, this);

        byte[] tr = new byte[64];
        byte[] publicKey = t0;
        // tr = SHAKE256(rho || public key), truncated to 64 bytes; signInternal hashes tr ahead of
        // the message.
        digest256.update(rho, 0, 32);
        digest256.update(publicKey,0, publicKey.length);
        digest256.doFinal(tr,0,64);

        byte[][] returnKeys = ByteBlockCodec.splitSections(rho, tr, key, t0Block, s1, s1Hat, this);
        returnKeyPair[0] = returnKeys[0];
        returnKeyPair[1] = returnKeys[1];
        returnKeyPair[2] = returnKeys[2];
        returnKeyPair[3] = returnKeys[3];
        returnKeyPair[4] = returnKeys[4];
        returnKeyPair[5] = returnKeys[5];
        returnKeyPair[6] = publicKey;
        return returnKeyPair;
    }

    public int getSignatureBytes()
    {
        return signatureBytes;
    }

    public int getPublicKeyBytes() {
        return publicKeyBytes;
    }

    public int getBeta() {
        return beta;
    }

    public int getChallengeHashBytes() { return challengeHashBytes; }

    public int getEta() { return eta; }

    public int getGamma1() { return gamma1; }

    public int getGamma2() {
        return gamma2;
    }

    public int getRows() {
        return rows;
    }

    public int getCols() {
        return cols;
    }

    public int getMode() {
        return mode;
    }

    public int getOmega() { return omega; }

    public int getEtaPolyBytes() { return etaPolyBytes; }

    public int getW1PolyBytes() {
        return w1PolyBytes;
    }

    public int getZPolyBytes() { return zPolyBytes; }

    public int getTau() {
        return tau;
    }

    public int getGammaRatio() {
        return gammaRatio;
    }

    /**
     * Forwards to signInternal and returns null when no acceptable signature is found within 1000
     * attempts.
     */
    public byte[] sign(byte[] m, int mlen, byte[] tmpRho, byte[] tmpK, byte[] tmpTr, byte[] tmpS1, byte[] tmpS2, byte[] tmpT0)
    {
        byte[] returnValue = signInternal(m, mlen, tmpRho, tmpK, tmpTr, tmpS1, tmpS2, tmpT0);
        return returnValue;
    }


    /**
     * Uses m.length as the message length, so the whole array is signed-over content;
     * verifyInternal takes the signature and its size first.
     */
    public boolean verify(byte[] m, byte[] signature, int signature_size, byte[] rho, byte[] t1)
    {
        return this.verifyInternal(signature, signature_size, m, m.length, rho, t1);
    }

    /**
     * The key parts arrive as packed bytes, and ByteBlockCodec.writeSections unpacks them into
     * s1Hat, s1Unpacked and s2Hat. The output buffer holds signatureBytes + mlen bytes, and
     * ByteBlockCodec.encodeHeader gives its final form.
     */
    public byte[] signInternal(byte[] m, int mlen, byte[] rho, byte[] k, byte[] tr, byte[] s1, byte[] s2, byte[] t0)
    {
        byte[] sig = new byte[signatureBytes + mlen];
        byte[] mu = new byte[64];
        byte[] rhoPrime = new byte[64];

        MatrixSet s1Unpacked = new MatrixSet(this);
        MatrixSet y = new MatrixSet(this);
        MatrixSet w = new MatrixSet(this);
        BlockList s1Hat = new BlockList(this);
        BlockList s2Hat = new BlockList(this);
        BlockList tempZ = new BlockList(this);
        BlockList w1 = new BlockList(this);
        BlockList tmpB = new BlockList(this);
        Block tempC = new Block(this);
        PolyMatrix tempA = new PolyMatrix(this);
        ByteBlockCodec.writeSections(s1Hat, s1Unpacked, s2Hat, s1, s2, t0, this);
        // mu = SHAKE256(tr || m[0..mlen)), 64 bytes.
        digest256.update(tr,0,64);
        digest256.update(m,0,mlen);
        digest256.doFinal(mu,0,64);

        // Compute rhoPrime = CRH(key, rnd, mu)
        byte[] rnd = new byte[32];
        // Without a random source rnd stays all zeros
        if (random != null)
        {
            random.nextBytes(rnd);
        }
        // Bytes 0-31 come from k (the buffer is zero-padded if k is shorter), rnd fills bytes
        // 32-63 and mu fills bytes 64-127; this 128-byte buffer is then hashed into the 64-byte
        // rhoPrime.
        byte[] rhoPrimePrime = Arrays.copyOf(k, 128);
        System.arraycopy(rnd, 0, rhoPrimePrime, 32, 32);
        System.arraycopy(mu,0,rhoPrimePrime,64, 64);

        digest256.update(rhoPrimePrime, 0, rhoPrimePrime.length);
        digest256.doFinal(rhoPrime, 0, 64);

        // Expand matrix and transform vectors
        tempA.sampleEta(rho);
        // These transforms run once, outside the loop, because s1Unpacked, s1Hat and s2Hat stay
        // fixed across retries.
        s1Unpacked.normalizeAll();
        s2Hat.transformAll();
        s1Hat.transformAll();

        boolean reject;
        short kappa = 0;
        int count = 0;
        // Each failed bound check sets reject and continues to the while test, so a new y is
        // sampled; after 1000 passes the method gives up with null.
        int MAX_ITERATIONS = 1000;
        do
        {
            if (count++ >= MAX_ITERATIONS)
            {
                return null;
            }

            // Sample intermediate vector y
            y.fillBlocksStrided(rhoPrime, kappa);
            // kappa is incremented before any check can reject, so each retry samples y from a
            // different nonce.
            kappa++;

            // Multiply the matrix by y
            y.copyValuesTo(w);
            w.normalizeAll();

            tempA.multiplyVector(tempZ, w);
            tempZ.reduceAll();
            tempZ.inverseTransformAll();
            tempZ.adjustAll();

            tempZ.decomposeInto(w1);

            // Encode the product into the start of the signature
            System.arraycopy(tempZ.toBytes(), 0, sig, 0, rows * w1PolyBytes);

            // Challenge hash over mu and the encoded product
            digest256.update(mu, 0, 64);
            digest256.update(sig, 0, rows * w1PolyBytes);

            // The challenge overwrites the first challengeHashBytes of sig, the same region that
            // was just hashed. Its first 32 bytes then seed the challenge polynomial tempC.
            digest256.doFinal(sig, 0, challengeHashBytes);

            tempC.fillFromSeed(Arrays.copyOfRange(sig, 0, 32));
            tempC.transform();
            w.transformInto(tempC, s1Unpacked);
            w.resetAll();
            w.addMatrix(y);
            w.updateAll();

            // Reject and resample when w is out of bounds
            if (w.containsValue(gamma1 - beta))
            {
                reject = true;
                continue;
            }

            tmpB.multiplyBy(tempC, s2Hat);
            tmpB.inverseTransformAll();
            w1.subtractBlocks(tmpB);
            w1.reduceAll();

            if (w1.parallelCheck(gamma2 - beta))
            {
                reject = true;
                continue;
            }


            tmpB.multiplyBy(tempC, s1Hat);
            tmpB.inverseTransformAll();
            tmpB.reduceAll();
            if (tmpB.parallelCheck(gamma2))
            {
                reject = true;
                continue;
            }

            w1.addBlocks(tmpB);
            w1.adjustAll();
            int n = tmpB.countHints(w1, tempZ);
            // The hint count may not exceed omega, e.g. 80 in mode 2, because hintBytes reserves
            // only omega + rows bytes.
            if (n > omega)
            {
                reject = true;
                continue;
            }

            reject = false;
        }
        while (reject);

        // encodeHeader packs the accepted sig together with the final w and tmpB.
        return ByteBlockCodec.encodeHeader(sig, w, tmpB, this);
    }

    /**
     * Returns false on a wrong length, an invalid encoding, an out-of-range z or a mismatched
     * challenge. tr is recomputed as SHAKE256(rho || t1), the same way generateKeyPair derives tr
     * from rho and the public key.
     */
    public boolean verifyInternal(byte[] sig, int sigLength, byte[] m, int mlen, byte[] rho, byte[] t1)
    {
        byte[] mu = new byte[64];
        byte[] c = new byte[challengeHashBytes];
        Block tempC = new Block(this);
        PolyMatrix tempA = new PolyMatrix(this);

        MatrixSet z = new MatrixSet(this);
        BlockList t1Hat = new BlockList(this);
        BlockList w1 = new BlockList(this);
        BlockList tempZ = new BlockList(this);

        // Check that the signature is the right size
        if (sigLength != signatureBytes)
        {
            return false;
        }

        // Unpack t1
        BlockList t1Blocks = ByteBlockCodec.decodeBlocks(t1Hat, t1, this);

        if (!ByteBlockCodec.isValidEncoding(z, tempZ, sig, this))
        {
            return false;
        }
        // Keeps the challenge from the front of the signature for the final comparison.
        byte[] sigcopy = Arrays.copyOfRange(sig, 0, challengeHashBytes);

        // Check that z is not out of bounds
        if (z.containsValue(getGamma1() - getBeta()))
        {
            return false;
        }

        // Compute mu = CRH(H(rho,t1), msg)
        digest256.update(rho, 0, rho.length);
        digest256.update(t1,0,t1.length);
        digest256.doFinal(mu,0,64);
        digest256.update(mu,0,mu.length);
        digest256.update(m,0,mlen);
        digest256.doFinal(mu, 0);

        // Matrix-vector multiplication; compute Az - c2^dt1
        tempC.fillFromSeed(Arrays.copyOfRange(sigcopy, 0, 32));
        tempA.sampleEta(rho);
        z.normalizeAll();

        tempA.multiplyVector(w1, z);
        tempC.transform();
        t1Blocks.shiftAll();
        t1Blocks.transformAll();
        t1Blocks.multiplyBy(tempC, t1Blocks);

        w1.subtractBlocks(t1Blocks);
        w1.reduceAll();
        w1.inverseTransformAll();
        w1.adjustAll();

        w1.applyHints(w1,tempZ);
        byte[] w1BytesTotal = w1.toBytes();

        // The challenge is recomputed with a fresh digest over mu and rows * w1PolyBytes bytes of
        // w1, and must equal sigcopy.
        SHAKEDigest shake256 = new SHAKEDigest(256);
        shake256.update(mu, 0, 64);
        shake256.update(w1BytesTotal,0, rows * w1PolyBytes);
        shake256.doFinal(c, 0, challengeHashBytes);

        // Cross-check the signatures
        for (int i = 0; i < challengeHashBytes; ++i)
        {
            if (sigcopy[i] != c[i])
            {
                return false;
            }
        }

        return true;
    }
}
