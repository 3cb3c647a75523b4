/*
 * Fills the encryption field of a GenericFragment from a provider of Encryption. The constructor
 * or create stores the provider, and each injectMembers call takes one value from it and hands it
 * to injectEncryption, which writes the field directly.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import com.fenvetro.tdmobile.android.app.security.Encryption;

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
public final class GenericFragment_MembersInjector implements MembersInjector<GenericFragment> {
    public final Provider<Encryption> encryptionProvider;

    public GenericFragment_MembersInjector(Provider<Encryption> encryptionProvider) {
        this.encryptionProvider = encryptionProvider;
    }

    public static MembersInjector<GenericFragment> create(Provider<Encryption> encryptionProvider) {
        return new GenericFragment_MembersInjector(encryptionProvider);
    }

    @Override
    public void injectMembers(GenericFragment instance) {
        // get() is called once for each injected fragment, so whether fragments share one
        // Encryption depends on the provider's scope.
        injectEncryption(instance, encryptionProvider.get());
    }

    @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.generic.GenericFragment.encryption")
    public static void injectEncryption(GenericFragment instance, Encryption encryption) {
        instance.encryption = encryption;
    }
}
