/*
 * Builds the recycler rows for one level of the watchlist category tree. setCategory looks up the
 * category at the given path, decides whether a create-watchlist row leads the list, and calls
 * buildItemList to flatten the category's children into rows. At the top level, buildItemList may
 * also insert a single browse-categories header. Because these synthetic rows share the list with
 * real children, toWatchlistIndex maps an adapter position back to a child index, and the selector
 * holder uses that index to extend its category path. selectedPath marks the chosen watchlist, so
 * a group row containing it shows the watchlist's name as a subtitle.
 */
package com.fenvetro.tdmobile.android.ui.quotes.watchlist;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerSwipeAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter.BaseRecyclerHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.OnRecyclerItemClickListener;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.ClickableSwipeLayout;
import com.fenvetro.tdmobile.model.AccountsHelper;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.TDIndexPath;
import com.fenvetro.tdmobile.model.localization.LocalizedString;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;
import com.fenvetro.tdmobile.model.watchlists.WatchlistModel;
import com.fenvetro.tosmobile.api.watchlists.WatchlistCategoryEnum;

import java.util.ArrayList;
import java.util.List;

import unnamed.SelectableWatchlistHolder;

@SuppressWarnings("rawtypes")
public class WatchlistTreeAdapter extends BaseRecyclerSwipeAdapter<WatchlistData> {

    /**
     * Set once at construction; when false, no create row is ever added at any level.
     */
    public final boolean personalCategoriesEnabled;

    public boolean hasCreateButton;
    /**
     * -1 means the current list has no browse header; buildItemList resets it on every rebuild.
     */
    public int browseHeaderIndex = -1;
    public TDIndexPath selectedPath;
    public TDIndexPath categoryPath;

    public WatchlistTreeAdapter(Context context, OnRecyclerItemClickListener<WatchlistData> clickListener, boolean personalCategoriesEnabled) {
        super(context);
        this.personalCategoriesEnabled = personalCategoriesEnabled;
        setItemClickListener(clickListener);
    }

    public int getWatchlistIndex(BaseRecyclerHolder<WatchlistData> holder) {
        return toWatchlistIndex(holder.getAdapterPosition());
    }

