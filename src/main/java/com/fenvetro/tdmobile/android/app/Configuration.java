/*
 * Stores the app's settings as key/value pairs in three places: an encrypted preferences file
 * named STORAGE_ID, an encrypted preference data store that backs the settings screens, and a
 * storage named SYNC_STORAGE_ID whose values follow the settings sync model. Typed getters and
 * setters map each setting to a fixed key, to a key built from a prefix plus an id, or to an enum
 * ordinal. One change listener is attached to all three stores and dispatches by key to Runnables
 * added through registerListener, so the add/remove methods work whichever store holds the key. A
 * sync listener copies the synced chart and balances values into the encrypted file when sync data
 * arrives. When sync reports it is up to date, the listener sets settingsSyncReady and applies any
 * order editor initial configuration still pending.
 */
package com.fenvetro.tdmobile.android.app;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.preferences.TosEncryptedPreferenceDataStore;
import com.fenvetro.tdmobile.android.app.preferences.TosEncryptedSharedPreferences;
import com.fenvetro.tdmobile.android.ui.privacy.PrivacyModeHelper;
import com.fenvetro.tdmobile.android.ui.support.SupportChatPageTag;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.helpAssistance.quoteDetails.QuoteDetailsHelpAssistance;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.chart.ChartTimeFrame;
import com.fenvetro.tdmobile.model.positions.PositionsModel;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncFactory;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncListener;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncModel;
import com.fenvetro.tdmobile.ordereditor.settings.OrderEditorCustomizationModel;
import com.fenvetro.tdmobile.ordereditor.settings.model.EditorInitialConfigType;
import com.fenvetro.tdmobile.quotes.QuoteDetailsPage;
import com.fenvetro.tdmobile.quotes.fullscreen.WatchlistDisplayMode;
import com.fenvetro.tdmobile.quotes.researchTab.Button;
import com.fenvetro.tdmobile.quotes.trefis.ui.TrefisMode;
import com.fenvetro.tdmobile.utils.CollectionUtils;
import com.fenvetro.tdmobile.utils.L10nUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.fenvetro.tdmobile.ordereditor.settings.model.EditorInitialConfigType.UNDETERMINED;

public class Configuration {
    /**
     * Name of the encrypted preferences file opened in the constructor; most settings that are
     * kept on this device only are read and written there.
     */
    public static final String STORAGE_ID = "configuration";

    /**
     * The constructor uses this id twice: once to get dataStorage from the settings sync factory,
     * and once to attach prefsChangeListener to the storage from the app component's data storage
     * factory.
     */
    public final static String SYNC_STORAGE_ID = "configuration.sync";

    private static final String ANALYZE_TAP_TO_REVEAL_SHOW_COUNT_KEY = "analyze.tap.to.reveal.show.count";
    private static final String APP_LOGIN_FIRST_KEY = "app.login.first";
    private static final String SCHWAB_FIRST_USER_LOGIN_KEY = "schwab.first.user.login";
    private static final String SCHWAB_INITIAL_USER_LOGIN_KEY = "schwab.initial.user.login";
    private static final String SELECTED_CHAT_ROOM_ID_KEY = "chat.room.selected.id";
    private static final String CHAT_EDITING_MESSAGE_KEY = "chat.editing.message";
    private static final String COLOR_LINKING_HELP_CARD_KEY = "colorlinking.helpwindow.state";
    private static final String WATCHLIST_HELP_CARD_KEY = "watchlist.helpcard.state";
    private static final String ORDERS_LIST_SORT_KEY = "orders.list.sort";
    private static final String ORDERS_TABLE_MODE_KEY = "orders.table.mode";
    private static final String POSITIONS_TILE_MODE_KEY = "positions.tile.mode";
    private static final String WATCHLIST_DISPLAY_MODE_KEY = "quote.fullscreen.display";
    private static final String TREFIS_MODE_KEY = "trefis.mode";
    private static final String CUSTOM_TIME_FRAME_KEY = "chart.custom.time.frame";
    private static final String LANGUAGE_IS_SET_KEY = "LANGUAGE_IS_SET";
    private static final String CALENDAR_EVENTS_SORT_KEY = "calendar.events.sort";

    private static final String LAUNCH_DARKLY_ENV_KEY = "launch.darkly.env";
    public static final String MEMORY_LEAK_DISPLAY_KEY = "memory.leaks.displaying";

    private static final String GRAPHICS_VERSION_KEY = "graphics.version";

    private static final String RISK_PROFILE_PAGE_KEY = "risk_profile.page";
    private static final String CYOA_SHOWN_KEY = "cyoa.shown";
    private static final String ROOT_ALERT_REVIEWED_KEY = "root.alert.reviewed";
    private static final String NOTIFICATIONS_WELCOME_REVIEWED_KEY = "notifications.welcome.reviewed";
    private static final String DATA_POINTS_CONFIGURED_KEY = "data.points.configured";
    private static final String EDITOR_INITIAL_CONFIG_TYPE_KEY = "editor.initial.config.type";

    private static final String SYMBOLS_MARKET_MOVEMENT_KEY = "symbols.market.movement";
    private static final String QUOTE_SUMMARY_EXPANDED_KEY = "quote.summary.expanded";
    private static final String IS_PerformanceDiagnostics_On = "performanceDiagnosticsOn";
    private static final String IS_POSITION_COLUMNS_MIGRATED = "positions.columns.migrated";

    public static final String CHART_SHOW_CROSSHAIRS_KEY = "chart.show.crosshairs";
    public static final String CHART_EXPANDED_KEY = "chart.expanded";
    public static final String CHART_HELP_CARD_KEY = "new.in.chart.overview";
    public static final String CHART_SHOW_HUD_KEY = "chart.show.hud";
    /**
     * The positions, orders, alerts and drawings keys are read from sync storage, and
     * settingsDataUpdated also writes them into the encrypted file, so one key lives in both
     * stores.
     */
    public static final String CHART_SHOW_POSITIONS_KEY = "chart.show.positions";
    public static final String CHART_SHOW_ORDERS_KEY = "chart.show.orders";
    public static final String CHART_SHOW_ALERTS_KEY = "chart.show.alerts";
    public static final String CHART_SHOW_DRAWINGS_KEY = "chart.show.drawings";
    public static final String CHART_SHOW_STUDIES_KEY = "chart.show.studies";
    private static final String SCH_USERNAME_KEY = "sch_username";

    static final String POSITIONS_WIDGET_SEPARATE = "widgets.positions.separate";
    private static final String POSITIONS_WIDGET_SEPARATE_SYNCHRONIZED = "widgets.positions.separation.settingsync";

    private static final String CLOSED_CAPTIONS = "closed.captions.enabled";
    private static final String FORCE_NETLIQ_GRAPH = "force.netliq.graph";

