/*
 * Builds a delegate's holder in two steps: the final ViewGroup variant inflates the layout given
 * by getLayoutId, then hands the new view to the subclass's View variant.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists.recycler.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.delegate.holder.BaseDelegateViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.delegate.item.BaseDelegateItem;

/**
 * Abstract delegate with reference to the adapter layout id.
 */
public abstract class SimpleRecyclerDelegate extends BaseRecyclerDelegate {

  public SimpleRecyclerDelegate(@NonNull Class<? extends BaseDelegateItem> itemClass,
                                @NonNull Class<? extends BaseDelegateViewHolder> holderClass) {
    super(itemClass, holderClass);
  }

  @NonNull public abstract BaseDelegateViewHolder createViewHolder(View view);

  public abstract int getLayoutId();

  @Override
  public final BaseDelegateViewHolder createViewHolder(@NonNull ViewGroup parent) {
    // Passing false for attachToRoot applies the parent's layout params but does not add the view
    // to the parent.
    View v = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    return createViewHolder(v);
  }

}
