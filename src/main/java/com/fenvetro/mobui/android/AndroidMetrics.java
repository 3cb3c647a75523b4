/*
 * Holds the current screen width and height plus a default font, and makes fonts as AndroidFont
 * objects. The display size reported is the same as the screen size, and updateSizes replaces both
 * values whenever the caller learns a new size.
 */
package com.fenvetro.mobui.android;

import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Metrics;

import java.util.Vector;

public class AndroidMetrics implements Metrics {
	
	private int width, height;
	private Font defaultFont;
	
	public AndroidMetrics(int width, int height) {
		this.width = width;
		this.height = height;
		// The default is a plain font of size 14, built through createFont so it is an AndroidFont
		// until setDefaultFont replaces it.
		defaultFont = createFont(Font.STYLE_PLAIN, 14);
	}
	
	public void updateSizes(int width, int height) {
		this.width = width;
		this.height = height;		
	}
	
	/* (non-Javadoc)
	 * @see com.fenvetro.mobui.Metrics#getScreenWidth()
	 */
	@Override
	public int getScreenWidth() {
		return width;
	}

	/* (non-Javadoc)
	 * @see com.fenvetro.mobui.Metrics#getScreenHeight()
	 */
	@Override
	public int getScreenHeight() {
		return height;
	}

	/* (non-Javadoc)
	 * @see com.fenvetro.mobui.Metrics#getDisplayHeight()
	 */
	@Override
	public int getDisplayHeight() {
		// No area is reserved, so the display height always equals the stored screen height.
		return getScreenHeight();
	}

	/* (non-Javadoc)
	 * @see com.fenvetro.mobui.Metrics#getDisplayWidth()
	 */
	@Override
	public int getDisplayWidth() {
		return getScreenWidth();
	}

	/* (non-Javadoc)
	 * @see com.fenvetro.mobui.Metrics#createFonts(int, int, int)
	 */
	@Override
	public Vector createFonts(int style, int pxSmall, int pxBig) {
		Vector result = new Vector();
		// The range includes both ends: pxSmall 10 and pxBig 12 give three fonts, sizes 10, 11 and
		// 12. If pxSmall exceeds pxBig, the vector is returned empty.
		for (int i = pxSmall; i <= pxBig; i++) {
			result.addElement(createFont(style, i));
		}
				
		return result;
	}

	/* (non-Javadoc)
	 * @see com.fenvetro.mobui.Metrics#createFont(int, int)
	 */
	@Override
	public Font createFont(int style, int size) {
		return new AndroidFont(style, size);
	}

	/* (non-Javadoc)
	 * @see com.fenvetro.mobui.Metrics#getDefaultFont()
	 */
	@Override
	public Font getDefaultFont() {
		return defaultFont;
	}

	/* (non-Javadoc)
	 * @see com.fenvetro.mobui.Metrics#setDefaultFont(com.fenvetro.mobui.Font)
	 */
	@Override
	public void setDefaultFont(Font font) {
		defaultFont = font;
	}

}
