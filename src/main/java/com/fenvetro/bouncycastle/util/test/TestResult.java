package com.fenvetro.bouncycastle.util.test;

/**
 * The result of a test.
 */
public interface TestResult
{
    /**
     * Return if this result is successful.
     */
    public boolean isSuccessful();

    /**
     * Return a string representation of the result.
     */
    public String toString();

    /**
     * Return the throwable in the result, if there was one.
     */
    public Throwable getException();
}
