package com.ts.mobile.sdk;

import androidx.annotation.NonNull;

import com.ts.mobile.sdk.impl.MobileApprovePushRequestPayloadImpl;

import org.json.JSONObject;

/**
 * Push payload built from a user id, a user ticket or a raw JSON object.
 */
public abstract class MobileApprovePushRequestPayload extends PushRequestPayload {

    public static String __tarsusInterfaceName = "MobileApprovePushRequestPayload";

    /**
     * Initializes push notification payload provider instance of user id type.
     * @param userId user id associated with the auth request
     */
    public static MobileApprovePushRequestPayload createWithUserId(@NonNull String userId) {
        return MobileApprovePushRequestPayloadImpl.createWithUserIdImpl( userId);
    }

    /**
     * Initializes push notification payload provider instance of user ticket type.
     * @param userTicket user ticket id associated with the auth request
     */
    public static MobileApprovePushRequestPayload createWithUserTicket(@NonNull String userTicket) {
        return MobileApprovePushRequestPayloadImpl.createWithUserTicketImpl( userTicket);
    }

    /**
     * Initializes push notification custom payload provider instance.
     * @param pushJson push notification JSON payload
     */
    public static MobileApprovePushRequestPayload createWithJsonPayload(@NonNull JSONObject pushJson) {
        // The JSON payload is passed as given; its fields are not checked here.
        return MobileApprovePushRequestPayloadImpl.createWithJsonPayloadImpl( pushJson);
    }

    /**
     * Subclasses supply these accessors; which ones hold values depends on the factory used.
     */
    public abstract String source();

    public abstract String userId();

    public abstract String ticket();

    public abstract String body();

}
