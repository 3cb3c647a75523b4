/*
 * String constants for event types; INTERACTION tags page_load navigation events, and
 * DEVICE_DETAILS equals CollectorId.DEVICE.
 */
package com.obridex.accountprotection.collection.core;

public class EventType {
    public static final String DEVICE_DETAILS = "device";
    public static final String IDENTIFICATION = "identification";
    public static final String REFRESH_TOKEN = "refresh_trigger";
    public static final String INTERACTION = "interaction";
}
