package unnamed;

import com.ts.org.bouncycastle.util.Arrays;

public abstract class ByteBlockCodec {
    /**
     * Concatenates all blocks into one byte array
     */
    public static byte[] flattenBlocks(BlockList s1, EngineParams engine) {
        // Each row block packs to 320 bytes at offset i * 320. For example, block 2 starts at 640.
        byte[] result = new byte[engine.getPublicKeyBytes() - 32];
        for (int i = 0; i < engine.getRows(); ++i)
            System.arraycopy(s1.getBlock(i).packT1(), 0, result, i * 320, 320);
        return result;
    }

    /**
     * Packs the given arrays and blocks into six sections.
     *
     * @return 2d array, every element of sequence is one packed section
     */
    public static byte[][] splitSections(byte[] s1, byte[] s2,
                                  byte[] pt, BlockList t0, MatrixSet matrix,
                                  BlockList s1Hat, EngineParams engine) {
        byte[][] sequence = new byte[6][];
        sequence[0] = s1;
        sequence[1] = pt;
        sequence[2] = s2;

        // The three packed sections are laid out back to back. Each polynomial i starts at i * the
        // section's per-polynomial size, and t0 uses 416 bytes each.
        sequence[3] = new byte[engine.getCols() * engine.getEtaPolyBytes()];
        for (int i = 0; i < engine.getCols(); ++i)
            matrix.getMatrix(i).packEta(sequence[3], i * engine.getEtaPolyBytes());

        sequence[4] = new byte[engine.getRows() * engine.getEtaPolyBytes()];
        for (int i = 0; i < engine.getRows(); ++i)
            s1Hat.getBlock(i).packEta(sequence[4], i * engine.getEtaPolyBytes());

        sequence[5] = new byte[engine.getRows() * 416];
        for (int i = 0; i < engine.getRows(); ++i)
            t0.getBlock(i).packT0(sequence[5], i * 416);
        return sequence;
    }

    /**
     * Concats byte arrays <code>c</code>, <code>matrix</code> to z ,
     * put (hint) parameter as unsigned byte values into <code>sig</code>
     *
     * @return byte signature array
     */
    public static byte[] encodeHeader(byte[] c, MatrixSet matrix, BlockList h, EngineParams engine) {
        byte[] sig = new byte[engine.getSignatureBytes()];
        System.arraycopy(c, 0, sig, 0, engine.getChallengeHashBytes());
        int sigOffset = engine.getChallengeHashBytes();
        for (int i = 0; i < engine.getCols(); ++i)
            System.arraycopy(matrix.getMatrix(i).packZ(), 0, sig, sigOffset + i * engine.getZPolyBytes(), engine.getZPolyBytes());

        // First encode the indices of h that are nonzero, then encode the counts
        sigOffset += engine.getCols() * engine.getZPolyBytes();
        for (int i = 0; i < engine.getOmega() + engine.getRows(); ++i)
            sig[sigOffset + i] = 0;

        for (int i = 0, k = 0; i < engine.getRows(); ++i) {
            for (int j = 0; j < 256; ++j)
                if (h.getBlock(i).getCoeff(j) != 0)
                    sig[sigOffset + (k++)] = (byte) j;
            sig[sigOffset + engine.getOmega() + i] = (byte) k;
        }
        return sig;
    }

    /**
     * @return blocks list from the decoded byte array
     */
    public static BlockList decodeBlocks(BlockList output, byte[] input, EngineParams engine) {
        for (int i = 0; i < engine.getRows(); ++i)
            output.getBlock(i).unpackT1(Arrays.copyOfRange(input, i * 320, (i + 1) * 320 + 32));
        return output;
    }

    /**
     * Unpacks the given byte arrays into the given blocks.
     */
    public static void writeSections(BlockList s1Hat, MatrixSet matrix, BlockList s2Hat,
                              byte[] tMod, byte[] buf, byte[] sk, EngineParams engine) {
        for (int i = 0; i < engine.getCols(); ++i)
            matrix.getMatrix(i).unpackEta(buf, i * engine.getEtaPolyBytes());
        for (int i = 0; i < engine.getRows(); ++i)
            s2Hat.getBlock(i).unpackEta(sk, i * engine.getEtaPolyBytes());
        for (int i = 0; i < engine.getRows(); ++i)
            s1Hat.getBlock(i).unpackT0(tMod, i * 416);
    }

    /**
     * Unpacks the signature into the given blocks and checks its encoding.
     *
     * @return boolean result of the correctness of encoding
     */
    public static boolean isValidEncoding(MatrixSet matrix, BlockList h, byte[] sig, EngineParams engine) {
        int sigOffset = engine.getChallengeHashBytes();
        for (int i = 0; i < engine.getCols(); ++i)
            matrix.getMatrix(i).unpackZ(Arrays.copyOfRange(sig, sigOffset + engine.getZPolyBytes() * i,
                    sigOffset + engine.getZPolyBytes() * i + engine.getZPolyBytes()));

        int k = 0;
        sigOffset += engine.getCols() * engine.getZPolyBytes();

        for (int i = 0; i < engine.getRows(); ++i) {
            // The row is cleared first, so only the indices listed in the signature end up set to
            // 1.
            for (int j = 0; j < 256; ++j)
                h.getBlock(i).setCoeff(j, 0);
            // Cumulative counts must not decrease and must not exceed getOmega().
            if ((sig[sigOffset + engine.getOmega() + i] & 0xff) < k || (sig[sigOffset + engine.getOmega() + i] & 0xff) > engine.getOmega())
                return false;
            for (int j = k; j < (sig[sigOffset + engine.getOmega() + i] & 0xff); ++j) {
                // Indices within one row must be strictly increasing.
                if (j > k && (sig[sigOffset + j] & 0xff) <= (sig[sigOffset + j - 1] & 0xff))
                    return false;
                h.getBlock(i).setCoeff((sig[sigOffset + j] & 0xff), 1);
            }
            k = sig[sigOffset + engine.getOmega() + i];
        }
        // Index bytes past the last count must be zero.
        for (int j = k; j < engine.getOmega(); ++j)
            if ((sig[sigOffset + j] & 0xff) != 0)
                return false;
        return true;
    }
}
