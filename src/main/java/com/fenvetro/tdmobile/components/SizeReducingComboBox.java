/*
 * Combo box that draws item text through UIConstants.drawTextWithSizeReducing with the box's own
 * alignment, in place of the default drawing.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.component.ComboItem;
import com.fenvetro.mobui.component.extended.XComboBox;
import com.fenvetro.tdmobile.ui.UIConstants;

public class SizeReducingComboBox extends XComboBox {

    public SizeReducingComboBox(ComboItem[] comboItems) {
        super(comboItems);
    }

    protected void drawText(Graphics g, String s, Rectangle rc) {
        UIConstants.drawTextWithSizeReducing(g, s, rc, align);
    }
}
