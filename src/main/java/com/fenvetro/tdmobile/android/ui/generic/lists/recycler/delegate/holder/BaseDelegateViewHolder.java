/*
 * Holds the item last bound by the delegate adapter, which calls setItem on each bind and calls
 * the empty detach and recycle hooks that subclasses may override.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists.recycler.delegate.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.delegate.item.BaseDelegateItem;

/**
 * Abstract class of delegate ViewHolder.
 *
 */
public abstract class BaseDelegateViewHolder<T extends BaseDelegateItem>
    extends BaseRecyclerAdapter.BaseRecyclerHolder<T> {

  public BaseDelegateItem item;

  public BaseDelegateViewHolder(@NonNull View itemView) {
    super(itemView);
  }

  /**
   * Null until the first setItem; the unchecked cast means a wrong item type fails only where the
   * result is used.
   */
  @Nullable
  public T getItem() {
    return (T) item;
  }

  public void setItem(@NonNull T item) {
    this.item = item;
  }

  @Override
  public void onViewDetached() {

  }

  public void onViewRecycled() {

  }

}
