/*
 * Shows the learning center as a pager whose pages are chosen by device type: phones get a help
 * videos page and a trader education page, while tablets get only trader education.
 * LearningCenterPagerAdapter builds each page as a LearningCenterPageFragment from its tag. Tabs
 * and the divider above them appear only when there is more than one page, which here means only
 * on phones. On resume the fragment reports itself to the side menu as the help screen.
 */
package com.fenvetro.tdmobile.android.ui.learningcenter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuHelp;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSelectedScreenHolder;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.tablet.GenericPageFragment;
import com.fenvetro.tdmobile.tablet.GenericViewPagerAdapter;
import com.fenvetro.tdmobile.tablet.GenericViewPagerFragment;
import com.fenvetro.tdmobile.widget.tabs.SlidingTabLayout;

import javax.inject.Inject;

public class LearningCenterFragment extends GenericViewPagerFragment {

    @Inject
    public SideMenuSelectedScreenHolder selectedScreenHolder;

    public View dividerTopView;

    @Override
    @NonNull
    public GenericViewPagerAdapter createPagerAdapter(final Context c, final FragmentManager fm) {
        return new LearningCenterPagerAdapter(c, fm);
    }

    @Override
    public void fillPages() {
        // Tags passed here are the ones createPage later hands to LearningCenterPageFragment, so
        // each page's content follows its tag.
        if (isPhone()) {
            addPage(getString(R.string.app_help_videos), ShowLearningCenterEvent.HELP_VIDEOS_TAG);
        }

        addPage(getString(R.string.trader_education), ShowLearningCenterEvent.TRADER_EDUCATION_TAG);
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.education);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pager_fragment;
    }

    @Override
    public String getScreenName() {
        return "Help and Learning";
    }

    private boolean isPhone() {
        return !UiUtils.isTablet(requireContext());
    }

    @Override
    public void initToolbarTabs() {
        // Toolbar tabs are set up only on phones, matching fillPages, which adds a second page
        // only there.
        if (isPhone()) super.initToolbarTabs();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the injected fields, including selectedScreenHolder, before onResume uses them.
        DI.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = super.onCreateView(inflater, container, savedInstanceState);
        // Looked up after the base class has built the view, so updateTabs can toggle it alongside
        // the tabs.
        dividerTopView = result.findViewById(R.id.divider_top);
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Injection runs again here so selectedScreenHolder is filled at this point before the
        // side menu is told which screen is open.
        DI.getAppComponent().inject(this);
        selectedScreenHolder.onScreenOpened(SideMenuHelp.INSTANCE);
    }

    @Override
    public void updateTabs(SlidingTabLayout tabs) {
        // With one page, as on tablets, both the tabs and the top divider are hidden; with two,
        // both show.
        final boolean show = pagerAdapter.getCount() > 1;
        UiUtils.changeVisibility(tabs, show);
        UiUtils.changeVisibility(dividerTopView, show);
    }

    public static class LearningCenterPagerAdapter
            extends GenericViewPagerAdapter {

        public LearningCenterPagerAdapter(final Context c, final FragmentManager fm) {
            super(c, fm);
        }

        @Override
        public GenericPageFragment createPage(int position, PageInfo info) {
            // The page type comes only from the tag stored when the page was added; the position
            // is not used.
            return LearningCenterPageFragment.createInstance(info.getTag());
        }
    }
}
