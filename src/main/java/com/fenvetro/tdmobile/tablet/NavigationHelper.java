/*
 * Routes screen navigation for one fragment container. Opening a screen from a ShowFragmentEvent
 * either replaces the container's fragment, shows a DialogFragment, or hands the event to a
 * navigation host dialog. A back press pops the back stack, or closes the host dialog or the
 * activity when nothing is left to pop. childMode picks the container id and decides which of
 * those two gets closed. The fragment currently in the container gets first chance at both back
 * and open through FragmentNavigable. backPressCounter is shared by both paths: pops raise it,
 * back-stack commits lower it, and reaching 6 clears the whole stack.
 */
package com.fenvetro.tdmobile.tablet;

import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chatrooms.ChatRoomsListFragment;
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.NewChatRoomsListFragment;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.FragmentNavigable;
import com.fenvetro.tdmobile.android.ui.help.HelpMenuFragment;
import com.fenvetro.tdmobile.android.ui.learningcenter.TraderTVChannelsFragment;
import com.fenvetro.tdmobile.android.ui.messages.MessagesFragment;
import com.fenvetro.tdmobile.android.ui.orders.AlertsFragment;
import com.fenvetro.tdmobile.android.ui.orders.OrdersFragment;
import com.fenvetro.tdmobile.android.ui.positions.PositionsFragment;
import com.fenvetro.tdmobile.android.ui.positions.balances.BalancesFragment;
import com.fenvetro.tdmobile.android.ui.positions.combined.PhoneCombinedPositionsFragment;
import com.fenvetro.tdmobile.android.ui.positions.details.PositionDetailsFragment;
import com.fenvetro.tdmobile.android.ui.positions.order.OrderPositionDetailsFragment;
import com.fenvetro.tdmobile.android.ui.quotes.PhoneWatchlistFragment;
import com.fenvetro.tdmobile.calendar.CalendarMonthFragment;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.positions.TabletPositionsFragment;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import java.util.Set;

public class NavigationHelper {

    public static final String BACK_COUNTER_KEY = "com.fenvetro:back_counter";

    /**
     * Chooses the container (child_fragment instead of fragment). When set, an empty back stack
     * dismisses the host dialog instead of finishing the activity, and inside-dialog events are
     * committed here directly.
     */
    public final boolean childMode;
    public final FragmentManager fragmentManager;
    /**
     * Starts at the value given to the constructor. It goes up by one per successful pop and down
     * by one (never below 0) per commit added to the back stack.
     */
    public int backPressCounter;
    public final AppCompatActivity activity;
    /**
     * May be null. It is only notified after a successful pop leaves the back stack with no
     * entries.
     */
    public OnBackStackEmptyListener backStackEmptyListener;

    public NavigationHelper(FragmentManager fragmentManager, int backPressCounter, AppCompatActivity activity, boolean childMode) {
        this.fragmentManager = fragmentManager;
        this.backPressCounter = backPressCounter;
        this.activity = activity;
        this.childMode = childMode;
    }

    /**
     * Two null bundles count as equal and exactly one null as unequal. For example, a fragment
     * created without arguments matches an event whose arguments are null.
     */
    public static boolean areBundlesEqual(Bundle bundle1, Bundle bundle2) {
        if (bundle1 == null && bundle2 == null)
            return true;

        if (bundle1 == null || bundle2 == null)
            return false;

        return haveSameContents(bundle1, bundle2);
    }

    /**
     * Key sets must match exactly, then each value is compared with equals. Arrays and nested
     * Bundles therefore compare by identity, so two separate int[]{1} values make the bundles
     * unequal.
     */
    public static boolean haveSameContents(Bundle bundle1, Bundle bundle2) {
        Set<String> keys = bundle1.keySet();

        if (!keys.equals(bundle2.keySet()))
            return false;

        for (String key : keys) {
            Object value1 = bundle1.get(key);
            Object value2 = bundle2.get(key);

            // A key present in both bundles with null in each counts as matching for that key.
            if (value1 == null && value2 == null)
                continue;

            if (value1 == null || value2 == null)
                return false;

            if (!value1.equals(value2))
                return false;
        }

        return true;
    }

    /**
     * Handles back navigation: optionally lets the current fragment handle it, otherwise pops the back stack
     * or closes the dialog/activity when there is nothing to pop.
     *
     * @param checkFragment if true, the current fragment gets the first chance to handle backward navigation
     * @return always false
     */
    public boolean onBackPressed(boolean checkFragment) {
        Fragment fragment = getCurrentFragment();
        // Analytics are sent before anything else, so a back press is reported even when the
        // fragment consumes it.
        sendBackNavAnalytics(fragment);
        if (checkFragment &&
                fragment instanceof FragmentNavigable &&
                ((FragmentNavigable) fragment).onBackPressed()) {
            return false;
        }

        // popBackStackImmediate returns false when there is nothing to pop; only then is the
        // dialog or activity closed.
        if (!fragmentManager.popBackStackImmediate()) {
            if (childMode) {
                dismissDialog();
            } else {
                activity.finish();
            }
        } else {
            // Example: starting at 0, six pops in a row with no back-stack commits between them
            // reach 6, clear the stack and reset to 0. Each commit in between lowers the count by
            // one and delays this.
            backPressCounter++;
            if (backPressCounter >= 6) {
                // after several back presses in a row the whole back stack is cleared
                clearBackStack();
                backPressCounter = 0;
            }

            // clearBackStack only queues its pop, so the count read here reflects the immediate
            // pop that just ran.
            if (fragmentManager.getBackStackEntryCount() == 0 && backStackEmptyListener != null) {
                backStackEmptyListener.onBackStackEmpty();
            }
        }
        return false;
    }

