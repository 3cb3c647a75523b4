/*
 * Implements Dagger's MembersInjector for OrdersFragment, holding one provider per injected field.
 * injectMembers first fills the inherited encryption field through
 * GenericFragment_MembersInjector, then eventBus and selectedScreenHolder. The static inject
 * methods each assign a single field and can be called directly with an instance.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import com.fenvetro.tdmobile.android.app.security.Encryption;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSelectedScreenHolder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
  public final Provider<Encryption> encryptionProvider;

  public final Provider<UiEventBus> eventBusProvider;

  public final Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider;

  public OrdersFragment_MembersInjector(Provider<Encryption> encryptionProvider,
      Provider<UiEventBus> eventBusProvider,
      Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider) {
    this.encryptionProvider = encryptionProvider;
    this.eventBusProvider = eventBusProvider;
    this.selectedScreenHolderProvider = selectedScreenHolderProvider;
  }

  // Factory with the same arguments as the constructor, so callers can hold the result as a
  // MembersInjector.
  public static MembersInjector<OrdersFragment> create(Provider<Encryption> encryptionProvider,
      Provider<UiEventBus> eventBusProvider,
      Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider) {
    return new OrdersFragment_MembersInjector(
        encryptionProvider, eventBusProvider, selectedScreenHolderProvider);
  }

  @Override
  public void injectMembers(OrdersFragment instance) {
    // The inherited field is filled before the class's own fields. Each provider's get is called
    // once per injected instance.
    GenericFragment_MembersInjector.injectEncryption(instance, encryptionProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectSelectedScreenHolder(instance, selectedScreenHolderProvider.get());
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.orders.OrdersFragment.eventBus")
  public static void injectEventBus(OrdersFragment instance, UiEventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.orders.OrdersFragment.selectedScreenHolder")
  public static void injectSelectedScreenHolder(OrdersFragment instance,
      SideMenuSelectedScreenHolder selectedScreenHolder) {
    instance.selectedScreenHolder = selectedScreenHolder;
  }
}
