/*
 * Base for fragments that show help pages in a ViewPager with an icon indicator and a Next button.
 * A subclass supplies the layout, which must contain pager, indicator and next views, as well as
 * the adapter and a page-selection callback. onCreateView wires these together and onDestroyView
 * takes them apart. Next advances one page, and on the last page it acts as the back button.
 * HelpPagerAdapter inflates one layout per position, keeps live page views by position and offers
 * bind and unbind hooks.
 */
package com.fenvetro.tdmobile.android.ui.welcomescreen;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.helpAssistance.base.IconPageIndicatorExtensionsKt;
import com.viewpagerindicator.IconPageIndicator;
import com.viewpagerindicator.IconPagerAdapter;

/**
 * Base class for fragments that contain help pages
 */
public abstract class HelpPagerFragment extends GenericFragment {

    protected HelpPagerAdapter adapter;
    protected TextView nextButtonView;
    @Nullable
    public ViewPager viewPager;
    @Nullable
    public IconPageIndicator pageIndicator;

    /**
     * Gets the layout identifier of the view to display.
     * This layout id must point to xml layout that will be inflated from {@link HelpPagerFragment#onCreateView(LayoutInflater, ViewGroup, Bundle)}
     * @return the layout identifier
     */
    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        viewPager = view.findViewById(R.id.pager);
        pageIndicator = view.findViewById(R.id.indicator);

        adapter = createAdapter();
        viewPager.setAdapter(adapter);

        pageIndicator.setViewPager(viewPager);
        ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                HelpPagerFragment.this.onPageSelected(position);
            }
        };
        pageIndicator.setOnPageChangeListener(pageChangeListener);
        // ViewPager does not report its initial page through onPageSelected, so the current page
        // is reported once after the view is attached. If the fragment is not yet STARTED when
        // this runs, that first page is not reported.
        pageIndicator.post(() -> notifyCurrentPageSelected(pageChangeListener));

        initNextButton(view);
        return view;
    }

    public final void notifyCurrentPageSelected(ViewPager.SimpleOnPageChangeListener pageChangeListener) {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            pageChangeListener.onPageSelected(viewPager.getCurrentItem());
        }
    }

    public final void initNextButton(View view) {
        nextButtonView = view.findViewById(R.id.next);
        nextButtonView.setOnClickListener(nextButtonListener);
    }

    @NonNull
    public abstract HelpPagerAdapter createAdapter();

    /**
     * True only for the last index: with 3 pages only position 2 matches, and with no pages
     * nothing matches.
     */
    public boolean isLastPageSelected(int position) {
        return position == adapter.getCount() - 1;
    }

    public abstract void onPageSelected(int position);

    public abstract static class HelpPagerAdapter extends PagerAdapter implements IconPagerAdapter {

        /**
         * Maps each position to the page view currently in the container; entries are added in
         * instantiateItem and removed in destroyItem.
         */
        public final SparseArray pageViews = new SparseArray();
        public final LayoutInflater inflater;

        public HelpPagerAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public abstract int getPageLayoutId(int position);

        public void bindPageView(View view, int position) {
        }

        public void unbindPageView(int position) {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int layoutId = getPageLayoutId(position);
            View view = inflater.inflate(layoutId, container, false);
            // bindPageView runs before the view is added to the container, just as unbindPageView
            // runs before it is removed.
            bindPageView(view, position);
            container.addView(view);
            //noinspection unchecked
            pageViews.append(position, view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object view) {
            unbindPageView(position);
            container.removeView((View) view);
            pageViews.remove(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // The page object returned by instantiateItem is the view itself, so an identity
            // comparison is enough.
            return obj == view;
        }

        @Override
        public int getIconResId(int position) {
            return R.drawable.help_page_indicator;
        }
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached before the view references are nulled, so the fragment holds
        // nothing from the destroyed view hierarchy until a later onCreateView.
        viewPager.setAdapter(null);
        nextButtonView = null;
        viewPager = null;
        pageIndicator = null;
        super.onDestroyView();
    }

    public final View.OnClickListener nextButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // On the last page, Next behaves like Back and leaves through the activity; otherwise
            // it moves one page forward.
            int currentPosition = IconPageIndicatorExtensionsKt.getCurrentItem(pageIndicator);

            if (!isLastPageSelected(currentPosition)) {
                pageIndicator.setCurrentItem(currentPosition + 1);
            } else {
                getActivity().onBackPressed();
            }
        }
    };
}
