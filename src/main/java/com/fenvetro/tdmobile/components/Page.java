/*
 * A full-screen, vertically scrolling page that lives in a named stack and shares one title bar
 * with the other pages. UIController decides whether the page is on screen, and the title bar and
 * focus are changed only then, because getTitleBar throws otherwise. pageBecomesVisible re-applies
 * the lock state, which refreshes the title bar and, when unlocked, the focus.
 * pageBecomesInvisible detaches the page and clears the title bar. While locked, the page paints a
 * black screen with a logo and consumes every event. Subclasses customize it through getName, the
 * setTitle hooks and getPageDefaultFocusable.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.FocusHelper;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.ScrollBarContainer;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.mobui.event.Command;
import com.fenvetro.mobui.layout.VerticalFlowLayout;
import com.fenvetro.mobui.navigation.CustomPositionItem;
import com.fenvetro.mobui.navigation.CustomPositionItemsHolder;
import com.fenvetro.mobui.navigation.CustomPositionItemsManager;
import com.fenvetro.mobui.platform.event.PlatformEvent;
import com.fenvetro.tdmobile.ui.PageHolder;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.UIController;
import com.fenvetro.tdmobile.ui.navigation.PageHolderUIComponent;
import com.fenvetro.tdmobile.ui.stack.StacksManager;
import com.fenvetro.tdmobile.ui.utils.LockScreenHelper;
import com.fenvetro.tdmobile.ui.utils.PageNameHelper;

public class Page extends ScrollBarContainer implements PageHolderUIComponent {

	/**
	 * Created on first need and then reused.
	 */
	XButton buttonBack;
	/**
	 * Key passed to StacksManager for navigation and for the name of the previous page.
	 */
	private String pageStackName;

	protected boolean stackTabEnabled = true;

    private boolean locked = false;

	/**
	 * The back command goes through showPrevPage, so it navigates only while this page is on
	 * screen.
	 */
	public Page(boolean switchAllowed, boolean statusBarEnabled) {
        super();
        this.stackTabEnabled = switchAllowed;
        this.statusBarEnabled = statusBarEnabled;
        this.insets = UIConstants.FORM_INSETS;
        this.setBgcolor(0x18181F);
        this.setLayout(new VerticalFlowLayout());
        cmdBack = new Command() {
            public void execute() {
                Page.this.showPrevPage();
            }
        };
    }

    public Page(boolean switchAllowed) {
        this(switchAllowed, true);
    }
	
    public Page() {
        this(true);
    }

	public void setPageStackName(String pageStack) {
		this.pageStackName = pageStack;
	}

    public String getPageStackName() {
        return pageStackName;
    }

    /**
     * Menu-bound custom position items are registered with the items holder before the component
     * is added, and each child gets the page background colour.
     */
    public void add(Component component) {
        handleCustomPositionItems(component);
        super.add(component);
        // TODO move to ViewProvider
        setBGColor(component);
    }


    public void add(Component component, Object contsraints) {
        handleCustomPositionItems(component);
        super.add(component, contsraints);
        // TODO move to ViewProvider
        setBGColor(component);
    }

    private void handleCustomPositionItems(Component component) {
        if (component instanceof CustomPositionItem) {
            int flags = ((CustomPositionItem)component).getCustomPositionFlags();
            if (CustomPositionItemsManager.itemGoesToMenu(flags)) {
                getCustomItemsHolder().addItem((CustomPositionItem)component);
            }
        }
    }

    private void setBGColor(Component c) {
       c.setBgcolor(0x18181F);
    }

    public boolean isStackTabEnabled() {
		return stackTabEnabled;
	}

	/**
	 * Preferred size is the full screen reported by the default UI root.
	 */
	public int getPreferredWidth() {
		return UIRoot.getDefaultRoot().getMetrics().getScreenWidth();
	}

	public int getPreferredHeight() {
		return UIRoot.getDefaultRoot().getMetrics().getScreenHeight();
	}

    /**
     * Does nothing unless the page is on screen; focus is fixed first, then layout and repaint
     * follow.
     */
    public void updatePage() {
        if (isPageOnScreen()) {
            updateFocus();
            invalidateLayout();
            invalidateAndRepaint();
        }
    }

    public void pageRemovedFromStack() {
    }

    /**
     * The title bar belongs to PageHolder and is shared, so it is only handed out while this page
     * is on screen.
     */
    protected TitleBar getTitleBar() {
        if (isPageOnScreen()) {
            return PageHolder.getInstance().getTitleBar();
        }
        throw new RuntimeException("Operation is not allowed - page is not active to modify title bar");
    }

    /**
     * A null name leaves the title view empty.
     */
    public String getName() {
        return null;
    }

    /**
     * While locked, the default back button is used and the right view is cleared, bypassing the
     * setTitleLeft and setTitleRight overrides; the centre always comes from setTitleCenter.
     */
    public void updateTitleBar() {
        if (isPageOnScreen()) {
            setTitleCenter();
			if (locked) {
				setDefaultTitleLeft();
				getTitleBar().setRightView(null);
			} else {
				setTitleLeft();
				setTitleRight();
			}
        }
    }

    public boolean isPageOnScreen() {
        return UIController.getInstance().isPageOnScreen(this);
    }

    protected void setDefaultTitleLeft() {
        // The back button appears only when the stack holds more than one page, and its menu label
        // names the previous page.
        if (hasPreviousPage()) {
            if (buttonBack == null) {
                buttonBack = TitleBar.createBackButton();
            }
            buttonBack.setCommand(cmdBack);

            buttonBack.getActionMenuItem().setItemName(
                    "Back to " + getPreviousPageName());
            getTitleBar().setLeftView(buttonBack);
        } else {
			getTitleBar().setLeftView(null);
        }
    }

    protected String getPreviousPageName() {
        return PageNameHelper.getPreviousPageName(getPageStackName());
    }

    protected void setTitleLeft() {
        setDefaultTitleLeft();
    }

	private void setDefaultTitleCenter() {
        getTitleBar().setTitleView(
				getName() == null ? null : TitleBar.createLabel(getName()));
    }

    protected void setTitleCenter() {
		setDefaultTitleCenter();
	}
    private void setDefaultTitleRight() {
		getTitleBar().setRightView(null);
	}

    protected void setTitleRight() {
		setDefaultTitleRight();
	}

    private void clearTitleBar() {
        if (isPageOnScreen()) {
            getTitleBar().setTitleView(null);
            getTitleBar().setLeftView(null);
            getTitleBar().setRightView(null);
        }
    }

    /**
     * A locked page draws only the black lock screen and logo, not its children.
     */
    public void paint(Graphics g) {
        if (locked) {
            g.setColor(0x000000);
            g.fillRectWH(0, 0, width, height);
            LockScreenHelper.getInstance().drawLogo(g, width, height);
        } else {
            super.paint(g);
        }
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * The change is applied at once only when the page is on screen; otherwise pageBecomesVisible
     * applies it later.
     */
    public void setLocked(boolean locked) {
        if (this.locked != locked) {
			this.locked = locked;
			if (isPageOnScreen()) {
                processLocked(locked);
			}
        }
    }

	private void processLocked(boolean locked) {
		// The existing items holder is marked invalid while locked and valid otherwise.
		if (getExistingCustomItemsHolder() != null) {
			getExistingCustomItemsHolder().setValid(!locked);
		}
		if (locked) {
			LockScreenHelper.getInstance().startAnimation(this);
			updateTitleBar();
		} else {
			// Unlocking also restores focus, which locking skips.
			LockScreenHelper.getInstance().stopAnimation(this);
			updateTitleBar();
            updateFocus();
		}
	}

    /**
     * Locked pages report every event as handled without dispatching it; inactive pages report it
     * as unhandled.
     */
    protected boolean processEvent(PlatformEvent event) {
        if (locked) {
            return true;
        }
        if (isPageActive()) {
            return super.processEvent(event);
        } else {
            return false;
        }
    }



    private void updateFocus() {
        // Acts only when the page is active and the current focus is not valid. If the default
        // focusable is missing or refuses focus, PageHolder is notified unless the page is locked.
        if (isPageActive() && !FocusHelper.isFocusValid()) {
			Component toFocus = getPageDefaultFocusable();
            boolean focusGained = false;
            if (toFocus != null) {
                focusGained = toFocus.acquireFocus();
            }
				if (!focusGained && !isLocked()) {
					PageHolder.getInstance().notifyNoFocus();
				}
			}
		}

	private boolean statusBarEnabled;

    private Command cmdBack;


    public boolean isStatusBarEnabled() {
        return statusBarEnabled;
    }

    public CustomPositionItemsHolder getCommonCustomItemHolder() {
        return getCustomItemsHolder();
    }

    /**
     * Returns false when the page is off screen or has no previous page.
     */
    public boolean showPrevPage() {
        return isPageOnScreen() && onBack();
    }

    // TODO refactor it
    public boolean onBack() {
        // Unlike showPrevPage, this does not check that the page is on screen.
        if (!hasPreviousPage()) {
            return false;
        }
        StacksManager.getInstance().popPageAndShow(getPageStackName());
        return true;
    }


    /**
     * Pushes p onto this page's stack and shows it; always returns true.
     */
    public boolean showNewPage(Page p) {
        StacksManager.getInstance().pushPageAndShow(getPageStackName(), p);
        return true;
    }


    protected boolean hasPreviousPage() {
        return StacksManager.getInstance().getStackSize(getPageStackName()) > 1;
    }


	public synchronized void pageBecomesVisible() {
		// Re-running the lock handling refreshes the title bar, the animation and, when unlocked,
		// the focus.
		processLocked(locked);
	}
	public synchronized void pageBecomesInvisible() {
		// Detaches the page, drops its focus, clears the shared title bar and stops any lock
		// animation.
		setParent(null);// TODO think about itterated changes in page layout
		focusLost();
		clearTitleBar();
		LockScreenHelper.getInstance().stopAnimation(this);
	}
	/** true if the {@link Page} is on screen and accepts incoming events */
	public synchronized boolean isPageActive() {
		return isPageOnScreen() && isValidForIncomingEvents();
	}


	/**
	 * Null by default, which makes updateFocus notify PageHolder that nothing has focus.
	 */
	public Component getPageDefaultFocusable() {
        return null;
    }
}
