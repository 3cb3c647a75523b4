/*
 * Shows one level of a watchlist category tree as rows in a MultiTable. setPath resolves that
 * level's data from WatchlistModel, refreshes the title bar and redraws the page. The inner row
 * controller reads the page's data and path fields to draw each row and handle taps. A tap on a
 * row either pushes a deeper page onto the same stack, or stores a selected ID and returns to the
 * quotes stack. showInit rebuilds the chain of pages that leads to the model's current selection.
 */
package com.fenvetro.tdmobile.ui.quotes;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.component.complex.multitable.MultiTable;
import com.fenvetro.mobui.component.complex.multitable.RowController;
import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.mobui.layout.VerticalFlowLayout;
import com.fenvetro.tdmobile.components.Page;
import com.fenvetro.tdmobile.components.TitleBar;
import com.fenvetro.tdmobile.model.IndexPath;
import com.fenvetro.tdmobile.model.WatchlistData;
import com.fenvetro.tdmobile.model.WatchlistModel;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.UIController;
import com.fenvetro.tdmobile.ui.navigation.AppMenuPriorityGroups;
import com.fenvetro.tdmobile.ui.stack.StacksManager;
import com.fenvetro.tdmobile.ui.utils.FontHelper;
import com.fenvetro.tdmobile.ui.utils.RowControllerHelper;
import com.fenvetro.tosmobile.api.WatchListCategoryEnum;

public class WatchlistPage extends Page {

    /**
     * Null until setPath runs; getName and getRowCount treat null as an empty level.
     */
    private WatchlistData data;
    /**
     * Index path from the category root to this level; each child path is this path with the row
     * index appended.
     */
    private IndexPath path;
    private MultiTable multiTable;

    public WatchlistPage() {
        RowController rowController = new WatchlistRowController();
        multiTable = new MultiTable(rowController);
        multiTable.getActionMenuItem().setPriority(AppMenuPriorityGroups.COMPONENT_DEFAULT_ACTION_MENU_GROUP);
        add(multiTable, new VerticalFlowLayout.Constraints(UIConstants.FULLSCREEN_INSETS));
    }

    /**
     * Pops this page's stack back to its root before switching stacks, so the next visit to this
     * stack starts at the top level.
     */
    private void backToQuotes() {
        StacksManager.getInstance().popToRootPage(getPageStackName());
        UIController.getInstance().showStack(StacksManager.STACK_QUOTES);
    }

    /**
     * Must be called before the page is drawn or tapped, because drawRow and rowAction build child
     * paths from this path.
     */
    public void setPath(IndexPath path) {
        this.path = path;
        reloadData();
    }

    private void reloadData() {
        data = WatchlistModel.dataByPath(path, WatchlistModel.getInstance().getCategories());
        updateTitleBar();
        updatePage();
    }

    /**
     * Pushes one page for each prefix of the selection path except the full path, because the last
     * index is the selected row inside the deepest page. For example, selection [2,0,5] pushes
     * pages for [2] and [2,0]. The root page is then reloaded with the empty path, and the cast
     * assumes that root is a WatchlistPage.
     */
    public void showInit() {
        String currentStack = getPageStackName();
        StacksManager.getInstance().popToRootPage(currentStack);
        IndexPath localPath = new IndexPath();
        IndexPath selectionPath = WatchlistModel.getInstance().selectionPath();
        // A selection path of length 0 or 1 pushes no pages.
        for (int i = 0; i < selectionPath.length() - 1; i++) {
            localPath = localPath.indexPathByAddingIndex(selectionPath.get(i));
            WatchlistPage p = new WatchlistPage();
            p.setPath(localPath);
            StacksManager.getInstance().pushPage(currentStack, p);
        }
        ((WatchlistPage) StacksManager.getInstance().getRootPage(currentStack)).setPath(new IndexPath());
    }

