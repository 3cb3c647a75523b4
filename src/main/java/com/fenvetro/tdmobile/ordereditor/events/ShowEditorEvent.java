/*
 * Builds the events that open the order or alert editor. Most factories first get an OrderTemplate
 * from OrderTemplateFactory, from a symbol, instrument, position, balances group or earlier order,
 * and may then set a direction, legs or a reference execution. They then go through
 * createAlertEvent or createSingleOrderEvent. Those two pick the tablet or phone fragment through
 * UiUtils.isTablet, construct the event with type SHOW_EDITOR and attach the account. The restore
 * factories pass a null template, and newOrderEvent and newAlertTemplateEvent pass a null account,
 * so whatever receives the event must handle either being null.
 */
package com.fenvetro.tdmobile.ordereditor.events;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.Nullable;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.OrderTemplateFactory;
import com.fenvetro.tdmobile.model.orderevents.OrderEventsFilterModel;
import com.fenvetro.tdmobile.model.templates.OptionOrderTemplate;
import com.fenvetro.tdmobile.model.templates.OrderTemplate;
import com.fenvetro.tdmobile.model.templates.OrderTemplateLeg;
import com.fenvetro.tdmobile.ordereditor.phone.PhoneAlertFragment;
import com.fenvetro.tdmobile.ordereditor.phone.PhoneSingleOrderFragment;
import com.fenvetro.tdmobile.ordereditor.tablet.TabletAlertFragment;
import com.fenvetro.tdmobile.ordereditor.tablet.TabletSingleOrderFragment;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.OrderDirectionEnum;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.PositionItemTO;
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesGroupTO;
import com.fenvetro.tosmobile.api.rolling.RollingOptionTO;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ParcelCreator")
public class ShowEditorEvent extends ShowFragmentEvent {

    /**
     * The template the editor opens with; it is fixed at construction and is null for the restore
     * factories.
     */
    public final OrderTemplate template;
    /**
     * The account the editor opens for; it is left null unless a factory or caller sets it after
     * construction.
     */
    public String account;

    /**
     * Every instance built through this constructor reports SHOW_EDITOR;
     * restoreSingleOrderEditorEvent overrides getType to report a different type.
     */
    public ShowEditorEvent(OrderTemplate template, Class fragmentClass) {
        super(UiEventType.SHOW_EDITOR, fragmentClass);
        this.template = template;
    }

    public String getAccount() {
        return account;
    }

    public OrderTemplate getTemplate() {
        return template;
    }

    public void setAccount(final String account) {
        this.account = account;
    }

    /**
     * Tablets get TabletAlertFragment and all other devices get PhoneAlertFragment; the account
     * may be null, as it is when called from newAlertTemplateEvent.
     */
    public static ShowEditorEvent createAlertEvent(OrderTemplate template, final String account, Context activity) {
        Class fragmentClass;
        if (UiUtils.isTablet(activity)) {
            fragmentClass = TabletAlertFragment.class;
        } else {
            fragmentClass = PhoneAlertFragment.class;
        }
        ShowEditorEvent instance = new ShowEditorEvent(template, fragmentClass);
        instance.setAccount(account);
        return instance;
    }

    /**
     * Mirrors createAlertEvent but chooses between the tablet and phone single order fragments;
     * most non-alert factories below end here.
     */
    public static ShowEditorEvent createSingleOrderEvent(OrderTemplate template, final String account, Context activity) {
        Class fragmentClass;
        if (UiUtils.isTablet(activity)) {
            fragmentClass = TabletSingleOrderFragment.class;
        } else {
            fragmentClass = PhoneSingleOrderFragment.class;
        }
        ShowEditorEvent instance = new ShowEditorEvent(template, fragmentClass);
        instance.setAccount(account);
        return instance;
    }

    public static ShowEditorEvent newCopyTradeEditorEvent(String symbol, Context context) {
        OrderTemplate template = OrderTemplateFactory.constructBySampleTemplate(symbol);
        return newOrderEvent(template, context);
    }

    /**
     * Routes on the template's own alert flag, so one spread template can open either editor; both
     * branches leave the account null.
     */
    public static ShowEditorEvent newEditorForSpread(OptionOrderTemplate template, Context context) {
        if (template.isAlert()) {
            return newAlertTemplateEvent(template, context);
        } else {
            return newOrderEvent(template, context);
        }
    }

