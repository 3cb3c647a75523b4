/*
 * Hosts a ViewPager whose pages come from a subclass adapter, with tabs taken from a
 * SlidingTabLayout in the fragment's own layout or, when none is found, from the activity toolbar.
 * onCreateView builds the adapter and pager, onViewCreated resolves the starting tag and has the
 * subclass fill the pages, and each onStart republishes the pages and restores the selection. The
 * selection is kept as a tag in pageTag. It is updated by a page change listener attached only
 * while resumed, saved in instance state, and stored in the configuration when the subclass gives
 * a save name. pagerAdapter and viewPager are null after onDestroyView.
 */
package com.fenvetro.tdmobile.tablet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.utils.TextUtils;
import com.fenvetro.tdmobile.widget.tabs.SlidingTabLayout;

public abstract class GenericViewPagerFragment extends GenericFragment {

    public static final String PAGE_TAG_KEY = "PAGE_TAG";
    public static final String INVALID_TAG = "NO_SUCH_PAGE";

    public void addPage(String title) {
        pagerAdapter.add(title);
    }

    public void selectPageByTag(String value) {
        selectPageByTag(value, false);
    }

    public void addPage(String title, String tag) {
        pagerAdapter.add(title, tag);
    }

    public void selectPageByTag(String value, boolean isFromUser) {
        int index = getPageIndex(value);
        // Unknown tags fall back to page 0 through getPageIndex; isFromUser is passed as the
        // smooth-scroll flag.
        viewPager.setCurrentItem(index, isFromUser);
    }

    public abstract GenericViewPagerAdapter createPagerAdapter(Context context, FragmentManager fragmentManager);

    public SlidingTabLayout createTabs(View view) {
        return view.findViewById(android.R.id.tabs);
    }

    public ViewPager createViewPager(View view) {
        return view.findViewById(R.id.pager);
    }

    public abstract void fillPages();

    public String getCurrentPageTag() {
        return pageTag;
    }

    private static final int DEFAULT_OFFSCREEN_PAGE_LIMIT = 3;
    protected GenericViewPagerAdapter pagerAdapter;
    /**
     * Holds INVALID_TAG until a tag is resolved; while it does, onPageSelectionChanged deselects
     * nothing.
     */
    private String pageTag = INVALID_TAG;

    /**
     * Returning null, as here, turns off both loading and saving of the last selected page.
     */
    @Nullable
    public String getLastSelectedPageSaveName() {
        return null;
    }

    public String getDefaultPageTag() {
        String tag = loadLastSelectedPage();
        // A stored tag wins. Otherwise the current pageTag is used, which on first creation is
        // INVALID_TAG and later resolves to page 0.
        return TextUtils.isEmpty(tag) ? pageTag : tag;
    }

    public abstract int getLayoutId();

    public int getOffscreenPageLimit() {
        return DEFAULT_OFFSCREEN_PAGE_LIMIT;
    }

    public int getPageIndex(String tag) {
        // Example: an unknown tag gives INVALID_PAGE (-1), which is clamped to 0, the first
        // visible page.
        return Math.max(pagerAdapter.findPageByTag(tag), 0);
    }

    public int getTabViewId() {
        return R.layout.tabview;
    }

    public SlidingTabLayout getTabs() {

        // Tabs from the fragment's own layout take precedence over the toolbar's.
        if (tabs != null) {
            return tabs;
        }
        return getGenericActivity().getToolbarHolder().getTabs();
    }

    public void initTabs() {
        if (tabs != null) {
            setupTabs();
        } else {
            initToolbarTabs();
        }
    }

    public void initToolbarTabs() {
        getGenericActivity().getToolbarHolder().showTabs(viewPager);
    }

    @Nullable
    public final String loadLastSelectedPage() {
        String saveName = getLastSelectedPageSaveName();
        return TextUtils.isEmpty(saveName)
                ? null
                : getConfiguration().getLastSelectedPageInViewPager(saveName);
    }

    /**
     * The visible pages are rebuilt first so the tabs and the index lookup in restorePageSelection
     * see the new list. updateTabs receives the layout tabs field, which is null when toolbar tabs
     * are in use.
     */
    public void notifyPagesChanged() {
        pagerAdapter.notifyDataSetChanged();
        initTabs();
        updateTabs(tabs);
        restorePageSelection(pageTag);
    }

    public void onPageScrollStateChanged(int state) {}

    public void onPageSelectionChanged(String tag, @Nullable GenericPageFragment selectedPage) {
        // The old page is found by the previous tag among the visible pages and deselected before
        // the new tag is stored.
        if (!INVALID_TAG.equals(pageTag)) {
            GenericPageFragment oldPage = pagerAdapter.getItemByTag(pageTag);
            if (oldPage != null) {
                oldPage.setPageSelected(false);
                oldPage.onPageDeselected();
            }
        }
        pageTag = tag;
        // Keeps the adapter's selected index in step, so a page instantiated later is marked
        // selected.
        updateSelectedPageIndex();

        if (selectedPage != null) {
            selectedPage.setPageSelected(true);
            selectedPage.onPageSelected();
        }
    }