    public boolean onBackPressed() {
        // The default gives the current fragment the first chance to handle back.
        return onBackPressed(true);
    }

    public boolean openFragment(ShowFragmentEvent event, boolean animate) {
        // The default adds the transaction to the back stack.
        return openFragment(event, animate, true);
    }

    /**
     * @param event - event to show fragment
     * @param animate - enables the transition animation if the event allows it
     * @param addToBackStack - if set, the transaction is added to the back stack
     * @return false if the fragment was shown as a standalone dialog, otherwise true
     */
    public boolean openFragment(ShowFragmentEvent event, boolean animate, boolean addToBackStack) {
        Fragment currentFragment = getCurrentFragment();
        // A navigable current fragment may consume the event itself; nothing is committed then.
        if (currentFragment instanceof FragmentNavigable && ((FragmentNavigable)currentFragment).onOpenFragment(event)) {
            return true;
        }

        Class<? extends Fragment> fragmentClass = event.getFragmentClass();
        Bundle bundle = event.getArguments();
        // Goes on when the top fragment differs in class or arguments, or when the event turns off
        // the already-opened check. For example, the same class with equal arguments and the check
        // on skips to the final return true.
        if (!isSameFragment(currentFragment, fragmentClass, bundle) || !event.isCheckAlreadyOpened()) {
            // An open host dialog is dismissed before a screen that is not meant for the dialog is
            // shown.
            if (shouldDismissDialog(event)) {
                dismissDialog();
            }

            // Only outside childMode. In childMode an inside-dialog event falls through and is
            // committed into the child container.
            if (shouldShowInsideDialog(event)) {
                showInDialog(event);
                return true;
            }

            Fragment newFragment = createFragment(fragmentClass, bundle);

            // The event's class must be a DialogFragment here. The simple class name is the tag,
            // so showing it again replaces an earlier instance.
            if (event.showAsDialog()) {
                showDialogFragment((DialogFragment) newFragment, fragmentClass.getSimpleName());
                return false;
            } else {
                String backStackName = event.getBackStackName();
                boolean clearBackStack = event.isClearBackStack();
                // Clearing wins over a named entry. Otherwise the named entry and everything above
                // it are popped first, so reopening a named screen does not stack duplicates.
                if (clearBackStack) {
                    clearBackStack();
                } else if (backStackName != null) {
                    fragmentManager.popBackStackImmediate(backStackName, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }

                // Animation needs both the caller's flag and the event's permission.
                commitFragment(newFragment, backStackName, animate && event.isAnimationEnabled(), addToBackStack);
                return true;
            }
        }
        return true; // fragment is already open
    }

    public final boolean isSameFragment(Fragment fragment, Class<? extends Fragment> fragmentClass, Bundle bundle) {
        // The class must match exactly; a subclass of fragmentClass does not count as the same
        // fragment.
        return fragment != null && fragmentClass.equals(fragment.getClass()) && NavigationHelper.areBundlesEqual(fragment.getArguments(), bundle);
    }

    public final Fragment createFragment(Class<? extends Fragment> fragmentClass, Bundle params) {
        try {
            // Needs a public no-argument constructor. Any reflection failure is rethrown as
            // RuntimeException.
            Fragment newFragment = fragmentClass.getConstructor().newInstance();
            newFragment.setArguments(params);
            return newFragment;
        } catch (Exception e) {
            throw new RuntimeException("Cannot create fragment", e);
        }
    }

    public void clearBackStack() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, but the pop is queued rather
        // than run immediately.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public final void showDialogFragment(DialogFragment fragment, String tag) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Removing an existing fragment with the same tag in the same transaction keeps at most
        // one dialog per tag.
        Fragment prev = fragmentManager.findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        fragment.show(ft, tag);
    }

    public final void dismissDialog() {
        findNavigationDialog().dismiss();
    }

