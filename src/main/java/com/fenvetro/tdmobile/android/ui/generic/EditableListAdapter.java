/*
 * RecyclerView adapter for rows that can be selected, dragged to reorder and removed with a swipe
 * button. The data lives in a SelectableContainer handed to the base adapter; drags are applied to
 * it through moveItem, and the ItemDragHelper is attached and detached along with the
 * RecyclerView. Each row holder reads selection from the container in setData, and taps either
 * toggle selection or go to onItemClicked, depending on the optional SelectionModeHelper. The
 * holder's hooks for title, active mark, chevron, checkbox and swipe button return fixed defaults
 * that subclassed holders can override.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.SelectionModeHelper;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.EditableListContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.SelectableContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.ItemDragHelper;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.quotes.trefis.ui.SwipeMenuItemsHolder;

public class EditableListAdapter<T> extends BaseRecyclerAdapter<T> implements ItemDragHelper.ItemDragHelperCallback {

    /**
     * Null means no selection mode: taps always go to onItemClicked, and long clicks are consumed
     * without changing selection.
     */
    public @Nullable SelectionModeHelper selectionModeHelper;
    /**
     * Built with this adapter as its callback, so canDrag, canDrop and moveItem below decide and
     * apply drags.
     */
    public final ItemDragHelper itemDragHelper = new ItemDragHelper(this);

    public EditableListAdapter(Context context, SelectableContainer<T> listContainer) {
        super(context, listContainer);
    }

    /**
     * Every row may be dragged and dropped at any position; together with canDrop this places no
     * limits on reordering.
     */
    @Override
    public boolean canDrag(int position) {
        return true;
    }

    @Override
    public boolean canDrop(int fromPosition, int toPosition) {
        return true;
    }

    @Override
    public BaseRecyclerHolder<T> createHolder(View view, int viewType) {
        return new EditableListItemViewHolder(view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.swipable_editable_list_item;
    }

    @Override
    public SelectableContainer<T> getListContainer() {
        // The constructor only accepts a SelectableContainer for the base, and this cast relies on
        // that.
        return (SelectableContainer<T>) super.getListContainer();
    }

    @Override
    public void moveItem(int fromPosition, int toPosition) {
        getListContainer().move(fromPosition, toPosition);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView rv) {
        super.onAttachedToRecyclerView(rv);
        itemDragHelper.onAttachToRecyclerView(rv);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView rv) {
        // Teardown runs in reverse order of onAttachedToRecyclerView: the drag helper is detached
        // first, then the base.
        itemDragHelper.onDetachedFromRecyclerView(rv);
        super.onDetachedFromRecyclerView(rv);
    }

    public void setSelectionModeHelper(@Nullable SelectionModeHelper selectionModeHelper) {
        this.selectionModeHelper = selectionModeHelper;
    }

    /**
     * Row holder that binds title, selection state, checkbox, active mark, chevron and swipe
     * button, and routes clicks to the container or to onItemClicked.
     */
    public class EditableListItemViewHolder extends ItemDragHelper.DragItemViewHolder<T> {
        protected final TextView title;
        protected final ImageView checkView;
        protected final ImageView activeMark;
        protected final View chevronView;
        public final View rootView;
        protected final SwipeMenuItemsHolder<T> swipeMenuItemsHolder;

        public EditableListItemViewHolder(@NonNull View rootView) {
            super(rootView, itemDragHelper);
            this.rootView = rootView;
            title = rootView.findViewById(android.R.id.title);
            activeMark = rootView.findViewById(R.id.selected);
            checkView = rootView.findViewById(R.id.checkbox);
            chevronView = rootView.findViewById(R.id.iconChevron);
            // The swipe holder forwards its visibility check and its click back to this row
            // holder, so overriding those two methods here changes the swipe behaviour.
            swipeMenuItemsHolder = new SwipeMenuItemsHolder<T>(rootView) {
                @Override
                public boolean isSwipeButtonVisible(T item) {
                    return EditableListItemViewHolder.this.isSwipeButtonVisible(item);
                }

                @Override
                public void onSwipeButtonClick(T item) {
                    EditableListItemViewHolder.this.onSwipeButtonClick(item);
                }
            };
        }

        public final void onCheckClick(View v) {
            // Uses the adapter position at click time rather than the bound one, so a row that has
            // moved since binding still toggles the right item.
            getListContainer().toggleSelection(getAdapterPosition());
        }

        public TextView getSwipeButton() {
            // The cast assumes the swipe button in the row layout is a TextView.
            return (TextView) swipeMenuItemsHolder.getSwipeButton();
        }

        public CharSequence getTitle(T item) {
            return "";
        }

        public boolean isActive() {
            return false;
        }

        public boolean isCheckboxVisible() {
            return true;
        }

        public boolean isChevronVisible() {
            return true;
        }

        public boolean isSwipeButtonVisible(T item) {
            return false;
        }

        @Override
        public void onClick(View v) {
            // In selection mode a tap toggles this row's selection; otherwise it is passed on as
            // an item click.
            if (selectionModeHelper != null && selectionModeHelper.inSelectionMode()) {
                getListContainer().toggleSelection(getAdapterPosition());
            } else {
                onItemClicked(getAdapterPosition());
            }
        }

        public void onItemClicked(int position) {
            // Override me
        }

        @Override
        public boolean onLongClick(View v) {
            // Outside selection mode a long click toggles this row's selection; inside it, nothing
            // changes. True is always returned, so the long click is consumed in both cases.
            if (selectionModeHelper != null && !selectionModeHelper.inSelectionMode()) {
                getListContainer().toggleSelection(getAdapterPosition());
            }
            return true;
        }

        public void onSwipeButtonClick(T item) {
            int position = getAdapterPosition();
            // For example, swiping the row at position 3 removes item 3 from the container and
            // notifies removal of one row at 3.
            getListContainer().remove(position);
            notifyItemsRemoved(position, 1);
        }

        @Override
        public void setData(T listItem, int position) {
            super.setData(listItem, position);
            swipeMenuItemsHolder.setData(listItem);
            // Selection is looked up by getAdapterPosition, not by the position argument.
            boolean selected = getListContainer().isSelected(getAdapterPosition());
            rootView.setActivated(selected);
            title.setText(getTitle(listItem));
            checkView.setSelected(selected);
            // The listener is set again on every bind because holders are recycled across items.
            checkView.setOnClickListener(this::onCheckClick);

            // isActive takes no item, unlike getTitle, so an override must base its answer on
            // state available to the holder.
            UiUtils.changeVisibility(activeMark, isActive());
            UiUtils.changeVisibility(chevronView, isChevronVisible());
            UiUtils.changeVisibility(checkView, isCheckboxVisible());
        }
    }

}
