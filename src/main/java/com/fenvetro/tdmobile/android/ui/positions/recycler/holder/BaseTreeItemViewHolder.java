/*
 * Base holder for tree rows that keeps the owning tree view, maps its own adapter position to a
 * tree node and toggles that node's expansion on click. It also decodes expansion payloads by
 * reading the "EXPANDED_PAYLOAD_KEY" boolean from a bundle, which defaults to false when the key
 * is absent.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler.holder;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.BaseTreeView;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeNode;

import java.util.List;

public class BaseTreeItemViewHolder<T> extends BaseRecyclerAdapter.BaseRecyclerHolder<T> {

    public final BaseTreeView parentTreeView;

    public BaseTreeItemViewHolder(View view, BaseTreeView parentTreeView) {
        super(view);
        this.parentTreeView = parentTreeView;
    }

    public boolean getExpandedKey(@NonNull Bundle bundle) {
        return bundle.getBoolean("EXPANDED_PAYLOAD_KEY", false);
    }

    @Nullable
    public Bundle getExpandedPayload(List<Object> payloads) {
        // Only the first payload is examined; a null or empty list yields null so callers can skip
        // the partial update.
        return payloads == null || payloads.isEmpty() ? null : (Bundle) payloads.get(0);
    }

    public BaseTreeView getParentTreeView() {
        return parentTreeView;
    }

    public TreeNode getTreeNode() {
        return parentTreeView.getTreeNode(getHolderPosition());
    }

    @Override
    public void onClick(View v) {
        // Subclasses that override onClick, such as the balance group holder, replace this toggle.
        parentTreeView.toggleTreeNode(getHolderPosition());
    }
}
