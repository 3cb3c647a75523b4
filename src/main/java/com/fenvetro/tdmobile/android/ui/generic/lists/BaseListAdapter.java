/*
 * Adapts a ListContainer to Android's BaseAdapter so lists and drop-downs can show its items.
 * getView, and getDropDownView when a drop-down layout id is set, both go through obtainView.
 * obtainView inflates a row once, stores the holder from newItemHolder in the view's tag, then
 * binds the item at the position through bindHolder. Subclasses supply the holder by overriding
 * one of the newItemHolder methods.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;

public abstract class BaseListAdapter<I> extends BaseAdapter {
    protected final LayoutInflater inflater;
    protected final Context context;
    private final int layoutId;
    /**
     * Zero, the default, means no separate drop-down layout, so getDropDownView falls back to
     * getView.
     */
    private int dropDownLayoutId;
    /**
     * Source of both getCount and getItem; replaced by setListContainer.
     */
    protected ListContainer<I> listContainer;

    public BaseListAdapter(Context context, ListContainer<I> listContainer, int layoutId) {
        this.listContainer = listContainer;
        this.layoutId = layoutId;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * @deprecated use {@link #newItemHolder(View, int)}
     */
    @Deprecated
    public GenericViewHolder<? extends I> newItemHolder(View view) {
        return null;
    }

    /**
     * By default forwards to the one-argument form, so a subclass that overrides only the older
     * method is still called.
     */
    public GenericViewHolder<? extends I> newItemHolder(View view, int position) {
        return newItemHolder(view);
    }

    public BaseListAdapter(Context context, int layoutId) {
        // Delegates to the main constructor with ListContainer.emptyInstance() as the container
        // until setListContainer replaces it.
        this(context, ListContainer.<I>emptyInstance(), layoutId);
    }

    /**
     * The holder is created only when there is no view to recycle, so it is made for the position
     * that first inflated the row and then reused for other positions. Binding runs on every call
     * so a recycled row shows the item at the current position.
     */
    public final View obtainView(int position, View convertView, ViewGroup parent, int layout) {
        if (convertView == null) {
            convertView = inflater.inflate(layout, parent, false);
            convertView.setTag(newItemHolder(convertView, position));
        }
        //noinspection unchecked
        GenericViewHolder<I> holder = (GenericViewHolder<I>) convertView.getTag();
        bindHolder(holder, position, convertView);
        return convertView;
    }

    /**
     * Binds a holder view to the item under position {@code position}.
     *
     * @param holder holder
     * @param position position
     * @param convertedView view
     */
    public void bindHolder(GenericViewHolder<I> holder, int position, View convertedView) {
        holder.setData(listContainer.get(position), position);
    }

    @Override
    public int getCount() {
        return listContainer.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Example: with dropDownLayoutId 0 the drop-down row is built by getView from layoutId;
        // any non-zero id is inflated for drop-down rows instead.
        return dropDownLayoutId != 0
                ? obtainView(position, convertView, parent, dropDownLayoutId)
                : getView(position, convertView, parent);
    }

    @Override
    public I getItem(int position) {
        return listContainer.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id shifts when items before it are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return obtainView(position, convertView, parent, layoutId);
    }

    public void setDropDownLayoutId(int dropDownLayoutId) {
        this.dropDownLayoutId = dropDownLayoutId;
    }

    /**
     * Only replaces the reference; nothing here calls notifyDataSetChanged.
     */
    public void setListContainer(ListContainer<I> listContainer) {
        this.listContainer = listContainer;
    }
}
