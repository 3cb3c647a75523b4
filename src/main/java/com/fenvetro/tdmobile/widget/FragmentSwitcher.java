/*
 * Shows one fragment at a time inside this FrameLayout and switches between them by tag. setup
 * must supply the FragmentManager before addTab, because addTab looks up any fragment the manager
 * already holds under the same tag and reuses it. selectTab builds a transaction through showTab,
 * which detaches every other attached tab fragment and adds or reattaches the chosen one.
 * selectTab then commits the transaction and runs it at once. The view needs an id, since new
 * fragments are added into the container with that id.
 */
package com.fenvetro.tdmobile.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class FragmentSwitcher extends FrameLayout {
    /**
     * Must be set through setup before any tab method runs.
     */
    public FragmentManager fragmentManager;
    public final List<TabInfo> tabs = new ArrayList<>();
    /**
     * Changed only by selectTab and clear. Calling showTab directly moves currentTab but leaves
     * this value as it was.
     */
    public String selectedTab;

    public TabInfo currentTab;
    public OnFragmentSelectedListener fragmentSelectedListener;

    public interface OnFragmentSelectedListener {
        void onSelected(Fragment fragment, String tag);
    }

    public FragmentSwitcher(Context context) {
        super(context);
    }

    public FragmentSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FragmentSwitcher(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public String getSelectedTab() {
        return selectedTab;
    }

    public void setFragmentSelectedListener(OnFragmentSelectedListener fragmentSelectedListener) {
        this.fragmentSelectedListener = fragmentSelectedListener;
    }

    public void setup(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void addTab(String tag, Class<?> clazz, Bundle args) {
        TabInfo info = new TabInfo(tag, clazz, args);
        // Null when the manager has no fragment with this tag, and the fragment is then created on
        // first show.
        info.fragment = fragmentManager.findFragmentByTag(tag);
        tabs.add(info);
    }

    /**
     * Returns the transaction uncommitted, so the caller must commit it. Passing in a transaction
     * lets the switch join other fragment operations.
     */
    public final FragmentTransaction showTab(String tag, FragmentTransaction transaction, boolean notifyListener) {
        if (transaction == null)
            transaction = fragmentManager.beginTransaction();

        TabInfo newTab = null;
        // With duplicate tags the last matching tab wins, and earlier tabs with that tag are left
        // attached.
        for (TabInfo tab : tabs) {
            if (TabInfo.getTag(tab).equals(tag)) {
                newTab = tab;
            } else {
                if (TabInfo.getFragment(tab) != null && !TabInfo.getFragment(tab).isDetached()) {
                    transaction.detach(TabInfo.getFragment(tab));
                }
            }
        }
        if (newTab == null) {
            // Thrown after the detaches have been queued but before anything is committed, so
            // nothing changes on screen unless the caller commits the transaction.
            throw new IllegalStateException("No tab known for tag " + tag);
        }
        // Showing the current tab again changes nothing in the transaction, but the listener is
        // still notified when asked.
        if (currentTab != newTab) {
            if (TabInfo.getFragment(newTab) == null) {
                // Created by class name with the stored arguments and added under the tab's tag,
                // so a later addTab can find it again.
                TabInfo.setFragment(newTab, Fragment.instantiate(getContext(), TabInfo.getClazz(newTab).getName(), TabInfo.getArguments(newTab)));
                transaction.add(getId(), TabInfo.getFragment(newTab), TabInfo.getTag(newTab));
            } else {
                transaction.attach(TabInfo.getFragment(newTab));
            }
            currentTab = newTab;
        }
        // The listener runs before the transaction is committed, so the fragment it receives may
        // not be attached yet.
        if(notifyListener && fragmentSelectedListener !=null){
            fragmentSelectedListener.onSelected(TabInfo.getFragment(currentTab), TabInfo.getTag(currentTab));
        }
        return transaction;
    }

    public void clear() {
        FragmentTransaction transaction = null;
        for (TabInfo tab : tabs) {
            if (TabInfo.getFragment(tab) != null && !TabInfo.getFragment(tab).isDetached()) {
                if (transaction == null) {
                    transaction = fragmentManager.beginTransaction();
                }
                transaction.detach(TabInfo.getFragment(tab));
            }
        }
        if (transaction != null) {
            transaction.commit();
            // Runs the detaches now, so the fragments are detached before the tab list is emptied.
            fragmentManager.executePendingTransactions();
        }
        // The tab records and the selection go. The fragments stay in the manager, detached, and a later addTab
        // with the same tag picks them up again.
        tabs.clear();
        selectedTab = null;
        currentTab = null;
    }

    public void selectTab(String tabTag) {
        selectTab(tabTag, true);
    }

    public void selectTab(String tag, boolean notifyListener) {
        // TextUtils.equals treats two nulls as equal, so selecting the already selected tag does
        // nothing and does not notify the listener.
        if (!TextUtils.equals(selectedTab, tag)) {
            FragmentTransaction transaction = showTab(tag, fragmentManager.beginTransaction(), notifyListener);
            // Set only after showTab returns, so an unknown tag throws and leaves the selection as
            // it was.
            selectedTab = tag;
            transaction.commit();
            // Executing at once means the new fragment is attached by the time selectTab returns.
            fragmentManager.executePendingTransactions();
        }
    }

    /**
     * Holds a tab's tag, fragment class and arguments, plus its fragment once found or created;
     * the static accessors read and write these fields.
     */
    public static final class TabInfo {

        public final String tag;
        public final Class<?> clazz;
        public final Bundle arguments;
        public Fragment fragment;

        public TabInfo(String tag, Class<?> clazz, Bundle arguments) {
            this.tag = tag;
            this.clazz = clazz;
            this.arguments = arguments;
        }

        public static Fragment getFragment(TabInfo tab) {
            return tab.fragment;
        }

        public static Fragment setFragment(TabInfo tab, Fragment fragment) {
            return tab.fragment = fragment;
        }

        public static String getTag(TabInfo tab) {
            return tab.tag;
        }

        public static Class getClazz(TabInfo tab) {
            return tab.clazz;
        }

        public static Bundle getArguments(TabInfo tab) {
            return tab.arguments;
        }
    }
}
