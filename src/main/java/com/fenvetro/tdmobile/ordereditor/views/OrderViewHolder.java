/*
 * Binds one OrderEntryModel to a row of a complex-order container, and forwards clicks and long
 * clicks to the listener only once an order is bound. setOrder stores the order and its index,
 * swaps the content and progress views by state, and fills colours and text once the order is
 * editing or corrupted. The colours and the dimmed level come from applyVisualState, which reads
 * the group marker of the global CurrentOrderModelHolder model. The same marker decides whether a
 * one-based sequence number is shown. Both background drawables are loaded lazily and cached per
 * holder.
 */
package com.fenvetro.tdmobile.ordereditor.views;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.orders.generic.CurrentOrderModelHolder;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel;
import com.fenvetro.tdmobile.ordereditor.advanced.GenericOrderViewHolder;
import com.fenvetro.tosmobile.api.OrderGroupMarkerEnum;

/**
 * View holder for a single order processed by {@link ComplexOrderContainerView}. Maintains its own UI state.
 */
public class OrderViewHolder extends GenericOrderViewHolder {

    public final TextView titleView;
    public final TextView sideView;
    public final TextView numberView;
    public final View progressView;
    public final View contentView;
    public final View errorSignView;
    public OrderEntryModel order;
    public int orderIndex;
    public Drawable greenBackground;
    public Drawable redBackground;

    public OrderViewHolder(View view, final ComplexOrderContainerView.OrderClickListener listener) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.title);
        this.sideView = (TextView) view.findViewById(R.id.side);
        this.numberView = (TextView) view.findViewById(R.id.number);
        this.progressView = view.findViewById(R.id.complex_order_item_progress);
        this.contentView = view.findViewById(R.id.complex_order_item_content);
        this.errorSignView = view.findViewById(R.id.error_sign);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that arrive before the first setOrder call are dropped, because order is
                // still null.
                if (order != null) {
                    listener.onOrderClicked(OrderViewHolder.this);
                }
            }
        });

        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (order != null) {
                    listener.onOrderLongClicked(OrderViewHolder.this);
                }

                // The long press is reported as consumed even when no order is bound, so the view
                // system does not also treat it as a click.
                return true;
            }
        });
    }

    public OrderEntryModel getOrder() {
        return order;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public final void applyVisualState(boolean selected) {
        // The flag is inverted before UiUtils is asked for the green case. The single result then
        // picks both the background and the side-text colour selector.
        final boolean isBuy = UiUtils.isGreenValue(getContext(), !selected);
        final View root = getView();
        final Drawable background = isBuy ? getGreenBackground() : getRedBackground();
        root.setBackground(background);

        // Only a non-first order inside a parent-contingent group gets level 0. For example, index
        // 2 in such a group gives level 0, while index 0, or any order outside such a group, gives
        // 600.
        final boolean disabled = (isGroupContingent() && orderIndex == 0)
                || !isGroupContingent();
        // The background set just above is the cached drawable of this holder, so the level stays
        // on it until the next call.
        root.getBackground().setLevel(disabled ? 600 : 0);
        sideView.setTextColor(loadColorStateList(isBuy ? R.color.green_selector : R.color.red_selector));
    }

    public final ColorStateList loadColorStateList(int resId) {
        return getContext().getResources().getColorStateList(resId, getContext().getTheme());
    }

    public final Drawable getGreenBackground() {
        // Loaded on first use and reused on every later call; getRedBackground works the same way.
        if (greenBackground == null) {
            greenBackground = getContext().getDrawable(R.drawable.order_trade_selector_green);
        }

        return greenBackground;
    }

    public final Drawable getRedBackground() {
        if (redBackground == null) {
            redBackground = getContext().getDrawable(R.drawable.order_trade_selector_red);
        }

        return redBackground;
    }

    @Override
    public void setOrder(final OrderEntryModel order, int orderIndex) {
        // The order must not be null, since its state is read right away.
        this.order = order;
        this.orderIndex = orderIndex;

        // Any state other than editing or corrupted shows the progress view. In that case the
        // title, side text and background keep whatever the holder showed before.
        boolean complete = order.getState() == OrderEntryModel.STATE_EDITING ||
                order.getState() == OrderEntryModel.STATE_CORRUPTED;
        UiUtils.changeVisibilityAnimated(this.contentView, complete);
        UiUtils.changeVisibilityAnimated(this.progressView, !complete);

        if (complete) {
            // Passes true only for a sell order.
            applyVisualState(!order.isOrderToBuy());
            if (order.isStockTemplate()) {
                titleView.setText(order.getDisplayUnderlyingSymbol());
            } else {
                // The title falls back step by step: the legs description, then the error text if
                // the description is empty, then an empty string if there is no error.
                String error = order.getError() != null ? order.getError().getText() : "";
                titleView.setText(TextUtils.isEmpty(order.getDisplayLegsDescription()) ? error : order.getDisplayLegsDescription());
            }
            sideView.setText(order.getActionDescription());
        }

        if (isFirstTriggersSequence()) {
            // The number is one-based, so index 0 shows "1". Outside a first-triggers sequence the
            // number view is left untouched.
            numberView.setText(Integer.toString(orderIndex + 1));
        }

        UiUtils.changeVisibility(errorSignView, hasErrorState(order));
    }

    public final boolean isFirstTriggersSequence() {
        return OrderGroupMarkerEnum.FIRST_TRIGGERS_SEQ.equals(CurrentOrderModelHolder.getCurrentOrderModel().getGroupMarker());
    }

    public final boolean hasErrorState(OrderEntryModel orderEntryModel) {
        // An order that is still initializing counts as an error only if it has error text. For
        // example, an initializing order that cannot be submitted yet and has no error text gives
        // false.
        return (orderEntryModel.getState() != OrderEntryModel.STATE_INITIALIZING && !orderEntryModel.isSubmitAllowed())
                || (orderEntryModel.getError() != null && !TextUtils.isEmpty(orderEntryModel.getError().getText()));
    }

    public final boolean isGroupContingent() {
        return CurrentOrderModelHolder.getCurrentOrderModel().getGroupMarker().isParentContingent();
    }
}
