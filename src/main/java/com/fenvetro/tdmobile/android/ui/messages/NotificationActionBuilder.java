/*
 * Builds Android notification actions whose tapping relaunches the startup activity with a packed
 * action, and reads such actions back on arrival. Each build method checks its input, then calls
 * buildNotificationActionIntent, which packs an action name and string parameters into a Bundle
 * under ACTION_KEY and wraps the intent in a PendingIntent with its own request code. On arrival,
 * getPackedAction returns that Bundle, unpackAction maps its name to a shared handler in the
 * static actions table, and unpackParameters returns the string array. cleanUpAction clears the
 * packed action from the intent and cancels the trade notification.
 */
package com.fenvetro.tdmobile.android.ui.messages;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.StartupActivity;
import com.fenvetro.tdmobile.android.ui.messages.actions.NotificationAction;
import com.fenvetro.tdmobile.android.ui.messages.actions.NotificationActionException;
import com.fenvetro.tdmobile.android.ui.messages.actions.StopScreenSharingNotificationAction;
import com.fenvetro.tdmobile.android.ui.messages.actions.TradeNotificationAction;
import com.fenvetro.tdmobile.android.ui.messages.actions.TradeNotificationDetailsAction;
import com.fenvetro.tdmobile.android.ui.messages.actions.ViewBalancesNotificationAction;
import com.fenvetro.tdmobile.android.ui.messages.actions.ViewChatRoomNotificationAction;
import com.fenvetro.tdmobile.android.ui.messages.actions.ViewDashboardNotificationAction;
import com.fenvetro.tdmobile.android.ui.messages.actions.ViewEducationMediaNotificationAction;
import com.fenvetro.tdmobile.android.ui.messages.actions.ViewMediaChannelsNotificationAction;
import com.fenvetro.tdmobile.android.ui.messages.actions.ViewMessagesNotificationAction;
import com.fenvetro.tdmobile.android.ui.messages.actions.ViewOrderNotificationAction;
import com.fenvetro.tdmobile.android.ui.messages.actions.ViewPositionsAllAccountsNotificationAction;
import com.fenvetro.tdmobile.android.ui.messages.actions.ViewPositionsNotificationAction;
import com.fenvetro.tdmobile.android.ui.messages.actions.ViewSupportChatNotificationAction;
import com.fenvetro.tdmobile.android.ui.messages.actions.ViewSymbolNotificationAction;
import com.fenvetro.tdmobile.dagger.DI;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nonnull;

public class NotificationActionBuilder {
    public static final String TAG = "NOTIFICATIONS";
    public static final String ACTION_KEY = "com.fenvetro.notification.action:key";
    public static final String EXTERNAL_USER_ID_KEY = "com.fenvetro.notification.action.externalUserId:key";
    /**
     * Shared by all instances, so request codes stay distinct across builders and threads. It
     * starts at Integer.MAX_VALUE, so the first incrementAndGet wraps to Integer.MIN_VALUE, and
     * later codes count up from there.
     */
    public static final AtomicInteger requestCodeCounter = new AtomicInteger(Integer.MAX_VALUE);
    /**
     * Maps each action name carried in a Bundle to one handler instance. Every unpackAction call
     * with the same name returns that same object. The map is raw, so unpackAction casts on the
     * way out.
     */
    public static final Map actions = new HashMap<>();
    /**
     * Used to build intents and to resolve the string resources for action titles.
     */
    public final Context context;

    static {
        actions.put("VIEW_MESSAGES", new ViewMessagesNotificationAction());
        actions.put("VIEW_SYMBOL", new ViewSymbolNotificationAction());
        actions.put("VIEW_BALANCES", new ViewBalancesNotificationAction());
        actions.put("VIEW_POSITIONS", new ViewPositionsNotificationAction());
        actions.put("VIEW_POSITIONS_ALL_ACCOUNTS", new ViewPositionsAllAccountsNotificationAction());
        actions.put("VIEW_ORDER", new ViewOrderNotificationAction());
        actions.put("ORDER_DETAILS", new TradeNotificationDetailsAction());
        actions.put("TRADE", new TradeNotificationAction());
        actions.put("VIEW_MEDIA_CHANNELS", new ViewMediaChannelsNotificationAction());
        actions.put("STOP_SCREEN_SHARING", new StopScreenSharingNotificationAction());
        actions.put("VIEW_CHAT", new ViewChatRoomNotificationAction());
        actions.put("VIEW_SUPPORT_CHAT", new ViewSupportChatNotificationAction());
        actions.put("VIEW_DASHBOARD", new ViewDashboardNotificationAction());
        actions.put("VIEW_EDUCATION_MEDIA_CHANNELS", new ViewEducationMediaNotificationAction());
    }

    public NotificationActionBuilder(Context context) {
        this.context = context;
    }

