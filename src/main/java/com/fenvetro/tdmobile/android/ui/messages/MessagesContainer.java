/*
 * Supplies the rows of the messages list. MessagesContainer reads every row straight from the
 * application's SystemMessageManager, so its size and items follow the manager's current list, and
 * it picks one of two row holders by message type. The simple holder fills in the icon, text,
 * timestamp and arrow, shows unread clickable messages in bold, and on a tap marks the message
 * read and publishes a ShowMessageContentEvent. The remote holder reuses that drawing but takes
 * its icons from the theme by category. It also replaces the tap action with the message's own
 * click handler or an order-details launch through StartupActivity.
 */
package com.fenvetro.tdmobile.android.ui.messages;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.InflaterViewHolder;
import com.fenvetro.tdmobile.android.ui.StartupActivity;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.TypedListContainer;
import com.fenvetro.tdmobile.android.ui.messages.content.ShowMessageContentEvent;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.messages.NotificationMessage;
import com.fenvetro.tdmobile.messages.RemoteClickableMessage;
import com.fenvetro.tdmobile.messages.RemoteMessage;
import com.fenvetro.tdmobile.messages.SystemMessageManager;
import com.fenvetro.tdmobile.utils.DateUtils;

public class MessagesContainer implements TypedListContainer<NotificationMessage> {
    public final SystemMessageManager systemMessageManager;

    public MessagesContainer(Context context) {
        // The application context must be a TDApplication or this cast throws. Only the manager is
        // kept, and size and get ask it each time, so the container holds no copy of the messages.
        this.systemMessageManager = ((TDApplication) context.getApplicationContext()).getMessageManager();
    }

    @Override
    public int size() {
        return this.systemMessageManager.getMessages().size();
    }

    @Override
    public int getType(int i) {
        return get(i).getMessageType();
    }

    @Override
    public int getTypeCount() {
        // Matches the two holder classes that newTypedItemHolder can return.
        return 2;
    }

    @Override
    public InflaterViewHolder<? extends NotificationMessage> newTypedItemHolder(Context context, int i) {
        // Any type other than TYPE_REMOTE_MESSAGE gets the simple holder. The remote holder
        // expects messages of this type to be RemoteMessage instances.
        if (getType(i) == NotificationMessage.TYPE_REMOTE_MESSAGE) {
            return new RemoteMessageItemViewHolder(context, this.systemMessageManager);
        }
        return new SimpleMessageItemViewHolder<>(context, this.systemMessageManager);
    }

    @Override
    public NotificationMessage get(int i) {
        return this.systemMessageManager.getMessages().get(i);
    }

    public static class SimpleMessageItemViewHolder<T extends NotificationMessage> extends InflaterViewHolder<T> {
        public ImageView arrowView;
        public final SystemMessageManager messageManager;
        public ImageView iconView;
        public TextView textView;
        public TextView timestampView;

        @Override
        public int getLayoutId() {
            return R.layout.messages_item;
        }

        public SimpleMessageItemViewHolder(Context context, SystemMessageManager systemMessageManager) {
            super(context);
            this.messageManager = systemMessageManager;
        }

        @Override
        public void onCreateView(View view) {
            this.iconView = (ImageView) view.findViewById(android.R.id.icon);
            this.textView = (TextView) view.findViewById(R.id.text);
            this.timestampView = (TextView) view.findViewById(R.id.timestamp);
            this.arrowView = (ImageView) view.findViewById(R.id.arrow);
        }

        @Override
        public void setData(T t) {
            this.textView.setText(t.getText(getContext()));
            // Bold only when the message is both clickable and unread; every other combination
            // gets the plain default face.
            if (!t.isClickable() || !t.isUnread()) {
                this.textView.setTypeface(Typeface.DEFAULT);
            } else {
                this.textView.setTypeface(this.textView.getTypeface(), Typeface.BOLD);
            }
            int iconResId = getIconResId(t);
            boolean hasTimestamp = true;
            // An icon id of 0 means no icon. The view is made INVISIBLE rather than GONE, so it
            // still takes up its space in the layout.
            boolean hasIcon = iconResId != 0;
            if (hasIcon) {
                this.iconView.setImageResource(iconResId);
            }
            this.iconView.setVisibility(hasIcon ? View.VISIBLE : View.INVISIBLE);
            long timestamp = t.getTimestamp();
            this.timestampView.setText(DateUtils.getFormattedDateTime(timestamp));
            // The formatted text is always set, but a timestamp of 0 or below hides the field,
            // which keeps its space, so rows without a time show a blank there.
            if (timestamp <= 0) {
                hasTimestamp = false;
            }
            this.timestampView.setVisibility(hasTimestamp ? View.VISIBLE : View.INVISIBLE);
            // Unlike the icon and timestamp, the arrow uses GONE, so its space collapses when
            // hidden.
            this.arrowView.setVisibility(needToShowArrow(t) ? View.VISIBLE : View.GONE);
            // Clickable rows get the theme's selectableItemBackground and a tap listener, and the
            // early return skips the reset below. Non-clickable rows have both cleared, so no
            // earlier background or listener is left on the root view.
            if (t.isClickable()) {
                getRootView().setBackgroundResource(ThemeManager.getRes(getContext(), android.R.attr.selectableItemBackground));
                getRootView().setOnClickListener(view -> onMessageClicked(t, view));
                return;
            }
            getRootView().setBackground(null);
            getRootView().setOnClickListener(null);
        }

