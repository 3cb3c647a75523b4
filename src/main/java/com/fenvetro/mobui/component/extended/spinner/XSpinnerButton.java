/*
 * Draws a spinner arrow button whose preferred width equals its preferred height, painting an up
 * or down arrow image scaled to the current height. Only the navigation fire action triggers the
 * button. It opts out of the context menu and adds nothing to the global menu.
 */
package com.fenvetro.mobui.component.extended.spinner;

import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.mobui.navigation.CustomPositionItemsHolder;
import com.fenvetro.mobui.navigation.menu.NonStandardMenuProcessor;
import com.fenvetro.mobui.platform.event.NavigationEvent;

/**
 * Spinner's buttons
 */
public class XSpinnerButton extends XButton implements NonStandardMenuProcessor {

    private boolean up;

    public XSpinnerButton(boolean up) {
        // The text "More" or "Less" is passed to XButton, together with an empty second argument.
        super(up ? "More" : "Less", "");
        this.up = up;
    }

    @Override
    public int getPreferredWidth() {
        // Makes the button square.
        return getPreferredHeight();
    }

    @Override
    protected void paintForeground(Graphics g) {
        // The arrow image is requested at the button's current height, so it scales with the
        // spinner.
        ImageData image =
                GraphicsUtil.getStateImage(up ? "ArrowUp" : "ArrowDown", false, false, height);

        GraphicsUtil.drawAlignedImage(g, new Rectangle(0, 0, width, height), 0,
                image);
    }

    /**
     * Any other navigation action returns false and is left unhandled.
     */
    @Override
    protected boolean processNavigationEventInternal(NavigationEvent navigationEvent) {
        // action 5 is the fire action
        return (navigationEvent.getAction() == NavigationEvent.NAVIGATION_ACTION) ? buttonAction() : false;
    }

    @Override
    public boolean ignoreShowContextMenu() {
        // Returning true suppresses the context menu for these buttons.
        return true;
    }

    @Override
    public CustomPositionItemsHolder getGlobalMenuAddition() {
        // Returning null adds no items to the global menu.
        return null;
    }

}
