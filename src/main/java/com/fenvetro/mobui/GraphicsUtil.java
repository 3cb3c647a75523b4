package com.fenvetro.mobui;

import com.fenvetro.mobui.scalable.ScalableFactory;

/**
 * Utility class that groups most of drawing logic.
 * This class provides drawing capabilities on {@link com.fenvetro.mobui.Graphics} interface.
 */
public class GraphicsUtil {
    /**
     * Horizontal and vertical flags sit on separate bits so that one int can carry both, e.g.
     * ALIGN_RIGHT | ALIGN_TOP = 18.
     */
    public static final int ALIGN_LEFT = 1; /// 001
    public static final int ALIGN_RIGHT = 2; /// 010
    public static final int ALIGN_CENTER = 4; /// 100
    public static final int ALIGN_JUSTIFY = 128; //1000 0000

    public static final int ALIGN_TOP = 16; // 10 000
    public static final int ALIGN_BOTTOM = 32; // 100 000
    public static final int USE_HEIGHT_TO_BASELINE = 64; // 1000 000
    /**
     * NO_DRAW makes drawTextWithTruncation only measure the text and return its size.
     */
    public static final int NO_DRAW = 8; // 1000
    public static final int HALIGN_MASK = ALIGN_LEFT | ALIGN_RIGHT | ALIGN_CENTER | ALIGN_JUSTIFY;

    public static void checkHalign(int v) {
        // Exactly one horizontal flag must be set; ALIGN_LEFT | ALIGN_RIGHT (3) or no flag at all
        // throws.
        int h = v & HALIGN_MASK;
        if (h != GraphicsUtil.ALIGN_LEFT && h != GraphicsUtil.ALIGN_RIGHT && h != GraphicsUtil.ALIGN_CENTER && h != GraphicsUtil.ALIGN_JUSTIFY)
            throw new IllegalStateException("Wrong alignment flag");
    }

    /**
     * Draws the image on specified positoni on bounds of the component. Alignment
     * constants controls positioning on bounds of component.
     *
     * @param g
     *             The graphics object to render on.
     * @param xSpot
     *             The x coordinate of the spot the image to draw.
     * @param ySpot
     *             The y coordinate of the spot the image to draw.
     * @param alignment
     *             The alignment flags.
     * @param source
     *             The image to draw.
     */
    public static void drawAlignedImage(Graphics g, int xSpot, int ySpot, int alignment, ImageData source) {
        final int w = source.getWidth();
        final int h = source.getHeight();
        // When several flags are set, left wins over right, right wins over center, and with no
        // flag the image is centred.
        if ((alignment & ALIGN_LEFT) != 0) {
            // do nothing - drawing on left border
        } else if ((alignment & ALIGN_RIGHT) != 0) {
            // The spot is the right edge, so the image is moved left by its full width.
            xSpot -= w;
        } else { // ALIGN_CENTER
            xSpot -= w / 2;
        }

        if ((alignment & ALIGN_TOP) != 0) {
            // do nothing - drawing on top border
        } else if ((alignment & ALIGN_BOTTOM) != 0) {
            ySpot -= h;
        } else { // ALIGN_CENTER
            ySpot -= h / 2;
        }

        g.drawImage(xSpot, ySpot, w, h, source.getImageObj());
    }

    /**
     * Draws the image inside the specified bounds. Alignment constants controls
     * positioning relative center, left and right borders.
     *
     * @param g
     *             The graphics object to render on.
     * @param rect
     *             The rectangle to draw image in.
     * @param alignment
     *             The alignment flags.
     * @param source
     *             The image to draw.
     */
    public static void drawAlignedImage(Graphics g, Rectangle rect, int alignment, ImageData source) {
        final int w = source.getWidth();
        final int h = source.getHeight();
        final int xSpot;
        if ((alignment & ALIGN_LEFT) != 0) {
            xSpot = rect.x;
        } else if ((alignment & ALIGN_RIGHT) != 0) {
            // Right aligned means the image's right edge meets the rectangle's right edge, e.g. x
            // 10, w 100, image 30 gives 80.
            xSpot = rect.x + rect.w - w;
        } else { // ALIGN_CENTER
            // When the image is wider than the rectangle, the spot falls to the left of rect.x by
            // half the overflow.
            xSpot = rect.x + (rect.w - w) / 2;
        }

        final int ySpot;
        if ((alignment & ALIGN_TOP) != 0) {
            ySpot = rect.y;
        } else if ((alignment & ALIGN_BOTTOM) != 0) {
            ySpot = rect.y + rect.h - h;
        } else { // ALIGN_CENTER
            ySpot = rect.y + (rect.h - h) / 2;
        }

        g.drawImage(xSpot, ySpot, w, h, source.getImageObj());
    }

