/*
 * Draws a square check box sized by the font height, followed by a text label. It toggles on a
 * navigation action, a space key or a pointer release. Each toggle goes through action, which
 * ignores input while disabled, then notifies change listeners with fireChangeEvent and repaints.
 * Sizes are computed once in the constructor from the font and text, so they do not follow later
 * font changes.
 */
package com.fenvetro.mobui.component;

import com.fenvetro.mobui.ChangeableComponent;
import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.platform.event.KeyEvent;
import com.fenvetro.mobui.platform.event.NavigationEvent;
import com.fenvetro.mobui.platform.event.PointerEvent;

/**
 * Check box component with a text label.
 * 
 */
public class CheckBox extends ChangeableComponent {
    private static final int CHECK_COLOR = 0xB34A00;
    private static final int ITEM_OFFSET = 4;
    private static final int GRAD_COLOR_1 = 0xE0DCCB;
    private static final int GRAD_COLOR_2 = 0xFFFFFF;
    
    private String text;
    /**
     * A new check box starts checked.
     */
    private boolean isChecked = true;
    
    /**
     * The box is a square of font height. Item width is label width plus ITEM_OFFSET plus the box:
     * a 12-pixel font and a 50-pixel label give 66.
     */
    private int itemHeight;
    private int boxWidth;
    private int itemWidth;
    
    public CheckBox(String text, Font font) {
        this.text = text;
        this.font = font;
        itemHeight = font.getHeight();
        boxWidth = itemHeight;
        itemWidth = font.stringWidth(text) + ITEM_OFFSET + boxWidth;
        setBorderWidth(2);
    }

    public CheckBox(String text) {
        this(text, UIRoot.getDefaultRoot().getMetrics().getDefaultFont());
    }
    
    /**
     * Setting the state in code repaints but fires no change event, unlike a user toggle.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
        invalidateAndRepaint();
    }
    
    public int getPreferredWidth() {
        return itemWidth;
    }
    
    public int getPreferredHeight() {
        return itemHeight + paddingHeight * 2;
    }
    
    /**
     * Return true if this item is checked.
     * 
     * @return true if checked
     */
    public boolean isChecked() {
        return isChecked;
    }
    
    public void paint(Graphics g) {
        g.setFont(font);
        g.setColor(getBgcolor());
        // Clears only the item rectangle, not the padding above and below it.
        g.fillRectWH(0, 0, itemWidth, itemHeight);
        
        // The box is drawn shifted down by paddingHeight; the shift is undone before the label is
        // drawn.
        g.translate(0, paddingHeight);
        
        if (isFocusOwner()) {
            // For focused buttons we just paint highlighted background
            g.setColor(getFocusedColor());
            g.fillRectWH(1 - borderWidth, 1 - borderHeight, boxWidth - (1 - borderWidth) * 2,
                    itemHeight - (1 - borderWidth) * 2);
        } else {
            int borderCol = getDisabledBorderColor();
            int cornerCol = getDisabledCornerColor();
            if (isEnabled()) {
                // If unfocused, draw inactive border
                borderCol = getBorderColor();
                cornerCol = getCornerColor();
            }
            g.setColor(borderCol);
            g.drawRectWH(0, 0, boxWidth, itemHeight);
            // Draw border corners
            g.setColor(cornerCol);
            g.drawLine(0, 0, 0, 0);
            g.drawLine(boxWidth - 1, 0, boxWidth - 1, 0);
            g.drawLine(0, itemHeight - 1, 0, itemHeight - 1);
            g.drawLine(boxWidth - 1, itemHeight - 1, boxWidth - 1, itemHeight - 1);
        }
        int x = 1;
        int y = 1;
        if (isEnabled()) {
            GraphicsUtil.drawVertivalGradient(g, x + 1, y, boxWidth - 2 * x, itemHeight - 2 * y, GRAD_COLOR_1, GRAD_COLOR_2);
        
            g.setColor(getSemiborderColor());
            g.drawLine(x, y, x, itemHeight - y - 1);
            g.drawLine(boxWidth - x - 1, y, boxWidth - x - 1, itemHeight - y - 1);
        } else {
            g.setColor(getBgcolor());
            g.fillRectWH(x, y, boxWidth - 2 * x, itemHeight - 2 * y);
        }
        if (isChecked) {
            // Check mark: two strokes, each two pixels thick
            g.setColor(CHECK_COLOR);
            // For boxWidth 12: cx 6 and cy 7. The long stroke runs from (6,7) to (12,1); x1 is 4
            // and y1 is 5, so the short stroke runs from (6,7) to (4,5). Each stroke is repeated
            // one pixel lower.
            int rx = boxWidth;
            int cx = rx / 2;
            int cy = rx - cx + 1;
            g.drawLine(cx, cy, rx, 1);
            g.drawLine(cx, cy + 1, rx, 2);
            int x1 = rx / 4 + 1;
            int y1 = cy - (cx - x1);
            g.drawLine(cx, cy, x1, y1);
            g.drawLine(cx, cy + 1, x1, y1 + 1);
        }       
        
        g.translate(0, - paddingHeight);
        g.setColor(getTextColor());
        // The label starts ITEM_OFFSET pixels right of the box.
        g.drawString(boxWidth + ITEM_OFFSET, paddingHeight, text);
    }

    protected boolean processNavigationEventInternal(NavigationEvent evt) {
        int action = evt.getAction();
        switch (action) {
        case NavigationEvent.NAVIGATION_ACTION:
            return action();
        }
        return false;
    }

    /**
     * Toggles the check box; input is ignored while the check box is disabled.
     */
    private boolean action() {
        if (!isEnabled()) {
            return false;
        }
        isChecked = !isChecked;
        fireChangeEvent();
        repaint();
        return true;
    }
    
    protected boolean processKeyEvent(KeyEvent keyEvent) {
         // A space toggles the box; other keys go to the inherited handling.
         return keyEvent.getKeyChar() == ' ' ? action() : super.processKeyEvent(keyEvent);
    }
    
    protected boolean processPointerInternal(PointerEvent event) {
        // Type 2 is the pointer release
        if (event.getType() == PointerEvent.POINTER_RELEASED) {
            return action();
        }
        return false;
    }
}
