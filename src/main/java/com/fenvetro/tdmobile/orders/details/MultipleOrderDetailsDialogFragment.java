/*
 * Shows a list of order or alert events taken from the fragment arguments, with a button bar whose
 * cancel action asks for confirmation. The answer comes back as a FRAGMENT_RESULT event on the UI
 * event bus and is handled by cancelConfirmListener. That listener cancels the events that are not
 * sell-outs through CancelOrderHelper. Any change of the shared CancelLO, or CancelLO going out of
 * date, closes the dialog. Whether the confirmation listener is subscribed is saved with the
 * instance state, so an answer can still be handled after the fragment is recreated. dismiss() has
 * no effect until close() has run, and tapping a row publishes a details event for that event.
 */
package com.fenvetro.tdmobile.orders.details;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleConfirmationDialog;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.orders.AlertItemViewHolder;
import com.fenvetro.tdmobile.android.ui.orders.OrderItemViewHolder;
import com.fenvetro.tdmobile.android.ui.orders.details.MultipleDetailsButtonsListener;
import com.fenvetro.tdmobile.android.ui.orders.details.MultipleOrderDetailsButtonsViewHolder;
import com.fenvetro.tdmobile.android.ui.orders.details.ShowOrderDetailsEvent;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.model.CancelOrderHelper;
import com.fenvetro.tdmobile.tablet.GenericDialogFragment;
import com.fenvetro.tdmobile.ui.ScreenResultEvent;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.model.CancelLO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An orders list screen with "cancel" button
 */
public class MultipleOrderDetailsDialogFragment extends GenericDialogFragment implements MultipleDetailsButtonsListener, AdapterView.OnItemClickListener {
    /**
     * Bundle key under which the subscription flag of the confirmation listener is saved.
     */
    private static final String CANCEL_CONFIRM_LISTENER_KEY = "cancel_confirm_listener_key";
    /**
     * Set once in onCreate from the arguments. The adapter, the button bar and the confirmation
     * listener all read this full array.
     */
    private OrderEventTO[] events;
    private MultipleOrderDetailsButtonsViewHolder buttonsHolder;
    private ListView eventList;
    private OrderAdapter orderAdapter;
    private CancelLO cancelLO;
    private boolean mAlert;
    private CancelOrderHelper cancelHelper;
    /**
     * Kept in step with the bus subscription by toggleCancelConfirmListener. It is saved in
     * onSaveInstanceState and checked in onResume.
     */
    private boolean cancelConfirmListenerEnabled = false;
    private String subtitle;
    /**
     * Gate for dismiss(); only close() sets it.
     */
    private boolean canDismiss = false;

    private String buildAlertMessage(final OrderEventTO[] events) {
        return getString(R.string.alert_multiple_cancel_confirm_pattern, events.length);
    }

    private String buildConfirmationMessage(OrderEventTO[] events) {
        return mAlert ? buildAlertMessage(events) : buildOrderMessage(events);
    }

    private String buildOrderMessage(OrderEventTO[] events) {
        // The count is the length of the array passed in, with sell-out events included. For
        // example, three events with one sell-out give the count 3, then a space, then the
        // sell-out warning.
        StringBuilder message = new StringBuilder(getString(R.string.order_multiple_cancel_confirm_pattern, events.length));
        if (hasSellOutOrders(events)) {
            message.append(' ');
            message.append(getString(R.string.order_multiple_mso_warning));
        }

        return message.toString();
    }

    private OrderEventTO[] getCancelableOrderEvents(final OrderEventTO[] events) {
        // Keeps the input order and drops sell-out events; an empty input gives an empty array.
        List<OrderEventTO> result = new ArrayList<OrderEventTO>();

        for (final OrderEventTO event : events) {
            if (!event.isSellOut()) {
                result.add(event);
            }
        }

        return result.toArray(new OrderEventTO[result.size()]);
    }

    private String getSubtitle(OrderEventTO[] events) {
        // The subtitle is the underlying of the first event only, or an empty string when there
        // are no events.
        return (events != null && events.length > 0) ? events[0].getUnderlyingDisplay() : "";
    }

