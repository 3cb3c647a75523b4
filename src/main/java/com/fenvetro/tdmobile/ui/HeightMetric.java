/*
 * Defines named height steps as multiples of a base height taken from the bold font height and the
 * platform. A static registry, indexed by pixel height, lets getMetric map a height back to its
 * metric. Each constructor call registers itself, so a later metric with the same pixel height
 * replaces an earlier one in the lookup. METRIC_A and METRIC_B are aliases of METRIC02.
 */
package com.fenvetro.tdmobile.ui;

import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.component.extended.XComponent;
import com.fenvetro.tdmobile.ui.utils.FontHelper;

public class HeightMetric {

    private static int defaultHeight15 = 0;
    /**
     * Static fields initialize in declaration order, so defaultHeight15 and this font height are
     * set before any metric constant below runs the constructor.
     */
    private final static int DEFAULT_FONT_HEIGHT = FontHelper.FONT_NORMAL_BOLD.getHeight();
    private static HeightMetric[] METRICS = new HeightMetric[0];
    public final static HeightMetric METRIC01 = new HeightMetric(0.1, "METRIC01");
    private final static HeightMetric METRIC02 = new HeightMetric(0.2, "METRIC02");
    public final static HeightMetric METRIC07 = new HeightMetric(0.5, "METRIC07");
    public final static HeightMetric METRIC10 = new HeightMetric(0.75, "METRIC10");
    public final static HeightMetric METRIC12_5 = new HeightMetric(0.875, "METRIC12_5");
    public final static HeightMetric METRIC15 = new HeightMetric(1.0, "METRIC15");
    public final static HeightMetric METRIC17 = new HeightMetric(1.125, "METRIC17");
    public final static HeightMetric METRIC20 = new HeightMetric(2.0, "METRIC20");
    public final static HeightMetric METRIC60 = new HeightMetric(6.0, "METRIC60");

    public static final HeightMetric METRIC_B = METRIC02;
    public static final HeightMetric METRIC_A = METRIC02;

    private final String name;
    private final int height;

    public HeightMetric(double koeff, String name) {
        this.name = name;
        // A truncating cast: with a base of 27 and koeff 0.875, the height is (int) 23.625 = 23.
        this.height = (int) (calculateDefaultHeight15() * koeff);
        // The array grows to exactly the new height so that slot height-1 exists; the computed
        // height must be at least 1 for the store below.
        if (METRICS.length < this.height) {
            HeightMetric[] metrics = new HeightMetric[this.height];
            System.arraycopy(METRICS, 0, metrics, 0, METRICS.length);
            METRICS = metrics;
        }
        METRICS[this.height - 1] = this;
    }

    public static HeightMetric getMetric(int height) {
        // Returns null for heights outside 1..length and for slots that no metric claimed.
        return height > 0 && height <= METRICS.length ? METRICS[height - 1] : null;
    }

    private static int calculateDefaultHeight15() {
        // Zero means not computed yet; a nonzero result is cached for all later calls.
        if (defaultHeight15 == 0) {
            String platform = UIRoot.getDefaultRoot().getDeviceConfiguration().getPlatformName();
            boolean android = "android".equals(platform);
            boolean bbTouch = "bb_touch".equals(platform);
            // Android and bb_touch scale the font height by 11/4 and other platforms by 9/4; a
            // font height of 12 gives 33 or 27.
            double px = (bbTouch || android) ? 11 : 9.0;
            px /= 4.0;
            defaultHeight15 = (int) (DEFAULT_FONT_HEIGHT * px);
        }
        return defaultHeight15;
    }

    public XComponent updateHeight(XComponent xComponent) {
        throw new RuntimeException("updateHeight");
    }

    public int getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }

    public static int getSeparatorHeight() {
        // This is the ceiling of base*2/66: a base of 27 gives (54+65)/66 = 1, and a base of 40
        // gives (80+65)/66 = 2.
        return (calculateDefaultHeight15() * 2 + 65) / 66;
    }
}
