/*
 * Tablet main screen that keeps a watchlist beside the content by giving the content view a right
 * margin, and animates that margin when full-screen mode changes. setFullScreenEnabled posts a
 * delayed runnable, and only the last request within 200 ms survives. That runnable builds an
 * animator only when the state actually changes, and the right drawer is locked while the margin
 * is shown. Full-screen state survives recreation through the saved instance state. Login and
 * disclosure fragments are added over the content root, and the login disclosure is removed before
 * the dashboard is shown.
 */
package com.fenvetro.tdmobile.tablet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.disclosures.DisclosureFragment;
import com.fenvetro.tdmobile.android.ui.disclosures.LoginDisclosureFragment;
import com.fenvetro.tdmobile.android.ui.generic.GenericMainActivity;
import com.fenvetro.tdmobile.android.ui.navigation.SideNavigationFragment;
import com.fenvetro.tdmobile.android.ui.widget.sidemenu.SideDrawersHelper;
import com.fenvetro.tdmobile.android.ui.widget.sidemenu.TabletSideDrawersHelper;
import com.fenvetro.tdmobile.utils.animation.ChartAnimationHelper;

public class TabletMainActivity extends GenericMainActivity {

    /**
     * Null until resetChartAnimationHelper runs, and nulled again in onDestroy.
     */
    public ChartAnimationHelper chartAnimationHelper;

    public View contentView;
    /**
     * Pixel width of the watchlist, used as the right margin whenever full screen is off.
     */
    public int watchlistWidth;
    /**
     * Set only in onCreate and in getWatchlistAnimator, which flips it as soon as an animator is
     * built, before the animation runs.
     */
    public boolean fullScreenEnabled;
    /**
     * Created without a Looper argument, so it posts to the thread that constructs the activity.
     */
    public final Handler handler = new Handler();
    /**
     * Posted on contentView rather than on handler, which is why it is removed from contentView.
     */
    public final Runnable unlockRightDrawerRunnable = new Runnable() {
        @Override
        public void run() {
            setRightDrawerLocked(false);
        }
    };
    public final Runnable hideWatchlistRunnable = new Runnable() {
        @Override
        public void run() {
            Animator animator = getWatchlistAnimator(false);
            if (animator != null) {
                animator.start();
            }

        }
    };
    public final Runnable showWatchlistRunnable = new Runnable() {
        @Override
        public void run() {
            Animator animator = getWatchlistAnimator(true);
            if (animator != null) {
                animator.start();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This view must carry DrawerLayout.LayoutParams, because applyRightMargin casts to them.
        contentView = findViewById(R.id.fragment);
        watchlistWidth = getResources().getDimensionPixelOffset(R.dimen.watchlist_width);
        fullScreenEnabled = readFullScreenState(savedInstanceState);
        // Restored state is applied at once without animation: locked with full margin when not
        // full screen, unlocked with zero margin when full screen.
        setRightDrawerLocked(!fullScreenEnabled);
        applyRightMargin(fullScreenEnabled ? 0 : watchlistWidth);
    }

    public ChartAnimationHelper getChartAnimationHelper() {
        return chartAnimationHelper;
    }

    public void resetChartAnimationHelper() {
        chartAnimationHelper = new ChartAnimationHelper();
        chartAnimationHelper.setActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        chartAnimationHelper = null;
        // Pending show or hide runnables would otherwise run after destroy. The unlock runnable is
        // posted on contentView and is removed from it here.
        handler.removeCallbacks(hideWatchlistRunnable);
        handler.removeCallbacks(showWatchlistRunnable);
        contentView.removeCallbacks(unlockRightDrawerRunnable);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tablet_main_activity;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveFullScreenState(outState, fullScreenEnabled);
    }

    public final void saveFullScreenState(Bundle outState, boolean fullScreen) {
        if (outState != null) {
            // The same literal key is read back by readFullScreenState, which defaults to false.
            outState.putBoolean("FULL_SCREEN_ENABLED_KEY", fullScreen);
        }
    }

    public final boolean readFullScreenState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            return savedInstanceState.getBoolean("FULL_SCREEN_ENABLED_KEY", false);
        } else {
            return false;
        }
    }

