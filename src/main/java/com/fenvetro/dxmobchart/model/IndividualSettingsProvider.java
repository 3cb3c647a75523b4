/*
 * Resolves Settings for a model class and DataKey through a fallback chain. It checks its own
 * keyed map first, optionally cloning the hit, then asks nested IndividualSettingsProviders, then
 * falls back to class-level settings from the default providers and the nested ones, throwing when
 * nothing matches. addProvider sorts each provider into one of two ordered lists by its type, and
 * that order decides lookup priority. Keyed puts stay in the local map, while unkeyed puts go to
 * the first default provider that claims the class.
 */
package com.fenvetro.dxmobchart.model;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;
import com.fenvetro.dxmobchart.chartviewcore.core.CompositeSettingProvider;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.SettingsProvider;
import com.fenvetro.dxmobchart.chartviewcore.struct.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Chart Settings Provider.
 */
@SuppressWarnings("WeakerAccess")
public class IndividualSettingsProvider implements CompositeSettingProvider {
    /**
     * Raw list of providers that are not IndividualSettingsProvider instances, cast to
     * SettingsProvider on every read and queried in insertion order for class-level settings.
     */
    public final transient List defaultProviders = new ArrayList();
    /**
     * IndividualSettingsProvider instances, consulted after the local map for keyed lookups and
     * after defaultProviders for class-level lookups.
     */
    public final transient List nestedProviders = new ArrayList();
    // DataKey and model's class => settings
    protected final Map<Pair<String, DataKey>, Settings> elements = new HashMap<Pair<String, DataKey>, Settings>();
    /**
     * When true, hits from the local map are returned as clones, so callers cannot mutate the
     * stored object; results from nested or default providers are returned as those providers give
     * them.
     */
    public final boolean cloneSettings;

    public IndividualSettingsProvider(boolean cloneSettings) {
        this.cloneSettings = cloneSettings;
    }

    public IndividualSettingsProvider() {
        this(false);
    }

    @SuppressWarnings("unchecked")
    public <T extends Settings> T getSettings(Class<T> modelClass, DataKey dataKey) {
        // Entries are keyed by the runtime class name of the stored object, so a subclass instance
        // is not found when asked for by its superclass. A failed clone yields null here, so the
        // lookup falls through exactly as if nothing were stored.
        final T result = (T)cloneIfNeeded(findElement(modelClass, dataKey));
        if (result != null) {
            return result;
        }
        for (int i = 0; i < nestedProviders.size(); i++) {
            final SettingsProvider provider = (SettingsProvider)nestedProviders.get(i);
            final T providerResult = provider.getSettings(modelClass, dataKey);
            if (providerResult != null) {
                return providerResult;
            }
        }
        // Last resort ignores the key and throws IllegalStateException when no provider has
        // class-level settings.
        return getSettings(modelClass);
    }

    /**
     * Stores the caller's object itself, not a copy, and a null settings fails at getClass with a
     * NullPointerException.
     */
    public <T extends Settings> void putSettings(T settings, DataKey key) {
        final java.lang.Class<? extends Settings> c = settings.getClass();
        elements.put(new Pair<String, DataKey>(c.getName(), key), settings);
    }

    @SuppressWarnings("unchecked")
    public <T extends Settings> T getSettings(Class<T> modelClass) {
        // Defaults win over nested providers, and the first non-null result ends the search.
        for (int i = 0; i < defaultProviders.size(); i++) {
            final SettingsProvider provider = (SettingsProvider)defaultProviders.get(i);
            final T providerResult = provider.getSettings(modelClass);
            if (providerResult != null) {
                return providerResult;
            }
        }
        for (int i = 0; i < nestedProviders.size(); i++) {
            final SettingsProvider provider = (SettingsProvider)nestedProviders.get(i);
            final T providerResult = provider.getSettings(modelClass);
            if (providerResult != null) {
                return providerResult;
            }
        }
        throw new IllegalStateException("No settings found for " + modelClass);
    }

    /**
     * With cloning off, the argument is returned unchanged; with it on, both a null input and an
     * unsupported clone yield null.
     */
    public final Settings cloneIfNeeded(Settings original) {
        if (cloneSettings) {
            if (original != null) {
                try {
                    return (Settings)original.clone();
                } catch (CloneNotSupportedException e) {
                    return null;
                }
            }
            return null;
        }
        return original;
    }

    /**
     * Only the first default provider whose hasSettings accepts the runtime class receives the
     * object; nested providers are never offered it, and the call throws if no default provider
     * claims it.
     */
    public <T extends Settings> void putSettings(T settings) {
        final java.lang.Class<? extends Settings> c = settings.getClass();
        for (int i = 0; i < defaultProviders.size(); i++) {
            final SettingsProvider provider = (SettingsProvider)defaultProviders.get(i);
            if (provider.hasSettings(c)) {
                provider.putSettings(settings);
                return;
            }
        }
        throw new IllegalStateException("Couldn't find default settings provider for " + c);
    }

    /**
     * Reports false regardless of what elements holds or what nested providers can reach.
     */
    public <T extends Settings> boolean hasSettings(Class<T> modelClass) {
        return false;
    }

    @Override
    public void addProvider(SettingsProvider provider) {
        // Any IndividualSettingsProvider, subclasses included, becomes nested and every other
        // provider a default. contains skips providers already present, so re-adding one keeps its
        // original priority.
        if (provider instanceof IndividualSettingsProvider) {
            if (!nestedProviders.contains(provider)) {
                nestedProviders.add(provider);
            }
        } else {
            if (!defaultProviders.contains(provider)) {
                defaultProviders.add(provider);
            }
        }
    }

    public final Settings findElement(Class<? extends Settings> modelClass, DataKey key) {
        // Linear scan comparing pairs with equals rather than a map lookup; the isEmpty guard
        // skips building the search pair when nothing is stored.
        if (!elements.isEmpty()) {
            Pair<String, DataKey> searchedPair = new Pair<String, DataKey>(modelClass.getName(), key);
            for (Map.Entry<Pair<String, DataKey>, Settings> entry : elements.entrySet()) {
                if (searchedPair.equals(entry.getKey())) {
                    return entry.getValue();
                }
            }
        }
        return null;
    }

    @Override
    public void removeProvider(SettingsProvider provider) {
        // Routes by the same type test as addProvider, and removing a provider that is absent
        // changes nothing.
        if (provider instanceof IndividualSettingsProvider) {
            nestedProviders.remove(provider);
        } else {
            defaultProviders.remove(provider);
        }
    }
}
