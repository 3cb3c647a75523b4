/*
 * Draws text from a bitmap font image, drawing any character outside space to 127 as 127. The
 * constructor loads the image named after size, weight and anti-aliasing, then reads its bottom
 * row as a ruler that gives each character's offset and width. Drawing copies each glyph strip
 * from a copy of the image recolored for the current color, and up to eight recolored copies are
 * cached.
 */
package com.fenvetro.mobui;

import java.io.IOException;
import java.util.Hashtable;

public class CustomFont extends Font {
	/* color for which the original font image is used without recoloring */
	private static final int COLOR_FOR_CHECK_BLACK_TRANSPARENCY = 16777215;
	private static final String FACE_NORMAL = "normal";
	private static final String FACE_BOLD = "bold";
	private static final int MAX_COLORS = 8;
	
	private static Hashtable baseLineOffsetBySize = new Hashtable(5);
	static {
		baseLineOffsetBySize.put(new Integer(10), new Integer(2));
		baseLineOffsetBySize.put(new Integer(11), new Integer(3));
		baseLineOffsetBySize.put(new Integer(16), new Integer(6));
	}

	private boolean isBold;
	private boolean isAntiAliased;

	private ImageData fontImage;
	private ImageData[] coloredImages = new ImageData[MAX_COLORS];
	private int height;
	private int heightToBaseline;

	/**
	 * Indexed directly by character code, but only entries 32 to 127 are filled, so lookups first
	 * map other characters to 127.
	 */
	private int[] offset = new int[128 + 1];
	private int[] width = new int[128 + 1];

	private int[] colors = new int[MAX_COLORS];
	
	public CustomFont(int size, boolean isBold, boolean isAntiAliased) {
		super(size, isBold ? 2 : 1);

		this.size = size;
		this.isBold = isBold;
		this.isAntiAliased = isAntiAliased;
		
		fontImage = initFontImage();
		height = initFontMetrics(fontImage, offset, width);
		// Sizes missing from the table use 3; e.g. a 17-pixel-high image gives height 16, and size
		// 16 maps to 6, so heightToBaseline is 10.
		int baselineOffset = 3;
		Object offsetObj = baseLineOffsetBySize.get(new Integer(size));
		if (offsetObj != null) {
			baselineOffset = ((Integer) offsetObj).intValue();
		}
		heightToBaseline = height - baselineOffset;
		
		// -1 marks an empty cache slot; getFontForColor returns the plain image for -1 before
		// searching, so an empty slot is never matched.
		for (int i = 0; i < MAX_COLORS; i++) {
			colors[i] = -1;
		}
	}

	private int initFontMetrics(ImageData image, int[] offset, int[] width) {
		int height;

		if (image != null) {
			int fw = image.getWidth();
			int fh = image.getHeight();
			height = fh - 1;

			int[] rgb = new int[fw];
			ResourcesBuilder.getResources().getImageRGB(rgb,image, fw, 0, fh - 1, fw, 1);

			int current = 0;
			// Each character starts where the previous one ended and runs through the next pixel
			// whose RGB is zero; e.g. ruler pixels non-black, non-black, black give width 3, and
			// the next character starts 3 pixels later.
			for (int c = ' ', i; c < 128; c++) {
				offset[c] = current;
				for (;;) {
					try {
						i = rgb[current++];
					} catch (ArrayIndexOutOfBoundsException ex) {
						throw new IllegalStateException(
								"Font ruler is invalid: can't parse character #"
										+ c + " (" + (char) c + "): " + ex);
					}
					if ((i & 0xFFFFFF) == 0) {
						width[c] = current - offset[c];
						break;
					}
				}
			}
		} else {
			// Without an image, widths stay zero and drawString draws nothing, so only the height
			// is usable.
			height = 5;
		}

		return height;
	}

