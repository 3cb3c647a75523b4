/*
 * Fixed-width column that is its own active drawer and offers no layouts or focus. nextLayout,
 * setState and setFocused do nothing, and isFocusable and isFocused return false.
 * injectGlobalMenuItems adds nothing, while injectMenuItems and selectLayout throw
 * IllegalStateException. Header and body cells are painted background first, then content, through
 * the inherited SimpleColumnDrawer methods. Because isReactive returns false, the header button
 * image is never drawn.
 */
package com.fenvetro.tdmobile.components.changable;

import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.navigation.CustomPositionItemsHolder;
import com.fenvetro.mobui.navigation.menu.NativeMenu;

public class UnchangableColumn extends SimpleColumnDrawer implements ChangableColumn {
    private final int width;


    @Override
    public boolean isReactive() {
        return false;
    }

    @Override
    public void nextLayout() {

    }

    @Override
    public ColumnDrawer getActiveDrawer() {
        return this;
    }

    @Override
    public void injectMenuItems(NativeMenu popupMenu, ChangableColumnTableController controller) {
        throw new IllegalStateException("UnchangableColumn can not injectMenuItems");
    }

    @Override
    public void selectLayout(Object layoutId) {
        throw new IllegalStateException("UnchangableColumn can not selectLayout");
    }

    @Override
    public boolean isFocused() {
        return false;
    }

    @Override
    public void setState(boolean state) {
        // nothing here
    }

    @Override
    public void drawHeaderCell(Graphics g, Rectangle rc) {
        drawHeaderBackground(g, rc);
        drawHeader(g, rc, false, false);
    }

    @Override
    public void drawCell(Graphics g, int index, Rectangle rc) {
        drawBackground(g, rc, index);
        // The argument order selects the inherited drawCell(g, rc, row) overload, not this method.
        drawCell(g, rc, index);
    }

    @Override
    public int getColumnWidth() {
        return width;
    }

    public UnchangableColumn(int width) {
        this.width = width;
    }


    @Override
    public void injectGlobalMenuItems(CustomPositionItemsHolder customItemsHolder, ChangableColumnTableController controller) {
        // can not inject menu items
    }

    @Override
    public boolean isFocusable() {
        return false;
    }

    @Override
    public void setFocused(boolean focused) {

    }
}