    /**
     * Draws vertical gradient inside the specified bounds.
     *
     * @param g
     *             The graphics object to render on.
     * @param x0
     *             The x coordinate of the start point.
     * @param y0
     *             The y coordinate of the start point
     * @param x1
     *             The x coordinate of the end point
     * @param y1
     *             The y coordinate of the end point
     * @param colorStart
     *             The start color of the gradient in RGB format.
     * @param colorEnd
     *             The end color of the gradient in RGB format.
     */
    public static void drawVertivalGradient(Graphics g, int x0, int y0, int x1, int y1, int colorStart, int colorEnd) {
        // The height counts both ends, so y0 10 to y1 19 gives 10 rows; x1 and y1 are passed in
        // the order drawHlines expects.
        g.drawHlines(x0, y0, x1, y1, gradientCache.getGradient(y1 - y0 + 1, colorStart, colorEnd));
    }

    private static final GradientCache gradientCache = new GradientCache();

    /**
     * Holds up to 25 gradients keyed by height and both colors; once full, a new one replaces the
     * least recently used slot.
     */
    private static final class GradientCache {
        private static final int LENGTH = 25;
        private static final int[] EMPTY = new int[0];

        /**
         * Each call stamps the slot it uses with a rising counter, so the lowest stamp marks the
         * least recently used slot.
         */
        int passCount;

        int[] pass = new int[LENGTH];

        int[] heights = new int[LENGTH];
        int[] startColors = new int[LENGTH];
        int[] endColors = new int[LENGTH];

        int[][] gradients = new int[LENGTH][];

        int[] getGradient(int height, int startColor, int endColor) {
            passCount++;
            // When the counter overflows past Integer.MAX_VALUE it turns negative, so all stamps
            // are cleared and recency starts again.
            if (passCount < 0) {
                passCount = 0;
                for (int i = 0; i < LENGTH; i++) {
                    pass[i] = 0;
                }
            }
            // Zero or negative height returns one shared empty array without filling any slot.
            if (height <= 0) {
                return EMPTY;
            }

            int min = Integer.MAX_VALUE;
            int minI = 0;
            for (int i = 0; i < LENGTH; i++) {
                final int[] ii = heights;
                if (ii[i] == height && startColors[i] == startColor && endColors[i] == endColor) {
                    pass[i] = passCount;
                    // Callers get the cached array itself, so changing it changes every later draw
                    // that shares it.
                    return gradients[i];
                }
                final int p = pass[i];
                if (p < min) {
                    min = p;
                    minI = i;
                }
            }
            // Red is not masked after the shift, so a color with alpha bits set gives a red value
            // that holds those bits too.
            int r0 = startColor >> 16;
            int g0 = (startColor >> 8) & 255;
            int b0 = startColor & 255;
            int r1 = endColor >> 16;
            int g1 = (endColor >> 8) & 255;
            int b1 = endColor & 255;

            int[] gradient = new int[height];
            // Steps are linear over height - 1 intervals, e.g. height 3 from red 0 to 255 gives 0,
            // 127, then the exact end.
            for (int i = 0, l = height - 1; i < l; i++) {
                int r = r0 + (r1 - r0) * i / l;
                int g = g0 + (g1 - g0) * i / l;
                int b = b0 + (b1 - b0) * i / l;
                int color = (r << 16) | (g << 8) | b | 0xFF000000;
                gradient[i] = color;
            }
            int l = height - 1;
            // The last row is set to the end color directly because the loop stops one short of
            // it; height 1 gives only the end color.
            gradient[l] = (r1 << 16) | (g1 << 8) | b1 | 0xFF000000;
            final int i = minI;
            heights[i] = height;
            startColors[i] = startColor;
            endColors[i] = endColor;
            pass[i] = passCount;
            gradients[i] = gradient;
            return gradient;
        }
    }

