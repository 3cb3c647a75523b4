package com.fenvetro.tdmobile.ui.stack;

import com.fenvetro.mobui.event.Command;
import com.fenvetro.mobui.navigation.menu.MenuItem;
import com.fenvetro.tdmobile.ui.UIController;
import com.fenvetro.tdmobile.ui.navigation.AppMenuPriorityGroups;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Class responsible for storing tab hierarchy, current active pages and navigation between tabs.
 * The meaning of tabs is equal to roots of subtrees in MENU_TAB_SELECTION_ITEMS array.
 */
public class StackTabManager implements StackChangeListener {

    /**
     *  Array of Strings that represent TAB page hierarchy.
     *  All elements of hierarchy between roots of subtrees contains only one next element.
     *  This hierarchy represents a flat parent-child structure of TAB's storage.
     */
    private final static String[][] MENU_TAB_SELECTION_ITEMS = {
            {StacksManager.STACK_QUOTES, StacksManager.STACK_WATCHLISTS},
            {StacksManager.STACK_POSITIONS},
            {StacksManager.STACK_ORDERS, StacksManager.STACK_ORDER_EDITOR},
            {StacksManager.STACK_ALERTS, StacksManager.STACK_ALERT_EDITOR}
    };
    // Singleton
    private static StackTabManager INSTANCE = new StackTabManager();
    // Tab change listener
    private TabChangeListener listener;
    // This hashtable represents mapping between available page names and all root pages names
    Hashtable stacksMap = new Hashtable(); //< String (sub tab name) -> String (root tab name)
    // This hashtable represents mapping between root page names and MenuItem objects of this tab
    private Hashtable rootsToChoose = new Hashtable(); //< String (root tab name) -> StackTabItem
    /**
     * Tabs in the order of MENU_TAB_SELECTION_ITEMS; each item's index is its position here.
     */
    private Vector tabElements = new Vector();

    /**
     * The first entry of each row is the tab root; every name in that row, the root included, maps
     * back to the root.
     */
    private StackTabManager() {
        for (int i = 0; i < MENU_TAB_SELECTION_ITEMS.length; i++) {
            // Creates element of this tab MenuItem and stores it in the hashtable
            StackTabItem item = new StackTabItem(MENU_TAB_SELECTION_ITEMS[i][0], i, MENU_TAB_SELECTION_ITEMS[i][0]);
            rootsToChoose.put(MENU_TAB_SELECTION_ITEMS[i][0], item);
            // Keeps mapping between every string to compare in future with page names
            for (int j = 0; j < MENU_TAB_SELECTION_ITEMS[i].length; j++) {
                stacksMap.put(MENU_TAB_SELECTION_ITEMS[i][j], MENU_TAB_SELECTION_ITEMS[i][0]);
            }
            tabElements.addElement(item);
        }
        // We are interested in every page changes
        StacksManager.getInstance().addStackChangeListener(this);
    }

    public static StackTabManager getInstance() {
        return INSTANCE;
    }

    /**
     * Every page change triggers this callback, where we mark TAB as changed and forward own event to the tab change listener.
     * @param stackName name of the page that becomes visible
     */
    public void onStackChanged(String stackName) {
        // Stacks outside the tab hierarchy, such as Login or Messages, are not mapped and are
        // ignored here.
        Object substack = stacksMap.get(stackName);
        if (substack != null) {
            // Mark current active page in corresponding TAB MenuItem
            StackTabItem currentTab = (StackTabItem)rootsToChoose.get(substack);
            // The tab remembers the last sub-stack shown, so selecting the tab again returns to
            // it.
            currentTab.setActiveSubStackName(stackName);
            // Forward event to the listener
            if (listener != null)
                listener.tabChanged(currentTab.getStackName());
        }
    }

    /**
     * Returns all possible TABs.
     * @return vector of all existing StackTabItems
     */
    public Vector getTabItems() {
        return tabElements;
    }

    /**
     * Sets listener for TAB changes
     * @param tabChangeListener object that implements TabChangeListener interface
     */
    public void setTabChangeListener(TabChangeListener tabChangeListener) {
        this.listener = tabChangeListener;
    }

    /**
     * Class that represents MenuItem actions for the TAB, which is invoked on click
     */
    public static class StackTabItem extends MenuItem {

        private static int DEFAULT_PRIORITY = AppMenuPriorityGroups.TAB_BAR_MENU_GROUP;
        /**
         * Fixed position flags; the setters below ignore new values, so priority and flags cannot
         * be changed.
         */
        private static int POSITION_FLAGS = 17;

        /** Name of TAB that is active at moment */
        String activeSubStackName;
        /** General TAB name */
        String stackName;
        /** Index of the tab */
        private int index;

        StacksManager manager = StacksManager.getInstance();

        /** Each TAB has simple command to active corresponding StackManager */
        private Command cmdChangeStack = new Command() {
            public void execute() {
                // Tapping the tab that is already showing pops it back to its root page; otherwise
                // it just switches to the remembered sub-stack.
                if (manager.getCurrentStackName().equals(activeSubStackName)) {
                    manager.popToRootPage(activeSubStackName);
                }
                UIController.getInstance().showStack(activeSubStackName);
            }
        };

        /**
         * Default constructor
         * @param name TAB name
         * @param idx index
         * @param activeStackName name of active page in TAB
         */
        StackTabItem(String name, int idx, String activeStackName) {
            super(DEFAULT_PRIORITY, name, POSITION_FLAGS);
            this.stackName = name;
            this.index = idx;
            this.activeSubStackName = activeStackName;
            this.setCommand(cmdChangeStack);
        }

        /**
         *
         * @param name TAB name
         * @param idx index
         */
        StackTabItem(String name, int idx) {
            this(name, idx, name);
        }

        public int getIndex() {
            return this.index;
        }

        public String getStackName() {
            return this.stackName;
        }

        public String getFullName() {
            // The root name alone when the root stack is active, otherwise the root name followed
            // by the sub-stack name, e.g. "Quotes" + "Watchlists" gives "QuotesWatchlists".
            return stackName.equals(activeSubStackName) ? this.stackName : (this.stackName + this.activeSubStackName);
        }

        public String getActiveSubStackName() {
            return this.activeSubStackName;
        }

        public void setActiveSubStackName(String activeSubStackName) {
            this.activeSubStackName = activeSubStackName;
        }

        public void setItemName(String name) {
        }

        public int getPriority() {
            return DEFAULT_PRIORITY;
        }

        public void setPriority(int priority) {
        }

        public void addCusomPositionFlags(int flags) {
        }

        public void setCusomPositionFlags(int flags) {
        }

        public int getCustomPositionFags() {
            return POSITION_FLAGS;
        }
    }
}
