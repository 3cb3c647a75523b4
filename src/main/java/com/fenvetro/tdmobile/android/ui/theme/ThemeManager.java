/*
 * Chooses and applies activity themes from two inputs: whether the app holds a live account, and
 * whether the stored theme name is the light one. It also resolves themed colors for code that may
 * only hold an application context. Each apply method maps those two inputs to a style resource
 * and passes it to the activity's setTheme. The light/dark choice, the gain/loss color holder and
 * the histogram colors are cached in static fields shared by every caller. setTheme saves a
 * changed name to the configuration and clears all three caches so the next lookup rebuilds them.
 */
package com.fenvetro.tdmobile.android.ui.theme;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.window.SplashScreen;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.quotes.details.depth.hist.PriceColors;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenratia.thinkorswim.transfers.ach.AchActivity;

public class ThemeManager {

    /**
     * Only this exact value selects light styles; any other stored name, including null or empty,
     * is treated as dark by isLightThemeEnabled.
     */
    public static final String THEME_LIGHT = "theme.white";

    /**
     * Built lazily by getColorChangeHolder and shared process-wide until invalidateThemeData sets
     * it back to null.
     */
    @Nullable
    public static ColorChangeHolder colorChangeHolder;
    /**
     * Built lazily by getMarketDepthHistogramColors from the first context passed in, and cleared
     * by invalidateThemeData.
     */
    @Nullable public static PriceColors priceColors;

    /**
     * Cached copy of the configuration's theme name, filled on first use by isLightThemeEnabled
     * and reset by invalidateThemeData.
     */
    @Nullable
    public static String selectedTheme;

    /**
     * Note: resolve attr must be a color state resource.
     */
    public static ColorStateList resolveColorStateList(Context context, int attr, TypedValue out) {
        // Goes through resolveColor, so an Application context is wrapped in an app theme first;
        // the caller's TypedValue is overwritten with the attribute's raw value.
        return resolveColor(context, attr, out);
    }

    /**
     * The account check picks the style family and isLightThemeEnabled picks the light or dark
     * variant within it; every apply method below follows this same two-step choice.
     */
    public static void applyActivityDialogTheme(Activity activity) {
        int resId;
        if (isSchwabAccount(activity)) {
            resId = isLightThemeEnabled(activity) ? R.style.DialogWhenLargeLight_LMS : R.style.DialogWhenLargeDark_LMS;
        } else if (isSchwabPaperAccount(activity)) {
            resId = isLightThemeEnabled(activity) ? R.style.DialogWhenLargeLight_LMS_PaperMoney : R.style.DialogWhenLargeDark_LMS_PaperMoney;
        } else if (isLiveAccount(activity)) {
            resId = isLightThemeEnabled(activity) ? R.style.DialogWhenLargeLight : R.style.DialogWhenLargeDark;
        } else {
            resId = isLightThemeEnabled(activity) ? R.style.DialogWhenLargeLight_PaperMoney : R.style.DialogWhenLargeDark_PaperMoney;
        }
        activity.setTheme(resId);
    }

    /**
     * Unlike the other apply methods, this one depends only on light/dark and ignores the account
     * kind.
     */
    public static void applyCLWEAutoLockTheme(Activity activity) {
        activity.setTheme(isLightThemeEnabled(activity) ? R.style.CLWEPlusAutoLock_Light : R.style.CLWEPlusAutoLock_Dark);
    }

    public static void applyContrastTheme(Activity activity) {
        int resId;
        if (isSchwabAccount(activity)) {
            resId = isLightThemeEnabled(activity) ? R.style.TDAndroidTheme_Light_LMS_Contrast : R.style.TDAndroidTheme_Dark_LMS_Contrast;
        } else if (isSchwabPaperAccount(activity)) {
            resId = isLightThemeEnabled(activity) ?
                R.style.TDAndroidTheme_Light_LMS_Contrast_PaperMoney : R.style.TDAndroidTheme_Dark_LMS_Contrast_PaperMoney;
        } else if (isLiveAccount(activity)) {
            resId = isLightThemeEnabled(activity) ? R.style.TDAndroidTheme_Light_Contrast : R.style.TDAndroidTheme_Dark_Contrast;
        } else {
            resId = isLightThemeEnabled(activity) ?
                R.style.TDAndroidTheme_Light_PaperMoney_Contrast : R.style.TDAndroidTheme_Dark_PaperMoney_Contrast;
        }
        activity.setTheme(resId);
    }

