/* Stand-in for the ECIES classes of cz.o2.smartbox.crypto (as bundled in the Transmit SDK), which no registry serves: only the members this app calls. */
package cz.o2.smartbox.crypto.ecies;

/**
 * Names the block cipher of the scheme: AES, with 16-byte blocks.
 */
public class AESCBCBlockCipher {
    public AESCBCBlockCipher() {
    }

    public String getAlgorithmName() {
        return "AES";
    }

    public int getBlockSize() {
        return 16;
    }
}
