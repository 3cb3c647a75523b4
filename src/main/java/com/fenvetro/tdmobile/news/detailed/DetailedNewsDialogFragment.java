/*
 * Shows a swipeable pager of detailed news articles for a list of headers, with a concrete
 * subclass choosing the news source through createNewsProviderAdapter. onCreate reads the symbol,
 * description and selected index from the arguments and builds the provider and pager adapter.
 * onViewCreated either snapshots the provider's headers into a NewsHeadersContainer or restores
 * them from saved state, gives them to the adapter and opens the selected page. Each page change
 * reports a clickstream event and refreshes the navigation bar. The header snapshot is written
 * back in onSaveInstanceState so a recreated fragment pages over the same list.
 */
package com.fenvetro.tdmobile.news.detailed;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.ICustomHomeIconFragment;
import com.fenvetro.tdmobile.android.ui.generic.SelectablePage;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.news.NewsHeader;
import com.fenvetro.tdmobile.news.NewsProviderAdapter;
import com.fenvetro.tdmobile.news.navigation.NavigationBarViewPager;
import com.fenvetro.tdmobile.tablet.GenericDialogFragment;
import com.fenvetro.tosmobile.api.NewsHeaderTO;
import com.fenratia.thinkorswim.analytics.clickstream.AnalyticsEvent;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import org.jetbrains.annotations.NotNull;

public abstract class DetailedNewsDialogFragment extends GenericDialogFragment implements ICustomHomeIconFragment {
    /**
     * These argument keys are read only by this fragment and are written by
     * DetailedNewsEvent.buildArguments.
     */
    public final static String SELECTED_NEWS_IDX_KEY = "selected_news";
    public final static String SYMBOL_KEY = "symbol";
    public final static String SYMBOL_DESCRIPTION_KEY = "symbol_description";
    public static final String FROM_WIDGET = "from_widget";

    protected String symbol;
    protected String symbolDescription;
    /**
     * Used to build the header snapshot on first creation, and for tracking while headers is still
     * null.
     */
    protected NewsProviderAdapter newsProvider;
    /**
     * Null until onViewCreated runs; after that it is the only source for the page count and page
     * contents.
     */
    private NewsHeadersContainer headers;
    private ViewPager pager;
    private NavigationBarViewPager navigationBar;
    private NewsPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider must exist before trackNewsClick below, because headers is still null here
        // and tracking falls back to the provider.
        newsProvider = createNewsProviderAdapter();
        symbol = getSymbol();
        symbolDescription = getSymbolDescription();
        pagerAdapter = new NewsPagerAdapter(getChildFragmentManager());

