/*
 * Pairs an optional localization key with fallback text. Text is resolved through the platform
 * L10nHelper only when a key is present, and equality follows the key when one exists.
 */
package com.fenvetro.tdmobile.model.localization;

import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;

public class LocalizedString {
    public final String key;
    public final String text;

    public LocalizedString(String key, String text) {
        this.key = key;
        // Null text becomes "", so the text comparison and hashing below need no null checks.
        this.text = text != null ? text : "";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof LocalizedString)) {
            return false;
        }

        LocalizedString deepKey = (LocalizedString) obj;

        // With a key, only the keys are compared and the texts may differ; without one, the texts
        // decide.
        if (key != null) {
            return key.equals(deepKey.key);
        } else {
            return text.equals(deepKey.text);
        }
    }

    public int hashCode() {
        if (key != null) {
            return key.hashCode();
        } else {
            return text.hashCode();
        }
    }

    public String toString() {
        // Looks the key up again on every call, so the result follows the current language; with a
        // null key the text is returned as is.
        return getString(key, text);
    }

    public static LocalizedString localizedString(String key, String text) {
        return new LocalizedString(key, text);
    }

    public static LocalizedString nonLocalizedString(String text) {
        return new LocalizedString(null, text);
    }

    public static String getString(String localizationKey, String defaultValue) {
        // A null key skips the platform lookup and returns the default directly, which is how
        // strings from nonLocalizedString stay unchanged.
        if (localizationKey != null) {
            return PlatformDependentModelFactory.getInstance().getL10nHelper().getString(localizationKey, defaultValue);
        } else {
            return defaultValue;
        }
    }

    public static String format(String pattern, Object... args) {
        return PlatformDependentModelFactory.getInstance().getL10nHelper().format(pattern, args);
    }

    public static String getBuyString() {
        return getString("buy", "BUY"); // fallback for localization problems
    }

    public static String getSellString() {
        return getString("sell", "SELL"); // fallback for localization problems
    }

    public static String getOptionPutString() {
        return getString("option_put", "P"); // fallback for localization problems
    }

    public static String getOptionCallString() {
        return getString("option_call", "C"); // fallback for localization problems
    }
}