    private static final String EXEC_TIME_WAS_ADDED_KEY = "ordercolumnst.time.added";
    private static final String PL_YTD_WAS_ADDED_KEY = "positioncolumnst.plytd.added";
    private static final String GAINSKEEPER_COST_CELL_KEY = "gainskeeper.cost.cell.added";
    private static final String QUOTE_COLUMNS_LAST_BID_ASK_KEY = "quotecolumns.last_bid_ask.added";
    private static final String TIP_OPTIONS_SHOWN_KEY = "tip.quotedetails.options.shown";
    private static final String HELP_TIP_QUOTEDETAILS_SHOWN_KEY = "help.tip.quotedetails.shown";
    public static final String SELECTED_DRAWING_SET_KEY_PREFIX = "drawing.set.selected.";
    public static final String FINGERPRINT_ONBOARDING_FLAG_KEY = "fingerprint.onboarding.flags";
    private static final String TRADE_CHART_HINT_REVIEWED_KEY = "trefis.chart.hint.reviewed";
    private static final String AUTH_APP_MSG_SHOWN_KEY = "auth.app.msg_shown";
    private static final String AUTH_APP_REMINDER_MSG_SHOWN_KEY = "auth.app.reminder.msg_shown";
    private static final String SCHWAB_MIGRATION_BANNER_SHOWN_KEY = "schwab.migration.banner.shown";
    private static final String SCHWAB_MIGRATION_SCREEN_TIMESTAMP_KEY = "schwab.migration.screen.timestamp";

    private static final String MONTH_SELECTED_WATCHLIST_ID_KEY = "calendar.watchlist.selected.id.day";
    private static final String QUICK_QUOTE_QUERIES = "quick_quote.queries";

    /**
     * Same string as CHART_SHOW_HUD_KEY, and the next constant equals CHART_SHOW_CROSSHAIRS_KEY,
     * so both names address one stored value and one listener list.
     */
    private static final String CHART_SHOW_HUD = "chart.show.hud";
    private static final String CHART_SHOW_CROSSHAIRS = "chart.show.crosshairs";
    private static final String ORDER_EDITOR_QUOTE_SUMMARY_EXPANDED_KEY = "order_editor_quote.summary.expanded";
    private static final String LAST_DB_TRIM_TIME_KEY = "performanceDiagnostics.trim.time";
    /**
     * Format with one %s that getLastSelectedPageInViewPagerKey fills with a fragment tag.
     */
    private static final String LAST_SELECTED_PAGE_IN_VIEW_PAGER = "last.selected.page.%s";
    private static final String QUOTE_DETAILS_PAGE_CONFIGURATION_KEY = "quote.detais.page";
    /**
     * The watchlist id is appended directly, so each watchlist has its own key.
     */
    private static final String WATCHLIST_TO_SCROLL_TO_KEY_PREFIX = "watchlist.id.to.scroll.";

    public final Context context;

    public final SettingsSyncListener settingsSyncListener;

    public final TosEncryptedSharedPreferences encryptedPreferences;

    public final TosEncryptedPreferenceDataStore encryptedPreferenceDataStore;

    /**
     * A single instance is attached to all three stores, so a change to a key in any of them
     * reaches notifyListeners under that key.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener prefsChangeListener =
            (sharedPreferences, key) -> notifyListeners(sharedPreferences, key);

    public final DataStorage dataStorage;
    /**
     * Set to true by settingsUpToDate and cleared by setUsername when a different user signs in;
     * setupEditorInitialConfigIfNeed applies a config only while this is true.
     */
    public boolean settingsSyncReady = false;
    /** Set when the next sign on runs silently with an auth code from the migration flow. */
    public boolean silentSignOn = false;

    /**
     * These three keys are resolved once from string resources and are only used with
     * encryptedPreferenceDataStore.
     */
    public final String groupByAccountKey;

    public final String helpSuggestionsKey;

    public final String sendStatisticsKey;

    public final DebugScreenPreferences debugScreenPreferences;

    public final OrderEditorCustomizationModel orderEditorCustomizationModel;

    public Configuration(Context context, SettingsSyncFactory ssFactory) {
        this.context = context;
        this.encryptedPreferences = TosEncryptedSharedPreferences.getInstance(TDApplication.get(context), STORAGE_ID);
        // The listener is attached before the data store and sync storage are set up, so the
        // encrypted file is the first store to report changes.
        encryptedPreferences.registerOnSharedPreferenceChangeListener(prefsChangeListener);
        encryptedPreferenceDataStore = DI.getAppComponent().getEncryptedPreferenceDataStore();
        encryptedPreferenceDataStore.registerOnSharedPreferenceChangeListener(prefsChangeListener);
        groupByAccountKey = context.getString(R.string.pref_group_by_accounts_key);
        helpSuggestionsKey = context.getString(R.string.pref_help_suggestions_key);
        sendStatisticsKey = context.getString(R.string.pref_send_statistics_key);
        debugScreenPreferences =
                new DebugScreenPreferences(TDApplication.get(context).getResources(), encryptedPreferenceDataStore);
        dataStorage = ssFactory.getStorageFactory().getStorage(SYNC_STORAGE_ID);

        // This attaches to the storage returned by the app component's factory, which is a
        // separate call from the one that produced dataStorage.
        DI.getAppComponent().getDataStorageFactory().getStorage(SYNC_STORAGE_ID)
                .registerOnSharedPreferenceChangeListener(prefsChangeListener);

        settingsSyncListener = new SettingsSyncListener() {
            @Override
            public void settingsUpToDate() {
                // The flag is set before the call because setupEditorInitialConfigIfNeed applies a
                // config only when settingsSyncReady is true; with UNDETERMINED passed, it acts
                // only on a type that an earlier call saved.
                settingsSyncReady = true;
                setupEditorInitialConfigIfNeed(UNDETERMINED);
            }

            @Override
            public void settingsDataUpdated() {
                // Mirrors the synced values into the encrypted file under the same keys, so code
                // that reads them there sees the synced state; these writes also reach
                // notifyListeners for those keys.
                encryptedPreferences.setBoolean(CHART_SHOW_POSITIONS_KEY, isChartShowPositions());
                encryptedPreferences.setBoolean(CHART_SHOW_ORDERS_KEY, isChartShowOrders());
                encryptedPreferences.setBoolean(CHART_SHOW_ALERTS_KEY, isChartShowAlerts());
                encryptedPreferences.setBoolean(CHART_SHOW_DRAWINGS_KEY, isChartShowDrawings());
                encryptedPreferences.setBoolean(BALANCES_CHART_LAYOUT_IS_CHART_KEY, getBalancesChartLayoutIsChart());
                encryptedPreferences.setString(BALANCES_CHART_ACTIVE_TIME_PERIOD_KEY,
                        getBalancesChartActiveTimePeriod());
            }

            @Override
            public void settingsSyncError() {
            }
        };
        ((SettingsSyncModel) ssFactory.getModel()).addListener(settingsSyncListener);
        orderEditorCustomizationModel = new OrderEditorCustomizationModel(context);
    }

    public boolean isAuthAppReminderMsgDismissed() {
        return encryptedPreferences.getBoolean(AUTH_APP_REMINDER_MSG_SHOWN_KEY, false);
    }

    public void setAuthAppReminderMsgDismissed() {
        encryptedPreferences.setBoolean(AUTH_APP_REMINDER_MSG_SHOWN_KEY, true);
    }

