/*
 * Runs the runnable after the delay through the current thread's SWT Display, so it must be called
 * on a UI thread.
 */
package com.fenvetro.mobtr.ppc.ui.mock;

import com.fenvetro.mobtr.model.mock.TimerExec;

import org.eclipse.swt.widgets.Display;

public class SwtTimerExec implements TimerExec {
	public void timerExec(int milliseconds, Runnable runnable) {
		Display.getCurrent().timerExec(milliseconds, runnable);
	}
}
