/*
 * Derives small, normal, big and minimum font sizes from the display's shorter side and startup
 * parameters, then asks Metrics for a plain and a bold font family spanning MIN to BIG and keeps
 * each Vector in a table keyed by style. The static blocks run in textual order: factors, then
 * sizes, then families, then the five public fonts, because resolveFont reads the families from
 * that table. resolveFont returns the first family font at least the requested height, and
 * getSmaller steps one font down and caches the answer. projectTextWithSizeReducing uses
 * getSmaller to shrink a font until text fits. When no bold fonts exist, bold lookups use the
 * plain family.
 */
package com.fenvetro.tdmobile.ui.utils;

import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Metrics;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.tdmobile.components.SizeFont;
import com.fenvetro.tdmobile.model.chart.FontStyle;

import java.util.Hashtable;
import java.util.Vector;

@SuppressWarnings("SpellCheckingInspection")
public class FontHelper {

    ////////////////////////////////////////////////
    //////   Fields
    ////////////////////////////////////////////////
    private final static int PX_MIN = 11;
    /**
     * PX_BOLD_MIN is the lowest value MIN_BOLD can take, and MIN_BOLD is the smallest size asked
     * of the bold family.
     */
    private final static int PX_BOLD_MIN = 13;
    // font style codes passed to Metrics.createFonts
    private final static int STYLE_PLAIN = 1;
    private final static int STYLE_BOLD = 2;
    /**
     * It is read when the class loads, so the default UI root must already give usable metrics by
     * then.
     */
    private final static Metrics metrics = UIRoot.getDefaultRoot().getMetrics();

    private final static double NORMAL_FONT_K;
    private final static double SMALL_FONT_K;
    private final static double BIG_FONT_K;

    static {
        // With the default 20, NORMAL_FONT_K stays 20, so the display side is divided by 20, while
        // SMALL_FONT_K and BIG_FONT_K become 0.2 after the division by 100 and act as fractions
        // that shrink or grow the normal size.
        NORMAL_FONT_K = (double) SystemUtils.getInteger("-normalFont", 20);
        SMALL_FONT_K = (double) SystemUtils.getInteger("-smallFont", 20) / 100;
        BIG_FONT_K = (double) SystemUtils.getInteger("-bigFont", 20) / 100;
    }

    /**
     * fonts maps a style key ("1" or "2") to the Vector from Metrics.createFonts, and fontsSmaller
     * caches getSmaller answers under "style-height" keys.
     */
    private final static Hashtable fonts = new Hashtable();
    private final static Hashtable fontsSmaller = new Hashtable();

    /**
     * public fields
     */
    public final static int NORMAL, SMALL, BIG, MIN, MIN_BOLD;
    /**
     * True when the bold family came back empty; the bold key then shares the plain Vector, so
     * freeResources disposes it only once.
     */
    private final static boolean oneFamily;
    public final static Font FONT_SMALL_PLAIN;
    public final static Font FONT_NORMAL_PLAIN;
    public final static Font FONT_NORMAL_BOLD;
    public final static Font FONT_BIG_PLAIN;
    public final static Font FONT_BIG_BOLD;

    static {
        // Example: a 480x800 display with the default factors gives normal 24.0, so NORMAL 24,
        // SMALL 19 (from 19.2), BIG 28 (from 28.8), and min is about 15.99, so MIN and MIN_BOLD
        // are both 15. Any size at or below 11 is raised to 11, and MIN_BOLD to 13.
        double normal = Math.min(metrics.getDisplayHeight(), metrics.getDisplayWidth()) / NORMAL_FONT_K;
        NORMAL = normal <= PX_MIN ? PX_MIN : (int) normal;
        double small = normal * (1D - SMALL_FONT_K);
        SMALL = small <= PX_MIN ? PX_MIN : (int) small;
        double big = normal * (1D + BIG_FONT_K);
        BIG = big <= PX_MIN ? PX_MIN : (int) big;
        double min = normal * 0.6666666; // about 2/3 of the normal font size
        MIN = min <= PX_MIN ? PX_MIN : (int) min;
        MIN_BOLD = min <= PX_BOLD_MIN ? PX_BOLD_MIN : (int) min;

        Vector plainFamily = initFonts(STYLE_PLAIN, MIN);
        Vector boldFamily = initFonts(STYLE_BOLD, MIN_BOLD);
        // The families must exist before the resolveFont calls below. If both come back empty, the
        // class fails to initialize.
        oneFamily = boldFamily.size() == 0;
        if (oneFamily) {
            if (plainFamily.size() == 0) throw new IllegalStateException("all font families are empty");
            fonts.put(getFamilyKey(STYLE_BOLD), plainFamily);
        }

        FONT_SMALL_PLAIN = resolveFont(STYLE_PLAIN, SMALL);
        FONT_NORMAL_PLAIN = resolveFont(STYLE_PLAIN, NORMAL);
        FONT_NORMAL_BOLD = resolveFont(STYLE_BOLD, NORMAL);
        FONT_BIG_PLAIN = resolveFont(STYLE_PLAIN, BIG);
        FONT_BIG_BOLD = resolveFont(STYLE_BOLD, BIG);
    }

