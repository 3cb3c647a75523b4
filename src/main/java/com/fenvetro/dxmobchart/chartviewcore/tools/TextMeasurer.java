/*
 * Declares the text measurements that layout code asks for: a string's width, a text height and a
 * size fitted between bounds.
 */
package com.fenvetro.dxmobchart.chartviewcore.tools;

import com.fenvetro.dxmobchart.chartviewcore.struct.SizeF;

public interface TextMeasurer {
	float measureTextWidth(String label);
	float measureTextHeight();
	float measureFitTextSize(String text, float minSize, float maxSize, float maxWidth, SizeF result);
}