    public boolean isAuthAppMsgDismissed() {
        return encryptedPreferences.getBoolean(AUTH_APP_MSG_SHOWN_KEY, false);
    }

    public void setAuthAppMsgDismissed() {
        encryptedPreferences.setBoolean(AUTH_APP_MSG_SHOWN_KEY, true);
    }

    public boolean isSchwabMigrationBannerShown() {
        return encryptedPreferences.getBoolean(SCHWAB_MIGRATION_BANNER_SHOWN_KEY, false);
    }

    public void setSchwabMigrationBannerShown(boolean shown) {
        encryptedPreferences.setBoolean(SCHWAB_MIGRATION_BANNER_SHOWN_KEY, shown);
    }

    /** When the migration screen was last shown, in epoch millis; 0 if it never was. */
    public long getSchwabMigrationScreenTimestamp() {
        return encryptedPreferences.getLong(SCHWAB_MIGRATION_SCREEN_TIMESTAMP_KEY, 0);
    }

    public void setSchwabMigrationScreenTimestamp(long timestamp) {
        encryptedPreferences.setLong(SCHWAB_MIGRATION_SCREEN_TIMESTAMP_KEY, timestamp);
    }

    public void setTheme(String theme) {
        // The literal "app.theme" is repeated in the getter and in both listener methods, so a
        // rename must change all four.
        encryptedPreferences.setString("app.theme", theme);
    }

    public String getTheme() {
        return encryptedPreferences.getString("app.theme");
    }

    public void addThemeListener(Runnable listener) {
        registerListener("app.theme", listener);
    }

    public void removeThemeListener(Runnable listener) {
        unregisterListener("app.theme", listener);
    }

    public void addChartShowPositionsListener(Runnable listener) {
        registerListener(CHART_SHOW_POSITIONS_KEY, listener);
    }

    public void removeChartShowPositionsListener(Runnable listener) {
        unregisterListener(CHART_SHOW_POSITIONS_KEY, listener);
    }

    public void addChartShowOrdersListener(Runnable listener) {
        registerListener(CHART_SHOW_ORDERS_KEY, listener);
    }

    public void removeChartShowOrdersListener(Runnable listener) {
        unregisterListener(CHART_SHOW_ORDERS_KEY, listener);
    }

    public void addChartShowAlertsListener(Runnable listener) {
        registerListener(CHART_SHOW_ALERTS_KEY, listener);
    }

    public void removeChartShowAlertsListener(Runnable listener) {
        unregisterListener(CHART_SHOW_ALERTS_KEY, listener);
    }

    public void addChartShowDrawingsListener(Runnable listener) {
        registerListener(CHART_SHOW_DRAWINGS_KEY, listener);
    }

    public void removeChartShowDrawingsListener(Runnable listener) {
        unregisterListener(CHART_SHOW_DRAWINGS_KEY, listener);
    }

    public void addChartShowStudiesListener(Runnable listener) {
        registerListener(CHART_SHOW_STUDIES_KEY, listener);
    }

    public void removeChartShowStudiesListener(Runnable listener) {
        unregisterListener(CHART_SHOW_STUDIES_KEY, listener);
    }

    public void addShowCrosshairListener(Runnable listener) {
        registerListener(CHART_SHOW_CROSSHAIRS, listener);
    }

    public void removeShowCrosshairListener(Runnable listener) {
        unregisterListener(CHART_SHOW_CROSSHAIRS, listener);
    }

    public void addTrefisModeChangeListener(Runnable listener) {
        registerListener(TREFIS_MODE_KEY, listener);
    }

    public void removeTrefisModeChangeListener(Runnable listener) {
        unregisterListener(TREFIS_MODE_KEY, listener);
    }

    public void addPrivacyModeChangeListener(Runnable listener) {
        // The key is computed on every call, so add and remove must resolve to the same string for
        // the removal to find the listener list.
        registerListener(PrivacyModeHelper.getPreferenceKey(context), listener);
    }

    public void removePrivacyModeChangeListener(Runnable listener) {
        unregisterListener(PrivacyModeHelper.getPreferenceKey(context), listener);
    }

    public void addNetLiqGraphLayoutListener(Runnable listener) {
        registerListener(BALANCES_CHART_LAYOUT_IS_CHART_KEY, listener);
    }

    public void removeNetLiqGraphLayoutListener(Runnable listener) {
        unregisterListener(BALANCES_CHART_LAYOUT_IS_CHART_KEY, listener);
    }

    public void addNetLiqGraphTimeframeListener(Runnable listener) {
        registerListener(BALANCES_CHART_ACTIVE_TIME_PERIOD_KEY, listener);
    }

    public void removeNetLiqGraphTimeFrameListener(Runnable listener) {
        unregisterListener(BALANCES_CHART_ACTIVE_TIME_PERIOD_KEY, listener);
    }

    public void onFirstLogin() {
        // Stores 1; isFirstLogin treats any value other than 1 as a first login, and
        // resetFirstLogin brings that state back by writing 0.
        encryptedPreferences.setInt(APP_LOGIN_FIRST_KEY, 1);
    }

    public boolean isFirstLogin() {
        return encryptedPreferences.getInt(APP_LOGIN_FIRST_KEY) != 1;
    }

    public void resetFirstLogin() {
        encryptedPreferences.setInt(APP_LOGIN_FIRST_KEY, 0);
    }

    public void onFirstSchwabLogin() {
        encryptedPreferences.setInt(SCHWAB_FIRST_USER_LOGIN_KEY, 1);
    }

    public boolean isFirstSchwabLogin() {
        // During a first login this flag is reset to 0 and false is returned. Trace: before
        // onFirstLogin it gives false; after onFirstLogin it gives true; after onFirstSchwabLogin
        // stores 1, it gives false.
        if (isFirstLogin()) {
            resetFirstSchwabLogin();
            return false;
        }
        return encryptedPreferences.getInt(SCHWAB_FIRST_USER_LOGIN_KEY) != 1;
    }

    public void resetFirstSchwabLogin() {
        encryptedPreferences.setInt(SCHWAB_FIRST_USER_LOGIN_KEY, 0);
    }

    /**
     * Returns true only the first time an id is seen. Example: the stored set is {"7"}. A call
     * with 9 stores {"7","9"} and returns the commit result. A call with 7 writes nothing and
     * returns false.
     */
    public boolean isFirstSchwabLogin(final int schwabInitialUserId) {
        // The set returned by getStringSet must not be changed in place, so a stored set is
        // copied into a new HashSet before the add below.
        final Set<String> initialSchwabUserIds =
                encryptedPreferences.getUnderlyingPreferences()
                        .getStringSet(SCHWAB_INITIAL_USER_LOGIN_KEY, null);
        final Set<String> userIds = initialSchwabUserIds == null
                ? new HashSet<>()
                : new HashSet<>(initialSchwabUserIds);

        // Because && short-circuits, nothing is written when the id is already present. commit is
        // used rather than apply because it is synchronous and returns a success flag that can
        // become the result.
        return userIds.add(String.valueOf(schwabInitialUserId)) &&
                encryptedPreferences.getUnderlyingPreferences()
                        .edit()
                        .putStringSet(SCHWAB_INITIAL_USER_LOGIN_KEY, userIds)
                        .commit();
    }

