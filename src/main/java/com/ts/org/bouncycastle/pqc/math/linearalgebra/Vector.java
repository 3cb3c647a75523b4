/*
 * Abstract base for fixed-length vectors that subclasses encode to bytes, add, permute and compare
 * by value.
 */
package com.ts.org.bouncycastle.pqc.math.linearalgebra;

public abstract class Vector
{
    /**
     * Set by subclasses and returned by getLength; being public, callers can also change it
     * directly.
     */
    public int length;

    public abstract byte[] getEncoded();

    public final int getLength()
    {
        return length;
    }

    public abstract boolean isZero();

    public abstract Vector add(Vector vector);

    public abstract Vector multiply(Permutation permutation);

    @Override
    public abstract boolean equals(Object other);

    @Override
    public abstract int hashCode();

    @Override
    public abstract String toString();
}
