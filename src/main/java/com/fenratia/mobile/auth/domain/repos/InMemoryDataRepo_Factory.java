/*
 * Supplies InMemoryDataRepo objects to Dagger. The repository needs no dependencies, so the
 * factory holds no state and one shared copy serves every caller.
 */
package com.fenratia.mobile.auth.domain.repos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class InMemoryDataRepo_Factory implements Factory<InMemoryDataRepo> {
    @Override
    public InMemoryDataRepo get() {
        return newInstance();
    }

    public static InMemoryDataRepo_Factory create() {
        // The JVM initialises the holder class once, on the first call here, so the shared factory
        // is built lazily without explicit locking.
        return InstanceHolder.INSTANCE;
    }

    public static InMemoryDataRepo newInstance() {
        return new InMemoryDataRepo();
    }

    private static final class InstanceHolder {
        private static final InMemoryDataRepo_Factory INSTANCE = new InMemoryDataRepo_Factory();
    }
}