    public boolean isLanguageSet() {
        return encryptedPreferences.getBoolean(LANGUAGE_IS_SET_KEY, false);
    }

    public void setLanguagePreference(String languageTag) {
        encryptedPreferenceDataStore.putString(context.getString(R.string.pref_language_key), languageTag);
    }

    public void setLanguageSet() {
        encryptedPreferences.setBoolean(LANGUAGE_IS_SET_KEY, true);
    }

    public String getLanguagePreference() {
        // The tag of the locale in the current resources configuration, used as the fallback.
        final String systemLanguage = context.getResources().getConfiguration().locale.toLanguageTag();
        // The stored language is consulted only after setLanguageSet or when
        // isNougatTraditionalChinese holds; otherwise the system tag is returned even if a value
        // is stored.
        return isLanguageSet() || L10nUtils.isNougatTraditionalChinese()
                ? encryptedPreferenceDataStore.getString(context.getString(R.string.pref_language_key), systemLanguage)
                : systemLanguage;
    }

    public boolean isExecTimeWasAdded() {
        return encryptedPreferences.getBoolean(EXEC_TIME_WAS_ADDED_KEY, false);
    }

    public void setExecTimeWasAdded() {
        encryptedPreferences.setBoolean(EXEC_TIME_WAS_ADDED_KEY, true);
    }

    public boolean isPlYtdWasAdded() {
        return encryptedPreferences.getBoolean(PL_YTD_WAS_ADDED_KEY, false);
    }

    public void setPlYtdWasAdded() {
        encryptedPreferences.setBoolean(PL_YTD_WAS_ADDED_KEY, true);
    }

    public boolean isGainskeeperCostCellWasAdded() {
        return encryptedPreferences.getBoolean(GAINSKEEPER_COST_CELL_KEY);
    }

    public void setGainskeeperCostCellWasAdded() {
        encryptedPreferences.setBoolean(GAINSKEEPER_COST_CELL_KEY, true);
    }

    public boolean isLastBidAskColumnsWasAdded() {
        return encryptedPreferences.getBoolean(QUOTE_COLUMNS_LAST_BID_ASK_KEY, false);
    }

    public void setLastBidAskColumnsWasAdded() {
        encryptedPreferences.setBoolean(QUOTE_COLUMNS_LAST_BID_ASK_KEY, true);
    }

    public boolean isOptionsTipWasShown() {
        return encryptedPreferences.getBoolean(TIP_OPTIONS_SHOWN_KEY);
    }

    public void setOptionsTipWasShown() {
        encryptedPreferences.setBoolean(TIP_OPTIONS_SHOWN_KEY, true);
    }

    public boolean isHelpTipQuoteDetailsWasShown() {
        return encryptedPreferences.getBoolean(HELP_TIP_QUOTEDETAILS_SHOWN_KEY);
    }

    public void setHelpTipQuoteDetailsWasShown() {
        encryptedPreferences.setBoolean(HELP_TIP_QUOTEDETAILS_SHOWN_KEY, true);
    }

    public void setChartShowCrosshairs(boolean value) {
        encryptedPreferences.setBoolean(CHART_SHOW_CROSSHAIRS, value);
    }

    public boolean isChartShowCrosshairs() {
        return encryptedPreferences.getBoolean(CHART_SHOW_CROSSHAIRS, false);
    }

    public void setChartShowHud(boolean value) {
        encryptedPreferences.setBoolean(CHART_SHOW_HUD, value);
    }

    public boolean isChartShowHud() {
        return encryptedPreferences.getBoolean(CHART_SHOW_HUD, false);
    }

    public void setChartExpanded(boolean value) {
        encryptedPreferences.setBoolean(CHART_EXPANDED_KEY, value);
        QuoteDetailsHelpAssistance.Companion.getInstance().quoteDetailsChartExpanded(value);
    }

    public boolean isChartExpanded() {
        return encryptedPreferences.getBoolean(CHART_EXPANDED_KEY, false);
    }

    public boolean isSendStatistics() {
        // Defaults to true, so statistics are sent until the user turns the switch off.
        return encryptedPreferenceDataStore.getBoolean(sendStatisticsKey, true);
    }

    public boolean isForceNetliqGraphOn() {
        return encryptedPreferences.getBoolean(FORCE_NETLIQ_GRAPH, false);
    }

    public void setForceNetliqGraph(boolean value) {
        encryptedPreferences.setBoolean(FORCE_NETLIQ_GRAPH, value);
    }

    public boolean isClosedCaptionsEnabled() {
        return encryptedPreferences.getBoolean(CLOSED_CAPTIONS, false);
    }

    public void setClosedCaptionsEnabled(boolean value) {
        encryptedPreferences.setBoolean(CLOSED_CAPTIONS, value);
    }

    public boolean isPositionsWidgetSeparationByAccountSynchronized() {
        return encryptedPreferences.getBoolean(POSITIONS_WIDGET_SEPARATE_SYNCHRONIZED, false);
    }

    public boolean positionsSeparatedByAccount() {
        return encryptedPreferences.getBoolean(POSITIONS_WIDGET_SEPARATE, false);
    }

    public void setWidgetPositionsSeparatedByAccount(boolean separatedByAccount) {
        encryptedPreferences.setBoolean(POSITIONS_WIDGET_SEPARATE, separatedByAccount);
    }

    public void setPositionsWidgetSeparationByAccountWasSynchronized() {
        encryptedPreferences.setBoolean(POSITIONS_WIDGET_SEPARATE_SYNCHRONIZED, true);
    }

    public void setRootAlertReviewed(boolean value) {
        encryptedPreferences.setBoolean(ROOT_ALERT_REVIEWED_KEY, value);
    }

    public boolean isRootAlertReviewed() {
        return encryptedPreferences.getBoolean(ROOT_ALERT_REVIEWED_KEY);
    }

    public boolean isNotificationsEnabled() {
        return encryptedPreferences.getBoolean("toggle.notifications");
    }

    public void onNotificationsSwitchToggled(Boolean checked) {
        encryptedPreferences.setBoolean("toggle.notifications", checked);
    }

    public boolean isInvertedColors() {
        return encryptedPreferenceDataStore.getBoolean(
                context.getString(R.string.pref_colors_inversion_key), false);
    }

    public boolean isShowSymbolsMarketMovement() {
        // Synced setting: it is read from dataStorage rather than the encrypted file, so its value
        // follows settings sync.
        return dataStorage.getBoolean(SYMBOLS_MARKET_MOVEMENT_KEY);
    }

    public void setShowSymbolsMarketMovement(boolean value) {
        dataStorage.setBoolean(SYMBOLS_MARKET_MOVEMENT_KEY, value);
        // Each synced setter calls flush right after writing; a new synced setter should do the
        // same.
        dataStorage.flush();
    }

