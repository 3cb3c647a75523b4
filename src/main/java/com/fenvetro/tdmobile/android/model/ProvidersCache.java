/*
 * Lazily creates and caches one LiveDataProvider per provider class, or per class and item-type
 * string, so repeated lookups return the same instance. Each get checks its map, and on a miss
 * builds the provider by reflection and stores it. Reflection uses a public constructor taking the
 * TDApplication, plus the item type for named providers. Any construction failure surfaces as
 * IllegalStateException.
 */
package com.fenvetro.tdmobile.android.model;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.app.TDApplication;

import java.util.HashMap;
import java.util.Map;

public class ProvidersCache {

    public final TDApplication application;

    /**
     * Keyed by the provider class itself; only the single-argument get fills it and only
     * deleteItem removes from it.
     */
    public final Map<Class<? extends LiveDataProvider>, LiveDataProvider> providers;
    public final Map<String, LiveDataProvider> namedProviders;

    public ProvidersCache(TDApplication application) {
        this.application = application;
        providers = new HashMap<>();
        namedProviders = new HashMap<>();
    }

    @SuppressWarnings("unchecked")
    public <P extends LiveDataProvider> P get(Class<P> providerType) {
        LiveDataProvider dataSource = providers.get(providerType);
        if (dataSource == null) {
            dataSource = createProvider(providerType);
            providers.put(providerType, dataSource);
        }
        return (P) dataSource;
    }

    @SuppressWarnings("unchecked")
    public <P extends LiveDataProvider> P get(Class<P> providerType, @NonNull String itemType) {
        // The key is the class name followed directly by the item type, e.g. class a.B with item
        // "X" gives "a.BX".
        String key = providerType.getName() + itemType;
        LiveDataProvider dataSource = namedProviders.get(key);
        if (dataSource == null) {
            dataSource = createNamedProvider(providerType, itemType);
            namedProviders.put(key, dataSource);
        }
        return (P) dataSource;
    }

    public final LiveDataProvider createProvider(Class<? extends LiveDataProvider> providerType) {
        try {
            // getConstructor finds only public constructors, so a provider without a public
            // (TDApplication) constructor fails here and is rethrown as IllegalStateException.
            return providerType.getConstructor(TDApplication.class)
                    .newInstance(application);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public final LiveDataProvider createNamedProvider(Class<? extends LiveDataProvider> providerType,
                                                      String itemType) {
        try {
            return providerType.getConstructor(TDApplication.class, String.class)
                    .newInstance(application, itemType);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Affects only the class-keyed map, so the next single-argument get builds a new instance;
     * named providers stay cached.
     */
    public <P extends LiveDataProvider> void deleteItem(Class<P> providerType) {
        providers.remove(providerType);
    }
}
