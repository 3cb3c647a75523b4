package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.ViewHolder;
import com.fenvetro.tdmobile.android.ui.navigation.EmptyViewHolder;
import com.fenvetro.tdmobile.android.ui.navigation.NavigationItemData;

/**
 * {@link NavigationItem} for a divider between groups of items; it shows no data.
 */
public class DividerItemCreator extends NavigationItem {

    public DividerItemCreator(Context context, NavigationItemData data, int type) {
        super(context, data, type);
    }

    /**
     * The divider keeps the height of its own layout.
     */
    @Override
    public int getItemHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public ViewHolder<? extends NavigationItemData> newItemHolder(int viewType, View view) {
        return new EmptyViewHolder();
    }

    @Override
    public int getItemLayoutId(int viewType, ViewGroup parent) {
        return R.layout.divider_secondary_padded;
    }
}
