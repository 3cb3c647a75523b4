package com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview;

import android.view.View;

import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;

/**
 * Special mediator providing tree view type to the recycler view.
 * Note, that this type is represented as integer and mapping must be
 * agreed with the implementation of RecyclerViewAdapter.
 *
 *
 * BaseTreeView methods calls inside createItemViewHolder is not recommended.
 */
public interface RecyclerViewItemBinder {

  /**
   * Called while the holder is being created, so the tree may not be consistent yet.
   */
  BaseRecyclerAdapter.BaseRecyclerHolder<?> createItemViewHolder(View itemView, int viewType, BaseTreeView treeView);

  /**
   * Must accept the same view type values as createItemViewHolder.
   */
  int getItemLayoutId(int viewType);

}
