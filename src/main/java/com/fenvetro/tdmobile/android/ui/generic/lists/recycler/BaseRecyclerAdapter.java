/*
 * Generic RecyclerView adapter that reads its items from a ListContainer and leaves layout choice
 * and holder creation to subclasses. A row is created by onCreateViewHolder, which calls
 * createView (inflating getItemLayoutId) and then createHolder; it is bound by onBindViewHolder,
 * which passes getItem to the holder's setData, and attach, detach and recycle callbacks are
 * forwarded to the holder. After changing the data, callers call onUpdate, which either notifies a
 * full reset or, when updateWithDiff is on, diffs against a snapshot taken at the previous update
 * and dispatches fine-grained changes. BaseRecyclerHolder tags its view with the bound item and
 * routes click and long-click to an optional listener.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists.recycler;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class BaseRecyclerAdapter<I> extends RecyclerView.Adapter<BaseRecyclerAdapter.BaseRecyclerHolder<I>> {

    protected final Context context;
    protected final LayoutInflater inflater;
    /**
     * Not read by the adapter itself; subclasses can pass it to holders in createHolder, since
     * each holder keeps its own listener.
     */
    protected OnRecyclerItemClickListener<I> clickListener;

    private boolean skipItemCheck;
    private boolean updateWithDiff;

    /**
     * Diff baseline: a copy of the items as of the last setListContainer or diffed onUpdate. The
     * constructors take no snapshot, so it stays empty until one of those runs.
     */
    private ListContainer<I> oldListContainer = EMPTY_CONTAINER;
    private ListContainer<I> listContainer;

    /**
     * Shared raw-typed empty container; with size 0 the adapter never asks it for an item, and get
     * throws if anything does.
     */
    public static final ListContainer EMPTY_CONTAINER = new ListContainer() {
        @Override
        public Object get(int position) {
            throw new UnsupportedOperationException("Not supported on EMPTY_CONTAINER");
        }

        @Override
        public int size() {
            return 0;
        }
    };

    public BaseRecyclerAdapter(Context context) {
        this(context, EMPTY_CONTAINER);
    }

    public BaseRecyclerAdapter(Context context, ListContainer<I> listContainer) {
        this.listContainer = listContainer;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public static ListContainer getContainerOf(BaseRecyclerAdapter adapter) {
        return adapter.listContainer;
    }

    public static ListContainer getOldContainerOf(BaseRecyclerAdapter adapter) {
        return adapter.oldListContainer;
    }

    /**
     * Copies the current item references into a new list, so later changes to the live container
     * do not alter the diff baseline.
     */
    public final ListContainer snapshotContainer() {
        List<I> list = new ArrayList<>(listContainer.size());
        for (int i = 0; i < listContainer.size(); i++) {
            I obj = (I) listContainer.get(i);
            list.add(obj);
        }
        return new ListContainerWrapper<I>(list);
    }

    public abstract BaseRecyclerHolder<I> createHolder(View v, int viewType);

    public View createView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        int layoutId = getItemLayoutId(viewType);
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // passed only so its layout params apply.
        return inflater.inflate(layoutId, parent, /*attachToRoot*/ false);
    }

    @NonNull
    @Override
    public BaseRecyclerHolder<I> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = createView(inflater, parent, viewType);
        return createHolder(v, viewType);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseRecyclerHolder<I> holder) {
        holder.onViewAttached();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseRecyclerHolder<I> holder) {
        holder.onViewDetached();
    }

    @Override
    public void onViewRecycled(@NonNull BaseRecyclerHolder<I> holder) {
        holder.onRecycled();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerHolder<I> holder, int position, @NonNull List<Object> payloads) {
        // Payloads are passed through; holders that don't override the three-argument setData
        // ignore them.
        holder.setData(getItem(position), position, payloads);
    }

    @Override
    @Deprecated
    public void onBindViewHolder(@NonNull BaseRecyclerHolder<I> holder, final int position) {
        // Forwards with an empty payload list, which means a full bind.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    public Context getContext() {
        return context;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public I getItem(int position) {
        return (I) listContainer.get(position);
    }

    @Override
    public int getItemCount() {
        return listContainer.size();
    }

    public abstract int getItemLayoutId(int viewType);

    public ListContainer<I> getListContainer() {
        return listContainer;
    }

    public boolean isUpdateWithDiff() {
        return updateWithDiff;
    }

    public void notifyItemsInserted(int insertedPos, int insertedCount) {
        notifyItemRangeInserted(insertedPos, insertedCount);
    }

    public void notifyItemsRemoved(int removedPos, int removedCount) {
        notifyItemRangeRemoved(removedPos, removedCount);
    }

    /**
     * Identity check for the diff; the default treats any two items as the same one, so DiffUtil
     * only decides whether their contents changed. Override to compare ids.
     */
    public boolean itemsTheSame(I item1, I item2) {
        return true;
    }

    public boolean isSkipItemCheck() {
        return skipItemCheck;
    }

    public void onUpdate() {
        if (updateWithDiff) {
            // The diff is computed before the baseline moves because the callback reads
            // oldListContainer; the new snapshot is then taken so the next update diffs against
            // the current items.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback());
            oldListContainer = snapshotContainer();
            diffResult.dispatchUpdatesTo(BaseRecyclerAdapter.this);
        } else {
            // Without diff mode every update rebinds all visible rows.
            notifyDataSetChanged();
        }
    }

    public void setItemClickListener(OnRecyclerItemClickListener<I> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Replacing the container always does a full reset and moves the diff baseline to the new items.
     */
    public void setListContainer(ListContainer<I> listContainer) {
        this.listContainer = listContainer;
        oldListContainer = snapshotContainer();
        notifyDataSetChanged();
    }

    public void setSkipItemCheck(boolean skipItemCheck) {
        this.skipItemCheck = skipItemCheck;
    }

    public void setUpdateWithDiff(boolean updateWithDiff) {
        this.updateWithDiff = updateWithDiff;
    }

    public class ListDiffCallback extends DiffUtil.Callback {

        @Override
        public int getOldListSize() {
            return getOldContainerOf(BaseRecyclerAdapter.this).size();
        }

        @Override
        public int getNewListSize() {
            return getContainerOf(BaseRecyclerAdapter.this).size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {

            return itemsTheSame(
                    (I)getOldContainerOf(BaseRecyclerAdapter.this).get(oldItemPosition),
                    (I)getContainerOf(BaseRecyclerAdapter.this).get(newItemPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Contents compare with Objects.equals, so item classes need equals for unchanged rows
            // to be skipped; two nulls count as equal.
            return Objects.equals(
                    getOldContainerOf(BaseRecyclerAdapter.this).get(oldItemPosition),
                    getContainerOf(BaseRecyclerAdapter.this).get(newItemPosition));
        }

        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // A non-null payload makes RecyclerView rebind the existing holder in place instead of
            // animating the change with a second holder; the payload itself carries nothing.
            return new Object();
        }
    }

    public abstract static class BaseRecyclerHolder<I> extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        /**
         * Position from the last setData; it stays -2 until the holder is first bound.
         */
        private int holderPosition = -2;
        private final OnRecyclerItemClickListener<I> clickListener;
        private final TDApplication application;

        public BaseRecyclerHolder(View itemView) {
            this(itemView, null);
        }

        /**
         * With a null listener, clicks and long-clicks do nothing.
         */
        public BaseRecyclerHolder(View itemView, OnRecyclerItemClickListener<I> clickListener) {
            super(itemView);
            this.clickListener = clickListener;
            application = TDApplication.get(getContext());
        }

        public void setData(I item, int position, @NonNull List<Object> payloads) {
            setData(item, position);
        }

        public void setData(I item, int position) {
            this.holderPosition = position;
            // The item is kept as the view's tag, which getData reads back.
            itemView.setTag(item);
            if (isItemClickable(item, position)) {
                itemView.setOnClickListener(this);
                itemView.setOnLongClickListener(this);
                // Subclasses that draw their own background return true from isCustomBackground to
                // keep it.
                if (!isCustomBackground()) {
                    Drawable clickableDrawable = UiUtils.getClickableDrawable(getContext(), getBackgroundId());
                    itemView.setBackground(clickableDrawable);
                }
            } else {
                // Clearing the listeners alone would leave the view clickable, because
                // setOnClickListener marks a view clickable; the flags are reset too since holders
                // are reused across items.
                itemView.setOnClickListener(null);
                itemView.setOnLongClickListener(null);
                itemView.setClickable(false);
                itemView.setLongClickable(false);
            }
        }

        public boolean isItemClickable(I item, int position) {return true;}

        public Context getContext() {
            return itemView.getContext();
        }

        @SuppressWarnings("unchecked")
        public I getData() {
            return (I) itemView.getTag();
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // getAdapterPosition is the current position, which can be
                // RecyclerView.NO_POSITION while layout updates are pending.
                clickListener.onItemClick(v, getAdapterPosition(), this);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (clickListener != null) {
                // Returning true consumes the long press; without a listener it is left unhandled.
                return clickListener.onLongClick(v, getAdapterPosition(), this);
            }
            return false;
        }

        public int getHolderPosition() {
            // Recyclable holders report their live adapter position; holders marked non-recyclable
            // report the position stored at the last bind.
            return isRecyclable() ? getAdapterPosition() : holderPosition;
        }

        public int getBackgroundId() {
            // Passed to UiUtils.getClickableDrawable when the item is clickable; subclasses
            // override it to choose the drawable.
            return 0;
        }

        public boolean isCustomBackground() {
            return false;
        }

        public TDApplication getTDApplication() {
            return application;
        }

        public UiEventBus getUiEventBus() {
            return application.getUiEventBus();
        }

        /**
         * Method called when view from this holder is became attached to RecyclerView
         */
        public void onViewAttached(){
        }

        /**
         * Method called when view from this holder is became detached from RecyclerView
         */
        public void onViewDetached() {
        }

        public void onRecycled() {
        }
    }
}
