package com.fenvetro.mobui;

/**
 * Color class with red, green, blue and alpha color components.
 */
public class Color implements RGBA {
	/**
	 * White color (#FFFFFF, 0xFF and alpha = 255).
	 */
	public static Color white = new Color(255, 255, 255);

	/**
	 * Each component stays within 0..255, which every constructor checks through verifyRGBA.
	 */
	private final int red, green, blue, alpha;

	/**
	 * Creates color using given RGBA color components.
	 * Each component must be in [0..255] value range.
	 * Alpha component represents transparency of the color where 0 means
	 * completely transparent color and 255 means completely non-transparent
	 * color.
	 * @throws IllegalArgumentException if red, green, blue or alpha is less than 0 or greater than 255
	 */
	public Color(int red, int green, int blue, int alpha) {
		verifyRGBA(red, green, blue, alpha);
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}

	/**
	 * Creates opaque color using given RGB color components.
	 * Each component must be in [0..255] value range.
	 * @throws IllegalArgumentException if red, green or blue is less than 0 or greater than 255
	 */
	public Color(int red, int green, int blue) {
		this(red, green, blue, 255);
	}

	public int red() {
		return red;
	}

	public int green() {
		return green;
	}

	public int blue() {
		return blue;
	}

	public int alpha() {
		return alpha;
	}

	/**
	 * Returns this color as opaque 0xFFRRGGBB integer (ignoring alpha component).
	 * @see #getRGBA()
	 */
	public int getRGB() {
		return toRGB(red, green, blue);
	}

	/**
	 * Returns this color as 0xAARRGGBB integer.
	 * @see #getRGB()
	 * @see #alpha(int)
	 */
	public int getRGBA() {
		return toRGBA(red, green, blue, alpha);
	}

	public String toString() {
		return "[" + red + "," + green + "," + blue + "," + alpha + "]";
	}

	/**
	 * Returns a {@link ColorEx} built from this color.
	 */
	public ColorEx getColorEx() {
		return new ColorEx(this);
	}

	/**
	 * This auxiliary class calculates additional coefficients making it easier
	 * to merge in color of pixels with a fixed alpha > 0.
	 */
	public static class ColorEx extends Color {
		/**
		 * These fields hide the int fields of Color; inside this class alpha means the 0..1
		 * fraction, while the inherited alpha() still returns 0..255.
		 */
		private double alpha;
		private double red;
		private double green;
		private double blue;
		private double alphaInv;

		public ColorEx(Color color) {
			super(color.red, color.green, color.blue, color.alpha);
			// The alpha is normalized to 0..1 and the color channels are premultiplied by it, so
			// each blend needs only one multiply and one add per channel; e.g. alpha 128 gives
			// about 0.502, and red 255 becomes about 128.
			this.alpha = color.alpha / 255.0;
			red = color.red * alpha;
			green = color.green * alpha;
			blue = color.blue * alpha;
			alphaInv = 1 - alpha;
		}

		/**
		 * Blends this color over an 0xRRGGBB pixel; only the low 8 bits of the alpha argument are
		 * kept as the result's alpha.
		 */
		public int mixWithRGB(int rgb, int alpha) {
			return  ((alpha & 0xff) << 24) |
					(((int)(((rgb >> 16) & 0xff) * alphaInv + red) & 0xff) << 16) |
					(((int)(((rgb >> 8) & 0xff) * alphaInv + green) & 0xff) << 8) |
					((int)((rgb & 0xff) * alphaInv + blue) & 0xff);
		}

		/**
		 * Same blend, for a pixel laid out as blue, green, red from high byte to low, and the
		 * result keeps that layout.
		 */
		public int mixWithBGR(int bgr, int alpha) {
			return  ((alpha & 0xff) << 24) |
					(((int)(((bgr >> 16) & 0xff) * alphaInv + blue) & 0xff) << 16) |
					(((int)(((bgr >> 8) & 0xff) * alphaInv + green) & 0xff) << 8) |
					((int)((bgr & 0xff) * alphaInv + red) & 0xff);
		}

		/**
		 * Takes a BGR-ordered pixel and returns the blend in RGB order: blue goes to the low byte
		 * and red to the high byte.
		 */
		public int mixToRGB(int bgr, int alpha) {
			return  ((alpha & 0xff) << 24) | ((int)(((bgr >> 16) & 0xff) * alphaInv + blue) & 0xff) |
									(((int)(((bgr >> 8) & 0xff) * alphaInv + green) & 0xff) << 8) |
									(((int)((bgr & 0xff) * alphaInv + red) & 0xff) << 16);
		}
	}

	/**
	 * Creates new color with specified alpha component changed.
	 * @param color current RGBA color
	 * @param alpha new alpha component of the color from [0..255] range
	 * @return new color
	 */
	public static int changeAlpha(int color, int alpha) {
		// Unchecked packing: an alpha outside 0..255 is masked to its low 8 bits rather than
		// rejected.
		return toRGBAUnchecked(red(color), green(color), blue(color), alpha);
	}

