/*
 * Pager adapter that keeps every page passed to add in one list and shows the ViewPager only the
 * subset that isPageVisible accepts, rebuilt on each notifyDataSetChanged. Added pages therefore
 * do not count for getCount or lookups until that call. Each PageInfo remembers the fragment the
 * pager last instantiated for it, so callers can reach live pages by tag or position and
 * getItemPosition can drop pages that are no longer visible. The index set through
 * setSelectedPageIndex marks the matching page as selected when it is instantiated.
 */
package com.fenvetro.tdmobile.tablet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.astuetz.viewpager.extensions.TabsAdapter;
import com.astuetz.viewpager.extensions.ViewPagerTabButton;
import com.fenvetro.tdmobile.android.R;

import java.util.ArrayList;
import java.util.List;

public abstract class GenericViewPagerAdapter extends FragmentPagerAdapter implements TabsAdapter {

    /**
     * Returned by indexOfPage when no visible page matches; all indices refer to the visible list.
     */
    public final static int INVALID_PAGE = -1;

    public interface PageMatcher {
        boolean match(PageInfo info);
    }

    public static final class PageInfo {

        public final String title;
        public final String tag;

        /**
         * Set in instantiateItem and null until the pager has instantiated this page.
         */
        public GenericPageFragment fragment;

        public PageInfo(String title, String tag) {
            this.title = title;
            this.tag = tag;
        }

        public static void setFragment(PageInfo info, GenericPageFragment fragment) {
            info.fragment = fragment;
        }

        public static GenericPageFragment extractFragment(PageInfo info) {
            return info.fragment;
        }

        public static String extractTag(PageInfo info) {
            return info.tag;
        }

        public static String extractTitle(PageInfo info) {
            return info.title;
        }

        public String getTag() {
            return tag;
        }

        public String getTitle() {
            return title;
        }
    }

    private final List<PageInfo> pages = new ArrayList<>();
    // pages accepted by isPageVisible, rebuilt on every notifyDataSetChanged
    private final List<PageInfo> visiblePages = new ArrayList<>();

    private final LayoutInflater inflater;

    private int selectedPageIndex;

    public abstract GenericPageFragment createPage(int position, PageInfo info);

    public void add(String title) {
        add(title, makeTag(title));
    }

    public void add(String title, String tag) {
        pages.add(new PageInfo(title, tag));
    }

    /**
     * Example: " Open orders " becomes "OPEN_ORDERS". Only spaces are replaced, each inner space
     * with its own underscore.
     */
    public final String makeTag(String title) {
        return title.trim().replace(" ", "_").toUpperCase();
    }

    /**
     * Linear scan that returns the first match, so with duplicate tags only the earliest visible
     * page is found.
     */
    public final int indexOfPage(PageMatcher matcher) {
        for (int i = 0; i < visiblePages.size(); i++) {
            if (matcher.match(visiblePages.get(i))) {
                return i;
            }
        }
        return INVALID_PAGE;
    }

    public int findPageByTag(final String value) {
        return indexOfPage(info -> matchesTag(value, info));
    }

    public static boolean matchesTag(String tag, PageInfo info) {
        return PageInfo.extractTag(info).equals(tag);
    }

    public static boolean matchesFragment(Object fragment, PageInfo info) {
        // Compares by identity against the fragment stored for the page.
        return PageInfo.extractFragment(info) == fragment;
    }

    @Override
    public int getCount() {
        return visiblePages.size();
    }

    @Override
    public GenericPageFragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment is found yet for the position's
        // item id.
        return createPage(position, visiblePages.get(position));
    }

    public GenericViewPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.inflater = LayoutInflater.from(context);
    }

    public GenericPageFragment getItemByTag(String tag) {
        int index = findPageByTag(tag);
        if (index != INVALID_PAGE)
            return getPage(index);
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The item id comes from the tag, not the position, so a page keeps its fragment when
        // hiding other pages shifts it to a new position.
        return visiblePages.get(position).getTag().hashCode();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // A fragment whose page is no longer visible gets POSITION_NONE, so the ViewPager removes
        // it; any other fragment moves to its current visible index.
        int position = indexOfPage(info -> matchesFragment(object, info));
        if (position == INVALID_PAGE) {
            return POSITION_NONE;
        }
        return position;
    }

    @Nullable
    public GenericPageFragment getPage(int i) {
        // Out-of-range indices, including INVALID_PAGE, give null; a page the pager has not
        // instantiated also gives null.
        if (i > -1 && i < this.getCount()) {
            return PageInfo.extractFragment(visiblePages.get(i));
        }
        return null;
    }


    public String getPageTag(int i) {
        return PageInfo.extractTag(visiblePages.get(i));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return visiblePages.get(position).getTitle();
    }

    @Override
    public View getView(int position) {
        // A new tab button is inflated on every call and labelled with the page title.
        ViewPagerTabButton view = (ViewPagerTabButton) inflater.inflate(R.layout.quotes_tab_button, null);
        view.setText(PageInfo.extractTitle(visiblePages.get(position)));
        return view;
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GenericPageFragment fragment = (GenericPageFragment) super.instantiateItem(container, position);
        PageInfo.setFragment(visiblePages.get(position), fragment);
        if (selectedPageIndex == position && !fragment.isPageSelected()) {
            //this method is also called when pages are created for ViewPager,
            //so we have to notify the selected page in case when it occurs while a tab is already selected
            fragment.setPageSelected(true);
            // onPageSelected is only delivered to a resumed fragment; otherwise only the flag is
            // set.
            if (fragment.isResumed()) {
                fragment.onPageSelected();
            }
        }
        return fragment;
    }

    /**
     * Only pages the pager has instantiated are touched.
     */
    public void clearSelectedFlags() {
        for (PageInfo info : this.visiblePages) {
            if (null != PageInfo.extractFragment(info)) {
                PageInfo.extractFragment(info).setPageSelected(false);
            }
        }
    }

    /**
     * The default shows every page. Subclasses override it to filter, and the filter takes effect
     * on the next notifyDataSetChanged.
     */
    public boolean isPageVisible(PageInfo info) {
        return true;
    }

    @Override
    public void notifyDataSetChanged() {
        // The visible list is rebuilt before super so the pager reads the new count and positions.
        visiblePages.clear();
        for (PageInfo info : pages) {
            if (isPageVisible(info)) {
                visiblePages.add(info);
            }
        }
        super.notifyDataSetChanged();
    }

    public void setSelectedPageIndex(int index) {
        this.selectedPageIndex = index;
    }
}
