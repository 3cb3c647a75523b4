/*
 * Binds a row of tabs to a ViewPager through one page change listener. Scroll callbacks pass a
 * page index and a fraction to the inner strip, which stores them and redraws an indicator placed
 * between that tab and the next. At the same time the row scrolls so that point stays near the
 * middle. Tabs are built only in setViewPager, in page order, so tab index equals page index. Any
 * custom tab view or even distribution must be set before that call, because both settings are
 * read only while the tabs are built.
 */
package com.fenvetro.tdmobile.widget.tabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Row of tabs bound to a ViewPager: one tab per page titled with the adapter's page title, a
 * colored line under the selected tab that follows the pager while it scrolls, and a tap on a tab
 * selects its page. The row scrolls horizontally when the tabs do not fit, unless they are
 * distributed evenly over the width.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Gives the indicator color for the tab at a position.
     */
    public interface TabColorizer {
        /**
         * Called on every strip draw for the selected tab and, while the pager scrolls, also for
         * the next tab; the result is used as an ARGB color.
         */
        int getIndicatorColor(int position);
    }

    /**
     * Converted to pixels with the display density in the TabStrip constructor, so a density of 2
     * gives a 6 px line.
     */
    private static final int INDICATOR_HEIGHT_DP = 3;
    private static final int DEFAULT_TAB_PADDING_DP = 16;
    /**
     * Used for every tab while no colorizer is set.
     */
    private static final int DEFAULT_INDICATOR_COLOR = 0xFF33B5E5;

    private final TabStrip tabStrip;

    /**
     * 0 means no custom layout, so populateTabs creates a default TextView per tab.
     */
    @LayoutRes
    private int tabViewLayoutId;
    /**
     * 0 means no lookup by id; the tab itself then serves as the title when it is a TextView.
     */
    private int tabViewTextViewId;
    /**
     * Read only in populateTabs, so a change takes effect at the next setViewPager.
     */
    private boolean distributeEvenly;

    @Nullable
    private ViewPager viewPager;
    @Nullable
    private TabColorizer tabColorizer;

    /**
     * Registered on the bound pager and removed from it when another pager, or null, is set.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        // Starts at 0, which equals SCROLL_STATE_IDLE, so a selection before any drag still moves
        // the indicator.
        private int scrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // The position is the page on the left and the offset runs from 0 to 1 toward the next
            // one; halfway from page 2 to page 3 gives (2, 0.5).
            tabStrip.setSelection(position, positionOffset);
            scrollToTab(position, positionOffset);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
        }

        @Override
        public void onPageSelected(int position) {
            // A jump without dragging gives no scroll callbacks, so the indicator moves here.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.setSelection(position, 0f);
                scrollToTab(position, 0f);
            }
            // Runs for every selection, so each tab's selected flag matches the page even during a
            // drag.
            updateSelectedState(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to the row's width when the tabs are narrower, which gives weighted
        // tabs a width to share.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Each tab is inflated from [layoutResId]; its title goes into the TextView [textViewId].
     */
    public void setCustomTabView(@LayoutRes int layoutResId, int textViewId) {
        // Only tabs built by a later setViewPager use these values.
        this.tabViewLayoutId = layoutResId;
        this.tabViewTextViewId = textViewId;
    }

    public void setCustomTabColorizer(@Nullable TabColorizer tabColorizer) {
        this.tabColorizer = tabColorizer;
        // The indicator is drawn by the strip, so it is the view that must redraw.
        tabStrip.invalidate();
    }

    /**
     * With true the tabs share the width equally instead of taking their own widths.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    @Nullable
    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Rebuilds the tabs from the pager's adapter; null removes them.
     */
    public void setViewPager(@Nullable ViewPager pager) {
        // Unhooking the old pager keeps its scrolling from moving this indicator.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        // Old tabs go even when the new pager is null.
        tabStrip.removeAllViews();
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(pageChangeListener);
            // The pager needs its adapter before this call; without one no tabs are built.
            populateTabs();
        }
    }

    /**
     * The tab view at [index], or null when there is no such tab.
     */
    @Nullable
    public View getTabView(int index) {
        return index >= 0 && index < tabStrip.getChildCount() ? tabStrip.getChildAt(index) : null;
    }

    /**
     * The title view of the tab at [index], or null when there is no such tab.
     */
    @Nullable
    public TextView getTabViewTextView(int index) {
        View tab = getTabView(index);
        if (tab == null) {
            return null;
        }
        // With no title id, a TextView tab is its own title; with an id, a TextView found by that
        // id wins, and the tab itself is the fallback.
        if (tab instanceof TextView && tabViewTextViewId == 0) {
            return (TextView) tab;
        }
        View title = tabViewTextViewId != 0 ? tab.findViewById(tabViewTextViewId) : null;
        if (title instanceof TextView) {
            return (TextView) title;
        }
        return tab instanceof TextView ? (TextView) tab : null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager != null) {
            // Scrolls the row to the tab of the pager's current page when the view is attached.
            scrollToTab(viewPager.getCurrentItem(), 0f);
        }
    }

    private void populateTabs() {
        ViewPager pager = viewPager;
        PagerAdapter adapter = pager != null ? pager.getAdapter() : null;
        if (adapter == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab;
            TextView title;
            if (tabViewLayoutId != 0) {
                tab = inflater.inflate(tabViewLayoutId, tabStrip, false);
                View found = tabViewTextViewId != 0 ? tab.findViewById(tabViewTextViewId) : null;
                // The title is a TextView found by id, else the tab itself if it is a TextView,
                // else none, and then the tab gets no text.
                title = found instanceof TextView ? (TextView) found : tab instanceof TextView ? (TextView) tab : null;
            } else {
                title = createDefaultTabView(getContext());
                tab = title;
            }
            if (title != null) {
                title.setText(adapter.getPageTitle(i));
            }
            if (distributeEvenly) {
                // Width 0 with weight 1 gives each tab an equal share, e.g. 3 tabs on a 900 px
                // strip get 300 px each.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
                tab.setLayoutParams(lp);
            }
            final int position = i;
            tab.setOnClickListener(v -> {
                // Reads the field at tap time, so a tap after the pager has been cleared does
                // nothing.
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabStrip.addView(tab);
        }
        int current = pager.getCurrentItem();
        // Puts the indicator and selected flags on the current page before any pager callback
        // arrives.
        tabStrip.setSelection(current, 0f);
        updateSelectedState(current);
    }

    private TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setAllCaps(true);
        // 16 dp at density 3 gives 48 px; the cast truncates any fraction.
        int padding = (int) (DEFAULT_TAB_PADDING_DP * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    private void updateSelectedState(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setSelected(i == position);
        }
    }

    private void scrollToTab(int position, float offset) {
        if (position < 0 || position >= tabStrip.getChildCount()) {
            return;
        }
        View tab = tabStrip.getChildAt(position);
        // Moves along the tab by the scroll fraction: a tab at left 400 px and 200 px wide with
        // offset 0.5 gives 500.
        int x = tab.getLeft() + (int) (offset * tab.getWidth());
        // Keeps the selected tab near the middle of the visible row.
        x -= (getWidth() - tab.getWidth()) / 2;
        // Continuing the example on a 1000 px row, 500 - 400 = 100; the max keeps the first tabs
        // from asking for a negative scroll.
        scrollTo(Math.max(0, x), 0);
    }

    private int indicatorColor(int position) {
        return tabColorizer != null ? tabColorizer.getIndicatorColor(position) : DEFAULT_INDICATOR_COLOR;
    }

    /**
     * Holds the tabs and draws the selection indicator under them.
     */
    private final class TabStrip extends LinearLayout {
        private final Paint indicatorPaint = new Paint();
        private final int indicatorHeight;
        /**
         * Index of the tab the indicator starts from, with selectionOffset as the fraction of the
         * way to the next tab; both are set only through setSelection.
         */
        private int selectedPosition;
        private float selectionOffset;

        TabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw by default, and this strip needs it to paint the
            // indicator.
            setWillNotDraw(false);
            setOrientation(HORIZONTAL);
            indicatorHeight = (int) (INDICATOR_HEIGHT_DP * getResources().getDisplayMetrics().density);
        }

        void setSelection(int position, float offset) {
            selectedPosition = position;
            selectionOffset = offset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            int count = getChildCount();
            // An index with no matching tab draws nothing, e.g. a selection stored before the tabs
            // exist.
            if (count == 0 || selectedPosition < 0 || selectedPosition >= count) {
                return;
            }
            View selected = getChildAt(selectedPosition);
            float left = selected.getLeft();
            float right = selected.getRight();
            int color = indicatorColor(selectedPosition);
            if (selectionOffset > 0f && selectedPosition < count - 1) {
                // Slides toward the next tab and blends into its color as the pager scrolls.
                View next = getChildAt(selectedPosition + 1);
                // Linear interpolation of the edges: offset 0.25, current left 0 and next left 200
                // give left 50.
                left = selectionOffset * next.getLeft() + (1f - selectionOffset) * left;
                right = selectionOffset * next.getRight() + (1f - selectionOffset) * right;
                color = blend(indicatorColor(selectedPosition + 1), color, selectionOffset);
            }
            indicatorPaint.setColor(color);
            int height = getHeight();
            canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
        }

        /**
         * Mixes each 8-bit channel separately, ratio 0 giving from and 1 giving to; for a channel
         * of 200 in to and 100 in from, ratio 0.25 gives 125, with the cast truncating.
         */
        private int blend(int to, int from, float ratio) {
            float inverse = 1f - ratio;
            // The unsigned shift brings alpha down without the sign bits an arithmetic shift would
            // copy in.
            int a = (int) (((to >>> 24) & 0xff) * ratio + ((from >>> 24) & 0xff) * inverse);
            int r = (int) (((to >> 16) & 0xff) * ratio + ((from >> 16) & 0xff) * inverse);
            int g = (int) (((to >> 8) & 0xff) * ratio + ((from >> 8) & 0xff) * inverse);
            int b = (int) ((to & 0xff) * ratio + (from & 0xff) * inverse);
            return (a << 24) | (r << 16) | (g << 8) | b;
        }
    }
}
