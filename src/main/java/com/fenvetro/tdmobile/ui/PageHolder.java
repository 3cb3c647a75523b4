/*
 * Singleton root container for the main UI. The title bar sits on top and the current page in the
 * center. On touch devices a status bar and a tab bar sit at the bottom; on other devices the
 * status bar sits under the title bar. setPage swaps the page, shows or hides the bars from the
 * page's flags and moves focus, and the menu provider methods gather item holders from the bars,
 * the page and the standard menu. setLocked paints a lock overlay and disables the right soft key;
 * after a minute, some events offer to exit the app, and while locked no events reach the
 * children.
 */
package com.fenvetro.tdmobile.ui;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Container;
import com.fenvetro.mobui.GlobalFocusManager;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.layout.BorderLayout;
import com.fenvetro.mobui.layout.TableLayout;
import com.fenvetro.mobui.listener.DialogAnswerListener;
import com.fenvetro.mobui.navigation.AppNavigationManager;
import com.fenvetro.mobui.navigation.CustomPositionItemsHolder;
import com.fenvetro.mobui.navigation.DisplayableActionItem;
import com.fenvetro.mobui.navigation.StandardMenuItemsHolder;
import com.fenvetro.mobui.navigation.menu.AppMenuDataProvider;
import com.fenvetro.mobui.platform.event.NavigationEvent;
import com.fenvetro.mobui.platform.event.PlatformEvent;
import com.fenvetro.mobui.platform.event.PointerEvent;
import com.fenvetro.mobui.thread_util.SingletonTimer;
import com.fenvetro.tdmobile.components.Page;
import com.fenvetro.tdmobile.components.PreferencesScreen;
import com.fenvetro.tdmobile.components.StatusBar;
import com.fenvetro.tdmobile.components.TabBar;
import com.fenvetro.tdmobile.components.TabBarItem;
import com.fenvetro.tdmobile.components.TitleBar;
import com.fenvetro.tdmobile.ui.navigation.PageHolderUIComponent;
import com.fenvetro.tdmobile.ui.navigation.StandardMenuSKItem;
import com.fenvetro.tdmobile.ui.stack.StackTabManager;
import com.fenvetro.tdmobile.ui.utils.LockScreenHelper;

import java.util.TimerTask;
import java.util.Vector;

public class PageHolder extends Container implements AppMenuDataProvider {

    /**
     * Created when the field initializes, before the constructor body configures it.
     */
    protected PageContainer pageContainer = new PageContainer();

    /**
     * Created lazily and guarded by the class-level synchronized getInstance methods.
     */
    private static PageHolder INSTANCE;
    private TitleBar titleBar;
    private UIRoot.DeviceConfiguration config;

    private StatusBar statusBar;
    private boolean locked = false;

    private CustomPositionItemsHolder tabBarHolder;

    private CustomPositionItemsHolder statusBarHolder;

    private Container northContainer;
    private TabBar tabBar;

    /**
     * Pending task that sets lockTimedOut once LOCK_TIMEOUT has passed; each setLocked call
     * cancels it, and each lock creates a new one.
     */
    private TimerTask lockCancellingTask;
    private boolean lockTimedOut = false;

    /**
     * 1000 * 60 ms, which is one minute.
     */
    private static final int LOCK_TIMEOUT = 1000 * 60;
	private Container southPanel;

    /**
     * Makes this holder the source of menu holders again; the constructor calls it, which replaces
     * any earlier provider such as LoadProgressPage.
     */
    public void reInitMenu() {
        UIRoot.getDefaultRoot().getAppNavigationManager().setAppMenuDataProvider(this);
    }

    /**
     * Center area that holds one page at a time and remembers it so the outer holder can ask for
     * its item holder.
     */
    private class PageContainer extends Container implements PageHolderUIComponent {
        Page currentPage = null;

        /**
         * Always reports the event as consumed; when no child handled it, this container records
         * itself as lastEventProcessor.
         */
        protected boolean processEvent(PlatformEvent event) {
            if (!super.processEvent(event))
                lastEventProcessor = this;

            return true;
        }

        public CustomPositionItemsHolder getCommonCustomItemHolder() {
            // Requires a page to have been set, so callers such as collectAllHolders and
            // getGlobalMenuHolders need setPage to have run first.
            if (currentPage == null) {
                throw new IllegalStateException("PageContainer: currentPage==null but getCommonCustomItemHolder() called");
            }
            return currentPage.getExistingCustomItemsHolder();
        }

        public void setPage(Page page) {
            // The outgoing page is told before it is removed, and the incoming page after it is
            // added; the first call has no outgoing page.
            if (currentPage != null)
                currentPage.pageBecomesInvisible();
            removeAll();
            add(page, "CENTER");
            currentPage = page;
            currentPage.pageBecomesVisible();
        }