    /**
     * Builds the template from the position alone and opens it in the single order editor for the
     * given account.
     */
    public static ShowEditorEvent newExcerciseEvent(PositionItemTO position, String account, Context context) {
        OrderTemplate template = OrderTemplateFactory.constructExerciseTemplate(position);
        return createSingleOrderEvent(template, account, context);
    }

    /**
     * Delegates to the id-based overload, taking the order id and account from the event; the
     * filter model may be null.
     */
    public static ShowEditorEvent newOppositeEvent(OrderEventTO orderEvent, Context context, @Nullable OrderEventsFilterModel orderEventsFilterModel) {
        return newOppositeEvent(orderEvent.getOrderId(), orderEvent.getAccountCode(), context, orderEventsFilterModel);
    }

    public static ShowEditorEvent newOppositeEvent(long orderId, String account, Context context, @Nullable OrderEventsFilterModel orderEventsFilterModel) {
        OrderTemplate template = OrderTemplateFactory.constructOppositeTemplate(orderId, orderEventsFilterModel);
        return createSingleOrderEvent(template, account, context);
    }

    /**
     * Like newOppositeEvent, but it also records the event's execution id on the template so the
     * opposite order refers to that execution.
     */
    public static ShowEditorEvent newOppositeExecutionEvent(OrderEventTO orderEvent, Context context, @Nullable OrderEventsFilterModel orderEventsFilterModel) {
        OrderTemplate template = OrderTemplateFactory.constructOppositeTemplate(orderEvent.getOrderId(), orderEventsFilterModel);
        template.setReferenceExecutionId(orderEvent.getExecutionId());
        return createSingleOrderEvent(template, orderEvent.getAccountCode(), context);
    }

    /**
     * Turns every balance in the group into a closing leg through OrderTemplateLeg.legClose. It
     * puts the legs on a non-alert stock template for the symbol and marks the template as a
     * custom spread. For example, a group of two balances gives a two-leg spread.
     */
    public static ShowEditorEvent newOppositeEvent(BalancesGroupTO group, String symbol, String accountCode, Context context) {
        ListTO<PositionItemTO> balances = group.getBalances();
        // The list is presized to the balance count because each balance adds exactly one leg.
        List<OrderTemplateLeg> legs = new ArrayList<>(balances.size());
        for (PositionItemTO p : balances) {
            legs.add(OrderTemplateLeg.legClose(p));
        }
        OrderTemplate template = OrderTemplateFactory.constructStockTemplate(symbol, false);
        template.setTemplateLegs(legs);
        // The same custom-spread type string is set by the other two balances-group factories.
        template.setTemplateType("order_template_custom_spread");
        return createSingleOrderEvent(template, accountCode, context);
    }

    /**
     * The false flag builds a non-alert option template; newAlertByInstrument passes true for the
     * same instrument.
     */
    public static ShowEditorEvent newOrderByInstrument(InstrumentTO instrument, String account, Context context) {
        OrderTemplate template = OrderTemplateFactory.constructOptionTemplate(instrument, false);
        return createSingleOrderEvent(template, account, context);
    }

    /**
     * Passes a null account, so the editor opens without one unless setAccount is called
     * afterwards.
     */
    public static ShowEditorEvent newOrderEvent(OrderTemplate template, Context context) {
        return createSingleOrderEvent(template, null, context);
    }

    public static ShowEditorEvent newOrderEditorEvent(String symbol, Context context) {
        OrderTemplate template = OrderTemplateFactory.constructStockTemplate(symbol, false);
        return newOrderEvent(template, context);
    }

    public static ShowEditorEvent newBuyEvent(String symbol, Context context) {
        OrderTemplate template = OrderTemplateFactory.constructStockTemplate(symbol, false);
        // The direction is set after construction, overriding whatever direction the factory
        // chose.
        template.setDirection(OrderDirectionEnum.BUY);
        return newOrderEvent(template, context);
    }

    /**
     * Same as the symbol-only buy event, except the quantity is passed to the template factory.
     */
    public static ShowEditorEvent newBuyEvent(String symbol, int quantity, Context context) {
        OrderTemplate template = OrderTemplateFactory.constructStockTemplate(symbol, quantity, false);
        template.setDirection(OrderDirectionEnum.BUY);
        return newOrderEvent(template, context);
    }

    public static ShowEditorEvent newSellEvent(String symbol, Context context) {
        OrderTemplate template = OrderTemplateFactory.constructStockTemplate(symbol, false);
        template.setDirection(OrderDirectionEnum.SELL);
        return newOrderEvent(template, context);
    }

