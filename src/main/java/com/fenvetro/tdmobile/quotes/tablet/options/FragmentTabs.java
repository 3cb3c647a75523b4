/*
 * Keeps a row of tab buttons and a fragment switcher in step, using one list of label and tag
 * entries as the source for both. addTab registers the fragment with the switcher and appends an
 * entry. The tabs view reads that list live through the adapter, so callers refresh it with
 * selectTab or clear. When the user picks a tab, the switcher shows that tag's fragment before the
 * optional outside listener is told.
 */
package com.fenvetro.tdmobile.quotes.tablet.options;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.astuetz.viewpager.extensions.ViewPagerTabButton;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.FixedTabsView;
import com.fenvetro.tdmobile.widget.FragmentSwitcher;

import java.util.ArrayList;

public class FragmentTabs {
    public final FixedTabsView tabsView;
    public final FragmentSwitcher switcher;
    /**
     * Backs the adapter directly: list order gives tab positions, and an empty list makes
     * isInitialized return false.
     */
    public final ArrayList<TabEntry> tabEntries = new ArrayList<>();
    /**
     * Optional; while null, a selection only switches the fragment.
     */
    public FixedTabsView.OnTabSelectedListener tabSelectedListener;
    public final LayoutInflater inflater;

    public FragmentTabs(FixedTabsView tabsView, FragmentSwitcher switcher) {
        this.tabsView = tabsView;
        this.switcher = switcher;
        inflater = LayoutInflater.from(tabsView.getContext());
        tabsView.setAdapter(tabsAdapter);
        // The fragment is switched before the outside listener runs, so that listener sees the
        // chosen tab already shown.
        tabsView.setTabSelectedListener(new FixedTabsView.OnTabSelectedListener() {
            @Override
            public void onTabSelected(String tag) {
                switcher.selectTab(tag, false);
                if (tabSelectedListener != null) {
                    tabSelectedListener.onTabSelected(tag);
                }
            }
        });
    }

    public void addTab(String label, String tag, Class<?> fragmentClass, Bundle args) {
        switcher.addTab(tag, fragmentClass, args);
        // The tabs view is not notified here; the new button appears on the next selectTab or
        // clear, both of which call notifyChanged.
        tabEntries.add(new TabEntry(label, tag));
    }

    public boolean isInitialized() {
        return !tabEntries.isEmpty();
    }

    public void clear() {
        switcher.clear();
        tabEntries.clear();
        tabsView.notifyChanged();
    }

    public void selectTab(String tag) {
        // Refreshes the buttons first so that tabs added since the last refresh exist when the tag
        // is looked up.
        tabsView.notifyChanged();
        tabsView.selectTab(tag);
    }

    public void selectTabIfExists(String tag) {
        // Falls back to the first tab when no tab has the given tag
        if (tabEntries.isEmpty()) return;
        // For example, with entries a and b, tag b selects b while tag c selects a; a null tag
        // never matches because equals(null) is false.
        String selectedTag = TabEntry.getTag(tabEntries.get(0));
        for (TabEntry entry : tabEntries) {
            if (TabEntry.getTag(entry).equals(tag)) {
                selectedTag = TabEntry.getTag(entry);
                break;
            }
        }
        selectTab(selectedTag);
    }

    public void setTabSelectedListener(FixedTabsView.OnTabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }

    public final FixedTabsView.TabsAdapter tabsAdapter = new FixedTabsView.TabsAdapter() {

        @Override
        public int getCount() {
            return tabEntries.size();
        }

        @Override
        public View getView(int position) {
            // A fresh button is inflated on every call with no parent, and its label comes from
            // the entry at the same position.
            ViewPagerTabButton view = (ViewPagerTabButton) inflater.inflate(R.layout.quotes_tab_button, null);
            view.setText(TabEntry.getLabel(tabEntries.get(position)));
            return view;
        }

        @Override
        public String getTag(int pos) {
            return TabEntry.getTag(tabEntries.get(pos));
        }
    };

    public static final class TabEntry {
        public final String label;
        public final String tag;

        public TabEntry(String label, String tag) {
            this.label = label;
            this.tag = tag;
        }

        public static String getLabel(TabEntry entry) {
            return entry.label;
        }

        public static String getTag(TabEntry entry) {
            return entry.tag;
        }
    }
}
