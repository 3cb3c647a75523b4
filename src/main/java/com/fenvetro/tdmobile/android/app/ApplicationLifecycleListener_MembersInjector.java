/*
 * Sets the eight injected fields of an ApplicationLifecycleListener from Dagger providers. The
 * constructor, or create, stores one provider per dependency. injectMembers later pulls one value
 * from each provider and hands it to a static inject method that writes the matching field
 * directly. The static methods can also be called on their own by other generated code that
 * already holds the values.
 */
package com.fenvetro.tdmobile.android.app;

import com.fenvetro.mobtr.net.RequestProcessor;
import com.fenvetro.tdmobile.analytics.firebase.Firebase;
import com.fenvetro.tdmobile.android.compat.SecurityActionManager;
import com.fenvetro.tdmobile.android.ui.generic.UiLockManager;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenratia.thinkorswim.ILogger;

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
public final class ApplicationLifecycleListener_MembersInjector implements MembersInjector<ApplicationLifecycleListener> {
  // Providers are stored rather than values, so nothing is resolved until injectMembers runs;
  // whether get() returns a shared or a new object depends on how each binding is scoped in the
  // component.
  public final Provider<ProcessDeathDetector> processDeathDetectorProvider;

  public final Provider<UiEventBus> eventBusProvider;

  public final Provider<UiLockManager> lockManagerProvider;

  public final Provider<SecurityActionManager> securityActionManagerProvider;

  public final Provider<TDApplication> tdaAppProvider;

  public final Provider<ILogger> loggerProvider;

  public final Provider<Firebase> reporterProvider;

  public final Provider<RequestProcessor> requestProcessorProvider;

  // Stores the providers as given with no null checks; a null provider fails only when
  // injectMembers calls get() on it.
  public ApplicationLifecycleListener_MembersInjector(
      Provider<ProcessDeathDetector> processDeathDetectorProvider,
      Provider<UiEventBus> eventBusProvider, Provider<UiLockManager> lockManagerProvider,
      Provider<SecurityActionManager> securityActionManagerProvider,
      Provider<TDApplication> tdaAppProvider, Provider<ILogger> loggerProvider,
      Provider<Firebase> reporterProvider, Provider<RequestProcessor> requestProcessorProvider) {
    this.processDeathDetectorProvider = processDeathDetectorProvider;
    this.eventBusProvider = eventBusProvider;
    this.lockManagerProvider = lockManagerProvider;
    this.securityActionManagerProvider = securityActionManagerProvider;
    this.tdaAppProvider = tdaAppProvider;
    this.loggerProvider = loggerProvider;
    this.reporterProvider = reporterProvider;
    this.requestProcessorProvider = requestProcessorProvider;
  }

  // Wraps the constructor without further checks; the eight providers must come in the same order
  // the constructor lists them.
  public static MembersInjector<ApplicationLifecycleListener> create(
      Provider<ProcessDeathDetector> processDeathDetectorProvider,
      Provider<UiEventBus> eventBusProvider, Provider<UiLockManager> lockManagerProvider,
      Provider<SecurityActionManager> securityActionManagerProvider,
      Provider<TDApplication> tdaAppProvider, Provider<ILogger> loggerProvider,
      Provider<Firebase> reporterProvider, Provider<RequestProcessor> requestProcessorProvider) {
    return new ApplicationLifecycleListener_MembersInjector(processDeathDetectorProvider, eventBusProvider, lockManagerProvider, securityActionManagerProvider, tdaAppProvider, loggerProvider, reporterProvider, requestProcessorProvider);
  }

  @Override
  public void injectMembers(ApplicationLifecycleListener instance) {
    // Fields are set in a fixed order with one get() per provider per call; if a provider throws,
    // the fields after it are not assigned on this instance.
    injectProcessDeathDetector(instance, processDeathDetectorProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectLockManager(instance, lockManagerProvider.get());
    injectSecurityActionManager(instance, securityActionManagerProvider.get());
    injectTdaApp(instance, tdaAppProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectReporter(instance, reporterProvider.get());
    injectRequestProcessor(instance, requestProcessorProvider.get());
  }

  // Writes the field directly, so the target field must be visible from this package; the
  // annotation records the fully qualified field that each method fills.
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.app.ApplicationLifecycleListener.processDeathDetector")
  public static void injectProcessDeathDetector(ApplicationLifecycleListener instance,
      ProcessDeathDetector processDeathDetector) {
    instance.processDeathDetector = processDeathDetector;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.app.ApplicationLifecycleListener.eventBus")
  public static void injectEventBus(ApplicationLifecycleListener instance, UiEventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.app.ApplicationLifecycleListener.lockManager")
  public static void injectLockManager(ApplicationLifecycleListener instance,
      UiLockManager lockManager) {
    instance.lockManager = lockManager;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.app.ApplicationLifecycleListener.securityActionManager")
  public static void injectSecurityActionManager(ApplicationLifecycleListener instance,
      SecurityActionManager securityActionManager) {
    instance.securityActionManager = securityActionManager;
  }

  // The application object is injected like any other dependency, through its own provider.
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.app.ApplicationLifecycleListener.tdaApp")
  public static void injectTdaApp(ApplicationLifecycleListener instance, TDApplication tdaApp) {
    instance.tdaApp = tdaApp;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.app.ApplicationLifecycleListener.logger")
  public static void injectLogger(ApplicationLifecycleListener instance, ILogger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.app.ApplicationLifecycleListener.reporter")
  public static void injectReporter(ApplicationLifecycleListener instance, Firebase reporter) {
    instance.reporter = reporter;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.app.ApplicationLifecycleListener.requestProcessor")
  public static void injectRequestProcessor(ApplicationLifecycleListener instance,
      RequestProcessor requestProcessor) {
    // Last field written by injectMembers; as with the other inject methods, the argument is
    // stored as is with no null check.
    instance.requestProcessor = requestProcessor;
  }
}