    public boolean isQuoteSummaryExpanded() {
        // Defaults to expanded when nothing is stored.
        return encryptedPreferences.getBoolean(QUOTE_SUMMARY_EXPANDED_KEY, true);
    }

    public void setQuoteSummaryExpanded(boolean isExpanded) {
        encryptedPreferences.setBoolean(QUOTE_SUMMARY_EXPANDED_KEY, isExpanded);
    }

    public void setPersonalizedNewsSorting(String personalizedSorting) {
        encryptedPreferences.setString("personalizedNews.sorting", personalizedSorting);
    }

    @Nullable
    public String getPersonalizedNewsSorting() {
        return encryptedPreferences.getString("personalizedNews.sorting", null);
    }

    public boolean isGuestpass() {
        return encryptedPreferences.getBoolean("guestpass", false);
    }

    public void setGuestpass(boolean isGuestpass) {
        encryptedPreferences.setBoolean("guestpass", isGuestpass);
    }

    public void setShowCyoa(boolean isShowCyoa) {
        encryptedPreferences.setBoolean(CYOA_SHOWN_KEY, isShowCyoa);
    }

    public boolean isCyoaShown() {
        // Defaults to true when nothing is stored.
        return encryptedPreferences.getBoolean(CYOA_SHOWN_KEY, true);
    }

    public boolean isChartShowStudies() {
        // True when no value is stored yet, otherwise the stored value. Example: fresh sync
        // storage gives true; after setChartShowStudies(false) it gives false.
        return !dataStorage.hasValue(CHART_SHOW_STUDIES_KEY) || dataStorage.getBoolean(CHART_SHOW_STUDIES_KEY);
    }

    public void setChartShowStudies(boolean value) {
        dataStorage.setBoolean(CHART_SHOW_STUDIES_KEY, value);
        dataStorage.flush();
    }

    public boolean isChartShowPositions() {
        // Read from sync storage; settingsDataUpdated copies this value into the encrypted file
        // under the same key.
        return dataStorage.getBoolean(CHART_SHOW_POSITIONS_KEY);
    }

    public void setChartShowPositions(boolean value) {
        dataStorage.setBoolean(CHART_SHOW_POSITIONS_KEY, value);
        dataStorage.flush();
    }

    public boolean isChartShowOrders() {
        return dataStorage.getBoolean(CHART_SHOW_ORDERS_KEY);
    }

    public void setChartShowOrders(boolean value) {
        dataStorage.setBoolean(CHART_SHOW_ORDERS_KEY, value);
        dataStorage.flush();
    }

    public boolean isChartShowAlerts() {
        return dataStorage.getBoolean(CHART_SHOW_ALERTS_KEY);
    }

    public void setChartShowAlerts(boolean value) {
        dataStorage.setBoolean(CHART_SHOW_ALERTS_KEY, value);
        dataStorage.flush();
    }

    public boolean isChartShowDrawings() {
        return dataStorage.getBoolean(CHART_SHOW_DRAWINGS_KEY);
    }

    public void setChartShowDrawings(boolean value) {
        dataStorage.setBoolean(CHART_SHOW_DRAWINGS_KEY, value);
        dataStorage.flush();
    }

    public boolean isGroupByAccount() {
        // Defaults to true, so positions are grouped by account until the user changes it.
        return encryptedPreferenceDataStore.getBoolean(groupByAccountKey, true);
    }

    public boolean isHelpSuggestions() {
        return encryptedPreferenceDataStore.getBoolean(helpSuggestionsKey, true);
    }

    public void setGroupByAccount(boolean groupByAccount) {
        encryptedPreferenceDataStore.putBoolean(groupByAccountKey, groupByAccount);
        // After storing the value, the positions model is marked as needing a request and sent, so
        // positions are requested again with the new grouping.
        PositionsModel.getInstance().setNeedsSendingRequest();
        PositionsModel.getInstance().sendRequestIfNeeded();
    }

    public void setHelpSuggestions(boolean isEnabled) {
        encryptedPreferenceDataStore.putBoolean(helpSuggestionsKey, isEnabled);
    }

    /**
     * Returns the data store typed as SharedPreferences for callers that need the standard
     * interface.
     */
    public SharedPreferences getDashboardSettings() {
        return encryptedPreferenceDataStore;
    }

    public boolean isColorLinkingHelpCardShown() {
        return encryptedPreferences.getBoolean(COLOR_LINKING_HELP_CARD_KEY);
    }

    public void setColorLinkingHelpCardShown(boolean shouldShow) {
        encryptedPreferences.setBoolean(COLOR_LINKING_HELP_CARD_KEY, shouldShow);
    }

    public boolean isWatchlistHelpCardShown() {
        return encryptedPreferences.getBoolean(WATCHLIST_HELP_CARD_KEY);
    }

    public void setWatchlistHelpCardShown(boolean shouldShow) {
        encryptedPreferences.setBoolean(WATCHLIST_HELP_CARD_KEY, shouldShow);
    }

    public void setOrdersListSort(boolean isNewListSort) {
        encryptedPreferences.setBoolean(ORDERS_LIST_SORT_KEY, isNewListSort);
    }

    public boolean getOrdersListSort() {
        return encryptedPreferences.getBoolean(ORDERS_LIST_SORT_KEY, false);
    }

    public void setOrdersTableMode(boolean isTableMode) {
        encryptedPreferences.setBoolean(ORDERS_TABLE_MODE_KEY, isTableMode);
    }

    public boolean isOrdersTableMode() {
        return encryptedPreferences.getBoolean(ORDERS_TABLE_MODE_KEY, false);
    }

    public boolean hasOrdersTableModeSelected() {
        // Tells "never chosen" apart from an explicit false, which isOrdersTableMode cannot do.
        return encryptedPreferences.hasValue(ORDERS_TABLE_MODE_KEY);
    }

    public void setPositionsTileMode(boolean isTileMode) {
        encryptedPreferences.setBoolean(POSITIONS_TILE_MODE_KEY, isTileMode);
    }

    public boolean isPositionsTileMode() {
        return encryptedPreferences.getBoolean(POSITIONS_TILE_MODE_KEY, false);
    }

    public void setWatchlistDisplayMode(WatchlistDisplayMode watchlistDisplayMode) {
        // Stored by ordinal, so reordering or inserting WatchlistDisplayMode constants changes
        // what existing stored values mean.
        encryptedPreferences.setInt(WATCHLIST_DISPLAY_MODE_KEY, watchlistDisplayMode.ordinal());
    }

    public WatchlistDisplayMode getWatchlistDisplayMode() {
        final int watchlistDisplayModeOrdinal =
                encryptedPreferences.getInt(WATCHLIST_DISPLAY_MODE_KEY, WatchlistDisplayMode.TABLE.ordinal());
        // The ordinal indexes values() directly, so the stored number must lie within the enum's
        // range or the array access throws; it defaults to TABLE.
        return WatchlistDisplayMode.values()[watchlistDisplayModeOrdinal];
    }

    public void setTrefisMode(TrefisMode trefisMode) {
        encryptedPreferences.setInt(TREFIS_MODE_KEY, trefisMode.ordinal());
    }

