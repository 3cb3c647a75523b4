/*
 * Defines priority group ids for menu items from different screen areas, computed once when the
 * class loads, from the device configuration. The title bar and page help groups request indices 0
 * and 1 in swapped order depending on whether the device has soft keys. The tab bar and status bar
 * groups request indices 2 and 3 with no condition.
 */
package com.fenvetro.tdmobile.ui.navigation;

import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.navigation.PriorityGroupManager;
import com.fenvetro.tdmobile.ui.UIController;

public class AppMenuPriorityGroups {
    /**
     * Read during static initialization, so the UIController instance and its device configuration
     * must be available before this class is first used.
     */
    private static UIRoot.DeviceConfiguration config = UIController.getInstance().getDeviceConfiguration();

    // Title bar and page help buttons swap group levels depending on whether the device has soft keys
    public static final int COMPONENT_DEFAULT_ACTION_MENU_GROUP = PriorityGroupManager.DEFAULT_PRIORITY_ID_HIGHEST;
    public static final int TITLE_BAR_MENU_GROUP = config.hasSoftKeys()?PriorityGroupManager.getNewPriorityGroupId(0):PriorityGroupManager.getNewPriorityGroupId(1);
    public static final int PAGE_HELP_BUTTONS_MENU_GROUP_I = config.hasSoftKeys()?PriorityGroupManager.getNewPriorityGroupId(1):PriorityGroupManager.getNewPriorityGroupId(0);
    /**
     * Both page help groups request the same index as each other.
     */
    public static final int PAGE_HELP_BUTTONS_MENU_GROUP_II = config.hasSoftKeys()?PriorityGroupManager.getNewPriorityGroupId(1):PriorityGroupManager.getNewPriorityGroupId(0);
    public static final int TAB_BAR_MENU_GROUP = PriorityGroupManager.getNewPriorityGroupId(2);
    public static final int STAUS_BAR_MENU_GROUP = PriorityGroupManager.getNewPriorityGroupId(3);
}
