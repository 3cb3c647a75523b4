/*
 * Base column drawer that keeps cell and header styling, header text, a background separator mode,
 * a reactive flag and one action command. All of these are set through chainable init and setter
 * methods that return this. Subclasses supply cell text through getRowText. drawCell and
 * drawHeader set font and color on the Graphics, shrink a copy of the given rectangle and draw the
 * text with UIConstants.drawTextWithSizeReducing. drawBackground and drawHeaderBackground paint
 * only the separator chosen by backgroundMode.
 */
package com.fenvetro.tdmobile.components.changable;

import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.utils.FontHelper;

/**
 * Base {@link ColumnDrawer} that draws a single text per cell and a text header.
 */
public abstract class SimpleColumnDrawer implements ColumnDrawer {

    /**
     * Cell color and font. drawCell reads these fields directly, so overriding getColor or getFont
     * does not change how cells are drawn.
     */
    protected int color = 0xFFFFFF;
    protected Font font = FontHelper.FONT_NORMAL_BOLD;
    protected Font smallFont = FontHelper.FONT_SMALL_PLAIN;

    /**
     * Header color and font. drawHeader also reads these fields directly rather than through
     * getHeaderColor or getHeaderFont.
     */
    protected int headerColor = 0xFFFFFF;
    protected Font headerFont = UIConstants.defaultFont();

    protected int align = 2;
    protected int headerAlign = 2;

    protected String headerText = "";

    /** One of the BACKGROUND_SEPARATOR_* values. */
    protected int backgroundMode = BACKGROUND_SEPARATOR_NONE;
    public static final int BACKGROUND_SEPARATOR_NONE = 0;
    public static final int BACKGROUND_SEPARATOR_LEFT = 1;
    public static final int BACKGROUND_SEPARATOR_RIGHT = 2;
    public static final int BACKGROUND_SEPARATOR_ENTIRE = 3;

    /**
     * Image name passed to GraphicsUtil.drawHScaledImage for the header button background.
     */
    public static final String IMAGE_TABLE_BUTTON = "ColumnLayoutButton";

    /**
     * reactive matters only through isReactive, which decides whether drawHeader paints the button
     * image on touch devices. actionCommand stays null until setActionCommand is called.
     */
    protected boolean reactive;
    protected String actionCommand;

    public String getHeaderText() {
        return headerText;
    }

    @Override
    public String getLayoutTitle() {
        return getHeaderText();
    }

    /**
     * Each overload sets fewer properties than the one before and returns this for chaining. Any
     * property not passed keeps its current value, such as the defaults declared above.
     */
    public SimpleColumnDrawer init(int _color, Font _font, int _align, int _headerColor, Font _headerFont,
                                   int _headerAlign, String _headerText) {
        this.color = _color;
        this.font = _font;
        this.align = _align;

        this.headerColor = _headerColor;
        this.headerFont = _headerFont;
        this.headerAlign = _headerAlign;

        this.headerText = _headerText;
        return this;
    }

    public SimpleColumnDrawer init(int _headerColor, Font _headerFont, int _headerAlign, String _headerText) {
        this.headerColor = _headerColor;
        this.headerFont = _headerFont;
        this.headerAlign = _headerAlign;

        this.headerText = _headerText;
        return this;
    }

    public SimpleColumnDrawer init(int _headerAlign, String _headerText) {
        this.headerAlign = _headerAlign;

        this.headerText = _headerText;
        return this;
    }

    public SimpleColumnDrawer init(String _headerText) {
        this.headerText = _headerText;
        return this;
    }

    public SimpleColumnDrawer setColor(int _color) {
        this.color = _color;
        return this;
    }

    public SimpleColumnDrawer setAlign(int _align) {
        this.align = _align;
        return this;
    }

    protected int getColor() {
        return color;
    }

    protected int getHeaderColor() {
        return headerColor;
    }

    protected Font getFont() {
        return font;
    }

    protected Font getHeaderFont() {
        return headerFont;
    }

    protected int getAlign() {
        return align;
    }

    protected int getHeaderAlign() {
        return headerAlign;
    }

    /**
     * get row-text, given row number.
     *
     * @param rn Row number
     * @return String object, that will be drawn in the cell
     */
    protected String getRowText(int rn) {
        // With this default every cell is blank unless a subclass overrides the method.
        return "";
    }

    protected boolean isReactive() {
        return reactive;
    }

    public SimpleColumnDrawer setReactive(boolean reactive) {
        this.reactive = reactive;
        return this;
    }

    public SimpleColumnDrawer setBackroundMode(int backgroundMode) {
        this.backgroundMode = backgroundMode;
        return this;
    }

    @Override
    public void drawHeader(Graphics g, Rectangle rc, boolean pressed, boolean over) {
        // Works on a copy so the cuts below leave the caller's rectangle unchanged. The button
        // image covers the full uncut area.
        Rectangle rect = new Rectangle(rc);
        if (isReactive() && UIRoot.getDefaultRoot().getDeviceConfiguration().isTouch()) {
            GraphicsUtil.drawHScaledImage(g, IMAGE_TABLE_BUTTON, over, pressed, rect.x, rect.y, rect.w, rect.h);
        }


        g.setFont(headerFont);
        g.setColor(headerColor);

        // The text is inset by the METRIC_B height on the left and right and by the separator
        // height on the top and bottom.
        rect.cutLeftRight(HeightMetric.METRIC_B.getHeight()).cutTopBottom(HeightMetric.getSeparatorHeight());
        UIConstants.drawTextWithSizeReducing(g, getHeaderText(), rect, getHeaderAlign());
    }

    @Override
    public void drawCell(Graphics g, Rectangle rc, int row) {
        g.setFont(font);
        g.setColor(color);

        Rectangle rect = new Rectangle(rc).cut(0, HeightMetric.getSeparatorHeight());
        String text = getRowText(row);
        UIConstants.drawTextWithSizeReducing(g, text, rect, getAlign());
    }

    public SimpleColumnDrawer setActionCommand(String actionCommand) {
        this.actionCommand = actionCommand;
        return this;
    }

    @Override
    public String getActionCommand(Rectangle rc, int row, int x, int y) {
        // Returns the same command for every row and point; the rectangle and coordinates are
        // ignored.
        return actionCommand;
    }

    @Override
    public void drawBackground(Graphics g, Rectangle rc, int row) {
        // Separators sit half of offDelta outside the column edges. With offDelta 10, rc.x 100 and
        // rc.w 50, LEFT draws a one-pixel line at x 95 and RIGHT draws one at x 154. ENTIRE fills
        // x 95 through 154, a width of 60. NONE or any other mode draws nothing.
        int offDelta = HeightMetric.METRIC_B.getHeight();
        if (backgroundMode == BACKGROUND_SEPARATOR_LEFT) {
            g.setColor(0x545454);
            g.fillRectWH(rc.x - offDelta + offDelta / 2, rc.y, 1, rc.h);
        } else if (backgroundMode == BACKGROUND_SEPARATOR_RIGHT) {
            g.setColor(0x545454);
            g.fillRectWH(rc.x + rc.w - 1 + offDelta / 2, rc.y, 1, rc.h);
        } else if (backgroundMode == BACKGROUND_SEPARATOR_ENTIRE) {
            g.setColor(0x545454);

            g.fillRectWH(rc.x - offDelta + offDelta / 2, rc.y, rc.w + offDelta, rc.h);
        }
    }

    @Override
    public void drawHeaderBackground(Graphics g, Rectangle rc) {
        // Row -1 is passed because drawBackground ignores the row, so the header gets the same
        // separator as the cells.
        drawBackground(g, rc, -1);
    }
}
