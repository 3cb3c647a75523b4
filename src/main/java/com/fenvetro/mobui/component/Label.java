/*
 * A text line that cannot take focus, sized from the font: the string width by the font height.
 * paint fills the background, using the focus colour when the label owns focus, then draws the
 * text vertically centred and aligned left or right. setText makes the parent relay out because
 * the preferred width follows the text.
 */
package com.fenvetro.mobui.component;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.UIRoot;

public class Label extends Component {

    private String text;

    private boolean alignRight;

    public Label(String text) {
        this(text, false);
    }

    public Label(String text, boolean alignRight) {
        this(text, UIRoot.getDefaultRoot().getMetrics().getDefaultFont(), alignRight);
    }

    public Label(String text, Font font, boolean alignRight) {
        this.text = text;
        this.font = font;
        this.alignRight = alignRight;
        setFocusable(false);
    }

    public void setText(String text) {
        this.text = text;
        if (parent != null) {
            parent.invalidateLayout();
        }
    }

    public int getPreferredWidth() {
        return font.stringWidth(text);
    }


    public int getPreferredHeight() {
        return font.getHeight();
    }

    public void paint(Graphics g) {
        g.setFont(font);
        if (isFocusOwner()) {
            g.setColor(getFocusedColor());
        } else {
            g.setColor(getBgcolor());
        }
        g.fillRectWH(0, 0, width, height);
        g.setColor(getTextColor());
        int i = 0;
        if (alignRight) {
            // With width 100 and text 60 wide, x is 40; a label narrower than its text gets a
            // negative x.
            i = width - font.stringWidth(text);
        }
        int textVPos = (height - font.getHeight()) / 2;
        g.drawString(i , textVPos, text);
    }

}
