/*
 * Saves and loads, for each symbol, the set of open option chains through a DataStorage. The set
 * is kept as one comma-joined string of marshalled ids under a key built from the symbol. Saving
 * an empty set removes the key, and each save flushes the storage. Loading skips entries that fail
 * to unmarshall and leaves out chains that expire before the given cutoff. Those entries stay in
 * storage until the next save for that symbol.
 */
package com.fenvetro.tdmobile.model.optionchain;

import com.fenvetro.tdmobile.model.DataStorage;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

/**
 * <code>OptionChainStateModel</code> stores the opened option chains per symbol in a {@link DataStorage}.
 */
public class OptionChainStateModel {

    public static final String STORAGE_ID = "option.series.state";
    public final DataStorage storage;
    public final OptionChainIdMarshaller marshaller;

    public OptionChainStateModel(@Nonnull DataStorage storage) {
        this.storage = storage;
        this.marshaller = new OptionChainIdMarshaller();
    }

    /**
     * Ids are joined in the set's iteration order. Loading puts them back into a set, so the order
     * does not matter.
     */
    public final String marshallIds(Set<OptionChainId> optionChainIds) {
        return optionChainIds
            .stream()
            .map(marshaller::marshall)
            .collect(Collectors.joining(","));
    }

    @Nonnull
    public final String openedExpirationsKey(String instrumentSymbol) {
        // For example, the symbol "XYZ" gives the key "XYZ.opened.expirations".
        return instrumentSymbol + ".opened.expirations";
    }

    @Nonnull
    public Set<OptionChainId> loadOpenedOptionChainIds(@Nonnull String systemSymbol, long latestTodayTimeInTheMarket) {
        String key = openedExpirationsKey(systemSymbol);
        String expirations = storage.getString(key);
        // Collections.emptySet is immutable, so callers must not add to the result on this path,
        // unlike the HashSet returned below.
        if (expirations == null || expirations.isEmpty()) {
            return Collections.emptySet();
        }
        String[] expirationSplits = expirations.split(",");
        Set<OptionChainId> optionChainIds = new HashSet<>(expirationSplits.length);
        for (String expiration : expirationSplits) {
            OptionChainId optionChainId = marshaller.unmarshall(expiration);
            // Entries that fail to unmarshall are skipped silently instead of failing the whole
            // load.
            if (optionChainId != null) {
                // do not load expirations for past dates.
                if (optionChainId.getExpirationTime() >= latestTodayTimeInTheMarket) {
                    // The cutoff is inclusive: a chain expiring exactly at
                    // latestTodayTimeInTheMarket is kept.
                    optionChainIds.add(optionChainId);
                }
            }
        }
        return optionChainIds;
    }

    public void saveOpenedOptionChainIds(@Nonnull String systemSymbol,
                               @Nonnull Set<OptionChainId> optionChainIds) {
        String key = openedExpirationsKey(systemSymbol);
        if (optionChainIds.isEmpty()) {
            storage.remove(key);
        } else {
            storage.setString(key, marshallIds(optionChainIds));
        }
        // Flushes after both the remove and the write, so either change is persisted.
        storage.flush();
    }
}
