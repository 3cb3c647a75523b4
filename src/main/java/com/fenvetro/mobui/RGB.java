package com.fenvetro.mobui;

/**
 * Red, green and blue components of a color, each 0..255.
 */
public interface RGB {
	int red();

	int green();

	int blue();
}
