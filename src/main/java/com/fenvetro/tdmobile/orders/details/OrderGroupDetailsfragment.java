/*
 * Shows the orders of one order group as a list, with cancel, similar and opposite buttons.
 * onCreate reads the order event and filter flag from the arguments and builds a group
 * OrderDetailsModel; onResume attaches listeners and requests data, and onPause detaches them.
 * Loaded details fill the buttons holder and the adapter in reversed order, or close the screen
 * when the group is empty. Cancel goes through a confirmation dialog whose result arrives on the
 * UI event bus, and the screen closes when the cancel live object stops being up to date. Tapping
 * a row closes this screen and opens that order's details.
 */
package com.fenvetro.tdmobile.orders.details;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleConfirmationDialog;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.generic.lists.BaseListAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper;
import com.fenvetro.tdmobile.android.ui.orders.OrderItemViewHolder;
import com.fenvetro.tdmobile.android.ui.orders.details.DetailsButtonsListener;
import com.fenvetro.tdmobile.android.ui.orders.details.ShowOrderDetailsEvent;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.model.CancelOrderHelper;
import com.fenvetro.tdmobile.model.localization.ApiL10nHelper;
import com.fenvetro.tdmobile.model.orderevents.OrderDetailsModel;
import com.fenvetro.tdmobile.model.orderevents.OrderDetailsModelListener;
import com.fenvetro.tdmobile.model.orderevents.OrderEventModelHolder;
import com.fenvetro.tdmobile.model.orderevents.OrderEventsFilterModel;
import com.fenvetro.tdmobile.ordereditor.events.ShowAdvancedEditorEvent;
import com.fenvetro.tdmobile.tablet.GenericDialogFragment;
import com.fenvetro.tdmobile.ui.ScreenResultEvent;
import com.fenvetro.tdmobile.utils.L10nUtils;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.model.CancelLO;

import java.util.ArrayList;
import java.util.Collections;