        // Runs on every creation, including recreation from saved state; getSelectedNewsIndex
        // throws if the index argument is missing, so the fragment cannot be created without one.
        trackNewsClick(getSelectedNewsIndex());
    }

    protected abstract NewsProviderAdapter createNewsProviderAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        pager = view.findViewById(R.id.pager);
        // Keeps two pages on each side of the current page alive, so a short swipe does not
        // rebuild article pages.
        pager.setOffscreenPageLimit(2);
        pager.setAdapter(pagerAdapter);
        pager.setOnPageChangeListener(new PageChangeListener());
        navigationBar = new NavigationBarViewPager(view, pager);

        return view;
    }

    @Override
    public void onDestroyView() {
        // The close event is only reported when the arguments set the from-widget flag; a missing
        // flag counts as false.
        if (isFromWidget()) {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.NEWS_ARTICLE_CLOSED);
        }
        super.onDestroyView();
        // Only view-bound references are cleared; pagerAdapter was created in onCreate and lives
        // as long as the fragment.
        pager = null;
        navigationBar = null;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull @NotNull MenuItem item) {
        int itemId = item.getItemId();
        // Up navigation pops the back stack, while the tablet-only "done" item dismisses the
        // dialog instead.
        if (itemId == android.R.id.home) {
                getParentFragmentManager().popBackStack();
                return true;
        } else if (itemId == R.id.menu_done) {
                dismiss();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void saveHeaders(Bundle outState) {
        if (headers != null) {
            headers.saveTo(outState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveHeaders(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sets the host activity's toolbar to visible whenever this fragment stops.
        getGenericActivity().getToolbarHolder().getToolbar().setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // No saved state means first creation, so headers are copied from the provider; otherwise
        // the saved snapshot is rebuilt and the pages match what was shown before.
        if (savedInstanceState == null) {
            createHeaders();
        } else {
            restoreHeaders(savedInstanceState);
        }
        pagerAdapter.setHeaders(headers);
        // Needed because the adapter's count changes from 0 to the header count once headers are
        // set; setCurrentItem comes after so the index falls inside that count, e.g. index 3 of 10
        // headers opens the fourth page without animation.
        pagerAdapter.notifyDataSetChanged();
        pager.setCurrentItem(getSelectedNewsIndex(), false);
        // Depends on headers having been assigned just above, since getNewsCount reads
        // headers.size().
        updateNavigationBar();
        // Tablets get a "done" action in the toolbar
        if (UiUtils.isTablet(requireContext())) {
            Toolbar toolbar = getToolbarHolder().getToolbar();
            toolbar.inflateMenu(R.menu.menu_done);
            // Routes toolbar menu clicks through onOptionsItemSelected, so "done" reaches the
            // dismiss branch.
            toolbar.setOnMenuItemClickListener(this::onOptionsItemSelected);
        }
    }

    private NewsHeader toNewsHeader(NewsHeaderTO header) {
        NewsHeader newsHeader = new NewsHeader();
        newsHeader.code = header.getCode();
        newsHeader.time = header.getTime();
        newsHeader.title = header.getTitle();
        return newsHeader;
    }

    private void createHeaders() {
        // The count is read once, so the snapshot holds exactly the headers present at this
        // moment, converted one by one with toNewsHeader.
        final int initialSize = newsProvider.size();
        headers = new NewsHeadersContainer(initialSize);
        for (int i = 0; i < initialSize; ++i) {
            NewsHeader header = toNewsHeader(newsProvider.getNewsHeader(i));
            headers.addNewsHeader(header);
        }
    }

    private String getSymbol() {
        Bundle args = getArguments();
        return args != null ? args.getString(SYMBOL_KEY) : null;
    }

    private String getSymbolDescription() {
        Bundle args = getArguments();
        return args != null ? args.getString(SYMBOL_DESCRIPTION_KEY) : null;
    }

    /**
     * Throws IllegalArgumentException rather than defaulting, because no sensible starting page
     * exists without this argument.
     */
    private int getSelectedNewsIndex() {
        Bundle args = getArguments();
        if (args != null && args.containsKey(SELECTED_NEWS_IDX_KEY)) {
            return args.getInt(SELECTED_NEWS_IDX_KEY);
        } else {
            throw new IllegalArgumentException("Missed argument with selected news index");
        }
    }

    private void trackNewsClick(int index) {
        // Bounds check against the header snapshot once it exists, otherwise the live provider.
        // A stale or out-of-range index is simply not tracked.
        if (headers != null) {
            if ((index >= 0) && (index < headers.size())) {
                DI.getAppComponent().getClickstreamReporter().track(AnalyticsEvent.NEWS, headers.getNewsHeader(index).code);
            }
        } else if ((index >= 0) && (index < newsProvider.size())) {
            DI.getAppComponent().getClickstreamReporter().track(AnalyticsEvent.NEWS, newsProvider.getNewsHeader(index).getCode());
        }
    }

    @Override
    public int getDialogLayoutId() {
        return R.layout.detailed_news_dialog_fragment;
    }

    @Override
    public String getScreenName() {
        return "News Details";
    }

    @Override
    public CharSequence getActionBarTitle() {
        // Falls back to the news tab label when no instrument was passed, which leaves the symbol
        // null, or when the symbol is empty.
        return !TextUtils.isEmpty(symbol) ? symbol : getString(R.string.news_tab);
    }

    @Override
    public CharSequence getActionBarSubtitle() {
        return symbolDescription;
    }

    @Override
    public int getHomeIconId(@NotNull Activity activity) {
        // Resolves the up-arrow drawable from the current theme's homeAsUpIndicator attribute
        // rather than a fixed resource.
        return ThemeManager.getRes(activity, androidx.appcompat.R.attr.homeAsUpIndicator);
    }

    /**
     * Must not be called before onViewCreated has assigned headers.
     */
    private int getNewsCount() {
        return headers.size();
    }

    private void updateNavigationBar() {
        navigationBar.updateNavigationBar(getNewsCount());
    }

    private boolean isFromWidget() {
        Bundle args = getArguments();
        return (args != null) && args.getBoolean(FROM_WIDGET, false);
    }
    /**
     * Builds one DetailedNewsPageFragment per header on demand; the state adapter lets off-screen
     * page fragments be destroyed and recreated from their saved state.
     */
    private static class NewsPagerAdapter extends FragmentStatePagerAdapter {

        private NewsHeadersContainer headers;
        private SelectablePage primaryPage;
        /**
         * Starts at -1 so the first setPrimaryItem call always counts as a change and selects its
         * page.
         */
        private int primaryPosition = -1;

        private NewsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        void setHeaders(NewsHeadersContainer headers) {
            this.headers = headers;
        }

        @Override
        public int getCount() {
            // Reports zero pages until setHeaders is called, so the pager can be attached in
            // onCreateView before headers exist.
            return headers == null ? 0 : headers.size();
        }

        @Override
        public Fragment getItem(int pos) {
            return DetailedNewsPageFragment.create(headers.getNewsHeader(pos));
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            if (primaryPosition != position) {
                if (primaryPage != null) {
                    primaryPage.onPageDeselected();
                }
                if (object instanceof SelectablePage) {
                    primaryPage = (SelectablePage) object;
                    primaryPosition = position;
                    primaryPage.onPageSelected();
                }
            }
        }
    }

    private void restoreHeaders(Bundle savedInstanceState) {
        // The default capacity is irrelevant because loadFrom replaces the list with one sized to
        // the saved data.
        headers = new NewsHeadersContainer();
        headers.loadFrom(savedInstanceState);
    }

    private final class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Tracking uses headers, which are set by now, so out-of-range positions are skipped
            // against the snapshot size.
            trackNewsClick(position);
            updateNavigationBar();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