    public final NavigationHostDialogFragment findNavigationDialog() {
        // Looks in the activity's support fragment manager rather than in fragmentManager, so a
        // child-mode helper inside the dialog finds its own host. Returns null when no host dialog
        // is shown.
        return (NavigationHostDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(NavigationHostDialogFragment.Companion.getTAG());
    }

    public final boolean shouldDismissDialog(ShowFragmentEvent event) {
        return !event.isShowInsideDialog() && findNavigationDialog() != null;
    }

    public final boolean shouldShowInsideDialog(ShowFragmentEvent event) {
        return event.isShowInsideDialog() && !childMode;
    }

    public final void showInDialog(ShowFragmentEvent event) {
        NavigationHostDialogFragment fragment = findNavigationDialog();
        if (fragment == null) {
            // The first inside-dialog event creates the host dialog; later events are passed to
            // the existing host's handleEvent.
            NavigationHostDialogFragment.newInstance(event)
                    .show(fragmentManager.beginTransaction(),
                            NavigationHostDialogFragment.Companion.getTAG());
        } else {
            fragment.handleEvent(event);
        }
    }

    public final int getContainerId() {
        return childMode ? R.id.child_fragment : R.id.fragment;
    }

    public final void commitFragment(Fragment fragment, String backStackName, boolean enableAnimation, boolean addToBackStack) {
        // Each back-stack commit lowers the counter by one, floored at 0; for example 3 becomes 2,
        // and 0 stays 0.
        if (addToBackStack) {
            backPressCounter = Math.max(0, backPressCounter - 1);
        }
        replaceFragment(fragment, addToBackStack, backStackName, enableAnimation);
    }

    public int getBackPressCounter() {
        return backPressCounter;
    }

    public Fragment getCurrentFragment() {
        return fragmentManager.findFragmentById(getContainerId());
    }

    public boolean isCurrentAggregatedFragment() {
        // Uses instanceof, so subclasses also match, unlike the exact class checks in
        // isMenuScreenOpened.
        return getCurrentFragment() instanceof PhoneCombinedPositionsFragment;
    }

    public boolean isCurrentOrderPositionsFragment() {
        return getCurrentFragment() instanceof OrderPositionDetailsFragment;
    }

    public boolean isCurrentPositionFragment() {
        return getCurrentFragment() instanceof PositionsFragment;
    }

    public boolean isMenuScreenOpened() {
        Fragment currentFragment = getCurrentFragment();

        if (currentFragment == null) {
            return false;
        }

        Class<? extends Fragment> classAtTop = currentFragment.getClass();

        // Exact class equality, so a subclass of any listed fragment is not treated as a menu
        // screen.
        return classAtTop.equals(PhoneWatchlistFragment.class)
                || classAtTop.equals(TabletPositionsFragment.class)
                || classAtTop.equals(PositionsFragment.class)
                || classAtTop.equals(OrdersFragment.class)
                || classAtTop.equals(AlertsFragment.class)
                || classAtTop.equals(BalancesFragment.class)
                || classAtTop.equals(MessagesFragment.class)
                || classAtTop.equals(HelpMenuFragment.class)
                || classAtTop.equals(CalendarMonthFragment.class)
                || classAtTop.equals(TraderTVChannelsFragment.class)
                || classAtTop.equals(ChatRoomsListFragment.class)
                || classAtTop.equals(NewChatRoomsListFragment.class);
    }

    public final void sendBackNavAnalytics(Fragment fragment) {
        Pair<AnalyticsTapEvent, Object> tapType;
        // The first matching branch wins, so a fragment passing several instanceof checks reports
        // the earliest event. Only the order-positions branch attaches extra data.
        if (fragment instanceof PhoneCombinedPositionsFragment) {
            tapType = new Pair<>(AnalyticsTapEvent.BACK_NAV_AGGREGATED_POSITIONS, null);
        } else if (fragment instanceof OrderPositionDetailsFragment) {
            tapType = new Pair<>(AnalyticsTapEvent.BACK_NAV_ORDER_POSITIONS_DETAILS,
                    ((OrderPositionDetailsFragment) fragment).getGroupTypeForAnalytics());
        } else if (fragment instanceof PositionDetailsFragment) {
            tapType = new Pair<>(AnalyticsTapEvent.BACK_NAV_POSITIONS_DETAILS, null);
        } else {
            tapType = new Pair<>(AnalyticsTapEvent.BACK_NAV, null);
        }
        DI.getAppComponent()
                .getClickstreamReporter()
                .buttonTapped(tapType.first, tapType.second);
    }

    public final void replaceFragment(Fragment newFragment, boolean backEnabled, String backStackName, boolean animationEnabled) {
        // replace removes whatever is in the container. The back-stack name, which may be null, is
        // what the named pop in openFragment targets later. commit is queued rather than run
        // immediately.
        FragmentTransaction ft = fragmentManager.beginTransaction()
                .replace(getContainerId(), newFragment);
        if (animationEnabled) {
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        if (backEnabled) {
            ft.addToBackStack(backStackName);
        }

        ft.commit();
    }

    /**
     * Passing null stops the empty-back-stack notifications.
     */
    public void setOnBackStackEmptyListener(@Nullable OnBackStackEmptyListener backStackEmptyListener) {
        this.backStackEmptyListener = backStackEmptyListener;
    }

    public interface OnBackStackEmptyListener {
        void onBackStackEmpty();
    }

}
