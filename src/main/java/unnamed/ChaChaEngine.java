/*
 * Runs the ChaCha permutation over a 16-word state. processBlock unpacks 64 little-endian bytes
 * into words, chachaCore applies 12 rounds to them in place, and the words are packed back into
 * the output bytes. rotateLeft supplies the 32-bit rotations that the quarter-rounds use.
 */
package unnamed;

import com.ts.org.bouncycastle.util.Pack;

public class ChaChaEngine {
    /**
     * Permutes the sixteen words of input in place for the given even number of rounds; the result
     * replaces the contents of the array.
     */
    public static void chachaCore(int rounds, int[] input) {
        int i, x0, x1, x2, x3, x4, x5, x6, x7, x8, x9, x10, x11, x12, x13, x14, x15;
        if (input.length != 16) {
            throw new IllegalArgumentException();
        }
        // The loop steps by two rounds, so an odd count such as 3 would run 4 rounds. Zero or a
        // negative even count skips the loop and leaves input unchanged.
        if (rounds % 2 != 0) {
            throw new IllegalArgumentException("Number of rounds must be even");
        }

        x0 = input[0];
        x1 = input[1];
        x2 = input[2];
        x3 = input[3];
        x4 = input[4];
        x5 = input[5];
        x6 = input[6];
        x7 = input[7];
        x8 = input[8];
        x9 = input[9];
        x10 = input[10];
        x11 = input[11];
        x12 = input[12];
        x13 = input[13];
        x14 = input[14];
        x15 = input[15];

        // Each pass is two rounds. First come four quarter-rounds on the columns (0,4,8,12) to
        // (3,7,11,15), each adding, XORing and rotating by 16, 12, 8 and 7; 12 rounds means 6
        // passes.
        for (i = rounds; i > 0; i -= 2) {
            x0 += x4;
            x12 = rotateLeft((x12 ^ x0), 16);
            x8 += x12;
            x4 = rotateLeft((x4 ^ x8), 12);
            x0 += x4;
            x12 = rotateLeft((x12 ^ x0), 8);
            x8 += x12;
            x4 = rotateLeft((x4 ^ x8), 7);
            x1 += x5;
            x13 = rotateLeft((x13 ^ x1), 16);
            x9 += x13;
            x5 = rotateLeft((x5 ^ x9), 12);
            x1 += x5;
            x13 = rotateLeft((x13 ^ x1), 8);
            x9 += x13;
            x5 = rotateLeft((x5 ^ x9), 7);
            x2 += x6;
            x14 = rotateLeft((x14 ^ x2), 16);
            x10 += x14;
            x6 = rotateLeft((x6 ^ x10), 12);
            x2 += x6;
            x14 = rotateLeft((x14 ^ x2), 8);
            x10 += x14;
            x6 = rotateLeft((x6 ^ x10), 7);
            x3 += x7;
            x15 = rotateLeft((x15 ^ x3), 16);
            x11 += x15;
            x7 = rotateLeft((x7 ^ x11), 12);
            x3 += x7;
            x15 = rotateLeft((x15 ^ x3), 8);
            x11 += x15;
            x7 = rotateLeft((x7 ^ x11), 7);

            // Second half of the pass: the same quarter-round on the diagonals (0,5,10,15),
            // (1,6,11,12), (2,7,8,13) and (3,4,9,14).
            x0 += x5;
            x15 = rotateLeft((x15 ^ x0), 16);
            x10 += x15;
            x5 = rotateLeft((x5 ^ x10), 12);
            x0 += x5;
            x15 = rotateLeft((x15 ^ x0), 8);
            x10 += x15;
            x5 = rotateLeft((x5 ^ x10), 7);
            x1 += x6;
            x12 = rotateLeft((x12 ^ x1), 16);
            x11 += x12;
            x6 = rotateLeft((x6 ^ x11), 12);
            x1 += x6;
            x12 = rotateLeft((x12 ^ x1), 8);
            x11 += x12;
            x6 = rotateLeft((x6 ^ x11), 7);
            x2 += x7;
            x13 = rotateLeft((x13 ^ x2), 16);
            x8 += x13;
            x7 = rotateLeft((x7 ^ x8), 12);
            x2 += x7;
            x13 = rotateLeft((x13 ^ x2), 8);
            x8 += x13;
            x7 = rotateLeft((x7 ^ x8), 7);
            x3 += x4;
            x14 = rotateLeft((x14 ^ x3), 16);
            x9 += x14;
            x4 = rotateLeft((x4 ^ x9), 12);
            x3 += x4;
            x14 = rotateLeft((x14 ^ x3), 8);
            x9 += x14;
            x4 = rotateLeft((x4 ^ x9), 7);
        }

        input[0] = x0;
        input[1] = x1;
        input[2] = x2;
        input[3] = x3;
        input[4] = x4;
        input[5] = x5;
        input[6] = x6;
        input[7] = x7;
        input[8] = x8;
        input[9] = x9;
        input[10] = x10;
        input[11] = x11;
        input[12] = x12;
        input[13] = x13;
        input[14] = x14;
        input[15] = x15;
    }

    /**
     * Java masks an int shift count to five bits, so x >>> -y equals x >>> (32 - y) for y in
     * 1..31; for example, rotateLeft(0x80000001, 1) is 0x00000003.
     */
    public static int rotateLeft(int x, int y) {
        return (x << y) | (x >>> -y);
    }

    /**
     * Both arrays need at least 64 bytes. All input is read into block before anything is written,
     * so out and input may be the same array.
     */
    public void processBlock(byte[] out, byte[] input) {
        int i;
        int[] block = new int[16];
        for (i = 0; i < 16; i++) {
            block[i] = Pack.littleEndianToInt(input, i * 4);
        }
        chachaCore(12, block);
        for (i = 0; i < 16; i++) {
            Pack.intToLittleEndian(block[i], out, i * 4);
        }
    }
}
