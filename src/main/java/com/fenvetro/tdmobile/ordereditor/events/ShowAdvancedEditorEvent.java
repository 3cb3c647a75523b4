/*
 * An event that asks the UI to open the single-order editor fragment, the tablet or the phone
 * variant depending on the device, carrying a list of order templates together with an account
 * code and a group marker. Two factories turn a list of order events into similar or opposite
 * templates, dropping repeated order ids, and take the account and the group from the first order.
 * A third factory builds one template per sample string and takes the account and the group from
 * its caller.
 */
package com.fenvetro.tdmobile.ordereditor.events;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.OrderTemplateFactory;
import com.fenvetro.tdmobile.model.orderevents.OrderEventsFilterModel;
import com.fenvetro.tdmobile.model.templates.OrderTemplate;
import com.fenvetro.tdmobile.ordereditor.phone.PhoneSingleOrderFragment;
import com.fenvetro.tdmobile.ordereditor.tablet.TabletSingleOrderFragment;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.OrderGroupMarkerEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("ParcelCreator")
public class ShowAdvancedEditorEvent extends ShowFragmentEvent {
    /**
     * The factories always pass an unmodifiable list, so callers of getTemplates cannot change it.
     */
    public final List<OrderTemplate> templates; // List of order's templates
    public String account; // Account code
    public OrderGroupMarkerEnum group; // Group for the all orders

    public static ShowAdvancedEditorEvent newSimilarGroupEvent(List<OrderEventTO> orders, Context context, @Nullable OrderEventsFilterModel ordersFilter) {
        // The device type alone picks the fragment class, and the same check appears in all three
        // factories.
        Class<? extends Fragment> clazz = UiUtils.isTablet(context) ? TabletSingleOrderFragment.class
                : PhoneSingleOrderFragment.class;

        List<OrderTemplate> orderTemplates = new ArrayList<>(orders.size());

        for (OrderEventTO to : orders) {
            // Skips an order whose id equals the reference order id of a template already built.
            // For ids 5, 5, 7, the second 5 is dropped, provided the first template reports 5 as
            // its reference id.
            if (!containsReferenceOrderId(orderTemplates, to.getOrderId())) {
                orderTemplates.add(OrderTemplateFactory.constructSimilarTemplate(to.getOrderId(), false, false,
                        ordersFilter));
            }
        }

        ShowAdvancedEditorEvent event = new ShowAdvancedEditorEvent(clazz, Collections.unmodifiableList(orderTemplates));
        // The account and the group come from the first order only, and an empty orders list makes
        // this call throw.
        OrderEventTO firstOrder = orders.get(0);
        event.setAccount(firstOrder.getAccountCode());
        event.setGroup(firstOrder.getGroupMarker());

        return event;
    }

    public static ShowAdvancedEditorEvent newOppositeGroupEvent(List<OrderEventTO> orders, Context context,
            @Nullable OrderEventsFilterModel ordersFilter) {
        Class<? extends Fragment> clazz = UiUtils.isTablet(context) ? TabletSingleOrderFragment.class
                : PhoneSingleOrderFragment.class;

        List<OrderTemplate> orderTemplates = new ArrayList<>(orders.size());

        for (OrderEventTO to : orders) {
            if (!containsReferenceOrderId(orderTemplates, to.getOrderId())) {
                // Same de-duplication as the similar variant, but each kept order gets an opposite
                // template.
                orderTemplates.add(OrderTemplateFactory.constructOppositeTemplate(to.getOrderId(), ordersFilter));
            }
        }

        ShowAdvancedEditorEvent event = new ShowAdvancedEditorEvent(clazz, Collections.unmodifiableList(orderTemplates));
        OrderEventTO firstOrder = orders.get(0);
        event.setAccount(firstOrder.getAccountCode());
        event.setGroup(firstOrder.getGroupMarker());

        return event;
    }

    public ShowAdvancedEditorEvent(Class<? extends Fragment> clazz, List<OrderTemplate> templates) {
        // The event type is fixed here, so every factory produces a SHOW_ADVANCED_EDITOR event.
        super(UiEventType.SHOW_ADVANCED_EDITOR, clazz);
        this.templates = templates;
    }

    public static ShowAdvancedEditorEvent newOrderGroupEvent(Context context, String accountCode, OrderGroupMarkerEnum group,
            String... groupSample) {
        Class<? extends Fragment> clazz = UiUtils.isTablet(context) ? TabletSingleOrderFragment.class
                : PhoneSingleOrderFragment.class;
        // No de-duplication here, so each sample yields one template. An empty varargs call gives
        // an empty list and does not fail, because the account and the group come from the
        // arguments.
        List<OrderTemplate> orderTemplates = new ArrayList<>(groupSample.length);
        for (String sample : groupSample) {
            orderTemplates.add(OrderTemplateFactory.constructBySampleTemplate(sample));
        }
        ShowAdvancedEditorEvent event = new ShowAdvancedEditorEvent(clazz, Collections.unmodifiableList(orderTemplates));
        event.setAccount(accountCode);
        event.setGroup(group);
        return event;
    }

    public String getAccount() {
        return account;
    }

    public OrderGroupMarkerEnum getGroup() {
        return group;
    }

    public List<OrderTemplate> getTemplates() {
        return templates;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setGroup(OrderGroupMarkerEnum group) {
        this.group = group;
    }

    /**
     * Linear scan, so building templates for n orders costs up to n² comparisons.
     */
    public static boolean containsReferenceOrderId(List<OrderTemplate> orderTemplates, long orderId) {
        for (OrderTemplate template : orderTemplates) {
            if (template.getLongReferenceOrderId() == orderId) {
                return true;
            }
        }

        return false;
    }
}
