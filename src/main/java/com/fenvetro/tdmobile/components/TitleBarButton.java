/*
 * Creates a header-styled button with white text and custom position flags. When those flags send
 * it to the menu, its menu item gets the title bar group priority. Its insets come from the shared
 * button insets.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.mobui.navigation.CustomPositionItemsManager;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.navigation.AppMenuPriorityGroups;

public class TitleBarButton extends XButton {
    

    private static int MENU_ITEM_DEFAULT_PRIORITY = AppMenuPriorityGroups.TITLE_BAR_MENU_GROUP;  

    public TitleBarButton(String text, String iconName) {
        super(text, "Header", iconName);
        setFgColor(0xFFFFFF);
        setCustomPositionFlags(17);
        if (CustomPositionItemsManager.itemGoesToMenu(getCustomPositionFlags())){
            getDisplayableItemAsMenuItem().setPriority(MENU_ITEM_DEFAULT_PRIORITY);
        }
        setInsets(UIConstants.getButtonInsets());
    }   


}
