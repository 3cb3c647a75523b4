/*
 * Adapts UISynchronizer to SWT: invokeAndWait blocks through syncExec and invokeLater queues
 * through asyncExec on the default Display.
 */
package com.fenvetro.mobtr.ppc.ui.common;

import com.fenvetro.mobtr.net.UISynchronizer;

import org.eclipse.swt.widgets.Display;

public class SWTSynchronizer implements UISynchronizer {
	public void invokeAndWait(Runnable runnable) {
		Display.getDefault().syncExec(runnable);
	}

	public void invokeLater(Runnable runnable) {
		Display.getDefault().asyncExec(runnable);
	}
}
