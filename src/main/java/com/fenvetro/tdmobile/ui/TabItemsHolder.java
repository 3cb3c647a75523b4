/*
 * Gives the base navigation holder the tab items of the shared StackTabManager instance, with true
 * passed as the base constructor's first argument.
 */
package com.fenvetro.tdmobile.ui;

import com.fenvetro.mobui.navigation.DefaultCustomPositionItemsHolder;
import com.fenvetro.tdmobile.ui.stack.StackTabManager;

public class TabItemsHolder extends DefaultCustomPositionItemsHolder {
    public TabItemsHolder() {
        super(true, StackTabManager.getInstance().getTabItems());
    }
}
