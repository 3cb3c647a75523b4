/*
 * Extends the row holder with an alert icon and an additional icon. The base binding runs first,
 * then the data is cast to NavigationItemDataWithAlert. The image and visibility of each icon are
 * set from its flags.
 */
package com.fenvetro.tdmobile.android.ui.navigation;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

public class NavigationItemWithAlertHolder extends NavigationItemViewHolder {

    public final ImageView alertIconView;
    public final ImageView additionalIconView;

    public NavigationItemWithAlertHolder(Context context, View itemView) {
        super(context, itemView);
        alertIconView = (ImageView) itemView.findViewById(R.id.alert_icon);
        additionalIconView = (ImageView) itemView.findViewById(R.id.additional_icon);
    }


    @Override
    public void setData(final NavigationItemData dataItem) {
        super.setData(dataItem);
        // Rows bound by this holder must carry NavigationItemDataWithAlert, or the cast throws
        // ClassCastException.
        NavigationItemDataWithAlert data = (NavigationItemDataWithAlert) dataItem;

        alertIconView.setImageResource(data.getAlertIcon());
        UiUtils.changeVisibility(alertIconView, data.isAlertIconVisible());

        // For data built with the four-argument constructor, the resource here is 0.
        additionalIconView.setImageResource(data.getAdditionalIcon());
        UiUtils.changeVisibility(additionalIconView, data.isAdditionalIconVisible());
    }
}
