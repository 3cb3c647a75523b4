package com.fenvetro.tdmobile.ui.navigation;

import com.fenvetro.mobui.navigation.CustomPositionItemsHolder;

/**
 * CustomPositionItems holder
 */
public interface PageHolderUIComponent {
    /**
     * Returns custom items holder
     */
    CustomPositionItemsHolder getCommonCustomItemHolder();
}