    @Override
    public BaseRecyclerHolder<WatchlistData> createHolder(View view, int viewType) {
        // View types 1 (browse header) and 2 (watchlist) both get a WatchlistItemHolder, but
        // header rows are never bound.
        if (viewType == 0) {
            return new CreateWatchlistHolder(view, clickListener);
        } else {
            return new WatchlistItemHolder(view);
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        if (viewType == 0) {
            return R.layout.create_watchlist_button;
        } else if (viewType == 1) {
            return R.layout.browse_categories_header;
        } else {
            return R.layout.wl_swipe_list_item;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the create row at position 0, type 1 is the browse header, and every other
        // position is a child watchlist or category.
        if (isCreateButtonPosition(position)) {
            return 0;
        } else if (isBrowseHeaderPosition(position)) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder<WatchlistData> holder, int position) {
        WatchlistData item = getItem(position);
        if (isCreateButtonPosition(position)) {
            holder.setData(item, position);
        } else if (isBrowseHeaderPosition(position)) {
            // The header row keeps the text of its inflated layout; the HeaderItem at this
            // position is not bound.
            return;
        } else {
            super.onBindViewHolder(holder, position);
            ClickableSwipeLayout swipeLayout;
            swipeLayout = (ClickableSwipeLayout) holder.itemView;
            // The swipe delete button shows only for personal watchlists that are not groups, so
            // categories and other lists cannot be deleted by swiping.
            UiUtils.changeVisibility(swipeLayout.findViewById(R.id.swipe_button),
                item.getCategory() == WatchlistCategoryEnum.PERSONAL && !item.isGroup());
        }
    }

    public void setCategory(TDIndexPath path, TDIndexPath selectedPath) {
        this.selectedPath = selectedPath;
        this.categoryPath = path;
        // The path must resolve to a category in the model's tree, because the result is
        // dereferenced without a check.
        WatchlistData item = WatchlistModel.getInstance().getCategories().dataByPath(path);
        // The create row appears only inside personal categories or at the root (level 0), and
        // only when the feature is enabled.
        hasCreateButton = personalCategoriesEnabled && (
            item.getCategory() == WatchlistCategoryEnum.PERSONAL || item.getLevel() == 0
        );
        buildItemList(item);
    }

    private TDIndexPath getSelectedPath() {
        return selectedPath;
    }

    private TDIndexPath getCategoryPath() {
        return categoryPath;
    }

    public final int toWatchlistIndex(int adapterPosition) {
        // Subtracts one for the create row and one more for positions after the browse header.
        // Example: with a create row and the header at 3, position 5 maps to child 3 and position
        // 2 maps to child 1.
        return adapterPosition - (hasCreateButton ? 1 : 0)
            - (hasBrowseHeader() && adapterPosition > browseHeaderIndex ? 1 : 0);
    }

    /**
     * This count is only an initial capacity for the row list. It reserves a header slot at level
     * 0 even when no header is inserted, so over-counting is harmless.
     */
    public final int countChildRows(WatchlistData category) {
        int numChildren = category.getChildren().size();
        if (hasCreateButton) {
            numChildren ++;
        }
        if (category.getLevel() == 0) {
            numChildren++;
        }
        return numChildren;
    }

    public final void buildItemList(WatchlistData item) {
        List<WatchlistData> list = new ArrayList<>(countChildRows(item));
        // The reset must come before the loop, because shouldInsertBrowseHeader refuses to insert
        // once hasBrowseHeader is true. A stale index from the previous build would block the
        // header.
        browseHeaderIndex = -1;
        int position = 0;
        if (hasCreateButton) {
            // The HeaderItem carries the button label as its name, which CreateWatchlistHolder
            // shows.
            list.add(0, new HeaderItem(context.getResources().getString(R.string.create_watch_list), item.getLevel()));
            position++;
        }
        List<WatchlistData> childList = item.getChildren();
        if (item.getLevel() == 0) {
            WatchlistData lastChild = null;
            for (WatchlistData nextChild : childList) {
                // Example: with a create row and children [editable A, editable B, non-editable
                // group C, group D], the header goes in at position 3 before C. D gets none
                // because a header already exists.
                if (shouldInsertBrowseHeader(lastChild, nextChild)) {
                    String category = context.getResources().getString(R.string.browse_categories);
                    list.add(position, new HeaderItem(category, item.getLevel()));
                    browseHeaderIndex = position;
                    position ++;
                }
                list.add(position++, nextChild);
                lastChild = nextChild;
            }
        } else {
            // Below the root no header is inserted; the children follow the optional create row
            // unchanged.
            list.addAll(position, childList);
        }

        setListContainer(new ListContainerWrapper<>(list));
    }

    public final boolean hasBrowseHeader() {
        return browseHeaderIndex > -1;
    }

    public final boolean isBrowseHeaderPosition(int position) {
        return hasBrowseHeader() && browseHeaderIndex == position;
    }

    /**
     * The header can only precede the first non-editable group, and only when the child before it
     * is editable or there is none.
     */
    public final boolean shouldInsertBrowseHeader(WatchlistData lastChild, WatchlistData nextChild) {
        boolean canInsert = true;

        // don't insert before non-category items
        if (!nextChild.isGroup()) {
            canInsert = false;
        // don't insert more than once
        } else if (hasBrowseHeader()) {
            canInsert = false;
        // don't insert before editable items
        } else if (nextChild.isEditable()) {
            canInsert = false;
        // don't insert unless preceded by an editable item or the list start
        } else if (lastChild != null && !lastChild.isEditable()) {
            canInsert = false;
        }

        return canInsert;
    }

    /**
     * Binds ordinary watchlist and category rows, and is also created for the browse header view
     * type, which is never bound.
     */
    public class WatchlistItemHolder extends SelectableWatchlistHolder {
        public final View chevronView;
        public final View swipeButton;
        public final TextView subtitleView;

        public WatchlistItemHolder(View view) {
            super(view, WatchlistTreeAdapter.this.clickListener);
            subtitleView = view.findViewById(R.id.subtitle);
            chevronView = view.findViewById(R.id.iconChevron);
            swipeButton = view.findViewById(R.id.swipe_button);
            // The swipe button is optional in the layout, so the listener is attached only when
            // the view exists.
            if (swipeButton != null) {
                // The selector holder's click listener checks for this view's id to open the
                // delete confirmation instead of selecting the row.
                swipeButton.setOnClickListener(this);
            }
        }

        @Override
        public void setData(WatchlistData item, int position) {
            super.setData(item, position);
            // The adapter position is converted to a child index because indexPathForPosition
            // appends it to the category path.
            String subtitle = getSubtitle(toWatchlistIndex(position));
            subtitleView.setText(subtitle);
            // A null subtitle hides the view, so no empty line is left in the row.
            UiUtils.changeVisibility(subtitleView, subtitle != null);
            UiUtils.changeVisibility(chevronView, item.isGroup());
        }

        @Override
        public TDIndexPath getSelectedPath() {
            return WatchlistTreeAdapter.this.getSelectedPath();
        }

        public final TDIndexPath indexPathForPosition(int position) {
            // Example: category path [1] and child index 2 give the path [1, 2].
            return getCategoryPath().indexPathByAddingIndex(position);
        }

        /**
         * Returns the subtitle text for a WatchlistData item.
         * @param position  the index of the WatchlistData item.
         * @return  the selected watchlist's name for a group that contains it, or an account name for watchlists
         *          associated with an account, or null if no subtitle is applicable.
         */
        @Nullable
        public final String getSubtitle(int position) {
            String subtitle = null;
            if (getData().isGroup()) {
                if (isChildOfCategory(position)) {
                    // The subtitle is the selected watchlist's own name, not the group's, which
                    // shows the user where the current choice lives.
                    WatchlistData category = WatchlistModel.getInstance().getCategories().dataByPath(getSelectedPath());
                    subtitle = category.getName();
                }
            } else if (getData().isAccountDependent()) {
                // Account-dependent watchlists show the current account name only when an account
                // is selected; otherwise there is no subtitle.
                if (AccountsModel.getInstance().hasSelectedAccount()) {
                    subtitle = AccountsHelper.getCurrentAccountDisplayName();
                }
            }
            return subtitle;
        }

        public final boolean isChildOfCategory(int position) {
            return getSelectedPath().isChildOf(indexPathForPosition(position));
        }
    }

    /**
     * Synthetic row data for the create button and the browse header. The text is already resolved
     * from resources, so it is wrapped as non-localized, and it carries the level of the category
     * it was built for.
     */
    public static class HeaderItem extends WatchlistData {

        public HeaderItem(String text, int level) {
            super(LocalizedString.nonLocalizedString(text), level);
        }
    }

    public class CreateWatchlistHolder extends BaseRecyclerHolder<WatchlistData> {

        public final TextView buttonLabel;

        public CreateWatchlistHolder(View itemView, OnRecyclerItemClickListener clickListener) {
            super(itemView, clickListener);
            buttonLabel = itemView.findViewById(R.id.create_watchlist);
        }

        /**
         * The label comes from the HeaderItem's name, which buildItemList set from the
         * create_watch_list string.
         */
        public void bind(WatchlistData data, int position) {
            super.setData(data, position);
            buttonLabel.setText(data.getName());
        }

        @Override
        public void setData(WatchlistData data, int position) {
            bind(data, position);
        }
    }

    public final boolean isCreateButtonPosition(int position) {
        // The create row, when present, is always first, so no stored index is needed for it.
        return hasCreateButton && position == 0;
    }
}
