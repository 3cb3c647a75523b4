/*
 * String keys that pick an icon variant: two for iOS and four for Android screen densities.
 */
package com.fenvetro.tosmobile.api.ccalendar;

/**
 * Selectors describing different platforms for icons.
 */
public class IconSelectors {
    public static final String IOS = "iOS";
    public static final String IOS_RETINA = "iOS@2x";
    public static final String ANDROID_LDPI = "androidLD";
    public static final String ANDROID_MDPI = "androidMD";
    public static final String ANDROID_HDPI = "androidHD";
    public static final String ANDROID_XHDPI = "androidXHD";
}
