package unnamed;

import com.ts.org.bouncycastle.crypto.prng.EntropySource;

/**
 * An {@link EntropySource} that can also fetch a given number of entropy bytes.
 */
public interface BlockingEntropySource extends EntropySource {

    /**
     * Collect the specified number of entropy bytes.
     *
     * @param numBytes Number of bytes to collect.
     * @return Array of the collected bytes.
     */
    byte[] fetchBytes(long numBytes) throws InterruptedException;
}
