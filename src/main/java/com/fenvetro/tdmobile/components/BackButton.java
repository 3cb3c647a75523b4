package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.utils.PageNameHelper;

public class BackButton extends TitleBarButton {
    private static final String DEFAULT_TEXT = "Back";
    public static final String IMAGE_BACK = "HeaderBack";
    private static final String DEFAULT_MENU_TEXT_PREFIX = "Back to ";

    private int iconWidth;
    public static final int BACK_WITHIN_STACK = 0;
    public static final int BACK_TO_STACK = 1;

    /**
     * Any backType other than the two constants leaves the default menu name.
     */
    public BackButton(String direction, int backType, String stackNameToReturn) {
        this(direction, "Back");
        if (backType == BACK_WITHIN_STACK) {
            setLabelBackToPreviousPage(stackNameToReturn);
        } else if (backType == BACK_TO_STACK) {
            setLabelBackToStack(stackNameToReturn);
        }
    }

    public BackButton(String direction, String text) {
        // An empty text shows "Back"; a null text throws on the equals call below.
        super("".equals(text) ? DEFAULT_TEXT : text, direction);

        // With an empty text the menu becomes "Back to " with nothing after it.
        if (!text.equals(DEFAULT_TEXT)) {
            getActionMenuItem().setItemName(DEFAULT_MENU_TEXT_PREFIX + text);
        }
    }

    public BackButton(String direction) {
        this(direction, DEFAULT_TEXT);
    }

    /**
     * Sets preferred height of this button
     * @param preferredHeight component preferred height.
     */
    public void setPreferredHeight(int preferredHeight) {
        // The icon width is measured here, so before this call it stays 0 and getPreferredWidth
        // leaves it out.
        super.setPreferredHeight(preferredHeight);

        ImageData image = GraphicsUtil.getStateImage(IMAGE_BACK, false, false, preferredHeight);
        iconWidth = image.getWidth();
    }

    /**
     * Returns the preferred width of this component.
     */
    public int getPreferredWidth() {
        int width = super.getPreferredWidth();
        width += iconWidth;
        return width;
    }

    /**
     * Paints component's foreground onto given graphics context.
     * @param g graphics context.
     */
    protected void paintForeground(Graphics g) {
        // The icon is shifted left by the whitespace space so its trailing white gap overlaps the
        // text area less.
        Rectangle rect = new Rectangle(width, height);
        rect = rect.cut(getInsets());
        ImageData image = GraphicsUtil.getStateImage(IMAGE_BACK, false, false, preferredHeight);
        int space = getBackWhiteSpace(preferredHeight);
        rect.x -= space;
        GraphicsUtil.drawAlignedImage(g, rect, 17, image);
        rect.x += space;
        int w = iconWidth;

        // Text starts after the icon minus twice the gap plus one separator height; with height 66
        // the gap is 8, so 16 pixels are taken back.
        rect.cutLeft(w - space * 2 + HeightMetric.getSeparatorHeight());
        g.setFont(font);

        g.setColor(getFgColor());
        GraphicsUtil.drawTextWithTruncation(g, getText(), rect, 4);
    }


    /**
     * Returns number of whitespace pixels in back button after arrow mark.
     */
    public static int getBackWhiteSpace(int preferredHeight) {
        // Scales from 8 pixels at height 66; for height 33 this gives 4, rounded down by integer
        // division.
        return (preferredHeight * 8) / 66;
    }

    /**
     * Sets the menu item name to the active page name of the given stack,
     * or of the previous stack when no stack name is given.
     */
    protected void setLabelBackToStack(String stackName) {
        // A null stack name means the previous stack.
        String s;
        if (stackName == null) {
            s = PageNameHelper.getPreviousStackActivePageName();
        } else {
            s = PageNameHelper.getActivePageName(stackName);
        }
        getActionMenuItem().setItemName(s);
    }

    /**
     * Sets the menu item name to the previous page name of the given stack,
     * or of the current stack when no stack name is given.
     */
    protected void setLabelBackToPreviousPage(String stackName) {
        // A null stack name means the current stack.
        String s;
        if (stackName == null) {
            s = PageNameHelper.getCurrentStackPreviousPageName();
        } else {
            s = PageNameHelper.getPreviousPageName(stackName);
        }
        getActionMenuItem().setItemName(s);
    }

}
