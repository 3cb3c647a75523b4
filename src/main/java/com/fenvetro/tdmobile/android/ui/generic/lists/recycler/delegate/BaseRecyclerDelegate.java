/*
 * Pairs an item class with the holder class that displays it and leaves building that holder to
 * subclasses. BaseDelegateRecyclerAdapter casts the bound holder and item through these classes
 * before calling setItem.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists.recycler.delegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.delegate.holder.BaseDelegateViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.delegate.item.BaseDelegateItem;

/**
 * Base delegate class
 */
public abstract class BaseRecyclerDelegate {

  /**
   * The adapter uses this as a map key, so if two delegates share it, the later one's index wins.
   */
  @NonNull public final Class<? extends BaseDelegateItem> itemClass;
  @NonNull public final Class<? extends BaseDelegateViewHolder> holderClass;

  public BaseRecyclerDelegate(@NonNull Class<? extends BaseDelegateItem> itemClass,
                              @NonNull Class<? extends BaseDelegateViewHolder> holderClass) {
    this.itemClass = itemClass;
    this.holderClass = holderClass;
  }

  public abstract BaseDelegateViewHolder createViewHolder(ViewGroup parent);

}
