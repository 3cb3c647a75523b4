/*
 * Tab bar entry wrapping a DisplayableActionItem. The stack name is taken from the item's name,
 * the image name is set separately, and invokeAction hands off to the item's action.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.navigation.DisplayableActionItem;

public class TabBarItem {

    private DisplayableActionItem actionItem;
    private String imageName;
    private String stackName;

    public TabBarItem(DisplayableActionItem item) {
        this.actionItem = item;
        // The name is read once here, and getStackName returns this stored value.
        this.stackName = actionItem.getItemName();
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getStackName() {
        return stackName;
    }

    public void invokeAction() {
        actionItem.action();
    }
}
