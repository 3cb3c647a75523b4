package com.fenvetro.tdmobile.android.ui.generic.lists.recycler.delegate.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.delegate.BaseRecyclerDelegate;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.delegate.SimpleRecyclerDelegate;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.delegate.holder.BaseDelegateViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.delegate.item.BaseDelegateItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extension of the BaseRecyclerAdapter. BaseDelegateRecyclerAdapter allows to reuse
 * single recycler view to display different types of items and allows to define
 * delegate class for each item.
 *
 * Delegates are provided by getRecyclerDelegates(); the view type of an item is the
 * index of the delegate registered for its class, items of classes without a delegate
 * get view type 0.
 *
 * Attention! Every data element (in the terms of BaseDelegateItem descendants) must be matched
 * by exclusively only one SimpleRecyclerDelegate instance! For each BaseDelegateItem descendant
 * class there must be implemented corresponding SimpleRecyclerDelegate descendant, which has to
 * be placed into the output list of getRecyclerDelegates() method.
 */
public abstract class BaseDelegateRecyclerAdapter extends BaseRecyclerAdapter<BaseDelegateItem> {

  public List delegates;
  public Map delegateIndexByItemClass;

  public BaseDelegateRecyclerAdapter(Context context, ListContainer<BaseDelegateItem> container) {
    super(context, container);
    initDelegates();
  }

  /**
   * Called from the constructor, so getRecyclerDelegates runs before subclass fields are
   * initialised and must not rely on them.
   */
  private void initDelegates() {
    delegates = getRecyclerDelegates();
    indexDelegates();
  }

  @NonNull public abstract List<SimpleRecyclerDelegate> getRecyclerDelegates();

  /**
   * Call again after replacing delegates; if two delegates share an item class, the later index
   * wins.
   */
  public final void indexDelegates() {
    delegateIndexByItemClass = new HashMap<>();

    // View type equals list position, e.g. delegates [A, B] give view types 0 and 1.
    for (int i = 0, count = delegates.size(); i < count; i++) {
      BaseRecyclerDelegate delegate = (BaseRecyclerDelegate) delegates.get(i);
      delegateIndexByItemClass.put(delegate.itemClass, i);
    }
  }

  @Override
  public int getItemLayoutId(int viewType) {
    return ((SimpleRecyclerDelegate) delegates.get(viewType)).getLayoutId();
  }

  @Override public int getItemViewType(int position) {
    BaseDelegateItem delegateItem = (BaseDelegateItem) getItem(position);
    // Falls back to 0, so an unregistered item class is shown by the first delegate and fails its
    // itemClass cast at bind time.
    return delegateIndexByItemClass.containsKey(delegateItem.getClass()) ?
        (Integer) delegateIndexByItemClass.get(delegateItem.getClass()) : 0;
  }

  @Override public BaseDelegateViewHolder createHolder(View view, int viewType) {
    return ((SimpleRecyclerDelegate) delegates.get(viewType)).createViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull BaseRecyclerHolder<BaseDelegateItem> holder, int position,
                               @NonNull List<Object> payloads) {
    super.onBindViewHolder(holder, position, payloads);
    BaseDelegateItem item = (BaseDelegateItem) getItem(position);
    // View type is recomputed here rather than taken from the holder, so it must be stable for the
    // item at this position.
    BaseRecyclerDelegate delegate = (BaseRecyclerDelegate) delegates.get(getItemViewType(position));
    // Casts throw ClassCastException if the delegate's item or holder class does not match the
    // actual objects.
    delegate.holderClass.cast(holder).setItem(delegate.itemClass.cast(item));
  }

  @Override
  public void onViewDetachedFromWindow(BaseRecyclerHolder<BaseDelegateItem> holder) {
    super.onViewDetachedFromWindow(holder);
    ((BaseDelegateViewHolder) holder).onViewDetached();
  }

  @Override
  public void onViewRecycled(@NonNull BaseRecyclerHolder<BaseDelegateItem> holder) {
    super.onViewRecycled(holder);
    ((BaseDelegateViewHolder) holder).onViewRecycled();
  }

}