    /**
     * Same as the symbol-only sell event, except the quantity is passed to the template factory.
     */
    public static ShowEditorEvent newSellEvent(String symbol, int quantity, Context context) {
        OrderTemplate template = OrderTemplateFactory.constructStockTemplate(symbol, quantity, false);
        template.setDirection(OrderDirectionEnum.SELL);
        return newOrderEvent(template, context);
    }

    public static ShowEditorEvent newOrderEditorEvent(String symbol, int quantity, Context context) {
        OrderTemplate template = OrderTemplateFactory.constructStockTemplate(symbol, quantity, false);
        return newOrderEvent(template, context);
    }

    /**
     * Reuses the symbol-only factory, whose account is null, and only then sets the account.
     */
    public static ShowEditorEvent newOrderEditorEvent(String symbol, Context context, String account) {
        ShowEditorEvent event = newOrderEditorEvent(symbol, context);
        event.setAccount(account);

        return event;
    }

    /**
     * Replace templates are keyed by order id and the event's CCR flag; the event's account goes
     * to whichever editor isAlert selects.
     */
    public static ShowEditorEvent newReplaceEvent(OrderEventTO orderEvent, boolean isAlert, Context context) {
        final OrderTemplate template = OrderTemplateFactory.constructReplaceTemplate(orderEvent.getOrderId(), orderEvent.isCcr());
        String account = orderEvent.getAccountCode();
        return isAlert ? createAlertEvent(template, account, context) : createSingleOrderEvent(template, account, context);
    }

    public static ShowEditorEvent newSimilarEvent(OrderEventTO orderEvent, boolean isAlert, boolean isCCR, Context context, @Nullable OrderEventsFilterModel orderEventsFilterModel) {
        return newSimilarEvent(orderEvent.getOrderId(), orderEvent.getAccountCode(), isAlert, isCCR, context, orderEventsFilterModel);
    }

    /**
     * When isCCR is true, the passed account is discarded and replaced by the trading account from
     * AccountsModel; otherwise the caller's account is kept.
     */
    public static ShowEditorEvent newSimilarEvent(long orderId, String account, boolean isAlert, boolean isCCR, Context context, @Nullable OrderEventsFilterModel orderEventsFilterModel) {
        final OrderTemplate template = OrderTemplateFactory.constructSimilarTemplate(orderId, isAlert, isCCR, orderEventsFilterModel);
        if (isCCR) {
            account = AccountsModel.getInstance().accountForTrading();
        }
        return isAlert ? createAlertEvent(template, account, context) : createSingleOrderEvent(template, account, context);
    }

    /**
     * CCR is always passed as false here. The alert branch opens with a null account, while the
     * order branch uses the event's account; both carry the execution id.
     */
    public static ShowEditorEvent newSimilarExecutionEvent(OrderEventTO orderEvent, boolean isAlert, Context context, @Nullable OrderEventsFilterModel orderEventsFilterModel) {
        final OrderTemplate template = OrderTemplateFactory.constructSimilarTemplate(orderEvent.getOrderId(), isAlert, false, orderEventsFilterModel);
        template.setReferenceExecutionId(orderEvent.getExecutionId());
        return isAlert ? createAlertEvent(template, null, context) : createSingleOrderEvent(template, orderEvent.getAccountCode(), context);
    }

    /**
     * Unlike the opposite variant, legs are copied as they are rather than closed. The alert flag
     * selects the alert editor, otherwise the single order editor is opened.
     */
    public static ShowEditorEvent newSimilarEvent(BalancesGroupTO group, String symbol, Boolean isAlert, String accountCode, Context context) {
        // The flag is unboxed where it is passed to the template factory and in the ternary, so a
        // null isAlert throws NullPointerException.
        ListTO<PositionItemTO> balances = group.getBalances();
        List<OrderTemplateLeg> legs = new ArrayList<>(balances.size());
        for (PositionItemTO p : balances) {
            legs.add(OrderTemplateLeg.leg(p));
        }
        OrderTemplate template = OrderTemplateFactory.constructStockTemplate(symbol, isAlert);
        template.setTemplateLegs(legs);
        template.setTemplateType("order_template_custom_spread");
        return isAlert ? createAlertEvent(template, accountCode, context) : createSingleOrderEvent(template, accountCode, context);
    }

    /**
     * The template is built as an alert (true flag) and opened with a null account through
     * newAlertTemplateEvent.
     */
    public static ShowEditorEvent newAlertEditorEvent(String symbol, int quantity, OrderDirectionEnum direction, Context context) {
        final OrderTemplate template = OrderTemplateFactory.constructStockTemplate(symbol, quantity, true);
        template.setDirection(direction);
        return newAlertTemplateEvent(template, context);
    }