    public void destroyWLStack() {
        String currentStack = getPageStackName();
        StacksManager.getInstance().popToRootPage(currentStack);
    }

    @Override public String getName() {
        return data == null ? null : data.getName();
    }

    @Override protected void setTitleRight() {
        XButton buttonNowWatching = TitleBar.createButton("Now Watching");
        buttonNowWatching.setActionListener(new ActionListener() {
            @Override public void actionPerformed(Component source) {
                backToQuotes();
            }
        });
        getTitleBar().setRightView(buttonNowWatching);
    }

    private class WatchlistRowController extends RowControllerHelper {
        private WatchlistRowController() {
            font = FontHelper.FONT_BIG_PLAIN;
        }

        @Override public int getRowCount() {
            return data == null ? 0 : data.getItems().size();
        }

        @Override public int getHeaderHeight() {
            return 0;
        }

        @Override public void drawHeader(Graphics g, Rectangle r) {

        }

        @Override public void drawRow(Graphics g, Rectangle r, int index) {
            super.drawRow(g, r, index);
            final int hGap = HeightMetric.METRIC01.getHeight();
            // Removes the separator height from the row area, leaving the space for the icon and
            // the text.
            final Rectangle rc = new Rectangle(r).cut(0, HeightMetric.getSeparatorHeight());
            final WatchlistData d = (WatchlistData) data.getItems().elementAt(index);
            // draw right component
            final IndexPath p = path.indexPathByAddingIndex(index);
            boolean selected = WatchlistModel.containsPath(WatchlistModel.getInstance().selectionPath(), p);
            final ImageData arrow;
            int rowHeight = getRowHeight();
            // Non-empty categories that are not LOCAL get a drill-down arrow, shown highlighted
            // only while the table has focus and this row is selected. Otherwise a selected row
            // gets a mark. Either icon reserves its width plus a gap on the right, so the name is
            // truncated before it.
            if (d.getItems().size() > 0 && !WatchListCategoryEnum.LOCAL.equals(d.getCategory())) {
                arrow = GraphicsUtil.getStateImage("DropdownRight", multiTable.isFocusOwner()
                        && getSelectedRow() == index, false, rowHeight);
                GraphicsUtil.drawAlignedImage(g, rc, 2, arrow);
                rc.cutRight(arrow.getWidth() + hGap);
            } else if (selected) {
                arrow = GraphicsUtil.getStateImage("MarkYellow", false, false, rowHeight);
                GraphicsUtil.drawAlignedImage(g, rc, 2, arrow);
                rc.cutRight(arrow.getWidth() + hGap);
            }
            // draw name
            g.setFont(font);
            // Selected rows are drawn in yellow and all other rows in white.
            g.setColor(selected ? 0xFFCC00 : 0xFFFFFF);
            GraphicsUtil.drawTextWithTruncation(g, d.getName(), rc, 1);
        }

        /**
         * Uses the same drill-down test as drawRow, so only rows with an arrow open a child page.
         * A leaf with an identifier other than -1 selects that ID. A LOCAL row without one selects
         * 0. Any other row does nothing.
         */
        @Override protected void rowAction(int row) {
            WatchlistData d = (WatchlistData) WatchlistPage.this.data.getItems().elementAt(row);
            if (d.getItems().size() != 0 && !WatchListCategoryEnum.LOCAL.equals(d.getCategory())) {
                WatchlistPage p = new WatchlistPage();
                p.setPath(path.indexPathByAddingIndex(row));
                showNewPage(p);
            } else if (d.getIdentificator() != -1) {
                WatchlistModel.getInstance().setSelectedID(d.getIdentificator());
                backToQuotes();
            } else if (WatchListCategoryEnum.LOCAL.equals(d.getCategory())) {
                WatchlistModel.getInstance().setSelectedID(0);
                backToQuotes();
            }
        }
    }

    @Override public Component getPageDefaultFocusable() {
        return multiTable;
    }

}
