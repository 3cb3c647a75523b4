/*
 * Supplies the tab buttons for a fixed tab strip from a list of title, tag and value entries. Each
 * tab view is inflated fresh and given its title parsed as HTML. Tags and values can be converted
 * both ways by a linear search through the same entries.
 */
package com.fenvetro.tdmobile.quotes.tablet.options;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import com.astuetz.viewpager.extensions.ViewPagerTabButton;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.FixedTabsView;

import java.util.ArrayList;
import java.util.List;

public class TabSwitchAdapter<V> implements FixedTabsView.TabsAdapter {
    public final LayoutInflater inflater;
    public final List<TabInfo<V>> tabs;

    public TabSwitchAdapter(Context context, List<TabInfo<V>> tabs) {
        // The entries are copied into this adapter's own list, so later changes to the caller's
        // list do not change the tabs.
        this.tabs = new ArrayList<>(2);
        this.inflater = LayoutInflater.from(context);
        this.tabs.addAll(tabs);
    }

    /**
     * One tab's display title, its lookup tag and the value it stands for.
     */
    public static final class TabInfo<V> {
        public String title;
        public String tag;
        public V data;

        public TabInfo(String title, String tag, V data) {
            this.title = title;
            this.tag = tag;
            this.data = data;
        }

        public V getData() {
            return data;
        }

        public String getTag() {
            return tag;
        }

        public String getTitle() {
            return title;
        }
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public View getView(int tabPosition) {
        // A new button view is inflated and bound on every call; views are not reused.
        View tabView = createView(tabPosition, inflater);
        bindView(tabPosition, tabView);
        return tabView;
    }

    @Override
    public String getTag(int tabPosition) {
        return tabs.get(tabPosition).getTag();
    }

    public View createView(int tabPosition, LayoutInflater inflater) {
        return inflater.inflate(R.layout.quotes_tab_button, null);
    }

    public void bindView(int tabPosition, View tabView) {
        ViewPagerTabButton tabButton = (ViewPagerTabButton) tabView;
        // The title is parsed as HTML, so markup in a title is rendered and characters such as "<"
        // or "&" must be escaped.
        tabButton.setText(Html.fromHtml(tabs.get(tabPosition).getTitle()));
    }

    /**
     * Returns the tag of the first tab whose value equals the argument, and throws
     * IllegalStateException when none does. A tab with null data throws NullPointerException
     * during the scan.
     */
    public String tagByValue(V value) {
        for (TabInfo<V> tab : tabs) {
            if (tab.getData().equals(value)) {
                return tab.getTag();
            }
        }
        throw new IllegalStateException("Cannot find tag for value " + value);
    }

    /**
     * Returns the value of the first tab whose tag equals the argument, and throws
     * IllegalStateException when none matches. Tabs with equal tags resolve to the earlier one.
     */
    public V valueByTag(String tag) {
        for (TabInfo<V> tab : tabs) {
            if (tab.getTag().equals(tag)) {
                return tab.getData();
            }
        }
        throw new IllegalStateException("Cannot find value for tag " + tag);
    }
}