    /**
     * setTheme only affects views inflated after the call, so this must run before the activity
     * sets its content view.
     */
    public static void applyCurrentTheme(Activity activity) {
        int resId;
        if (isSchwabAccount(activity)) {
            resId = isLightThemeEnabled(activity) ? R.style.TDAndroidTheme_Light_LMS : R.style.TDAndroidTheme_Dark_LMS;
        } else if (isSchwabPaperAccount(activity)) {
            resId = isLightThemeEnabled(activity) ? R.style.TDAndroidTheme_Light_LMS_PaperMoney : R.style.TDAndroidTheme_Dark_LMS_PaperMoney;
        } else if (isLiveAccount(activity)) {
            resId = isLightThemeEnabled(activity) ? R.style.TDAndroidTheme_Light : R.style.TDAndroidTheme_Dark;
        } else {
            resId = isLightThemeEnabled(activity) ? R.style.TDAndroidTheme_Light_PaperMoney : R.style.TDAndroidTheme_Dark_PaperMoney;
        }
        activity.setTheme(resId);

        // Only activities of this type get the extra overlay and the night-mode change below.
        if (activity instanceof AchActivity) {
            int resIdTransfers;
            int defaultNightMode;
            if (isLightThemeEnabled(activity)) {
                resIdTransfers = R.style.Transfers_Light;
                defaultNightMode = AppCompatDelegate.MODE_NIGHT_NO;
            } else {
                resIdTransfers = R.style.Transfers_Dark;
                defaultNightMode = AppCompatDelegate.MODE_NIGHT_YES;
            }
            // Applied after setTheme because it layers on top of the theme just set; force=true
            // lets the overlay's values replace any the base style already defines.
            activity.getTheme().applyStyle(resIdTransfers, true);
            // This setting is process-wide in AppCompat, not per activity, so later AppCompat
            // activities also follow the light/dark choice made here.
            AppCompatDelegate.setDefaultNightMode(defaultNightMode);
        }
    }

    public static void applyGrayTheme(Activity activity) {
        int resId;
        if (isSchwabAccount(activity)) {
            resId = isLightThemeEnabled(activity) ? R.style.TDAndroidTheme_Light_LMS_Gray : R.style.TDAndroidTheme_Dark_LMS_Gray;
        } else if (isSchwabPaperAccount(activity)) {
            resId = isLightThemeEnabled(activity) ? R.style.TDAndroidTheme_Light_LMS_Gray_PaperMoney : R.style.TDAndroidTheme_Dark_LMS_Gray_PaperMoney;
        } else if (isLiveAccount(activity)) {
            resId = isLightThemeEnabled(activity) ? R.style.TDAndroidTheme_Light_Gray : R.style.TDAndroidTheme_Dark_Gray;
        } else {
            resId = isLightThemeEnabled(activity) ? R.style.TDAndroidTheme_Light_PaperMoney_Gray : R.style.TDAndroidTheme_Dark_PaperMoney_Gray;
        }
        activity.setTheme(resId);
    }

    /**
     * Always picks the paper-money styles, whatever isLiveAccount reports; only light/dark varies.
     */
    public static void applyGuestpassTheme(Activity activity) {
        int resId;
        resId = isLightThemeEnabled(activity) ? R.style.TDAndroidTheme_Light_PaperMoney : R.style.TDAndroidTheme_Dark_PaperMoney;
        activity.setTheme(resId);
    }

    public static void applyListDialogContrastTheme(Activity activity) {
        int resId;
        if (isSchwabAccount(activity)) {
            resId = isLightThemeEnabled(activity) ? R.style.ListDialogWhenLargeLight_LMS_Contrast : R.style.ListDialogWhenLargeDark_LMS_Contrast;
        } else if (isSchwabPaperAccount(activity)) {
            resId = isLightThemeEnabled(activity)
                ? R.style.ListDialogWhenLargeLight_LMS_Contrast_PaperMoney : R.style.ListDialogWhenLargeDark_LMS_Contrast_PaperMoney;
        } else if (isLiveAccount(activity)) {
            resId = isLightThemeEnabled(activity) ? R.style.ListDialogWhenLargeLight_Contrast : R.style.ListDialogWhenLargeDark_Contrast;
        } else {
            resId = isLightThemeEnabled(activity) ?
                R.style.ListDialogWhenLargeLight_PaperMoney_Contrast : R.style.ListDialogWhenLargeDark_PaperMoney_Contrast;
        }
        activity.setTheme(resId);
    }

