/*
 * String names of interaction types. InteractionCollector checks them against the configured
 * ignore list and uses them as the interaction_type value of reported events.
 */
package com.obridex.accountprotection.collection.dynamic;

public class InteractionType {
    public static final String CLICK= "click";
    /**
     * Ignoring either CLICK or ANDROID_CLICK satisfies the click part of isCollectionEnabled.
     */
    public static final String ANDROID_CLICK= "android_click";
    public static final String SUBMIT= "submit";
    public static final String MOUSE_MOVE= "mousemove";
    public static final String PASTE= "paste";
    public static final String FOCUS_OUT= "focusout";
    public static final String KEY_DOWN= "keydown";
    public static final String KEY_UP= "keyup";
    public static final String PAGE_LOAD = "page_load";
    public static final String FRAGMENT_LOAD = "fragment_load";
    public static final String LOCATION_CHANGE= "locationchange";
    public static final String TOUCH = "touch";
    public static final String INPUT = "input";
    public static final String SCREENSHOT = "screenshot";

}
