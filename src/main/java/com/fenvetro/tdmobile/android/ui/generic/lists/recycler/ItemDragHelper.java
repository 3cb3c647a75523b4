/*
 * Adds drag-to-reorder to a RecyclerView by wrapping ItemTouchHelper with a callback that allows
 * only vertical drags, with no swipes and no long-press start. A drag begins when a
 * DragItemViewHolder's handle is touched; the helper then asks the ItemDragHelperCallback whether
 * the item may move and where it may drop, and at each step tells it to move the data before
 * notifying the adapter. A null callback disables dragging entirely.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists.recycler;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;

public class ItemDragHelper {

    public final ItemDragHelperCallback callback;
    public final ItemTouchHelper touchHelper;
    /**
     * Set only while attached; onItemMoved dereferences it, so call that only between attach and
     * detach.
     */
    public RecyclerView recyclerView;

    public ItemDragHelper(ItemDragHelperCallback itemCallback) {
        this.callback = itemCallback;
        touchHelper = new ItemTouchHelper(new DragCallback());
    }

    public final boolean canDrag(int position) {
        return callback != null && callback.canDrag(position);
    }

    public final boolean canDrop(int fromPosition, int toPosition) {
        return callback != null && callback.canDrop(fromPosition, toPosition);
    }

    public final void moveItem(int fromPosition, int toPosition) {
        if (callback != null) {
            callback.moveItem(fromPosition, toPosition);
        }
    }

    public void onAttachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        touchHelper.attachToRecyclerView(recyclerView);
    }

    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // A detach from a RecyclerView this helper is not attached to is ignored, so it cannot
        // unhook the current one.
        if (this.recyclerView == recyclerView) {
            touchHelper.attachToRecyclerView(null);
            this.recyclerView = null;
        }
    }

    public void onItemMoved(int fromPosition, int toPosition) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            // Both endpoints are rebound as well as moved, so their holders get setData with their
            // new positions.
            adapter.notifyItemChanged(fromPosition);
            adapter.notifyItemMoved(fromPosition, toPosition);
            adapter.notifyItemChanged(toPosition);
            // When the top item moves, scroll back to position 0 so the list stays at the top.
            if (fromPosition == 0) {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    public boolean startDrag(RecyclerView.ViewHolder viewHolder) {
        if (canDrag(viewHolder.getAdapterPosition())) {
            touchHelper.startDrag(viewHolder);
            return true;
        }
        return false;
    }

    public interface ItemDragHelperCallback{
        boolean canDrag(int position);
        boolean canDrop(int fromPosition, int toPosition);
        void moveItem(int fromPosition, int toPosition);
    }

    public class DragCallback extends ItemTouchHelper.SimpleCallback {

        public DragCallback() {
            super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            int fromPosition = source.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // A zero-step move is not reported as a move.
            if (fromPosition == toPosition) {
                return false;
            }
            // The data moves before the adapter is notified, so any rebind reads items at their
            // new positions.
            moveItem(fromPosition, toPosition);
            recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
            // Asked for each candidate target; returning false skips that target while the drag
            // continues.
            return canDrop(current.getAdapterPosition(), target.getAdapterPosition());
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Long press never starts a drag; only a touch on the handle does, through startDrag.
            return false;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // Nothing to do
        }
    }

    public static abstract class DragItemViewHolder<I> extends BaseRecyclerAdapter.BaseRecyclerHolder<I> {

        protected View dragView;
        public DragItemViewHolder(View itemView, final ItemDragHelper helper) {
            super(itemView);
            // getDragViewId runs during this constructor, so overrides must not rely on subclass
            // fields, which are not yet set. If no view has that id, the item cannot be dragged.
            dragView = itemView.findViewById(getDragViewId());
            if(dragView != null){
                dragView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                            helper.startDrag(DragItemViewHolder.this);
                        }
                        // Consumes every event on the handle, so the handle's own click handling
                        // never runs.
                        return true; // handled
                    }
                });
            }
        }

        public int getDragViewId(){
            return R.id.drag;
        }
    }
}