    public static void applyListDialogTheme(Activity activity) {
        int resId;
        if (isSchwabAccount(activity)) {
            resId = isLightThemeEnabled(activity) ? R.style.ListDialogWhenLargeLight_LMS : R.style.ListDialogWhenLargeDark_LMS;
        } else if (isSchwabPaperAccount(activity)) {
            resId = isLightThemeEnabled(activity) ?
                R.style.ListDialogWhenLargeLight_LMS_PaperMoney : R.style.ListDialogWhenLargeDark_LMS_PaperMoney;
        } else if (isLiveAccount(activity)) {
            resId = isLightThemeEnabled(activity) ? R.style.ListDialogWhenLargeLight : R.style.ListDialogWhenLargeDark;
        } else {
            resId = isLightThemeEnabled(activity) ?
                R.style.ListDialogWhenLargeLight_PaperMoney : R.style.ListDialogWhenLargeDark_PaperMoney;
        }
        activity.setTheme(resId);
    }

    public static void applyM2FaErrorTheme(Activity activity) {
        int resId;
        if (isSchwabAccount(activity)) {
            resId = isLightThemeEnabled(activity) ? R.style.M2FAErrorThemeLight_LMS : R.style.M2FAErrorThemeDark_LMS;
        } else if (isSchwabPaperAccount(activity)) {
            resId = isLightThemeEnabled(activity) ? R.style.M2FAErrorThemeLight_LMS_PaperMoney : R.style.M2FAErrorThemeDark_LMS_PaperMoney;
        } else if (isLiveAccount(activity)) {
            resId = isLightThemeEnabled(activity) ? R.style.M2FAErrorThemeLight : R.style.M2FAErrorThemeDark;
        } else {
            resId = isLightThemeEnabled(activity) ? R.style.M2FAErrorThemeLight_PaperMoney : R.style.M2FAErrorThemeDark_PaperMoney;
        }
        activity.setTheme(resId);
    }

    public static void applyOrderEditorDialogTheme(Activity activity) {
        int resId;
        if (isSchwabAccount(activity)) {
            resId = isLightThemeEnabled(activity) ? R.style.OrderEditorLight_LMS : R.style.OrderEditorDark_LMS;
        } else if (isSchwabPaperAccount(activity)) {
            resId = isLightThemeEnabled(activity) ? R.style.OrderEditorLight_LMS_PaperMoney : R.style.OrderEditorDark_LMS_PaperMoney;
        } else if (isLiveAccount(activity)) {
            resId = isLightThemeEnabled(activity) ? R.style.OrderEditorLight : R.style.OrderEditorDark;
        } else {
            resId = isLightThemeEnabled(activity) ? R.style.OrderEditorLight_PaperMoney : R.style.OrderEditorDark_PaperMoney;
        }
        activity.setTheme(resId);
    }

    public static void applyRegistrationTheme(Activity activity) {
        int resId;
        if (isSchwabAccount(activity)) {
            resId = isLightThemeEnabled(activity) ? R.style.RegistrationThemeLight_LMS : R.style.RegistrationThemeDark_LMS;
        } else if (isSchwabPaperAccount(activity)) {
            resId = isLightThemeEnabled(activity) ?
                R.style.RegistrationThemeLight_LMS_PaperMoney : R.style.RegistrationThemeDark_LMS_PaperMoney;
        } else if (isLiveAccount(activity)) {
            resId = isLightThemeEnabled(activity) ? R.style.RegistrationThemeLight : R.style.RegistrationThemeDark;
        } else {
            resId = isLightThemeEnabled(activity) ? R.style.RegistrationThemeLight_PaperMoney : R.style.RegistrationThemeDark_PaperMoney;
        }
        activity.setTheme(resId);
    }

