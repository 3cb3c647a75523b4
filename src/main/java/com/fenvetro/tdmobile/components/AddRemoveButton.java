/*
 * A favourites toggle button whose drawn label and action menu name are built from the stored text
 * and an add/remove flag; setAdd switches the flag and refreshes both, and the button starts in
 * add mode with empty text.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.navigation.AppMenuPriorityGroups;

public class AddRemoveButton extends XButton {
    public static final String FAVOURITES_STAR_YELLOW = "FavouritesStarYellow";

    private boolean add = true;

    public AddRemoveButton() {
        super("");

        setPreferredHeight(HeightMetric.METRIC17.getHeight());
        setFgColor(0xffffff);

        addCustomPositionFlags(24);

        getDisplayableItemAsMenuItem().setPriority(AppMenuPriorityGroups.PAGE_HELP_BUTTONS_MENU_GROUP_II);
        getActionMenuItem().setPriority(AppMenuPriorityGroups.COMPONENT_DEFAULT_ACTION_MENU_GROUP);

        setInsets(UIConstants.getButtonInsets());
    }

    public boolean isAdd() {
        return add;
    }

    /**
     * With text "X", add mode yields "Add X to Favorites" and remove mode yields "Remove X from
     * Favorites".
     */
    public String getText() {
        if (add)
            return "Add " + text + " to Favorites";
        else
            return "Remove " + text + " from Favorites";
    }

    public void setAdd(boolean add) {
        this.add = add;
        // Renames the menu item before repainting so the menu and the drawn label agree.
        getActionMenuItem().setItemName(getText());
        invalidateAndRepaint();
    }

    public void setText(String text) {
        super.setText(text);
    }
}