    /**
     * Defaults the direction to UNDEFINED, so the alert is created without a buy or sell side.
     */
    public static ShowEditorEvent newAlertEditorEvent(String symbol, int quantity, Context context) {
        return newAlertEditorEvent(symbol, quantity, OrderDirectionEnum.UNDEFINED, context);
    }

    public static ShowEditorEvent newAlertByInstrument(InstrumentTO instrument, String account, Context context) {
        OrderTemplate template = OrderTemplateFactory.constructOptionTemplate(instrument, true);
        return ShowEditorEvent.createAlertEvent(template, account, context);
    }

    /**
     * Unlike the overload above, no account is attached.
     */
    public static ShowEditorEvent newAlertByInstrument(InstrumentTO instrument, Context context) {
        OrderTemplate template = OrderTemplateFactory.constructOptionTemplate(instrument, true);
        return newAlertTemplateEvent(template, context);
    }

    public static ShowEditorEvent newClosePositionEvent(Context context, String account, RollingOptionTO rollingOption) {
        OrderTemplate template = OrderTemplateFactory.constructClosingTemplateByDescription(rollingOption);
        return createSingleOrderEvent(template, account, context);
    }

    /**
     * Takes the account from the first position only; with no positions it stays null, and the
     * empty array is still passed to the template factory.
     */
    public static ShowEditorEvent newClosePositionEvent(Context context, PositionItemTO... position) {
        String account = null;
        if (position.length > 0) {
            account = position[0].getAccountCode();
        }
        return createSingleOrderEvent(OrderTemplateFactory.constructClosePositionTemplate(position), account, context);
    }

    public static ShowEditorEvent newRollPositionEvent(Context context, String account, RollingOptionTO rollingOption) {
        OrderTemplate template = OrderTemplateFactory.constructRollingTemplate(rollingOption);
        return createSingleOrderEvent(template, account, context);
    }

    /**
     * The shared path for alert editors opened without an account.
     */
    public static ShowEditorEvent newAlertTemplateEvent(OrderTemplate template, Context context) {
        return createAlertEvent(template, null, context);
    }

    public static ShowEditorEvent newAlertEditorEvent(String symbol, Context context) {
        OrderTemplate template = OrderTemplateFactory.constructStockTemplate(symbol, true);
        return newAlertTemplateEvent(template, context);
    }

    /**
     * Copies each balance as an ordinary leg, not a closing one, onto an alert stock template,
     * then opens the alert editor for the given account.
     */
    public static ShowEditorEvent newAlertEvent(BalancesGroupTO group, String symbol, String account, Context context) {
        ListTO<PositionItemTO> balances = group.getBalances();
        List<OrderTemplateLeg> legs = new ArrayList<>(balances.size());
        for (PositionItemTO p : balances) {
            legs.add(OrderTemplateLeg.leg(p));
        }
        OrderTemplate template = OrderTemplateFactory.constructStockTemplate(symbol, true);
        template.setTemplateLegs(legs);
        template.setTemplateType("order_template_custom_spread");
        return createAlertEvent(template, account, context);
    }

    /**
     * Creates an alert editor event without a template.
     */
    public static ShowEditorEvent restoreAlertEditorEvent(Context context) {
        return newAlertTemplateEvent(null, context);
    }

    /**
     * Creates an order editor event without a template.
     */
    public static ShowEditorEvent restoreOrderEditorEvent(Context context) {
        return newOrderEvent(null, context);
    }

    /**
     * Creates a single order editor event without a template, shown as a plain fragment
     * and not added to the back stack.
     */
    public static ShowEditorEvent restoreSingleOrderEditorEvent(Context context) {
        final Class fragmentClass;

        if (UiUtils.isTablet(context)) {
            fragmentClass = TabletSingleOrderFragment.class;
        } else {
            fragmentClass = PhoneSingleOrderFragment.class;
        }

        // The constructor always sets SHOW_EDITOR, so an anonymous subclass is the only way this
        // event can report SHOW_FRAGMENT instead.
        final ShowEditorEvent event = new ShowEditorEvent(null, fragmentClass) {
            @Override
            public UiEventType getType() {
                return UiEventType.SHOW_FRAGMENT;
            }
        };
        event.setAddToBackStack(false);
        return event;
    }
}