    ////////////////////////////////////////////////
    //////   private methods
    ////////////////////////////////////////////////
    private static Vector initFonts(int style, int min) {
        String familyKey = getFamilyKey(style);
        // Each family runs from min up to BIG, so BIG has to be computed before this call.
        Vector family = metrics.createFonts(style, min, BIG);
        fonts.put(familyKey, family);
        return family;
    }

    private static String key(int style, int pxHeight) {
        return style + "-" + pxHeight;
    }

    private static Font getSmaller(Font font) {
        int style = font.getStyle();
        int pxHeight = font.getHeight();
        Font fontSmaller = getSmaller(style, pxHeight);
        // A result with the same style and height counts as no smaller font, so the original
        // object is returned and projectTextWithSizeReducing stops.
        return fontSmaller.getHeight() == pxHeight && fontSmaller.getStyle() == style ? font : fontSmaller;
    }

    /**
     * Finds the first family font at least pxHeight tall and takes the one before it. Example:
     * plain heights 15, 19, 24 and pxHeight 24 give 19. If the match is at index 0, bold falls
     * back to a plain font of that height and plain returns the match itself. No tall enough font
     * means an exception.
     */
    private static Font getSmaller(int style, int pxHeight) {
        String key = key(style, pxHeight);
        Font fontSmaller = (Font) fontsSmaller.get(key);

        if (fontSmaller == null) {
            String familyKey = getFamilyKey(style);
            Vector family = (Vector) fonts.get(familyKey);
            Font font;

            for (int i = 0; i < family.size(); i++) {
                font = (Font) family.elementAt(i);

                if (font.getHeight() >= pxHeight) {
                    if (i == 0) {
                        font = style == STYLE_BOLD ? (resolveFont(STYLE_PLAIN, pxHeight)) : font;
                        fontsSmaller.put(key, font);
                        fontSmaller = font;
                        break;
                    }
                    fontSmaller = (Font) family.elementAt(i - 1);
                    fontsSmaller.put(key, fontSmaller);
                    break;
                }
            }
            if (fontSmaller == null)
                throw new IllegalStateException("smaller font too big");
        }
        return fontSmaller;
    }

    private static Font resolveFont(int style, int pxHeight) {
        String familyKey = getFamilyKey(style);
        Vector family = (Vector) fonts.get(familyKey);
        int cnt = family.size();
        Font font;

        for (int i = 0; i < cnt; i++) {
            font = (Font) family.elementAt(i);
            // A request taller than every font gets the family's last font.
            if (font.getHeight() >= pxHeight) return font;
        }
        if (cnt == 0) throw new IllegalStateException("font family {" + familyKey + "} is empty");
        font = (Font) family.elementAt(cnt - 1);
        return font;
    }

    private static String getFamilyKey(int style) {
        return Integer.toString(style);
    }

    ////////////////////////////////////////////////
    //////   public methods
    ////////////////////////////////////////////////
    public static SizeFont projectTextWithSizeReducing(Font font, String s, int w0) {
        while (true) {
            int w = font.stringWidth(s);
            if (w > w0) {
                Font smallFont = getSmaller(font);
                if (smallFont != font) {
                    font = smallFont;
                    continue;
                }
            }
            return new SizeFont(w, font.getHeight(), font);
        }
    }

    public static void freeResources() {
        // With oneFamily set, the bold key holds the plain Vector, so skipping it keeps plain
        // fonts from being disposed twice.
        if (!oneFamily) disposeFamily(STYLE_BOLD);
        disposeFamily(STYLE_PLAIN);
    }

    private static void disposeFamily(int style) {
        String familyKey = getFamilyKey(style);
        Vector family = (Vector) fonts.get(familyKey);
        for (int i = 0; i < family.size(); i++) {
            Font font = (Font) family.elementAt(i);
            font.dispose();
        }
    }

    /**
     * Bold only applies at normal and big sizes: a small style always maps to FONT_SMALL_PLAIN,
     * and big is tested before small.
     */
    public static Font fontByStyle(int fontStyle) {
        return
            FontStyle.isBold(fontStyle) ?
                (FontStyle.isBig(fontStyle) ? FONT_BIG_BOLD
                    : FontStyle.isSmall(fontStyle) ? FONT_SMALL_PLAIN
                    : FONT_NORMAL_BOLD) :
                (FontStyle.isBig(fontStyle) ? FONT_BIG_PLAIN
                    : FontStyle.isSmall(fontStyle) ? FONT_SMALL_PLAIN
                    : FONT_NORMAL_PLAIN);
    }

}