    /**
     * Draws horizontal gradient inside the specified bounds.
     *
     * @param g
     *             The graphics object to render on.
     * @param x0
     *             The x coordinate of the start point.
     * @param y0
     *             The y coordinate of the start point
     * @param x1
     *             The x coordinate of the end point
     * @param y1
     *             The y coordinate of the end point
     * @param colorStart
     *             The start color of the gradient in RGB format.
     * @param colorEnd
     *             The end color of the gradient in RGB format.
     */
    public static void drawHorizontalGradient(Graphics g, int x0, int y0, int x1, int y1, int colorStart, int colorEnd) {
		int r0 = colorStart >> 16;
		int g0 = (colorStart >> 8) & 255;
		int b0 = colorStart & 255;
		int r1 = colorEnd >> 16;
		int g1 = (colorEnd >> 8) & 255;
		int b1 = colorEnd & 255;
		// The loop draws l columns and the line after it draws the last column at x1, so x1 is
		// inclusive; with l zero or less only the end column is drawn.
		int l = x1 - x0;
		for (int i = 0; i < l; i++) {
			int r = r0 + (r1 - r0) * i / l;
			int gr = g0 + (g1 - g0) * i / l;
			int b = b0 + (b1 - b0) * i / l;
			int color = (r << 16) | (gr << 8) | b;
			g.setColor(color);
			g.drawLine(i + x0, y0, i + x0, y1);
		}
		g.setColor(colorEnd);
		g.drawLine(l + x0, y0, l + x0, y1 );
	}

    /**
     * Draws given string with style on the graphics.
     *
     * @param g
     *             The graphics object to render on.
     * @param xLeft
     *             The x coordinate of the left border.
     * @param xRight
     *             The x coordinate of the right border.
     * @param y
     *             The y coordinate of string
     * @param quote
     *             The string to the on the graphics.
     * @param style
     *             The constant representing the style.
     * @param baseFont
     *             The font to draw all string except highlighted part of the quote string.
     * @param hlFont
     *             The font to draw highlighted part of the quote string.
     * @param basicColor
     *             The constant representing basic color of quote string if quote style has unusual color bits.
     * @param colorUp
     *             The color if quote style is UP tick.
     * @param colorDown
     *             The color if quote style is  DOWN tick.
     * @param alignRight
     *             if <code>true</code> the method will draw string aligning to right side.
     */
    public static void drawStyledQuote(Graphics g, int xLeft, int xRight, int y, String quote, int style, Font baseFont, Font hlFont, int basicColor, int colorUp, int colorDown, boolean alignRight) {
        // The masks are tested in order and the first full match sets the color: 255 gives colorUp
        // and 3855 (0xF0F) gives colorDown.
        if ((style & 255) == 255) {
            basicColor = colorUp;
        } else if ((style & 3855) == 3855) {
            basicColor = colorDown;
        }
        g.setFont(baseFont);
        g.setColor(basicColor);
        // The last two characters are drawn in hlFont; a string shorter than two makes substring
        // throw.
        int hlStart = quote.length() - 2;
        // a decimal point within the last two chars is highlighted as well
        if (quote.lastIndexOf('.') >= hlStart)
            hlStart--;
        String normalStr = quote.substring(0, hlStart);
        String hlStr = quote.substring(hlStart);
        // The two extra pixels are a gap between the plain part and the highlighted part.
        int offset = baseFont.stringWidth(normalStr) + 2;
        int boldWidth = hlFont.stringWidth(hlStr);
        if (alignRight) {
            xLeft = xRight - offset - boldWidth;
        }
        g.drawString(xLeft, y, normalStr);
        g.setFont(hlFont);
        // use height to baseline, otherwise caclulation if offset will be incorrect
        int fontDifference = hlFont.getHeightToBaseline() - baseFont.getHeightToBaseline();
        g.drawString(xLeft + offset, y - fontDifference, hlStr);
        g.setFont(baseFont);
    }

