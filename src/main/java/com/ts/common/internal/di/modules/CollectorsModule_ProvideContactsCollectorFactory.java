/*
 * Supplies the contacts Collector: a ContactsCollector from the provider goes through
 * CollectorsModule.contactsCollector and comes back typed as Collector.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.api.core.collection.Collector;
import com.ts.common.internal.core.collection.impl.ContactsCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectorsModule_ProvideContactsCollectorFactory
    implements Factory<Collector> {
  /**
   * The module is kept for each call; the module method it invokes returns its argument unchanged.
   */
  public final CollectorsModule module;

  public final Provider<ContactsCollector> provider;

  public CollectorsModule_ProvideContactsCollectorFactory(CollectorsModule module,
      Provider<ContactsCollector> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Collector get() {
    // A fresh provider.get() runs on every call, so this factory never holds a collector itself.
    return provideContactsCollector(module, provider.get());
  }

  public static CollectorsModule_ProvideContactsCollectorFactory create(CollectorsModule module,
      Provider<ContactsCollector> provider) {
    return new CollectorsModule_ProvideContactsCollectorFactory(module, provider);
  }

  public static Collector provideContactsCollector(CollectorsModule instance,
      ContactsCollector contactsCollector) {
    // It throws NullPointerException with the message when the module method yields null.
    return Preconditions.checkNotNull(instance.contactsCollector(contactsCollector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
