package com.fenvetro.tdmobile.ui.stack;

import com.fenvetro.tdmobile.components.Page;
import com.fenvetro.tdmobile.ui.UIController;
import com.fenvetro.tdmobile.ui.editor.AlertEditorPage;
import com.fenvetro.tdmobile.ui.editor.OrderEditorPage;
import com.fenvetro.tdmobile.ui.lists.AlertListPage;
import com.fenvetro.tdmobile.ui.lists.OrderListPage;
import com.fenvetro.tdmobile.ui.login.EulaScreen;
import com.fenvetro.tdmobile.ui.login.LoginPage;
import com.fenvetro.tdmobile.ui.messages.MessagesPage;
import com.fenvetro.tdmobile.ui.positions.PositionsPage;
import com.fenvetro.tdmobile.ui.quotes.QuotesPage;
import com.fenvetro.tdmobile.ui.quotes.WatchlistPage;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Central place for handling all navigation of the application.
 * Manages set of named stacks (accessible by name), current active stack and current active page.
 * Stack change manager is implemented as Singleton.
 */
public class StacksManager {
    public static final String STACK_LOGIN = "Login";
    public static final String STACK_EULA = "EULA";
    public static final String STACK_QUOTES = "Quotes";
    public static final String STACK_POSITIONS = "Positions";
    public static final String STACK_ORDERS = "Orders";
    public static final String STACK_ALERTS = "Alerts";
    public static final String STACK_MESSAGES = "Messages";
    public static final String STACK_WATCHLISTS = "Watchlists";
    public static final String STACK_ORDER_EDITOR = "OrderEditor";
    public static final String STACK_ALERT_EDITOR = "AlertEditor";

    private static StacksManager INSTANCE = new StacksManager();
    private PositionsPage positionsPage;
    /**
     * These two root pages are kept so other code can reach them; they are set only once their
     * stack has been created.
     */
    private WatchlistPage watchlistPage;

	private String currentStackName = null;
    private String previousStackName = null;
    private Hashtable pageStacks = new Hashtable();
    // Stack change listeners
    private Vector stackChangeListeners = new Vector();

    private StacksManager() {
    }

    public static StacksManager getInstance() {
        return INSTANCE;
    }

    /**
     * Creates the stack with its root page on first use; an unknown name throws instead of
     * creating an empty stack.
     */
    private PageStack addStack(String stackName) {
        Page rootPage = null;
		// configure root content pages for stack
        if(STACK_EULA.equals(stackName))
            rootPage = new EulaScreen();
		if (STACK_LOGIN.equals(stackName)) {
			rootPage = new LoginPage();
		} else if (STACK_QUOTES.equals(stackName)) {
			rootPage = new QuotesPage();
        } else if (STACK_POSITIONS.equals(stackName)) {
            positionsPage = new PositionsPage();
			rootPage = positionsPage;
        } else if (STACK_ORDERS.equals(stackName)) {
			rootPage = new OrderListPage();
		} else if (STACK_ALERTS.equals(stackName)) {
			rootPage = new AlertListPage();
        } else if (STACK_WATCHLISTS.equals(stackName)) {
            watchlistPage = new WatchlistPage();
            rootPage = watchlistPage;
        } else if (STACK_ORDER_EDITOR.equals(stackName)) {
            rootPage = new OrderEditorPage();
        } else if (STACK_ALERT_EDITOR.equals(stackName)) {
            rootPage = new AlertEditorPage();
        } else if (STACK_MESSAGES.equals(stackName)) {
            rootPage = new MessagesPage();
        }
        if (rootPage == null) {
            throw new IllegalArgumentException("UIController: unknown name stack name requested " + stackName);
        }

        // create page stack
        PageStack stack = new PageStack(stackName, rootPage);
        pageStacks.put(stackName, stack);
        return stack;
    }

    /**
     * Return stack by its name.
     * Create stack if not yet exists (for stacks like Quotes or Watchlist.)
     * @param stackName name of the stack.
     * @return screen stack or null if name is null.
     */
    PageStack getStack(String stackName) {
		// Stacks are created lazily, so any known name always gives a stack here; null gives null.
		PageStack stack = null;
		if (stackName != null) {
			stack = (PageStack)pageStacks.get(stackName);
			if (stack == null) {
				addStack(stackName);
			}
            stack = (PageStack)pageStacks.get(stackName);
		}
        return stack;
    }

    public String getPreviousStackName() {
        return previousStackName;
    }

    public void clearStackHistory() {
        previousStackName = null;
    }

	public Page getCurrentActivePage() {
		// Calling this can create the current stack if it does not exist yet.
		return (currentStackName != null ? getStack(currentStackName).getActivePage() : null);
	}

