/*
 * Wraps a Toolbar and looks up its optional child views once: tabs, title, subtitle, indicators
 * and delay icon. The setters then touch only the views the layout actually has. When tabs exist
 * they get a custom tab layout and colorizer, and showTabs or hideTabs attach them to a ViewPager
 * or detach them. At most one custom view sits in the toolbar at a time. It is tracked by
 * customView and by customViewId, its hashCode, which callers receive as a handle. A visible
 * title, removeCustomView or reset removes it. reset clears title, colors, indicators, menu,
 * navigation icon and custom view.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.OrientationHelper;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.widget.tabs.SlidingTabLayout;

import javax.annotation.Nullable;

public class ToolbarHolder {
    public static final String TABS_TAG = "action_bar_tabs";
    public final Toolbar toolbar;
    /**
     * Null when the toolbar layout has no android.R.id.tabs child; hasTabs tests exactly this.
     */
    public final SlidingTabLayout tabs;
    public final TextView titleView;
    public final TextView subtitleView;
    public final @Nullable
            View indicatorsView;
    public final @Nullable
            View delayIconView;
    public View customView;
    /**
     * 0 means no custom view is set; otherwise it holds the hashCode of customView and is returned
     * by setCustomView.
     */
    public int customViewId;

    public ToolbarHolder(Toolbar toolbar) {
        this.toolbar = toolbar;
        tabs = (SlidingTabLayout)toolbar.findViewById(android.R.id.tabs);
        // initTabs dereferences tabs, so it runs only when the layout provides them.
        if(hasTabs()) {
            initTabs();
        }
        titleView = (TextView)toolbar.findViewById(R.id.toolbar_title);
        subtitleView = (TextView)toolbar.findViewById(R.id.toolbar_subtitle);
        indicatorsView = toolbar.findViewById(R.id.indicators);
        delayIconView = toolbar.findViewById(R.id.delay);
        Context context = toolbar.getContext();
        // The title width is capped only on tablets in landscape; other devices keep the layout's
        // width.
        if(titleView != null && UiUtils.isTablet(context) && OrientationHelper
                .isInLandscape(context)) {
            titleView
                    .setMaxWidth(
                            context.getResources().getDimensionPixelSize(R.dimen
                                    .toolbar_title_max_width_tablet));
        }
    }

    public ToolbarHolder(View view) {
        // Expects the given view to contain a Toolbar with id toolBar.
        this((Toolbar)view.findViewById(R.id.toolBar));
    }

    public void changeIndicatorsVisibility(boolean visible) {
        UiUtils.changeVisibility(this.indicatorsView, visible);
    }

    public View getCustomView() {
        return this.customView;
    }

    public final Context getContext() {
        return this.toolbar.getContext();
    }

    public View getTabView(int index) {
        // Returns null when there are no tabs instead of failing.
        return this.hasTabs() ? this.tabs.getTabView(index) : null;
    }

    @Nullable
    public SlidingTabLayout getTabs() {
        return this.tabs;
    }

    public Toolbar getToolbar() {
        return this.toolbar;
    }

    public boolean hasTabs() {
        return this.tabs != null;
    }

    public final void initTabs() {
        this.tabs.setCustomTabView(R.layout.tabview_ab, android.R.id.title);
        // The colorizer ignores the position, so every tab's indicator uses the same theme color.
        this.tabs.setCustomTabColorizer(this::getTabIndicatorColor);
    }

    public void hideTabs(@Nullable ViewPager viewPager) {
        // Detaches only when the tabs are bound to this same pager. A call made for a pager that
        // is not attached leaves the tabs as they are.
        if(this.hasTabs() && this.tabs.getViewPager() == viewPager) {
            this.tabs.setViewPager(null);
            this.tabs.setVisibility(View.GONE);
        }

    }

    public void hideToolbar() {
        this.toolbar.setVisibility(View.GONE);
    }

    public void removeCustomView(int id) {
        // Only the current handle removes anything. For example, if setCustomView returned 12345,
        // removeCustomView(12345) clears it. An id from an earlier, already replaced view, or 0,
        // does nothing.
        if(this.customViewId != 0 && this.customViewId == id) {
            this.setCustomView(null, null);
        }

    }

    public void reset() {
        // An empty title hides the title view, and setTitle removes the custom view only for a
        // visible title, so reset removes the custom view separately below.
        this.setTitle("");
        this.setSubtitle("");
        this.setTitleTextColor(UiUtils.getColor(this.getContext(), R.attr.primaryTextColor));
        this.changeIndicatorsVisibility(false);
        // Like setTitle, this and setTitleTextColor skip titleView and subtitleView when the
        // toolbar lacks them.
        if(this.titleView != null) {
            this.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            this.titleView.setCompoundDrawablePadding(0);
        }
        this.toolbar.getMenu().clear();
        this.toolbar.setNavigationIcon(null);
        if(this.customViewId != 0) {
            this.removeCustomView(this.customViewId);
        }

    }

    public int setCustomView(View view) {
        // -2 is WRAP_CONTENT, so the view is sized to its content in both directions.
        return this.setCustomView(view, new Toolbar.LayoutParams(-2, -2));
    }

    public int setCustomView(View view, @Nullable Toolbar.LayoutParams layoutParams) {
        // The old view is removed before the new one is added, so the toolbar never holds two;
        // passing null just clears.
        if(this.customView != null) {
            this.toolbar.removeView(this.customView);
            this.customViewId = 0;
        }

        this.customView = view;
        if(this.customView != null) {
            // Inserting at the tabs' index places the view before the tabs. With no tabs,
            // indexOfChild returns -1 and addView appends at the end.
            this.toolbar.addView(this.customView, this.toolbar.indexOfChild(this.tabs),
                    layoutParams);
            this.customViewId = this.customView.hashCode();
        }

        return this.customViewId;
    }

    public int setCustomView(int layoutId, Toolbar.LayoutParams layoutParams) {
        // Inflated against the toolbar so its layout params resolve, but not attached;
        // setCustomView attaches it.
        View view = LayoutInflater.from(this.toolbar.getContext())
                .inflate(layoutId, this.toolbar, false);
        return this.setCustomView(view, layoutParams);
    }

    public void setDelayIconVisibility(boolean visible) {
        UiUtils.changeVisibility(this.delayIconView, visible);
    }

    public void setSubtitle(int stringId) {
        this.setSubtitle(this.getContext().getResources().getString(stringId));
    }

    public void setSubtitle(CharSequence sequence) {
        if(this.subtitleView != null) {
            // Null or empty text hides the subtitle, and any other text shows it.
            this.subtitleView.setVisibility(TextUtils.isEmpty(sequence) ? View.GONE : View.VISIBLE);
            this.subtitleView.setText(sequence);
        }

    }

    public void setTitle(int stringId) {
        this.setTitle(this.getContext().getResources().getString(stringId));
    }

    public void setTitle(CharSequence sequence) {
        if(this.titleView != null) {
            this.titleView.setVisibility(TextUtils.isEmpty(sequence) ? View.GONE : View.VISIBLE);
            this.titleView.setText(sequence);
            // Only a title that ends up visible removes the custom view, so the title and custom
            // view are never shown together. An empty title leaves the custom view in place.
            if(UiUtils.isVisible(this.titleView)) {
                this.setCustomView(null, null);
                this.titleView.requestLayout();
            }
        }

    }

    public void setTitleIcon(int iconId) {
        Drawable drawable = UiUtils.getDrawable(this.getContext(), iconId);
        // Requires the toolbar to have a title view, because this setter does not check titleView
        // for null. The icon goes at the text's start.
        this.titleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        this.titleView.setCompoundDrawablePadding(
                (int)this.getContext().getResources().getDimension(R.dimen.page_border_and_element_gap));
    }

    public void setTitleTextColor(int color) {
        if(this.titleView != null) {
            this.titleView.setTextColor(color);
        }
        if(this.subtitleView != null) {
            this.subtitleView.setTextColor(color);
        }
    }

    /**
     * Does nothing without tabs; a null pager still makes the tab strip visible.
     */
    public void showTabs(@Nullable ViewPager viewPager) {
        if(this.hasTabs()) {
            this.tabs.setViewPager(viewPager);
            this.tabs.setVisibility(View.VISIBLE);
        }

    }

    public void showToolbar() {
        this.toolbar.setVisibility(View.VISIBLE);
    }

    public final int getTabIndicatorColor(int position) {
        // Resolves the theme attribute lineColorSelected to a resource through ThemeManager, then
        // loads that color, whatever the position.
        int attr = ThemeManager.getRes(this.getContext(), R.attr.lineColorSelected);
        return this.getContext().getResources().getColor(attr);
    }
}