        /**
         * Marks the message read in the manager before publishing the event that opens its
         * content. It then drops the bold face at once instead of waiting for the row to be bound
         * again.
         */
        public final void onMessageClicked(NotificationMessage notificationMessage, View view) {
            this.messageManager.markLocalMessageAsRead(notificationMessage);
            getUiEventBus().publishEvent(new ShowMessageContentEvent(notificationMessage));
            this.textView.setTypeface(Typeface.DEFAULT);
        }

        /**
         * Hook for subclasses: by default the message supplies its own icon resource, with 0
         * meaning none.
         */
        public int getIconResId(T t) {
            return t.getIcon();
        }

        /**
         * By default every clickable message shows the arrow; the remote holder narrows this.
         */
        public boolean needToShowArrow(T t) {
            return t.isClickable();
        }
    }

    /**
     * Row holder for remote messages: icons come from the theme by category, only disclosures show
     * the arrow, and setData replaces the tap action set by the base class.
     */
    public static class RemoteMessageItemViewHolder extends SimpleMessageItemViewHolder<RemoteMessage> {
        public RemoteMessageItemViewHolder(Context context, SystemMessageManager systemMessageManager) {
            super(context, systemMessageManager);
        }

        /**
         * The cast relies on setData, which only attaches this handler after an instanceof
         * RemoteClickableMessage check.
         */
        public static void invokeClickHandler(RemoteMessage remoteMessage, View view) {
            ((RemoteClickableMessage) remoteMessage).getClickHandler().invoke();
        }

        @Override
        public int getIconResId(RemoteMessage remoteMessage) {
            int iconAttr;
            // Each category maps to a theme attribute, not a drawable, so the final icon depends
            // on the active theme. For example, ORDER_FILLED resolves icMessagesOrderFilled, and
            // any category not listed falls to icMessagesDefault. The category must not be null
            // for the switch.
            switch (remoteMessage.getCategory()) {
                case SYSTEM:
                    iconAttr = R.attr.icMessagesSystem;
                    break;
                case ALERT_TRIGGERED:
                    iconAttr = R.attr.icMessagesAlert;
                    break;
                case ORDER_FILLED:
                    iconAttr = R.attr.icMessagesOrderFilled;
                    break;
                case ORDER_FINALIZED:
                    iconAttr = R.attr.icMessagesOrderFinalized;
                    break;
                case APPROVE_AUTH:
                    iconAttr = R.attr.security_statement_icon;
                    break;
                case DISCLOSURES:
                    iconAttr = R.attr.disclosuresIcon;
                    break;
                default:
                    iconAttr = R.attr.icMessagesDefault;
                    break;
            }
            return ThemeManager.getRes(getContext(), iconAttr);
        }

        @Override
        public boolean needToShowArrow(RemoteMessage remoteMessage) {
            // Only DISCLOSURES rows show the arrow, even when other remote messages are clickable.
            return remoteMessage.getCategory().equals(RemoteMessage.Category.DISCLOSURES);
        }

        @Override
        public void setData(RemoteMessage remoteMessage) {
            // The base call draws the row and may set a listener that marks the message read.
            // Every branch below replaces that listener, so tapping a remote row never runs
            // onMessageClicked, though the base background stays.
            super.setData(remoteMessage);
            if (remoteMessage instanceof RemoteClickableMessage) {
                getRootView().setOnClickListener(view -> invokeClickHandler(remoteMessage, view));
            } else if (remoteMessage.getEntityID() != 0) {
                getRootView().setOnClickListener(view -> openOrderDetails(remoteMessage, view));
            } else {
                getRootView().setOnClickListener(null);
            }
        }

        /**
         * Packs the entity id and an alert flag into an ORDER_DETAILS action. For example, entity
         * 42 in ALERT_TRIGGERED gives the params "42" and "true", and any other category gives
         * "false".
         */
        public final void openOrderDetails(RemoteMessage remoteMessage, View view) {
            String[] params = new String[2];
            boolean isAlert = remoteMessage.getCategory().equals(RemoteMessage.Category.ALERT_TRIGGERED);
            params[0] = String.valueOf(remoteMessage.getEntityID());
            params[1] = Boolean.toString(isAlert);
            Intent intent = buildOrderMessageIntent("ORDER_DETAILS", params);
            // SINGLE_TOP together with REORDER_TO_FRONT lets an existing StartupActivity be
            // brought forward and reused rather than stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            ContextCompat.startActivity(getContext(), intent, Bundle.EMPTY);
        }

        /**
         * Routes every order action through StartupActivity, with the action name and params
         * packed by NotificationActionBuilder into one extra under the notification action key.
         */
        public Intent buildOrderMessageIntent(String actionName, String... params) {
            Intent intent = new Intent(getContext(), StartupActivity.class);
            intent.putExtra("com.fenvetro.notification.action:key", NotificationActionBuilder.pack(actionName, params));
            return intent;
        }
    }
}
