/*
 * Swipe-enabled counterpart of BaseRecyclerAdapter built on the swipe library's
 * RecyclerSwipeAdapter, reusing BaseRecyclerHolder and the same ListContainer, layout-id and
 * createHolder scheme. It has no diff mode: onUpdate and setListContainer both notify a full
 * data-set change.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;

public abstract class BaseRecyclerSwipeAdapter<I> extends RecyclerSwipeAdapter<BaseRecyclerAdapter.BaseRecyclerHolder<I>> {

    protected final Context context;
    protected final LayoutInflater inflater;
    /**
     * Not read here; subclasses can hand it to the holders they create.
     */
    protected OnRecyclerItemClickListener<I> clickListener;

    protected ListContainer<I> listContainer;

    public BaseRecyclerSwipeAdapter(Context context) {
        this(context, BaseRecyclerAdapter.EMPTY_CONTAINER);
    }

    public BaseRecyclerSwipeAdapter(Context context, ListContainer<I> listContainer) {
        this.listContainer = listContainer;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public abstract BaseRecyclerAdapter.BaseRecyclerHolder<I> createHolder(View v, int viewType);

    public View createView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        int layoutId = getItemLayoutId(viewType);
        return inflater.inflate(layoutId, parent, /*attachToRoot*/ false);
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerHolder<I> onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = createView(inflater, parent, viewType);
        return createHolder(v, viewType);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerAdapter.BaseRecyclerHolder<I> holder, int position) {
        // The item manager is bound first so it applies this position's open or closed swipe state
        // before the holder fills the view.
        mItemManger.bindView(holder.itemView, position);
        // Uses the two-argument setData, so holders get no payloads here.
        holder.setData(getItem(position), position);
    }

    public I getItem(int position) {
        return (I) listContainer.get(position);
    }

    @Override
    public int getItemCount() {
        return listContainer.size();
    }

    public abstract int getItemLayoutId(int viewType);

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // The same id is returned for every position, so each item layout needs its swipe layout
        // under swipe_container.
        return R.id.swipe_container;
    }

    public void onUpdate() {
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnRecyclerItemClickListener<I> clickListener) {
        this.clickListener = clickListener;
    }

    public void setListContainer(ListContainer<I> listContainer) {
        this.listContainer = listContainer;
        notifyDataSetChanged();
    }
}