    @Override
    public void changeFragment(Fragment fragment, boolean addToBackStack) {
        // Adds on top of tablet_content_root, tagged with the class name, without using the back
        // stack.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.tablet_content_root, fragment, fragment.getClass().getName())
                .commit();
    }

    @Override
    public void showDisclosureFragment() {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.tablet_content_root, new LoginDisclosureFragment(), LoginDisclosureFragment.class.getName())
                .commit();
    }

    public void showDisclosureFragment(Bundle bundle) {
        DisclosureFragment disclosureFragment = new DisclosureFragment();
        disclosureFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.tablet_content_root, disclosureFragment)
                .addToBackStack(null)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit();
    }

    @Override
    public void showDashboardFragment() {
        Fragment disclosureFragment = getSupportFragmentManager()
                .findFragmentByTag(LoginDisclosureFragment.class.getName());
        if (disclosureFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(disclosureFragment)
                    .commit();
        }
        super.showDashboardFragment();
    }

    @Override
    public Fragment getSideNavigationFragment() {
        return new SideNavigationFragment();
    }

    @Override
    public void initializeActionBar() {
        super.initializeActionBar();
        // setDisplayOptions(int) replaces every display flag, so only the logo and home flags
        // remain set.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_USE_LOGO | ActionBar.DISPLAY_SHOW_HOME);
    }

    @Override
    public SideDrawersHelper createSideDrawersHelper() {
        return new TabletSideDrawersHelper(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0 && resultCode == 3) {
            // in this case the result is forwarded to the current fragment
            getCurrentFragment().onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void setFullScreenEnabled(boolean enabled) {
        // Each call cancels the opposite pending runnable, so the last call within 200 ms wins.
        // For example, true then false 50 ms later runs only the runnable that calls
        // getWatchlistAnimator(false).
        if (enabled) {
            handler.removeCallbacks(hideWatchlistRunnable);
            handler.postDelayed(showWatchlistRunnable, 200);
        } else {
            handler.removeCallbacks(showWatchlistRunnable);
            handler.postDelayed(hideWatchlistRunnable, 200);
        }
    }

    public Animator getWatchlistAnimator(boolean fullScreen) {
        // Returns null when the requested state is already applied; both runnables check for null.
        if (fullScreenEnabled != fullScreen) {
            fullScreenEnabled = fullScreen;
            // Cancels an unlock still pending from an earlier animation, so it cannot unlock the
            // drawer after it is locked again.
            contentView.removeCallbacks(unlockRightDrawerRunnable);
            ValueAnimator animator;
            if (fullScreen) {
                // Full screen: the margin shrinks from watchlistWidth to 0 over 350 ms, and the
                // drawer unlocks 175 ms after the start, halfway through.
                animator = ValueAnimator.ofInt(watchlistWidth, 0);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        contentView.postDelayed(unlockRightDrawerRunnable, 175);
                    }
                });
            } else {
                // Leaving full screen: the drawer locks at once and the margin grows from 0 only
                // after a 175 ms start delay.
                animator = ValueAnimator.ofInt(0, watchlistWidth);
                animator.setStartDelay(175);
                setRightDrawerLocked(true);
            }
            animator.setInterpolator(new LinearOutSlowInInterpolator());
            animator.setDuration(350);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // ofInt yields Integer values; each frame pushes the margin onto contentView.
                    applyRightMargin((Integer) valueAnimator.getAnimatedValue());
                }
            });
            return animator;
        }
        return null;
    }

    public final void applyRightMargin(int margin) {
        DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) contentView.getLayoutParams();
        layoutParams.rightMargin = margin;
        // Setting the params back is what triggers a relayout with the new margin.
        contentView.setLayoutParams(layoutParams);
    }
}
