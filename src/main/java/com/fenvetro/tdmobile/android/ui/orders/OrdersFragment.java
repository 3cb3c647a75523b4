/*
 * Hosts the orders screen as a pager of five tabs (working, filled, canceled, all, saved), each
 * named by a string tag that fillPages registers and the nested adapter turns into a page
 * fragment. Creation injects the event bus and side-menu holder, builds the account model, and may
 * store an initial orders table mode chosen from the "PAGE_TAG" argument. While resumed, the
 * fragment listens for the show-all-tab event and for account updates, and account updates rewrite
 * the toolbar title view built in onViewCreated. Tapping that view opens the account switch
 * screen. A static helper builds text whose tapped part publishes the same show-all-tab event.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.AccountsModelExtensionsKt;
import com.fenvetro.tdmobile.android.model.AuthenticatedAccountModel;
import com.fenvetro.tdmobile.android.ui.events.ShowOrdersAllTabEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.navigation.ShowSwitchAccountScreenEvent;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuOrders;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSelectedScreenHolder;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.orderevents.OrderEventModel;
import com.fenvetro.tdmobile.tablet.GenericPageFragment;
import com.fenvetro.tdmobile.tablet.GenericViewPagerAdapter;
import com.fenvetro.tdmobile.tablet.GenericViewPagerFragment;
import com.fenvetro.tdmobile.utils.api.AccountTOExtensionsKt;
import com.fenvetro.tosmobile.api.AccountTO;
import com.fenvetro.tosmobile.api.OrderEventTypeEnum;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import javax.inject.Inject;

/**
 * A fragment to show Orders screen.
 */
public class OrdersFragment extends GenericViewPagerFragment {

    protected static final String LOG_TAG = "OrdersFragment";

    /**
     * Each tag is both the key that createPage switches on and a value of the "PAGE_TAG" argument
     * that initTableMode reads.
     */
    public static final String WORKING_PAGE_TAG = "ORDERS_WORKING_PAGE";
    public static final String FILLED_PAGE_TAG = "ORDERS_FILLED_PAGE";
    public static final String CANCELED_PAGE_TAG = "ORDERS_CANCELED_PAGE";
    public static final String ALL_PAGE_TAG = "ORDERS_ALL_PAGE";
    public static final String SAVED_PAGE_TAG = "ORDERS_SAVED_PAGE";

    /**
     * Set by OrdersFragment_MembersInjector during the inject call in onCreate, so it is null
     * before that call.
     */
    @Inject
    public UiEventBus eventBus;
    @Inject
    public SideMenuSelectedScreenHolder selectedScreenHolder;

    @Nullable
    @Override
    public String getLastSelectedPageSaveName() {
        return "orders";
    }

    @Override
    public int getLayoutId() {
        return R.layout.non_swipable_pager_fragment;
    }

    @Override
    public GenericViewPagerAdapter createPagerAdapter(Context context, FragmentManager fragmentManager) {
        return new OrdersPagerAdapter(context, fragmentManager);
    }

    @Override
    public void fillPages() {
        // The order of these calls sets the tab order, and each title comes from the event type
        // matching its tag; UNDEFINED supplies the title of the All tab.
        addPage(OrderEventTypeHelper.getTitle(getActivity(), OrderEventTypeEnum.WORKING), WORKING_PAGE_TAG);
        addPage(OrderEventTypeHelper.getTitle(getActivity(), OrderEventTypeEnum.EXECUTION), FILLED_PAGE_TAG);
        addPage(OrderEventTypeHelper.getTitle(getActivity(), OrderEventTypeEnum.FINAL), CANCELED_PAGE_TAG);
        addPage(OrderEventTypeHelper.getTitle(getActivity(), OrderEventTypeEnum.UNDEFINED), ALL_PAGE_TAG);
        addPage(OrderEventTypeHelper.getTitle(getActivity(), OrderEventTypeEnum.QUEUED), SAVED_PAGE_TAG);
    }

