/*
 * Stores incoming trade push notifications as serialized sets of strings in one persistent
 * storage, and later reads them back as Bundles, along with a legacy list of single serialized
 * strings. It also offers helpers that read typed fields from notification payloads, given either
 * as a Bundle or as a string map. Missing or unparsable fields fall back to empty strings or fixed
 * defaults instead of failing; readUserId is the one reader that throws. Loading is destructive:
 * emitTradeNotifications clears both stored lists after reading them, so each stored notification
 * is delivered by at most one load.
 */
package com.fenvetro.tdmobile.android.ui.messages;

import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.fenvetro.tdmobile.analytics.appDynamics.AppDynamics;
import com.fenvetro.tdmobile.android.app.preferences.TosSharedPreferences;
import com.fenvetro.tdmobile.android.ui.utils.SerializeUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.messages.RemoteMessage;
import com.fenvetro.tdmobile.utils.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NotificationDataMarshaller {

    /**
     * Neither this tag nor TIMESTAMP_KEY's default text is used for logging anywhere in this
     * class.
     */
    public static final String LOG_TAG = "notification_marshal";
    /**
     * Name of the storage passed to the data storage factory, so every notification list below
     * lives in that one storage.
     */
    public static final String PERSISTENT_ID = "NOTIFICATION_STORAGE";

    public static final String TIMESTAMP_KEY = "timestamp";

    /* For trade notification */
    // current way of storing push notifications
    public static final String STORED_NOTIFICATIONS_SET = "STORED_NOTIFICATIONS_SET";

    /**
     * Returned by readSupportChatId when the "scid" value is absent or not a number.
     */
    public static final long NOT_VALID_SUPPORT_CHAT_ID = -1;
    /**
     * Returned by both readOrderId overloads when the "oid" value is absent or not a number.
     */
    public static final long NOT_VALID_ORDER_ID = 0;

    public static final String EMPTY_STRING = "";

    // key for message text localization key
    public static final String TEXT_LOCALIZATION_KEY_ATTRIBUTE = "mk";
    // userId record: userId and sender key, comma separated
    public static final String USERID_ATTRIBUTE = "ma";
    // key for approval id
    public static final String APPROVALID_ATTRIBUTE = "aid";
    // key for externalUserId
    public static final String EXTERNAL_USERID_ATTRIBUTE = "cdi";
    // key for external symbol for approve
    public static final String MOBILE_APPROVE_ID_ATTRIBUTE = "sym";

    /**
     * Created once when the class loads, so the DI app component must be ready before any member
     * of this class is first used.
     */
    public static final TosSharedPreferences notificationStorage = DI.getAppComponent()
            .getDataStorageFactory().getStorage(PERSISTENT_ID);

    /**
     * Appends the bundle, serialized together with its arrival timestamp, to the stored list of
     * sets; if serialization throws, the null that serializeBundleSet returns is passed on as it
     * is.
     */
    public static void addTradeNotification(Bundle bundle, long timestamp) {
        Set<String> stringSet = serializeBundleSet(bundle, timestamp);
        notificationStorage.getStringSetListHelper()
                .addToList(STORED_NOTIFICATIONS_SET, stringSet);
    }

    /**
     * Legacy string entries come first in the result, then set entries, each group in stored
     * order. Entries that fail to deserialize are dropped, so 2 strings and 3 sets with one bad
     * entry give 4 bundles.
     */
    public static List<Bundle> deserializeAll(
            List<String> notifications,
            List<Set<String>> notificationsSets) {
        List<Bundle> result = new ArrayList<>(notifications.size());

        for (String notificationString : notifications) {
            Bundle savedNotification = deserializeBundle(notificationString);
            if (savedNotification != null) {
                result.add(savedNotification);
            }
        }

        for (Set<String> notificationSet: notificationsSets) {
            Bundle savedNotificationSet = deserializeBundleSet(notificationSet);
            if (savedNotificationSet != null) {
                result.add(savedNotificationSet);
            }
        }

        return result;
    }

    /**
     * Every exception, including one from storage or deserialization, is routed to
     * emitter.onError, so the declared throws clause is never used in practice.
     */
    public static void emitTradeNotifications(ObservableEmitter<Bundle> emitter) throws Exception {
        try {
            AppDynamics appDynamics = DI.getAppComponent().getAppDynamics();
            String metricName = "PN_timer";
            appDynamics.startTimer(metricName);

            // old way of storing push notifications, loaded for compatibility
            @NonNull List<String> notifications = notificationStorage.getStringListHelper()
                    .getList("STORED_NOTIFICATIONS", new ArrayList<>());
            @NonNull List<Set<String>> notificationsSets = notificationStorage.getStringSetListHelper()
                    .getListOfSets(STORED_NOTIFICATIONS_SET, new ArrayList<>());

            // Both stored lists are read in full before anything is removed, so the deserialized
            // snapshot is complete when the storage is cleared.
            List<Bundle> savedNotifications = deserializeAll(notifications, notificationsSets);

            // Clearing before emitting means a second load finds nothing. If reading or
            // deserializing throws earlier, nothing is removed and the stored data stays.
            removeTradeNotifications();

            // The timer only covers the successful path; on an exception it is started but never
            // stopped here.
            appDynamics.stopTimer(metricName);
            appDynamics.reportMetric("PN_timerSize", savedNotifications.size());
            // Reports 1 when this ran on the main thread and 0 otherwise, so the metric shows
            // whether the io scheduler was applied.
            appDynamics.reportMetric("PN_timerOnMainThread", Looper.getMainLooper().isCurrentThread() ? 1L : 0L);

            savedNotifications.forEach(emitter::onNext);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    public static void removeTradeNotifications() {
        notificationStorage.getStringListHelper().remove("STORED_NOTIFICATIONS");
        notificationStorage.getStringSetListHelper().remove(STORED_NOTIFICATIONS_SET);
    }

    /**
     * The Observable is cold: each subscription reads and clears storage again on an io thread, so
     * only the first subscription after notifications are stored receives them.
     */
    public static Observable<Bundle> loadTradeNotificationsAsync() {
        return Observable.create(NotificationDataMarshaller::emitTradeNotifications)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Counts stored entries in both lists, including any that would later fail to deserialize, so
     * it can exceed what a load emits.
     */
    public static int getNotificationsCount() {
        return notificationStorage.getStringListHelper().getSize("STORED_NOTIFICATIONS") +
                notificationStorage.getStringSetListHelper().getSize(STORED_NOTIFICATIONS_SET);
    }

    /**
     * A missing key yields the empty string, which Long.valueOf rejects, so "42" gives 42 while a
     * missing key or "abc" gives defaultValue.
     */
    public static long readLongFromBundle(Bundle bundle, String key, long defaultValue) {
        String str = bundle.getString(key, EMPTY_STRING);
        try {
            return Long.valueOf(str);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Absent keys become the empty string and fail to parse, which returns defaultValue; a key
     * mapped to null also ends in NumberFormatException and returns defaultValue.
     */
    public static long readLongFromMap(@NonNull Map<String, String> map, String key, long defaultValue) {
        String str = getMapValue(map, key);
        try {
            return Long.valueOf(str);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Returns null instead of throwing, which lets deserializeAll drop the entry.
     */
    public static Bundle deserializeBundle(String notificationString) {
        Bundle savedNotification = null;
        try {
            savedNotification = SerializeUtils.deserialize(notificationString);
        } catch (Exception e) {
            // undeserializable notification is skipped
        }
        return savedNotification;
    }

    public static Bundle deserializeBundleSet(Set<String> notificationAsSet) {
        Bundle savedNotificationSet = null;
        try {
            savedNotificationSet = SerializeUtils.deserializeSet(notificationAsSet);
        } catch (Exception e) {
            // undeserializable notification set is skipped
        }
        return savedNotificationSet;
    }

    @Nullable
    public static Set<String> serializeBundleSet(Bundle bundle, long timestamp) {
        Set<String> stringSet = null;
        try {
            stringSet = SerializeUtils.serializeSet(bundle, timestamp);
        } catch (Exception e) {
            // unserializable notification is stored as null
        }
        return stringSet;
    }

    public static long readSupportChatId(@NonNull Map<String, String> bundle) {
        return readLongFromMap(bundle, "scid", NOT_VALID_SUPPORT_CHAT_ID);
    }

    public static long readOrderId(@NonNull Map<String, String> bundle) {
        return readLongFromMap(bundle, "oid", NOT_VALID_ORDER_ID);
    }

    @NonNull
    public static String getMapValue(@NonNull Map<String, String> map, @NonNull String key) {
        return map.containsKey(key) ? map.get(key) : EMPTY_STRING;
    }

    public static String readText(@NonNull Map<String, String> bundle) {
        return bundle.containsKey("text") ? bundle.get("text") : EMPTY_STRING;
    }

    /**
     * Second element of pair is sender's key
     */
    @NonNull
    public static Pair<String, String> readUserId(@NonNull Map<String, String> bundle) throws NotificationActionBuilder.ParameterNotValidException {
        // The record must contain at least two comma-separated parts, each trimmed. For example,
        // "123, abc" gives ("123", "abc"), and "1,2,3" gives ("1", "2") with the rest ignored.
        String combinedId = getMapValue(bundle, USERID_ATTRIBUTE);
        if (TextUtils.isEmpty(combinedId)) {
            throw new NotificationActionBuilder.ParameterNotValidException(
                    "readUserId", "userIdRecord", combinedId);
        }
        // String.split drops trailing empty parts, so "123," gives a one-element array and is
        // rejected below like "123".
        String[] userIdArray = combinedId.split(",");
        if (userIdArray.length < 2) {
            throw new NotificationActionBuilder.ParameterNotValidException(
                    "readUserId", "userIdRecord", combinedId);
        }
        String userId = userIdArray[0].trim();
        String senderKey = userIdArray[1].trim();
        return new Pair<>(userId, senderKey);
    }

    public static String readApprovalId(@NonNull Map<String, String> bundle) {
        return getMapValue(bundle, APPROVALID_ATTRIBUTE);
    }

    public static String readExternalUserId(@NonNull Map<String, String> bundle) {
        return getMapValue(bundle, EXTERNAL_USERID_ATTRIBUTE);
    }

    /**
     * Checks only that the three keys are present; their values may still be empty, and a null map
     * gives false.
     */
    public static boolean isMultiFactorPushApproval(@Nullable Map<String, String> bundle) {
        return bundle != null &&
                bundle.containsKey(APPROVALID_ATTRIBUTE) &&
                bundle.containsKey(USERID_ATTRIBUTE) &&
                bundle.containsKey(EXTERNAL_USERID_ATTRIBUTE);
    }

    public static String readText(Bundle bundle) {
        return bundle.getString("text", EMPTY_STRING);
    }

    public static String getBundleString(Bundle bundle, String key) {
        return bundle.getString(key, EMPTY_STRING);
    }

    public static String readContentTitle(Bundle bundle) {
        return bundle.getString("title", EMPTY_STRING);
    }

    public static String readContentTextLocalizedKey(Bundle bundle) {
        return bundle.getString(TEXT_LOCALIZATION_KEY_ATTRIBUTE, EMPTY_STRING);
    }

    public static MessageCategory readMessageCategory(Bundle bundle) {
        return MessageCategory.parse(bundle.getString("c", EMPTY_STRING));
    }

    public static String readMessageId(Bundle bundle) {
        return bundle.getString("messageId", EMPTY_STRING);
    }

    public static String readMobileApproveID(Bundle bundle) {
        return getBundleString(bundle, MOBILE_APPROVE_ID_ATTRIBUTE);
    }

    public static long readOrderId(Bundle bundle) {
        return readLongFromBundle(bundle, "oid", NOT_VALID_ORDER_ID);
    }

    /**
     * A missing or non-numeric timestamp is replaced by the current time from TimeUtils, so the
     * result is never 0 from a failed parse.
     */
    public static long readArrivalTimestamp(Bundle extras) {
        long result = 0;
        String timestampStr = extras.getString(TIMESTAMP_KEY, "no timestamp");
        try {
            result = Long.parseLong(timestampStr);
        } catch (NumberFormatException e) {
            new StringBuilder().append("timestamp error: ").append(timestampStr);
            result = DI.getAppComponent().getTimeUtils().getCurrentTime();
        }
        return result;
    }

    public static String readSymbol(Bundle bundle) {
        return bundle.getString("s", EMPTY_STRING);
    }

    /**
     * Maps the short category code in a notification's "c" field to a RemoteMessage.Category.
     * MARKET_ALERT and PORTFOLIO_ALERT share ALERT_TRIGGERED, so the mapping cannot be reversed
     * from the category alone.
     */
    public enum MessageCategory {
        ACCOUNT_UPDATE("aU", RemoteMessage.Category.ACCOUNT_UPDATE),
        UNDEFINED("", RemoteMessage.Category.UNDEFINED),
        MARKET_ALERT("aT", RemoteMessage.Category.ALERT_TRIGGERED),
        PORTFOLIO_ALERT("pA", RemoteMessage.Category.ALERT_TRIGGERED),
        ORDER_FILLED("oF", RemoteMessage.Category.ORDER_FILLED),
        MOBILE_APPROVE("MAARR", RemoteMessage.Category.MAARR),
        ORDER_REJECTED("oNF", RemoteMessage.Category.ORDER_FINALIZED);

        @NonNull
        public final String value;
        @NonNull
        public final RemoteMessage.Category category;

        MessageCategory(@NonNull String value,
                        @NonNull RemoteMessage.Category category) {
            this.value = value;
            this.category = category;
        }

        @NonNull
        public RemoteMessage.Category getMessageCategory() {
            return category;
        }

        public static MessageCategory parse(String value) {
            return fromValue(value);
        }

        /**
         * Linear, case-sensitive exact match over all constants. An unknown code, or null, returns
         * UNDEFINED, and the empty string matches UNDEFINED's own value; for example, "aU" gives
         * ACCOUNT_UPDATE but "au" gives UNDEFINED.
         */
        public static MessageCategory fromValue(@NonNull String value) {
            for (MessageCategory type : values()) {
                if (type.value.equals(value)) return type;
            }
            String.format("Unknown category attribute value '%s'", value);
            return UNDEFINED;
        }
    }

}