        public Page getCurrentPage() {
            return currentPage;
        }
    }

    private PageHolder(UIRoot.DeviceConfiguration config) {
        this.config = config;
        setLayout(new BorderLayout());
        setBgcolor(1579039);
        titleBar = new TitleBar();
        pageContainer.setLayout(new BorderLayout());
        pageContainer.setBgcolor(1579039);
        southPanel = new Container();
        southPanel.setLayout(new TableLayout(1));
        southPanel.add(titleBar);
        statusBar = new StatusBar();
        statusBar.setVisible(false);
        tabBarHolder = new TabItemsHolder();
        statusBarHolder = statusBar.getCommonCustomItemHolder();
        getCustomItemsHolder().addItem(new StandardMenuSKItem());
        if (config.isTouch()) {
            northContainer = new Container();
            northContainer.setLayout(new TableLayout(1));
            northContainer.add(statusBar);
            // One TabBarItem per tab action item, in the tab manager's order; the tab bar then
            // listens for tab changes.
            Vector tabMenuItemsRef = StackTabManager.getInstance().getTabItems();
            TabBarItem[] tbItems = new TabBarItem[tabMenuItemsRef.size()];
            for (int i = 0; i < tbItems.length; i++) {
                tbItems[i] = new TabBarItem((DisplayableActionItem) tabMenuItemsRef.elementAt(i));
            }
            tabBar = new TabBar(tbItems);
            northContainer.add(tabBar);
            StackTabManager.getInstance().setTabChangeListener(tabBar);
        } else {
            southPanel.add(statusBar);
        }
        // The southPanel goes to NORTH and the northContainer to SOUTH, which puts the title bar
        // on top and, on touch devices, the status and tab bars at the bottom.
        add(southPanel, "NORTH");
        add(pageContainer, "CENTER");
        if (config.isTouch()) {
            add(northContainer, "SOUTH");
        }

        reInitMenu();
    }

    /**
     * The config is used only when the instance is first created; later calls return the existing
     * holder and ignore it.
     */
    public static synchronized PageHolder getInstance(UIRoot.DeviceConfiguration config) {
        if (INSTANCE == null)
            INSTANCE = new PageHolder(config);
        return INSTANCE;
    }

    public static synchronized PageHolder getInstance() {
        // Without a config argument, the UIController's device configuration is used for creation.
        if (INSTANCE == null)
            INSTANCE = new PageHolder(UIController.getInstance().getDeviceConfiguration());
        return INSTANCE;
    }

    public void setPage(Page page) {
        pageContainer.setPage(page);
        if (config.isTouch()) {
            // On touch devices, turning stack tabs off hides the whole bottom container, including
            // the status bar inside it, whatever the status bar flag says.
            northContainer.setVisible(page.isStackTabEnabled());
        }
        tabBarHolder.setValid(page.isStackTabEnabled());
        statusBar.setVisible(page.isStatusBarEnabled());
        statusBarHolder.setValid(page.isStatusBarEnabled());
        // Focus moves only if the holder does not own it yet and the page is unlocked and
        // accepting events: first to the page's default focusable, and if that fails or is null,
        // to the holder itself.
        if (!isFocusOwner() && !page.isLocked() && page.isValidForIncomingEvents()) {
            Component toFocus = page.getPageDefaultFocusable();
            boolean focusGained = false;
            if (toFocus != null)
                focusGained = toFocus.acquireFocus();
            if (!focusGained)
                acquireFocus();
        }
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }

    public void paint(Graphics g) {
        super.paint(g);
        // The overlay is drawn after super.paint, so it covers the children on every locked
        // repaint.
        if (locked) {
            LockScreenHelper instance = LockScreenHelper.getInstance();
            instance.lockScreen(g, width, height);
            invalidateComponents();
        }
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        lockMenu(locked);
        // Every call cancels the pending timeout and resets the flag, so unlocking stops the timer
        // and locking again restarts the full minute; a lock at 0 s followed by a relock at 30 s
        // times out at 90 s.
        if (lockCancellingTask != null) {
            lockCancellingTask.cancel();
            lockTimedOut = false;
        }
        if (locked) {
            lockTimedOut = false;
            lockCancellingTask = new TimerTask() {
                public void run() {
                    PageHolder.this.lockTimedOut = true;
                }
            };
            SingletonTimer.getInstance().schedule(lockCancellingTask, LOCK_TIMEOUT);
        }
    }

