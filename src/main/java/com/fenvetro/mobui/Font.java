package com.fenvetro.mobui;

/**
 * Font metrics and formatting interface.
 * Every Font instance once returned from platform-specific implementation is immutable.
 */
public abstract class Font {
	/** 
     * Font style constan.
     */
	public static final int STYLE_PLAIN = 1;

	/** 
     * Font style constan.
     */
	public static final int STYLE_BOLD = 1 << 1;

	/** 
     * Font style constan.
     */
	public static final int STYLE_ITALIC = 1 << 2;

    /**
     * Font size constant representing default font size.
     */
    public static final int SIZE_MEDIUM = 16;

    /**
     * Font size constant.
     */
    public static final int SIZE_SMALL = 8;

    /**
     * Font size constant.
     */
    public static final int SIZE_LARGE = 32;

    /**
     * Default font size constant.
     */
    public static final int DEFAULT_SIZE = SIZE_MEDIUM;

    /**
     * Default font style constant.
     */
    public static final int DEFAULT_STYLE = STYLE_PLAIN;

    /**
     * Default width of symbol.
     */
    private static final int UNDEFINED = -1;

    /**
     * Font style.
     * Once constructed the style should not be changed.
     */
    private int style;

    /**
     * Font size.
     * Once constructed the size should not be changed.
     */
    protected int size;

    /**
     * Symbols width.
     */
    private int[] charWidths = new int[256];

    /**
     * Constructs new font with specified parameters.
     * @param style
     *             The style constant.
     * @param size
     *             The size constant.
     */
    public Font(int style, int size) {
    	// Every slot starts as UNDEFINED so getCharWidth can tell a width not yet measured from
    	// any real width, which is never -1.
    	for (int i = 0; i < charWidths.length; i++) {
    		charWidths[i] = UNDEFINED;
    	}
    	this.style = style;
    	this.size = size;
    }

    /**
     * Returns style of this font.
     */
    public int getStyle() {
    	return style;
    }

    /**
     * Returns size of this font.
     */
	public int getSize() {
		return size;
	}

	/**
     * Return <code>true<code> if <code>Font</code> is a native device font.
	 */
	public boolean isNative() {
		// Subclasses that are not device fonts override this; the base class always answers true.
		return true;
	}

    /**
     * Returns height from top of the string to bottom baseline of font.
     */
	public int getHeightToBaseline() {
		// Without an override this is the full height, so the baseline offset in drawStyledQuote
		// works out to zero.
		return getHeight();
	}

    /**
     * This method is empty by default.
     */
	public void dispose() {
	}

    /**
     * Returns space between one line on bottom baseline and line on top baseline.
     */
	public int getLeading() {
		return 0;
	}

    /**
     * Returns the string representation of <code>Font</code> style.
     * @param style
     * @return string representation
     */
	public static String styleToString(int style) {
		String s;
		// Only the three single-bit styles map to a name; a combined value such as STYLE_BOLD |
		// STYLE_ITALIC (6) gives null.
		switch(style) {
			case STYLE_PLAIN: s = "PLAIN"; break;
			case STYLE_BOLD: s = "BOLD"; break;
			case STYLE_ITALIC: s = "ITALIC"; break;
			default: s = null;
		} 
		return s;
	}

	public String toString() {
		String clname = getClass().getName();
		// Keeps only the simple class name, e.g. "a.b.MyFont" becomes "MyFont", followed by the
		// style name and getHeight().
		return clname.substring(clname.lastIndexOf('.') + 1, clname.length()) +
            "[" + styleToString(style) + " " + getHeight() + "px]";
	}

    /**
     * Calculates widths for array of chars. A cached version of {@link #stringWidth(java.lang.String)}.
     * @param ch
     *             The array of chars to calculate the width.
     * @return widths of all passed characters.
     */
	public int[] getCharsWidth(char[] ch) {
		int l = ch.length;
		int[] result = new int[l];
		for (int i = 0; i < l; i++) {
			result[i] = getCharWidth(ch[i]);
		}
		return result;
	}

    /**
     * Widths of ascii chars to allow caching.
     * @param c
     *             The character to get the width.
     */
	public int getCharWidth(char c) {
		// The mask clears only the sign bit of the widened char, so idx equals the code point, 0
		// to 65535; codes above 255 are measured each time and never cached.
		int idx = c & 0x7FFFFFFF;
		// The first call for a code up to 255 stores the measured width; later calls return the
		// stored value, which holds because a Font never changes once built.
		return idx > 255 ? stringWidth(new char[] {c}, 0, 1) :
		(charWidths[idx] == UNDEFINED ? (charWidths[idx] = stringWidth(new char[] {c}, 0, 1)) : charWidths[idx]);
	}
	
	/**
     * Returns the height in pixels for this font. This includes the standard leading above the font, as well as any
     * below the font baseline.
	 */
	public abstract int getHeight();

    /**
     * Returns the width in pixels for the given string.
     * @param str
     *             The string to get the width.
     */
	public abstract int stringWidth(String str);

    /**
     * Returns the width in pixels for the given character data.
     *
     * @param data
     *             the char array to get the width.
     * @param off
     *             the offset
     * @param len
     *             length of the string.
     */
	public abstract int stringWidth(char[] data, int off, int len);
}