    @Override
    public int getOffscreenPageLimit() {
        return 4;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public CharSequence getActionBarTitle() {
        return null;
    }

    /**
     * Maps the "PAGE_TAG" argument to an order event type. No arguments or a null tag mean
     * WORKING. An ALL or SAVED tag, an unknown tag, or arguments without the key leave the type
     * null, so nothing is stored.
     */
    public void initTableMode() {
        OrderEventTypeEnum ordersTypeFromBundle = null;
        if (getArguments() == null) {
            ordersTypeFromBundle = OrderEventTypeEnum.WORKING;
        } else if (getArguments().containsKey("PAGE_TAG")) {
            String pageTag = getArguments().getString("PAGE_TAG");
            if (pageTag == null) {
                ordersTypeFromBundle = OrderEventTypeEnum.WORKING;
            } else {
                switch (pageTag) {
                    case WORKING_PAGE_TAG:
                        ordersTypeFromBundle = OrderEventTypeEnum.WORKING;
                        break;
                    case FILLED_PAGE_TAG:
                        ordersTypeFromBundle = OrderEventTypeEnum.EXECUTION;
                        break;
                    case CANCELED_PAGE_TAG:
                        ordersTypeFromBundle = OrderEventTypeEnum.FINAL;
                        break;
                }
            }
        }

        // The mode is only stored the first time, and a mode already in the configuration is kept.
        // For example, a WORKING model with 0 events sets table mode to true, and one with 3
        // events sets it to false.
        if (ordersTypeFromBundle != null) {
            final OrderEventModel eventModel = OrderEventTypeHelper.getEventModel(ordersTypeFromBundle);
            final Configuration configuration = TDApplication.get(getContext()).getConfiguration();
            if (!configuration.hasOrdersTableModeSelected()) {
                final int eventCount = eventModel.getEventCount();
                final boolean tabletMode = eventCount == 0;
                configuration.setOrdersTableMode(tabletMode);
                String.format("init to table mode", eventModel.getTitle());
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //noinspection ConstantConditions
        if (UiUtils.isTablet(getActivity())) {
            setHasOptionsMenu(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the fields are set before the base class runs.
        // accountModel must exist before onResume registers the listener.
        DI.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        accountModel = new AuthenticatedAccountModel();
        initTableMode();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This mirrors onResume, so both listeners act only while the fragment is resumed.
        eventBus.unsubscribe(UiEventType.SHOW_ORDERS_ALL_TAB, showAllTabListener);
        accountModel.unregister(accountListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        accountModel.register(accountListener);
        eventBus.subscribe(UiEventType.SHOW_ORDERS_ALL_TAB, showAllTabListener);
        selectedScreenHolder.onScreenOpened(SideMenuOrders.INSTANCE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arrow stays invisible here until updateTitle shows it once account data arrives.
        getToolbarHolder().setCustomView(R.layout.generic_spinner, new Toolbar.LayoutParams(
            Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.MATCH_PARENT));
        View customActionBarView = getToolbarHolder().getCustomView();

        titleView = customActionBarView.findViewById(R.id.spinner_title);
        subtitleView = customActionBarView.findViewById(R.id.spinner_subtitle);
        arrowButton = customActionBarView.findViewById(R.id.arrow_button);
        arrowButton.setVisibility(View.INVISIBLE);
        customActionBarView.setOnClickListener(this::onAccountSelectorClicked);
    }

    public class OrdersPagerAdapter extends GenericViewPagerAdapter {

        public OrdersPagerAdapter(Context context, FragmentManager fragmentManager) {
            super(context, fragmentManager);
        }

        @Override
        public GenericPageFragment createPage(int position, PageInfo pageInfo) {
            // A tag not listed here gives null, but every tag added in fillPages has a case.
            switch (pageInfo.getTag()) {
                // Orders list
                case WORKING_PAGE_TAG:
                    return OrdersPageFragment.newInstance(OrderEventTypeEnum.WORKING);
                case FILLED_PAGE_TAG:
                    return OrdersPageFragment.newInstance(OrderEventTypeEnum.EXECUTION);
                case CANCELED_PAGE_TAG:
                    return OrdersPageFragment.newInstance(OrderEventTypeEnum.FINAL);
                case ALL_PAGE_TAG:
                    return AllOrdersPageFragment.newInstance();
                case SAVED_PAGE_TAG:
                    return SavedOrdersPageFragment.newInstance();
            }
            return null;
        }
    }

    /**
     * These listeners are final fields so the same object is passed to subscribe and unsubscribe,
     * and to register and unregister.
     */
    public final UiEventListener<ShowOrdersAllTabEvent> showAllTabListener = (UiEventListener<ShowOrdersAllTabEvent>) this::selectAllTab;
    public final AuthenticatedAccountModel.AuthenticatedAccountListener accountListener = new AuthenticatedAccountModel.AuthenticatedAccountListener() {
        @Override
        public void onInitialUpdate() {
            // On the first account update, the model of the UNDEFINED type (the one the All tab
            // title uses) sends its request.
            OrderEventTypeHelper.getEventModel(OrderEventTypeEnum.UNDEFINED).sendRequest();
        }

        @Override
        public void onUpdate() {
            updateTitle();
        }
    };
    public AuthenticatedAccountModel accountModel;
    public TextView titleView;
    public TextView subtitleView;
    public ImageView arrowButton;

    /**
     * Relies on the views found in onViewCreated. The title is empty when no account is selected,
     * and the arrow becomes visible even then.
     */
    public final void updateTitle() {
        AccountsModel model = AccountsModel.getInstance();
        AccountTO selectedAccount = AccountsModelExtensionsKt.selectedAccountTO(model);
        String titleText = selectedAccount != null ? AccountTOExtensionsKt.buildTitle(selectedAccount, true) : "";
        titleView.setText(titleText);
        subtitleView.setText(R.string.orders);
        arrowButton.setVisibility(View.VISIBLE);
    }

    public final boolean selectAllTab(ShowOrdersAllTabEvent event) {
        selectPageByTag(ALL_PAGE_TAG);
        return true;
    }

    public final void onAccountSelectorClicked(View view) {
        // The tap is reported first and then the switch-account event is published on the bus from
        // the base class.
        DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.ACCOUNT_SELECTOR_ORDERS);
        getUiEventBus().publishEvent(ShowSwitchAccountScreenEvent.INSTANCE);
    }

    /**
     * Makes only the first occurrence of clickable tappable. For example, "See All orders" with
     * "All" spans indexes 4 to 7. If clickable is absent, the text is returned without a span.
     */
    public static SpannableString createAllTabClickableSpan(String string, String clickable) {
        SpannableString spanStr = new SpannableString(string);
        if (string.contains(clickable)) {
            spanStr.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    DI.getAppComponent().getUiEventBus().publishEvent(new ShowOrdersAllTabEvent());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // super sets the usual link drawing, and only the underline is turned off
                    // afterwards.
                    super.updateDrawState(ds);
                    // Turn underlined text off
                    ds.setUnderlineText(false);
                }
            }, string.indexOf(clickable), string.indexOf(clickable) + clickable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanStr;
    }
}
