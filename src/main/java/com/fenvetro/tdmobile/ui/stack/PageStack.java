package com.fenvetro.tdmobile.ui.stack;

import com.fenvetro.tdmobile.components.Page;

import java.util.Vector;

/**
 * Manages stack of the user pages (simple model of the scrollable page manager).
 */
public class PageStack {
    /**
     * Index 0 always holds the root page, and the last element is the top of the stack.
     */
    private Vector pages = new Vector(5);
    private String stackName;

    public PageStack(String stackName, Page rootPage) {
        this.stackName = stackName;
        rootPage.setPageStackName(stackName);
        pages.addElement(rootPage);
    }

    public String getStackName() {
        return stackName;
    }

    /**
     * Pushes new page to the top of the stack.
     * @param p page to push on the top of the stack.
     */
    void pushPage(Page p) {
        // The page is tagged with this stack's name, which StacksManager reads to find which stack
        // a page belongs to.
        pages.addElement(p);
        p.setPageStackName(stackName);
    }

    /**
     * Removes page from top of the stack. Throws exception if attempt to pop root page are made.
     * Execute pageRemovedFromStack on removed page.
     */
    private void popPageImpl() {
        // The root page can never be popped, so every stack keeps at least one page.
        if (pages.size() == 1) {
            throw new IllegalStateException("somebody try to remove root page from stack");
        }
        Page page = (Page) pages.lastElement();
        // The stack name is cleared before the page is told it was removed, so the page no longer
        // reports itself as belonging to this stack.
        page.setPageStackName(null);
        pages.removeElement(page);
        // make sure page know that it removed from screen manager
        page.pageRemovedFromStack();
    }

    void popPage() {
        popPageImpl();
    }

    /**
     * Removes all page on the top of the root page (excluding root page) from the stack.
     */
    void popToRootPage() {
        while (pages.size() != 1) {
            popPageImpl();
        }
    }

    /**
     * Removes all page on the top of the parent page (excluding parent page) from the stack.
     * @param parent page to make on the top of the stack
     */
    void popToPage(Page parent) {
        // This check is needed because the loop below would otherwise pop down to the root and
        // then throw while trying to remove it.
        if (!pages.contains(parent)) {
            throw new IllegalArgumentException("there is no such page on the stack");
        }
        while (pages.lastElement() != parent) {
            popPageImpl();
        }
    }

    /**
     * Returns root page on the stack.
     * @return root page.
     */
    Page getRootPage() {
        return (Page) pages.firstElement();
    }

    /**
     * Returns page on the top of the stack.
     * @return page on the top of the stack.
     */
    Page getActivePage() {
        // In practice this is never null, because the root page cannot be removed.
        return pages.size() > 0 ? (Page) pages.lastElement() : null;
    }

    /**
     * Returns page from the stack, located before active page.
     * @return page before the active page, or null if there is none.
     */
    Page getPreviousPage() {
        return pages.size() > 1 ? (Page) pages.elementAt(pages.size() - 2) : null;
    }

    public int size() {
        return pages.size();
    }

	Page getPage(int index) {
		return (Page)pages.elementAt(index);
	}
}