public class OrderGroupDetailsfragment extends GenericDialogFragment
        implements AdapterView.OnItemClickListener, DetailsButtonsListener {

    /**
     * Source of the group's data; created in onCreate and unsubscribed in onDestroy.
     */
    private OrderDetailsModel orderDetailsModel;

    private ListView orderList;

    private ApiL10nHelper apiL10nHelper;
    private OrdersAdapter orderAdapter;
    private OrderEventsFilterModel filterModel;
    private CancelOrderHelper cancelHelper;
    private CancelLO cancelLO;
    /**
     * Reversed snapshot of the last non-empty group list; it stays null until details first load,
     * which makes onSimilar and onOpposite do nothing until then.
     */
    private ListContainerWrapper<OrderEventTO> groupListContainer;
    private OrderGroupDetailsButtonsHolder buttonsHolder;

    @Override
    public int getDialogLayoutId() {
        return R.layout.fragment_loading_data;
    }

    @Override
    public String getScreenName() {
        return "Order Group Details";
    }

    @Override
    public CharSequence getActionBarTitle() {
        // Relies on onCreate having built orderDetailsModel.
        return orderDetailsModel.getInitialEvent().getGroupMarker().getName();
    }

    @Override
    public void onCancel(OrderEventTO orderEvent) {
        // Only shows the dialog; the answer comes back later as a FRAGMENT_RESULT event, which
        // cancelConfirmListener handles.
        SimpleConfirmationDialog.showDialog(getContext(), getString(R.string.confirmation),
                buildConfirmationMessage(orderEvent), getString(R.string.no), getString(R.string.yes));
    }

    @Override
    public void onReplace(OrderEventTO orderEvent) {
    }

    @Override
    public void onShowDetails(OrderEventTO orderEvent) {

    }

    @Override
    public void onShowOptionDetails(OrderEventTO orderEvent) {

    }

    @Override
    public void onOpposite(OrderEventTO orderEvent) {
        // Sends the whole displayed group, not just orderEvent, to the advanced editor.
        if (groupListContainer == null) return;
        getUiEventBus().publishEvent(ShowAdvancedEditorEvent.newOppositeGroupEvent(groupListContainer.getList(),
                getActivity(), filterModel));
    }

    @Override
    public void onShare(OrderEventTO orderEvent) {

    }

    @Override
    public void onSimilar(OrderEventTO orderEvent, boolean isAlert) {
        if (groupListContainer == null) return;
        getUiEventBus().publishEvent(ShowAdvancedEditorEvent.newSimilarGroupEvent(groupListContainer.getList(),
                getActivity(), filterModel));
    }

    private String buildConfirmationMessage(OrderEventTO orderEvent) {
        // The message names the group marker of the event passed to onCancel, while the confirmed
        // cancel acts on the model's updated event.
        String orderType = apiL10nHelper.getOrderGroupMarkerName(orderEvent.getGroupMarker());
        return getString(R.string.order_group_cancel_confirm_pattern, orderType);
    }

    /**
     * Closes the screen whenever the shared cancel live object stops being up to date.
     */
    private final LiveObjectListener cancelListener = new LiveObjectListenerTemplate() {
        @Override
        public void becomeNotUpToDate(LiveObject liveObject) {
            close();
        }
    };

    private final UiEventListener<ScreenResultEvent> cancelConfirmListener = new UiEventListener<ScreenResultEvent>() {
        public boolean onEvent(ScreenResultEvent event) {
            // Returns true only for the OK result; any other result returns false and cancels
            // nothing.
            if (SimpleConfirmationDialog.isOkPressed(event)) {
                OrderEventTO orderEvent = orderDetailsModel.getUpdatedEvent();
                // The model's latest event is cancelled, with its group and union flags passed
                // through.
                cancelHelper.cancelOrder(orderEvent, orderEvent.isPartOfGroup(), orderEvent.isPartOfUnion(), false);
                return true;
            }
            return false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        OrderEventTO event = ShowOrderDetailsEvent.eventFromBundle(arguments);
        // Uses the order-history filter only when the arguments say the view was filtered;
        // otherwise filterModel stays null, which onItemClick later turns back into a false flag.
        filterModel = ShowOrderDetailsEvent.isFilteredFromBundle(arguments) ? getFilterModel() : null;

        apiL10nHelper = L10nUtils.getApiL10nHelper();
        orderAdapter = new OrdersAdapter(getActivity());
        cancelHelper = CancelOrderHelper.getInstance();
        cancelLO = CancelLO.getInstance();

        orderDetailsModel = OrderDetailsModel.forGroup(event, filterModel);
    }

    private OrderEventsFilterModel getFilterModel() {
        return OrderEventModelHolder.getInstance().getOrderHistoryModel().getFilterModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The shared loading layout holds a stub that is swapped for the multi-order layout before
        // any child views are looked up.
        ViewStub stub = (ViewStub) view.findViewById(R.id.content_stub);
        stub.setLayoutResource(R.layout.multiple_order_details_fragment);
        stub.inflate();

        buttonsHolder = new OrderGroupDetailsButtonsHolder(view, this);
        orderList = (ListView) view.findViewById(R.id.order_list);
        orderList.setOnItemClickListener(this);
        orderList.setAdapter(orderAdapter);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The model is unsubscribed only here; onPause has already removed this fragment's
        // listener.
        orderDetailsModel.unsubscribe();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dropped along with the views; the model listener is removed in onPause, which runs
        // earlier, so onDetailsLoaded does not reach a null buttonsHolder.
        orderList = null;
        buttonsHolder = null;
    }

    private final OrderDetailsModelListener orderGroupModelListener = new OrderDetailsModelListener() {
        @Override
        public void onDataAvailabilityChanged(boolean isUpToDate) {
            // The progress indicator follows the model's up-to-date state.
            if (isUpToDate) {
                hideProgress();
            } else {
                showProgress();
            }
        }

        @Override
        public void onDetailsLoaded(OrderEventTO updatedEvent, ListTO orderGroups) {
            // An empty group closes the screen instead of showing an empty list.
            if (orderGroups.isEmpty()) {
                close();
            } else {
                buttonsHolder.setData(updatedEvent, orderGroups);
                // The list is copied before reversing, so the model's ListTO keeps its order; for
                // example, loaded [A, B, C] is shown as C, B, A.
                ArrayList<OrderEventTO> list = new ArrayList<OrderEventTO>(orderGroups);
                Collections.reverse(list);
                groupListContainer = new ListContainerWrapper<OrderEventTO>(list);
                orderAdapter.setListContainer(groupListContainer);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are added here and removed in onPause, so updates, cancel results and
        // confirmations are handled only while the fragment is resumed.
        orderDetailsModel.addListener(orderGroupModelListener);
        cancelLO.addLiveObjectListener(cancelListener);
        getUiEventBus().subscribe(UiEventType.FRAGMENT_RESULT, cancelConfirmListener);

        // Requests data on every resume; if the model is already up to date, the progress
        // indicator is hidden at once.
        orderDetailsModel.sendRequest(true);
        if (orderDetailsModel.isUpToDate()) {
            hideProgress();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        orderDetailsModel.removeListener(orderGroupModelListener);
        cancelLO.removeLiveObjectListener(cancelListener);
        getUiEventBus().unsubscribe(UiEventType.FRAGMENT_RESULT, cancelConfirmListener);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Closes this screen first, then asks for the detail screen of the tapped order and passes
        // whether a filter was in use.
        close();
        getGenericActivity().getUiEventBus().publishEvent(
                ShowOrderDetailsEvent.newDetailsEvent(getActivity(), orderAdapter.getItem(i), false,
                        filterModel != null));
    }

    public static class OrdersAdapter extends BaseListAdapter<OrderEventTO> {
        private final ThemeManager.ColorChangeHolder colorChange;

        public OrdersAdapter(Context context) {
            super(context, R.layout.order_list_item);
            colorChange = ThemeManager.getColorChangeHolder(context);
        }

        @Override
        public void bindHolder(GenericViewHolder<OrderEventTO> holder, int position, View view) {
            super.bindHolder(holder, position, view);

            OrderItemViewHolder itemHolder = (OrderItemViewHolder) holder;
            // Each row gets the next row's item, or null for the last row; with 3 rows, row 0 gets
            // item 1 and row 2 gets null.
            OrderEventTO advancedTarget = position < (getCount() - 1) ? getItem(position + 1) : null;
            itemHolder.setAdvancedIcon(advancedTarget);
        }

        @Override
        public GenericViewHolder<OrderEventTO> newItemHolder(View view, int itemViewType) {
            return new OrderItemViewHolder(view, colorChange);
        }

        @Override
        public void setListContainer(ListContainer<OrderEventTO> listContainer) {
            super.setListContainer(listContainer);
            // Notifies the list view so that a new container redraws at once.
            notifyDataSetChanged();
        }
    }
}
