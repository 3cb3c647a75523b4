/*
 * Shared tap handling for saved-order rows, used by composition. A tap first checks the trading
 * account. If that account is missing, or is neither tradeable nor the all-accounts entry, an
 * alert is published and nothing else happens. Otherwise the row's tagged order becomes a group
 * position, which is made the provider's active index and switched into CurrentOrderModelHolder.
 * The tablet or phone editor activity then opens on the confirmation fragment.
 */
package com.fenvetro.tdmobile.android.ui.orders.generic;

import android.content.Context;
import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.events.ShowAlertDialogEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.android.ui.orders.SavedOrdersProvider;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.editor.TabletOrderEditActivity;
import com.fenvetro.tdmobile.editor.phone.PhoneOrderEditorActivity;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.ordereditor.confirmation.OrderConfirmationFragment;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;
import com.fenvetro.tdmobile.utils.api.AccountTOExtensionsKt;
import com.fenvetro.tosmobile.api.AccountTO;
import com.fenvetro.tosmobile.api.OrderEventTO;

public class SavedOrderItemHolderBase {

    public final View itemView;
    public final Context context;
    public final SavedOrdersProvider savedOrdersProvider;
    public final UiEventBus eventBus;


    public SavedOrderItemHolderBase(final View itemView, Context context, UiEventBus eventBus) {
        this.itemView = itemView;
        this.context = context;
        this.eventBus = eventBus;
        this.savedOrdersProvider = TDApplication.get(context).getProvidersCache().get(SavedOrdersProvider.class);

    }

    public final boolean isTradingAccountInvalid() {
        final AccountsModel accountsModel = AccountsModel.getInstance();
        AccountTO tradingAccount = accountsModel.getAccountByCode(accountsModel.accountForTrading());
        // True when no account matches the trading code, or the account is neither tradeable nor
        // the all-accounts entry; an all-accounts entry that is not tradeable still passes.
        return tradingAccount == null || (!tradingAccount.isTradeable() && !AccountTOExtensionsKt.isAllAccounts(tradingAccount));
    }

    public final void activateSavedOrder() {
        // Requires the row's view tag to hold the OrderEventTO; any other tag type fails the cast.
        OrderEventTO order = (OrderEventTO) itemView.getTag();
        final int groupPosition = savedOrdersProvider.getOrderGroupPositionByOrder(order);
        savedOrdersProvider.setActiveSavedOrderIdx(groupPosition);
        // The same index goes to both the provider and the model holder, so they refer to the same
        // saved order.
        CurrentOrderModelHolder.switchToSavedOrderModel(groupPosition);
    }

    public void onClick() {
        if (isTradingAccountInvalid()) {
            eventBus.publishEvent(new ShowAlertDialogEvent("", context.getString(R.string.order_non_tradeable_account_message)));
            return;
        }
        // Activation happens before the editor event is published, so the saved model is already
        // current when the event goes out.
        activateSavedOrder();
        Class<? extends android.app.Activity> activityClass = UiUtils.isTablet(context) ? TabletOrderEditActivity.class : PhoneOrderEditorActivity.class;
        eventBus.publishEvent(new ShowActivityEvent(activityClass, OrderConfirmationFragment.class, null, 0, null));
    }
}
