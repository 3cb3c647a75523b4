package com.fenvetro.bouncycastle.util.test;

/**
 * Base interface for a simple test.
 */
public interface Test
{
    /**
     * Return the name of what is being tested (used as a heading).
     */
    public String getName();

    /**
     * Run the test returning a TestResult.
     */
    public TestResult perform();
}
