/*
 * Side-navigation item creator for account rows: it keeps a subtitle style and hands it to each
 * AccountViewHolder it creates. Row height is the theme's action bar size on tablets and a fixed
 * dimension elsewhere.
 */
package com.fenvetro.tdmobile.android.ui.navigation;

import android.content.Context;
import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.ViewHolder;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

/**
 * {@link NavigationItem} for creating items with accounts
 * 
 */
public class AccountItemCreator extends BasicNavigationItemCreator {
	/**
	 * Stored in the constructor and passed to every AccountViewHolder this creator makes.
	 */
	public int subTitleStyle;

	/**
	 * Constructor for a navigation item
	 */
	public AccountItemCreator(Context context, NavigationItemData data, int position, int subTitleStyle) {
		super(context, data, position);
		this.subTitleStyle = subTitleStyle;
	}

	@Override
	public ViewHolder<? extends NavigationItemData> newItemHolder(int viewType, View view) {
		return new AccountViewHolder(mContext, view, subTitleStyle);
	}

	@Override
	public int getItemHeight() {
		// On tablets the resource id comes from ThemeManager.getRes for the actionBarSize
		// attribute; otherwise it is the fixed account item dimension.
		int dimenRes = UiUtils.isTablet(mContext) ? ThemeManager.getRes(mContext, R.attr.actionBarSize) :
				R.dimen.side_navigation_account_item_height;
		return mContext.getResources().getDimensionPixelOffset(dimenRes);
	}
}
