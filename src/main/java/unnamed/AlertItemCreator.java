/*
 * A navigation item creator whose rows use the alert layout and are bound by a
 * NavigationItemWithAlertHolder; the base creator keeps the context and the item data.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.ViewHolder;
import com.fenvetro.tdmobile.android.ui.navigation.BasicNavigationItemCreator;
import com.fenvetro.tdmobile.android.ui.navigation.NavigationItemData;
import com.fenvetro.tdmobile.android.ui.navigation.NavigationItemWithAlertHolder;

/**
 * {@link NavigationItem} for items that can show an alert icon next to the header.
 */
public class AlertItemCreator extends BasicNavigationItemCreator {

    public AlertItemCreator(Context context, NavigationItemData data, int type) {
        super(context, data, type);
    }

    /**
     * Ignores viewType: every view gets an alert holder built with the context the base class
     * keeps.
     */
    @Override
    public ViewHolder<? extends NavigationItemData> newItemHolder(int viewType, View view) {
        return new NavigationItemWithAlertHolder(mContext, view);
    }

    /**
     * Returns the same layout for every viewType and parent.
     */
    @Override
    public int getItemLayoutId(int viewType, ViewGroup parent) {
        return R.layout.navigation_item_with_alert;
    }
}
