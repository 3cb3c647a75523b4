/*
 * Holds back a UI update while a touch is in progress. update stores the latest runnable and runs
 * it at once unless touched. Releasing the touch runs it after a 100 ms delay.
 */
package com.fenvetro.tdmobile.utils;

import android.os.Handler;

import androidx.annotation.NonNull;

public class TouchUpdateFixer {

	public final Handler handler = new Handler();

	public boolean touched = false;
	public Runnable pendingRunnable;

	public final void runPending() {
		if (!touched && pendingRunnable != null) {
			// The runnable is cleared before it runs, so it cannot run a second time.
			Runnable r = pendingRunnable;
			pendingRunnable = null;
			r.run();
		}
	}

	public void clear() {
		this.pendingRunnable = null;
		this.handler.removeCallbacksAndMessages(null);
	}

	public void setTouched(boolean touched) {
		this.touched = touched;
		handler.removeCallbacksAndMessages(null);
		if (!touched) {
			// deliver the postponed update shortly after the touch is released
			handler.postDelayed(this::runPending, 100);
		}
	}

	public void update(@NonNull Runnable runnable) {
		this.pendingRunnable = runnable;
		runPending();
	}
}
