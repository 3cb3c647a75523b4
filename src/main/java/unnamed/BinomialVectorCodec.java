package unnamed;

import com.ts.org.bouncycastle.pqc.legacy.math.linearalgebra.BigIntUtils;
import com.ts.org.bouncycastle.pqc.legacy.math.linearalgebra.GF2Vector;
import com.ts.org.bouncycastle.pqc.legacy.math.linearalgebra.IntegerFunctions;

import java.math.BigInteger;

/**
 * This class implements an efficient encoding of binary strings with fixed length n and Hamming weight t
 * into byte arrays using the binomial representation.
 */
public abstract class BinomialVectorCodec {
    public static final BigInteger ZERO = BigInteger.valueOf(0L);
    public static final BigInteger ONE = BigInteger.valueOf(1L);

    public static byte[] vectorToBytes(int n, int t, GF2Vector vector) {
        if (vector.getLength() != n || vector.getHammingWeight() != t) {
            throw new IllegalArgumentException("vector has wrong length or hamming weight");
        }

        int[] elements = vector.getVecArray();
        BigInteger result = ZERO;
        BigInteger binomCoeff = IntegerFunctions.binomial(n, t);
        // iterate over positions 0, 1, . . . , n
        // (position 0 is the leftmost vector entry;
        // position 1, the second leftmost vector entry; etc.)
        int r = n; // r = number of positions to the right of the current position, plus 1
        for (int i = 0; i < n; i++) {
            // Before this line binomCoeff is C(r, t). Multiplying by (r-t)/r gives C(r-1, t), and
            // the division is exact.
            binomCoeff = binomCoeff.multiply(BigInteger.valueOf(r - t)).divide(BigInteger.valueOf(r));
            r--;
            // Position i is bit i%32 of int i/32.
            int offset = i >> 5;
            int mask = 1 << (i & 0x1f);
            if ((elements[offset] & mask) != 0) {
                // the current vector entry is 1
                result = result.add(binomCoeff);
                t--;
                if (r == t) {
                    binomCoeff = ONE;
                } else {
                    // This turns C(r, t+1) into C(r, t). The r == t case is handled above, because
                    // r-t would be zero and C(t, t) is 1.
                    binomCoeff = binomCoeff.multiply(BigInteger.valueOf(t + 1)).divide(BigInteger.valueOf(r - t));
                }
            }
        }

        // The result lies in 0..C(n,t)-1. For example, with n=3 and t=1, a set bit 0 encodes 2,
        // bit 1 encodes 1 and bit 2 encodes 0.
        return BigIntUtils.toMinimalByteArray(result);
    }

    public static GF2Vector bytesToVector(int n, int t, byte[] bytes) {
        if (n < t) {
            throw new IllegalArgumentException("n < t");
        }

        BigInteger binomCoeff = IntegerFunctions.binomial(n, t);
        // The bytes are read as an unsigned big-endian number, matching the output of
        // vectorToBytes.
        BigInteger si = new BigInteger(1, bytes);

        // n over t = 0 iff n < t -> Integer not valid
        if (si.compareTo(binomCoeff) >= 0) {
            throw new IllegalArgumentException("Encoded number too large.");
        }

        // create result
        GF2Vector vector = new GF2Vector(n);

        // iterate over positions 0, 1, . . . , n
        // (position 0 is the leftmost vector entry;
        // position 1, the second leftmost vector entry; etc.)
        int r = n; // r = number of positions to the right of the current position, plus 1
        for (int i = 0; i < n; i++) {
            binomCoeff = binomCoeff.multiply(BigInteger.valueOf(r - t)).divide(BigInteger.valueOf(r));
            r--;

            // Decoding mirrors encoding: an entry is 1 when the remaining value reaches the
            // current coefficient.
            if (binomCoeff.compareTo(si) <= 0) {
                // the current vector entry is 1
                vector.setBit(i);
                si = si.subtract(binomCoeff);
                t--;
                if (r == t) {
                    binomCoeff = ONE;
                } else {
                    binomCoeff = binomCoeff.multiply(BigInteger.valueOf(t + 1)).divide(BigInteger.valueOf(r - t));
                }
            }
        }

        return vector;
    }
}
