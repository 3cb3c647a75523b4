/*
 * View holder for account rows in the side navigation. On tablets it counts as customizable and
 * forces the icon to full opacity after the base class has set it.
 */
package com.fenvetro.tdmobile.android.ui.navigation;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

/**
 * {@link com.fenvetro.tdmobile.android.ui.generic.ViewHolder} for {@link NavigationItemData} items
 *
 */
public class AccountViewHolder extends NavigationItemViewHolder {

    @Override
    public void setItemIcon(ImageView view, NavigationItemData data) {
        super.setItemIcon(view, data);
        // Runs after super.setItemIcon so the full-opacity alpha wins over whatever alpha the base
        // binding left.
        if (isCustomizable()) {
            view.setAlpha(1f);
        }
    }

    public AccountViewHolder(Context context, View v, int subTitleStyle) {
        super(context, v, subTitleStyle);
    }

    @Override
    public boolean isCustomizable(){
        return UiUtils.isTablet(getContext());
    }
}