    /**
     * Joins the name and parameters with commas inside brackets. For example, "TRADE" with
     * {"ABC","1"} gives "TRADE[ABC,1]". A null or empty array gives "TRADE[]", because the loop
     * stops before the last element and the last one is added only when the length is above zero.
     */
    public static String buildNotificationDesc(String actionName, String[] parameters) {
        StringBuilder sb = new StringBuilder(actionName + "[");
        if (parameters != null) {
            for (int i = 0; i < parameters.length - 1; i++) {
                sb.append(parameters[i]);
                sb.append(',');
            }
            if (parameters.length > 0) {
                sb.append(parameters[parameters.length - 1]);
            }
        }
        sb.append(']');

        return sb.toString();
    }

    public static void cleanUpAction(Context context, Intent intent) {
        // cancel trade-notifications
        intent.putExtra(ACTION_KEY, (Bundle) null);
        DI.getAppComponent().getBackgroundNotifier().cancelTradeNotification();
    }

    public static boolean hasAction(String actionName) {
        // A null name returns false, because the table holds no null key.
        return actions.containsKey(actionName);
    }

    public static Bundle getPackedAction(Intent intent) {
        return intent.getBundleExtra(ACTION_KEY);
    }

    public static Bundle getPackedApprover(Intent intent) {
        return intent.getBundleExtra(EXTERNAL_USER_ID_KEY);
    }

    /**
     * Reads a different extra key from ACTION_KEY. The Bundle it returns is read with
     * unpackServiceActionName, which uses the same name key that pack writes.
     */
    public static Bundle getPackedServiceAction(Intent intent) {
        return intent.getBundleExtra("com.fenvetro.notification.service.action:key");
    }

    /**
     * Writes the name and the parameter array under fixed keys. unpackAction and unpackParameters
     * read those keys back, so the three must use matching keys.
     */
    public static Bundle pack(@Nonnull String actionName, @Nonnull String... parameters) {
        Bundle actionBundle = new Bundle();
        actionBundle.putString("com.fenvetro.notification.action:name", actionName);
        actionBundle.putStringArray("com.fenvetro.notification.action:parameters", parameters);
        return actionBundle;
    }

    public static Bundle packApprover(@Nonnull String externalUserId) {
        Bundle actionBundle = new Bundle();
        actionBundle.putString(EXTERNAL_USER_ID_KEY, externalUserId);
        return actionBundle;
    }

    @Nonnull
    public static NotificationAction unpackAction(@Nonnull Bundle actionBundle) {
        // A missing or unknown name fails here with NotificationActionException, so the caller
        // never receives null.
        String actionName = actionBundle.getString("com.fenvetro.notification.action:name");
        if (!hasAction(actionName)) {
            throw new NotificationActionException(actionName, "Invalid action name");
        }
        return (NotificationAction) actions.get(actionName);
    }

    public static String[] unpackParameters(Bundle actionBundle) {
        return actionBundle.getStringArray("com.fenvetro.notification.action:parameters");
    }

    public static String unpackServiceActionName(Bundle actionBundle) {
        return actionBundle.getString("com.fenvetro.notification.action:name");
    }

    /**
     * The symbol must be non-empty, or ParameterNotValidException is thrown. The packed parameters
     * are, in order, the symbol, showTab as "true" or "false", and buyId. The symbol is also put
     * into the title pattern.
     */
    public final NotificationCompat.Action buildViewSymbolAction(String symbol, boolean showTab, @Nonnull String buyId)
            throws ParameterNotValidException {
        if (!isNonEmpty(symbol)) {
            throw new ParameterNotValidException("ViewSymbol", "Symbol", symbol);
        }
        PendingIntent showSymbolPendingIntent = buildNotificationActionIntent("VIEW_SYMBOL", symbol, Boolean.toString(showTab), buyId);
        String title = context.getString(R.string.notification_action_view_symbol_pattern, symbol);
        return new NotificationCompat.Action.Builder(R.drawable.nt_symbol_w, title, showSymbolPendingIntent).build();
    }

