/*
 * Runs registration as three ViewPager pages, general info, login and confirmation, which
 * RegistrationPagerAdapter builds from their ids. The page change listener keeps currentPageTag so
 * it can deselect the old page before selecting the new one. It also refreshes the edit button,
 * which shows only on the last page and jumps back to the first. Back steps to the previous page
 * and leaves the activity only from the first. Phones are held in portrait.
 */
package com.fenvetro.tdmobile.android.ui.registration;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity;

import unnamed.RegistrationFlowState;
import unnamed.ConfirmationPage;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import unnamed.GeneralInfoPage;
import unnamed.LoginPage;
import unnamed.RegistrationPage;
import unnamed.ViewUtils;
import unnamed.ScreenFragmentManager;
import com.fenvetro.tdmobile.android.ui.generic.SelectablePage;
import unnamed.TaggedPagerAdapter;

public class RegistrationActivity extends GenericActivity {
    public ViewPager viewPager;
    public RegistrationPagerAdapter pagerAdapter;
    /**
     * Sentinel for no page selected yet, so the first page change has nothing to deselect.
     */
    public String currentPageTag = "NO_SUCH_PAGE";

    public RegistrationFlowState flowState;

    public View editButton;

    @Override
    public boolean isTitleEnabled() {
        return false;
    }

    @Override
    public boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isHomeEnabled() {
        return false;
    }

    @Override
    public void onHideKeyboardRequested() {
        UiUtils.hideKeyboard(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.registration_activity_layout);

        flowState = new RegistrationFlowState();

        viewPager = (ViewPager) findViewById(R.id.pager);

        // With three pages, a limit of 3 keeps every page alive while moving between them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.b(pageChangeListener);
        pagerAdapter = new RegistrationPagerAdapter(this, getScreenFragmentManager());
        // The order of these calls sets the page order: index 0 general info, 1 login, 2
        // confirmation.
        pagerAdapter.add("general_info_page", "general_info_page");
        pagerAdapter.add("login_page", "login_page");
        pagerAdapter.add("confirmation_page", "confirmation_page");
        pagerAdapter.notifyDataSetChanged();
        viewPager.setAdapter(pagerAdapter);
        UiUtils.setOnClick(findViewById(R.id.back), view -> onBackPressed());
        editButton = findViewById(R.id.edit);
        UiUtils.setOnClick(editButton, view -> viewPager.setCurrentItem(0));
        // Sets the edit button's starting visibility, since no page change has fired yet.
        updateNavigationButtons();
    }

    @Override
    public void onCleanup() {
        screenController.update();
    }

    @Override
    public void onBackPressed() {
        // Example: on the login page (index 1), back shows index 0; only index 0 passes back to
        // the activity.
        int currentItem = viewPager.getCurrentItem();
        if (currentItem == 0) {
            super.onBackPressed();
        } else {
            viewPager.setCurrentItem(currentItem - 1);
        }
    }

    public final void updateNavigationButtons() {
        final int currentItem = viewPager.getCurrentItem();
        // With three pages, the edit button shows only at index 2, the confirmation page.
        ViewUtils.setVisible(editButton, currentItem == pagerAdapter.getCount() - 1);
    }

    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            String pageTag = pagerAdapter.getPageTag(position);
            final SelectablePage currentFrg = pagerAdapter.getPage(position);
            updateNavigationButtons();

            // let old page know that it's not selected anymore
            if (!"NO_SUCH_PAGE".equals(currentPageTag)) {
                SelectablePage oldPageFrg = pagerAdapter.getItemByTag(currentPageTag);
                if (oldPageFrg != null) {
                    oldPageFrg.selected = false;
                    oldPageFrg.onPageDeselected();
                }
            }

            currentPageTag = pageTag;
            // Any negative index is clamped to 0 before it is stored as the selected page.
            int currentPageIndex = pagerAdapter.findPageByTag(currentPageTag);
            currentPageIndex = Math.max(currentPageIndex, 0);
            pagerAdapter.setSelectedPageIndex(currentPageIndex);

            // let new page know that it's now selected
            if (currentFrg != null) {
                currentFrg.selected = true;
                currentFrg.onPageSelected();
            }
        }
    };

    public static class RegistrationPagerAdapter extends TaggedPagerAdapter {

        public RegistrationPagerAdapter(Context ctx, ScreenFragmentManager fm) {
            super(ctx, fm);
        }

        @Override
        public SelectablePage createPage(int position, TaggedPagerAdapter.PageInfo pageInfo) {
            // Unknown ids return null, so only the three ids added in onCreate produce pages.
            RegistrationPage res = null;
            String pageId = pageInfo.pageId;
            if ("general_info_page".equals(pageId)) {
                res = new GeneralInfoPage();
            } else if ("login_page".equals(pageId)) {
                res = new LoginPage();
            } else if ("confirmation_page".equals(pageId)) {
                res = new ConfirmationPage();
            }

            return res;
        }
    }
}
