/*
 * Declares two screen callbacks: enter(), and exit() taking a boolean force flag.
 */
package com.fenvetro.mobui;

public interface ActiveScreen {
	public void enter();

	public void exit(boolean force);
}