    private boolean hasSellOutOrders(OrderEventTO[] events) {
        for (OrderEventTO event : events) {
            if (event.isSellOut()) {
                return true;
            }
        }

        return false;
    }

    private void onCancelEmptyList() {
        // close() runs first, which also opens the dismiss gate.
        close();
        Toast.makeText(getActivity(), R.string.no_orders_to_cancel, Toast.LENGTH_SHORT).show();
    }

    private final UiEventListener<ScreenResultEvent> cancelConfirmListener = new UiEventListener<ScreenResultEvent>() {
        @Override
        public boolean onEvent(ScreenResultEvent event) {
            // Every FRAGMENT_RESULT event that reaches this listener while it is subscribed is
            // checked for an OK press. Any other answer leaves the orders untouched.
            final boolean okPressed = SimpleConfirmationDialog.isOkPressed(event);
            if (okPressed) {
                // Filters the full argument array held in events.
                final OrderEventTO[] orders = getCancelableOrderEvents(events);
                if (orders.length > 0) {
                    cancelHelper.cancelOrders(orders, mAlert);
                } else {
                    // When every event is a sell-out, nothing is sent to the helper; the dialog
                    // closes and a toast is shown instead.
                    onCancelEmptyList();
                }
            }
            return okPressed;
        }
    };

    /**
     * Registered on CancelLO only between onResume and onPause. Either callback closes the dialog.
     */
    private final LiveObjectListener cancelListener = new LiveObjectListenerTemplate() {
        @Override
        public void dataChanged(LiveObject obj) {
            close();
        }

        @Override
        public void becomeNotUpToDate(LiveObject obj) {
            close();
        }
    };

    private void toggleCancelConfirmListener(boolean on) {
        if (on) {
            getUiEventBus().subscribe(UiEventType.FRAGMENT_RESULT, cancelConfirmListener);
            // The flag is changed together with the bus subscription, so the saved state and
            // onResume see the real subscription.
            cancelConfirmListenerEnabled = true;
        } else {
            getUiEventBus().unsubscribe(UiEventType.FRAGMENT_RESULT, cancelConfirmListener);
            cancelConfirmListenerEnabled = false;
        }
    }