	private ImageData initFontImage() {
		ImageData image = null;
		// E.g. size 16, bold, anti-aliased gives 16px_bold_AA.png.
		String name = size + "px_" + (isBold ? FACE_BOLD : FACE_NORMAL);
		if (isAntiAliased) {
			name += "_AA";
		}
		name += ".png";
		
		try {
			image = ResourcesBuilder.getResources().getImage(name);
		} catch (IOException e) {
			System.out.println("Unable to load font image: " + e);
			e.printStackTrace();
		}
		return image;
	}

	/*
	 * Check if that is a native font 
	 */
	public boolean isNative() {
		return false;
	}
	
	public void drawString(Graphics g, String text, int x, int y) {
		if (fontImage == null) {
			return;
		}
		ImageData fontBase = getFontForColor(g.getColor());
		Object imageObj = fontBase.getImageObj();
		char c;
		int new_x;
		for (int i = 0; i < text.length(); i++) {
			c = text.charAt(i);
			if (c < ' ' || c > 127) {
				c = 127;
			}
			new_x = x;
			// Copies the glyph's columns from offset[c] across the full font height, then moves
			// right by its width.
			g.drawRegion(new_x, y, offset[c], 0, width[c], height, imageObj);
			x += width[c];
		}
	}
	
	private ImageData getFontForColor(int color) {

		/*
		 * white and -1 use the original font image
		 */
		if (color == COLOR_FOR_CHECK_BLACK_TRANSPARENCY || color == -1) {
			return fontImage;
		}

		int i;
		/*
		 * Looking in the cache of the 8 most recently used colors
		 */
		for (i = MAX_COLORS - 1; i >= 0; i--) {
			if (colors[i] == color) { 
				return coloredImages[i];
			}
		}

		// On a miss, every entry shifts down one slot, dropping slot 0, and the new color takes
		// the last slot; a hit does not move its entry, so eviction follows insertion order.
		System.arraycopy(colors, 1, colors, 0, MAX_COLORS - 1);
		System.arraycopy(coloredImages, 1, coloredImages, 0, MAX_COLORS - 1);

		int fw = fontImage.getWidth();
		int fh = fontImage.getHeight();

		int[] rgb = new int[fw * fh];
		ResourcesBuilder.getResources().getImageRGB(rgb,  fontImage, fw, 0, 0, fw,
				fh);

		for (i = 0; i < rgb.length; i++) {
			int alfa = rgb[i] & 0xFF000000;
			int bgr = rgb[i] & 0x00FFFFFF;

			// Transparent and black pixels become fully transparent; other pixels take the new RGB
			// with their own alpha, e.g. 0x80FFFFFF drawn in 0xFF0000 becomes 0x80FF0000.
			if (rgb[i] == 0 || alfa == 0 || bgr == 0) {
				// transparent or black pixel ---> clear alpha
				rgb[i] &= 0x00FFFFFF;
			} else {
				// substitute color value, keeping alpha
				rgb[i] = alfa | (color & 0x00FFFFFF);
			}
		}

		colors[MAX_COLORS - 1] = color;
		
		coloredImages[MAX_COLORS - 1] = ResourcesBuilder.getResources()
				.createImageForRGB(rgb, fw, fh);

		return coloredImages[MAX_COLORS - 1];
	}

	public int getHeight() {
		return height;
	}

    // classes can override this value to tweak baseline
    public int getHeightToBaseline() {
        return heightToBaseline;
    }

	public int stringWidth(String text) {
		int result = 0;

		if (text != null) {
			char c;
			for (int i = 0; i < text.length(); i++) {
				c = text.charAt(i);
				if (c < ' ' || c > 127) {
					c = 127;
				}
				result += width[c];
			}
		}

		return result;
	}

	public int stringWidth(char[] ch, int offset, int length) {
        int result = 0;
        char c;
        // A range past the array end yields 0 rather than an exception.
        if (ch != null && ch.length >= offset + length) {
        	for (int i = offset; i < offset + length; i++) {
                c = ch[i];
                if (c < ' ' || c > 127) {
                    c = 127;
                }
                result += width[c];
            }
        }
        return result;
    }
    
}