    private void lockMenu(boolean lock) {
        AppNavigationManager nm = UIRoot.getDefaultRoot().getAppNavigationManager();
        // Disables the right soft key while locked and tells the navigation manager the global
        // menu changed; getGlobalMenuHolders then offers only the standard holder.
        nm.setEnabledRightSK(!lock);
        nm.onGlobalMenuChanged();
    }

    public void showStatusBar(boolean show) {
        statusBar.setVisible(show);
    }

    protected boolean processEvent(PlatformEvent event) {
        boolean partiallyConsumed = false;
        // While locked, events never reach the children. Before the timeout the method returns
        // false. After it, pointer events other than type 5 and navigation events other than
        // action 5 return false, and any other event opens the exit dialog and returns true; each
        // such event opens another dialog.
        if (locked) {
            if (lockTimedOut) {
                if (event instanceof PointerEvent && ((PointerEvent) event).getType() != 5) {
                    return false;
                }
                if (event instanceof NavigationEvent && ((NavigationEvent) event).getAction() != 5) {
                    return false;
                }
                UIRoot.getDefaultRoot().askYesNoAsync("Error", "Server connection timed out. Do you wish to exit the application?", new DialogAnswerListener() {
                    public void dialogAnswered(boolean positive) {
                        if (positive) {
                            // A yes answer stops the whole UI root; a no answer leaves the holder
                            // locked.
                            UIRoot.getDefaultRoot().stop();
                        }
                    }
                });
                partiallyConsumed = true;
            }
        } else {
            partiallyConsumed = super.processEvent(event);
        }
        return partiallyConsumed;
    }

    public TabBar getTabBar() {
        return tabBar;
    }

    protected void collectAllHolders(Vector allHolders) {
        // The title, status and standard holders come first, then the page's holder; the tab
        // holder is collected only on non-touch devices, and the container's own holders follow
        // last.
        allHolders.addElement(titleBar.getCommonCustomItemHolder());
        allHolders.addElement(statusBarHolder);
        allHolders.addElement(StandardMenuItemsHolder.getInstance());
        if (pageContainer.getCommonCustomItemHolder() != null) {
            allHolders.addElement(pageContainer.getCommonCustomItemHolder());
        }
        if (!config.isTouch()) {
            allHolders.addElement(tabBarHolder);
        }
        super.collectAllHolders(allHolders);
    }

    public void notifyNoFocus() {
        acquireFocus();
    }

    public Vector getGlobalMenuHolders() {
        Vector v = new Vector();
        // While locked, only the standard menu holder is offered, in line with the disabled right
        // soft key; it is always added last.
        if (!locked) {
            v.addElement(titleBar.getCommonCustomItemHolder());
            v.addElement(tabBarHolder);
            v.addElement(statusBarHolder);
            v.addElement(getCustomItemsHolder());
            if (pageContainer.getCommonCustomItemHolder() != null) {
                v.addElement(pageContainer.getCommonCustomItemHolder());
            }
        }
        v.addElement(StandardMenuItemsHolder.getInstance());
        return v;
    }

    public Vector getContextMenuHolders(Component menuOwner) {
        Vector v = new Vector();
        // Ignores menuOwner and uses the holder of the globally focused component; the result is
        // empty when nothing has focus.
        final Component focused = GlobalFocusManager.getInstance().getFocusedComponent();
        if (focused != null) {
            v.addElement(focused.getExistingCustomItemsHolder());
        }
        return v;
    }

    public Page getCurrentPage() {
        return pageContainer.getCurrentPage();
    }

    protected boolean processNavigationEventInternal(NavigationEvent navigationEvent) {
        boolean eventProcessed = false;
        // Only action 8 is handled; every other action reports that it was not processed.
        switch (navigationEvent.getAction()) {
            // back navigation: return to the previous page
            case 8:
                final Page page = pageContainer.getCurrentPage();
                // Preferences with unsaved data ask first, and the answer either saves or discards
                // before going back. The event counts as processed while the dialog is still open.
                if (page instanceof PreferencesScreen) {
                    final PreferencesScreen preferences = (PreferencesScreen) page;
                    eventProcessed = true;
                    if (!preferences.hasUnsavedData()) {
                        page.showPrevPage();
                    } else {
                        UIController.getInstance().askYesNo("Attention", "You are about to leave current page. Do you want to save changes?", new DialogAnswerListener() {
                            public void dialogAnswered(boolean positiveAnswer) {
                                if (positiveAnswer)
                                    preferences.saveData();
                                else
                                    preferences.omitData();
                                page.showPrevPage();
                            }
                        });
                    }
                } else {
                    page.showPrevPage();
                    eventProcessed = true;
                }
        }
        return eventProcessed;
    }
}
