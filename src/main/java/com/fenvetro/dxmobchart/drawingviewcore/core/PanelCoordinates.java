/*
 * Stores a panel's left, top, right and bottom edges as plain integers with getters and setters;
 * nothing checks that left is at most right or that top is at most bottom.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core;

/**
 * Contains the bounds of a panel
 */
public class PanelCoordinates {
	public int leftX;
	public int topY;
	public int rightX;
	public int bottomY;

	// Getters
	public int getBottomY() {
		return bottomY;
	}

	public int getLeftX() {
		return leftX;
	}

	public int getRightX() {
		return rightX;
	}

	public int getTopY() {
		return topY;
	}

	// Setters
	public void setBottomY(int bottomY) {
		this.bottomY = bottomY;
	}

	public void setLeftX(int leftX) {
		this.leftX = leftX;
	}

	public void setRightX(int rightX) {
		this.rightX = rightX;
	}

	public void setTopY(int topY) {
		this.topY = topY;
	}
}
