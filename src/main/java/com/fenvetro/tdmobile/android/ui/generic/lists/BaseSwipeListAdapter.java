/*
 * Feeds items from a ListContainer into a swipe-enabled list adapter. The swipe base class calls
 * generateView to inflate itemLayoutId and attach the holder from newItemHolder as the view's tag.
 * It then calls fillValues, which reads that tag back and binds the item at the position. Each
 * row's swipe layout is looked up under R.id.swipe_container, and notifyDataSetChanged closes open
 * rows before refreshing.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;

public abstract class BaseSwipeListAdapter<I> extends BaseSwipeAdapter {
    /**
     * Reports size 0 so getCount is 0 before setListContainer; get throws
     * UnsupportedOperationException for any index.
     */
    public static final ListContainer EMPTY_CONTAINER = new ListContainer() {
        @Override
        public Object get(int index) {
            throw new UnsupportedOperationException("Not supported on EMPTY_CONTAINER");
        }

        @Override
        public int size() {
            return 0;
        }
    };
    public final int itemLayoutId;
    protected final LayoutInflater inflater;
    protected final Context context;
    protected ListContainer<I> listContainer;

    public BaseSwipeListAdapter(Context context, ListContainer<I> listContainer, int itemLayoutId) {
        this.listContainer = listContainer;
        this.itemLayoutId = itemLayoutId;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public BaseSwipeListAdapter(Context context, int itemLayoutId) {
        // Unchecked cast of the shared raw container; it holds no items, so its element type does
        // not matter.
        this(context, (ListContainer<I>) EMPTY_CONTAINER, itemLayoutId);
    }

    public abstract GenericViewHolder<? extends I> newItemHolder(View view, int position);

    @Override
    public void fillValues(int position, View convertView) {
        // The tag is the holder that generateView stored.
        GenericViewHolder<I> holder = (GenericViewHolder<I>) convertView.getTag();
        holder.setData(listContainer.get(position), position);
    }

    @Override
    public int getCount() {
        return listContainer.size();
    }

    @Override
    public I getItem(int position) {
        return listContainer.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View generateView(int position, final ViewGroup parent) {
        View v = inflater.inflate(itemLayoutId, parent, false);
        v.setTag(newItemHolder(v, position));
        return v;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // The same id is returned for every position, so each item layout is expected to hold its
        // swipe layout under R.id.swipe_container.
        return R.id.swipe_container;
    }

    @Override
    public void notifyDataSetChanged() {
        // Closes rows that were swiped open so they are shown closed after the data changes.
        mItemManger.closeAllItems();
        super.notifyDataSetChanged();
    }

    /**
     * Only replaces the reference; call notifyDataSetChanged to refresh rows.
     */
    public void setListContainer(ListContainer<I> listContainer) {
        this.listContainer = listContainer;
    }
}
