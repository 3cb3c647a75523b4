/*
 * List adapter over a growable list of watchlists shown with the selector_item row layout. Each
 * row's holder shows the watchlist name and, if it equals the watchlist model's selected
 * watchlist, colours text and icon green on a live account and yellow otherwise. Items are
 * appended through addWatchlistCollection, which also refreshes the list.
 */
package com.fenvetro.tdmobile.android.ui.quotes.watchlist;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.BaseListAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;
import com.fenvetro.tdmobile.model.watchlists.WatchlistModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class WatchlistListAdapter extends BaseListAdapter<WatchlistData> {

    public static class WatchlistItemHolder extends GenericViewHolder<WatchlistData> {

        protected final TextView title;

        public WatchlistItemHolder(Context context, View container) {
            super(context);
            this.title = (TextView) container.findViewById(R.id.title);
        }

        @Override
        public void setData(WatchlistData watchlist) {
            // Selection is checked against the model on every bind, so rows show the new highlight
            // once they are rebound.
            boolean selected = isSelected(watchlist);
            boolean isLiveAccount = getApplication().isLiveAccount();

            title.setText(watchlist.getName());
            title.setTextColor(getResources().getColorStateList(getTextColorRes(selected, isLiveAccount), getContext().getTheme()));
            title.setCompoundDrawablesWithIntrinsicBounds(getIconRes(selected, isLiveAccount), 0, 0, 0);
        }

        public final boolean isSelected(WatchlistData watchlist) {
            return watchlist.equals(WatchlistModel.getInstance().getSelectedWatchlist());
        }

        /**
         * For example, selected on a live account gives the green icon, selected otherwise gives
         * the yellow one, and unselected gives the normal icon whatever the account.
         */
        public final int getIconRes(boolean selected, boolean liveAccount) {
            if (selected) {
                return liveAccount ? R.drawable.ic_watchlist_item_green : R.drawable.ic_watchlist_item_yellow;
            } else {
                return R.drawable.ic_watchlist_item_normal;
            }
        }

        public final int getTextColorRes(boolean selected, boolean liveAccount) {
            if (selected) {
                return liveAccount ? R.color.green_selector : R.color.yellow_selector;
            } else {
                // Unselected text takes the theme's primary text colour, resolved to a resource id
                // for getColorStateList.
                return ThemeManager.getRes(getContext(), android.R.attr.textColorPrimary);
            }
        }
    }

    protected final List<WatchlistData> items = new ArrayList<>();

    public WatchlistListAdapter(Context context) {
        super(context, R.layout.selector_item);
        setListContainer(new ListContainerWrapper<>(items));
    }

    /**
     * Appends without clearing, so repeated calls add the same watchlists again.
     */
    public void addWatchlistCollection(Collection<WatchlistData> collection) {
        items.addAll(collection);
        notifyDataSetChanged();
    }

    @Override
    public WatchlistItemHolder newItemHolder(View view, int itemViewType) {
        return new WatchlistItemHolder(context, view);
    }
}
