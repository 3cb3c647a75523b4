/*
 * Full-page notice that lets the user pick a base URL from the map returned by
 * DomainsController.getBaseURLsMap(). Any navigation or pointer event opens a popup menu with one
 * item per map key. Picking an item passes that key's mapped value to
 * DomainsController.setBaseDomainsListURL and then stops the UI root, so the choice only takes
 * effect after a manual restart. The map is read once in the constructor, and every menu item uses
 * it.
 */
package com.fenvetro.tdmobile.ui.utils;

import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.event.Command;
import com.fenvetro.mobui.navigation.menu.MenuItem;
import com.fenvetro.mobui.navigation.menu.NativeMenu;
import com.fenvetro.mobui.platform.event.NavigationEvent;
import com.fenvetro.mobui.platform.event.PointerEvent;
import com.fenvetro.tdmobile.components.MultiLabel;
import com.fenvetro.tdmobile.components.Page;
import com.fenvetro.tdmobile.net.DomainsController;
import com.fenvetro.tdmobile.ui.navigation.AppMenuPriorityGroups;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class SelectBaseDomainsURLPage extends Page {
    private static final String TEXT = "Graphics version corresponding to application base URL is too low." +
            " Select the base URL from the popup menu. New settings will be set, and application will exit." +
            " Application needs to be restarted manually.";

    MultiLabel mlTitle;
    private Hashtable urlsMap;

    public SelectBaseDomainsURLPage() {
        mlTitle = new MultiLabel();
        urlsMap = DomainsController.getBaseURLsMap();
        mlTitle.setText(TEXT);
        mlTitle.setFgColor(0x9c9c9c);
        mlTitle.setAlignment(4);
        add(mlTitle);
    }

    private String[] doText(String text) {
        return null;
    }


    public void showMenu() {
        // Building and opening the menu is posted through invokeLater instead of running inside
        // the event handler that asked for it.
        UIRoot.getDefaultRoot().invokeLater(new Runnable() {
            public void run() {
                NativeMenu popupMenu = UIRoot.getDefaultRoot().getNativeMenu(1);
                Vector menuList = new Vector();
                // Items follow the Hashtable's key enumeration order, which is neither sorted nor
                // insertion order.
                for (Enumeration enu = urlsMap.keys(); enu.hasMoreElements();) {
                    String url = (String)enu.nextElement();
                    MenuItem selectBaseURLItem = new SelectBaseURLItem(url);
                    menuList.addElement(selectBaseURLItem.getDisplayableItem());
                }
                popupMenu.setMenuItems(menuList);
                // The popup is placed using the title label's height.
                popupMenu.open(5, mlTitle.getHeight());
            }
        });
    }


    private class SelectBaseURLItem extends MenuItem {
        public SelectBaseURLItem(String name) {
            super(AppMenuPriorityGroups.COMPONENT_DEFAULT_ACTION_MENU_GROUP, name);
            // The key is the menu label, and the command gets the value stored under that key.
            setCommand(new SelectURLCommand((String)urlsMap.get(name)));
        }
    }


    private class SelectURLCommand implements Command {
        private String baseURL;

        SelectURLCommand(String url) {
            this.baseURL = url;
        }

        public void execute() {
            // The URL is saved before the root stops; once an item is picked, the page offers no
            // way back.
            DomainsController.setBaseDomainsListURL(baseURL);
            UIRoot.getDefaultRoot().stop();
        }
    }

    public synchronized boolean isPageActive() {
        return isValidForIncomingEvents();
    }

    @Override
    public boolean isFocusOwner() {
        // The page owns focus exactly while it accepts incoming events.
        return isPageActive();
    }

    protected boolean processNavigationEventInternal(NavigationEvent event) {
        // Every navigation event, whatever its key, reopens the menu and is reported as consumed.
        showMenu();
        return true;
    }

    protected boolean processPointerInternal(PointerEvent event) {
        showMenu();
        return true;
    }

}
