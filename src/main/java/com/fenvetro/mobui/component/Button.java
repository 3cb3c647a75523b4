/*
 * Draws a text button with a gradient face and raised edges, and calls one ActionListener when
 * activated. Activation comes from navigation action codes 5 or 7 or from a pointer release. It
 * goes through action, which does nothing while the component is disabled. Preferred size follows
 * the font and text, and setText asks the parent to lay out again when the text changes.
 */
package com.fenvetro.mobui.component;

import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.FormComponent;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.mobui.platform.event.NavigationEvent;
import com.fenvetro.mobui.platform.event.PointerEvent;

/**
 * Custom button to make gradient drawing.
 *
 * @see UIRoot
 */

public class Button extends FormComponent {
    /**
     * Enabled, unfocused edges: solid lines top and bottom, and a vertical gradient between the
     * two border gradient colors on the left and right.
     */
    private static final int TOP_BORDER_COLOR    = 0xC5C5C5;
    private static final int BOTTOM_BORDER_COLOR = 0x757058;

    private static final int BORDER_GRAD1_COLOR = 0xC3C2C2;
    private static final int BORDER_GRAD2_COLOR = 0x78735C;

    /**
     * Face gradients: the upper half runs from color 1 to 2 and the lower half from color 3 to 4.
     */
    private static final int GRAD_COLOR_1 = 0xFFFFFF;
    private static final int GRAD_COLOR_2 = 0xEDECE8;
    private static final int GRAD_COLOR_3 = 0xD9D7CE;
    private static final int GRAD_COLOR_4 = 0xFFFBE5;

    /**
     * Horizontal padding on each side; preferred width adds it twice.
     */
    private static final int PADDING_WIDTH = 8;
    private static final int BORDER_WIDTH  = 2;

    protected String        text;
    protected ActionListener actionListener;

    public Button(String text) {
        this(text, UIRoot.getDefaultRoot().getMetrics().getDefaultFont());
    }

    /**
     * Creates button component with text.
     *
     * @param text button text
     */
    public Button(String text, Font font) {
        this.text = text;
        this.font = font;
        // Half the horizontal padding becomes the horizontal spacing.
        hSpacing = PADDING_WIDTH / 2;
    }

    /**
     * Sets button text
     *
     * @param text new button text
     */
    public void setText(String text) {
        // text must be non-null, as equals is called on it. Unchanged text costs nothing. A change
        // lays the parent out again because preferred width depends on the text.
        if (!text.equals(this.text)) {
            this.text = text;
            if (parent != null)
                parent.invalidateLayout();
            invalidateAndRepaint();
        }
    }

    public int getPreferredWidth() {
        // Example: a 40-pixel string gives 40 + 8 * 2 = 56.
        return font.stringWidth(text) + PADDING_WIDTH * 2;
    }

    public int getPreferredHeight() {
        return font.getHeight() + paddingHeight * 2;
    }

    public void clearComponentArea(Graphics g) {
        // Fills one pixel past each edge with the parent's background; without a parent nothing is
        // cleared.
        if (parent != null) {
            g.setColor(parent.getBgcolor());
            g.fillRectWH(x - 1, y - 1, width + 2, height + 2);
        }
    }

    /**
     * Paints component
     */
    public void paint(Graphics g) {
        g.setFont(font);
        if (isFocusOwner()) {
            // For focused buttons we just paint highlighted background
            g.setColor(getFocusedColor());
            // A focused button draws no edges, only a filled highlight.
            g.fillRectWH(-1, 1 - borderHeight, width - (-2), height - (1 - borderHeight) * 2);
        } else {
            int cornerCol = getDisabledCornerColor();
            if (isEnabled()) {
                // If unfocused, draw inactive border
                cornerCol = getCornerColor();

                g.setColor(TOP_BORDER_COLOR);
                g.drawLine(0, 0, width - 1, 0);
                g.setColor(BOTTOM_BORDER_COLOR);
                g.drawLine(0, height - 1, width - 1, height - 1);
                GraphicsUtil.drawVertivalGradient(g, 0, 1, 0, height - 2, BORDER_GRAD1_COLOR,
                    BORDER_GRAD2_COLOR);
                GraphicsUtil.drawVertivalGradient(g, width - 1, 1, width - 1, height - 2,
                    BORDER_GRAD1_COLOR, BORDER_GRAD2_COLOR);

            } else {
                g.setColor(getDisabledBorderColor());
                g.drawRectWH(0, 0, width, height);
            }
            // Draw border corners
            g.setColor(cornerCol);
            // Each corner is a single pixel, drawn as a zero-length line.
            g.drawLine(0, 0, 0, 0);
            g.drawLine(width - 1, 0, width - 1, 0);
            g.drawLine(0, height - 1, 0, height - 1);
            g.drawLine(width - 1, height - 1, width - 1, height - 1);
        }
        int x = 1;
        int y = 1;
        // The enabled face is split at height / 2 into the two gradients, with inner side lines; a
        // disabled face is filled with the background.
        if (isEnabled()) {
            GraphicsUtil.drawVertivalGradient(g, x + BORDER_WIDTH - 1, y, width - x
                - BORDER_WIDTH, height / 2 - y, GRAD_COLOR_1, GRAD_COLOR_2);
            GraphicsUtil.drawVertivalGradient(g, x + BORDER_WIDTH - 1, height / 2, width - x
                - BORDER_WIDTH, height - y - 1, GRAD_COLOR_3, GRAD_COLOR_4);
        
            g.setColor(getSemiborderColor());
            g.drawLine(x, y, x, height - y - 1);
            g.drawLine(width - x - 1, y, width - x - 1, height - y - 1);
        } else {
            g.setColor(getBgcolor());
            g.fillRectWH(x, y, width - 2 * x, height - 2 * y);
        }

        // Draw text with offset if necessary
        g.setColor(getTextColor());
        // Centers the text horizontally: width 80 and a 40-pixel string give textPos 20. The top
        // sits at paddingHeight.
        int textPos = (width - font.stringWidth(text)) / 2;
        g.drawString(textPos, paddingHeight, text);
    }

    protected boolean processNavigationEventInternal(NavigationEvent evt) {
        int action = evt.getAction();
        // Both action codes trigger the button; all others are refused.
        if (5 == action ||
            7 == action) {
            return action();
        }
        return false;
    }

    private boolean action() {
        if (isEnabled()) {
            invalidateAndRepaint();
            fireActionEvent();
            return true;
        }
        return false;
    }

    protected boolean processPointerInternal(PointerEvent event) {
        // Type 2 is the pointer release
        if (event.getType() == PointerEvent.POINTER_RELEASED) {
            // Repaints even when disabled, then lets action decide whether to fire.
            invalidateAndRepaint();
            return action();
        }
        return false;
    }

    /**
     * Registers an action listener and enables all action events to be sent when the button is pressed.
     *
     * @param listener actionListener to set.
     */
    public void setActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Deactivates last set action listener.
     */
    public void removeActionListener() {
        setActionListener(null);
    }

    /**
     * Send action event to the registered action listener.
     */
    protected void fireActionEvent() {
        // Only one listener is held; with none set, activation only repaints.
        if (actionListener != null) {
            actionListener.actionPerformed(this);
        }

    }
}
