/*
 * Shows visibility-aware items in a single RecyclerView section: a header, then the data source's
 * visible items, then its invisible ones. Tapping a row's eye icon toggles the item through the
 * data source and animates the row to its new slot through the drag helper. Dragging reorders only
 * visible, non-fixed rows and forwards each move to the data source. Every position lookup reads
 * the data source's lists live, so those lists must already reflect a change before rows are bound
 * or moved.
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.ItemDragHelper;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.SectionHeadersAdapter;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

public class VisibilityEditorAdapter<C extends VisibilityAware> extends SectionHeadersAdapter<C>
        implements ItemDragHelper.ItemDragHelperCallback {

    public static final int VISIBLE_SECTION_INDEX = 0;
    public static final int AVAILABLE_SECTION_INDEX = 1;

    /**
     * Raw-typed, so item reads from it need an unchecked cast to C.
     */
    public final VisibilityDataSource dataSource;
    public final ItemDragHelper dragHelper;

    protected View.OnClickListener onResetClickListener;

    public VisibilityEditorAdapter(final Context context, @NonNull final VisibilityDataSource<C> dataSource) {
        super(context);
        this.dataSource = dataSource;
        // The adapter is the drag helper's callback, so the helper asks canDrag, canDrop and
        // moveItem here.
        this.dragHelper = new ItemDragHelper(this);
    }

    @Override
    public boolean canDrag(int position) {
        // The header sits at position 0, so positions 1 through the fixed count are locked. For
        // example, with 2 fixed items, only visible rows from position 3 onward can be dragged.
        return isItemVisible(position) && position > getUnchangeableSize();
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerHolder<C> createSectionHeaderViewHolder(View view) {
        return createSectionHeaderViewHolder(view, onResetClickListener);
    }

    public BaseRecyclerAdapter.BaseRecyclerHolder<C> createSectionHeaderViewHolder(View view, final @Nullable View.OnClickListener onResetClickListener) {
        return new HeaderViewHolder<>(view, onResetClickListener);
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerHolder<C> createSectionItemViewHolder(View view, int i) {
        return new ItemViewHolder(view);
    }

    /**
     * Header row for the single section.
     */
    public static class HeaderViewHolder<C extends VisibilityAware> extends BaseRecyclerAdapter.BaseRecyclerHolder<C> {
        public final TextView titleView;
        public final View resetButton;

        public HeaderViewHolder(View itemView, @Nullable View.OnClickListener onResetClickListener) {
            super(itemView);
            titleView = itemView.findViewById(android.R.id.title);
            resetButton = itemView.findViewById(R.id.reset_button);
            resetButton.setOnClickListener(onResetClickListener);
        }

        @Override
        public void setData(final C item, final int position) {
            super.setData(item, position);
            // The header is treated as the visible section only when bound at position 0
            // (VISIBLE_SECTION_INDEX). The reset button is shown only in that case.
            final boolean visible = position == VISIBLE_SECTION_INDEX;
            titleView.setText(getHeaderTitle(visible));
            UiUtils.changeVisibility(resetButton, visible);
        }

        /**
         * Returns an empty title unless a subclass overrides it.
         */
        public String getHeaderTitle(boolean visible) {
            return "";
        }

        @Override
        public boolean isItemClickable(final C item, final int position) {
            return false;
        }
    }

    public class ItemViewHolder extends ItemDragHelper.DragItemViewHolder<C> {

        protected final TextView symbolView;
        public final ImageView checkbox;
        public final View settingsButton;
        public View.OnClickListener checkClickListener;

        public ItemViewHolder(View itemView) {
            super(itemView, dragHelper);

            symbolView = itemView.findViewById(R.id.symbol);
            checkbox = itemView.findViewById(R.id.checkbox);
            settingsButton = itemView.findViewById(R.id.settings);
        }

        @Override
        public boolean isItemClickable(final C item, final int position) {
            return false;
        }

        public boolean isColumnEditable(@NonNull C item, int position) {
            return false;
        }

        @Override
        public void setData(final C item, final int position) {
            super.setData(item, position);
            boolean isItemVisible = isItemVisible(position);
            // Fixed items get no checkbox and no drag handle. INVISIBLE keeps the checkbox's
            // space, so titles stay aligned.
            boolean isItemChangeable = isItemChangeable(position);

            checkbox.setVisibility(isItemChangeable ? View.VISIBLE : View.INVISIBLE);
            symbolView.setText(item.getTitle(getContext()));
            checkbox.setImageResource(isItemVisible ? R.drawable.ic_visibility_on : R.drawable.ic_visibility_off);
            UiUtils.tintImageView(
                checkbox,
                isItemVisible ? androidx.appcompat.R.attr.colorAccent : R.attr.secondaryTextColorNoState
            );

            // A listener set through setCheckViewOnClickListener replaces the default toggle
            // behaviour.
            checkbox.setOnClickListener(checkClickListener != null ? checkClickListener : this::onCheckClick);

            UiUtils.changeVisibility(dragView, isItemVisible && isItemChangeable);

            // The item layout may not contain a settings view, so it is only configured when
            // found. It is shown only where isColumnEditable is true, which it never is unless
            // overridden.
            if (settingsButton != null) {
                boolean isColumnEditable = isColumnEditable(item, position);
                UiUtils.changeVisibility(settingsButton, isColumnEditable);
                settingsButton.setOnClickListener(view -> onSettingsButtonClick(item, position, view));
            }
        }

        /**
         * Reads the holder's current adapter position at click time instead of the bound position,
         * because earlier toggles and moves may have shifted the row. NO_POSITION, such as while
         * the row is being removed, is ignored.
         */
        private void onCheckClick(View v) {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                VisibilityEditorAdapter.this.toggleSelected(position);
            }
        }

        public void onSettingsClick(final C item, int position) {
        }

        private void onSettingsButtonClick(final C item, int position, View view) {
            onSettingsClick(item, position);
        }

        public void setCheckViewOnClickListener(final View.OnClickListener onClickListener) {
            this.checkClickListener = onClickListener;
        }

    }

    /**
     * Positions below the visible count index the visible list, and the rest index the invisible
     * list. For example, with 3 visible items, position 4 maps to invisible index 1.
     */
    @Nullable
    @Override
    public C getSectionItem(ItemLocation location) {
        int visibleSize = dataSource.getVisible().size();
        if (location.position >= visibleSize) {
            return (C) dataSource.getInvisible().get(location.position - visibleSize);
        }
        return (C) dataSource.getVisible().get(location.position);
    }

    public boolean isItemVisible(C item) {
        return dataSource.isVisible(item);
    }

    /**
     * Looks the item up by adapter position and asks the data source whether it is fixed.
     */
    public boolean isItemChangeable(int position) {
        return !dataSource.isFixed(getItem(position));
    }

    public boolean isItemVisible(int position) {
        return isItemVisible(getItem(position));
    }

    @Override
    public int getSectionCount() {
        return 1;
    }

    @Override
    public int getSectionItemCount(int section) {
        return dataSource.getVisible().size() + dataSource.getInvisible().size();
    }

    @Override
    public int getSectionHeaderLayoutId() {
        return R.layout.columns_list_header;
    }

    @Override
    public int getSectionItemLayoutId(int viewType) {
        return R.layout.columns_list_item;
    }

    @Override
    public boolean canDrop(int fromPosition, int toPosition) {
        // With the header at 0, visible rows occupy 1..visibleSize. For example, with 5 visible
        // items and 1 fixed, drops are allowed only at positions 2 to 5, never onto the fixed row
        // or into the invisible part.
        return toPosition > getUnchangeableSize() && toPosition <= getVisibleSize() && !isSectionHeader(toPosition);
    }

    @Override
    public void moveItem(int fromPosition, int toPosition) {
        // positions are shifted by the single section header
        dataSource.move(fromPosition - 1,
                toPosition - 1);
    }

    /**
     * Only the last row in the list gets a divider.
     */
    public boolean isDividerVisible(int position) {
        return position == getItemCount() - 1;
    }

    /**
     * A visible item maps to the last visible slot, which equals the visible count because of the
     * header. An invisible item maps to header + visible count + its invisible index, for example
     * 1 + 3 + 2 = 6.
     */
    public final int getItemPosition(VisibilityAware aware) {
        return dataSource.isVisible(aware)
                ? getVisibleSize()
                : getSectionCount() + getVisibleSize() + dataSource.getInvisible().indexOf(aware);
    }

    public int getVisibleSize() {
        return dataSource.getVisible().size();
    }

    public VisibilityDataSource<C> getDataSource() {
        return dataSource;
    }

    public int getUnchangeableSize() {
        return dataSource.getFixed().size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        dragHelper.onAttachToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        dragHelper.onDetachedFromRecyclerView(recyclerView);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Empty hook, called after a reset to defaults before the full refresh.
     */
    public void reloadData() {
    }

    public void onItemMoved(int fromPosition, int toPosition) {
        dragHelper.onItemMoved(fromPosition, toPosition);
    }

    /**
     * The item must be read before toggling, because the toggle changes the lists that position
     * lookups depend on. The new position is computed after the toggle so the row animates to
     * where it now belongs.
     */
    public void toggleSelected(int position) {
        C item = getItem(position);

        dataSource.toggleVisible(item);

        int nextPosition = getItemPosition(item);
        onItemMoved(position, nextPosition);
    }

    public void setOnResetClickListener(@Nullable final View.OnClickListener onResetClickListener) {
        this.onResetClickListener = onResetClickListener;
    }

    /**
     * Empty hook, called by the fragment before the list releases this adapter.
     */
    public void onDestroyView() {
    }
}
