/*
 * Builds AuthenticationServiceImpl objects for Dagger by gathering eleven collaborators:
 * processors for initialize, remembered user, select user, configuration session, logout, TOTP
 * session, invoke policy, cancellation, GetUUID and Transmit UI actions, plus an
 * AuthenticationRepository. The factory stores one provider per collaborator and queries none of
 * them until get(). get() takes one value from each provider and passes them, in a fixed order, to
 * newInstance and so to the service constructor. create() and the public constructor are
 * equivalent ways to build the factory.
 */
package com.fenratia.mobile.auth.domain.services;

import com.fenratia.mobile.auth.domain.processors.CancellationEventProcessor;
import com.fenratia.mobile.auth.domain.processors.ConfigurationSessionProcessor;
import com.fenratia.mobile.auth.domain.processors.GetUUIDActionProcessor;
import com.fenratia.mobile.auth.domain.processors.InitializeActionProcessor;
import com.fenratia.mobile.auth.domain.processors.InvokePolicyActionProcessor;
import com.fenratia.mobile.auth.domain.processors.LogoutActionProcessor;
import com.fenratia.mobile.auth.domain.processors.RememberedUserActionProcessor;
import com.fenratia.mobile.auth.domain.processors.SelectUserActionProcessor;
import com.fenratia.mobile.auth.domain.processors.TotpSessionActionProcessor;
import com.fenratia.mobile.auth.domain.processors.TransmitUIActionProcessor;
import com.fenratia.mobile.auth.domain.repos.AuthenticationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AuthenticationServiceImpl_Factory implements Factory<AuthenticationServiceImpl> {
    // Each field keeps one provider for the life of the factory. Whether repeated get() calls
    // share a collaborator depends on that provider's scope, not on this class.
    private final Provider<InitializeActionProcessor> initializeProcessorProvider;

    private final Provider<RememberedUserActionProcessor> rememberedProcessorProvider;

    private final Provider<SelectUserActionProcessor> selectedUserProcessorProvider;

    private final Provider<ConfigurationSessionProcessor> configActionProcessorProvider;

    private final Provider<LogoutActionProcessor> logoutActionProcessorProvider;

    private final Provider<TotpSessionActionProcessor> totpSessionActionProcessorProvider;

    private final Provider<InvokePolicyActionProcessor> invokePolicyActionProcessorProvider;

    private final Provider<CancellationEventProcessor> cancellationEventProcessorProvider;

    // Though named for device management, this provider yields a GetUUIDActionProcessor, and
    // newInstance keeps the same name for its parameter.
    private final Provider<GetUUIDActionProcessor> deviceManagementUnrememberedProcessorProvider;

    // Supplies the TransmitUIActionProcessor; newInstance calls the matching parameter
    // uiActionProcessor.
    private final Provider<TransmitUIActionProcessor> uiActionProvider;

    // The only dependency that is not a processor, passed last to the service constructor.
    private final Provider<AuthenticationRepository> repositoryProvider;

    // Only stores the eleven providers and resolves no dependency here. A null provider is
    // therefore noticed only when get() calls it.
    public AuthenticationServiceImpl_Factory(
            Provider<InitializeActionProcessor> initializeProcessorProvider,
            Provider<RememberedUserActionProcessor> rememberedProcessorProvider,
            Provider<SelectUserActionProcessor> selectedUserProcessorProvider,
            Provider<ConfigurationSessionProcessor> configActionProcessorProvider,
            Provider<LogoutActionProcessor> logoutActionProcessorProvider,
            Provider<TotpSessionActionProcessor> totpSessionActionProcessorProvider,
            Provider<InvokePolicyActionProcessor> invokePolicyActionProcessorProvider,
            Provider<CancellationEventProcessor> cancellationEventProcessorProvider,
            Provider<GetUUIDActionProcessor> deviceManagementUnrememberedProcessorProvider,
            Provider<TransmitUIActionProcessor> uiActionProvider,
            Provider<AuthenticationRepository> repositoryProvider) {
        this.initializeProcessorProvider = initializeProcessorProvider;
        this.rememberedProcessorProvider = rememberedProcessorProvider;
        this.selectedUserProcessorProvider = selectedUserProcessorProvider;
        this.configActionProcessorProvider = configActionProcessorProvider;
        this.logoutActionProcessorProvider = logoutActionProcessorProvider;
        this.totpSessionActionProcessorProvider = totpSessionActionProcessorProvider;
        this.invokePolicyActionProcessorProvider = invokePolicyActionProcessorProvider;
        this.cancellationEventProcessorProvider = cancellationEventProcessorProvider;
        this.deviceManagementUnrememberedProcessorProvider = deviceManagementUnrememberedProcessorProvider;
        this.uiActionProvider = uiActionProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AuthenticationServiceImpl get() {
        // Arguments are evaluated left to right, so the initialize processor is fetched first and
        // the repository last. If any provider throws, the providers before it have already been
        // queried and no service is returned.
        return newInstance(initializeProcessorProvider.get(), rememberedProcessorProvider.get(), selectedUserProcessorProvider.get(), configActionProcessorProvider.get(), logoutActionProcessorProvider.get(), totpSessionActionProcessorProvider.get(), invokePolicyActionProcessorProvider.get(), cancellationEventProcessorProvider.get(), deviceManagementUnrememberedProcessorProvider.get(), uiActionProvider.get(), repositoryProvider.get());
    }

    // Static entry point that wraps the eleven providers in a new factory; like the constructor,
    // it queries none of them.
    public static AuthenticationServiceImpl_Factory create(
            Provider<InitializeActionProcessor> initializeProcessorProvider,
            Provider<RememberedUserActionProcessor> rememberedProcessorProvider,
            Provider<SelectUserActionProcessor> selectedUserProcessorProvider,
            Provider<ConfigurationSessionProcessor> configActionProcessorProvider,
            Provider<LogoutActionProcessor> logoutActionProcessorProvider,
            Provider<TotpSessionActionProcessor> totpSessionActionProcessorProvider,
            Provider<InvokePolicyActionProcessor> invokePolicyActionProcessorProvider,
            Provider<CancellationEventProcessor> cancellationEventProcessorProvider,
            Provider<GetUUIDActionProcessor> deviceManagementUnrememberedProcessorProvider,
            Provider<TransmitUIActionProcessor> uiActionProvider,
            Provider<AuthenticationRepository> repositoryProvider) {
        return new AuthenticationServiceImpl_Factory(initializeProcessorProvider, rememberedProcessorProvider, selectedUserProcessorProvider, configActionProcessorProvider, logoutActionProcessorProvider, totpSessionActionProcessorProvider, invokePolicyActionProcessorProvider, cancellationEventProcessorProvider, deviceManagementUnrememberedProcessorProvider, uiActionProvider, repositoryProvider);
    }

    // Positional order here must match the AuthenticationServiceImpl constructor's order, and
    // get() relies on the same order when it forwards provider values.
    public static AuthenticationServiceImpl newInstance(InitializeActionProcessor initializeProcessor,
            RememberedUserActionProcessor rememberedProcessor,
            SelectUserActionProcessor selectedUserProcessor,
            ConfigurationSessionProcessor configActionProcessor,
            LogoutActionProcessor logoutActionProcessor,
            TotpSessionActionProcessor totpSessionActionProcessor,
            InvokePolicyActionProcessor invokePolicyActionProcessor,
            CancellationEventProcessor cancellationEventProcessor,
            GetUUIDActionProcessor deviceManagementUnrememberedProcessor,
            TransmitUIActionProcessor uiActionProcessor, AuthenticationRepository repository) {
        // Uses new, so every call returns a distinct service even when the processors passed in
        // are shared.
        return new AuthenticationServiceImpl(initializeProcessor, rememberedProcessor, selectedUserProcessor, configActionProcessor, logoutActionProcessor, totpSessionActionProcessor, invokePolicyActionProcessor, cancellationEventProcessor, deviceManagementUnrememberedProcessor, uiActionProcessor, repository);
    }
}
