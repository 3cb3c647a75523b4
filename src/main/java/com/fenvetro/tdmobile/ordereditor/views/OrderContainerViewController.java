/*
 * Keeps the list of order holders in step with the current order model and with the container's
 * children. onOrdersUpdated grows or shrinks the holder list to the model's order count, rebinds
 * every holder to its entry and index, and shows the add-order view only below the group's
 * maximum. removeActivatedOrders drops the holders whose views are activated from both the
 * container and the model. Holders and their views are always added and removed together, and
 * getOrderHolders hands out the live list, not a copy.
 */
package com.fenvetro.tdmobile.ordereditor.views;

import android.view.View;
import android.view.ViewGroup;

import com.fenvetro.tdmobile.android.ui.orders.generic.CurrentOrderModelHolder;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.ordereditor.ComplexOrderModel;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Controller responsible for managing the internal state of the container view. Controller maintains
 * a list of order entry holders and 'add order' button view. When the underlying model changes
 * the controller should be updated by {@link #onOrdersUpdated()} method.
 */
public class OrderContainerViewController {

    public final View addOrderView;
    public final ViewGroup container;
    public final HolderFactory holderFactory;
    public final List<OrderViewHolder> orderHolders = new ArrayList<>();

    public OrderContainerViewController(ViewGroup container, View addOrderButton, HolderFactory holderFactory) {
        this.container = container;
        this.addOrderView = addOrderButton;
        this.holderFactory = holderFactory;
    }

    public final void addHolder(OrderViewHolder holder) {
        orderHolders.add(holder);

        View v = holder.getView();
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        // The container views cast each child's params to OrderLayoutParams, so views without them
        // get new wrap-content ones.
        if (!(lp instanceof ComplexOrderContainerView.OrderLayoutParams)) {
            lp = new ComplexOrderContainerView.OrderLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ((ComplexOrderContainerView.OrderLayoutParams) lp).dirty = true;
        int count = container.getChildCount();
        // While the add-order view is shown, the new view goes before the last child, so an
        // add-order view kept at the end stays last.
        container.addView(v, isAddOrdersVisible() ? count - 1 : count, lp);
    }

    public final void adjustHolderCount(int diff) {
        if (diff > 0) {
            for (int i = 0; i < diff; i++) {
                addHolder(holderFactory.createHolder());
            }
        } else if (diff < 0) {
            int toRemove = -diff;
            // Shrinking removes holders from the end, so the remaining holders keep their
            // positions and indices.
            for (ListIterator<OrderViewHolder> it = orderHolders.listIterator(orderHolders.size());
                 it.hasPrevious() && toRemove > 0; toRemove--) {
                OrderViewHolder holder = it.previous();
                container.removeView(holder.getView());
                it.remove();
            }
        }
    }

    public void removeActivatedOrders() {
        DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.REMOVED_ORDER);
        // Walking backwards removes higher model indices first, so the indices of holders still to
        // be visited stay valid after each removeOrderAt.
        for (ListIterator<OrderViewHolder> it = orderHolders.listIterator(orderHolders.size()); it.hasPrevious();) {
            OrderViewHolder holder = it.previous();
            if (holder.getView().isActivated()) {
                container.removeView(holder.getView());
                CurrentOrderModelHolder.getCurrentOrderModel()
                        .removeOrderAt(holder.getOrderIndex());
                it.remove();
            }
        }
        // Requested once, after every activated order has been removed.
        CurrentOrderModelHolder.getCurrentOrderModel().requestUpdate();
    }

    public boolean canSelectForRemoval(int nextToRemove) {
        // Example: with 4 orders and a minimum of 2, nextToRemove 1 passes (3 > 2) and
        // nextToRemove 2 fails, so the minimum always remains.
        return CurrentOrderModelHolder.getCurrentOrderModel().getNumberOfOrders() - nextToRemove >
                CurrentOrderModelHolder.getCurrentOrderModel().getGroupMarker().getMinOrders();
    }

    public List<OrderViewHolder> getOrderHolders() {
        return orderHolders;
    }

    public boolean isAddOrdersVisible() {
        return addOrderView.getVisibility() == View.VISIBLE;
    }

    public void onOrdersUpdated() {
        // update existing holders
        final ComplexOrderModel model = CurrentOrderModelHolder.getCurrentOrderModel();
        int orderCount = model.getNumberOfOrders();
        // Adjusting first guarantees a holder exists for every index read in the loop below.
        if (orderHolders.size() != orderCount) {
            adjustHolderCount(orderCount - orderHolders.size());
        }
        for (int i = 0; i < orderCount; i++) {
            OrderViewHolder holder = orderHolders.get(i);
            holder.setOrder(model.orderEntryForIndex(i), i);
        }

        // The add-order view shows only while the group has room for another order.
        setAddOrderViewVisible(orderCount < model.getGroupMarker().getMaxOrders());
    }

    public void setAddOrderViewVisible(boolean visible) {
        UiUtils.changeVisibility(addOrderView, visible);
    }

    public interface HolderFactory {
        /**
         * Creates a view holder for a new instance of order entry view.
         * @return new view holder.
         */
        OrderViewHolder createHolder();
    }
}
