/*
 * Shows a grid of label/value cells for a quote, using one of two fixed label sets: twelve
 * underlying fields or ten option fields. A setMode method must run first, because it allocates
 * the values and links arrays to match the chosen labels. setUnderlyingValues or setOptionValues
 * then formats numbers from a DecimalFieldMapTO into those slots by index. drawItem paints each
 * cell, and a cell with a link is colored, underlined and opens the link on a pointer event of
 * type 5 inside it.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobtr.api.DecimalFieldEnum;
import com.fenvetro.mobtr.api.DecimalFieldMapTO;
import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.Size;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.platform.event.PointerEvent;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.UIController;
import com.fenvetro.tdmobile.ui.utils.FontHelper;

public class DetailQuotesView extends GridView {
    /**
     * Formatted cell texts, indexed like labels; every entry is reset to "-" when the mode
     * changes.
     */
    private String[] values;
    /**
     * Parallel to labels; entries stay null unless a mode sets them, and a non-null entry makes
     * the cell act as a link in drawing and pointer handling.
     */
    private String[] links;
    private String[] labels;

    /**
     * Bold font for the value part, while the inherited font draws the labels.
     */
    private Font valFont;

    public DetailQuotesView(int rows) {
        super(rows);
        font = FontHelper.FONT_NORMAL_PLAIN;
        valFont = FontHelper.FONT_NORMAL_BOLD;
    }

    public void setModeUnderlying() {
        setLabels(UNDERLYING_TITLES);
        // Links are filled only on touch devices and only for cells 9 and 10 (P/C Ratio and
        // Sizzle). They must be set after setLabels, which replaces links with an all-null array.
        if (UIController.getInstance().getDeviceConfiguration().isTouch()) {
            links[9] = "https://www.quotes-help.example/displayPage?webpage=dictionary&page=p";
            links[10] = "https://www.quotes-help.example/displayPage?webpage=dictionary&page=s";
        }
    }

    public void setModeOptions() {
        setLabels(OPTION_TITLES);
    }

    /**
     * New arrays drop the values and links of the previous mode, so every cell shows "-" until new
     * values arrive.
     */
    private void setLabels(String[] labels) {
        this.labels = labels;

        values = new String[labels.length];
        for (int i = 0; i < values.length; i++)
            values[i] = "-";

        links = new String[labels.length];
    }

    /**
     * There is no bounds check: i must be below the current label count, and a setMode method must
     * have run first or values is still null.
     */
    public void setValue(int i, String val) {
        values[i] = val;
    }

    /**
     * Writes "bid x ask" into cell index only when both sizes pass isDecimalNumber, so formatted
     * sizes A and B give "A x B". If either side fails, the cell shows "-".
     */
    private void setSize(DecimalFieldMapTO quote, int index) {
        final int bid = quote.getDecimal(DecimalFieldEnum.BID_SIZE);
        final int ask = quote.getDecimal(DecimalFieldEnum.ASK_SIZE);
        final String size;

        if (UIConstants.isDecimalNumber(bid) && UIConstants.isDecimalNumber(ask)) {
            String sbid = UIConstants.formatDecimalNumber(bid, 24);
            String sask = UIConstants.formatDecimalNumber(ask, 24);
            size = sbid + " x " + sask;
        } else {
            size = "-";
        }
        setValue(index, size);
    }

    /**
     * Fills cells 0 to 11 in UNDERLYING_TITLES order, so setModeUnderlying must come first. In
     * options mode, indexes 10 and 11 fall outside the ten-slot arrays.
     */
    public void setUnderlyingValues(DecimalFieldMapTO quote) {
        setValue(0, UIConstants.formatDecimalNumber(quote.getDecimal(DecimalFieldEnum.VOLUME), 12));
        setValue(1, UIConstants.formatDecimalNumber(quote.getDecimal(DecimalFieldEnum.BETA), 0));
        setValue(2, UIConstants.formatDecimalNumber(quote.getDecimal(DecimalFieldEnum.PE), 0));
        setValue(3, UIConstants.formatDecimalNumber(quote.getDecimal(DecimalFieldEnum.EPS), 0));
        setValue(4, UIConstants.formatDecimalNumber(quote.getDecimal(DecimalFieldEnum.YIELD), 2));
        setValue(5, UIConstants.formatDecimalNumber(quote.getDecimal(DecimalFieldEnum.HIGH), 0));

        setSize(quote, 6);

        setValue(7, UIConstants.formatDecimalNumber(quote.getDecimal(DecimalFieldEnum.MARKET_CAP), 12));
        setValue(8, UIConstants.formatDecimalNumber(quote.getDecimal(DecimalFieldEnum.VOLATILITY_INDEX), 2));

        setValue(9, UIConstants.formatDecimalNumber(quote.getDecimal(DecimalFieldEnum.PUT_CALL_RATIO), 0));
        setValue(10, UIConstants.formatDecimalNumber(quote.getDecimal(DecimalFieldEnum.OPTION_VOLUME_INDEX), 0));
        setValue(11, UIConstants.formatDecimalNumber(quote.getDecimal(DecimalFieldEnum.LOW), 0));
    }

    /**
     * Fills cells 0 to 9 in OPTION_TITLES order, after setModeOptions.
     */
    public void setOptionValues(DecimalFieldMapTO quote) {
        setValue(0, UIConstants.formatDecimalNumber(quote.getDecimal(DecimalFieldEnum.VOLUME), 12));
        setValue(1, UIConstants.formatDecimalNumber(quote.getDecimal(DecimalFieldEnum.OPEN), 0));
        setValue(2, UIConstants.formatDecimalNumber(quote.getDecimal(DecimalFieldEnum.HIGH), 0));
        setValue(3, UIConstants.formatDecimalNumber(quote.getDecimal(DecimalFieldEnum.LOW), 0));
        setValue(4, UIConstants.formatDecimalNumber(quote.getDecimal(DecimalFieldEnum.OPEN_INT), 0));
        setSize(quote, 5);
        setValue(6, UIConstants.formatDecimalNumber(quote.getDecimal(DecimalFieldEnum.DELTA), 0));
        setValue(7, UIConstants.formatDecimalNumber(quote.getDecimal(DecimalFieldEnum.GAMMA), 0));
        setValue(8, UIConstants.formatDecimalNumber(quote.getDecimal(DecimalFieldEnum.THETA), 0));
        setValue(9, UIConstants.formatDecimalNumber(quote.getDecimal(DecimalFieldEnum.VEGA), 0));
    }

    /**
     * r1 holds the label and r2 the value. The pressed fill is 2 pixels taller than r1 so that it
     * reaches the underline row at r1.y + r1.h + 1.
     */
    public void drawItem(Graphics g, int item, Rectangle bounds) {
        Rectangle r1 = bounds.subRectH(0, 50);
        Rectangle r2 = bounds.subRectH(50, 50);

        if (item == pressedItem) {
            g.setColor(0x545454);
            g.fillRectWH(r1.x, r1.y, r1.w, r1.h + 2);
        }

        g.setFont(font);
        if (links[item] != null) {
            g.setColor(0x8ACAFF);
        } else {
            g.setColor(0x9C9C9C);
        }
        Size s = GraphicsUtil.drawTextWithTruncation(g, labels[item], r1, 98);

        // underline labels that open a link
        if (links[item] != null) {
            // The underline starts s.getW() pixels left of r1's right edge, so it spans exactly
            // the width of the drawn label text.
            int x = r1.x + r1.w - 1 - s.getW();
            int y = r1.y + r1.h + 1;
            g.drawLine(x, y, x + s.getW(), y);
        }

        g.setFont(valFont);
        g.setColor(0xffffff);
        UIConstants.drawTextWithSizeReducingB(g, values[item], r2, 34);
    }

    /**
     * Uses the larger of the two fonts' heights to baseline, so neither the label nor the value is
     * cut off.
     */
    public int getPreferredItemHeight() {
        int h1 = font.getHeightToBaseline();
        int h2 = valFont.getHeightToBaseline();
        return h1 > h2 ? h1 : h2;
    }

    /**
     * The width fits the label "Vol Index:", a METRIC01 gap and the sample value "00.00M x 00.00M"
     * in the value font.
     */
    public int getPreferredItemWidth() {
        return font.stringWidth("Vol Index:") + HeightMetric.METRIC01.getHeight() + valFont.stringWidth("00.00M x 00.00M");
    }

    private boolean isInRect(int x, int y, Rectangle r) {
        return x >= r.x && x <= r.x + r.w && y >= r.y && y <= r.y + r.h;
    }

    /**
     * An event of type 4 inside a linked cell repaints and is reported as handled. An event of
     * type 5 clears pressedItem and repaints, then opens the cell's link if the point is inside.
     * If that point is inside a cell with no link, an IllegalStateException is thrown. All other
     * paths return false.
     */
    protected boolean processItemPointerEvent(PointerEvent e, int item) {
        Rectangle r = getItemRect(item);
        if (e.getType() == 4) {
            if (isInRect(e.getX(), e.getY(), r) && links[item] != null) {
                invalidateAndRepaint();
                return true;
            }
        } else if (e.getType() == 5) {
            pressedItem = -1;
            invalidateAndRepaint();

            if (isInRect(e.getX(), e.getY(), r)) {
                if (links[item] != null) {
                    UIRoot.getDefaultRoot().openURL(links[item]);
                } else {
                    throw new IllegalStateException("link cannot be null here.");
                }
            }
        }
        return false;
    }


    /**
     * Array order fixes the cell indexes that setUnderlyingValues and the links in
     * setModeUnderlying rely on.
     */
    private static final String[] UNDERLYING_TITLES =
            {"Volume:", "Beta:", "P/E:", "EPS:", "Yield:", "High:", "Size:", "Mkt Cap:", "Vol Index:", "P/C Ratio:", "Sizzle:", "Low:"};
    private static final String[] OPTION_TITLES =
            {"Volume:", "Open:", "High:", "Low:", "Open Int:", "Size:", "Delta:", "Gamma:", "Theta:", "Vega:"};
}
