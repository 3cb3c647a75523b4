/*
 * Callback that BaseRecyclerHolder invokes for item clicks and long clicks, passing the clicked
 * view, the holder's adapter position and the holder.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists.recycler;

import android.view.View;

public interface OnRecyclerItemClickListener<I> {
    void onItemClick(View view, int position, BaseRecyclerAdapter.BaseRecyclerHolder<I> holder);
    /**
     * Returning true consumes the long press; false leaves it unhandled.
     */
    boolean onLongClick(View view, int position, BaseRecyclerAdapter.BaseRecyclerHolder<I> holder);

    /**
     * Simple OnRecyclerItemClickListener which do nothing on item click
     */
    @SuppressWarnings("unused")
    class Template<I> implements OnRecyclerItemClickListener<I> {

        @Override
        public void onItemClick(View view, int position, BaseRecyclerAdapter.BaseRecyclerHolder<I> holder) {}

        @Override
        public boolean onLongClick(View view, int position, BaseRecyclerAdapter.BaseRecyclerHolder<I> holder) {
            return false;
        }
    }
}
