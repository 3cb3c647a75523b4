/*
 * Gathers shared string constants, mostly named as keys for device types and their Chinese
 * variants; it declares no methods.
 */
package com.fenvetro.tosmobile.api.externalservices;

public interface ExternalServicesHelper {
    public static final String ANDROID_KEY = "ANDROID";
    public static final String ANDROID_TABLET_KEY = "ANDROID_TABLET";
    public static final String BRIGHTCOVE_PLAY_LIST = "PLAY_LIST";
    /**
     * The key constant holds a different string from BRIGHTCOVE_PLAY_LIST above, so the two are
     * not interchangeable.
     */
    public static final String BRIGHTCOVE_PLAY_LIST_KEY = "BRIGHTCOVE_PLAY_LIST";
    public static final String CHINESE_ANDROID_KEY = "CHINESE_ANDROID";
    public static final String CHINESE_ANDROID_TABLET_KEY = "CHINESE_ANDROID_TABLET";
    public static final String CHINESE_IPAD_KEY = "CHINESE_IPAD";
    public static final String CHINESE_IPHONE_KEY = "CHINESE_IPHONE";
    public static final String IPAD_KEY = "IPAD";
    public static final String IPHONE_KEY = "IPHONE";
    /**
     * Unlike most constants here, this value does not repeat the constant's name.
     */
    public static final String TRADER_EDUCATION_KEY = "INVEST_TOOLS";
}
