/*
 * Fills the two injected fields of MediaPlayerService from Providers. injectMembers calls get on
 * each provider and assigns the result straight to the package-visible field. create wraps the
 * constructor, and each static inject method sets one field on its own.
 */
package com.fenvetro.tdmobile.media.player;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.messages.BackgroundNotifier;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MediaPlayerService_MembersInjector implements MembersInjector<MediaPlayerService> {
    private final Provider<TDApplication> applicationProvider;
    private final Provider<BackgroundNotifier> backgroundNotifierProvider;

    public MediaPlayerService_MembersInjector(Provider<TDApplication> applicationProvider, Provider<BackgroundNotifier> backgroundNotifierProvider) {
        this.applicationProvider = applicationProvider;
        this.backgroundNotifierProvider = backgroundNotifierProvider;
    }

    @Override
    public void injectMembers(MediaPlayerService instance) {
        injectApplication(instance, applicationProvider.get());
        injectBackgroundNotifier(instance, backgroundNotifierProvider.get());
    }

    public static MembersInjector<MediaPlayerService> create(Provider<TDApplication> applicationProvider, Provider<BackgroundNotifier> backgroundNotifierProvider) {
        return new MediaPlayerService_MembersInjector(applicationProvider, backgroundNotifierProvider);
    }

    @InjectedFieldSignature("com.fenvetro.tdmobile.media.player.MediaPlayerService.application")
    public static void injectApplication(MediaPlayerService instance, TDApplication application) {
        // Direct field assignment, which is why MediaPlayerService leaves this field and
        // backgroundNotifier non-private.
        instance.application = application;
    }

    @InjectedFieldSignature("com.fenvetro.tdmobile.media.player.MediaPlayerService.backgroundNotifier")
    public static void injectBackgroundNotifier(MediaPlayerService instance,
            BackgroundNotifier backgroundNotifier) {
        instance.backgroundNotifier = backgroundNotifier;
    }
}