    @Override
    public int getDialogLayoutId() {
        return R.layout.multiple_order_details_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        final Bundle args = getArguments();
        // Both a missing bundle and an empty one are rejected.
        if (args == null || args.isEmpty()) {
            throw new IllegalArgumentException("Missed arguments");
        }

        mAlert = ShowOrderDetailsEvent.isAlertFromBundle(args);
        events = ShowOrderDetailsEvent.eventsFromBundle(args);
        cancelLO = CancelLO.getInstance();
        cancelHelper = CancelOrderHelper.getInstance();
        // Arrays.asList gives a fixed-size list view over the events array.
        orderAdapter = new OrderAdapter(getActivity(), Arrays.asList(events));
        subtitle = getSubtitle(events);
        // On a first creation there is no saved state, so the listener starts unsubscribed. After
        // recreation, the saved flag restores it.
        boolean confirmCancelListener = savedInstanceState == null ? false :
                savedInstanceState.getBoolean(CANCEL_CONFIRM_LISTENER_KEY);
        toggleCancelConfirmListener(confirmCancelListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(CANCEL_CONFIRM_LISTENER_KEY, cancelConfirmListenerEnabled);
    }

    @Override
    public void close() {
        // The gate is opened before super.close(), so a dismiss() made from that point on goes
        // through.
        canDismiss = true;
        super.close();
    }

    @Override
    public void dismiss() {
        // Calls made before close() are ignored.
        if (canDismiss) {
            super.dismiss();
        }
    }

    @Override
    public String getScreenName() {
        return getString(R.string.multiple_order_details);
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(mAlert ? R.string.alerts : R.string.orders);
    }

    @Override
    public CharSequence getActionBarSubtitle() {
        return subtitle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        eventList = (ListView) view.findViewById(R.id.order_list);
        eventList.setOnItemClickListener(this);
        eventList.setAdapter(orderAdapter);
        buttonsHolder = new MultipleOrderDetailsButtonsViewHolder(view, this, mAlert);
        // The button bar receives the full argument array. Its cancel callback reaches onCancel.
        buttonsHolder.setData(events);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views go with the view hierarchy. The adapter stays, because it was built in
        // onCreate.
        eventList = null;
        buttonsHolder = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        cancelLO.addLiveObjectListener(cancelListener);
        if (cancelConfirmListenerEnabled) {
            // Unsubscribing first keeps a single subscription when onCreate has already subscribed.
            getUiEventBus().unsubscribe(UiEventType.FRAGMENT_RESULT, cancelConfirmListener);
            getUiEventBus().subscribe(UiEventType.FRAGMENT_RESULT, cancelConfirmListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelLO.removeLiveObjectListener(cancelListener);
        // The flag is left unchanged here, so onResume subscribes again.
        getUiEventBus().unsubscribe(UiEventType.FRAGMENT_RESULT, cancelConfirmListener);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener is dropped before the details screen opens, so a later FRAGMENT_RESULT is
        // not read as a cancel confirmation.
        toggleCancelConfirmListener(false);
        // Positions outside the adapter range are ignored.
        if (position >= 0 && position < orderAdapter.getCount()) {
            OrderEventTO event = orderAdapter.getItem(position);
            getUiEventBus().publishEvent(createShowOrderDetailsEvent(event, mAlert));
        }
    }

    @Override
    public void onCancel(OrderEventTO[] orderEvents) {
        // The listener subscribes before the dialog is shown, so the answer can be received. It
        // subscribes even for an empty array, which then closes at once.
        toggleCancelConfirmListener(true);
        if (orderEvents.length > 0) {
            SimpleConfirmationDialog.showDialog(getContext(), getString(R.string.confirmation),
                    buildConfirmationMessage(orderEvents), getString(R.string.no), getString(R.string.yes));
        } else {
            onCancelEmptyList();
        }
    }

    /**
     * The mAlert parameter hides the field of the same name, and the caller passes the field.
     */
    public ShowOrderDetailsEvent createShowOrderDetailsEvent(OrderEventTO event, boolean mAlert) {
        return ShowOrderDetailsEvent.newDetailsEvent(getActivity(), event, mAlert);
    }

    /**
     * Adapter over the argument events. It uses one layout for both orders and alerts and picks
     * the holder type from mAlert.
     */
    public class OrderAdapter extends BaseAdapter {
        private final LayoutInflater inflater;
        private final ThemeManager.ColorChangeHolder colorChange;
        private final List<OrderEventTO> items;

        private OrderAdapter(Context context, List<OrderEventTO> items) {
            this.items = items;
            // The colour-change holder is shared by every item view holder this adapter creates.
            colorChange = ThemeManager.getColorChangeHolder(context);
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public OrderEventTO getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Item ids are just positions.
            return position;
        }

        private GenericViewHolder<OrderEventTO> createItemViewHolder(View view) {
            if (mAlert) {
                // Both holder kinds override displayMarkPrice with an empty body, so the mark
                // price view is not filled by it.
                return new AlertItemViewHolder(view, colorChange) {

                    @Override
                    public void displayMarkPrice(TextView markTxt, OrderEventTO eventTO) {
                    }
                };
            }

            return new OrderItemViewHolder(view, colorChange) {

                @Override
                public void displayMarkPrice(TextView markTxt, OrderEventTO eventTO) {
                }
            };
        }

        @SuppressWarnings("unchecked")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // A holder is created only when a row is inflated, and is stored in the tag.
                // Recycled rows are bound again through setData.
                convertView = inflater.inflate(R.layout.order_list_item, parent, false);
                convertView.setTag(createItemViewHolder(convertView));
            }

            // The unchecked cast relies on the tag that is always set when the row is inflated.
            GenericViewHolder<OrderEventTO> holder = (GenericViewHolder<OrderEventTO>) convertView.getTag();
            holder.setData(getItem(position));
            return convertView;
        }
    }
}