    public TrefisMode getTrefisMode() {
        // Same ordinal scheme as the watchlist display mode, defaulting to MARKET_MODE.
        final int position = encryptedPreferences.getInt(TREFIS_MODE_KEY, TrefisMode.MARKET_MODE.ordinal());
        return TrefisMode.values()[position];
    }

    public void setTrefisChartHintReviewed(boolean value) {
        encryptedPreferences.setBoolean(TRADE_CHART_HINT_REVIEWED_KEY, value);
    }

    public boolean isTrefisChartHintReviewed() {
        return encryptedPreferences.getBoolean(TRADE_CHART_HINT_REVIEWED_KEY);
    }

    public void setMemoryLeaksDisplayingEnabled(boolean value) {
        encryptedPreferences.setBoolean(MEMORY_LEAK_DISPLAY_KEY, value);
    }

    public boolean isMemoryLeaksDisplayingEnabled() {
        // Defaults to enabled when nothing is stored.
        return encryptedPreferences.getBoolean(MEMORY_LEAK_DISPLAY_KEY, true);
    }

    public void setLaunchDarklyEnvironment(int envValue) {
        encryptedPreferences.setInt(LAUNCH_DARKLY_ENV_KEY, envValue);
    }

    public int getLaunchDarklyEnvironment() {
        // Returns 0 when no environment was chosen.
        return encryptedPreferences.getInt(LAUNCH_DARKLY_ENV_KEY, 0);
    }

    public long getLoadedGraphicsVersion() {
        return encryptedPreferences.getLong(GRAPHICS_VERSION_KEY);
    }

    public void setLoadedGraphicsVersion(long newVersion) {
        encryptedPreferences.setLong(GRAPHICS_VERSION_KEY, newVersion);
    }

    public int getSelectedRiskProfilePage() {
        return encryptedPreferences.getInt(RISK_PROFILE_PAGE_KEY);
    }

    public void setSelectedRiskProfilePage(int pos) {
        encryptedPreferences.setInt(RISK_PROFILE_PAGE_KEY, pos);
    }

    public void storeLearningCenterProgress(String key, int progress) {
        // The key is the prefix plus key.hashCode() in base 16. Example: "a" hashes to 97, giving
        // "media.lc.progress61"; a negative hash gives a leading minus sign, and strings with
        // equal hashes share one slot.
        encryptedPreferences.setInt(
                "media.lc.progress" + Integer.toString(key.hashCode(), 16), progress);
    }

    public int getLearningCenterProgress(String key) {
        return encryptedPreferences.getInt(
                "media.lc.progress" + Integer.toString(key.hashCode(), 16));
    }

    public boolean wasNotificationsWelcomeReviewed() {
        return encryptedPreferences.getBoolean(NOTIFICATIONS_WELCOME_REVIEWED_KEY, false);
    }

    public void setNotificationsWelcomeReviewed() {
        encryptedPreferences.setBoolean(NOTIFICATIONS_WELCOME_REVIEWED_KEY, true);
    }

    public String getBalancesChartActiveTimePeriod() {
        // Balances chart settings live in sync storage; settingsDataUpdated mirrors both of them
        // into the encrypted file.
        return dataStorage.getString(BALANCES_CHART_ACTIVE_TIME_PERIOD_KEY);
    }

    public void setBalancesChartActiveTimePeriod(String activeTimePeriodKey) {
        dataStorage.setString(BALANCES_CHART_ACTIVE_TIME_PERIOD_KEY, activeTimePeriodKey);
        dataStorage.flush();
    }

    public boolean getBalancesChartLayoutIsChart() {
        return dataStorage.getBoolean(BALANCES_CHART_LAYOUT_IS_CHART_KEY);
    }

    public void setBalancesChartLayoutIsChart(boolean balancesChartLayoutIsChart) {
        dataStorage.setBoolean(BALANCES_CHART_LAYOUT_IS_CHART_KEY, balancesChartLayoutIsChart);
        dataStorage.flush();
    }

    public void setLocalMessageRead(String localMessageCode, boolean read) {
        // One key per message code, for example "message_read_" followed by the code; unread is
        // the default.
        encryptedPreferences.setBoolean("message_read_" + localMessageCode, read);
    }

    public boolean isLocalMessageRead(String messageCode) {
        return encryptedPreferences.getBoolean("message_read_" + messageCode, false);
    }

    public boolean isDrawingsGridMode() {
        return encryptedPreferences.getBoolean("drawings.grid.mode", true);
    }

    public void setDrawingsGridMode(boolean shouldBeGridMode) {
        encryptedPreferences.setBoolean("drawings.grid.mode", shouldBeGridMode);
    }

    public boolean isPositionColumnsMigrated() {
        return encryptedPreferences.getBoolean(IS_POSITION_COLUMNS_MIGRATED, false);
    }

    public void setPositionColumnsMigrated(boolean isMigrated) {
        encryptedPreferences.setBoolean(IS_POSITION_COLUMNS_MIGRATED, isMigrated);
    }

    public int getBiometricsOnboardingFlags() {
        return encryptedPreferences.getInt(FINGERPRINT_ONBOARDING_FLAG_KEY, 0);
    }

    public void setBiometricsOnboardingFlags(int flags) {
        encryptedPreferences.setInt(FINGERPRINT_ONBOARDING_FLAG_KEY, flags);
    }

    public List<String> getRecentQuoteQueries() {
        // Returns an empty list when no queries are stored.
        return encryptedPreferences.getStringListHelper().getList(QUICK_QUOTE_QUERIES, Collections.emptyList());
    }

    public ChartTimeFrame getCustomTimeFrame() {
        try {
            // When ChartTimeFrame.load throws IllegalArgumentException, null is returned, so
            // callers must handle having no custom frame.
            return ChartTimeFrame.load(encryptedPreferences, CUSTOM_TIME_FRAME_KEY);
        } catch (IllegalArgumentException ignored) {
            ignored.getMessage();

            return null;
        }
    }

    public void setCustomTimeFrame(@Nullable ChartTimeFrame timeFrame) {
        // Passing null removes the stored frame instead of saving one.
        if (timeFrame != null) {
            timeFrame.save(encryptedPreferences, CUSTOM_TIME_FRAME_KEY);
        } else {
            ChartTimeFrame.remove(encryptedPreferences, CUSTOM_TIME_FRAME_KEY);
        }
    }

    public void addCalendarSortListener(Runnable listener) {
        registerListener(CALENDAR_EVENTS_SORT_KEY, listener);
    }

    public void removeCalendarSortListener(Runnable listener) {
        unregisterListener(CALENDAR_EVENTS_SORT_KEY, listener);
    }

    public boolean isCalendarSortByName() {
        // Sorting by name is stored as 1; any other stored value reads as false, and the setter
        // writes only 1 or 0.
        return encryptedPreferences.getInt(CALENDAR_EVENTS_SORT_KEY) == 1;
    }

    public void setCalendarSortByName(boolean sortByName) {
        encryptedPreferences.setInt(CALENDAR_EVENTS_SORT_KEY, sortByName ? 1 : 0);
    }

