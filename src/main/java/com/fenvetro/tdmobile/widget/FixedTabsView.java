/*
 * Builds a horizontal strip of tabs from a TabsAdapter, tagging each view with its adapter tag and
 * making a click on it select that tag. selectTab marks the matching child selected, stores the
 * tag as current and informs the listener. populateTabs rebuilds every tab whenever an adapter is
 * set or notifyChanged is called.
 */
package com.fenvetro.tdmobile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.astuetz.viewpager.extensions.ViewPagerTabButton;
import com.fenvetro.tdmobile.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab strip where each tab has equal width.
 */
public class FixedTabsView extends LinearLayout {

	public final List<View> tabViews = new ArrayList<>();
	public TabsAdapter adapter;
	public String currentTab;
	public OnTabSelectedListener tabSelectedListener;

	public FixedTabsView(Context context) {
		this(context, null);
	}

	public FixedTabsView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FixedTabsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs);
		TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerExtensions, defStyle, 0);
		styledAttrs.recycle();
		setOrientation(HORIZONTAL);
	}

	public final void populateTabs() {
		removeAllViews();
		tabViews.clear();

		if (adapter == null) return;

		int count = adapter.getCount();
		for (int i = 0; i < count; i++) {
			final String tag = adapter.getTag(i);
			View tabView = adapter.getView(i);
			// Zero width with weight 1 gives each tab an equal share of the row.
			LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
			params.gravity = Gravity.CENTER_VERTICAL;
			tabView.setLayoutParams(params);
			tabView.setTag(tag);
			addView(tabView);
			tabViews.add(tabView);

			tabView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The tag is captured per tab, so each click selects its own tab.
					selectTab(tag);
				}
			});
		}
	}

	public String getCurrentTab() {
		return currentTab;
	}

	public void notifyChanged() {
		// With a null adapter nothing is rebuilt, so setAdapter(null) leaves the previous tabs in
		// place.
		if (adapter != null) {
			populateTabs();
		}
	}

	public void selectTab(String tag) {
		// tag must be non-null. Reselecting the current tab is ignored, so the listener fires only
		// on changes. currentTab survives populateTabs, so after a rebuild the old tag still
		// counts as current.
		if (tag.equals(currentTab)) {
			return;
		}

		for (int i=0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Only ViewPagerTabButton children get their selected state changed; other tab views
			// are left as they are.
			if (child instanceof ViewPagerTabButton) {
				child.setSelected(tag.equals(child.getTag()));
			}
		}

		currentTab = tag;
		if (tabSelectedListener != null) {
			tabSelectedListener.onTabSelected(tag);
		}
	}

	public void setAdapter(TabsAdapter adapter) {
		this.adapter = adapter;
		notifyChanged();
	}

	public void setTabSelectedListener(OnTabSelectedListener tabSelectedListener) {
		this.tabSelectedListener = tabSelectedListener;
	}

	public interface TabsAdapter {

		String getTag(int position);

		int getCount();

		View getView(int position);
	}

	public interface OnTabSelectedListener {
		void onTabSelected(String tag);
	}
}
