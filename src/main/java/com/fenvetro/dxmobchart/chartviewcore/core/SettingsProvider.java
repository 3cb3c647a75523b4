package com.fenvetro.dxmobchart.chartviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;

/**
 * Interface to provide settings to {@link com.fenvetro.dxmobchart.chartviewcore.core.Drawer Drawer}s.
 */
public interface SettingsProvider {

    /**
     * Checks if provider has settings of specified class
     * @param settingsClazz class of target settings
     * @param <T> type of target settings
     * @return true if SettingsProvider has settings of specified class
     */
    <T extends Settings> boolean hasSettings(Class<T> settingsClazz);

    /**
     * Gets settings of specified class
     * @param settingsClazz class of target settings
     * @param <T> type of target settings
     * @return settings of specified class if SettingsProvider has such settings, {@code null} otherwise
     */
    <T extends Settings> T getSettings(Class<T> settingsClazz);

    /**
     * Gets settings of specified class with specified data key
     * @param settingsClazz class of target settings
     * @param key key of target settings
     * @param <T> type of target settings
     * @return settings of specified class if SettingsProvider has such settings, {@code null} otherwise
     */
    <T extends Settings> T getSettings(Class<T> settingsClazz, DataKey key);

    /**
     * Puts settings.
     * @param settings settings
     * @param <T> type of target settings
     */
    <T extends Settings> void putSettings(T settings);

    /**
     * Puts settings with specified key
     * @param settings settings (can be {@link com.fenvetro.dxmobchart.chartviewcore.chartmodels.DataKeySettings DataKeySettings}
     *                 or {@link com.fenvetro.dxmobchart.chartviewcore.chartmodels.ScaleDataKeySettings ScaleDataKeySettings} instance to specify some key)
     * @param key key of settings
     * @param <T> type of target settings
     */
    <T extends Settings> void putSettings(T settings, DataKey key);

}