    public void setMonthCalendarSelectedWatchlistId(int watchlistId) {
        encryptedPreferences.setInt(MONTH_SELECTED_WATCHLIST_ID_KEY, watchlistId);
    }

    @Nullable
    public int getMonthCalendarSelectedWatchlistId() {
        // Returns -1 when no watchlist was selected.
        return encryptedPreferences.getInt(MONTH_SELECTED_WATCHLIST_ID_KEY, -1);
    }

    public boolean isOrderEditorQuoteSummaryExpanded() {
        return encryptedPreferences.getBoolean(ORDER_EDITOR_QUOTE_SUMMARY_EXPANDED_KEY, true);
    }

    public void setOrderEditorQuoteSummaryExpanded(boolean isExpanded) {
        encryptedPreferences.setBoolean(ORDER_EDITOR_QUOTE_SUMMARY_EXPANDED_KEY, isExpanded);
    }

    public Map<String, Integer> getDrawingsUsageMap() {
        return CollectionUtils.deserializeMap(encryptedPreferences.getString("drawings.usage.map"));
    }

    public void setDrawingsUsageMap(Map<String, Integer> usageMap) {
        // An empty map is stored as null, and any other map is stored in CollectionUtils'
        // serialized form, which the getter reads back.
        encryptedPreferences.setString("drawings.usage.map",
                usageMap.isEmpty() ? null : CollectionUtils.serializeMap(usageMap));
    }

    @Nullable
    public String getSelectedDrawingSetGuid(String accountId) {
        return encryptedPreferences.getString(getDrawingSetSelectedKey(accountId), null);
    }

    public static String getDrawingSetSelectedKey(String accountId) {
        // Example: account "A1" gives "drawing.set.selected.A1"; the method is static so other
        // code can build the same key.
        return SELECTED_DRAWING_SET_KEY_PREFIX + accountId;
    }

    public void setSelectedDrawingSet(String accountId, String drawingSetXml) {
        encryptedPreferences.setString(getDrawingSetSelectedKey(accountId), drawingSetXml);
    }

    public void addOnDrawingSetSelectedListener(String accountId, Runnable listener) {
        // Listeners are kept per account key, so only changes to that account's selection run
        // them.
        registerListener(getDrawingSetSelectedKey(accountId), listener);
    }

    public void removeOnDrawingSetSelectedListener(String accountId, Runnable listener) {
        unregisterListener(getDrawingSetSelectedKey(accountId), listener);
    }

    /**
     * What setPerformanceDiagnostics stored (the debug screen's switch); off until set.
     */
    public boolean isPerformanceDiagnosticsActive() {
        return encryptedPreferences.getBoolean(IS_PerformanceDiagnostics_On, false);
    }

    public void setPerformanceDiagnostics(boolean value) {
        encryptedPreferences.setBoolean(IS_PerformanceDiagnostics_On, value);

    }

    public Long getLastDbTrimTime() {
        // The first call stores the current time, so the first trim interval is measured from that
        // moment rather than from epoch 0; later calls return the stored value.
        if (!encryptedPreferences.contains(LAST_DB_TRIM_TIME_KEY))
            encryptedPreferences.setLong(LAST_DB_TRIM_TIME_KEY, System.currentTimeMillis());
        return encryptedPreferences.getLong(LAST_DB_TRIM_TIME_KEY, 0);
    }

    public void setLastDbTrimTime(Long time) {
        encryptedPreferences.setLong(LAST_DB_TRIM_TIME_KEY, time);
    }

    public void setLastSelectedPageInViewPager(@NonNull String fragmentTag, @Nullable String pageTag) {
        // pageTag may be null, which the @Nullable getter can then return.
        encryptedPreferences.setString(getLastSelectedPageInViewPagerKey(fragmentTag), pageTag);
    }

    @Nullable
    public String getLastSelectedPageInViewPager(@NonNull String fragmentTag) {
        return encryptedPreferences.getString(getLastSelectedPageInViewPagerKey(fragmentTag), null);
    }

    @NonNull
    public String getLastSelectedPageInViewPagerKey(@NonNull String fragmentTag) {
        // Example: fragment tag "trade" gives "last.selected.page.trade".
        return String.format(LAST_SELECTED_PAGE_IN_VIEW_PAGER, fragmentTag);
    }

    public boolean dataPointsConfigured() {
        return encryptedPreferences.getBoolean(DATA_POINTS_CONFIGURED_KEY, false);
    }

    public void setDataPointsConfigured() {
        encryptedPreferences.setBoolean(DATA_POINTS_CONFIGURED_KEY, true);
    }

    public void setResearchButton(Button button) {
        final String settings = button.serialize();
        // Stored as Button's serialized string under "research.tab", which getResearchButton
        // passes back to Button.deserialize.
        encryptedPreferenceDataStore.putString("research.tab", settings);
    }

    public Button getResearchButton() {
        final String button = encryptedPreferenceDataStore.getString("research.tab", "");
        return Button.deserialize(button);
    }

    public String getSupportChatPageTag() {
        // Defaults to SupportChatPageTag.OPEN's string form.
        return encryptedPreferences.getString(SUPPORT_CHAT_PAGE_TAG, SupportChatPageTag.OPEN.toString());
    }

    public void setSupportChatPageTag(final String supportTabTag) {
        encryptedPreferences.setString(SUPPORT_CHAT_PAGE_TAG, supportTabTag);
    }

    public boolean isChartHelpCardShown() {
        return encryptedPreferences.getBoolean(CHART_HELP_CARD_KEY);
    }

    public void setChartHelpCardShown(boolean chartHelpCardWasShown) {
        encryptedPreferences.setBoolean(CHART_HELP_CARD_KEY, chartHelpCardWasShown);
    }

    public boolean isFullLogin() {
        return encryptedPreferences.getBoolean(FROM_LOGIN_SCREEN);
    }

    public void setFullLogin(final boolean isFullLogin) {
        encryptedPreferences.setBoolean(FROM_LOGIN_SCREEN, isFullLogin);
    }

    public void setQuoteDetailsPageTag(final String pageNameTag) {
        encryptedPreferences.setString(QUOTE_DETAILS_PAGE_CONFIGURATION_KEY, pageNameTag);
    }

    public String getQuoteDetailsPageTag() {
        // The stored tag is a QuoteDetailsPage constant name, defaulting to OVERVIEW.
        return encryptedPreferences.getString(QUOTE_DETAILS_PAGE_CONFIGURATION_KEY, QuoteDetailsPage.OVERVIEW.name());
    }

    public void setWatchlistScrollPositionSymbol(final int watchlistId, final String symbol) {
        // Example: watchlist 5 uses the key "watchlist.id.to.scroll.5".
        encryptedPreferences.setString(WATCHLIST_TO_SCROLL_TO_KEY_PREFIX + watchlistId, symbol);
    }

    @Nullable
    public String getWatchlistScrollPositionSymbol(final int watchlistId) {
        return encryptedPreferences.getString(WATCHLIST_TO_SCROLL_TO_KEY_PREFIX + watchlistId);
    }

