/*
 * Checkbox drawn only as a lock icon: checked shows the locked image and unchecked the unlocked
 * one, each in focus and pressed variants. Its preferred width is the locked icon's width at the
 * preferred height, cached each time setPreferredHeight runs.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.component.extended.XCheckBox;
import com.fenvetro.tdmobile.ui.navigation.AppMenuPriorityGroups;

/**
 * A checkbox with two state icon indicator - locked or not.
 * It is checked when locked and unchecked when unlocked
 */
public class LockCheckBox extends XCheckBox {
    public static final String IMAGE_UNLOCKED = "Unlocked";
    public static final String IMAGE_LOCKED = "Locked";
    private static final String MENU_LOCK = "Lock";
    private static final String MENU_UNLOCK = "Unlock";

    /**
     * Stays 0 until setPreferredHeight is called.
     */
    private int iconWidth;
    public static final String IMAGE_PRICE_LOCK_SUFFIX = "Icon";
    public static final String IMAGE_PRICE_LOCK_PREFIX = "Price";

    public LockCheckBox(String text) {
        super(text);
        setCheckUncheckMenuLabels(MENU_LOCK, MENU_UNLOCK);
        getActionMenuItem().setPriority(AppMenuPriorityGroups.COMPONENT_DEFAULT_ACTION_MENU_GROUP);
        fullAreaPressabe = true;
    }

    public int getPreferredWidth() {
        return iconWidth;
    }

    public void setPreferredHeight(int preferredHeight) {
        super.setPreferredHeight(preferredHeight);
        // The image name is prefix, state and suffix joined, here "PriceLockedIcon".
        ImageData image = GraphicsUtil.getStateImage(IMAGE_PRICE_LOCK_PREFIX+IMAGE_LOCKED+IMAGE_PRICE_LOCK_SUFFIX, false, false, preferredHeight);
        iconWidth = image.getWidth();
    }

    /** 
     *  Returns the horizontal image shift, 11/48 of the icon width.
     */
    public int getImageShift() {
        // Multiplying first keeps precision: an icon 48 wide gives 11, and one 96 wide gives 22.
        return 11*iconWidth/48;
    }

    public void paint(Graphics g) {
        // Chooses the image by checked state, focus and pressed state at the preferred height.
        ImageData image = GraphicsUtil.getStateImage(IMAGE_PRICE_LOCK_PREFIX+(isChecked() ? IMAGE_LOCKED : IMAGE_UNLOCKED)
             + IMAGE_PRICE_LOCK_SUFFIX, isFocusOwner(), pressed, preferredHeight);
        GraphicsUtil.drawAlignedImage(g, new Rectangle(width, height), 1, image);
    }
}
