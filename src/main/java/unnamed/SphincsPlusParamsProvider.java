/*
 * Contract for a source that reports an int through getN and an object through get.
 */
package unnamed;

public interface SphincsPlusParamsProvider
{
    int getN();
    com.ts.org.bouncycastle.pqc.crypto.sphincsplus.a get();
}
