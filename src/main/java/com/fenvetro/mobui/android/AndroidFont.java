/*
 * Wraps an anti-aliased Android Paint set up from the library's font style and size, and measures
 * text with it. AndroidGraphics takes this Paint to draw strings.
 */
package com.fenvetro.mobui.android;

import android.graphics.Paint;
import android.graphics.Typeface;

import com.fenvetro.mobui.Font;

public class AndroidFont extends Font {

	private Paint paint;

	public AndroidFont(int style, int size) {
		super(style, size);
		int nativeStyle = Typeface.NORMAL;
		// Any style other than these three keeps NORMAL.
		switch (style) {
		case STYLE_PLAIN: nativeStyle = Typeface.NORMAL; break;
		case STYLE_BOLD: nativeStyle = Typeface.BOLD; break;
		case STYLE_ITALIC: nativeStyle = Typeface.ITALIC; break;
		}
		this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTypeface(Typeface.create(Typeface.DEFAULT, nativeStyle));
		// The size goes straight to the Paint text size, in pixels.
		paint.setTextSize(size);
	}

	public int getHeight() {
		// Font spacing is the recommended distance between lines, truncated to an int.
		return (int) paint.getFontSpacing();
	}

	public int stringWidth(String str) {
		return (int) paint.measureText(str, 0, str.length());
	}

	public int stringWidth(char[] ch, int offset, int length) {
		return (int) paint.measureText(ch, offset, length);
	}

	public Paint getPaint() {
		return paint;
	}

}