    /**
     * Draws horizontaly scaled image according to passed coordinates.
     *
     * @param g
     *             The graphics object to render on.
     * @param imageName
     *             The name of the image to synthesize the name of states
     * @param isOver
     *             The flag of mouse over state.
     * @param isPressed
     *             The flag of pressed state.
     * @param x
     *             The x coordinate of image to fit
     * @param y
     *             The y coordinate of image to fit
     * @param w
     *             The width of the image to fit
     * @param h
     *             The preffered heigth of thr image to fit.
     * @return width of the image.
     */
    public static int drawHScaledImage(Graphics g, String imageName, boolean isOver, boolean isPressed, int x, int y, int w, int h) {
        Resources resource = ResourcesBuilder.getResources();
        // Reading the state image first is needed, as leftSize and rightSize come from its width.
        ImageData buff = getStateImage(imageName, isOver, isPressed, h);
        final int buW = buff.getWidth();
        final int leftSize = buW / 2;
        final int rightSize = buW - leftSize;
        final int buH = buff.getHeight();
        final int x0 = x + leftSize;
        // x1 is where the right half starts, so it lines up with the right edge of the area of
        // width w.
        final int x1 = x + w - rightSize;
        g.drawRegion(x, y, 0, 0, leftSize, buH, buff.getImageObj());
        g.drawRegion(x1, y, leftSize, 0, rightSize, buH, buff.getImageObj());

        Object bufObj = buff.cache;
        // The middle column of colors is read once per image and kept in buff.cache, which later
        // draws reuse.
        if (bufObj == null) {
            int[] rgb = new int[buH * buW];
            resource.getImageRGB(rgb, buff, buW, 0, 0, buW, buH);
            final HScaleCache cache = new HScaleCache();
            cache.column = calculateHcolumnCache(resource, buW, leftSize, buH, rgb);
            buff.cache = bufObj = cache;
        }
        // When the target is no wider than the image, the two halves cover it and no middle part
        // is drawn.
        if (x1 <= x0) return buW;
        if (!(bufObj instanceof HScaleCache)) throw new IllegalStateException("Image cache broken");
        int[] column = ((HScaleCache) bufObj).column;
        // The middle column is stretched over x0 to x1 - 1, which fills the gap between the two
        // halves.
        g.drawHlines(x0, y, x1 - 1, y + buH - 1, column);
        return buW;
    }

    private static int[] calculateHcolumnCache(Resources resource, int buW, int leftSize, int buH, int[] rgb) {
        int[] column = new int[buH];
        for (int i = 0; i < buH; i++) {
            // Samples the pixel at column leftSize in each row, which is the first pixel of the
            // right half.
            Color color1 = resource.getColorFormImageRGBA(rgb[buW * i + leftSize]);
            column[i] = color1.getRGBA();
        }
        return column;
    }

    /**
     * Draws horizontal and vertical scaled image according to passed coordinates.
     *
     * @param g
     *             The graphics object to render on.
     * @param imageName
     *             The name of the image to synthesize the name of states
     * @param isOver
     *             The flag of mouse over state.
     * @param isPressed
     *             The flag of pressed state.
     * @param x
     *             The x coordinate of image to fit
     * @param y
     *             The y coordinate of image to fit
     * @param w
     *             The width of the image to fit
     * @param h
     *             The preffered heigth of thr image to fit.
     * @param hSize
     *             The preferred height of the image resource to load
     * @return fill color of scaled image.
     */
    public static Color drawHvScaledImage(Graphics g, String imageName, boolean isOver, boolean isPressed, int x, int y, int w, int h, int hSize) {
        ImageData buff = getStateImage(imageName, isOver, isPressed, hSize);
        return drawHvScaledImage(g, buff, x, y, w, h);
    }

