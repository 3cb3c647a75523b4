/*
 * Pixel data for drawings built on one rectangle that may be filled.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;

public class FillableRectDrawingPixelData extends DrawingPixelData {
	public RectangleF rect;
	public boolean filled;

	//Setters
	public void setRect(float left, float top, float right, float bottom) {
		// The rect is created once and then updated in place; setRect(RectangleF) copies its
		// argument's edges, so the caller's object is never held, and a null argument clears it.
		if (rect == null) {
			rect = new RectangleF();
		}
		rect.setValues(left, top, right, bottom);
	}

	public void setRect(RectangleF rect) {
		if (rect == null) {
			this.rect = null;
		} else {
			setRect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
		}
	}

	//Getters
	public RectangleF getRect() {
		return rect;
	}

	public boolean isFilled() {
		return filled;
	}

	public void setFilled(boolean filled) {
		this.filled = filled;
	}
}