    public static void applySplashTheme(Activity activity) {
        // SplashScreen and getSplashScreen exist only from API 31; on older devices this method
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            int resId = isLightThemeEnabled(activity) ? R.style.TDSplashScreenTheme_Light : R.style.TDSplashScreenTheme;

            SplashScreen splashscreen = activity.getSplashScreen();
            splashscreen.setSplashScreenTheme(resId);
        }
    }

    /**
     * Note: resolve attr must be a color state resource.
     */
    public static ColorStateList resolveColor(Context context, int attr, TypedValue out) {
        // An Application context has no activity theme, so it is wrapped first; otherwise the
        // attribute below would not resolve against the app's styles.
        Context themedContext = wrapWithThemeIfNeed(context);
        final Resources.Theme theme = themedContext.getTheme();
        // With resolveRefs=false, an attribute that points to a resource leaves that resource's id
        // in out.data; that id is then loaded as a ColorStateList.
        theme.resolveAttribute(attr, out, false);
        // The ColorStateList is loaded from the wrapped context's resources and styled with the
        // wrapped context's theme, so theme attributes inside the list resolve against the
        // wrapper.
        return themedContext.getResources().getColorStateList(out.data, themedContext.getTheme());
    }

    public static Configuration getConfiguration(Context context) {
        // Requires the application object to be a TDApplication; any other Application subclass
        // makes this cast throw ClassCastException.
        return ((TDApplication) context.getApplicationContext()).getConfiguration();
    }

    @NonNull
    public static ColorChangeHolder getColorChangeHolder(Context context) {
        // The first caller's context fixes the colors for every later caller; if that context is
        // an Activity it is used unwrapped, so its theme decides the cached colors.
        if (colorChangeHolder == null) {
            colorChangeHolder = new ChangeHolder(wrapWithThemeIfNeed(context));
        }
        return colorChangeHolder;
    }

    @NonNull
    public static ColorStateList getColorStateList(Context context, @AttrRes int attrRes) {
        // A fresh TypedValue per call keeps this method usable from several places without sharing
        // scratch state.
        return resolveColor(context, attrRes, new TypedValue());
    }

    @NonNull
    public static ColorStateList getDataNotChangedColorStateList(Context context) {
        // Returns the same attribute that ChangeHolder maps to sign 0, but resolves it anew on
        // each call instead of using the cached holder.
        return resolveColor(context, R.attr.colorSame, new TypedValue());
    }

    public static PriceColors getMarketDepthHistogramColors(Context context) {
        // Created once and kept until invalidateThemeData, so a later call with a different
        // context still returns the first instance.
        if (priceColors == null) {
            priceColors = new PriceColors(context);
        }
        return priceColors;
    }

    public static int getRes(Context context, int attr) {
        TypedValue out = new TypedValue();
        // The wrapped context is used only to resolve the attribute; the returned int is whatever
        // the theme stores in out.data.
        context = wrapWithThemeIfNeed(context);
        final Resources.Theme theme = context.getTheme();
        // Because references are not followed, out.data is the referenced resource id when the
        // attribute points to a resource, which is what getStatusBarColor relies on.
        theme.resolveAttribute(attr, out, false);
        return out.data;
    }

    @Nullable
    public static String getSelectedThemeValue() {
        return selectedTheme;
    }

    public static int getStatusBarColor(Context context) {
        // colorPrimaryDark is expected to reference a color resource, so getRes yields its id
        // rather than a packed ARGB value.
        int statusBarColorId = getRes(context, androidx.appcompat.R.attr.colorPrimaryDark);
        return context.getResources().getColor(statusBarColorId);
    }

    public static void invalidateThemeData() {
        // Clearing all three caches together keeps them consistent: the next lookups rebuild the
        // holder and histogram colors under the newly read theme name.
        colorChangeHolder = null;
        priceColors = null;
        selectedTheme = null;
    }

    public static boolean isLightThemeEnabled(Context activity) {
        // An empty or null cache triggers a read from the configuration; if the configuration
        // itself returns null or empty, every call rereads it.
        if (TextUtils.isEmpty(selectedTheme)) {
            selectedTheme = getConfiguration(activity).getTheme();
        }
        // Constant-first equals keeps a null selectedTheme from throwing and makes it count as
        // dark.
        return THEME_LIGHT.equals(selectedTheme);
    }

    public static boolean isLiveAccount(Context context) {
        return ((TDApplication) context.getApplicationContext()).isLiveAccount();
    }

    public static boolean isSchwabAccount(Context context) {
        return isLiveAccount(context);
    }

    public static boolean isSchwabPaperAccount(Context context) {
        return !isLiveAccount(context);
    }

    public static void setTheme(Context context, String theme) {
        Configuration configuration = getConfiguration(context);
        // theme must be non-null because equals is called on it. Caches are cleared only when the
        // name actually changes, so setting the current value again keeps them.
        if (configuration != null && !theme.equals(configuration.getTheme())) {
            configuration.setTheme(theme);
            invalidateThemeData();
        }
    }

    public static Context wrapWithThemeIfNeed(@NonNull Context context) {

        // Activities and other themed wrappers already carry a theme and are returned unchanged;
        // only a bare Application context gets wrapped.
        if (!(context instanceof Application)) {
            return context;
        }

        boolean isLiveAccount = isLiveAccount(context);
        boolean isLightTheme = isLightThemeEnabled(context);

        int resId;

        // Only the base live or paper-money styles are used here, chosen from the same two inputs
        // as applyCurrentTheme.
        if (isLiveAccount) {
            resId = isLightTheme ? R.style.TDAndroidTheme_Light : R.style.TDAndroidTheme_Dark;
        } else {
            resId = isLightTheme ? R.style.TDAndroidTheme_Light_PaperMoney : R.style.TDAndroidTheme_Dark_PaperMoney;
        }

        // A new wrapper is created on every call, so callers that cache results, such as
        // getColorChangeHolder, avoid repeating this work.
        return new ContextThemeWrapper(context, resId);
    }

    /**
     * Maps a numeric change to a color by its sign and supplies primary and secondary text colors
     * for the current theme.
     */
    public interface ColorChangeHolder {
        ColorStateList getColor(int value);
        ColorStateList getColor(double value);

        ColorStateList getPrimaryTextColor(Context context);
        ColorStateList getSecondaryTextColor(Context context);
    }

    public static class ChangeHolder implements ColorChangeHolder {
        // keyed by sign: 1 positive, -1 negative, 0 not changed
        public final SparseArray<ColorStateList> colorsBySign = new SparseArray<>(3);
        @Nullable
        public ColorStateList primaryTextColor;
        @Nullable
        public ColorStateList secondaryTextColor;

        /**
         * Uses colorSame for unchanged values.
         */
        public ChangeHolder(Context context) {
            this(context, R.attr.colorSame);
        }

        /**
         * The three colors are resolved once here and never refreshed; a theme change needs a new
         * holder, which invalidateThemeData makes possible.
         */
        public ChangeHolder(Context context, @AttrRes int equalsColorId) {
            TypedValue out = new TypedValue();
            // When colors are inverted, the red and green attributes swap roles, so a positive
            // change shows red and a negative one shows green.
            boolean isInverted = UiUtils.isColorsInverted(context);

            int colorPlusId = isInverted ? R.attr.redText : R.attr.greenText;
            int colorMinusId = isInverted ? R.attr.greenText : R.attr.redText;

            // out is reused for all three lookups, which is fine because each resolveAttribute
            // call overwrites it before it is read.
            colorsBySign.put(1, resolveColorStateList(context, colorPlusId, out));
            colorsBySign.put(-1, resolveColorStateList(context, colorMinusId, out));
            colorsBySign.put(0, resolveColorStateList(context, equalsColorId, out));
        }

        @Override
        public ColorStateList getColor(double value) {
            // Example: -0.25 gives signum -1.0, cast to -1, so the negative color is returned. NaN
            // and -0.0 both cast to 0 and get the unchanged color.
            return colorsBySign.get(signumOfDouble(value));
        }

        @Override
        public ColorStateList getColor(int value) {
            // The int widens to float for Math.signum, so 42 maps to 1, -7 to -1 and 0 to 0; every
            // int lands on one of the three keys put in the constructor.
            return colorsBySign.get(signumOfInt(value));
        }

        public final int signumOfDouble(double value) {
            // The cast turns signum's -1.0, 0.0, 1.0 or NaN into the SparseArray keys -1, 0, 1 or
            // 0.
            return (int) Math.signum(value);
        }

        public final int signumOfInt(int value) {
            return (int) Math.signum(value);
        }

        @Override
        public ColorStateList getPrimaryTextColor(Context context) {
            // Cached on first call; the context passed on later calls is ignored, so the first
            // context's theme decides this color.
            if (primaryTextColor == null) {
                TypedValue out = new TypedValue();
                int attr = android.R.attr.textColorPrimary;
                final Resources.Theme theme = context.getTheme();
                theme.resolveAttribute(attr, out, false);
                // Uses the same id-loading pattern as resolveColor but without wrapping, so the
                // caller must pass a context that already has a theme.
                primaryTextColor = context.getResources().getColorStateList(out.data, context.getTheme());
            }
            return primaryTextColor;
        }

        @Override
        public ColorStateList getSecondaryTextColor(Context context) {
            // Like getPrimaryTextColor, this caches the first result; a null cache means not yet
            // resolved.
            if (secondaryTextColor == null) {
                TypedValue out = new TypedValue();
                int attr = android.R.attr.textColorSecondary;
                final Resources.Theme theme = context.getTheme();
                theme.resolveAttribute(attr, out, false);
                secondaryTextColor = context.getResources().getColorStateList(out.data, context.getTheme());
            }
            return secondaryTextColor;
        }
    }

}
