/*
 * Tree node that carries a data object, a type and an id, links up to its parent, and builds its
 * children lazily. getChildren and hasChildren both go through ensureChildrenLoaded, which calls
 * the overridable createChildren once and sorts the result with treeComparator; replacing the
 * comparator re-sorts children that are already loaded. Equality and hashing mix the node's own
 * data with its parent, so equal data under different parents gives distinct nodes.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Basic node representation for tree view.
 *
 * There is some assumptions:
 * - node hash consists from your own data and parent data hash
 * - during creation node can get parent object
 */
public class TreeNode implements Cloneable {

  /**
   * Shared instances; EMPTY_NODE_LIST is mutable, so createChildren returns a new list for each
   * node by default.
   */
  public static final TreeNode EMPTY_TREE_NODE = new TreeNode();
  public static final List<TreeNode> EMPTY_NODE_LIST = new ArrayList<>();

  public TreeNode parent;
  public Object data;

  public int nodeType;
  public String nodeId;

  // children are created lazily
  public List<TreeNode> children;
  public final Comparator<TreeNode> childComparator = this::compareChildren;
  public boolean defaultExpanded = true;

  public Comparator<TreeNode> treeComparator;

  /**
   * Gives a node with no parent, no data, type 0 and a null id, whose hash is 0.
   */
  public TreeNode() {
    this(null, null, 0, null);
  }

  /**
   * Visitor applied to a node through accept().
   */
  public interface Visitor {
    void visit(TreeNode node);
  }

  public TreeNode(@Nullable TreeNode p, @Nullable Object d, int t, String id) {
    parent = p;
    data = d;
    nodeType = t;
    nodeId = id;
  }

  public void setParent(@Nullable TreeNode parent) {
    this.parent = parent;
  }

  public void accept(TreeNode.Visitor visitor) {
    visitor.visit(this);
  }

  @Override
  public TreeNode clone() throws CloneNotSupportedException {
    return (TreeNode) super.clone();
  }

  /**
   * Calls createChildren at most once while children stays non-null; the sort uses whatever
   * comparator is set at that moment.
   */
  public final void ensureChildrenLoaded() {
    if (children != null)
      return;

    children = createChildren(this);
    sortChildren();
  }

  public final int parentDataHash() {
    return parent != null && parent.data != null ? parent.data.hashCode() : 0;
  }

  public final void sortChildren() {
    if (children != null)
      Collections.sort(children, this::compareChildren);
  }

  /**
   * With no comparator every pair compares equal, and since Collections.sort is stable the created
   * order is kept.
   */
  public int compareChildren(TreeNode left, TreeNode right) {
    if (treeComparator == null)
      return 0;

    return treeComparator.compare(left, right);
  }

  /**
   * Called once from ensureChildrenLoaded with this node as the argument; subclasses override it
   * to supply real children.
   */
  public List<TreeNode> createChildren(TreeNode parent) {
    return new ArrayList<>();
  }

  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object)
      return true;
    if (!(object instanceof TreeNode))
      return false;
    TreeNode node = (TreeNode)object;
    if (nodeType != node.getNodeType())
      return false;

    if (!Objects.equals(parent, node.parent))
      return false;

    return Objects.equals(data, node.data);
  }

  public List<TreeNode> getChildren() {
    ensureChildrenLoaded();
    return children;
  }

  @Nullable
  public Object getData() {
    return data;
  }

  public String getNodeId() {
    return nodeId;
  }

  public int getNodeType() {
    return nodeType;
  }


  @Nullable
  public TreeNode getParent() {
    return parent;
  }

  public boolean hasChildren() {
    ensureChildrenLoaded();
    return !children.isEmpty();
  }

  @Override
  public int hashCode() {
    // Example: data hashing to 5 under a parent whose data hashes to 3 gives 8; only the direct
    // parent's data counts, while equals compares whole parent chains.
    return data != null ? data.hashCode() + parentDataHash() : parentDataHash();
  }

  public boolean isDefaultExpanded() {
    return defaultExpanded;
  }

  public void setDefaultExpanded(boolean defaultExpanded) {
    this.defaultExpanded = defaultExpanded;
  }

  public void setTreeComparator(Comparator<TreeNode> treeComparator) {
    Comparator oldValue = this.treeComparator;
    this.treeComparator = treeComparator;

    // Re-sorts only for a non-null comparator that differs from the old one; setting null keeps
    // the current order.
    if (treeComparator != null && !treeComparator.equals(oldValue))
      sortChildren();
  }

}
