package com.fenvetro.mobui;

/**
 * Width and height in pixels. Subclasses may compute the values by overriding the getters.
 */
public class Size {
	protected int w;
	protected int h;

	public Size() {
	}

	public Size(int w, int h) {
		this.w = w;
		this.h = h;
	}

	public int getW() {
		return w;
	}

	public int getH() {
		return h;
	}

	public String toString() {
		return "Size[" + getW() + "x" + getH() + "]";
	}
}
