/*
 * Implements public-key encryption over polynomials whose coefficients are taken mod 3329.
 * generateKeyPair expands a random seed into a matrix seed and a noise seed, then packs b = As + e
 * together with the matrix seed as the public key. encrypt rebuilds the transposed matrix from
 * that key, samples noise from the given nonce and returns compressed u and v. decrypt
 * decompresses u and v and combines u with the stored secret vector to recover the message. Matrix
 * products are done in the NTT domain.
 */
package unnamed;

import com.ts.org.bouncycastle.util.Arrays;

public class KemEngine
{
    public KemParams params;
    public int rank;
    public int eta1;
    public int ciphertextLength;
    public int uLength;
    public int vectorLength;
    public int messageLength;
    public int encodedLength;
    public PrfExpander xof;
    public final int polyBytes;

    public KemEngine(KemParams params)
    {
        this.params = params;
        this.rank = params.getRank();
        this.eta1 = params.getEta1();
        this.ciphertextLength = params.getCiphertextLength();
        this.uLength = params.getULength();
        this.encodedLength = params.getEncodedLength();
        this.vectorLength = params.getVectorLength();
        this.messageLength = params.getMessageLength();
        this.xof = params.getXof();
        // number of XOF blocks squeezed up front for sampling one polynomial
        this.polyBytes = (this.xof.blockSize + 472) / this.xof.blockSize;
    }

    // Rejection sampling on 12-bit words gives uniform random elements mod q
    public static int rejectionSample(Poly poly, int offset, int maxPoly, byte[] squeezed, int squeezedLength)
    {
        // Each pass reads three bytes as two 12-bit candidates and keeps those below 3329, writing
        // from index offset onward. The loop stops once maxPoly coefficients are written or fewer
        // than three bytes remain, and returns how many were written.
        int ctr = 0;
        int pos = 0;
        while (ctr < maxPoly)
        {
            if (pos + 3 > squeezedLength)
            {
                break;
            }
            // pos advances only once here, so the second byte is shared with t1; for example,
            // bytes 0x01, 0x23, 0x45 give t0 = 0x301.
            short t0 = (short)((short)(squeezed[pos++] & 0xFF) | ((short)(squeezed[pos] & 0xFF) << 8));
            t0 = (short)(t0 & 0b0000_1111_1111_1111);
            short t1 = (short)((short)(squeezed[pos++] & 0xFF) | ((short)(squeezed[pos++] & 0xFF) << 8));
            // The same bytes give t1 = 0x452; the arithmetic shift can sign-extend, and the mask
            // removes those bits.
            t1 = (short)(((short)((short)t1 >> 4)) & 0b0000_1111_1111_1111);
            if (t0 < 3329)
            {
                poly.setCoeff(offset + ctr++, t0);
            }
            // Rechecking ctr stops t1 from writing past maxPoly when t0 filled the last slot.
            if (ctr < maxPoly && t1 < 3329)
            {
                poly.setCoeff(offset + ctr++, t1);
            }
        }
        return ctr;
    }