    /**
     * Returns name of the active stack.
     * @return name of the active stack.
     */
    public String getCurrentStackName() {
        return currentStackName;
    }

    public void addStackChangeListener(StackChangeListener stackChangesListener) {
        stackChangeListeners.addElement(stackChangesListener);
    }

    public void removeStackChangeListener(StackChangeListener stackChangesListener) {
        stackChangeListeners.removeElement(stackChangesListener);
    }

    /**
     * Listeners are notified only when the active stack name actually changed, not when a new page
     * is shown within the same stack.
     */
    private void notifyStackChangeListeners(boolean changed, String currentStack) {
        if (changed) {
            for (int i = 0; i < stackChangeListeners.size(); i++) {
                ((StackChangeListener)stackChangeListeners.elementAt(i)).onStackChanged(currentStack);
            }
        }
    }

    /**
     * Make current stack (and its top page) visible and active.
     * @param page page to become active (top page of the current stack).
     * @return always true.
     */
    public boolean makePageStackActive(Page page) {
        boolean stackChanged = false;
		String newStackName = page.getPageStackName();
        // Throws NullPointerException if the page was never pushed onto a stack, because its stack
        // name is then null.
        if (!newStackName.equals(currentStackName)) {
            // previousStackName is updated only on a real switch and never set to null here.
            if (currentStackName != null)
                previousStackName = currentStackName;
            stackChanged = true;
		}
        currentStackName = newStackName;

        notifyStackChangeListeners(stackChanged, currentStackName);

        return true;
    }

    public Page getRootPage(String stackName) {
        return getStack(stackName).getRootPage();
    }

	/**
	 * Return top page of the stack, creating the stack if needed.
	 * @param stackName name of the stack.
	 * @return top page of the stack.
	 * @throws IllegalArgumentException if the stack name is unknown.
	 */
    public Page getStackTopPage(String stackName) {
		return getStack(stackName).getActivePage();
    }

	/**
	 * Return page that was before top page in this stack.
	 * @param stackName name of the stack.
	 * @return page before top stack page.
	 */
	public Page getPreviousPage(String stackName) {
		return getStack(stackName).getPreviousPage();
	}

    /**
     * These show variants require stackName to be the active stack, so a hidden stack is never
     * brought forward as a side effect.
     */
    public void popToRootPageAndShow(String stackName) {
        // make sure current page from current stack
        stackValidation(stackName);
        popToRootPage(stackName);
        UIController.getInstance().showStack(stackName);
    }

    public void popToRootPage(String stackName) {
        // Popping a stack that holds only its root does nothing, so it never throws.
        if (getStack(stackName).size() > 1) {
            getStack(stackName).popToRootPage();
        }
    }

    public void popPageAndShow(String stackName) {
        stackValidation(stackName);
        popPage(stackName);
        UIController.getInstance().showStack(stackName);
    }

    public void popPage(String stackName) {
        if (getStack(stackName).size() > 1) {
            getStack(stackName).popPage();
		}
	}

	public void pushPage(String stackName, Page page) {
		getStack(stackName).pushPage(page);
	}

    public void pushPageAndShow(String stackName, Page toPush) {
        stackValidation(stackName);
        pushPage(stackName, toPush);
        UIController.getInstance().showStack(stackName);
    }

    /**
     * Unlike pushPageAndShow, this one does not check that the stack is active.
     */
    public void pushPagesAndShowLast(String stackName, Vector toPush){
        for(int i = 0; i < toPush.size(); i++){
            toPush.elementAt(i);
            if(!(toPush.elementAt(i) instanceof Page))
                throw new IllegalArgumentException("Stacks Manager: pushPages(): wrong argument contents");
            getStack(stackName).pushPage((Page)toPush.elementAt(i));
        }
        UIController.getInstance().showStack(stackName);
    }

    public void popToPage(String pageStackName, Page toPop) {
        getStack(pageStackName).popToPage(toPop);
    }

    public void popToPageAndShow(String stackName, Page toPop) {
        stackValidation(stackName);
        popToPage(stackName, toPop);
        UIController.getInstance().showStack(stackName);
	}

    /**
     * A null name or a non-active stack both surface as a RuntimeException with the "illegal
     * state" prefix.
     */
    private void stackValidation(String name) {
        try{
            if(!name.equals(currentStackName))
                throw new RuntimeException("StackManager: attempt to show the page from non active stack");
        }
        catch(Exception e){
            throw new RuntimeException("StackManager: illegal state reached: " + e.getMessage());
        }
    }

    public int getStackSize(String stackName) {
        return stackName != null ? getStack(stackName).size() : 0;
    }

    public PositionsPage getPositionsPage() {
        return positionsPage;
    }

    public WatchlistPage getWatchlistPage() {
        return watchlistPage;
    }
}
