/*
 * Reads page names from the shared StacksManager: the top page of a named stack, the top page of
 * the previous stack, or the page below the top of the current stack. A null stack name gives
 * null.
 */
package com.fenvetro.tdmobile.ui.utils;

import com.fenvetro.tdmobile.components.Page;
import com.fenvetro.tdmobile.ui.stack.StacksManager;

public class PageNameHelper {

    static StacksManager manager = StacksManager.getInstance();

    public static String getActivePageName(String stackName) {
        String name;
        if (stackName != null) {
            Page prevPage = (Page) manager.getStackTopPage(stackName);
            name = prevPage.getName();
        } else {
            name = null;
        }
        return name;
    }

    public static String getPreviousStackActivePageName() {
        String stackName = manager.getPreviousStackName();
        return getActivePageName(stackName);
    }

    public static String getCurrentStackPreviousPageName() {
        String stackName = manager.getCurrentStackName();
        return getPreviousPageName(stackName);
    }

    /**
     * A stack holding zero or one page has no previous page, so null is returned before
     * getPreviousPage is called.
     */
    public static String getPreviousPageName(String stackName) {
        return (stackName != null && manager.getStackSize(stackName) > 1) ?
                (String) manager.getPreviousPage(stackName).getName() : null;
    }
}
