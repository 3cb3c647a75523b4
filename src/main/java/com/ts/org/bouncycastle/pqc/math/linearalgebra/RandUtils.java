/*
 * Picks a uniformly random int in [0, n) from a SecureRandom.
 */
package com.ts.org.bouncycastle.pqc.math.linearalgebra;

import java.security.SecureRandom;

public class RandUtils
{
    public static int a(SecureRandom random, int n)
    {
        if ((n & -n) == n) {
            return (int)((long)n * (random.nextInt() >>> 1) >> 31);
        }
        int i;
        int j;
        do
        {
            i = random.nextInt() >>> 1;
            j = i % n;
        } while (i - j + (n - 1) < 0);
        return j;
    }
}