    public static Color drawHvScaledImage(Graphics g, ImageData imageObj, int x, int y, int w, int h) {
        final Resources resource = ResourcesBuilder.getResources();
        int buW = imageObj.getWidth();
        int leftSize = buW / 2;
        final int rightSize = buW - leftSize;
        final int x0 = x + leftSize;
        final int x1 = x + w - rightSize;
        int buH = imageObj.getHeight();
        int halfH = buH / 2;
        final int restH = buH - halfH;
        final int yBound0 = y + halfH;
        // yBound1 is where the bottom quarters start, h - restH below y, so the corners stay
        // unstretched whatever h is.
        final int yBound1 = y + h - restH;
        final Object image = imageObj.getImageObj();
        // quarters
        g.drawRegion(x, y, 0, 0, leftSize, halfH, image);
        g.drawRegion(x1, y, leftSize, 0, rightSize, halfH, image);
        g.drawRegion(x, yBound1, 0, halfH, leftSize, restH, image);
        g.drawRegion(x1, yBound1, leftSize, halfH, rightSize, restH, image);

        // a horizontal-only cache is replaced by the full one
        if (imageObj.cache != null && !(imageObj.cache instanceof HVScaleCache) && imageObj.cache instanceof HScaleCache) {
            imageObj.cache = null;
        }
        if (imageObj.cache == null) {
            int[] rgb = new int[buH * buW];
            resource.getImageRGB(rgb, imageObj, buW, 0, 0, buW, buH);
            final HVScaleCache cache = new HVScaleCache();
            // The cache is set on the image before it is filled; the code after this block reads
            // its columns.
            imageObj.cache = cache;
            cache.columnTop = calculateHcolumnCache(resource, buW, leftSize, halfH, rgb);
            int[] column = new int[restH];
            for (int i = 0; i < restH; i++) {
                // Takes the bottom rows of the middle column, starting at row buH - restH.
                Color color1 = resource.getColorFormImageRGBA(rgb[buW * (buH - restH + i) + leftSize]);
                column[i] = color1.getRGBA();
            }
            cache.columnBottom = column;
            // The left and right edges are sampled along row halfH; the right side is read from
            // the outer edge inward, so columnRight[0] is the last pixel.
            column = new int[leftSize];
            for (int i = 0; i < leftSize; i++) {
                Color color1 = resource.getColorFormImageRGBA(rgb[buW * halfH + i]);
                column[i] = color1.getRGBA();
            }
            cache.columnLeft = column;
            column = new int[rightSize];
            for (int i = 0; i < rightSize; i++) {
                Color color1 = resource.getColorFormImageRGBA(rgb[buW * halfH + (buW - i - 1)]);
                column[i] = color1.getRGBA();
            }
            cache.columnRight = column;
            // fillColor keeps the raw pixel and is turned into a Color only when it is drawn.
            cache.fillColor = rgb[buW * halfH + leftSize];

            // calculate wide line
            cache.column = calculateHcolumnCache(resource, buW, leftSize, buH, rgb);

        }
        if (!(imageObj.cache instanceof HVScaleCache))
            throw new IllegalStateException("Image cache broken");
        final HVScaleCache cache = (HVScaleCache) imageObj.cache;

        // if horizontally scaled
        if (x1 > x0) {
            g.drawHlines(x0, y, x1 - 1, yBound0 - 1, cache.columnTop);
            g.drawHlines(x0, yBound1, x1 - 1, y + h - 1, cache.columnBottom);
        }
        // if vertially scalled
        if (yBound1 > yBound0) {
            for (int i = 0; i < leftSize; i++) {
                g.setRGBAColor(Color.fromRGBA(cache.columnLeft[i]));
                // The vertical edge lines run from yBound0 to yBound1 - 1, the same rows as the
                // inner fill.
                g.drawLine(x + i, yBound0, x + i, yBound1 - 1);
            }
            for (int i = 0; i < rightSize; i++) {
                g.setRGBAColor(Color.fromRGBA(cache.columnRight[i]));
                g.drawLine(x + w - i - 1, yBound0, x + w - i - 1, yBound1 - 1);
            }
        }
        final int rgba = cache.fillColor;
        final Color endColor = resource.getColorFormImageRGBA(rgba);
        // A fully transparent centre pixel skips the fill, so the background shows through the
        // middle.
        if (endColor.alpha() != 0) {
            g.setRGBAColor(endColor);
            g.fillRect(x0, yBound0, x1 - 1, yBound1 - 1);
        }
        return endColor;
    }

    private static class HVScaleCache extends HScaleCache {
        public int[] columnLeft;
        public int[] columnRight;
        public int[] columnTop;
        public int[] columnBottom;
        public int fillColor;
    }

    private static class HScaleCache {
        public int[] column;
    }

    public static final String OVER_STRING = "Over";
    public static final String PRESSED_STRING = "Pressed";

