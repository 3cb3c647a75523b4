/*
 * Implements every ColorLinkingListener callback as a no-op, so subclasses override only the
 * events they handle.
 */
package com.fenvetro.tdmobile.quotes.colorlinking;

import com.fenvetro.tdmobile.model.colorlinking.ColorLinkingListener;

public class ColorLinkingListenerTemplate implements ColorLinkingListener {
	@Override
	public void onDeviceColorChanged() {
	}

	@Override
	public void onDeviceSymbolChanged(boolean isLinked) {
	}

	@Override
	public void onColorLinkingChanged() {
	}
}
