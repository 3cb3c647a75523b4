/*
 * When a node's expanded state changes at an index that the sticky adapter treats as a sticky
 * header, the list is scrolled to that index. Show events are ignored, and nothing happens if
 * there is no sticky adapter or RecyclerView.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.StickyItemsAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.BaseTreeView;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeNode;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeViewAdapter;

public class PositionsTreeListener implements TreeViewAdapter.TreeViewAdapterListener {
    public final StickyItemsAdapter stickyAdapter;

    public PositionsTreeListener(StickyItemsAdapter stickyAdapter) {
        this.stickyAdapter = stickyAdapter;
    }

    @Override
    public void onTreeNodeShow(BaseTreeView source, TreeNode treeNode, int index) {

    }

    @Override
    public void onTreeNodeExpandedChanged(BaseTreeView source, TreeNode treeNode, int index) {
        final StickyItemsAdapter adapter = stickyAdapter;
        if (adapter == null) return;
        final RecyclerView recyclerView = adapter.getRecyclerView();
        // Only sticky header positions are scrolled to; other expansions leave the scroll position
        // as it is.
        if (recyclerView != null && adapter.isPositionIsStickyHeader(index)) {
            recyclerView.scrollToPosition(index);
        }
    }
}
