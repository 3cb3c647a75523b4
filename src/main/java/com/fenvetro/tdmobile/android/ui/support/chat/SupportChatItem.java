/*
 * A list entry for the support chat: a type constant plus an optional message, text and image,
 * created through factories that choose the type and, for some types, a subclass. Equality and
 * hashing cover the type, message, text (read through getText so subclass text counts) and image.
 * isChatMessageItem separates real messages from dividers, service notes and status rows.
 */
package com.fenvetro.tdmobile.android.ui.support.chat;

import android.content.Context;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tosmobile.api.chat.ChatMessageTO;
import com.fenvetro.tosmobile.api.chat.ImageTO;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Support chat item basic model;
 * Use factory methods to initialize items;
 * Use {@link #isChatMessageItem(int)} method to differ
 * chat message items from other kind of items (such as date dividers, service messages, etc)
 */

public class SupportChatItem {
    public final int itemType;

    public static final int TYPE_SUPPORT_MESSAGE = 0;
    public static final int TYPE_USER_MESSAGE = 1;
    public static final int TYPE_SERVICE_MESSAGE = 2;
    public static final int TYPE_WAITING_MESSAGE = 3;
    public static final int TYPE_NOT_AVAILABLE_MESSAGE = 4;
    public static final int TYPE_DATE_DIVIDER = 5;
    public static final int TYPE_SCREENSHARING_START_MESSAGE = 6;
    public static final int TYPE_SCREENSHARING_END_MESSAGE = 7;
    public static final int TYPE_CLOSE_TIME_MESSAGE = 8;

    public final ChatMessageTO chatMessage;
    public String text;
    public ImageTO image;

    public SupportChatItem(int itemType, ChatMessageTO chatMessage) {
        this.itemType = itemType;
        this.chatMessage = chatMessage;
    }

    public int getItemType() {
        return itemType;
    }

    public ChatMessageTO getChatMessage() {
        return chatMessage;
    }

    /**
     * True only for types 0 and 1, the support and user messages.
     */
    public static boolean isChatMessageItem(int itemType) {
        return itemType == TYPE_SUPPORT_MESSAGE || itemType == TYPE_USER_MESSAGE;
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ImageTO getImage() {
        return image;
    }

    public void setImage(ImageTO image) {
        this.image = image;
    }

    public static SupportChatItem newSupportItem(ChatMessageTO chatMessage) {
        return new SupportChatItem(TYPE_SUPPORT_MESSAGE, chatMessage);
    }

    public static SupportChatItem newUserItem(ChatMessageTO chatMessage) {
        return new SupportChatItem(TYPE_USER_MESSAGE, chatMessage);
    }

    public static SupportChatItem newServiceItem(ChatMessageTO chatMessage) {
        return new SupportChatItem(TYPE_SERVICE_MESSAGE, chatMessage);
    }

    /**
     * A waiting item has no message, so two waiting items without text or image compare equal.
     */
    public static SupportChatItem newWaitingItem() {
        return new SupportChatItem(TYPE_WAITING_MESSAGE, null);
    }

    public static SupportChatItem newSupportNotAvailableItem(CharSequence notAvailableText) {
        return new SupportIsNotAvailableChatItem(TYPE_NOT_AVAILABLE_MESSAGE, null, notAvailableText);
    }

    public static SupportChatItem newDateDividerItem(ChatMessageTO chatMessage) {
        return new SupportChatItem(TYPE_DATE_DIVIDER, chatMessage);
    }

    public static SupportChatItem newScreensharingStartItem(long screensharingDuration) {
        return new ScreensharingSupportChatItem(TYPE_SCREENSHARING_START_MESSAGE, screensharingDuration);
    }

    public static SupportChatItem newScreensharingEndItem(long screensharingDuration) {
        return new ScreensharingSupportChatItem(TYPE_SCREENSHARING_END_MESSAGE, screensharingDuration);
    }

    public static SupportChatItem newCloseChatTimeItem(Context context, Date closeTime) {
        return new CloseChatTimeItem(TYPE_CLOSE_TIME_MESSAGE, closeTime, context);
    }

    /**
     * Null-safe equality: two nulls are equal, and null never equals a non-null value.
     */
    public final boolean valuesEqual(Object object1, Object object2) {
        if (object1 != null) {
            return object1.equals(object2);
        } else {
            return (object2 == null);
        }
    }

    @Override
    public boolean equals(Object item) {
        if (!(item instanceof SupportChatItem)) {
            return false;
        }
        SupportChatItem anotherChatItem = (SupportChatItem) item;
        // getText is used instead of the field so subclasses that override it, such as the
        // not-available item, are compared by their visible text.
        return anotherChatItem.getItemType() == this.itemType
                && valuesEqual(chatMessage, anotherChatItem.getChatMessage())
                && valuesEqual(getText(), anotherChatItem.getText())
                && valuesEqual(image, anotherChatItem.getImage());
    }

    @Override
    public int hashCode() {
        // A plain sum over the same fields equals uses, so equal items hash alike; for example,
        // type 1 with message hash h and no text or image gives 1 + h.
        int result = itemType;
        if (chatMessage != null) {
            result += chatMessage.hashCode();
        }
        CharSequence itemText = getText();
        if (itemText != null) {
            result += itemText.hashCode();
        }
        if (image != null) {
            result += image.hashCode();
        }
        return result;
    }

    public static class SupportIsNotAvailableChatItem extends SupportChatItem {
        public final CharSequence notAvailableText;

        public SupportIsNotAvailableChatItem(int itemType, ChatMessageTO chatMessage, CharSequence notAvailableText) {
            super(itemType, chatMessage);
            this.notAvailableText = notAvailableText;
        }

        @Override
        public CharSequence getText() {
            return notAvailableText;
        }

        /**
         * Requires the exact same class and superclass equality, then compares the text. This
         * item's notAvailableText must be non-null.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            if (!super.equals(o)) return false;
            SupportIsNotAvailableChatItem that = (SupportIsNotAvailableChatItem) o;
            return notAvailableText.equals(that.notAvailableText);
        }

        @Override
        public int hashCode() {
            return Objects.hash(super.hashCode(), notAvailableText);
        }
    }

    public static class CloseChatTimeItem extends SupportChatItem {
        public Context context;
        public Date closeTime;
        /**
         * Both formats use the default locale at creation: the date as two-digit month/day/year,
         * the time on a 12-hour clock with an AM/PM marker.
         */
        public DateFormat dateFormat = new SimpleDateFormat("MM/dd/yy", Locale.getDefault());
        public final DateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());

        public CloseChatTimeItem(int itemType, Date closeTime, Context context) {
            super(itemType, null);
            this.closeTime = closeTime;
            this.context = context;
        }

        @Override
        public CharSequence getText() {
            // Formatted on each call rather than stored, so 14:05 on the close day renders the
            // time part as "02:05 PM".
            return context.getString(R.string.support_chat_request_was_closed, dateFormat.format(closeTime), timeFormat.format(closeTime) );
        }
    }
}
