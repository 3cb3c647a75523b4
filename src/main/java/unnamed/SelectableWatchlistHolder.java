package unnamed;

import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.OnRecyclerItemClickListener;
import com.fenvetro.tdmobile.model.TDIndexPath;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;
import com.fenvetro.tdmobile.model.watchlists.WatchlistModel;

/**
 * Row of a watchlist picker: shows the watchlist name and marks the row whose place in the
 * watchlist tree equals {@link #getSelectedPath()}. Groups are never marked.
 */
public abstract class SelectableWatchlistHolder extends BaseRecyclerAdapter.BaseRecyclerHolder<WatchlistData> {

    public final TextView titleView;
    /** May be missing from the layout. */
    public final View checkmarkView;

    public SelectableWatchlistHolder(View view, OnRecyclerItemClickListener<WatchlistData> clickListener) {
        super(view, clickListener);
        titleView = view.findViewById(R.id.title);
        checkmarkView = view.findViewById(R.id.iconCheckmark);
    }

    /** Path of the selected watchlist in the model's category tree; may be empty or null. */
    public abstract TDIndexPath getSelectedPath();

    @Override
    public void setData(WatchlistData item, int position) {
        super.setData(item, position);
        if (titleView != null) {
            titleView.setText(item.getName());
        }
        boolean selected = isSelected(item);
        itemView.setSelected(selected);
        if (checkmarkView != null) {
            checkmarkView.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }

    /** Looks the item up by id in the tree, so rows of a flat search list are marked too. */
    public boolean isSelected(WatchlistData item) {
        TDIndexPath selectedPath = getSelectedPath();
        if (item.isGroup() || selectedPath == null || selectedPath.isEmpty()) {
            return false;
        }
        WatchlistData categories = WatchlistModel.getInstance().getCategories();
        TDIndexPath itemPath = categories != null ? categories.pathById(item.getIdentificator()) : null;
        return selectedPath.equals(itemPath);
    }
}
