/*
 * Flattens a tree of TreeNode objects into a RecyclerView list. visibleNodes holds, in display
 * order, the root's descendants whose ancestors are all expanded, and nodesById indexes them by
 * id. The list is built lazily by ensureInitialized, which rebuilds it from the nodes provider's
 * root once onUpdate has cleared the initialized flag. Expand and collapse flags live in the
 * shared TreeViewState, not in the nodes. Bulk changes snapshot the old list with
 * cloneVisibleNodes before changing it, and applyDiff then compares that snapshot with the new
 * list, while toggleTreeNode sends range notifications directly.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class TreeViewAdapter extends BaseRecyclerAdapter<Object> implements BaseTreeView {
    /**
     * Position value that getTreeNode maps to the hidden root node instead of a list row;
     * isValidNodePosition also accepts it.
     */
    public static final int FAKE_ROOT_NODE_ID = -1;

    public final List<TreeNode> visibleNodes = new ArrayList<>();
    public final Map<String, TreeNode> nodesById = new HashMap<>();
    /**
     * Identity keys keep each snapshot clone distinct from the live node it copies, whatever
     * TreeNode.equals says, so each clone keeps its own expanded flag from before the change.
     */
    private final Map<TreeNode, Boolean> snapshotExpandedStates = new IdentityHashMap<>();
    public final TreeViewState state;
    /**
     * False means visibleNodes is stale, and the next read through ensureInitialized rebuilds it.
     */
    public boolean initialized;

    public TreeNode rootNode;
    public RecyclerView recyclerView;
    public RecyclerViewItemBinder itemBinder;
    public TreeNodesProvider nodesProvider;
    public Comparator treeComparator;
    public TreeViewAdapter.TreeViewAdapterListener listener;


    public TreeViewAdapter(Context appContext, TreeViewState state) {
        super(appContext, EMPTY_CONTAINER);
        this.state = state;
    }

    public void setItemBinder(RecyclerViewItemBinder itemBinder) {
        this.itemBinder = itemBinder;
    }

    public void setTreeComparator(@Nullable Comparator<TreeNode> treeComparator) {
        this.treeComparator = treeComparator;
        // Marks the tree stale, so the rebuild passes the new comparator to each node again.
        onUpdate();
    }

    public void setTreeNodesProvider(TreeNodesProvider nodesProvider) {
        this.nodesProvider = nodesProvider;
    }

    public void setTreeViewAdapterListener(TreeViewAdapter.TreeViewAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Reports true when no RecyclerView is attached or its item animator is idle; toggleTreeNode
     * uses it to ignore toggles during an animation.
     */
    public boolean animationsFinished() {
        boolean result = true;
        if (recyclerView != null) {
            RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
            if (itemAnimator != null && itemAnimator.isRunning()) {
                result = false;
            }
        }
        return result;
    }

    public void collapseAll() {
        // save list before comparing
        List<TreeNode> oldList = cloneVisibleNodes();

        // rebuild tree of visible nodes
        visibleNodes.clear();
        nodesById.clear();
        // The first pass is unfiltered, so every node below the root is marked collapsed; the root
        // itself is not visited.
        traverseRootChildren(this::collapseNode, false);
        // only the top-level nodes remain visible
        traverseRootChildren(this::appendNode, true);

        applyDiff(oldList);
    }

    @Override
    public BaseRecyclerHolder<Object> createHolder(View rootView, int layoutId) {
        checkItemBinder();
        // The cast is unchecked: the binder's holder is trusted to work with Object items.
        return (BaseRecyclerHolder<Object>) itemBinder.createItemViewHolder(rootView, layoutId, this);
    }

    public void expandAll() {
        // save list before comparing
        List<TreeNode> oldList = cloneVisibleNodes();

        // rebuild tree of visible nodes
        visibleNodes.clear();
        nodesById.clear();
        // traverse runs the visitor before it checks the flag, so each node is marked expanded
        // before the walk decides whether to descend; every node is then appended in pre-order.
        traverseRootChildren(this::expandNode, true);

        applyDiff(oldList);
    }

    @Override
    public Object getItem(int position) {
        // Any read of items can trigger the lazy rebuild.
        ensureInitialized();
        return getTreeNode(position).getData();
    }

    @Override
    public int getItemCount() {
        ensureInitialized();
        return visibleNodes.size();
    }

    @Override
    public int getItemLayoutId(int position) {
        checkItemBinder();
        // Unlike the other getters, this delegates by position without calling ensureInitialized.
        return itemBinder.getItemLayoutId(position);
    }

    @Override
    public int getItemViewType(int position) {
        ensureInitialized();
        return getTreeNode(position).getNodeType();
    }

    @Override
    @NonNull
    public TreeNode getTreeNode(int position) {
        if (position == FAKE_ROOT_NODE_ID) {
            return rootNode;
        }

        return visibleNodes.get(position);
    }

    @Override
    @Nullable
    public TreeNode getTreeNodeById(String id) {
        return nodesById.get(id);
    }

    @Override
    public TreeViewState getTreeViewState() {
        return state;
    }

    @NonNull
    public List<TreeNode> getVisibleNodes() {
        return visibleNodes;
    }

    public boolean isEmpty() {
        return visibleNodes.isEmpty();
    }

    @Override
    public boolean isTreeNodeExpanded(int position) {
        return state.isTreeNodeExpanded(getTreeNode(position));
    }

    public boolean isValidNodePosition(int position) {
        // Valid range is -1 (the root) through size - 1.
        return position >= FAKE_ROOT_NODE_ID && position < visibleNodes.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // With no RecyclerView attached, animationsFinished reports true.
        this.recyclerView = null;
    }

    @Override
    public void onUpdate() {
        initialized = false;
        // isUpdateWithDiff comes from the base class. The snapshot still holds the old rows; the
        // diff's calls to ensureInitialized then rebuild, so old rows are compared with the
        // rebuilt list.
        if (isUpdateWithDiff()) {
            applyDiff(cloneVisibleNodes());
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public void toggleTreeNode(int position) {
        if (isValidNodePosition(position) && animationsFinished()) {
            TreeNode treeNode = getTreeNode(position);
            boolean expanded = state.isTreeNodeExpanded(treeNode);

            if (expanded) {
                // The count covers every row removed below the node, including rows under expanded
                // children. For example, a node at 3 with two visible children, one expanded with
                // one child, removes 3 rows starting at 4.
                notifyItemRangeRemoved(position + 1, removeChildren(treeNode));
            } else {
                // insertChildren checks only the children's flags, so the parent's flag can still
                // be stale here.
                notifyItemRangeInserted(position + 1, insertChildren(treeNode, position));
            }

            // The flag is flipped only after the rows have changed.
            state.setTreeNodeExpanded(treeNode, !expanded);

            // separate payload from REFRESH to EXPAND
            notifyItemChanged(position, createExpandedPayload(!expanded));
            // The listener gets the node with its new state already stored.
            notifyExpandedChanged(treeNode, position);
        }

    }

    @Override
    public void updateTreeNode(String nodeId, TreeNode.Visitor nodeDataGrabber) {
        TreeNode node = getTreeNodeById(nodeId);
        if (node != null) {
            // save list before comparing
            List<TreeNode> oldList = cloneVisibleNodes();
            // For an expanded node, its visible rows are removed before the visitor runs, so
            // removeChildren walks the children the node had before. The node's current children
            // are then inserted after its current index.
            if (state.isTreeNodeExpanded(node)) {
                removeChildren(node);
                node.accept(nodeDataGrabber);
                insertChildren(node, visibleNodes.indexOf(node));
            } else {
                node.accept(nodeDataGrabber);
            }

            applyDiff(oldList);
        }
    }

    public final void applyDiff(final List<TreeNode> oldList) {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(
                new DiffCallback(oldList, isSkipItemCheck()), false);
        result.dispatchUpdatesTo(this);
    }

    public final void appendNode(TreeNode node) {
        visibleNodes.add(node);
        nodesById.put(node.getNodeId(), node);

        node.setTreeComparator(treeComparator);
        // appendNode always adds at the end, so the reported position is the last index.
        notifyNodeShown(node, visibleNodes.size() - 1);
    }

    public final void checkItemBinder() {
        if (itemBinder == null) {
            throw new IllegalStateException("ItemBinder must be set");
        }
    }

    public final void collapseNode(TreeNode node) {
        state.setTreeNodeExpanded(node, false);
    }

    public final List<TreeNode> cloneVisibleNodes() {
        List<TreeNode> oldList = new ArrayList<>();
        // Only the latest snapshot's flags are kept. A node whose clone throws
        // CloneNotSupportedException is left out of the old list.
        snapshotExpandedStates.clear();
        for (TreeNode treeNode : visibleNodes) {
            try {
                TreeNode copy = treeNode.clone();
                oldList.add(copy);
                snapshotExpandedStates.put(copy, state.isTreeNodeExpanded(treeNode));
            } catch (CloneNotSupportedException ignored) {
            }
        }
        return oldList;
    }

    private boolean wasTreeNodeExpanded(TreeNode oldItem) {
        Boolean expanded = snapshotExpandedStates.get(oldItem);
        // Falls back to the current state when the item is not in the snapshot.
        return expanded != null ? expanded : state.isTreeNodeExpanded(oldItem);
    }

    public final Bundle createExpandedPayload(boolean expanded) {
        Bundle payload = new Bundle();
        // RecyclerView passes this Bundle to the bind call as a partial-update payload.
        payload.putBoolean("EXPANDED_PAYLOAD_KEY", expanded);
        return payload;
    }

    public final void ensureInitialized() {
        if (!initialized) {
            rebuildTree();
            initialized = true;
        }
    }

    public final void expandNode(TreeNode node) {
        state.setTreeNodeExpanded(node, true);
        appendNode(node);
    }

    /**
     * Returns the number of rows added: each child, plus the visible subtree of each expanded
     * child. For example, a parent at 5 with children A (expanded, two children) and B puts A at
     * 6, A's children at 7 and 8, and B at 9, and returns 4.
     */
    public final int insertChildren(TreeNode parent, int indexParent) {
        int addedCount = 0;
        for (TreeNode node : parent.getChildren()) {
            ++addedCount;
            insertNode(node, indexParent + addedCount);

            if (node.hasChildren() && state.isTreeNodeExpanded(node)) {
                addedCount += insertChildren(node, indexParent + addedCount);
            }
        }

        return addedCount;
    }

    public final void insertNode(TreeNode node, int index) {
        visibleNodes.add(index, node);
        nodesById.put(node.getNodeId(), node);
        node.setTreeComparator(treeComparator);
        notifyNodeShown(node, index);
    }

    public final void notifyExpandedChanged(TreeNode node, int position) {
        if (listener != null) {
            listener.onTreeNodeExpandedChanged(this, node, position);
        }
    }

    public final void notifyNodeShown(TreeNode node, int position) {
        if (listener != null) {
            listener.onTreeNodeShow(this, node, position);
        }
    }

    /**
     * Used only when the tree is stale; without a provider the list stays empty.
     */
    public final void rebuildTree() {
        visibleNodes.clear();
        nodesById.clear();
        if (nodesProvider != null) {
            rootNode = nodesProvider.createRootNode(state);
            // The root is marked expanded and indexed by id, but it is never added as a row.
            state.setTreeNodeExpanded(rootNode, true);
            nodesById.put(rootNode.getNodeId(), rootNode);
            rootNode.setTreeComparator(treeComparator);

            traverseRootChildren(this::appendNode, true);
        }
    }

    public final int removeChildren(TreeNode parent) {
        int count = 0;
        for (TreeNode node : parent.getChildren()) {
            // Removal matches by equals. Only children actually found in the list are counted, and
            // a child's subtree is walked only if that child was removed and is expanded.
            if (visibleNodes.remove(node)) {
                nodesById.remove(node.getNodeId());
                ++count;
                if (node.hasChildren() && state.isTreeNodeExpanded(node)) {
                    count += removeChildren(node);
                }
            }
        }

        return count;
    }

    /**
     * Pre-order walk. The visitor runs before the expanded check, so a visitor that changes the
     * flag decides whether the walk descends.
     */
    public final void traverse(TreeNode node, @Nullable TreeNode.Visitor visitor, boolean filterByExpandedState) {
        if (visitor != null) {
            node.accept(visitor);
        }

        if (!filterByExpandedState || state.isTreeNodeExpanded(node)) {
            for (TreeNode child : node.getChildren()) {
                traverse(child, visitor, filterByExpandedState);
            }
        }
    }

    public final void traverseRootChildren(TreeNode.Visitor visitor, boolean filterByExpandedState) {
        // The child count is read once, before the loop.
        for (int i = 0, count = rootNode.getChildren().size(); i < count; i++) {
            traverse(rootNode.getChildren().get(i), visitor, filterByExpandedState);
        }
    }

    public interface TreeViewAdapterListener {
        void onTreeNodeExpandedChanged(BaseTreeView baseTreeView, TreeNode node, int position);

        void onTreeNodeShow(BaseTreeView baseTreeView, TreeNode node, int position);
    }

    /**
     * Compares the snapshot with the live visibleNodes. Each method that reads the new list first
     * calls ensureInitialized, so any pending rebuild happens before it is read.
     */
    public class DiffCallback extends DiffUtil.Callback {

        public final List<TreeNode> oldList;
        public final boolean skipItemCheck;

        public DiffCallback(final List<TreeNode> oldList) {
            this(oldList, false);
        }

        public DiffCallback(final List<TreeNode> oldList, boolean skipItemCheck) {
            this.oldList = oldList;
            this.skipItemCheck = skipItemCheck;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            ensureInitialized();
            TreeNode oldItem = oldList.get(oldItemPosition);
            TreeNode newItem = TreeViewAdapter.this.visibleNodes.get(newItemPosition);
            // Contents match only when the expanded flag is unchanged; the node's other data is
            // not compared.
            return wasTreeNodeExpanded(oldItem) == state.isTreeNodeExpanded(newItem);
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            ensureInitialized();
            // With skipItemCheck true no pair matches, so DiffUtil treats every row as removed and
            // inserted again.
            return oldList.get(oldItemPosition).equals(TreeViewAdapter.this.visibleNodes.get(newItemPosition))
                    && !skipItemCheck;
        }

        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            ensureInitialized();
            TreeNode oldItem = oldList.get(oldItemPosition);
            TreeNode newItem = TreeViewAdapter.this.visibleNodes.get(newItemPosition);
            boolean oldExp = wasTreeNodeExpanded(oldItem);
            boolean newExp = state.isTreeNodeExpanded(newItem);

            // A payload is sent only when the expanded flag changed; otherwise null requests a
            // normal bind.
            if (oldExp != newExp) {
                return createExpandedPayload(newExp);
            }

            return null;
        }

        @Override
        public int getNewListSize() {
            ensureInitialized();
            return TreeViewAdapter.this.visibleNodes.size();
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }
    }
}
