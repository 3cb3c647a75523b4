/*
 * Dagger members injector that fills ReleaseNotesActivity's injected fields from eight providers.
 * Seven of them supply fields declared on GenericActivity and are written through
 * GenericActivity_MembersInjector's static helpers; the eighth sets releaseNotesModel directly.
 * injectMembers calls get() on every provider each time it runs, so the bindings' scopes decide
 * whether instances are shared. ReleaseNotesActivity triggers it through
 * DI.getAppComponent().inject(this) at the start of onCreate.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import com.fenvetro.mobtr.net.RequestProcessor;
import com.fenvetro.tdmobile.analytics.firebase.Firebase;
import com.fenvetro.tdmobile.android.compat.SecurityActionManager;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.messages.SystemMessageManager;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesModel;
import com.fenvetro.tdmobile.utils.TapJackingDefender;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ReleaseNotesActivity_MembersInjector implements MembersInjector<ReleaseNotesActivity> {
    // Providers are held instead of values, so each injection obtains its instance at that moment,
    // either fresh or scoped depending on the binding.
    public final Provider<UiEventBus> eventBusProvider;

    public final Provider<SystemMessageManager> systemMessageManagerProvider;

    public final Provider<UiLockManager> lockManagerProvider;

    public final Provider<Firebase> reporterProvider;

    public final Provider<SecurityActionManager> securityActionManagerProvider;

    public final Provider<TapJackingDefender> tapJackingDefenderProvider;

    public final Provider<RequestProcessor> requestProcessorProvider;

    public final Provider<ReleaseNotesModel> releaseNotesModelProvider;

    // The parameter order matches the field order and has to stay aligned with create and with the
    // caller that supplies the providers.
    public ReleaseNotesActivity_MembersInjector(Provider<UiEventBus> eventBusProvider,
            Provider<SystemMessageManager> systemMessageManagerProvider,
            Provider<UiLockManager> lockManagerProvider, Provider<Firebase> reporterProvider,
            Provider<SecurityActionManager> securityActionManagerProvider,
            Provider<TapJackingDefender> tapJackingDefenderProvider,
            Provider<RequestProcessor> requestProcessorProvider,
            Provider<ReleaseNotesModel> releaseNotesModelProvider) {
        this.eventBusProvider = eventBusProvider;
        this.systemMessageManagerProvider = systemMessageManagerProvider;
        this.lockManagerProvider = lockManagerProvider;
        this.reporterProvider = reporterProvider;
        this.securityActionManagerProvider = securityActionManagerProvider;
        this.tapJackingDefenderProvider = tapJackingDefenderProvider;
        this.requestProcessorProvider = requestProcessorProvider;
        this.releaseNotesModelProvider = releaseNotesModelProvider;
    }

    // Static factory that does nothing beyond calling the constructor with the same arguments in
    // the same order.
    public static MembersInjector<ReleaseNotesActivity> create(Provider<UiEventBus> eventBusProvider,
            Provider<SystemMessageManager> systemMessageManagerProvider,
            Provider<UiLockManager> lockManagerProvider, Provider<Firebase> reporterProvider,
            Provider<SecurityActionManager> securityActionManagerProvider,
            Provider<TapJackingDefender> tapJackingDefenderProvider,
            Provider<RequestProcessor> requestProcessorProvider,
            Provider<ReleaseNotesModel> releaseNotesModelProvider) {
        return new ReleaseNotesActivity_MembersInjector(eventBusProvider, systemMessageManagerProvider, lockManagerProvider, reporterProvider, securityActionManagerProvider, tapJackingDefenderProvider, requestProcessorProvider, releaseNotesModelProvider);
    }

    @Override
    public void injectMembers(ReleaseNotesActivity instance) {
        // Base-class fields are injected first, in the order listed, and the activity's own field
        // last.
        GenericActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        GenericActivity_MembersInjector.injectSystemMessageManager(instance, systemMessageManagerProvider.get());
        GenericActivity_MembersInjector.injectLockManager(instance, lockManagerProvider.get());
        GenericActivity_MembersInjector.injectReporter(instance, reporterProvider.get());
        GenericActivity_MembersInjector.injectSecurityActionManager(instance, securityActionManagerProvider.get());
        GenericActivity_MembersInjector.injectTapJackingDefender(instance, tapJackingDefenderProvider.get());
        GenericActivity_MembersInjector.injectRequestProcessor(instance, requestProcessorProvider.get());
        injectReleaseNotesModel(instance, releaseNotesModelProvider.get());
    }

    // The annotation names the fully qualified field this method writes; the field must stay
    // non-private for the direct assignment below to compile.
    @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.generic.ReleaseNotesActivity.releaseNotesModel")
    public static void injectReleaseNotesModel(ReleaseNotesActivity instance,
            ReleaseNotesModel releaseNotesModel) {
        instance.releaseNotesModel = releaseNotesModel;
    }
}