    public String getUsername() {
        // Returns an empty string when no username is stored.
        return encryptedPreferences.getString(SCH_USERNAME_KEY, "");
    }

    /**
     * True once a username was stored, even an empty one (clearing the stored credentials sets it
     * to the empty string).
     */
    public boolean hasUsernameRemembered() {
        return encryptedPreferences.contains(SCH_USERNAME_KEY);
    }

    public void setUsername(@NonNull String username) {
        // The previous name is read before it is overwritten so the two can be compared.
        final String oldUsername = getUsername();
        encryptedPreferences.setString(SCH_USERNAME_KEY, username);
        if (oldUsername != null) {
            // Only replacing a non-empty stored name with a different one clears
            // settingsSyncReady, so pending editor setup waits for the next settingsUpToDate; a
            // first name, or the same name again, keeps the flag.
            if (!oldUsername.isEmpty() && !oldUsername.equals(username)) {
                settingsSyncReady = false;
            }
        }
    }

    public int getSelectedChatRoomId() {
        // -1 means no room is selected, which resetSelectedChatRoomId writes.
        return encryptedPreferences.getInt(SELECTED_CHAT_ROOM_ID_KEY, -1);
    }

    public void setSelectedChatRoomId(int watchlistId) {
        encryptedPreferences.setInt(SELECTED_CHAT_ROOM_ID_KEY, watchlistId);
    }

    public void resetSelectedChatRoomId() {
        setSelectedChatRoomId(-1);
    }

    public String getChatEditingMessage() {
        return encryptedPreferences.getString(CHAT_EDITING_MESSAGE_KEY, "");
    }

    public void setChatEditingMessage(String chatEditingMessage) {
        encryptedPreferences.setString(CHAT_EDITING_MESSAGE_KEY, chatEditingMessage);
    }

    /**
     * Return the number of times the tap to reveal for Analyze was show
     */
    public int analyzeTapToRevealShowCount() {
        return encryptedPreferences.getInt(ANALYZE_TAP_TO_REVEAL_SHOW_COUNT_KEY, 0);
    }

    /**
     * Update the number of times the Analyze tap to reveal baloon was shown by one.
     */
    public void analyzeTapToRevealWasShown() {
        // A read followed by a write: a count of 2 becomes 3.
        encryptedPreferences.setInt(ANALYZE_TAP_TO_REVEAL_SHOW_COUNT_KEY, analyzeTapToRevealShowCount() + 1);
    }

    /* =======================
     * NOTIFYING LISTENERS
     * ======================= */

    public final Map<String, List<Runnable>> listenersByKey = new HashMap<>(1);

    /**
     * The list for a key is created on first use. The same Runnable added twice runs twice, and
     * each unregister removes one occurrence.
     */
    public final void registerListener(String key, Runnable listener) {
        List<Runnable> listeners = listenersByKey.get(key);
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<>();
            listenersByKey.put(key, listeners);
        }
        listeners.add(listener);
    }

    /**
     * The sharedPreferences argument is not used: dispatch is by key only, so the same key
     * changing in any of the three stores runs the same Runnables, on the thread that delivered
     * the change.
     */
    public final void notifyListeners(SharedPreferences sharedPreferences, String key) {
        final Collection<Runnable> listeners = listenersByKey.get(key);
        if (listeners != null) {
            for (Runnable listener : listeners) {
                listener.run();
            }
        }
    }

    /**
     * An unknown key, or a listener that was never added, leaves everything unchanged.
     */
    public final void unregisterListener(String key, Runnable listener) {
        final List<Runnable> listeners = listenersByKey.get(key);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /**
     * These constants are declared after the methods that use them; Java allows that for static
     * fields read inside methods.
     */
    public static final String FROM_LOGIN_SCREEN = "from.login.screen";
    private static final String BALANCES_CHART_ACTIVE_TIME_PERIOD_KEY = "balances.chart.active.time.period";
    private static final String BALANCES_CHART_LAYOUT_IS_CHART_KEY = "balances.chart.layout.is.chart";
    private static final String SUPPORT_CHAT_PAGE_TAG = "support.chat.page";

    @NonNull
    public EditorInitialConfigType getEditorInitialConfigType() {
        // The stored int defaults to 0. getByValue returning null is mapped to UNDETERMINED, so
        // this never returns null.
        final EditorInitialConfigType editorInitialConfigType =
                EditorInitialConfigType.getByValue(
                        encryptedPreferences.getInt(EDITOR_INITIAL_CONFIG_TYPE_KEY, 0));

        return editorInitialConfigType != null
                ? editorInitialConfigType
                : EditorInitialConfigType.UNDETERMINED;
    }

    public void setEditorInitialConfigType(@NonNull final EditorInitialConfigType editorInitialConfigType) {
        encryptedPreferences.setInt(EDITOR_INITIAL_CONFIG_TYPE_KEY, editorInitialConfigType.getValue());
    }

    public void resetEditorInitialConfigType() {
        // Writing UNDETERMINED's value marks that no initial config is pending.
        encryptedPreferences.setInt(EDITOR_INITIAL_CONFIG_TYPE_KEY,
                EditorInitialConfigType.UNDETERMINED.getValue());
    }

    /**
     * Example: called with type X before sync is ready, it saves X and returns. When
     * settingsUpToDate later calls it with UNDETERMINED, X is read back, applied to the editor
     * model, and the saved type is reset.
     */
    public void setupEditorInitialConfigIfNeed(@NonNull final EditorInitialConfigType requiredInitialConfigType) {
        final boolean editorConfigExists = orderEditorCustomizationModel.hasSavedData();
        final EditorInitialConfigType savedInitialConfigType = getEditorInitialConfigType();

        new StringBuilder().append("setupEditorInitialConfigIfNeed(): editorConfigExists=").append(editorConfigExists)
                .append(", requiredConfigType=").append(requiredInitialConfigType)
                .append(", savedConfigType=").append(savedInitialConfigType)
                .append(", settingSyncReady=").append(settingsSyncReady);

        // An existing saved editor configuration takes priority: nothing is saved or applied.
        if (editorConfigExists) {
            return;
        }
        // Only the first required type is remembered; later calls do not overwrite a type that is
        // already pending.
        if (savedInitialConfigType == UNDETERMINED &&
                requiredInitialConfigType != UNDETERMINED) {
            new StringBuilder().append("setupEditorInitialConfigIfNeed(): editor config should be ")
                    .append(requiredInitialConfigType);

            setEditorInitialConfigType(requiredInitialConfigType);
        }

        // A previously saved pending type takes precedence over the type passed in.
        final EditorInitialConfigType configType = savedInitialConfigType == UNDETERMINED
                ? requiredInitialConfigType
                : savedInitialConfigType;

        // The config is applied only after sync is ready, and the pending type is then cleared so
        // it is not applied again.
        if (configType != UNDETERMINED && settingsSyncReady) {
            orderEditorCustomizationModel.setupInitialConfigIfNeed(configType);
            resetEditorInitialConfigType();
        }
    }
}
