/*
 * Alerts screen built as a pager with three tabs: active, triggered and canceled. Each tab is an
 * AlertsPageFragment for the matching OrderEventTypeEnum. fillPages registers each tab title with
 * a string tag, and the inner adapter maps the tag back to a page fragment when the pager asks, so
 * the tags link the two. onCreate injects the selected-screen holder, which onResume uses to mark
 * alerts as the open side-menu screen. The search menu item publishes a quick-quote event on the
 * UI event bus instead of searching here.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuAlerts;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSelectedScreenHolder;
import com.fenvetro.tdmobile.android.ui.quotes.ShowQuickQuoteEvent;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.tablet.GenericPageFragment;
import com.fenvetro.tdmobile.tablet.GenericViewPagerAdapter;
import com.fenvetro.tdmobile.tablet.GenericViewPagerFragment;
import com.fenvetro.tosmobile.api.OrderEventTypeEnum;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import javax.inject.Inject;

public class AlertsFragment extends GenericViewPagerFragment {
    /**
     * These tags are matched in the adapter's switch, so each must stay unique and remain a
     * compile-time constant.
     */
    public static final String ACTIVE_PAGE_TAG = "ALERTS_ACTIVE_PAGE";
    public static final String TRIGGERED_PAGE_TAG = "ALERTS_TRIGGERED_PAGE";
    public static final String CANCELED_PAGE_TAG = "ALERTS_CANCELED_PAGE";
    /**
     * Set by DI in onCreate and null before that, so only lifecycle steps after onCreate may use
     * it.
     */
    @Inject public SideMenuSelectedScreenHolder selectedScreenHolder;

    @Override
    public int getLayoutId() {
        return R.layout.pager_fragment;
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.alerts);
    }

    @Nullable
    @Override
    public String getLastSelectedPageSaveName() {
        return "alerts";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate returns, so code in the base onCreate still sees
        // selectedScreenHolder as null.
        DI.getAppComponent().inject(this);
    }

    @Override
    public GenericViewPagerAdapter createPagerAdapter(Context context, FragmentManager fragmentManager) {
        return new AlertsPagerAdapter(context, fragmentManager);
    }

    @Override
    public void fillPages() {
        FragmentActivity activity = getActivity();
        // The order of these calls sets the tab order: active, then triggered, then canceled.
        addPage(OrderEventTypeHelper.getTitle(activity, OrderEventTypeEnum.ACTIVE), ACTIVE_PAGE_TAG);
        addPage(OrderEventTypeHelper.getTitle(activity, OrderEventTypeEnum.TRIGGERED), TRIGGERED_PAGE_TAG);
        addPage(OrderEventTypeHelper.getTitle(activity, OrderEventTypeEnum.CANCELED), CANCELED_PAGE_TAG);
    }

    @Override
    public String getScreenName() {
        return "Alerts List";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The options menu is requested only once the activity exists. Before that,
        // onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_search, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The activity check keeps a detached fragment from passing null to TDApplication.get. In
        // that case the item goes to the base handler.
        if (item.getItemId() == R.id.menu_search && getActivity() != null) {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.HEADER_SEARCH_ALERTS);

            TDApplication tdApplication = TDApplication.get(getActivity());
            // The shared singleton event is published, and whatever subscribes to the UI bus
            // decides what search screen to show.
            tdApplication.getUiEventBus().publishEvent(ShowQuickQuoteEvent.INSTANCE);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from another screen marks alerts as the
        // selected side-menu entry again.
        selectedScreenHolder.onScreenOpened(SideMenuAlerts.INSTANCE);
    }

    public class AlertsPagerAdapter extends GenericViewPagerAdapter {
        public AlertsPagerAdapter(Context context, FragmentManager fm) {
            super(context, fm);
        }

        @Override
        public GenericPageFragment createPage(int position, PageInfo pageInfo) {
            switch (pageInfo.getTag()) {
                case ACTIVE_PAGE_TAG:
                    return AlertsPageFragment.newInstance(OrderEventTypeEnum.ACTIVE);
                case TRIGGERED_PAGE_TAG:
                    return AlertsPageFragment.newInstance(OrderEventTypeEnum.TRIGGERED);
                case CANCELED_PAGE_TAG:
                    return AlertsPageFragment.newInstance(OrderEventTypeEnum.CANCELED);
            }
            // Only the three tags added in fillPages are expected; any other tag yields null.
            return null;
        }
    }
}
