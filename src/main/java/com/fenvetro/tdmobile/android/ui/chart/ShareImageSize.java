/*
 * Share sizes each carry a desired width; DEFAULT carries -1 and is the only size for which
 * needToResize returns false.
 */
package com.fenvetro.tdmobile.android.ui.chart;

/**
 * The size of image of chart during sharing action.
 */
public enum ShareImageSize {
	SMALL(480), NORMAL(800), LARGE(1024), DEFAULT(-1);

	public final int desiredWidth;

	ShareImageSize(int desiredWidth) {
		this.desiredWidth = desiredWidth;
	}

	public static ShareImageSize[] allSizes() {
		return new ShareImageSize[]{SMALL, NORMAL, LARGE, DEFAULT};
	}

	public int getDesiredWidth() {
		return desiredWidth;
	}

	public boolean needToResize() {
		return this != DEFAULT;
	}
}
