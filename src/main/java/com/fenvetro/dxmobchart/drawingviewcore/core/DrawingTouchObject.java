/*
 * Carries the detail of a drawing touch result, namely whether the touch hit the remove icon.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core;

/**
 * @see DrawingTouchDetector
 */
public class DrawingTouchObject {
	public final boolean touchingRemoveIcon;

	public DrawingTouchObject(boolean touchingRemoveIcon) {
		this.touchingRemoveIcon = touchingRemoveIcon;
	}

	public boolean isTouchingRemoveIcon() {
		return touchingRemoveIcon;
	}
}
