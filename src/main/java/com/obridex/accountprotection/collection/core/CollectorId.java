/*
 * Constant ID strings for the device and root detection collectors.
 */
package com.obridex.accountprotection.collection.core;

public class CollectorId {
    public static final String DEVICE = "device";
    public static final String ROOT_DETECTION = "root_detection";
}
