/*
 * Button that shows a signed quantity step in short form and colors it by sign. The text is
 * computed on each paint from the stored int, so setValue alone changes what is drawn.
 */
package com.fenvetro.tdmobile.ui.editor;

import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.utils.FontHelper;

/**
 * Quantity button implementation
 */
public class QuantityButton extends XButton {

    private int value = 0;

    public QuantityButton() {
        super("");
        this.font = FontHelper.FONT_NORMAL_BOLD;
        this.setPreferredHeight(HeightMetric.METRIC10.getHeight());
    }

    public int getFgColor() {
        // Positive values get one color; zero and negative values get red.
        return value > 0 ? 0xCE00: 0xff0000;
    }

    public int getValue() {
        return value;
    }

    /**
     * Thousands and millions are shortened with integer division, so 2500 gives "+2k", -1500000
     * gives "-1M", 999 gives "+999", and 0 gives an empty string.
     */
    public String getText() {
        if (value == 0) return "";

        String operator = value > 0 ? "+": "-";
        int newQuantity = value > 0 ? value: -value;
        String s;
        if (newQuantity >= 1000000) {
            s = operator + String.valueOf(newQuantity / 1000000) + "M";
        } else if (newQuantity >= 1000) {
            s = operator + String.valueOf(newQuantity / 1000) + "k";
        } else {
            s = operator + String.valueOf(newQuantity);
        }
        return s;
    }

    public void setValue(int x) {
        value = x;
    }

    protected void paintForeground(Graphics g) {
        g.setFont(font);
        g.setColor(getFgColor());
        // The text is shrunk if needed to fit the button's full width and height.
        UIConstants.drawTextWithSizeReducing(g, getText(), new Rectangle(width, height), 4);
    }
}
