/*
 * View holder whose setData ignores its data, so it binds nothing.
 */
package com.fenvetro.tdmobile.android.ui.navigation;

import com.fenvetro.tdmobile.android.ui.generic.ViewHolder;

public class EmptyViewHolder implements ViewHolder<NavigationItemData>{
	@Override
	public void setData(NavigationItemData data) {
	}
}
