/*
 * Navigation item creator for icon-and-header rows. It always inflates the navigation_item layout
 * whatever the view type, uses a fixed row height, and picks the view-holder constructor from the
 * item's subtitle style. AccountItemCreator extends it and changes the height and holder.
 */
package com.fenvetro.tdmobile.android.ui.navigation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.ViewHolder;

import unnamed.NavigationItem;

/**
 * {@link NavigationItem} for creating items that contains an icon and header
 * 
 */
public class BasicNavigationItemCreator extends NavigationItem {

	/**
	 * Constructor for a navigation item
	 */
	public BasicNavigationItemCreator(Context context, NavigationItemData data, int position) {
		super(context, data, position);
	}

	@Override
	public int getItemHeight() {
		return mContext.getResources().getDimensionPixelOffset(R.dimen.side_navigation_item_height);
	}

	@Override
	public ViewHolder<? extends NavigationItemData> newItemHolder(int viewType, View view) {
		// A subtitle style of 0 means none was set, so the holder uses its default constructor;
		// any other value is passed through.
		return getData().getSubTitleStyle() == 0 ? new NavigationItemViewHolder(mContext, view) : new NavigationItemViewHolder(mContext, view, getData().getSubTitleStyle());
	}

	@Override
	public int getItemLayoutId(int viewType, ViewGroup parent) {
		return R.layout.navigation_item;
	}
}
