/*
 * Fills the three injected public fields of GenericActivityHelper from providers handed in at
 * construction. injectMembers pulls one value from each provider and passes it to a static setter
 * that assigns the field directly. The helper reads processDeathDetector when the activity is
 * created and reporter for every breadcrumb, so both must be set before those callbacks run. Its
 * constructor requests injection from the app component before any of them.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import com.fenvetro.tdmobile.analytics.firebase.Firebase;
import com.fenvetro.tdmobile.android.app.ProcessDeathDetector;
import com.fenvetro.tdmobile.android.app.auth.diagnostic.DiagnosticManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger-generated injector for the helper's process-death detector, reporter and diagnostics
 * fields.
 */
@QualifierMetadata
@DaggerGenerated
public final class GenericActivityHelper_MembersInjector implements MembersInjector<GenericActivityHelper> {
  private final Provider<ProcessDeathDetector> processDeathDetectorProvider;

  private final Provider<Firebase> reporterProvider;

  private final Provider<DiagnosticManager> diagnosticManagerProvider;

  public GenericActivityHelper_MembersInjector(
      Provider<ProcessDeathDetector> processDeathDetectorProvider,
      Provider<Firebase> reporterProvider, Provider<DiagnosticManager> diagnosticManagerProvider) {
    this.processDeathDetectorProvider = processDeathDetectorProvider;
    this.reporterProvider = reporterProvider;
    this.diagnosticManagerProvider = diagnosticManagerProvider;
  }

  public static MembersInjector<GenericActivityHelper> create(
      Provider<ProcessDeathDetector> processDeathDetectorProvider,
      Provider<Firebase> reporterProvider, Provider<DiagnosticManager> diagnosticManagerProvider) {
    // Equivalent to calling the constructor.
    return new GenericActivityHelper_MembersInjector(processDeathDetectorProvider, reporterProvider, diagnosticManagerProvider);
  }

  @Override
  public void injectMembers(GenericActivityHelper instance) {
    // Each call asks every provider again; whether that gives a shared or a new instance depends
    // on how the provider is bound.
    injectProcessDeathDetector(instance, processDeathDetectorProvider.get());
    injectReporter(instance, reporterProvider.get());
    injectDiagnosticManager(instance, diagnosticManagerProvider.get());
  }

  /**
   * The annotation names the field each setter writes; the setters are public and static, so a
   * caller can assign a single field without building this injector.
   */
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.generic.GenericActivityHelper.processDeathDetector")
  public static void injectProcessDeathDetector(GenericActivityHelper instance,
      ProcessDeathDetector processDeathDetector) {
    instance.processDeathDetector = processDeathDetector;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.generic.GenericActivityHelper.reporter")
  public static void injectReporter(GenericActivityHelper instance, Firebase reporter) {
    instance.reporter = reporter;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.generic.GenericActivityHelper.diagnosticManager")
  public static void injectDiagnosticManager(GenericActivityHelper instance,
      DiagnosticManager diagnosticManager) {
    instance.diagnosticManager = diagnosticManager;
  }
}
