/* Stand-in for the daimajia AndroidSwipeLayout library, which no registry serves: only the members this app calls. */
package com.daimajia.swipe.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.implments.SwipeItemMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;

/**
 * RecyclerView adapter for rows holding a SwipeLayout. Subclasses call
 * mItemManger.bindView(itemView, position) from onBindViewHolder.
 */
public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements SwipeAdapterInterface {
    public SwipeItemMangerImpl mItemManger = new SwipeItemMangerImpl(this);

    public void closeAllItems() {
        mItemManger.closeAllItems();
    }
}