    public byte[] encrypt(byte[] randomMessage, byte[] seed, byte[] nonce)
    {
        PolyVector vU = new PolyVector(this.params), vSp = new PolyVector(this.params);
        PolyVector vPkp = new PolyVector(this.params), vKp = new PolyVector(this.params);
        PolyVector[] vMatrix = new PolyVector[this.params.getRank()];

        Poly polyEpp = new Poly(this.params);
        Poly polyV = new Poly(this.params);
        Poly polyMp = new Poly(this.params);

        // The seed argument is a packed public key: vPkp is filled from its vector bytes, and the
        // 32-byte matrix seed is read from after uLength bytes.
        byte[] seedBytes = extractSeed(vPkp, seed);
        byte[] nonceBytes = nonce;
        // Noise nonces run consecutively; with rank 3, vSp uses 0 to 2, vKp uses 3 to 5 and
        // polyEpp uses 6.
        byte counter = 0;

        polyMp.fromMessage(randomMessage);

        int i;
        for (i = 0; i < this.rank; i++)
        {
            vMatrix[i] = new PolyVector(this.params);
        }
        // Passing true absorbs indices as (i, j), the reverse of key generation, so entry (i, j)
        // here equals entry (j, i) of the key's matrix.
        sampleMatrix(vMatrix, seedBytes, true);

        for (i = 0; i < this.rank; i++)
        {
            vSp.getPoly(i).sampleNoiseEta1(nonceBytes, counter++);
        }

        for (i = 0; i < this.rank; i++)
        {
            vKp.getPoly(i).sampleNoiseEta2(nonceBytes, counter++);
        }

        polyEpp.sampleNoiseEta2(nonceBytes, counter);

        vSp.ntt();

        for (i = 0; i < this.rank; i++)
        {
            // Products are taken in the NTT domain, so the inverse transforms must come before
            // vKp, polyEpp and the message are added in normal form.
            PolyVector.pointwiseAccMont(vU.getPoly(i), vMatrix[i], vSp, this.params);
        }

        PolyVector.pointwiseAccMont(polyV, vPkp, vSp, this.params);

        vU.inverseNtt();
        polyV.inverseNtt();

        vU.add(vKp);
        polyV.add(polyEpp);
        polyV.add(polyMp);

        vU.reduce();
        polyV.reduce();

        return concatParts(vU, polyV);
    }

    public byte[] decrypt(byte[] ciphertext, byte[] privateKey)
    {
        byte[] result = new byte[KemParams.getPlaintextLength()];
        PolyVector vU = new PolyVector(this.params);
        PolyVector vS = new PolyVector(this.params);
        Poly polyV = new Poly(this.params);
        Poly polyMp = new Poly(this.params);

        // This call splits the ciphertext: the first vectorLength bytes decompress into vU and the
        // rest into polyV.
        unpackPrivateKey(vU, polyV, ciphertext);
        // generateKeyPair stores the secret vector already in NTT form, so only vU needs
        // transforming here.
        loadVector(vS, privateKey);

        vU.ntt();

        PolyVector.pointwiseAccMont(polyMp, vS, vU, this.params);

        polyMp.inverseNtt();
        polyMp.subtract(polyV);
        polyMp.reduce();

        return polyMp.toMessage();
    }

    public byte[][] generateKeyPair()
    {
        PolyVector A = new PolyVector(this.params), S = new PolyVector(this.params);
        PolyVector E = new PolyVector(this.params);

        byte[] noiseSeed = new byte[32];
        this.params.fillRandom(noiseSeed);

        // Generate A, sE => S and E
        byte[] expandedS = new byte[64];
        // The 32 random bytes are hashed to 64: the first half becomes the public matrix seed and
        // the second half the noise seed sigma.
        this.xof.hash(expandedS, noiseSeed);

        byte[] seed = new byte[32];
        byte[] sigma = new byte[32];

        System.arraycopy(expandedS, 0, seed, 0, 32);
        System.arraycopy(expandedS, 32, sigma, 0, 32);

        // Generate A
        PolyVector[] matrixA = new PolyVector[this.rank];
        for (int i = 0; i < this.rank; i++)
        {
            matrixA[i] = new PolyVector(this.params);
        }

        sampleMatrix(matrixA, seed, false);

        // sE => S and E
        byte nonce = 0;
        // S takes nonces 0 to rank-1 and E continues from rank, so no two polynomials share a
        // noise stream.
        for (int i = 0; i < this.rank; i++)
        {
            S.getPoly(i).sampleNoiseEta1(sigma, nonce++);
        }
        for (int i = 0; i < this.rank; i++)
        {
            E.getPoly(i).sampleNoiseEta1(sigma, nonce++);
        }

        S.ntt();
        E.ntt();

        // compute b =  As + e
        for (int i = 0; i < this.rank; i++)
        {
            PolyVector.pointwiseAccMont(A.getPoly(i), matrixA[i], S, this.params);
            A.getPoly(i).toMont();
        }
        A.add(E);
        A.reduce();

        // The public key is the byte form of b followed by the 32-byte matrix seed; the private
        // key is S in NTT form.
        byte[] publicKey = packCiphertext(A, seed);
        byte[] privateKey = extractBytes(S);
        byte[][] keyPair = new byte[2][];

        keyPair[0] = publicKey;
        keyPair[1] = privateKey;

        return keyPair;
    }

