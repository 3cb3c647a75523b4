/*
 * Shows an action footer under a group row when the checked positions all share one symbol and one
 * account, and hides it otherwise. On each change of the checked set, a group node id is built
 * from the first checked position. The footer is then shown on that node, or hidden on the node
 * whose id is stored in the tree view's custom state. That stored id tracks which group currently
 * shows a footer, so a later change can hide it.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler;

import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.BaseTreeView;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeNode;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeViewState;
import com.fenvetro.tdmobile.positions.CheckedPosition;
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel;

import java.util.Collection;

/**
 * This class shows action footer view in property group row of RecyclerView
 * in case when checked positions of one symbol
 */
public class ActionFooterController implements CheckedPositionsViewModel.PositionsCheckListener {

    /**
     * Key in the tree view state's custom state that holds the id of the group whose footer is
     * shown.
     */
    private static final String ACTION_FOOTER_NODE_ID_KEY = "ACTION_FOOTER_NODE_ID_KEY";

    public final BaseTreeView treeView;

    public ActionFooterController(BaseTreeView treeView) {
        this.treeView = treeView;
    }

    @Override
    public void onCheckedPositionsChanged(Collection<CheckedPosition> checkedPositions) {
        // A non-null id means the checked set is one symbol in one account.
        String groupNodeId = getGroupNodeId(checkedPositions);
        if (groupNodeId != null) {
            updateActionFooter(groupNodeId, true);
        } else {
            // Otherwise the stored id, if any, tells which footer to hide.
            String currentActionFooterNodeId = getCurrentActionFooterNodeId(treeView.getTreeViewState());
            if (currentActionFooterNodeId != null) {
                updateActionFooter(currentActionFooterNodeId, false);
            }
        }
    }

    /**
     * Builds the id as account code, then root symbol, then "_group": account "A1" with root "XYZ"
     * gives "A1XYZ_group". An empty set, or positions of more than one symbol or account, give
     * null.
     */
    public final String getGroupNodeId(Collection<CheckedPosition> checkedPositions) {
        if (!checkedPositions.isEmpty()
                && CheckedPositionsViewModel.isCheckedPositionsForSameSymbolAndAccount(checkedPositions, true)) {
            CheckedPosition checkedPosition = checkedPositions.iterator().next();
            return checkedPosition.getAccountCode()
                            + checkedPosition.getInstrumentRootSymbol()
                            + "_group";
        } else {
            return null;
        }

    }

    public final void updateActionFooter(String groupNodeId, boolean visible) {
        TreeNode treeNodeById = treeView.getTreeNodeById(groupNodeId);
        // If no node has that id, or the node can't show a footer, nothing changes, including the
        // stored id.
        if (treeNodeById instanceof TreeNodeWithActionFooter) {
            TreeNodeWithActionFooter node = (TreeNodeWithActionFooter) treeNodeById;
            // Skips the update when the node already has the wanted state, so the tree node is
            // updated only on a real change.
            if (node.isActionFooterVisible() != visible) {
                // The stored id is cleared when hiding, so a later change has nothing left to
                // hide.
                setActionFooterNodeIdKey(treeView.getTreeViewState(), visible ? groupNodeId : null);
                treeView.updateTreeNode(groupNodeId, n -> applyActionFooterVisibility(node, visible, n));
            }
        }
    }

    public static void setActionFooterNodeIdKey(TreeViewState treeViewState, String value) {
        treeViewState.getCustomState().putString(ACTION_FOOTER_NODE_ID_KEY, value);
    }

    public static void applyActionFooterVisibility(TreeNodeWithActionFooter node, boolean visible, TreeNode treeNode) {
        node.setActionFooterVisible(visible);
    }

    /**
     * A null result is taken by onCheckedPositionsChanged to mean no footer is shown.
     */
    public static String getCurrentActionFooterNodeId(TreeViewState treeViewState) {
        return treeViewState.getCustomState().getString(ACTION_FOOTER_NODE_ID_KEY);
    }

}