    /**
     * Returns image depending on passed state flags.
     *
     * @param imageName
     *             The generic name of the image.
     * @param isOver
     *             The flag of mouse over state.
     * @param isPressed
     *             The flag of pressed state.
     * @param h
     *             The preffered heigth of the image
     * @return image with given state if it exist otherwise state with less state flags.
     */
    public static ImageData getStateImage(String imageName, boolean isOver, boolean isPressed, int h) {
        // Pressed is added before Over, so both flags give the name plus "PressedOver".
        if (isPressed)
            imageName += PRESSED_STRING;
        if (isOver)
            imageName += OVER_STRING;
        return ScalableFactory.getInstance().getImageSource().getImage(imageName, h);
    }

    /**
     * Draws given string to center int the given rectangle.
     *
     * @param g
     *             The graphics object to render on.
     * @param font
     *             The font to render.
     * @param text
     *             The text to draw on the graphics.
     * @param rect
     *             The boundaries of the graphics.
     */
    public static void drawCenteredText(Graphics g, Font font, String text, Rectangle rect) {
        g.setFont(font);
        g.drawString(
                rect.x + (rect.w - font.stringWidth(text)) / 2,
                rect.y + (rect.h - font.getHeight()) / 2, text);
    }

    /**
     * Draws given string to graphics, truncating it it it doesn't fit
     * rectangle size.
     *
     * @param g
     *             The graphics object to render on
     * @param text
     *             The text to the on graphics
     * @param rect
     *             The boundaries of graphics to draw
     * @param options
     *             The bit flags representing the text alignment on graphics
     */
    public static Size drawTextWithTruncation(Graphics g, String text, Rectangle rect, int options) {
        Font font = g.getFont();
        int lineH = (options & USE_HEIGHT_TO_BASELINE) != 0 ? font.getHeightToBaseline() : font.getHeight();
        int leading = (options & USE_HEIGHT_TO_BASELINE) != 0 ? font.getLeading() : 0;
        int y;
        if ((options & ALIGN_TOP) != 0) {
            y = rect.y - leading;
        } else if ((options & ALIGN_BOTTOM) != 0) {
            y = rect.y + rect.h - lineH;
        } else {
            y = rect.y + (rect.h - lineH - leading) / 2;
        }

        int w = font.stringWidth(text);
        // Only text wider than rect.w is cut; the loop keeps the longest prefix plus "..." that
        // still fits.
        if (w > rect.w) {
            String add = "...";
            // When even "..." alone does not fit, the text is drawn empty and the width left is
            // the full width.
            String str = "";
            for (int i = 0; i < text.length(); i++) {
                String test = text.substring(0, i) + add;
                int ww = font.stringWidth(test);
                if (ww > rect.w) {
                    break;
                }
                str = test;
                w = ww;
            }
            text = str;
        }
        int x = rect.x;
        if ((options & ALIGN_CENTER) != 0) {
            x += (rect.w - w) / 2;
        } else if ((options & ALIGN_RIGHT) != 0) {
            x += rect.w - w;
        }

        if ((options & NO_DRAW) == 0) {
            g.drawString(x, y, text);
        }
        // The size returned is the width of what was drawn or measured, after any cut, and the
        // line height that was picked.
        return new Size(w, lineH);
    }

    /**
     * Draws characters on position t specified graphics
     *
     * @param g
     *             The graphics object to render on.
     * @param x0
     *             The x coordinate of start point
     * @param y
     *             The y coordinate of start point
     * @param ch
     *             The array of characters to draw.
     * @param len
     *             The number of characters to draw.
     */
    public static void drawChars(Graphics g, int x0, int y, char[] ch, int len) {
        final Font font = g.getFont();
        final Rectangle clip = g.getClip();
        int x = x0;
        final int l = clip.x;
        final int r = l + clip.w;
		for (int i = 0; i < len; i++) {
			char c = ch[i];
			int x1 = x + font.getCharWidth(c);
			// Only characters that overlap the clip are drawn, but every width is still added so
			// later ones keep their place.
			if (x < r && x1 >= l) {
				g.drawString(x, y, new String(new char[] {c}));
			}
			x = x1;
		}
	}

}
