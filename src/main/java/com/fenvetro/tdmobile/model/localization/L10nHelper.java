/*
 * Declares the platform hooks used to look up localized strings, format text, and report the
 * current language-country identifier.
 */
package com.fenvetro.tdmobile.model.localization;

public interface L10nHelper {
    String LANGUAGE_SIMPLIFIED_CHINESE = "zh-CN";
    String LANGUAGE_TRADITIONAL_CHINESE_HONK_KONG = "zh-HK";
    String LANGUAGE_TRADITIONAL_CHINESE_TAIWAN = "zh-TW";
    String LANGUAGE_US = "en-US";

    String getCurrentLanguageCountryId();

    String format(String s, Object... values);

    String getString(String key, String defaultValue);
}
