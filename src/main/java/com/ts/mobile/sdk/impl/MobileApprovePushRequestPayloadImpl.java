/*
 * Holds the details of a mobile approve push request in public fields, which the overridden
 * accessors return directly. The JSON factory fills user ID, title, body and source. The other two
 * factories each set a single field, user ID or ticket, and leave the rest null.
 */
package com.ts.mobile.sdk.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ts.mobile.sdk.MobileApprovePushRequestPayload;

import org.json.JSONObject;

public class MobileApprovePushRequestPayloadImpl extends MobileApprovePushRequestPayload {

    public String body;

    public String source;

    public String ticket;

    public String title;

    public String userId;

    public MobileApprovePushRequestPayloadImpl() {
    }

    public MobileApprovePushRequestPayloadImpl(String userId, String title, String body, String source) {
        this.userId = userId;
        this.title = title;
        this.body = body;
        this.source = source;
    }

    @Nullable
    public static MobileApprovePushRequestPayload createWithJsonPayloadImpl(JSONObject payload) {
        // optString with a null fallback makes each missing key yield null instead of an empty
        // string.
        String userId = payload.optString("user_id", null);
        // The title is read from the "body" key and the body from the "details" key; the ticket is
        // never read from the payload.
        String title = payload.optString("body", null);
        String body = payload.optString("details", null);
        String source = payload.optString("source", null);
        return new MobileApprovePushRequestPayloadImpl(userId, title, body, source);
    }

    @NonNull
    public static MobileApprovePushRequestPayload createWithUserIdImpl(String userId) {
        MobileApprovePushRequestPayloadImpl payload = new MobileApprovePushRequestPayloadImpl();
        payload.userId = userId;
        return payload;
    }

    @NonNull
    public static MobileApprovePushRequestPayload createWithUserTicketImpl(String ticket) {
        MobileApprovePushRequestPayloadImpl payload = new MobileApprovePushRequestPayloadImpl();
        payload.ticket = ticket;
        return payload;
    }

    @Override
    public String body() {
        return this.body;
    }

    @Override
    public String source() {
        return this.source;
    }

    @Override
    public String ticket() {
        return this.ticket;
    }

    @Override
    public String title() {
        return this.title;
    }

    @Override
    public String userId() {
        return this.userId;
    }
}