    // Generate n x n matrix A with uniform random 12-bit elements mod q
    // Populate and return the output matrix with the results
    public void sampleMatrix(PolyVector[] output, byte[] seed, boolean transposed)
    {
        // The two extra bytes hold leftover bytes carried to the front between squeezes, since
        // dataLength % 3 is at most 2.
        byte[] bytes = new byte[this.polyBytes * this.xof.blockSize + 2];
        for (int i = 0; i < this.rank; i++)
        {
            for (int j = 0; j < this.rank; j++)
            {
                this.xof.absorb(seed, (byte)(transposed ? i : j), (byte)(transposed ? j : i));
                this.xof.squeeze(bytes, 0, this.xof.blockSize * this.polyBytes);

                int dataLength = this.polyBytes * this.xof.blockSize;
                int generatedPoly = rejectionSample(output[i].getPoly(j), 0, 256, bytes, dataLength);

                while (generatedPoly < 256)
                {
                    // Store partial bytes in first few bytes
                    int leftoverBytes = dataLength % 3;
                    // Bytes that do not form a full 3-byte group are moved to the front so that
                    // the next squeeze extends them.
                    for (int r = 0; r < leftoverBytes; r++)
                    {
                        bytes[r] = bytes[dataLength - leftoverBytes + r];
                    }

                    this.xof.squeeze(bytes, leftoverBytes, this.xof.blockSize * 2);

                    dataLength = leftoverBytes + this.xof.blockSize;
                    generatedPoly += rejectionSample(output[i].getPoly(j), generatedPoly, 256 - generatedPoly, bytes, dataLength);
                }
            }
        }
    }

    public final byte[] concatParts(PolyVector left, Poly right)
    {
        byte[] result = new byte[this.encodedLength];

        System.arraycopy(left.compress(), 0, result, 0, this.vectorLength);
        System.arraycopy(right.compress(), 0, result, this.vectorLength, this.messageLength);

        return result;
    }

    public byte[] packCiphertext(PolyVector vectorU, byte[] polyV)
    {
        byte[] ciphertext = new byte[this.ciphertextLength];

        // The layout is uLength vector bytes followed by 32 seed bytes, which extractSeed reads
        // back in the same order.
        System.arraycopy(vectorU.toBytes(), 0, ciphertext, 0, this.uLength);
        System.arraycopy(polyV, 0, ciphertext, this.uLength, 32);

        return ciphertext;
    }

    public byte[] extractBytes(PolyVector polyVector)
    {
        return polyVector.toBytes();
    }

    public final void unpackPrivateKey(PolyVector vectorU, Poly polyV, byte[] privateKey)
    {
        vectorU.decompress(Arrays.copyOfRange(privateKey, 0, this.params.getVectorLength()));
        polyV.decompress(Arrays.copyOfRange(privateKey, this.params.getVectorLength(), privateKey.length));
    }

    public byte[] extractSeed(PolyVector vectorU, byte[] ciphertext)
    {
        byte[] seed = new byte[32];

        vectorU.fromBytes(ciphertext);
        System.arraycopy(ciphertext, this.uLength, seed, 0, 32);

        return seed;
    }

    public void loadVector(PolyVector vectorA, byte[] vectorB)
    {
        vectorA.fromBytes(vectorB);
    }
}
