package unnamed;

import android.content.Context;
import android.view.View;

import com.fenvetro.tdmobile.android.ui.generic.ViewHolder;
import com.fenvetro.tdmobile.android.ui.navigation.NavigationItemData;
import com.fenvetro.tdmobile.android.ui.navigation.PositionViewHolder;

/**
 * {@link NavigationItem} for the positions item, which also shows the change of the positions.
 */
public class PositionItemCreator extends AlertItemCreator {

    public PositionItemCreator(Context context, NavigationItemData data, int type) {
        super(context, data, type);
    }

    @Override
    public ViewHolder<? extends NavigationItemData> newItemHolder(int viewType, View view) {
        return new PositionViewHolder(mContext, view);
    }
}
