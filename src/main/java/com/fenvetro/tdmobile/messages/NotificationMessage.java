/*
 * A message entry for the message center. It holds its display text either as a raw string or as
 * an Android string resource id, along with a type, priority, timestamp, icon, and read and
 * clickable flags. Resource text, when present and non-empty, wins over the raw string. Equality
 * and the hash use only the text, the resource id and the type. So two entries with the same
 * wording and type count as one in hash-based sets, whatever their timestamp or priority.
 */
package com.fenvetro.tdmobile.messages;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.StringRes;

import com.fenvetro.tdmobile.utils.TextUtils;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Notification message that has a text and optional text resource
 */
public class NotificationMessage implements Serializable {
    /**
     * Device rules sort just below alerts and above default messages, because the list comparator
     * puts higher priority first.
     */
    public static final int DEVICE_RULES_MESSAGE_PRIORITY = Integer.MAX_VALUE - 1;
    public static final int ALERT_MESSAGE_PRIORITY = Integer.MAX_VALUE;
    public static final int DEFAULT_MESSAGE_PRIORITY = 0;

    public static final int TYPE_SIMPLE_MESSAGE = 0;
    public static final int TYPE_REMOTE_MESSAGE = 1;

    public long entityID;
    public String text;
    @StringRes
    public int textResId = -1;
    public String content = "";
    public long timestamp;
    @DrawableRes
    public int icon;
    public boolean clickable;

    /**
     * Fixed at construction; the resource-id constructor always makes a simple message.
     */
    public @NotificationMessageTypes final int messageType;
    public int priority;
    public boolean unread = true;

    @IntDef({TYPE_SIMPLE_MESSAGE, TYPE_REMOTE_MESSAGE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface NotificationMessageTypes {}

    public NotificationMessage(@StringRes int textResId) {
        messageType = TYPE_SIMPLE_MESSAGE;
        this.textResId = textResId;
    }

    public NotificationMessage(@NotificationMessageTypes int type, String text) {
        this.messageType = type;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public String getText(Context context) {
        // Example: with the default -1, res becomes "" and the raw text is returned. A valid id
        // whose string is empty also falls back to the raw text.
        String res = textResId > 0 ? context.getString(textResId) : "";
        return TextUtils.isEmpty(res) ? text : res;
    }

    public String getContent(Context context) {
        return content;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof NotificationMessage)) {
            return false;
        }
        NotificationMessage that = (NotificationMessage) obj;
        // hash is 1 when both texts are null or equal. Its product with hashID is 1 only when the
        // texts and the resource ids both match.
        int hash = (text == null ? that.getText() == null : text.equals(that.getText()))
                ? 1 : 0;
        int hashID = textResId == that.textResId ? 1 : 0;
        return messageType == that.getMessageType() && hash * hashID == 1;
    }

    public long getEntityID() {
        return entityID;
    }

    public int getIcon() {
        return icon;
    }

    @NotificationMessageTypes
    public int getMessageType() {
        return messageType;
    }

    public int getPriority() {
        return priority;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int hashCode() {
        // Equal messages share text (or both have null text), resource id and type, so they hash
        // alike. With null text the hash is type plus resource id, so a simple message with id 5
        // hashes to 5. SystemMessageManager stores read state under this value, so changing the
        // formula stops stored read flags from matching.
        return text != null ? text.hashCode() + messageType : messageType + textResId;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setClickable(boolean newVal) {
        clickable = newVal;
    }

    public void setContent(String newVal) {
        content = newVal;
    }

    public void setEntityID(long newVal) {
        entityID = newVal;
    }

    public void setIcon(int newVal) {
        icon = newVal;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setText(String newVal) {
        text = newVal;
    }

    public void setTimestamp(long newVal) {
        timestamp = newVal;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }
}
