/*
 * Fills the injectable fields of a NewDashboardFragment for Dagger. Each injectMembers call takes
 * one value from each provider. The Encryption goes to GenericFragment_MembersInjector, so the
 * inherited field is set by that class's own routine, and then selectedScreenHolder is written
 * directly.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard;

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
public final class NewDashboardFragment_MembersInjector implements MembersInjector<NewDashboardFragment> {
    /**
     * Providers are read on every injectMembers call, not at construction, so whether fragments
     * share an instance depends on how each binding is scoped.
     */
    public final Provider<Encryption> encryptionProvider;

    public final Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider;

    public NewDashboardFragment_MembersInjector(Provider<Encryption> encryptionProvider,
                                                Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider) {
        this.encryptionProvider = encryptionProvider;
        this.selectedScreenHolderProvider = selectedScreenHolderProvider;
    }

    public static MembersInjector<NewDashboardFragment> create(
            Provider<Encryption> encryptionProvider,
            Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider) {
        return new NewDashboardFragment_MembersInjector(encryptionProvider, selectedScreenHolderProvider);
    }

    @Override
    public void injectMembers(NewDashboardFragment instance) {
        // The inherited field is set first and the fragment's own field second.
        GenericFragment_MembersInjector.injectEncryption(instance, encryptionProvider.get());
        injectSelectedScreenHolder(instance, selectedScreenHolderProvider.get());
    }

    /**
     * Being static, it can be called without an injector instance, as the GenericFragment one is
     * above. It assigns the field directly, so selectedScreenHolder must not be private.
     */
    @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.updated.dashboard.NewDashboardFragment.selectedScreenHolder")
    public static void injectSelectedScreenHolder(
            NewDashboardFragment instance, SideMenuSelectedScreenHolder selectedScreenHolder) {
        instance.selectedScreenHolder = selectedScreenHolder;
    }
}