    public final boolean isNonEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }

    /**
     * Zero and negative ids are rejected.
     */
    public final boolean isPositiveId(long id) {
        return id > 0L;
    }

    public PendingIntent buildNotificationActionIntent(final String actionName, final String... params) {
        Intent actionIntent = new Intent(context, StartupActivity.class);
        actionIntent.putExtra(ACTION_KEY, pack(actionName, params));
        // Each call takes a fresh counter value, so no two pending intents share a request code.
        // Under FLAG_UPDATE_CURRENT, a matching earlier pending intent would have its extras
        // replaced. FLAG_IMMUTABLE stops the receiver from filling in the intent.
        final int requestCode = requestCodeCounter.incrementAndGet();
        // unique data keeps every pending intent distinct
        Uri data = Uri.parse("http://xxx.com/notification?counter=" + requestCode);
        actionIntent.setData(data);
        return PendingIntent.getActivity(context, requestCode, actionIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public NotificationCompat.Action buildTradeNotificationAction(String symbol) throws ParameterNotValidException {
        if (!isNonEmpty(symbol)) {
            throw new ParameterNotValidException("Trade", "Symbol", symbol);
        }
        PendingIntent tradePendingIntent = buildNotificationActionIntent("TRADE", symbol);
        String title = context.getString(R.string.notification_action_trade_symbol_pattern, symbol);
        return new NotificationCompat.Action.Builder(R.drawable.nt_trade_w, title, tradePendingIntent).build();
    }

    /**
     * params must hold at least two entries, because params[1] is also packed as the approver id
     * under EXTERNAL_USER_ID_KEY. With fewer, the array index throws. Unlike
     * buildNotificationActionIntent, this sets no unique data and uses only FLAG_IMMUTABLE.
     */
    public PendingIntent buildTwoFactorDefaultIntent(final String actionName, final String... params) {
        Intent actionIntent = new Intent(context, StartupActivity.class);
        actionIntent.putExtra(ACTION_KEY, pack(actionName, params));
        actionIntent.putExtra(EXTERNAL_USER_ID_KEY, packApprover(params[1]));
        final int requestCode = requestCodeCounter.incrementAndGet();
        return PendingIntent.getActivity(context, requestCode, actionIntent, PendingIntent.FLAG_IMMUTABLE);
    }

    public NotificationCompat.Action buildViewBalancesNotificationAction(long orderId) throws ParameterNotValidException {
        if (!isPositiveId(orderId)) {
            throw new ParameterNotValidException("ViewBalances", "OrderID", orderId);
        }
        // The parameters are the id as decimal text followed by "true". The order and positions
        // actions pass "false" in the same slot.
        PendingIntent viewBalancesPendingIntent = buildNotificationActionIntent(
                "VIEW_BALANCES",
                String.valueOf(orderId),
                Boolean.TRUE.toString()
        );
        String title = context.getString(R.string.notification_action_view_balances);
        return new NotificationCompat.Action.Builder(R.drawable.nt_balances_w, title, viewBalancesPendingIntent).build();
    }

    public NotificationCompat.Action buildViewOrderNotificationAction(long orderId) throws ParameterNotValidException {
        if (!isPositiveId(orderId)) {
            throw new ParameterNotValidException("View Order", "OrderID", orderId);
        }
        PendingIntent viewOrderPendingIntent = buildNotificationActionIntent(
                "VIEW_ORDER",
                String.valueOf(orderId),
                Boolean.FALSE.toString()
        );
        String title = context.getString(R.string.notification_action_view_order);
        return new NotificationCompat.Action.Builder(R.drawable.nt_orders_w, title, viewOrderPendingIntent).build();
    }

    /**
     * This is the only builder here that does no validation. It shares the positions title.
     */
    public NotificationCompat.Action buildViewPositionsAllAccountsNotificationAction(@Nonnull String accountId) {
        PendingIntent positionsPendingIntent = buildNotificationActionIntent("VIEW_POSITIONS_ALL_ACCOUNTS", accountId);
        String title = context.getString(R.string.notification_action_view_positions);
        return new NotificationCompat.Action.Builder(R.drawable.nt_positions_w, title, positionsPendingIntent).build();
    }

    /**
     * Builds positions notification action
     *
     * @param orderId id of order to be shown
     * @throws ParameterNotValidException if orderId is not positive
     */
    public NotificationCompat.Action buildViewPositionsNotificationAction(long orderId) throws ParameterNotValidException {
        if (!isPositiveId(orderId)) {
            throw new ParameterNotValidException("ViewPositions", "OrderID", orderId);
        }
        PendingIntent positionsPendingIntent = buildNotificationActionIntent(
                "VIEW_POSITIONS",
                String.valueOf(orderId),
                Boolean.FALSE.toString()
        );
        String title = context.getString(R.string.notification_action_view_positions);
        return new NotificationCompat.Action.Builder(R.drawable.nt_positions_w, title, positionsPendingIntent).build();
    }

    /**
     * Passes showTab as true together with the caller's buyId.
     */
    public NotificationCompat.Action buildViewSymbolFromAcctUpdateNotificationAction(
            String symbol, @Nonnull String buyId) throws ParameterNotValidException {
        return buildViewSymbolAction(symbol, true, buyId);
    }

    public NotificationCompat.Action buildViewSymbolNotificationAction(String symbol) throws ParameterNotValidException {
        // Passes showTab as false and an empty buyId.
        return buildViewSymbolAction(symbol, false, "");
    }

    public static class ParameterNotValidException extends Exception {
        public ParameterNotValidException(String notificationName, String paramName, Object paramValue) {
            // For example, ("Trade", "Symbol", null) gives "Cannot build Trade notification
            // action. Parameter Symbol has illegal value null".
            super(String.format("Cannot build %s notification action. Parameter %s has illegal value %s", notificationName, paramName, paramValue));
        }
    }

}
