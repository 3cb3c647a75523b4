package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fenvetro.tdmobile.android.ui.generic.ViewHolder;
import com.fenvetro.tdmobile.android.ui.navigation.NavigationItemData;

/**
 * One row of the side navigation list: its data, its view type, and how its view is built.
 */
public abstract class NavigationItem {

    public final Context mContext;
    public final NavigationItemData data;
    public final int type;

    /**
     * @param type view type of the row in the navigation adapter
     */
    public NavigationItem(Context context, NavigationItemData data, int type) {
        this.mContext = context;
        this.data = data;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public NavigationItemData getData() {
        return data;
    }

    /**
     * Height of the row in pixels; the adapter forces it on the inflated view.
     */
    public abstract int getItemHeight();

    public abstract ViewHolder<? extends NavigationItemData> newItemHolder(int viewType, View view);

    public abstract int getItemLayoutId(int viewType, ViewGroup parent);
}
