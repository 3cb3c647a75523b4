/*
 * Fills the injected members of TabletQuoteDetailsFragment: the Encryption owned by the parent
 * fragment's injector, and the side-menu screen holder written straight into its field. Each
 * injectMembers call asks both providers for a value, so any sharing of instances is decided by
 * the providers.
 */
package com.fenvetro.tdmobile.quotes.tablet;

import com.fenvetro.tdmobile.android.app.security.Encryption;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSelectedScreenHolder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TabletQuoteDetailsFragment_MembersInjector implements MembersInjector<TabletQuoteDetailsFragment> {
    private final Provider<Encryption> encryptionProvider;

    private final Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider;

    public TabletQuoteDetailsFragment_MembersInjector(Provider<Encryption> encryptionProvider,
            Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider) {
        this.encryptionProvider = encryptionProvider;
        this.selectedScreenHolderProvider = selectedScreenHolderProvider;
    }

    public static MembersInjector<TabletQuoteDetailsFragment> create(
            Provider<Encryption> encryptionProvider,
            Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider) {
        return new TabletQuoteDetailsFragment_MembersInjector(encryptionProvider, selectedScreenHolderProvider);
    }

    @Override
    public void injectMembers(TabletQuoteDetailsFragment instance) {
        // The parent's Encryption member is set first through GenericFragment's injector, then
        // this class's own field.
        GenericFragment_MembersInjector.injectEncryption(instance, encryptionProvider.get());
        injectSelectedScreenHolder(instance, selectedScreenHolderProvider.get());
    }

    // This works only because selectedScreenHolder is not private and this class is in the
    // fragment's package.
    @InjectedFieldSignature("com.fenvetro.tdmobile.quotes.tablet.TabletQuoteDetailsFragment.selectedScreenHolder")
    public static void injectSelectedScreenHolder(TabletQuoteDetailsFragment instance,
            SideMenuSelectedScreenHolder selectedScreenHolder) {
        instance.selectedScreenHolder = selectedScreenHolder;
    }
}
