package com.fenvetro.mobui.component.extended;

import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.UIRoot;

/**
 * Label implementation that displays a single line of read-only text in a certain {@link Font font} and color.
 */
public class XLabel extends XComponent {

    /** Label text.  */
    private String text;

    /** Text horizontal alignment. */
    private int alignment;

    /**
     * Creates label with default font and default alignment on specified {@code text}.
     *
     * @param text label text.
     */
    public XLabel(String text) {
        this(text, 0);
    }

    /**
     * Creates label with specified horizontal alignment in default font on specified
     * {@code text}.
     *
     * @param text      label text.
     * @param alignment component alignment.
     */
    public XLabel(String text, int alignment) {
        this(text, UIRoot.getDefaultRoot().getMetrics().getDefaultFont(), alignment);
    }

    /**
     * Creates label with specified font and horizontal alignment for the specified
     * {@code text}.
     *
     * @param text      label text.
     * @param font      text font.
     * @param alignment component alignment.
     */
    public XLabel(String text, Font font, int alignment) {
        // The label has no name of its own and is never focusable, so focus navigation skips it.
        super("null");
        this.text = text;
        this.font = font;
        this.alignment = alignment;
        setFocusable(false);
    }

    /**
     * Returns label text.
     *
     * @return label text.
     */
    public String getText() {
        return text;
    }


    /**
     * Sets new label text.
     *
     * @param text new text.
     */
    public void setText(String text) {
        this.text = text;
        // Text width drives the preferred width, so the parent must lay out again; without a
        // parent nothing is invalidated.
        if (parent != null) {
            parent.invalidateLayout();
        }
    }

    public int getPreferredWidth() {
        return font.stringWidth(text) + insets.left + insets.right;
    }

    public void paint(Graphics g) {
        g.setFont(font);
        g.setColor(getTextColor());
        // Text is drawn within the insets and truncated to fit instead of overflowing.
        com.fenvetro.mobui.Rectangle rect = new com.fenvetro.mobui.Rectangle(insets.left, insets.top,
            width - insets.left - insets.right, height - insets.top - insets.bottom);
        GraphicsUtil.drawTextWithTruncation(g, text, rect, alignment);
    }

    /**
     * Sets the text alignment.
     *
     * @param alignment text alignment.
     */
    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    /**
     * Returns the text alignment.
     *
     * @return text alignment.
     */
    public int getAlignment() {
        return alignment;
    }

    protected boolean isPressed() {
        return false;
    }
}
