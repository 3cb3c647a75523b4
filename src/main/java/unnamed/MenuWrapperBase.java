/*
 * Shared base for menu wrappers: it maps support-library menu items and submenus to platform
 * MenuItem and SubMenu wrappers and reuses one wrapper for each support object. Both caches stay
 * null until their first lookup, so every method that reads them checks for null first.
 * removeItemByGroup and removeItemById evict item wrappers by group or by id, while submenu
 * wrappers are only dropped by clearCaches.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

public abstract class MenuWrapperBase {
    public final Context context;
    public SimpleArrayMap<SupportMenuItem, MenuItem> menuItemWrappers;
    public SimpleArrayMap<SupportSubMenu, SubMenu> subMenuWrappers;

    public MenuWrapperBase(Context context) {
        this.context = context;
    }

    public final MenuItem getMenuItemWrapper(MenuItem supportMenuItem) {
        // Items that are not SupportMenuItem need no wrapper and are returned as they are, without
        // touching the cache.
        if (!(supportMenuItem instanceof SupportMenuItem)) {
            return supportMenuItem;
        }
        SupportMenuItem supportItem = (SupportMenuItem) supportMenuItem;
        // Lazy creation: the map is built only when the first support item is wrapped.
        if (this.menuItemWrappers == null) {
            this.menuItemWrappers = new SimpleArrayMap();
        }
        // Because the lookup is keyed on the support item, the same item gets the same wrapper
        // object back until it is evicted.
        MenuItem menuItem = this.menuItemWrappers.get(supportItem);
        if (menuItem == null) {
            menuItem = new MenuItemWrapperICS(this.context, supportItem);
            this.menuItemWrappers.put(supportItem, menuItem);
        }
        return menuItem;
    }

    public final SubMenu getSubMenuWrapper(SubMenu supportSubMenu) {
        if (!(supportSubMenu instanceof SupportSubMenu)) {
            return supportSubMenu;
        }
        SupportSubMenu supportMenu = (SupportSubMenu) supportSubMenu;
        if (this.subMenuWrappers == null) {
            this.subMenuWrappers = new SimpleArrayMap();
        }
        // Same lazy, keyed cache as getMenuItemWrapper, but holding SubMenuWrapper objects keyed
        // by the SupportSubMenu.
        SubMenu subMenu = this.subMenuWrappers.get(supportMenu);
        if (subMenu == null) {
            subMenu = new SubMenuWrapper(this.context, supportMenu);
            this.subMenuWrappers.put(supportMenu, subMenu);
        }
        return subMenu;
    }

    public final void clearCaches() {
        if (this.menuItemWrappers != null) {
            this.menuItemWrappers.clear();
        }
        if (this.subMenuWrappers != null) {
            this.subMenuWrappers.clear();
        }
    }

    /**
     * Removes every cached item wrapper whose key belongs to the given group, scanning the map by
     * index.
     */
    public final void removeItemByGroup(int id) {
        SimpleArrayMap simpleArrayMap = this.menuItemWrappers;
        if (simpleArrayMap == null) {
            return;
        }
        int i = 0;
        while (i < simpleArrayMap.size()) {
            int next;
            if (((SupportMenuItem) simpleArrayMap.keyAt(i)).getGroupId() == id) {
                // After removeAt(i) the next entry shifts into slot i, so next is i - 1 and the
                // step below leaves i unchanged; with groups [2, 2, 3] and id 2, i stays 0 for two
                // removals and then moves on to the 3.
                simpleArrayMap.removeAt(i);
                next = i - 1;
            } else {
                next = i;
            }
            i = next + 1;
        }
    }

    /**
     * Removes at most one wrapper, the first one found with this item id, then stops; submenu
     * wrappers are left untouched.
     */
    public final void removeItemById(int itemId) {
        SimpleArrayMap simpleArrayMap = this.menuItemWrappers;
        if (simpleArrayMap == null) {
            return;
        }
        int i = 0;
        while (i < simpleArrayMap.size()) {
            if (((SupportMenuItem) simpleArrayMap.keyAt(i)).getItemId() == itemId) {
                simpleArrayMap.removeAt(i);
                return;
            }
            i++;
        }
    }
}