    private final ViewPager.OnPageChangeListener pageChangeListener =
            new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    GenericViewPagerFragment.this.onPageScrollStateChanged(state);
                }

                @Override
                public void onPageSelected(int position) {
                    String tag = pagerAdapter.getPageTag(position);
                    GenericPageFragment selectedPage = pagerAdapter.getPage(position);
                    onPageSelectionChanged(tag, selectedPage);
                    // When a save name is set, every selection the listener sees is persisted.
                    persistSelectedPage(GenericViewPagerFragment.this, tag);
                }
            };

    /**
     * Priority is the PAGE_TAG argument, then the tag from saved state, then the default. The
     * argument is persisted and then cleared, so it applies only once and saved state decides on
     * later recreation.
     */
    public final String resolvePageTag(Bundle savedInstanceState) {
        //incoming string from args has higher priority
        String incomingTag = (getArguments() != null) ? getArguments().getString(PAGE_TAG_KEY) : null;
        if (incomingTag != null) {
            getArguments().putString(PAGE_TAG_KEY, null);
            saveLastSelectedPage(incomingTag);
            return incomingTag;
        }
        return (savedInstanceState != null) ? savedInstanceState.getString(PAGE_TAG_KEY, getDefaultPageTag()) : getDefaultPageTag();
    }

    public final void setupTabs() {
        tabs.setDistributeEvenly(true);
        tabs.setCustomTabView(getTabViewId(), android.R.id.title);
        // The indicator colour is the same for every position.
        tabs.setCustomTabColorizer(this::getTabIndicatorColor);
        tabs.setViewPager(viewPager);
    }

    public void updateTabs(SlidingTabLayout tabs) {}

    @Nullable
    protected ViewPager viewPager;

    @Nullable
    private SlidingTabLayout tabs;

    public final int getTabIndicatorColor(int pos) {
        // Stays 0 when the fragment is not attached to an activity.
        int color = 0;
        if (getActivity() != null) {
            int colorRes = ThemeManager.getRes(getActivity(), R.attr.tabIndicatorColor);
            color = getResources().getColor(colorRes);
        }
        return color;
    }

    @Override
    public boolean onBackPressed() {
        // When the selected page exists, its result is final; super is used only when no such page
        // is found.
        GenericFragment genericFragment = pagerAdapter.getItemByTag(pageTag);
        if (genericFragment != null) {
            return genericFragment.onBackPressed();
        }
        return super.onBackPressed();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        pagerAdapter = createPagerAdapter(getActivity(), getChildFragmentManager());
        tabs = createTabs(view);
        viewPager = createViewPager(view);
        viewPager.setOffscreenPageLimit(getOffscreenPageLimit());
        viewPager.setAdapter(pagerAdapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The toolbar tabs are detached from this pager before the pager reference is dropped.
        getGenericActivity().getToolbarHolder().hideTabs(viewPager);
        // Clears the selected flag on every instantiated page.
        pagerAdapter.clearSelectedFlags();
        viewPager = null;
        pagerAdapter = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The listener is attached only between onResume and onPause, so the setCurrentItem calls
        // made from onViewCreated and onStart neither call onPageSelectionChanged nor persist a
        // tag.
        viewPager.removeOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    public static void persistSelectedPage(GenericViewPagerFragment fragment, String pageTag) {
        fragment.saveLastSelectedPage(pageTag);
    }

    public final void saveLastSelectedPage(String pageTag) {
        String saveName = getLastSelectedPageSaveName();
        if (!TextUtils.isEmpty(saveName)) {
            getConfiguration().setLastSelectedPageInViewPager(saveName, pageTag);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(PAGE_TAG_KEY, pageTag);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so changes in isPageVisible take effect and the selection is
        // restored by tag.
        notifyPagesChanged();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // pageTag must be resolved before notifyPagesChanged, which selects the page it names.
        pageTag = resolvePageTag(savedInstanceState);
        fillPages();
        notifyPagesChanged();
    }

    public final void restorePageSelection(String tag) {
        // With no visible pages there is nothing to select, and pageTag stays as it was.
        if (pagerAdapter.getCount() == 0) {
            return;
        }
        int index = getPageIndex(tag);
        pagerAdapter.setSelectedPageIndex(index);
        // pageTag is set to the tag actually shown; for example, INVALID_TAG or the tag of a
        // hidden page becomes the first visible page's tag.
        pageTag = pagerAdapter.getPageTag(index);
        viewPager.setCurrentItem(index, false);
    }

    public final void updateSelectedPageIndex() {
        int index = Math.max(pagerAdapter.findPageByTag(pageTag), 0);
        pagerAdapter.setSelectedPageIndex(index);
    }
}
