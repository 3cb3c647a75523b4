/*
 * Callback contract that takes an int delay and a Runnable.
 */
package com.fenvetro.mobtr.model.mock;

public interface TimerExec {
    public void timerExec(int delay, Runnable runnable);
}
