package com.fenvetro.dxmobchart.chartviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;

import java.util.HashMap;
import java.util.Map;

/**
 * Automates building new settings from internal storage
 * using prototype pattern and cloning technique
 */
public abstract class DefaultSettingsProvider implements SettingsProvider {
    public final Map<Class<? extends Settings>, Settings> settingsMap = new HashMap<Class<? extends Settings>, Settings>();

    public <T extends Settings> T getSettings(Class<T> clazz) {
        // The lookup uses the exact class, so a subclass that was stored under its own class will
        // not be found by its parent class.
        Settings settings = settingsMap.get(clazz);
        if (settings != null) {
            try {
                return (T) settings.clone();
            } catch (CloneNotSupportedException e) {
                throw new RuntimeException(e);
            }
        }
        // Returns null, with no exception, when there is no default for the class.
        return null;
    }

    /**
     * Puts settings to configuration for this provider.
     * Provided default settings object would be used for building other objects
     *
     * @param settings settings to put
     */
    public <T extends Settings> void putSettings(T settings) {
        // The key is the runtime class of the object, which can be narrower than T.
        settingsMap.put(settings.getClass(), settings);
    }

    public Map<Class<? extends Settings>, Settings> getDefaultSettings() {
        return settingsMap;
    }

    /**
     * Per-key settings are not supported here; both keyed methods always throw.
     */
    public <T extends Settings> void putSettings(T elementSettings, DataKey key) {
        throw new UnsupportedOperationException("Default provider cannot build individual settings!");
    }

    public <T extends Settings> T getSettings(Class<T> clazz, DataKey key) {
        throw new UnsupportedOperationException("Default provider cannot build individual settings!");
    }

    public <T extends Settings> boolean hasSettings(Class<T> clazz) {
        return settingsMap.containsKey(clazz);
    }

}
