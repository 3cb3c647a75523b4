/*
 * Shows a popup for one order event with its legs, quantity, and side with price type, and offers
 * up to three actions: an alert, a similar order and an opposite order. Each action builds a
 * ShowEditorEvent from the event and filter model, calls the caller's OnOpenEditorListener,
 * dismisses the popup, and then publishes the request on the application's UI event bus. The alert
 * action is always wired; the similar and opposite items are wired only when the event allows
 * them. showAsDropDown sizes the popup to its content, no wider than the anchor minus a gap, and
 * centers it under the anchor.
 */
package com.fenvetro.tdmobile.orders.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.generic.GenericPopupWindow;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.OrderUtils;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.orderevents.OrderEventsFilterModel;
import com.fenvetro.tdmobile.ordereditor.events.ShowEditorEvent;
import com.fenvetro.tosmobile.api.OrderEventTO;

public class OrderFillsListPopup extends GenericPopupWindow {

    /**
     * Callback that each action item runs just before the popup dismisses and publishes its editor
     * request.
     */
    public interface OnOpenEditorListener {
        void onOpenEditor();
    }

    private final OrderEventTO event;
    private final OrderEventsFilterModel filterModel;

    /**
     * Not final because dismiss() clears it; for that reason every click handler calls it before
     * dismiss().
     */
    private OnOpenEditorListener onOpenEditorListener;

    private final View.OnClickListener similarOrderClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The local named event shadows the field, hence the qualified
            // OrderFillsListPopup.this.event; false asks for a similar order rather than an alert,
            // unlike createAlertClickListener.
            ShowEditorEvent event = ShowEditorEvent.newSimilarExecutionEvent(OrderFillsListPopup.this.event, false, context, filterModel);
            // Must come before dismiss(), which sets this listener to null; swapping the two calls
            // would throw a NullPointerException.
            onOpenEditorListener.onOpenEditor();
            dismiss();

            // Published after dismiss(), so the editor request goes out only once the popup has
            // been closed.
            getUiEventBus().publishEvent(event);
        }
    };

    private final View.OnClickListener oppositeOrderClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ShowEditorEvent editorEvent = ShowEditorEvent.newOppositeExecutionEvent(event, context, filterModel);
            onOpenEditorListener.onOpenEditor();
            dismiss();

            getUiEventBus().publishEvent(editorEvent);
        }
    };

    private final View.OnClickListener createAlertClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Same builder as the similar action but with true, which marks the request as an
            // alert.
            ShowEditorEvent editorEvent = ShowEditorEvent.newSimilarExecutionEvent(event, true, context, filterModel);
            onOpenEditorListener.onOpenEditor();
            dismiss();

            getUiEventBus().publishEvent(editorEvent);
        }
    };

    public OrderFillsListPopup(Context context, OrderEventTO event, OrderEventsFilterModel filterModel, OnOpenEditorListener onOpenEditorListener) {
        super(context);

        this.event = event;
        this.filterModel = filterModel;
        this.onOpenEditorListener = onOpenEditorListener;

        // Inflated with a null parent because the content view has no container; its size is set
        // later in showAsDropDown.
        View contentView = LayoutInflater.from(context).inflate(R.layout.order_fill_list_popup, null);

        setContentView(contentView);

        initView();

        // Focusable lets the popup take focus, so the back key reaches it, while
        // INPUT_METHOD_NOT_NEEDED keeps the soft keyboard out of the interaction.
        setInputMethodMode(INPUT_METHOD_NOT_NEEDED);
        setFocusable(true);
    }

    private UiEventBus getUiEventBus() {
        return TDApplication.get(context).getUiEventBus();
    }

    private void initView() {
        TextView strategyInfo = (TextView) getContentView().findViewById(R.id.symbol_name);
        String legsDescription = event.getLegsDescriptionDisplay();
        strategyInfo.setText(legsDescription);

        TextView quantity = (TextView) getContentView().findViewById(R.id.symbol_quantity);
        quantity.setText(OrderUtils.getFormattedQuantityDescription(event));
        // The text colour comes from the theme's change-colour holder and depends on the fill
        // quantity.
        quantity.setTextColor(ThemeManager.getColorChangeHolder(context).getColor(event.getQuantity()));

        TextView price = (TextView) getContentView().findViewById(R.id.symbol_price);
        price.setText(event.getSide() + " " + event.getPriceType());

        TextView createAlert = (TextView) getContentView().findViewById(R.id.create_alert_item);
        createAlert.setText(context.getResources().getString(R.string.alert_on_button_pattern, legsDescription));
        createAlert.setOnClickListener(createAlertClickListener);

        // The similar and opposite items get a listener and are made visible only when the event
        // permits them; the alert item above is always wired.
        if (event.isSimilarAllowed()) {
            View similarOrderItem = getContentView().findViewById(R.id.similar_order_item);
            similarOrderItem.setOnClickListener(similarOrderClickListener);
            UiUtils.show(similarOrderItem);
        }

        if (event.isOppositeAllowed()) {
            View oppositeOrderItem = getContentView().findViewById(R.id.opposite_order_item);
            oppositeOrderItem.setOnClickListener(oppositeOrderClickListener);
            UiUtils.show(oppositeOrderItem);
        }
    }

    @Override
    public void dismiss() {
        // Cleared on every dismissal, whether from an action or from outside, so the popup keeps
        // no reference to the caller's listener afterwards.
        onOpenEditorListener = null;
        super.dismiss();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Measures with two UNSPECIFIED specs so the content reports its natural size;
        // makeMeasureSpec with mode UNSPECIFIED, whose mode bits are zero, yields the plain size,
        // so setHeight gets the measured height in pixels.
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setHeight(View.MeasureSpec.makeMeasureSpec(getContentView().getMeasuredHeight(), View.MeasureSpec.UNSPECIFIED));

        int gap = (int) getContentView().getResources().getDimension(R.dimen.page_border_and_element_double_gap);
        // Width is capped at the anchor width minus a double gap; for example, anchor 600, gap 40
        // and content 700 give 560, while content 300 stays 300.
        int width = Math.min(getContentView().getMeasuredWidth(), anchor.getWidth() - gap);

        setWidth(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.UNSPECIFIED));

        // Centers the popup under the anchor: with the numbers above, (600 - 560) / 2 = 20 and
        // (600 - 300) / 2 = 150.
        int xOff = (anchor.getWidth() - width) / 2;

        showAsDropDown(anchor, xOff, 0);
    }
}
