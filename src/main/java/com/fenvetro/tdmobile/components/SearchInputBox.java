/*
 * Search text field with button insets, METRIC15 height and the shared input font, which draws a
 * search icon as a hint while it is empty.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.component.extended.XInputBox;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIConstants;

public class SearchInputBox extends XInputBox {

    public static final String IMAGE_GLASS = "SearchIcon";

    public SearchInputBox(String text) {
        super(text);
        setInsets(UIConstants.getButtonInsets());
        setFocusedColor(0);
        setPreferredHeight(HeightMetric.METRIC15.getHeight());
        setFont(UIConstants.inputFont());
    }

    protected void paintBackground(Graphics g) {
        super.paintBackground(g);
        // The icon is painted only while the box has no focus and no text, so it disappears once
        // the user focuses or types. It is fetched at the box's height and drawn METRIC_B from the
        // left edge.
        if (!isFocusOwner() && getTextLength() == 0) {
            ImageData csIcon = GraphicsUtil.getStateImage(IMAGE_GLASS, false, false, height);
            g.drawImage(HeightMetric.METRIC_B.getHeight(), 0, csIcon.getWidth(), csIcon.getHeight(), csIcon.getImageObj());
        }
    }
}