	/**
	 * Creates opaque color from RGB color.
	 * @param rgb RGB color
	 * @return color object
	 */
	public static Color fromRGB(int rgb) {
		// Forces the top byte to 0xFF, so any alpha bits in the argument are ignored.
		return fromRGBA(0xff000000 | rgb);
	}

	/**
	 * Creates color from RGBA color.
	 * @param rgba RGBA color
	 * @return color object
	 */
	public static Color fromRGBA(int rgba) {
		return new Color(red(rgba), green(rgba), blue(rgba), alpha(rgba));
	}

	/**
	 * Creates color from RGB interface.
	 * @param rgb RGB color component
	 * @return color object
	 */
	public static Color fromRGB(RGB rgb) {
		return new Color(rgb.red(), rgb.green(), rgb.blue());
	}

	/**
	 * Creates color from RGBA interface.
	 * @param rgba RGBA color component
	 * @return color object
	 */
	public static Color fromRGBA(RGBA rgba) {
		return new Color(rgba.red(), rgba.green(), rgba.blue(), rgba.alpha());
	}

	/**
	 * Returns RGB pixel representation
	 * @param red
	 * @param green
	 * @param blue
	 * @return RGB representation of supplied color
	 * @throws IllegalArgumentException if red, green or blue is less than 0 or greater than 255
	 */
	public static int toRGB(int red, int green, int blue) {
		return toRGBA(red, green, blue, 255);
	}

	/**
	 * Returns RGBA pixel representation
	 * @param red
	 * @param green
	 * @param blue
	 * @param alpha
	 * @return RGBA representation of supplied color
	 * @throws IllegalArgumentException if red, green, blue or alpha is less than 0 or greater than 255
	 */
	public static int toRGBA(int red, int green, int blue, int alpha) {
		verifyRGBA(red, green, blue, alpha);
		return toRGBAUnchecked(red, green, blue, alpha);
	}

	/**
	 * Returns RGBA pixel representation
	 * @param red
	 * @param green
	 * @param blue
	 * @param alpha
	 * @return RGBA representation of supplied color
	 */
	public static int toRGBAUnchecked(int red, int green, int blue, int alpha) {
		// Each component is masked to 8 bits, so out-of-range values wrap; e.g. red 256 packs as
		// 0.
		return ((alpha & 0xff) << 24) | ((red & 0xff) << 16)
				| ((green & 0xff) << 8) | (blue & 0xff);
	}

	/**
	 * Returns RGB pixel representation
	 * @param rgba
	 * @return RGB representation of supplied color
	 * @throws IllegalArgumentException if red, green or blue is less than 0 or greater than 255
	 */
	public static int toRGB(RGB rgba) {
		return toRGB(rgba.red(), rgba.green(), rgba.blue());
	}

	/**
	 * Returns RGBA pixel representation
	 * @param rgba
	 * @return RGBA representation of supplied color
	 * @throws IllegalArgumentException if red, green, blue or alpha is less than 0 or greater than 255
	 */
	public static int toRGBA(RGBA rgba) {
		return toRGBA(rgba.red(), rgba.green(), rgba.blue(), rgba.alpha());
	}

	/**
	 * Returns a transparency component of RGBA.
	 */
	public static int alpha(int rgba) {
		// The shift is arithmetic, so the mask is needed to drop the sign bits when alpha is 128
		// or more.
		return (rgba >> 24) & 0xff;
	}

	/**
	 * Returns a red component of RGB or RGBA.
	 */
	public static int red(int rgba) {
		return (rgba >> 16) & 0xff;
	}

	/**
	 * Returns a green component of RGB or RGBA.
	 */
	public static int green(int rgba) {
		return (rgba >> 8) & 0xff;
	}

	/**
	 * Returns a blue component of RGB or RGBA.
	 */
	public static int blue(int rgba) {
		return rgba & 0xff;
	}

	/**
	 * Verifies RGBA value, all parameters must be in the range [0..255],
	 * otherwise IllegalArgumentException will be thrown.
	 * @throws IllegalArgumentException if red, green, blue or alpha is less than 0 or greater than 255
	 */
	private static void verifyRGBA(int red, int green, int blue, int alpha) {
		if (red < 0 || red > 255)
			throw new IllegalArgumentException("Red value " + red + " is outside of range [0, 255]");
		if (green < 0 || green > 255)
			throw new IllegalArgumentException("Green value " + green + " is outside of range [0, 255]");
		if (blue < 0 || blue > 255)
			throw new IllegalArgumentException("Blue value " + blue + " is outside of range [0, 255]");
		if (alpha < 0 || alpha > 255)
			throw new IllegalArgumentException("Alpha value " + alpha + " is outside of range [0, 255]");
	}
}
