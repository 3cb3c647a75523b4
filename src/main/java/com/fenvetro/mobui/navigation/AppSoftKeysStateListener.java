/*
 * Callbacks telling that the left or right soft key changed.
 */
package com.fenvetro.mobui.navigation;

public interface AppSoftKeysStateListener {
	public void onLeftSoftKeyChanged();
	public void onRightSoftKeyChanged();
}
